/*
 * Makes the pull-to-refresh layout wrap a SwipeListView as its inner list. It also hands that list
 * back already cast, so callers can set the swipe options.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 可下拉刷新、条目可左滑的列表：下拉刷新布局里包的是 {@link SwipeListView}
 */
public class PullToRefreshSwipeListView extends PullToRefreshListView {

    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The library calls this to build the inner list. Passing attrs on lets the XML settings
        // reach the SwipeListView.
        SwipeListView listView = new SwipeListView(context, attrs);
        listView.setId(android.R.id.list); // 不用布局给外层的 id
        return listView;
    }

    public SwipeListView getSwipeListView() {
        // The cast holds because createRefreshableView above only ever builds a SwipeListView.
        return (SwipeListView) getRefreshableView();
    }
}
