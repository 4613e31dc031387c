/*
 * Shows the user's points screen: a title bar with a back button above a pull-to-refresh list of
 * points entries. onCreate inflates the layout, binds the views and reads the total passed in the
 * launching intent. initView then styles the header and builds the list helper, which loads data
 * from IntegralListDataSource into IntegralListAdapter and uses the helper's load-view factory for
 * the no-content page. onDestroy resets that factory's display flags and releases the helper.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCUltraHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.me.adapter.IntegralListAdapter;
import com.quanevo.huishe.me.bean.IntegerTop;
import com.quanevo.huishe.me.bean.IntegralAll;
import com.quanevo.huishe.me.bean.UserJifenDetail;
import com.quanevo.huishe.me.datasource.IntegralListDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

/**
 * 我的积分界面
 */
public class IntegralActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;

    private NoListDetailFactory integralViewFactory;//和显示无列表内容有关
    private MVCHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>> mvcListHelper;//和有列表内容有关
    /**
     * Read from the launching intent's extras, so it is null when the caller did not supply it; it
     * is passed unchanged to the data source.
     */
    private String integralNumber;//总数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and initView below uses every bound field.
        ButterKnife.bind(this);
        //得到从上个页面转来的数据
        integralNumber = getIntent().getStringExtra("integralNumber");
        initView();
        initData();
    }

    private void initView() {
        //头部标题部分内容
        tvTitle.setText("积分");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTopBackButton.setText(" ");
        lineBottom.setBackgroundResource(R.color.bg_top_bar);
        ivBackButton.setImageResource(R.drawable.icon_goback);
        rlBackButton.setVisibility(View.VISIBLE);
        //下面是和显示列表内容有关
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //核心代码，加了下拉刷新功能
        mvcListHelper = new MVCUltraHelper<IntegralAll<IntegerTop, List<UserJifenDetail>>>(rotateHeaderListViewFrame);
        //设置数据工厂，这个是加载无数据时候的页面
        integralViewFactory = (NoListDetailFactory) mvcListHelper.getLoadViewFactory();
        // integralViewFactory comes from a cast, so the helper's load-view factory must be a
        // NoListDetailFactory or the cast throws ClassCastException.
        integralViewFactory.setShowListFootType(0);
        //设置数据源
        IntegralListDataSource dataSource = new IntegralListDataSource(IntegralActivity.this, integralViewFactory, integralNumber);
        // The data source gets the same factory instance the helper displays, so both see its
        // flags; source and adapter are both set before refresh starts the first load.
        mvcListHelper.setDataSource(dataSource);
        //设置数据适配器
        mvcListHelper.setAdapter(new IntegralListAdapter(getApplicationContext()));
        //刷新页面
        mvcListHelper.refresh();
    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // integralViewFactory and mvcListHelper are assigned only in initView, so this teardown
        // relies on onCreate having run to the end.
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        mvcListHelper.destory();
    }

    /**
     * Reached through the binder's debounced click listener on the back row; finishing returns to
     * the previous screen.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
