/*
 * Shows a balance screen made of a header and a pull-to-refresh list, whose loading and adapter
 * are handed to an MVCUltraHelper. onCreate reads the balanceNumber extra before initView, so the
 * list data source is built with it. The helper refreshes once in initView and again in every
 * onResume. onDestroy resets the view factory's settings and then tears down the helper.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.quanevo.huishe.me.adapter.BalanceListAdapter;
import com.quanevo.huishe.me.bean.BalanceAll;
import com.quanevo.huishe.me.bean.BalanceTop;
import com.quanevo.huishe.me.bean.UserYueDetail;
import com.quanevo.huishe.me.datasource.BalanceListDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

public class BalanceActivity extends Activity {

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

    /**
     * The helper drives the pull-to-refresh frame and feeds each loaded BalanceAll, a top part
     * plus a list of detail entries, to the adapter.
     */
    private MVCHelper<BalanceAll<BalanceTop, List<UserYueDetail>>> mvcListHelper;
    private NoListDetailFactory integralViewFactory;
    private String balanceNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        // This is null if the launching intent has no such extra. It is passed unchanged to the
        // data source.
        balanceNumber=getIntent().getStringExtra("balanceNumber");
        initView();
        initData();

    }

    private void initView() {
        tvTitle.setText("余额");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTopBackButton.setText(" ");
        lineBottom.setBackgroundResource(R.color.bg_top_bar);
        ivBackButton.setImageResource(R.drawable.icon_goback);
        rlBackButton.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mvcListHelper = new MVCUltraHelper<>(rotateHeaderListViewFrame);
        // The cast throws ClassCastException if the helper's load view factory is not a
        // NoListDetailFactory. The same factory instance is also given to the data source below.
        integralViewFactory = (NoListDetailFactory) mvcListHelper.getLoadViewFactory();
        integralViewFactory.setShowListFootType(0);
        mvcListHelper.setDataSource(new BalanceListDataSource(this,integralViewFactory,balanceNumber));
        mvcListHelper.setAdapter(new BalanceListAdapter(this));
        // Called only after the data source and adapter are set, so the first load has both in
        // place.
        mvcListHelper.refresh();

    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The factory settings are reset while the factory reference is still held, and only then
        // is the helper destroyed.
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        mvcListHelper.destory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground. On first start this
        // call follows the refresh already made in initView.
        mvcListHelper.refresh();
    }

    /**
     * Reached through the binder's debounced listener on rl_back_button. The keyboard is hidden
     * before the activity finishes.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        hideKeyboard();
        finish();
    }

    private void hideKeyboard() {
        // Skips hiding when nothing has focus or the focused view has no window token.
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(this.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
