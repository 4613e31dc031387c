/*
 * Two static helpers that set a drawable and a text colour from resource ids through
 * ContextCompat, resolved against the given context.
 */
package com.quanevo.huishe.common.other;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 底部菜单切换时设置图标和文字颜色
 */
public class DataBinding {

    /**
     * resId must be a drawable resource; nothing is loaded from a URL.
     */
    public static void loadImageUrl(ImageView imageView, int resId, Context context) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    public static void loadTxtColor(TextView textView, int colorRes, Context context) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
