/*
 * Builds a small themed dialog from the dialog_loading layout. It shows either a spinning progress
 * bar or a result icon above a message, and the caller owns showing and dismissing it.
 */
package com.quanevo.huishe.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 等待框/结果提示框
 */
public class LoadingUtil {

    /**
     * 创建一个提示框（未显示，由调用者 show()/dismiss()）
     *
     * @param msg        提示文字
     * @param type       0 转圈等待，1 图标提示结果
     * @param imgRes     type为1时的图标，0 用默认的对勾
     * @param cancelable 能否按返回键/点外部取消
     */
    public static Dialog createLoadingDialog(Context context, String msg, int type, int imgRes, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ProgressBar pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        ImageView ivLoading = (ImageView) view.findViewById(R.id.iv_loading);
        TextView tvLoading = (TextView) view.findViewById(R.id.tv_loading);
        tvLoading.setText(msg);
        // Exactly one of the two indicators is visible: type 0 selects the spinner, and any other
        // value, not only 1, selects the icon.
        if (type == 0) {
            pbLoading.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.GONE);
        } else {
            pbLoading.setVisibility(View.GONE);
            ivLoading.setVisibility(View.VISIBLE);
            // An imgRes of 0 falls back to the built-in check mark, so 0 can never name a custom
            // icon.
            ivLoading.setImageResource(imgRes == 0 ? R.drawable.ic_loading_ok : imgRes);
        }

        Dialog dialog = new Dialog(context, R.style.LoadingDialog);
        dialog.setContentView(view);
        // One flag drives both back-key cancel and outside-touch cancel, so they can only be on or
        // off together.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
