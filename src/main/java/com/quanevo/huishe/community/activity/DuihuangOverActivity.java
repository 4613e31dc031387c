/*
 * Shows a static result page with a title, a back container and an action button, and both the
 * back container and the button close the activity. onCreate sets the layout, binds the views,
 * then fills the header; initData does nothing.
 */
package com.quanevo.huishe.community.activity;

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

public class DuihuangOverActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_duihuang_over_btn)
    TextView tvDuihuangOverBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuang_over);
        // Binding needs the layout from setContentView, and initView needs the bound fields, so
        // the order is fixed.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("兑换垃圾袋");
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);
    }

    private void initData() {


    }


    @OnClick({R.id.rl_back_button, R.id.tv_duihuang_over_btn})
    public void onClick(View view) {
        // Both listed ids lead to finish, so the action button and the back container behave the
        // same; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_duihuang_over_btn:
                finish();
                break;
            case R.id.rl_back_button:
                finish();
                break;
        }
    }

}
