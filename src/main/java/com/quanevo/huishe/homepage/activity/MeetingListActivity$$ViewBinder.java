/*
 * Binds the activity's pull-to-refresh list field to the view with the matching id and returns an
 * unbinder that later clears that field. The unbinder keeps the target only until its first unbind
 * call.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

@SuppressWarnings("unchecked")
public class MeetingListActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.MeetingListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MeetingListActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails when the id is absent from the source, so a bind that returns has always
    // set the field.
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = (PullToRefreshListView) finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.MeetingListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here because the first call nulled target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ptrListview = null;
    }
  }
}
