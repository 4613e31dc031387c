/*
 * Shows a static page with the classification-rules title and one action: tapping the back
 * container closes the activity. onCreate sets the layout, binds the views, then fills the header
 * text; initData does nothing.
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

public class ClassifyRuleActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_rule);
        // Must follow setContentView, because binding looks views up in the inflated layout, and
        // must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("分类规则");
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);

    }

    private void initData() {


    }


    /**
     * Reached through the debouncing listener attached to the back container at bind time.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
