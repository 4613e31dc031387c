/*
 * Feeds NoticeInfo items to a ListView through the IDataAdapter contract: the paging helper calls
 * notifyDataChanged with each page, and getData exposes the accumulated list. Rows reuse
 * item_home_notice with the icon hidden. Tapping a row opens NoticeInfoActivity with that notice's
 * id.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.NoticeInfo;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业公告列表的adapter（由 MVCHelper 分页填充）：每行标题和时间，点击进入公告详情。
 */
public class NoticeAdapter extends BaseAdapter implements IDataAdapter<List<NoticeInfo>> {

    /**
     * Owned by the adapter and never replaced; a refresh clears it and each page is appended.
     */
    private List<NoticeInfo> noticeList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public NoticeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return noticeList.size();
    }

    @Override
    public NoticeInfo getItem(int position) {
        return noticeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NoticeInfo noticeInfo = getItem(position);
        // The icon is not used for these rows, so it is hidden on every bind.
        holder.imgIcon.setVisibility(View.GONE);
        holder.tvTitle.setText(noticeInfo.getTitle());
        holder.tvTime.setText(noticeInfo.getCreateTime());
        // The listener is set again on every bind, so a recycled row opens the notice it now
        // shows, not the one it held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoticeInfoActivity.class);
                intent.putExtra("noticeId", noticeInfo.getNoticeId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<NoticeInfo> data, boolean isRefresh) {
        // 刷新时替换，加载更多时追加
        if (isRefresh) {
            noticeList.clear();
        }
        // A refresh with 10 items leaves 10; a following page of 10 makes 20.
        noticeList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<NoticeInfo> getData() {
        // Returns the live list, not a copy, so callers see the adapter's current contents.
        return noticeList;
    }

    static class ViewHolder {
        ImageView imgIcon;
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View view) {
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
