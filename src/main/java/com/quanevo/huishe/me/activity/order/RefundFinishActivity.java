/*
 * Shows a completed refund. On creation it inflates the layout, binds the views, reads the refund
 * amount and success time from the launching Intent, and fills the screen with them; tapping the
 * back row closes the activity.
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

/*
 * 退款成功
 */
public class RefundFinishActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String refundSuccessTime;
    private String refundMoney;
    @BindView(R.id.tev_refund_state1)
    TextView tevRefundState1;
    @BindView(R.id.refund_finish_price)
    TextView refundFinishPrice;
    @BindView(R.id.refund_finish_time)
    TextView refundFinishTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_finish);
        // Binding must follow setContentView, because the binder finds views in the inflated
        // layout.
        ButterKnife.bind(this);
        // Both values are read as string extras; a caller that omits one leaves the field null.
        refundMoney = getIntent().getStringExtra("refundMoney");
        refundSuccessTime = getIntent().getStringExtra("refundSuccessTime");
        initView();
    }

    private void initView() {
        // The shared header shows the back row and hides its text-style back button.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("退款详情");
        // String concatenation appends the 元 suffix to the amount as given, so "12.50" becomes
        // "12.50元", and a null amount becomes the text null followed by 元.
        refundFinishPrice.setText(refundMoney + "元");
        refundFinishTime.setText(refundSuccessTime);
    }
}
