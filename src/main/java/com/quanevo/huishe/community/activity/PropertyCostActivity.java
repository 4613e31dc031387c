/*
 * Shows a list of property-cost entries with a pay action, a payment-history action and a
 * dismissible note. initView sets up the title bar and hands the pull-to-refresh list to an
 * MVCHelper that loads data from PropertyCostDataSource into PropertyCostAdapter on each refresh.
 * onResume shows the note again and refreshes whenever the screen returns. The pay row opens the
 * pay screen only when propertyCosts, assigned through getList, holds at least one entry.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.adapter.PropertyCostAdapter;
import com.quanevo.huishe.community.bean.PropertyCostInfo;
import com.quanevo.huishe.community.datasource.PropertyCostDataSource;
import com.quanevo.huishe.homepage.activity.PayHistoryActivity;
import com.quanevo.huishe.me.mvchelper.MVCHelper;
import com.quanevo.huishe.me.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.me.mvchelper.NoListDetailFactory;

import java.util.ArrayList;
import java.util.List;

public class PropertyCostActivity extends Activity {
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.iv_note_delete)
    ImageView ivNoteDelete;
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    private PropertyCostAdapter adapter;

    /**
     * Null until getList is called; the pay click treats null or empty as having nothing to pay.
     */
    private List<PropertyCostInfo> propertyCosts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_cost);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Assigned in initView during onCreate, which always runs before onResume first calls refresh
     * on it.
     */
    private MVCHelper<List<PropertyCostInfo>> mvcHelper = null;
    private NoListDetailFactory noListDetailFactory = null;
    private List<PropertyCostInfo> commentList = new ArrayList<>();

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("缴费记录");
        tvButtonRight.setTextColor(getResources().getColor(R.color.my_mima));
        tvTitle.setText("缴纳物业费");
        rlNote.setVisibility(View.VISIBLE);

        //提示设置
        mvcHelper = new MVCPullrefshHelper<List<PropertyCostInfo>>(pullToRefreshListViewComment);
        // The cast assumes the helper's load-view factory is a NoListDetailFactory and throws
        // ClassCastException otherwise. It is configured with the empty-list text before any
        // refresh, so the first load can already show it.
        noListDetailFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        noListDetailFactory.setNoListDetailFactoryCan(0,1,"暂无物业费用",0);
        mvcHelper.setDataSource(new PropertyCostDataSource(this, PropertyCostActivity.this,tvNote,rlNote));
        //适配器
        adapter = new PropertyCostAdapter(this);
        mvcHelper.setAdapter(adapter);
        // The data source and adapter are both set above, so this first refresh has everything it
        // needs to load into the list.
        mvcHelper.refresh();
    }

    /**
     * Keeps the given list reference as is, so later changes to that list are seen by the pay
     * check.
     */
    public void getList(List<PropertyCostInfo> propertyCostInfos) {
        propertyCosts = propertyCostInfos;
    }


    private void initData() {

    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right, R.id.rl_buttom_btn, R.id.iv_note_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.iv_note_delete:
                rlNote.setVisibility(View.GONE);
                break;
            case R.id.rl_buttom_btn:
                //支付物业费
                if (!"".equals(propertyCosts) && propertyCosts != null && propertyCosts.size() != 0) {
                    Intent ii = new Intent(this, PropertyCostPayActivity.class);
                    startActivity(ii);
                } else {
                    sysNotice("没有物业费需要支付");
                }
                break;
            case R.id.tv_button_right:
                Intent i = new Intent(this, PayHistoryActivity.class);
                startActivity(i);
                break;
        }
    }

    private void sysNotice(String s) {
        MyToast.show(this, s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The note is made visible again on every resume, so hiding it with iv_note_delete lasts
        // only while the screen stays in front. On first launch onResume follows onCreate, so the
        // list is then refreshed from both initView and here.
        rlNote.setVisibility(View.VISIBLE);
        mvcHelper.refresh();
    }
}
