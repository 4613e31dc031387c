/*
 * Shows an informational web page under a top bar. onCreate inflates the layout, binds the views
 * through ButterKnife, then fills in the bar's labels and loads the page. Tapping the back area
 * closes the activity.
 */
package com.quanevo.huishe.register.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;

public class KnowActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know);
        // Binding must follow setContentView, because the lookups search the inflated layout. It
        // must also come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("登录");
        tvTitle.setText("关于我们");
        // This encoding is only the fallback for pages that do not declare their own.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("http://app.example/web/html/about_us.html");
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        // This only closes the activity and sets no result for the caller.
        finish();
    }
}
