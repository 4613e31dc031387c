/*
 * Shows the detail screen for an exchange that did not go through. After binding, it reads the
 * "refundSuccessTime" extra and displays it after the application-time label. The text back button
 * is hidden, and a tap on the back area finishes the screen.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;

public class ChangeFailActivity extends Activity {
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
        setContentView(R.layout.activity_change_fail);
        ButterKnife.bind(this);
        // Read before initView, because initView builds the state text from it.
        time = getIntent().getStringExtra("refundSuccessTime");
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("换货详情");
        // The label and the time are joined by plain string concatenation, so the view shows
        // exactly the extra's text after the label.
        tevRefundState1.setText("申请时间："+time);
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
