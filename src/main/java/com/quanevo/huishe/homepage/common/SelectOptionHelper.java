/*
 * Builds a drop-down list of string options that opens under a given top view and reports the
 * chosen position to an OnOptionClick listener. The constructor must build the ListView before the
 * PopupWindow, because the popup wraps that list, and only showType 0 creates either. Tapping a
 * row stores the position, calls onPopupMenuClick, then dismisses the popup. Every dismissal hides
 * the optional container and calls onPopupDismiss, and showMenu toggles the popup between shown
 * and dismissed.
 */
package com.quanevo.huishe.homepage.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.adapter.SelectOptionAdapter;

import java.util.List;

public class SelectOptionHelper {
    private Context mContext;
    private View topView;
    private List<String> data = null;
    private SelectOptionAdapter adapter;
    private ListView listView;
    private PopupWindow popupWindow;
    private RelativeLayout container;
    /**
     * Selected row, seeded from the constructor's position and handed to the adapter; each tap
     * overwrites it.
     */
    private int i = 0;
    private int showType;//0代表是listview显示
    /**
     * This flag and isReset are set to false when the popup is built and are passed to
     * onPopupDismiss on every dismissal.
     */
    private boolean isComplete;
    private boolean isReset;

    public SelectOptionHelper(Context context, View topView, OnOptionClick clickListener, List<String> data, RelativeLayout container, int position, int showType) {
        this.mContext = context;
        this.topView = topView;
        this.data = data;
        this.i = position;
        this.container = container;
        this.showType = showType;
        initListView(clickListener);
        initPopupWindow(clickListener);
    }


    private void initListView(final OnOptionClick clickListener) {
        if (showType == 0) {
            listView = new ListView(mContext);
            listView.setDivider(mContext.getResources().getDrawable(R.color.line_DF));
            listView.setDividerHeight(1);
            listView.setBackgroundColor(Color.WHITE);
            listView.setPadding(DataUtil.dip2px(mContext, 16), 0, DataUtil.dip2px(mContext, 16), 0);
            adapter = new SelectOptionAdapter(mContext, data, i);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    SelectOptionHelper.this.i = position;
                    // PopupWindow.dismiss runs the dismiss listener, so the listener receives
                    // onPopupMenuClick first and onPopupDismiss right after.
                    clickListener.onPopupMenuClick(position);
                    popupWindow.dismiss();
                }
            });
        }
    }

    private void initPopupWindow(final OnOptionClick clickListener) {
        isComplete = false;
        isReset = false;
        if (showType == 0) {
            // The final true makes the popup focusable, so it takes key and touch focus while
            // shown.
            popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // container is optional; a null one is skipped both here and in showMenu.
                if (container != null)
                    container.setVisibility(View.GONE);
                clickListener.onPopupDismiss(isComplete, isReset);
            }
        });
    }

    // 点击按钮弹出菜单
    public void showMenu() {
        if (showType == 0) {
            // Tells the list to rebind its rows from the adapter before each toggle.
            adapter.notifyDataSetChanged();
        }
        // Calling showMenu while the popup is open closes it, which also runs the dismiss
        // listener.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.showAsDropDown(topView, 0, DataUtil.dip2px(mContext, 0.5));
            if (container != null)
                container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback pair: one call for a row choice, and one for a dismissal carrying the two state
     * flags.
     */
    public interface OnOptionClick {
        public void onPopupMenuClick(int position);

        public void onPopupDismiss(boolean isComplete, boolean isReset);
    }

}
