/*
 * Shows the reason an exchange request was refused. The reason comes from the "case" intent extra
 * and is placed after a fixed label; the back area closes the screen.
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

public class ChangeRefuseActivity extends Activity {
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
        setContentView(R.layout.activity_change_refuse);
        ButterKnife.bind(this);
        // A missing extra gives null, and the string join then shows the label followed by "null".
        yuanyin = getIntent().getStringExtra("case");
        initView();


    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("换货详情");
        tevRefundState.setText("拒绝原因："+yuanyin);
    }

    /**
     * Bound through ButterKnife to the back area, with debouncing.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
