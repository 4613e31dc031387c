/*
 * Shows a pull-to-refresh list of new products under a title taken from the intent, with
 * MVCPullrefshHelper handling loading through NewListDataSource and display through
 * NewListAdapter. onCreate looks up the views, sets the title and back button, builds the helper
 * and starts the first refresh. onDestroy releases the helper.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.adapter.NewListAdapter;
import com.quanevo.huishe.store.bean.NewListBean;
import com.quanevo.huishe.store.common.mvchelper.MVCHelper;
import com.quanevo.huishe.store.common.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.store.datasource.NewListDataSource;

import java.util.List;

/**
 * 商城栏目的“更多”：今日新品列表，一行两个商品，下拉刷新、上滑加载。
 * extras：leixing 栏目名（作标题）
 */
public class NewListActivity extends Activity {

    private MVCHelper<List<NewListBean>> mvcHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        RelativeLayout rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        PullToRefreshListView ptrListview = (PullToRefreshListView) findViewById(R.id.ptr_listview);

        String leixing = getIntent().getStringExtra("leixing");
        // If the leixing extra is missing or empty, the title falls back to the default text, so
        // the header is never blank.
        tvTitle.setText(leixing == null || "".equals(leixing) ? "今日新品" : leixing);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The helper is bound to the pull list and given its data source and adapter before
        // refresh() is called for the first load.
        mvcHelper = new MVCPullrefshHelper<>(ptrListview);
        mvcHelper.setDataSource(new NewListDataSource(this));
        mvcHelper.setAdapter(new NewListAdapter(this));
        mvcHelper.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the helper built in onCreate.
        mvcHelper.destory();
    }
}
