/*
 * Shows the HTML string passed in extra "cc" in a WebView under a fixed title; the back button
 * finishes the screen.
 */
package com.quanevo.huishe.newservice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 社区简介：把 extra "cc"（后台返回的简介 HTML）显示在网页控件里
 */
public class WebViewActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText("社区简介");
        ((ProgressBar) findViewById(R.id.pb_web)).setVisibility(View.GONE);
        findViewById(R.id.ll_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.wv_web);
        String content = getIntent().getStringExtra("cc");
        // A missing extra loads an empty page rather than passing null to the WebView.
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy. The null check covers onCreate ending before the view
        // was found.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
