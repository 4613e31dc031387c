/*
 * Builds a cancelable confirm dialog from a layout. The title is always set, and the content line
 * is set only when it is non-empty. The sure button dismisses the dialog and then passes the
 * content string to the listener; the caller must call show().
 */
package com.quanevo.huishe.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 确认弹框：提示文字，可再带一行内容（如金额），取消/确定；
 * 点确定回调 onSureItemClick(内容) 后关闭。返回的 Dialog 由调用者 show()。
 */
public class DaodianzitiDialog {

    /**
     * Receives the content string given to createLinesDialog, unchanged, even when it is null or
     * empty.
     */
    public interface Item1ClickListener {
        void onSureItemClick(String price);
    }

    public static Dialog createLinesDialog(Context context, String title, final String content, final Item1ClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_daodianziti, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_dialog_content);
        tvTitle.setText(title);
        // Null or empty content leaves the content view untouched, with whatever visibility the
        // layout gives it.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(view);
        // Back and a touch outside both close the dialog like cancel, and neither calls the
        // listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already gone when the listener runs, even
                // if the listener opens another dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSureItemClick(content);
                }
            }
        });
        return dialog;
    }
}
