/*
 * Turns a list of task progress steps into timeline rows, each showing the step name, time and an
 * optional detail line. Styling depends only on position, so the caller's list order decides which
 * step is highlighted as current and where the connecting line stops.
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
import com.quanevo.huishe.homepage.been.TaskProgressInfoListBean;

import java.util.List;

/**
 * 任务详情的处理进度时间线：每行一步，第一行（最新一步）用亮色圆点，最后一行不画连线。
 * 列表为 null 时没有行。
 */
public class TaskDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TaskProgressInfoListBean> list;

    public TaskDetailAdapter(Context context, List<TaskProgressInfoListBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives no rows, so getItem is never asked for an item.
        return list == null ? 0 : list.size();
    }

    @Override
    public TaskProgressInfoListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_task_detail, parent, false);
            holder = new ViewHolder();
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvDetail = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskProgressInfoListBean item = getItem(position);
        holder.tvTitle.setText(item.getProgressName());
        holder.tvTime.setText(item.getCreateTime());
        holder.tvDetail.setText(item.getProgressContent());
        // The detail line is hidden when it is null or empty, so no blank line is left in the row.
        holder.tvDetail.setVisibility(item.getProgressContent() == null || item.getProgressContent().isEmpty() ? View.GONE : View.VISIBLE);
        // Only row 0 gets the current-step icon and green title; every other row is reset to the
        // past icon and title colour, because rows are recycled.
        if (position == 0) {
            holder.imgIcon.setImageResource(R.drawable.ic_task_progress_now);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_color_green));
        } else {
            holder.imgIcon.setImageResource(R.drawable.ic_task_progress_past);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_title));
        }
        // With 3 steps getCount() - 1 is 2, so row 2 hides its line while rows 0 and 1 keep
        // theirs; with a single step row 0 is both current and last.
        holder.viewLine.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        ImageView imgIcon;
        TextView tvTitle;
        TextView tvTime;
        TextView tvDetail;
        View viewLine;
    }
}
