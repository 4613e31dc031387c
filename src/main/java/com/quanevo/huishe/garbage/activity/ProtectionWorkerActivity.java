/*
 * Shows a pull-to-refresh list of ProtectionWorker entries, loaded by ProtectionWorkerDataSource
 * and drawn by ProtectionWorkerAdapter through an MVCPullrefshHelper. onCreate sets the layout,
 * binds views with ButterKnife, then runs initView for the header and initData for the list; both
 * rely on the fields being bound first. Tapping a row opens ProtextionWorkerDetailActivity with
 * that item, and the back row closes the screen. The list loads in onCreate and again on every
 * onResume.
 */
package com.quanevo.huishe.garbage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.garbage.adapter.ProtectionWorkerAdapter;
import com.quanevo.huishe.garbage.been.ProtectionWorker;
import com.quanevo.huishe.garbage.datasource.ProtectionWorkerDataSource;
import com.quanevo.huishe.store.common.PullToRefreshSwipeListView;

import java.util.List;

/**
 *环保使者
 */
public class ProtectionWorkerActivity extends Activity{
    /**
     * Assigned in initData; onResume dereferences it and so depends on onCreate having run first.
     */
    private MVCHelper<List<ProtectionWorker>> mvcHelper = null; // 列表刷新帮助类
    /**
     * Set by casting the helper's load view factory, so it only works while that factory is a
     * NoListDetailFactory.
     */
    private   NoListDetailFactory integralViewFactory; // 没有东西的布局
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.pull_to_refresh_swipe_protection_worker)
    PullToRefreshSwipeListView pullToRefreshSwipeProtectionWorker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        setContentView(R.layout.activity_protection_worker);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    private void initView() {
        tvTitle.setText("环保使者");
        // Clears the back label text, leaving the rest of the back row as it is.
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
    }
    private void initData() {
        mvcHelper = new MVCPullrefshHelper<List<ProtectionWorker>>(pullToRefreshSwipeProtectionWorker); // 下拉刷新扩展
        // 初始化没有列表布局帮助
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        // Sets the message shown when the data source returns no entries.
        integralViewFactory.setNoListDetailFactoryCan(0, 1, "暂无环保使者", 0);
        mvcHelper.setDataSource(new ProtectionWorkerDataSource(ProtectionWorkerActivity.this)); // 设置数据源
        mvcHelper.setAdapter(new ProtectionWorkerAdapter(ProtectionWorkerActivity.this)); // 设置适配器
        // Together with the refresh in onResume, a first launch requests the list twice.
        mvcHelper.refresh(); // 刷新
        pullToRefreshSwipeProtectionWorker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent ii = new Intent(ProtectionWorkerActivity.this, ProtextionWorkerDetailActivity.class);
                // The tapped row's item is cast to ProtectionWorker and sent under the key
                // "ProtectionWorker".
                ii.putExtra("ProtectionWorker", (ProtectionWorker) parent.getItemAtPosition(position));
                startActivity(ii);
            }
        });
    }
    @OnClick({ R.id.rl_back_button, R.id.iv_right_button, R.id.pull_to_refresh_swipe_protection_worker })
    public void onClick(View v) {
        // Only the back row has a case; clicks on the right image and the list do nothing here.
        switch (v.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list whenever the screen comes back to the foreground, for example after the
        // detail screen closes.
        mvcHelper.refresh();
    }
}
