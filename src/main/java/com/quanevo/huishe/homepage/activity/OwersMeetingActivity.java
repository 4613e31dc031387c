/*
 * Shows two fragment pages under a sliding tab strip, with a back image that closes the screen.
 * onCreate inflates the layout and binds the views. initView then builds the fragment list and
 * passes it, with the two titles, to the tab layout so the tabs drive the pager. The titles array
 * and the fragment list are matched by index, so their order and length must stay in step.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.fragment.WuyeFragment;
import com.quanevo.huishe.homepage.fragment.YezhuFragment;
import com.quanevo.huishe.homepage.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 业主大会
 */

public class OwersMeetingActivity extends AppCompatActivity {

    @BindView(R.id.img_left1)
    ImageView imgLeft1;

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Matched by index with fragments: index 0 is WuyeFragment, index 1 is YezhuFragment.
     */
    private final String[] mTitles = {
            "物业表决", "业主大会"
    };

    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owers_meeting);
        // Binding must follow setContentView, because views are found in the inflated layout, and
        // precede initView, which uses them.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        // The fragments must exist before setViewPager receives the list.
        initFragmet();

        tablayout.setViewPager(viewpager, mTitles, this, fragments);
        viewpager.setNoScroll(false);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // A selected tab moves the pager to the same index, e.g. tapping the second tab
                // sets item 1; reselecting a tab does nothing.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initData() {

    }

    private void initFragmet() {
        // Clearing first keeps the list at exactly two entries even if this runs again.
        fragments.clear();

        WuyeFragment wuyeFragment = new WuyeFragment();
        fragments.add(wuyeFragment);

        YezhuFragment yezhuFragment = new YezhuFragment();
        fragments.add(yezhuFragment);
    }

    @OnClick(R.id.img_left1)
    public void onViewClicked() {
        // The back image only closes this screen and returns to whatever launched it.
        finish();
    }
}
