/*
 * Connects the views of a HousePeopleActivity layout to the activity's fields and later undoes
 * that link. bind looks up each required view by id in the source, casts it to the field's type
 * and stores it on the target. The button view is also kept in the returned unbinder, which can
 * later detach its click listener and null every field. bind must run before unbind, and unbind
 * may run only once.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;

public class HousePeopleActivity$$ViewBinder<T extends HousePeopleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is absent, so a missing view
    // surfaces at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    // The view is kept here because unbind clears the listener through this reference, not through
    // the target's field.
    unbinder.tvBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens the
    // invite screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.img_kong, "field 'imgKong'");
    target.imgKong = finder.castView(view, R.id.img_kong, "field 'imgKong'");
    view = finder.findRequiredView(source, R.id.tev_kong, "field 'tevKong'");
    target.tevKong = finder.castView(view, R.id.tev_kong, "field 'tevKong'");
    view = finder.findRequiredView(source, R.id.rel_nodata, "field 'relNodata'");
    target.relNodata = finder.castView(view, R.id.rel_nodata, "field 'relNodata'");
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
    target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HousePeopleActivity> implements Unbinder {
    private T target;

    View tvBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ptrListview = null;
      tvBtnView.setOnClickListener(null);
      target.tvBtn = null;
      target.imgKong = null;
      target.tevKong = null;
      target.relNodata = null;
      target.tvHouse = null;
    }
  }
}
