/*
 * Binds notice beans to item_home_notice rows in a ListView, reusing recycled rows through a
 * ViewHolder kept in each row's tag. mlist is shared with the caller, and setMlist swaps it
 * without notifying. When nage is "1" the divider under the last row is hidden; any other value,
 * including null, shows every divider. A notice with a non-empty icon URL shows it through
 * ImageLoader2.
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
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.been.NoticeInfoListBean;

import java.util.List;

/**
 * 公告列表的adapter：首页社区公告（nage 为 "1"，最后一行不显示分割线）与公告列表（其他值）。
 * 有配图的公告显示配图。
 */
public class HomeNoticeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<NoticeInfoListBean> mlist;
    private Context context;
    private String nage;

    public HomeNoticeAdapter(Context context, List<NoticeInfoListBean> noticeInfoList, String nage) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Kept by reference, not copied, so the caller's later changes show up after a notify.
        mlist = noticeInfoList;
        this.nage = nage;
    }

    /**
     * 只换数据源，调用者随后 notifyDataSetChanged
     */
    public void setMlist(List<NoticeInfoListBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_home_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NoticeInfoListBean databean = mlist.get(position);
        holder.tvTitle.setText(databean.getTitle());
        holder.tvTime.setText(databean.getCreateTime());
        // Both branches set visibility, because a recycled row may still carry the previous row's
        // icon state.
        if (DataUtil.isEmpty(databean.getShowIcon())) {
            holder.imgIcon.setVisibility(View.GONE);
        } else {
            holder.imgIcon.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().with(context, databean.getShowIcon(), holder.imgIcon);
        }
        // 首页的最后一行不要分割线
        if ("1".equals(nage) && position + 1 == mlist.size()) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView imgIcon;
        TextView tvTitle;
        TextView tvTime;
        View vLine;

        ViewHolder(View view) {
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            vLine = view.findViewById(R.id.v_line);
        }
    }
}
