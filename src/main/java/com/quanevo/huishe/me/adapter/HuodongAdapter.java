/*
 * Shows ActivityInfo records as ListView rows with an image, title, lead text, a status badge,
 * time and enroll count, and opens ActivityDetailActivity for the tapped record. Records arrive
 * through notifyDataChanged, which replaces or extends the internal list and triggers a redraw.
 * getCount, getItem and getView then read that same list by position. Rows are recycled: the
 * ViewHolder made for a freshly inflated row is stored as the view's tag and reused on later
 * binds.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.homepage.bean.ActivityInfo;
import com.quanevo.huishe.me.common.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class HuodongAdapter extends BaseAdapter implements IDataAdapter<List<ActivityInfo>> {

    /**
     * The one backing list for every read; it is never reassigned, so getData returns this live
     * list, not a snapshot.
     */
    private List<ActivityInfo> commentList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * The context serves Glide, resource lookups and startActivity, which is called here without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public HuodongAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so after a refresh the same id can belong to a different
        // record.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // A row is inflated only when no recycled view is offered; its holder is kept in the tag
        // so reuse skips the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_huodong, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ActivityInfo activityInfo = commentList.get(position);

        // When DataUtil.isEmpty reports no icon, the bundled default image is loaded instead; both
        // branches crop to fill and cache on disk.
        if (DataUtil.isEmpty(activityInfo.getActivityIcon())) {
            Glide.with(context).load(R.drawable.ic_default_image_500x200).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.ivActivityType);
        } else {
            Glide.with(context).load(activityInfo.getActivityIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.ivActivityType);
        }
        holder.tvActivityTitle.setText(activityInfo.getActivityTitle());
        holder.tvActivityLead.setText(activityInfo.getActivityLead());
        // Status codes "1" to "7" choose the badge text; "2" gets the green background, "4" the
        // orange one, and "1", "3", "5" and "6" bg_huodong_status_hui. Code "7" changes only the
        // text, and any other value leaves the badge as it was.
        if ("1".equals(activityInfo.getNowActivityStatus())) {//未开始
            holder.tvActivityEnrollStatus.setText("未开始");
            holder.tvActivityEnrollStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_huodong_status_hui));
        } else if ("2".equals(activityInfo.getNowActivityStatus())) {//报名中
            holder.tvActivityEnrollStatus.setText("报名中");
            holder.tvActivityEnrollStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_huodong_status_green));
        } else if ("3".equals(activityInfo.getNowActivityStatus())) {//已截止
            holder.tvActivityEnrollStatus.setText("已截止");
            holder.tvActivityEnrollStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_huodong_status_hui));
        } else if ("4".equals(activityInfo.getNowActivityStatus())) {//已满额
            holder.tvActivityEnrollStatus.setText("已满额");
            holder.tvActivityEnrollStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_huodong_status_orange));
        } else if ("5".equals(activityInfo.getNowActivityStatus())) {//进行中
            holder.tvActivityEnrollStatus.setText("进行中");
            holder.tvActivityEnrollStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_huodong_status_hui));
        } else if ("6".equals(activityInfo.getNowActivityStatus())) {//已完成
            holder.tvActivityEnrollStatus.setText("已完成");
            holder.tvActivityEnrollStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_huodong_status_hui));
        } else if ("7".equals(activityInfo.getNowActivityStatus())) {//已报名
            holder.tvActivityEnrollStatus.setText("已报名");
        }

        holder.tvActivityTime.setText(activityInfo.getCreateTime());
        holder.tvActivityEnroll.setText(activityInfo.getEnrollCount());

        // A new listener is set on every bind, and it captures the final activityInfo, so a click
        // sends the id of the record bound last to this row, not of an earlier record shown in the
        // recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityDetailActivity.class);
                intent.putExtra("activity_id", activityInfo.getActivityId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * With isRefresh true the list is emptied first, so the call replaces the contents; with false
     * the page is appended. Example: 10 items plus a page of 10 gives 20 when appending and 10
     * when refreshing. data must not be null, since addAll would throw.
     */
    @Override
    public void notifyDataChanged(List<ActivityInfo> data, boolean isRefresh) {
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ActivityInfo> getData() {
        return commentList;
    }


    /**
     * Caches the seven row views so getView can set them without searching the layout again; the
     * constructor fills them through ButterKnife.bind.
     */
    static class ViewHolder {

        @BindView(R.id.iv_activity_type)
        RoundCornerImageView ivActivityType;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.tv_activity_lead)
        TextView tvActivityLead;
        @BindView(R.id.tv_activity_enroll_status)
        TextView tvActivityEnrollStatus;
        @BindView(R.id.tv_activity_time)
        TextView tvActivityTime;
        @BindView(R.id.tv_activity_enroll)
        TextView tvActivityEnroll;
        @BindView(R.id.tv_activity_people)
        TextView tvActivityPeople;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
