/*
 * Builds a bottom sheet on a plain Dialog in three phases. builder() inflates the layout, wires
 * the cancel row and pins the window full width at the bottom. addSheetItem queues item
 * definitions, and show() turns the queue into text rows with dividers before displaying.
 * builder() must run first, because setCanceledOnTouchOutside, the cancel row and show all use the
 * dialog and content view it creates.
 */
package com.quanevo.huishe.me.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevo.huishe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项菜单：builder() 后 addSheetItem 依次加选项，show() 显示。
 * 点选项时回调 onClick(which, name)，which 按加入顺序从 1 开始。
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    public enum SheetItemColor {
        /**
         * The only color defined; items added with a null color also fall back to it.
         */
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum SheetItemSize {
        /**
         * The only preset size; an item with a null size falls back to 18sp instead.
         */
        Size20(20);

        private final int sp;

        SheetItemSize(int sp) {
            this.sp = sp;
        }

        public int getSp() {
            return sp;
        }
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        SheetItemSize size;
        OnSheetItemClickListener listener;
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout llContent;
    /**
     * The list survives across show() calls and nothing removes entries, so items added after a
     * show appear the next time it is shown.
     */
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        llContent = (LinearLayout) view.findViewById(R.id.ll_sheet_content);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; it never calls any item listener.
                dialog.dismiss();
            }
        });
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The minimum width is set to the full screen width so the sheet spans edge to edge
        // instead of wrapping its content.
        view.setMinimumWidth(wm.getDefaultDisplay().getWidth());

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with zero offsets anchors the sheet to the bottom edge, starting
            // at the left.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, SheetItemSize size, OnSheetItemClickListener listener) {
        SheetItem item = new SheetItem();
        item.name = strItem;
        item.color = color;
        item.size = size;
        item.listener = listener;
        sheetItemList.add(item);
        return this;
    }

    private void setSheetItems() {
        // Cleared first so that showing again rebuilds the rows instead of adding a second copy.
        llContent.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sheetItemList.size(); i++) {
            final int index = i + 1;
            final SheetItem item = sheetItemList.get(i);
            // A 1px divider goes before every item except the first, so three items give two
            // lines.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.topbar_line));
                llContent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.size == null ? 18 : item.size.getSp());
            textView.setTextColor(Color.parseColor((item.color == null ? SheetItemColor.Blue : item.color).getName()));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onClick(index, item.name);
                    }
                    // The dialog closes after every item tap, whether or not a listener was given.
                    dialog.dismiss();
                }
            });
            // Row height is 45dp converted to pixels, so density 2.0 gives 90px, with any fraction
            // dropped by the int cast.
            llContent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
        }
    }

    public void show() {
        // Rows are built at show time, so they appear on screen in the order addSheetItem was
        // called.
        setSheetItems();
        dialog.show();
    }
}
