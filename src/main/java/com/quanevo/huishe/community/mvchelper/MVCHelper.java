/*
 * Subclass of the shizhefei MVCHelper whose two constructors hand a new NoListDetailFactory to the
 * library constructor for either kind of refresh view. Both constructors are protected, so screens
 * build a helper through MVCPullrefshHelper or MVCUltraHelper.
 */
package com.quanevo.huishe.community.mvchelper;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The list helper of this package: the library's helper with this package's
 * {@link NoListDetailFactory}, one per helper, so a screen can cast getLoadViewFactory() and set
 * its empty and footer texts without touching other screens.
 */
public class MVCHelper<DATA> extends com.shizhefei.mvc.MVCHelper<DATA> {

    protected MVCHelper(PullToRefreshBase<? extends ListView> pullToRefreshView) {
        super(pullToRefreshView, new NoListDetailFactory());
    }

    protected MVCHelper(PtrClassicFrameLayout ptrClassicFrameLayout) {
        super(ptrClassicFrameLayout, new NoListDetailFactory());
    }
}
