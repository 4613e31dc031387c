/*
 * Binds the layout's pull-to-refresh list view into UnuseCouponsFragment's
 * pullToRefreshListViewComment field and returns an unbinder that sets that field back to null.
 * createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
 */
package com.quanevo.huishe.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class UnuseCouponsFragment$$ViewBinder<T extends UnuseCouponsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id; the quoted field description
    // only feeds that error message.
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    target.pullToRefreshListViewComment = finder.castView(view, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    return unbinder;
  }

  /** Creates the unbinder for the target. Override to extend ButterKnife's unbinder functionality. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Clears the bound views of the target once. */
  protected static class InnerUnbinder<T extends UnuseCouponsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first call nulls target, so calling unbind a second time throws. The field is cleared
      // before target is dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pullToRefreshListViewComment = null;
    }
  }
}
