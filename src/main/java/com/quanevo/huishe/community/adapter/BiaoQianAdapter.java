/*
 * Feeds a grid of dynamic type names from the caller's list, held by reference, so
 * notifyDataSetChanged must follow any change to that list. A single selected position decides
 * which cell is styled as active, and getPo moves it and refreshes.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.UserDynamicTypeBean;

import java.util.List;

/**
 * 动态类型标签的网格：一格一个类型名，选中的那一格高亮（筛选弹窗和发动态页用）
 */
public class BiaoQianAdapter extends BaseAdapter {
    private List<UserDynamicTypeBean> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Any value outside the list range, such as -1, highlights nothing.
     */
    private int selected;   //选中的位置，-1 表示没有选中

    public BiaoQianAdapter(List<UserDynamicTypeBean> list, Context context, int selected) {
        this.list = list;
        this.context = context;
        this.selected = selected;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 选中某一格并刷新
     */
    public void getPo(int position) {
        // There is no range check, and only one cell is ever selected; the previous cell loses its
        // highlight on the refresh.
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are reused through the ViewHolder tag, so each TextView is looked up only once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_biaoqian, parent, false);
            holder = new ViewHolder();
            holder.tvBiaoqian = (TextView) convertView.findViewById(R.id.tv_biaoqian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBiaoqian.setText(list.get(position).getTypeName());
        // Both branches set the background and text colour, because a recycled view may still
        // carry the other state.
        if (position == selected) {
            holder.tvBiaoqian.setBackgroundResource(R.drawable.bg_btn_tiaojianed);
            holder.tvBiaoqian.setTextColor(context.getResources().getColor(R.color.teacher_word_color_orange));
        } else {
            holder.tvBiaoqian.setBackgroundResource(R.drawable.bg_btn_tiaojian);
            holder.tvBiaoqian.setTextColor(context.getResources().getColor(R.color.text_9e));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvBiaoqian;
    }
}
