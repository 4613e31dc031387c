/*
 * Shows the remote images of a dynamic as a grid, one cell per UserDynamicImage, and loads each
 * URL through Glide into a reused cell view.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.UserDynamicImage;

import java.util.List;

/**
 * 动态图片的九宫格：一格一张图（动态正文页头部用）
 */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    private List<UserDynamicImage> list;
    private LayoutInflater inflater;

    public ImageAdapter(Context context, List<UserDynamicImage> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields no cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public UserDynamicImage getItem(int position) {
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
            convertView = inflater.inflate(R.layout.item_dongtai_grid_img, parent, false);
            holder = new ViewHolder();
            holder.ivAd = (ImageView) convertView.findViewById(R.id.iv_ad);
            convertView.setTag(holder);
        } else {
            // The tag holds the ViewHolder set when the view was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide replaces any pending load on a recycled ImageView. It caches both the source and
        // the transformed image on disk, crops to fill the cell, and shows ic_m_r when loading
        // fails.
        Glide.with(context)
                .load(getItem(position).getImageUrl())
                .error(R.drawable.ic_m_r)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.ivAd);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivAd;
    }
}
