/*
 * Replacement for the MVCHelper library, which no registry here serves: makes the views a list
 * helper shows while loading, when empty or failed, and the load-more footer.
 */
package com.shizhefei.mvc;

import android.view.View;
import android.view.View.OnClickListener;

public interface ILoadViewFactory {
    ILoadMoreView madeLoadMoreView();

    ILoadView madeLoadView();

    /** Loading, empty and failed states, shown in place of the whole list. */
    interface ILoadView {
        /** switchView is the view that the state views replace; the listener refreshes. */
        void init(View switchView, OnClickListener onClickRefreshListener);

        void showLoading();

        void showEmpty();

        void showFail(Exception e);

        /** A failed refresh while data is shown: tell the user, keep the data. */
        void tipFail(Exception e);

        /** Back to the list itself. */
        void restore();
    }

    /** The footer under the list; the listener loads the next page. */
    interface ILoadMoreView {
        void init(FootViewAdder footViewHolder, OnClickListener onClickLoadMoreListener);

        void showNormal();

        void showLoading();

        void showFail(Exception e);

        void showNomore();
    }

    /** Adds footer views under the list's content. */
    interface FootViewAdder {
        /** Adds the view as a footer and returns it. */
        View addFootView(View view);

        /** The list view the footers go under. */
        View getContentView();
    }
}
