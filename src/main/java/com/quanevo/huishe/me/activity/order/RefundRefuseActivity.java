/*
 * Shows why a refund request was refused, taking the reason from the Intent's "case" extra and
 * showing it under a fixed header title. The back row is the only action; the binder routes its
 * tap to onClick, which closes the activity.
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

public class RefundRefuseActivity extends Activity {
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_refund_state)
    TextView tevRefundState;
    private String yuanyin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_refuse);
        ButterKnife.bind(this);
        // The reason is read as a string extra and is null if the caller did not supply it.
        yuanyin = getIntent().getStringExtra("case");
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("换货详情");
        // The reason is appended to a fixed label, so a reason of "damaged" is shown as
        // "拒绝原因：damaged".
        tevRefundState.setText("拒绝原因："+yuanyin);
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
