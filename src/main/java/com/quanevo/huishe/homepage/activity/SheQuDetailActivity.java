/*
 * Only inflates the activity_actvity_detail layout; it binds no views and reads no intent data.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quanevo.huishe.R;

/**
 * 社区活动详情
 */
public class SheQuDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actvity_detail);
    }
}
