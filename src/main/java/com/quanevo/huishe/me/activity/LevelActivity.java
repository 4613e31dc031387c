/*
 * Shows the user level screen. It sets up a white-titled top bar with a visible back button, then
 * fetches the user info from the application object. The back button closes the screen.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

public class LevelActivity extends Activity{
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.iv_level_vip)
    ImageView ivLevelVip;
    @BindView(R.id.tv_level_jindu)
    TextView tvLevelJindu;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        // Binding must follow setContentView, because the binder looks up the views in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        // The cast assumes the manifest names MyApplication as the application class; otherwise it
        // throws ClassCastException.
        myApplication = (MyApplication) getApplication();
        // initView uses myApplication, so the assignment above must run before it.
        initView();
        initData();
    }


    private void initView() {
        tvTitle.setText("等级");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        // A single space leaves the back-button label empty, so only the icon shows.
        tvTopBackButton.setText(" ");
        lineBottom.setBackgroundResource(R.color.bg_top_bar);
        ivBackButton.setImageResource(R.drawable.icon_goback);
        rlBackButton.setVisibility(View.VISIBLE);

        myApplication.getUserInfo();
    }

    private void initData() {

    }

    /**
     * 所有的点击事件都走这里
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        // Closing the activity returns the user to the screen that opened it.
        finish();
    }
}
