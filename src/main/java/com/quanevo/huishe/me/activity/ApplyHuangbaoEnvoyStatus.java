/*
 * Shows a fixed "申请成功" (application successful) screen with a back button in the header. The views
 * are bound in onCreate before initView sets the title, the blank back-button label and the back
 * row's visibility. A tap on the back row hides the soft keyboard and then closes the activity.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;

public class ApplyHuangbaoEnvoyStatus extends Activity {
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
        setContentView(R.layout.activity_apply_huangbao_envoy_status);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("申请成功");
        // The back label is set to a single space, so no back-button text is visible.
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);
    }

    private void initData() {

    }

    @OnClick({R.id.rl_back_button, R.id.tv_duihuang_over_btn})
    public void onClick(View view) {
        // onClick is bound to both ids, but only the back row has a case here.
        switch (view.getId()) {
            case R.id.rl_back_button:
                hideKeyboard();
                finish();
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // The keyboard is hidden only when some view has focus and that view is attached to a
        // window, because hiding needs its window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String systemNotice) {
        MyToast.getToast(this).systemNotice(systemNotice);
    }
}
