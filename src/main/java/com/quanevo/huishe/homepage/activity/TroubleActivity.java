/*
 * Entry screen with two rows, one opening TroubleListActivity and the other
 * TroubleHistroyActivity; it loads no data itself, so reLoad has nothing to do.
 */
package com.quanevo.huishe.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.quanevo.huishe.R;

/**
 * 故障：进入故障列表（TroubleListActivity）和历史记录（TroubleHistroyActivity）的入口页。
 */
public class TroubleActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble);
        findViewById(R.id.tv_trouble_list).setOnClickListener(this);
        findViewById(R.id.tv_trouble_history).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both rows share this listener and are told apart by view id; each tap starts a new
        // screen and leaves this one on the back stack.
        switch (v.getId()) {
            case R.id.tv_trouble_list:
                startActivity(new Intent(this, TroubleListActivity.class));
                break;
            case R.id.tv_trouble_history:
                startActivity(new Intent(this, TroubleHistroyActivity.class));
                break;
        }
    }

    @Override
    protected View getTopBar() {
        // The title bar's left button only finishes this screen.
        return new T_Style_1_Factory.Builder(this)
                .setCenterString("故障")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
    }
}
