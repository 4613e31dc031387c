/*
 * Shows a popup inflated from the time-choice layout at the bottom of the activity's window. It
 * dims that window to half opacity while the popup is open and restores full opacity when the
 * popup is dismissed.
 */
package com.quanevo.huishe.homepage.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quanevo.huishe.R;

public class ChooseTimePop {
    Context context;
    Activity activity;
    /**
     * rootid must be the id of a view in the activity's current layout; it only supplies the
     * anchor for showAtLocation.
     */
    public void showChoose(int rootid)
    {
        PopupWindow popupWindow = new PopupWindow(context);
        View rootview =LayoutInflater.from(context).inflate(R.layout.pop_choose_time, null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(rootview);
        popupWindow.showAtLocation((View) activity.findViewById(rootid), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);//弹出后背景半透明
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha applies to the whole activity window, so 0.5 dims everything behind the popup and
        // 1.0 restores it.
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
