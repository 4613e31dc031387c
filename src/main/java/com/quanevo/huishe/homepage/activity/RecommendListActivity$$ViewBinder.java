/*
 * Puts the pull-to-refresh list view from the layout into the activity's ptrListview field and
 * returns an unbinder that later clears that field. bind finds the required view by id, casts it
 * and assigns it. unbind works once, because the stored target is cleared after the first call.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class RecommendListActivity$$ViewBinder<T extends RecommendListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string is the text used in the error if the layout has no view with this
        // id.
        view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
        target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends RecommendListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ptrListview = null;
        }
    }
}
