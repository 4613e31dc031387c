/*
 * Shows a two-tab screen whose tab strip drives a pager of two child fragments. onCreateView
 * inflates the layout once, binds its views and builds the tab list. Later calls reuse the cached
 * view instead of inflating again, so the child fragments and tab titles are set up only on the
 * first call.
 */
package com.quanevo.huishe.newservice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.common.CustomViewPage;

import java.util.ArrayList;

public class ServiceFrament extends Fragment {
    @BindView(R.id.rel_left)
    RelativeLayout relLeft;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    private View view;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles line up by index with the entries initTitle adds to fragments: the first labels
     * DomesticServiceFragment and the second RecruitmentJobsFragment.
     */
    private String[] mTitles = {"家政服务", "招聘就业"};
    private MyApplication mp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // A view returned earlier may still sit in its previous container, and Android refuses
            // to add a view that already has a parent, so it is detached before being handed back.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            mp = (MyApplication) getActivity().getApplication();
            // Inflated with no root, so nothing is attached here; the returned view is added to
            // the container by the fragment machinery.
            view = inflater.inflate(R.layout.fragment_service, null);
            // Binding must come before initTitle, which reads tablayout and viewPager.
            ButterKnife.bind(this, view);

            initTitle();
        }
        return view;
    }

    private void initTitle() {
        DomesticServiceFragment domesticServiceFragment = new DomesticServiceFragment();
        RecruitmentJobsFragment recruitmentJobsFragment = new RecruitmentJobsFragment();
        fragments.add(domesticServiceFragment);
        fragments.add(recruitmentJobsFragment);
        // Runs once per cached view, so fragments holds exactly two entries when the pager is
        // wired.
        tablayout.setViewPager(viewPager, mTitles, getActivity(), fragments);
    }
}
