/*
 * Loads images from URLs into ImageViews with Glide, tied to the Context given at creation.
 */
package com.quanevo.huishe.me.pic1;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;

/**
 * 适配器里用的图片加载器：按创建时的 Context 用 Glide 加载网络图片
 */
public class MyImageLoader {

    private Context context;

    public MyImageLoader(Context context) {
        this.context = context;
    }

    public void displayImage(String url, ImageView imageView) {
        // The same drawable shows while loading and on failure, and DiskCacheStrategy.ALL keeps
        // both the source and the resized image on disk.
        Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_image_200)
                .error(R.drawable.ic_default_image_200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
