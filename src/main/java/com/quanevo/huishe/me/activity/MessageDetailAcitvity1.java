/*
 * Fills a message detail screen from the launching intent's extras and closes when the back button
 * is tapped. It keeps no state and makes no requests.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanevo.huishe.R;

/**
 * 消息详情：显示消息列表传来的标题（extra "title"）、内容（"content"）和时间（"time"）
 */
public class MessageDetailAcitvity1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below need this layout set first. An absent extra comes back null and
        // leaves that text view empty.
        setContentView(R.layout.activity_message_detail1);
        ((TextView) findViewById(R.id.tv_title)).setText("消息详情");
        ((TextView) findViewById(R.id.tv_message_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_message_time)).setText(getIntent().getStringExtra("time"));
        ((TextView) findViewById(R.id.tv_message_content)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
