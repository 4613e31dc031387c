/*
 * Replacement for the MVCHelper library, which no registry here serves: the list helper over a
 * pull-to-refresh ListView. Pulling down refreshes; the load-more footer goes under the list, and
 * a click on it, or a scroll that stops at it, loads the next page. Takes the factory set by
 * MVCHelper.setLoadViewFractory.
 */
package com.shizhefei.mvc;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {

    public MVCPullrefshHelper(PullToRefreshBase<? extends ListView> pullToRefreshView) {
        super(pullToRefreshView, sharedFactory);
    }

    static <T extends ListView> RefreshWidget widgetOf(final PullToRefreshBase<T> view) {
        return new RefreshWidget() {
            @Override
            public View getSwitchView() {
                return view;
            }

            @Override
            public View getContentView() {
                return view.getRefreshableView();
            }

            @Override
            public void setOnUserRefresh(final Runnable refresh) {
                view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<T>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<T> refreshView) {
                        refresh.run();
                    }
                });
            }

            @Override
            public void refreshFinished() {
                view.onRefreshComplete();
            }
        };
    }
}
