/*
 * Shows a list of SelectServiceInfo entries as image rows, loading each entry's showUrl through
 * Glide into the row's one image view. Rows reuse their ButterKnife-bound holder when the list
 * view recycles them. When the URL is empty, a bundled default drawable is loaded instead.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.bean.SelectServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceAdapter extends BaseAdapter {

    /**
     * Starts empty, but the constructor replaces it with the caller's list, so the caller's list
     * is what getCount and getView read.
     */
    private List<SelectServiceInfo> selectServiceInfoList = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    public SelectServiceAdapter(Context context, List<SelectServiceInfo> selectServiceInfoList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.selectServiceInfoList = selectServiceInfoList;
    }


    @Override
    public int getCount() {
        return selectServiceInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return selectServiceInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds a holder only for new rows; recycled rows get theirs from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_select_service, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SelectServiceInfo item = selectServiceInfoList.get(position);
        // Either branch issues a new Glide load into the same ImageView, which replaces any
        // request still pending from the row's earlier position. DiskCacheStrategy.ALL caches both
        // the fetched image and the resized one on disk.
        if (DataUtil.isEmpty(item.getShowUrl())) {
            Glide.with(context).load(R.drawable.ic_default_image_500x200).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivSelectServiceImg);
        } else {
            Glide.with(context).load(item.getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivSelectServiceImg);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_select_service_img)
        ImageView ivSelectServiceImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
