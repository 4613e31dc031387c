/*
 * Wraps a full-screen, focusable PopupWindow that lists one inflated row per collection time. The
 * caller receives the close button's clicks and must call showAtLocation, and later dismiss,
 * itself.
 */
package com.quanevo.huishe.common.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.garbage.been.GarbageCollectionTime;

import java.util.List;

/**
 * 垃圾回收时间弹框（全屏半透明 PopupWindow）：每类垃圾一行（标题 + 时间地址），右上角关闭按钮（R.id.iv_delete）交给调用者的监听处理
 */
public class GarbageNoteDialog {

    /**
     * Created once in the constructor; showAtLocation and dismiss only forward to it.
     */
    private PopupWindow popupWindow;

    public GarbageNoteDialog(Activity context, View.OnClickListener itemsOnClick, List<GarbageCollectionTime> times) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pop_garbage_note, null);
        // The close button gets the caller's listener rather than dismiss, so the popup stays open
        // until the caller dismisses it.
        view.findViewById(R.id.iv_delete).setOnClickListener(itemsOnClick);
        LinearLayout llTimes = (LinearLayout) view.findViewById(R.id.ll_garbage_times);
        // A null or empty list shows the popup with no rows.
        if (times != null) {
            for (GarbageCollectionTime time : times) {
                // Passing the parent with attachToRoot false applies the row layout's own params,
                // and addView then appends the rows in list order.
                View item = inflater.inflate(R.layout.item_garbage_note, llTimes, false);
                ((TextView) item.findViewById(R.id.tv_garbage_type_title)).setText(time.getTypeTitle());
                ((TextView) item.findViewById(R.id.tv_garbage_type_time)).setText(time.getTyleTime());
                llTimes.addView(item);
            }
        }
        // The last argument makes the popup focusable, so it takes key input while shown.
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
