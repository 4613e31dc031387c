/*
 * Shows an order detail screen. onCreate sets the layout and binds the views, then initData hides
 * the text back button, makes the back area finish the screen and sets the title.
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

public class ChangeNoStateActivity extends Activity {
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
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because initData uses bound fields that are null until
        // then.
        initData();
    }

    @OnClick(R.id.tev_ljsh)
    public void onClick() {
    }

    private void initData() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        // The binder attaches no handler to rlBackButton, so this listener is the only way the
        // back area closes the screen.
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("订单详情");
    }
}
