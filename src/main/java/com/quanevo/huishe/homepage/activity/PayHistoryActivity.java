/*
 * Shows payment records in a pull-to-refresh list with a back button. onCreate binds the views and
 * then calls initView. initView shows the back button and sets the title, then wraps the list in a
 * pull-refresh helper. It configures the empty-state display through the helper's load view
 * factory, and attaches a data source and an adapter before starting the first refresh.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.adapter.PropertyCostHistoryAdapter;
import com.quanevo.huishe.community.bean.PropertyCostInfo;
import com.quanevo.huishe.community.datasource.PropertyCostHistoryDataSource;
import com.quanevo.huishe.me.mvchelper.MVCHelper;
import com.quanevo.huishe.me.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.me.mvchelper.NoListDetailFactory;

import java.util.List;

public class PayHistoryActivity extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;

    private MVCHelper<List<PropertyCostInfo>> mvcHelper = null;
    private NoListDetailFactory noListDetailFactory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_history);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("缴费记录");


        // The helper takes over the list view; loading and paging go through it from here on.
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);

        // The cast assumes the helper's load view factory is a NoListDetailFactory; any other
        // factory type would throw ClassCastException here.
        noListDetailFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        // Configures the empty-state display used when no records are loaded, including its
        // message string.
        noListDetailFactory.setNoListDetailFactoryCan(View.VISIBLE,1,"暂无记录",View.VISIBLE);

        mvcHelper.setDataSource(new PropertyCostHistoryDataSource(this));
        mvcHelper.setAdapter(new PropertyCostHistoryAdapter(this));
        // refresh runs only after both the data source and the adapter are attached, because the
        // load it starts needs a source to fetch from and an adapter to show results.
        mvcHelper.refresh();
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }


}
