/*
 * Shows a fixed refund-details screen: it binds the views, hides the text back button and shows
 * the layout back button, which closes the activity, and prints the refund amount passed in the
 * intent.
 */
package com.quanevo.huishe.me.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;

public class RefundinfActivity extends Activity {
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_shangjia)
    TextView tevShangjia;
    @BindView(R.id.tev_qian)
    TextView tevQian;
    private String refundMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refundinf);
        // Must follow setContentView, since the bound views are looked up in the content just set.
        ButterKnife.bind(this);
        // With no such extra this is null, and the amount text then reads "退款金额:null".
        refundMoney = getIntent().getStringExtra("refundMoney");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("退款详情");
        tevShangjia.setText("退款中");
        tevQian.setText("退款金额:"+refundMoney);
    }
}
