/*
 * Shows one web page in a WebView, with a title and back label read from the launching intent, a
 * progress bar that tracks loading, and navigation that stays inside the view. onCreate wires the
 * views and both clients before it loads the normalized URL. onKeyDown walks the page history
 * before leaving, and onDestroy releases the WebView.
 */
package com.quanevo.huishe.common.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 网页页面（用户协议、常见问题、广告/文章链接等）。
 * extras："url" 网页地址，"title" 标题，"back_content" 返回按钮旁的文字（上一页名称）。
 * 页内链接在本页打开，返回键先后退网页历史。
 */
public class WebActivity extends Activity {

    private WebView webView;
    private ProgressBar pbWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvBack = (TextView) findViewById(R.id.tv_top_back_button);
        pbWeb = (ProgressBar) findViewById(R.id.pb_web);
        webView = (WebView) findViewById(R.id.wv_web);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String backContent = getIntent().getStringExtra("back_content");
        // A missing title or back_content extra shows as empty text.
        tvTitle.setText(title == null ? "" : title);
        tvBack.setText(backContent == null ? "" : backContent);
        findViewById(R.id.ll_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top back area always closes the page, unlike the hardware back key, which
                // first goes back through the web history.
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Every link the page follows is loaded into this same WebView. Returning true marks the
        // navigation as handled here, so no outside browser is opened.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again whenever a new load
                // reports less.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A null or blank url loads nothing and leaves the page empty; otherwise the trimmed value
        // is used.
        if (url != null && !"".equals(url.trim())) {
            url = url.trim();
            // 后台配置的链接可能不带协议头
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://")) {
                url = "http://" + url;
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history; on the first page it falls through to
        // the default handling, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroying the WebView frees its resources before the activity goes away.
            webView.destroy();
        }
        super.onDestroy();
    }
}
