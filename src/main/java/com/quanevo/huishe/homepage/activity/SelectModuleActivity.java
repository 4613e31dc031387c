/*
 * Screen that shows module rows, each with its own checked-state image, inflated from
 * activity_select_module. Views are bound in onCreate through the generated binder. The only wired
 * action is a click on the back image, which starts TroubleActivity. The activity is not finished
 * on that click, so it stays on the back stack beneath the new screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;

public class SelectModuleActivity extends Activity {

    @BindView(R.id.iv_back_button1)
    ImageView ivBackButton;
    @BindView(R.id.iv_module_ischecked1)
    ImageView ivModuleIschecked1;
    @BindView(R.id.rl_rubbish)
    RelativeLayout rlRubbish;
    @BindView(R.id.iv_module_ischecked2)
    ImageView ivModuleIschecked2;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.iv_module_ischecked3)
    ImageView ivModuleIschecked3;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.iv_module_ischecked4)
    ImageView ivModuleIschecked4;
    @BindView(R.id.rl_activity)
    Button btnSelect;

    RelativeLayout rlActivity;

    private boolean icon1checked = false;
    private boolean icon2checked = false;
    private boolean icon3checked = false;
    private boolean icon4checked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_module);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }

    /**
     * The click reaches this method through the generated binder's debounced listener, which
     * passes the clicked view.
     */
    @OnClick(R.id.iv_back_button1)
    public void onClick(View view) {
        System.out.println("1111111111111111111");
        // The explicit Intent names TroubleActivity directly, so no extras are sent with it.
        Intent it = new Intent(SelectModuleActivity.this,TroubleActivity.class);
        startActivity(it);

    }
}
