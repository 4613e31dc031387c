/*
 * Shared list adapter for the address levels. Subclasses only say which name a row shows. The base
 * inflates rows, reuses them through a ViewHolder, and shows the check icon where that name equals
 * the chosen string.
 */
package com.quanevo.huishe.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.R;

import java.util.List;

/**
 * 选地址各级列表（小区、楼宇、单元、房号）共用的部分：每行一个名称，
 * 名称等于已选的那一行打勾。
 */
abstract class DiZhiBaseAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference; may be null, which getCount reports as zero rows.
     */
    private List<T> mList;
    //已选的名称
    private String chosen;

    DiZhiBaseAdapter(Context context, List<T> list, String chosen) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.chosen = chosen;
    }

    /**
     * 一行显示的名称
     */
    abstract String getName(T item);

    /**
     * 换数据，调用方随后 notifyDataSetChanged
     */
    public void setList(List<T> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row layout's own layout params
            // are kept.
            convertView = mInflater.inflate(R.layout.item_dizhi, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_dizhi_name);
            holder.ivChoose = (ImageView) convertView.findViewById(R.id.iv_dizhi_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = getName(mList.get(position));
        holder.tvName.setText(name);
        // A null or empty chosen checks no row. Otherwise the match is exact: chosen "A" checks
        // "A" but not "A " or "a", and every row named "A" is checked.
        boolean isChosen = chosen != null && !"".equals(chosen) && chosen.equals(name);
        holder.ivChoose.setVisibility(isChosen ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivChoose;
    }
}
