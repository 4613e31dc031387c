/*
 * Shows the user's door-access history in a pull-to-refresh list. onCreate inflates the layout,
 * binds the views, sets the title and shows the back container, then calls initData. initData sets
 * the load-view factory, builds a pull-refresh MVC helper over the list with
 * OpenDoorHistoryDataSource and HistoryAdapter, and starts the first load. The helper is kept in
 * mvcHelper so onDestroy can release it. Tapping the back image finishes the activity.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.homepage.adapter.HistoryAdapter;
import com.quanevo.huishe.homepage.bean.UserLockAccessHistoryInfo;
import com.quanevo.huishe.homepage.datasource.OpenDoorHistoryDataSource;

import java.util.List;

public class DoorHistoryActivity extends Activity {


    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.ptr_histoty)
    PullToRefreshListView ptrHistoty;
    private HistoryAdapter historyAdapter;

    /**
     * This stays null until initData builds the helper, and initData builds it only when the list
     * view was bound.
     */
    private MVCHelper<List<UserLockAccessHistoryInfo>> mvcHelper = null;
    private MyApplication myApplication;
    /**
     * The factory is created with the activity and set up in initData before any helper exists.
     */
    private MyLoadViewFactory myLoadViewFactory=new MyLoadViewFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_door_history);
        // Binding must come before initView and initData, because both read the bound fields.
        ButterKnife.bind(this);
        myApplication= (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("门禁历史");
        rlBackButton.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // setLoadViewFractory is a static call on MVCHelper, so this configured factory is
        // registered globally before this activity's helper is constructed.
        myLoadViewFactory.setShowEmptyType(9);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (ptrHistoty != null) {
            // The helper drives the PullToRefreshListView: pulls ask the data source for data and
            // the results go to the adapter set below.
            mvcHelper = new MVCPullrefshHelper<>(ptrHistoty);
            mvcHelper.setDataSource(new OpenDoorHistoryDataSource(this));
            historyAdapter = new HistoryAdapter(this);
            mvcHelper.setAdapter(historyAdapter);
            // This starts the first load at once, so the list fills without a user pull.
            mvcHelper.refresh();
        }

    }

    @OnClick(R.id.iv_back_button)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This tears down the helper built in initData once the activity is being destroyed.
        mvcHelper.destory();
    }
}
