/*
 * Renders option strings for a selection list. The row at index selected gets the app green text
 * and a visible check; every other row gets the title colour with the check invisible. selected is
 * fixed at construction and nothing here changes it.
 */
package com.quanevo.huishe.homepage.adapter;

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
 * 下拉选项列表（SelectOptionHelper 用）：每行一个选项文字，选中的那一行变色并显示勾。
 * 选中行在构造时给出，点击后由 ListView 的点击处理更新并关闭弹窗。
 */
public class SelectOptionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> data;
    /**
     * A value outside 0..count-1, such as -1, marks no row.
     */
    private int selected;

    public SelectOptionAdapter(Context context, List<String> data, int selected) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_option, parent, false);
            holder = new ViewHolder();
            holder.tvOption = (TextView) convertView.findViewById(R.id.tv_option);
            holder.ivChecked = (ImageView) convertView.findViewById(R.id.iv_option_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvOption.setText(getItem(position));
        // Both branches set colour and check visibility, because a recycled row may have been the
        // selected one.
        if (position == selected) {
            holder.tvOption.setTextColor(context.getResources().getColor(R.color.app_color_green));
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.tvOption.setTextColor(context.getResources().getColor(R.color.text_title));
            // INVISIBLE rather than GONE keeps the check's space reserved in unselected rows.
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvOption;
        ImageView ivChecked;
    }
}
