/*
 * Lists JobDetailBean titles, one TextView row each, reading the caller's list directly on every
 * call.
 */
package com.quanevo.huishe.newservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.newservice.bean.JobDetailBean;

import java.util.List;

/**
 * 职位详情的说明列表，每行一条 JobDetailBean；列表按引用持有，改动后 notifyDataSetChanged 即可显示。
 */
public class JobDetailAdapter extends BaseAdapter {
    private List<JobDetailBean> list;
    private LayoutInflater layoutInflater;

    public JobDetailAdapter(Context context, List<JobDetailBean> list) {
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null; its current size is read on each call.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Rows have no ID of their own, so the position serves as the ID.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tevTitle;
        // A new row is inflated without a parent and its TextView is stored as the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_job_detail, null);
            tevTitle = (TextView) convertView.findViewById(R.id.tev_title);
            convertView.setTag(tevTitle);
        } else {
            tevTitle = (TextView) convertView.getTag();
        }
        JobDetailBean bean = list.get(position);
        // A null entry shows an empty row instead of failing.
        tevTitle.setText(bean == null ? "" : bean.getTitle());
        return convertView;
    }
}
