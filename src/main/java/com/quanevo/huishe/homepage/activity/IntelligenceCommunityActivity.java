/*
 * Hosts two swipeable tabs, property first and community second, in a SlidingTabLayout over a
 * CustomViewPage. The left container closes the activity. onCreate binds the views and then calls
 * initTitle, which creates one fragment per tab and hands the pager, titles, activity and
 * fragments to the tab layout in a single call.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.common.CustomViewPage;
import com.quanevo.huishe.homepage.fragment.NewCommunityFragment;
import com.quanevo.huishe.homepage.fragment.NewPropertyFragment;

import java.util.ArrayList;

/**
 * 智慧小区页面
 */
public class IntelligenceCommunityActivity extends AppCompatActivity {


    @BindView(R.id.rel_left)
    RelativeLayout relLeft;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    /**
     * initTitle appends to this list on each call, so it must run once per activity instance to
     * keep two pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The title at index i labels the fragment at index i, so this order must match the add order
     * in initTitle.
     */
    private String[] mTitles = {"物业", "社区"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence_community);
        // Binding has to come before initTitle, which uses tablayout and viewPager.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        NewPropertyFragment newPropertyFragment = new NewPropertyFragment();
        NewCommunityFragment newCommunityFragment = new NewCommunityFragment();
        fragments.add(newPropertyFragment);
        fragments.add(newCommunityFragment);
        // The tab layout builds the pager's pages from fragments using this activity, and labels
        // the tabs from mTitles.
        tablayout.setViewPager(viewPager, mTitles, this, fragments);
    }

    //返回键
    @OnClick(R.id.rel_left)
    public void onViewClicked() {
        // Closes the screen; the binder invokes this for taps on rel_left.
        finish();
    }

}
