/*
 * Shows a pull-to-refresh history list under a styled title bar. onCreate inflates the layout,
 * binds the views and styles the title bar. It then hands the list view to an MVCPullrefshHelper,
 * giving it a HistoryLajifenleiDataSource for loading and a HistoryLajifenleiAdapter for display,
 * and calls refresh to start the first load.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.adapter.HistoryLajifenleiAdapter;
import com.quanevo.huishe.community.bean.LajiFenlei;
import com.quanevo.huishe.community.datasource.HistoryLajifenleiDataSource;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;

import io.realm.Realm;

import java.util.List;

public class HistoryLajifenleiActivity extends Activity {

    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.pullToRefreshListView_his_lajifenlei)
    PullToRefreshListView pullToRefreshListViewHisLajifenlei;

    private Request<String> request;
    private MyApplication myApplication;
    private Realm realm;
    private NoListDetailFactory integralViewFactory;
    private MVCHelper<List<LajiFenlei>> mvcHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_lajifenlei);
        // The helper created in initView wraps pullToRefreshListViewHisLajifenlei, so binding has
        // to happen before initView runs.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        titleTextView.setText("垃圾历史");
        titleTextView.setTextColor(getResources().getColor(R.color.white));
        backTextView.setText(" ");
        lineBottom.setBackgroundResource(R.color.bg_top_bar);
        ivBackButton.setImageResource(R.drawable.icon_goback);
        backLayout.setVisibility(View.VISIBLE);
        // mvcHelper stays null until this line runs, so nothing before initView can use it.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewHisLajifenlei);
        // The cast fails unless the helper's load view factory is a NoListDetailFactory. The empty
        // type is set on it before refresh, so the first load already uses that setting.
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        integralViewFactory.setShowEmptyType(2);
        // The data source and the adapter are both set before refresh() starts the first load.
        mvcHelper.setDataSource(new HistoryLajifenleiDataSource(this));
        mvcHelper.setAdapter(new HistoryLajifenleiAdapter(this));
        mvcHelper.refresh();
    }

    private void initData() {

    }
}
