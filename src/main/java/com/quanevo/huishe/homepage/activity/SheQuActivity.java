/*
 * Shows two tabbed pages, the first backed by CommunityFragment and the second by GongGaoFragment,
 * with a back control that closes the screen. onCreate binds the views first and then builds the
 * pages, since the tab setup needs the bound tablayout and viewPager.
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
import com.quanevo.huishe.homepage.fragment.CommunityFragment;
import com.quanevo.huishe.homepage.fragment.GongGaoFragment;

import java.util.ArrayList;

/**
 * 社区页面
 */
public class SheQuActivity extends AppCompatActivity {

    @BindView(R.id.rel_left)
    RelativeLayout relLeft;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.activity_she_qu)
    RelativeLayout activitySheQu;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;

    /**
     * Filled once in initTitle; the page at index i is shown under mTitles[i], so both lists keep
     * the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitles = {"活动", "公告"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_qu);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        CommunityFragment communityFragment = new CommunityFragment();
        GongGaoFragment gongGaoFragment = new GongGaoFragment();

        fragments.add(communityFragment);
        fragments.add(gongGaoFragment);

        // Hands the pages, the titles and this activity to the tab layout, which builds the
        // viewPager's content from them.
        tablayout.setViewPager(viewPager, mTitles, SheQuActivity.this, fragments);
    }

    @OnClick(R.id.rel_left)
    public void onViewClicked() {
        finish();
    }
}
