/*
 * Shows the loan application screen. It holds a pull-to-refresh list whose loading is handled by
 * an MVC helper. In onCreate the helper gets a data source and an adapter, then starts a first
 * refresh. The helper is released in onDestroy. The back and rules buttons share one click
 * handler.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCUltraHelper;
import com.quanevo.huishe.me.adapter.LoanListAdapter;
import com.quanevo.huishe.me.bean.LoanAll;
import com.quanevo.huishe.me.bean.LoanDetail;
import com.quanevo.huishe.me.bean.LoanTop;
import com.quanevo.huishe.me.datasource.LoanListDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

public class LoanActivity extends Activity {
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyApplication myApplication;
    /**
     * The type parameter matches what LoanListDataSource produces and LoanListAdapter shows: a
     * LoanAll pairing a LoanTop with a list of LoanDetail.
     */
    private MVCHelper<LoanAll<LoanTop, List<LoanDetail>>> mvcListHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText(" ");
        tvTitle.setText("申请贷款");
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("贷款规则");

        // The RecyclerView needs a layout manager before items can be laid out; a
        // LinearLayoutManager gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The helper wraps the pull-to-refresh frame, so a pull gesture triggers reloading through
        // the data source.
        mvcListHelper = new MVCUltraHelper<LoanAll<LoanTop,List<LoanDetail>>>(
                rotateHeaderListViewFrame);
        // The data source and adapter must both be set before refresh(), which loads data through
        // the one and displays it through the other.
        mvcListHelper.setDataSource(new LoanListDataSource(this));
        mvcListHelper.setAdapter(new LoanListAdapter(this));

        // Starts the first load right away, without waiting for the user to pull.
        mvcListHelper.refresh();
    }

    private void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper after the activity is torn down; onCreate always builds it, so it is
        // set by now.
        mvcListHelper.destory();
    }

    /**
     * 所有的点击事件都走这里
     */
    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        // Both bound ids reach this method, and the clicked view's id tells them apart.
        switch (view.getId()) {
            default:
                break;
        }
    }
}
