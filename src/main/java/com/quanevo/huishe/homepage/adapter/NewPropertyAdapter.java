/*
 * Shows TaskInfoListBean tasks as item_property rows with task content, creation time and a status
 * badge, reusing rows through a ViewHolder kept in each row's tag. The handle status chooses the
 * badge text and background. The view held in vHomeAdvertorial is hidden on the last row and shown
 * on all the others. The list is the caller's own, so any change to it must be followed by
 * notifyDataSetChanged.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.been.TaskInfoListBean;

import java.util.List;

/**
 * 新的物业管理
 */
public class NewPropertyAdapter extends BaseAdapter {
    private Context context;
    private List<TaskInfoListBean> mlist;//你的数据bean类集合
    private LayoutInflater mInflater;

    public NewPropertyAdapter(Context context, List<TaskInfoListBean> taskInfoList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mlist = taskInfoList;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * getDrawable(int) on Resources is deprecated, and the suppression covers its use when setting
     * the badge background.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflation happens only for a fresh row; the holder created here is then found again
            // through the tag when the row is reused.
            convertView = mInflater.inflate(R.layout.item_property, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TaskInfoListBean databean = mlist.get(position);
        holder.tvEvent1.setText(databean.getTaskContent());
        holder.tvTime1.setText(databean.getCreateTime());
        // Statuses "1" and "2" share the daichuli background, while "3" and "4" share the ok
        // background. Any other status, null included, changes nothing, so a reused row keeps the
        // badge of the task it last showed.
        if ("1".equals(databean.getHandleStatus())) {
            holder.tvEventStatus1.setText("待处理");
            holder.tvEventStatus1.setBackground(context.getResources().getDrawable(R.drawable.shape_property_daichuli));
        } else if ("2".equals(databean.getHandleStatus())) {
            holder.tvEventStatus1.setText("处理中");
            holder.tvEventStatus1.setBackground(context.getResources().getDrawable(R.drawable.shape_property_daichuli));
        } else if ("3".equals(databean.getHandleStatus())) {
            holder.tvEventStatus1.setText("已完成");
            holder.tvEventStatus1.setBackground(context.getResources().getDrawable(R.drawable.shape_property_ok));
        } else if ("4".equals(databean.getHandleStatus())) {
            holder.tvEventStatus1.setText("已取消");
            holder.tvEventStatus1.setBackground(context.getResources().getDrawable(R.drawable.shape_property_ok));
        }

        // With a list of 3, position 2 gives 2 + 1 == 3, so that row hides the view while
        // positions 0 and 1 show it. Both cases are set because the rows are reused.
        if (position + 1 == mlist.size()) {
            holder.vHomeAdvertorial.setVisibility(View.GONE);
        } else {
            holder.vHomeAdvertorial.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_eventStatus1)
        TextView tvEventStatus1;
        @BindView(R.id.tv_time1)
        TextView tvTime1;
        @BindView(R.id.tv_event1)
        TextView tvEvent1;
        @BindView(R.id.v_home_advertorial)
        View vHomeAdvertorial;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
