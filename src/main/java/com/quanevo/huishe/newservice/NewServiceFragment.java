/*
 * Hosts two child fragments behind a sliding tab bar labelled with mTitles, and listens for
 * notifications from ListenerManager. The first onCreateView registers the listener, inflates and
 * binds the layout, and builds the tabs. Later calls only detach the cached view and return it.
 * The registration is undone in onDestroy, so it spans the fragment's whole life rather than the
 * life of each view.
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
import com.quanevo.huishe.store.common.IListener;
import com.quanevo.huishe.common.mylistener.ListenerManager;
import com.quanevo.huishe.homepage.common.CustomViewPage;
import com.quanevo.huishe.homepage.fragment.NewCommunityFragment;
import com.quanevo.huishe.homepage.fragment.NewPropertyFragment;

import java.util.ArrayList;

public class NewServiceFragment extends Fragment implements IListener {
    /**
     * Tab titles, matched by index to fragments, so their order must follow the order in which
     * initTitle adds the fragments.
     */
    private String[] mTitles = {"物业", "社区"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private View view;
    private MyApplication mp;
    @BindView(R.id.rel_left)
    RelativeLayout relLeft;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    NewPropertyFragment newPropertyFragment;
    NewCommunityFragment newCommunityFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            mp = (MyApplication) getActivity().getApplication();
            // Registering only inside the else branch keeps it to one registration per instance,
            // matched by the single unregister in onDestroy.
            ListenerManager.getInstance().registerListtener(this);
            view = inflater.inflate(R.layout.activity_intelligence_community, null);
            ButterKnife.bind(this, view);
            initTitle();
        }
        return view;
    }

    private void initTitle() {
        // relLeft is hidden on this screen.
        relLeft.setVisibility(View.GONE);
        newPropertyFragment = new NewPropertyFragment();
        newCommunityFragment = new NewCommunityFragment();
        fragments.add(newPropertyFragment);
        fragments.add(newCommunityFragment);
        // Both fragments must already be in the list, in title order, because the tab bar pairs
        // titles and pages by position.
        tablayout.setViewPager(viewPager, mTitles, getActivity(), fragments);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerManager.getInstance().unRegisterListener(this);
    }

    @Override
    public void notifyAllActivity(String id) {
        if ("change".equals(id)) {
        }
    }
}
