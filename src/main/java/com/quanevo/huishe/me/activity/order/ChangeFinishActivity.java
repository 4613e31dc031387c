/*
 * Shows the detail screen for a completed exchange. After binding, it reads the
 * "refundSuccessTime" extra and shows it in refundFinishTime. The text back button is hidden, and
 * the activity itself sets a listener on the back area that finishes the screen.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;

public class ChangeFinishActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_refund_state1)
    TextView tevRefundState1;
    @BindView(R.id.refund_finish_time)
    TextView refundFinishTime;

    private String refundMoney;
    private String refundSuccessTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_finish);
        ButterKnife.bind(this);
        refundMoney = getIntent().getStringExtra("refundMoney");
        // Read before initView, because initView copies this value into refundFinishTime.
        refundSuccessTime = getIntent().getStringExtra("refundSuccessTime");
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        // The binder attaches no handler to this view, so this plain listener is the only thing
        // that makes the back area close the screen.
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("换货详情");
        refundFinishTime.setText(refundSuccessTime);
    }
}
