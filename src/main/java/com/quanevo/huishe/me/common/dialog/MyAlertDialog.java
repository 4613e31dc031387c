/*
 * Builds a confirm dialog from one inflated layout, whose views are looked up once in builder and
 * then filled in by the chained setters. The setters only record what was asked for in the show
 * flags and set text or listeners. show then runs setLayout, which turns those flags into
 * visibility, adds a default title or button when none was given, and shows the Dialog. builder
 * must run before any setter or show, because each of them uses the views and the Dialog that
 * builder creates.
 */
package com.quanevo.huishe.me.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 确认框：new MyAlertDialog(context).builder("0.85") 后设置标题/内容和两个按钮，再 show()。
 * 宽度为屏幕宽度乘以 builder 的比例；点任一按钮先执行其监听再关闭。
 */
public class MyAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout llBg;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View ivLine;
    /**
     * These four flags are set by the setters and read only in setLayout, so visibility is decided
     * when show runs, not when each setter is called.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * @param widthScale 弹框宽度占屏幕宽度的比例，如 "0.85"
     */
    public MyAlertDialog builder(String widthScale) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        llBg = (LinearLayout) view.findViewById(R.id.ll_alert_bg);
        tvTitle = (TextView) view.findViewById(R.id.tv_alert_title);
        tvMsg = (TextView) view.findViewById(R.id.tv_alert_msg);
        btnNeg = (TextView) view.findViewById(R.id.btn_alert_neg);
        btnPos = (TextView) view.findViewById(R.id.btn_alert_pos);
        ivLine = view.findViewById(R.id.iv_alert_line);

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(view);
        // If widthScale does not parse, for example null or "abc", the 0.85 default is kept. A
        // value that parses is used as is, with no range check.
        float scale = 0.85f;
        try {
            scale = Float.parseFloat(widthScale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Example: a display 1080 pixels wide with "0.85" gives (int) 918.0 = 918 pixels. The
        // height stays wrap_content.
        int width = (int) (wm.getDefaultDisplay().getWidth() * scale);
        llBg.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        showTitle = true;
        // A null or empty title falls back to the default text, so the title row is never blank.
        tvTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        tvMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first and the dialog is dismissed after it, whether
                // or not a listener was given.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout() {
        // When neither a title nor a message was set, the default title is shown so there is still
        // text above the buttons.
        if (!showTitle && !showMsg) {
            tvTitle.setText("提示");
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            tvMsg.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && !showNegBtn) {
            // 没设置按钮时给一个只关闭弹框的“确定”
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider between the buttons is shown only when both buttons are visible. With a
        // single button it is hidden.
        ivLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // setLayout runs on every show, so setters called between two shows take effect on the
        // next one.
        setLayout();
        dialog.show();
    }
}
