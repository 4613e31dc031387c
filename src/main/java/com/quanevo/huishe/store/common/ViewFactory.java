/*
 * Builds full-size, center-cropped ImageViews for carousel pages. Each is filled either from a URL
 * through Glide or from a resource id given as a string, and both paths fall back to the same
 * default picture.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.R;

/**
 * 轮播图的页面：一张铺满的图片
 */
public class ViewFactory {

    /**
     * 网络图片
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = newImageView(context);
        // Glide shows the default picture while loading and again if the load fails. The view is
        // returned at once and filled later.
        Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_image_500x200)
                .error(R.drawable.ic_default_image_500x200)
                .into(imageView);
        return imageView;
    }

    /**
     * 本地图片，resId 是 drawable 资源ID的字符串
     */
    public static ImageView getLocalImageView(Context context, String resId) {
        ImageView imageView = newImageView(context);
        try {
            imageView.setImageResource(Integer.parseInt(resId));
        } catch (NumberFormatException e) {
            imageView.setImageResource(R.drawable.ic_default_image_500x200);
        }
        return imageView;
    }

    private static ImageView newImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page, keeps the aspect ratio and cuts off what overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
