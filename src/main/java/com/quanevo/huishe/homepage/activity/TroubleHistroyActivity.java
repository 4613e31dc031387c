/*
 * Inflates activity_trouble_histroy as its content and nothing else; no data is loaded or bound
 * here.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quanevo.huishe.R;

public class TroubleHistroyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_histroy);
    }
}
