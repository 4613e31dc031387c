/*
 * Shows the detail screen for a failed exchange: a title and the application time taken from the
 * "refundSuccessTime" extra. onCreate binds views before initView, because initView writes to
 * them. The back area is the only interactive view, and clicking it closes the screen.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;

/**
 * 换货详情---- 换货失败
 */

public class RefundFailActivity extends Activity {

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_refund_state1)
    TextView tevRefundState1;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_fail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // If the extra is absent, time stays null and string concatenation shows the word "null"
        // after the label.
        time = intent.getStringExtra("refundSuccessTime");
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        // Only the back area is shown. Its text label is hidden.
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("换货详情");
        tevRefundState1.setText("申请时间：" + time);
    }

    /**
     * ButterKnife wires this to rl_back_button through a debounced listener.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
