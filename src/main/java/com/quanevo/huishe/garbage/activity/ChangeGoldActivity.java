/*
 * Shows a pull-to-refresh list of WasteProtectInfo entries. onCreate sets the layout, binds the
 * views and sets the fixed title with the back row shown. initData then gives the list to an
 * MVCPullrefshHelper, with a ChangeGoldDataSource for loading and a ChangeGoldAdapter for display,
 * and starts the first load. The only click handled closes the screen.
 */
package com.quanevo.huishe.garbage.activity;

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
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.garbage.adapter.ChangeGoldAdapter;
import com.quanevo.huishe.garbage.been.WasteProtectInfo;
import com.quanevo.huishe.garbage.datasource.ChangeGoldDataSource;

import java.util.List;

public class ChangeGoldActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;

    private NoListDetailFactory integralViewFactory;
    /**
     * Typed to List<WasteProtectInfo>, the element type that the data source and the adapter must
     * agree on.
     */
    private MVCHelper<List<WasteProtectInfo>> mvcHelper = null;
    private ChangeGoldAdapter changeGoldAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_gold);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("变废为宝");
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);
    }


    private void initData() {
        mvcHelper = new MVCPullrefshHelper<List<WasteProtectInfo>>(pullToRefreshListViewComment);
        // The cast expects the helper's load view factory to be a NoListDetailFactory and throws
        // otherwise; the empty-list settings on the next line are applied to it.
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        integralViewFactory.setNoListDetailFactoryCan(0, 1, "暂无信息", 0);
        // Data source and adapter must both be set before refresh, which starts the first load
        // through them.
        mvcHelper.setDataSource(new ChangeGoldDataSource(ChangeGoldActivity.this));
        mvcHelper.setAdapter(new ChangeGoldAdapter(ChangeGoldActivity.this));
        mvcHelper.refresh();
    }


    /**
     * Only the back row is routed here, and it closes the screen.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }


}
