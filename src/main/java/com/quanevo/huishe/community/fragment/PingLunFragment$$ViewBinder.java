/*
 * Binds PingLunFragment's pull-to-refresh comment list to its field and returns an Unbinder that
 * clears the field again. bind looks the view up by id in the given source, casts it and stores it
 * on the target. The returned InnerUnbinder holds the target until unbind nulls the field. A
 * second unbind throws IllegalStateException.
 */
package com.quanevo.huishe.community.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class PingLunFragment$$ViewBinder<T extends PingLunFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Because the view is required, a missing id makes bind fail instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    target.pullToRefreshListViewComment = finder.castView(view, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PingLunFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pullToRefreshListViewComment = null;
    }
  }
}
