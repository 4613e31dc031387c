/*
 * Feeds a list of activity records to an AdapterView and keeps it in step with a paging data
 * source through IDataAdapter. notifyDataChanged replaces or extends the backing list and triggers
 * a redraw, and getView renders one row per record. Each row shows a rounded icon, title, lead
 * text, start time, enroll count and a colored status label chosen from the record's status code,
 * and a tap opens ActivityDetailActivity for that record. Row views are recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.quanevo.huishe.homepage.adapter;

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
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.homepage.bean.ActivityInfo;
import com.quanevo.huishe.me.common.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityAdapter extends BaseAdapter implements IDataAdapter<List<ActivityInfo>> {
    /**
     * The adapter owns this backing list. It starts empty, so getCount is zero until the first
     * notifyDataChanged.
     */
    private List<ActivityInfo> activityInfos = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    public ActivityAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ActivityInfo getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a given id does not stay with the same record after a refresh
        // that reorders or replaces the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and bound once, and its holder is kept in the tag. Recycled rows
        // reuse that holder and skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_huodong, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ActivityInfo activityInfo = getItem(position);
        if (activityInfo != null) {
            // Glide loads the icon center-cropped, with a 10-pixel corner radius and zero margin
            // on all corners, and caches both the source and the transformed result on disk.
            Glide.with(context).load(activityInfo.getActivityIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).centerCrop().into(holder.ivActivityType);
            holder.tvActivityTitle.setText(activityInfo.getActivityTitle());
            holder.tvActivityLead.setText(activityInfo.getActivityLead());
            // Status "2" (enrolling) is the only case that shows tvActivityEnrollStatus. "4" means
            // full. Codes "1" (not started), "3" (closed), "5" (in progress) and "6" (enrollment
            // ended) share the last branch. Each code gets its own label, and 1, 3 and 5 share one
            // color.
            if (activityInfo.getNowActivityStatus().equals("2")) {
                holder.tevStatus.setText("报名中");
                holder.tevStatus.setTextColor(context.getResources().getColor(R.color.bmz));
                holder.tvActivityEnrollStatus.setVisibility(View.VISIBLE);
            } else if (activityInfo.getNowActivityStatus().equals("4")) {
                holder.tevStatus.setText("已满额");
                holder.tevStatus.setTextColor(context.getResources().getColor(R.color.bmyme));
                holder.tvActivityEnrollStatus.setVisibility(View.GONE);
            } else {
                if (activityInfo.getNowActivityStatus().equals("1")) {
                    holder.tevStatus.setText("未开始");
                    holder.tevStatus.setTextColor(context.getResources().getColor(R.color.bmwks));
                } else if (activityInfo.getNowActivityStatus().equals("3")) {
                    holder.tevStatus.setText("已截止");
                    holder.tevStatus.setTextColor(context.getResources().getColor(R.color.bmwks));
                } else if (activityInfo.getNowActivityStatus().equals("5")) {
                    holder.tevStatus.setText("进行中");
                    holder.tevStatus.setTextColor(context.getResources().getColor(R.color.bmwks));
                } else if (activityInfo.getNowActivityStatus().equals("6")) {
                    holder.tevStatus.setText("报名结束");
                    holder.tevStatus.setTextColor(context.getResources().getColor(R.color.bmjs));
                }
                // Hiding happens once, after the inner chain, so every code other than "2" or "4",
                // including codes outside 1 to 6, leaves the enroll-status view gone.
                holder.tvActivityEnrollStatus.setVisibility(View.GONE);
            }
            holder.tvActivityTime.setText(activityInfo.getActivityStartTime());
            holder.tvActivityEnroll.setText(activityInfo.getEnrollCount());
            // The listener is replaced on every bind, so a recycled row opens the record it
            // currently shows. The detail screen receives the record's id and icon as extras.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityDetailActivity.class);
                    intent.putExtra("activity_id", activityInfo.getActivityId());
                    intent.putExtra("activity_icon", activityInfo.getActivityIcon());
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<ActivityInfo> data, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ActivityInfo> getData() {
        // Returns the live backing list, not a copy, so a caller that modifies it must notify the
        // adapter itself.
        return activityInfos;
    }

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
        @BindView(R.id.tev_status)
        TextView tevStatus;

        /**
         * ButterKnife fills the annotated fields from the row view, so each id must be present in
         * item_huodong.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
