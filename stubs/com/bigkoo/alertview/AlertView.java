/*
 * Replacement for the AlertView library (com.bigkoo.alertview), which no registry here serves:
 * an alert box or bottom action sheet with a title, a message, a cancel button and further
 * buttons, laid over the activity's content. Views are built in code.
 */
package com.bigkoo.alertview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    /** Position reported when the cancel button is clicked. */
    public static final int CANCELPOSITION = -1;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private final FrameLayout root;
    private OnDismissListener onDismissListener;
    private boolean cancelable = true;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;

        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setClickable(true); // clicks on the box itself do not reach the dim background
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);
        int pad = dp(16);
        if (title != null) {
            TextView t = text(title, 18, Color.BLACK);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setPadding(pad, pad, pad, pad / 2);
            box.addView(t);
        }
        if (msg != null) {
            TextView m = text(msg, 15, Color.DKGRAY);
            m.setPadding(pad, pad / 2, pad, pad);
            box.addView(m);
        }

        List<String> labels = new ArrayList<>();
        int destructiveCount = destructive == null ? 0 : destructive.length;
        if (destructive != null) labels.addAll(Arrays.asList(destructive));
        if (others != null) labels.addAll(Arrays.asList(others));

        boolean inRow = style == Style.Alert && labels.size() + (cancel != null ? 1 : 0) <= 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(inRow ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        box.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (cancel != null && style == Style.Alert) {
            addButton(buttons, cancel, Color.GRAY, CANCELPOSITION, inRow);
        }
        for (int i = 0; i < labels.size(); i++) {
            addButton(buttons, labels.get(i), i < destructiveCount ? Color.RED : 0xFF007AFF, i, inRow);
        }

        FrameLayout.LayoutParams boxParams;
        if (style == Style.ActionSheet) {
            LinearLayout sheet = new LinearLayout(context);
            sheet.setOrientation(LinearLayout.VERTICAL);
            sheet.setPadding(dp(10), 0, dp(10), dp(10));
            sheet.addView(box);
            if (cancel != null) {
                LinearLayout cancelBox = new LinearLayout(context);
                GradientDrawable cbg = new GradientDrawable();
                cbg.setColor(Color.WHITE);
                cbg.setCornerRadius(dp(8));
                cancelBox.setBackground(cbg);
                addButton(cancelBox, cancel, 0xFF007AFF, CANCELPOSITION, true);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = dp(10);
                sheet.addView(cancelBox, lp);
            }
            boxParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            root.addView(sheet, boxParams);
        } else {
            boxParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            boxParams.leftMargin = boxParams.rightMargin = dp(40);
            root.addView(box, boxParams);
        }
    }

    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Lays the view over the content of the activity the context belongs to. */
    public void show() {
        // The overlay is added at once, with no enter animation, whereas the library animates the
        // box in.
        if (root.getParent() != null) {
            return;
        }
        Activity activity = activityOf(context);
        if (activity == null) {
            throw new IllegalStateException("AlertView needs an Activity context");
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The view is removed and the dismiss listener called at once, whereas the library first plays
     * an exit animation.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(root);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    private void addButton(LinearLayout parent, String label, int color, final int position, boolean inRow) {
        TextView b = text(label, 17, color);
        b.setPadding(dp(8), dp(12), dp(8), dp(12));
        b.setClickable(true);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = inRow
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(b, lp);
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private int dp(int v) {
        return Math.round(v * context.getResources().getDisplayMetrics().density);
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
