/*
 * List adapter for WasteProtectInfo items that also implements the shizhefei IDataAdapter, so an
 * MVC helper feeds it pages through notifyDataChanged. Each row shows title, time and a
 * Glide-loaded cover, shows a play icon for type 2, and opens ChangeAGoldDetailActivity with the
 * whole item as a Serializable extra. The row list belongs to the adapter and changes here only in
 * notifyDataChanged.
 */
package com.quanevo.huishe.garbage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.garbage.activity.ChangeAGoldDetailActivity;
import com.quanevo.huishe.garbage.been.WasteProtectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 变废为宝列表：一行一篇，封面、标题和时间，视频篇在封面上显示播放图标；点一行进详情
 */
public class ChangeGoldAdapter extends BaseAdapter implements IDataAdapter<List<WasteProtectInfo>> {
    /**
     * Used both for Glide requests and for startActivity in the row click handler.
     */
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Never null: created here and returned by getData as the live list the adapter draws from.
     */
    private List<WasteProtectInfo> list = new ArrayList<>();

    public ChangeGoldAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_change_gold, parent, false);
            holder = new ViewHolder();
            holder.rlAll = (RelativeLayout) convertView.findViewById(R.id.rl_all);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.ivPlay = (ImageView) convertView.findViewById(R.id.iv_play);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WasteProtectInfo info = list.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvTime.setText(info.getCreateTime());
        // A null or empty cover loads the placeholder drawable directly, so a recycled row never
        // keeps the previous row's image.
        if (info.getListImage() == null || "".equals(info.getListImage())) {
            Glide.with(context).load(R.drawable.bg_shipin_gay).centerCrop().into(holder.ivImg);
        } else {
            // A failed load shows the same placeholder. DiskCacheStrategy.ALL caches both the
            // source and the transformed image on disk.
            Glide.with(context).load(info.getListImage()).error(R.drawable.bg_shipin_gay)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.ivImg);
        }
        //视频（类型2）显示播放图标
        holder.ivPlay.setVisibility("2".equals(info.getProtectType()) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so the captured info always matches the item now in
        // this row, even after the view is recycled.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChangeAGoldDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail activity must read the item back under the key WasteProtectInfo. The
                // object is serialized into the Intent.
                bundle.putSerializable("WasteProtectInfo", info);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<WasteProtectInfo> data, boolean isRefresh) {
        // A refresh clears the list before appending, while a load-more only appends: 10 rows plus
        // a page of 10 gives 20.
        if (isRefresh) {
            list.clear();
        }
        list.addAll(data);
        // Either path ends by asking the ListView to rebind every visible row.
        notifyDataSetChanged();
    }

    @Override
    public List<WasteProtectInfo> getData() {
        return list;
    }

    static class ViewHolder {
        RelativeLayout rlAll;
        ImageView ivImg;
        ImageView ivPlay;
        TextView tvTitle;
        TextView tvTime;
    }
}
