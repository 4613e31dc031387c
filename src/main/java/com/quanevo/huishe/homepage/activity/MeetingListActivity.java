/*
 * Shows a titled screen holding a pull-to-refresh list. Tapping any row opens
 * MeetingDetailActivity with no extras, and the title bar's left button closes the screen. The
 * base activity asks for the title bar through getTopBar, and reLoad does nothing.
 */
package com.quanevo.huishe.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.adapter.MeetingAdapter;

/**
 * 业主大会
 */

public class MeetingListActivity extends BaseActivity {
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    MeetingAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_list);
        // Binding must come before initView, because ptrListview stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ptrListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position and id are ignored, so every row opens the same detail screen and the
                // screen is not told which row was tapped.
                startActivity(new Intent(MeetingListActivity.this,MeetingDetailActivity.class));
            }
        });
    }

    @Override
    protected View getTopBar() {
        // The factory builds a title view with a centred label, and finishing in leftClick makes
        // the left button act as back.
        T_Style_1_Factory style1Factory = new T_Style_1_Factory.Builder(this)
                .setCenterString("业主大会")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build();
        return style1Factory.getTitleView();
    }

    @Override
    protected void reLoad() {

    }
}
