/*
 * Shows a refund that is still waiting in a queue. On creation it inflates the layout, binds the
 * views and sets up the header, whose back row closes the activity. The binder routes taps on
 * tev_ljsh to onClick.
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
import butterknife.OnClick;

import com.quanevo.huishe.R;

/*
 * 退款排队中
 */
public class RefundNoStateActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tev_ljsh)
    TextView tevLjsh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_stateno);
        // Must come after setContentView so the binder can find the views it needs.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick(R.id.tev_ljsh)
    public void onClick() {
    }

    private void initData() {
        // The back row is shown and the text back button hidden; tapping the row finishes the
        // activity and returns to the screen below it.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header title is fixed and does not depend on any Intent data.
        tvTitle.setText("订单详情");
    }
}
