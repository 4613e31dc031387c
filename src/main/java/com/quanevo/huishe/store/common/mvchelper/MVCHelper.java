/*
 * Sets up the library's list helper over a pull-to-refresh view with a ListView inside, giving
 * each helper its own new MyLoadViewFactory.
 */
package com.quanevo.huishe.store.common.mvchelper;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quanevo.huishe.store.common.factory.MyLoadViewFactory;

/**
 * The store's list helper: the library's helper with the store's {@link MyLoadViewFactory}, one
 * per helper, so the cart can cast getLoadViewFactory(), pick its empty page and add its bottom
 * bar under the list.
 */
public class MVCHelper<DATA> extends com.shizhefei.mvc.MVCHelper<DATA> {

    /**
     * Protected, so helpers are created through subclasses such as MVCPullrefshHelper.
     */
    protected MVCHelper(PullToRefreshBase<? extends ListView> pullToRefreshView) {
        super(pullToRefreshView, new MyLoadViewFactory());
    }
}
