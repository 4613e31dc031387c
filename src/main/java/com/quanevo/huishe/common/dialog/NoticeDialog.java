/*
 * A Dialog subclass that shows a notice: setTitle and setContent fill views looked up once in the
 * constructor, and the close icon or a touch outside dismisses it.
 */
package com.quanevo.huishe.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 社区公告弹框：标题、内容，点右上角关闭
 */
public class NoticeDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;

    public NoticeDialog(Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_notice);
        tvTitle = (TextView) findViewById(R.id.tv_notice_title);
        tvContent = (TextView) findViewById(R.id.tv_notice_content);
        findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Overrides Dialog's own setTitle so the text goes to the layout's title view instead of a
     * window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /** The body is HTML, as the notice screens show it. */
    public void setContent(String content) {
        // Html.fromHtml turns tags into styled text, and plain text passes through as it is.
        tvContent.setText(Html.fromHtml(content));
    }
}
