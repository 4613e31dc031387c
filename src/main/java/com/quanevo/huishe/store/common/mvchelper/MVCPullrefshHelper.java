/*
 * Gives public construction to the store's helper, whose own constructor is protected, over a
 * pull-to-refresh ListView.
 */
package com.quanevo.huishe.store.common.mvchelper;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** The store's helper over a pull-to-refresh ListView. */
public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {

    public MVCPullrefshHelper(PullToRefreshBase<? extends ListView> pullToRefreshView) {
        super(pullToRefreshView);
    }
}
