/*
 * A Dialog pinned to the bottom edge at full width. Its phone and cancel views share the caller's
 * listener, which decides what each click does and when to dismiss.
 */
package com.quanevo.huishe.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quanevo.huishe.R;

/**
 * 客服电话弹框（底部）：电话（R.id.tv_phone，点击拨打）和取消（R.id.tv_cancel），点击交给调用者的监听
 */
public class PhoneDialog extends Dialog {

    public PhoneDialog(Context context, View.OnClickListener itemsOnClick) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_phone);
        findViewById(R.id.tv_phone).setOnClickListener(itemsOnClick);
        findViewById(R.id.tv_cancel).setOnClickListener(itemsOnClick);
        // Gravity and size are set after setContentView, and only when the dialog has a window.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
