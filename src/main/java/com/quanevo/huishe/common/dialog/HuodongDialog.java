/*
 * Builds a full-screen focusable PopupWindow with a message and two buttons labelled by the
 * caller. Both buttons share one listener, which must check the clicked view's id and call dismiss
 * itself.
 */
package com.quanevo.huishe.common.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 活动报名确认弹框（全屏半透明 PopupWindow）：提示文字和两个按钮（R.id.btn_no / R.id.btn_yes），点击交给调用者的监听
 */
public class HuodongDialog {

    private PopupWindow popupWindow;

    /**
     * noText and yesText label btn_no and btn_yes, and msg fills the message view.
     */
    public HuodongDialog(Activity context, String noText, String yesText, String msg, View.OnClickListener itemsOnClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_huodong, null);
        ((TextView) view.findViewById(R.id.tv_huodong_msg)).setText(msg);
        TextView btnNo = (TextView) view.findViewById(R.id.btn_no);
        TextView btnYes = (TextView) view.findViewById(R.id.btn_yes);
        btnNo.setText(noText);
        btnYes.setText(yesText);
        btnNo.setOnClickListener(itemsOnClick);
        btnYes.setOnClickListener(itemsOnClick);
        // Nothing here closes the popup on a click; the caller dismisses it from its listener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
