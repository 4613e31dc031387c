/*
 * Supplies the banner widget's image loading: each page's path goes through Glide, cached on disk
 * and cropped to fill the ImageView.
 */
package com.quanevo.huishe.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图（Banner）的图片加载：用 Glide 把每页的图片地址加载进页面的 ImageView
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // One drawable serves as both placeholder and error image, so a failed load looks the same
        // as one still pending.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ic_default_image_500x200)
                .error(R.drawable.ic_default_image_500x200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }
}
