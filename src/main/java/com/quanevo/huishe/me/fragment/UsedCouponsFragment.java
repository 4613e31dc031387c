/*
 * Shows one category of the user's coupons in a pull-to-refresh list, driven by an MVCHelper that
 * pairs UsedCouponsDataSource with a CouponsAdapter. getInstance hands out one shared fragment.
 * The first onCreateView inflates and binds the layout and then builds the helper in initView.
 * Later calls reuse the cached view after detaching it from its old parent. The helper reloads on
 * every onResume and is destroyed in onDestroy, which also drops the cached view so the next
 * onCreateView rebuilds everything.
 */
package com.quanevo.huishe.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.adapter.CouponsAdapter;
import com.quanevo.huishe.store.bean.UserCouponInfo;
import com.quanevo.huishe.me.datasource.UsedCouponsDataSource;
import com.quanevo.huishe.me.mvchelper.MVCHelper;
import com.quanevo.huishe.me.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.me.mvchelper.NoListDetailFactory;

import java.util.List;

public class UsedCouponsFragment extends Fragment {

    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;

    /**
     * Set once by getInstance and never reset in this class, so the same fragment object is
     * returned on every call.
     */
    private static UsedCouponsFragment instance;
    /**
     * Cached root view, kept across onCreateView calls until onDestroy clears it.
     */
    private View view;
    private MVCHelper<List<UserCouponInfo>> mvcHelper = null;
    private NoListDetailFactory noListDetailFactory = null;

    public static UsedCouponsFragment getInstance() {
        if (instance == null) {
            instance = new UsedCouponsFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A cached view can still be attached to the container it was last shown in. Android
        // refuses to add a view that already has a parent, so it is removed first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated with a null root, so the layout root's own layout params are not resolved
            // against container.
            view = inflater.inflate(R.layout.fragment_coupons, null);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    private void initView() {
        // Runs only after ButterKnife.bind, because it wraps the bound list view. The cast below
        // assumes the helper's load view factory is a NoListDetailFactory. The data source is
        // built with "2" and the adapter with "1".
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        noListDetailFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        // Configures the empty-list state, whose text is 暂无优惠券.
        noListDetailFactory.setNoListDetailFactoryCan(0, 1, "暂无优惠券", 0);
        /** 设置数据提供者 */
        mvcHelper.setDataSource(new UsedCouponsDataSource(getContext(),"2"));
        /** 设置数据适配器 */
        mvcHelper.setAdapter(new CouponsAdapter(getContext(),"1"));
        // onResume follows onCreateView, so the first display loads here and again in onResume.
        mvcHelper.refresh();

    }

    private void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment is resumed, so the list shows current data after the
        // user returns to it.
        mvcHelper.refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting view to null makes the next onCreateView inflate, bind and build a new helper.
        mvcHelper.destory();
        view = null;
    }
}
