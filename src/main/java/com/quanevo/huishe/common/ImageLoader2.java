/*
 * One shared instance offers three Glide loads that differ only in their fallback drawable and in
 * how the bitmap fits the view; each caches both the source and the resized image on disk.
 */
package com.quanevo.huishe.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 列表/详情里的网络图片加载（Glide）：
 * with 普通图片（裁剪铺满），with1 任务图片（完整显示），withCircle 圆形头像
 */
public class ImageLoader2 {

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each create one.
     */
    private static ImageLoader2 instance;

    public static synchronized ImageLoader2 getInstance() {
        if (instance == null) {
            instance = new ImageLoader2();
        }
        return instance;
    }

    /**
     * centerCrop fills the whole view and cuts off whatever overflows.
     */
    public void with(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_image_200)
                .error(R.drawable.ic_default_image_200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * fitCenter scales the whole image inside the view without cropping, so empty bands may remain
     * on two sides.
     */
    public void with1(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_image_180x140)
                .error(R.drawable.ic_default_image_180x140)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * CropCircleTransformation cuts the bitmap into a circle; a missing or failed image shows the
     * user drawable instead.
     */
    public void withCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.ic_user_img)
                .error(R.drawable.ic_user_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new CropCircleTransformation(context))
                .into(imageView);
    }
}
