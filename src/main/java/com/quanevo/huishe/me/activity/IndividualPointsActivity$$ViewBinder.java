/*
 * Wires IndividualPointsActivity's view fields to the views in its layout and routes taps on the
 * back row to the activity's onClick. bind looks up each required id in source, casts it to the
 * field's type and assigns it. It returns an InnerUnbinder that later nulls every one of those
 * fields again. The unbinder keeps only the back row view, because that is the one view given a
 * listener that must be detached.
 */
package com.quanevo.huishe.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class IndividualPointsActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.IndividualPointsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the back row view can be stored in it as soon as that view
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails at bind time, with this description in the message, if the layout has no view with
    // this id, so every id looked up here must exist in activity_per_balance.
    view = finder.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onClick'");
    target.relBack = finder.castView(view, R.id.rel_back, "field 'relBack'");
    unbinder.relBackView = view;
    // The debouncing listener ignores taps repeated in quick succession, so a double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
    target.tevTitle = finder.castView(view, R.id.tev_title, "field 'tevTitle'");
    view = finder.findRequiredView(source, R.id.tev_yue, "field 'tevYue'");
    target.tevYue = finder.castView(view, R.id.tev_yue, "field 'tevYue'");
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.tev_nage, "field 'tevNage'");
    target.tevNage = finder.castView(view, R.id.tev_nage, "field 'tevNage'");
    view = finder.findRequiredView(source, R.id.img_kong, "field 'imgKong'");
    target.imgKong = finder.castView(view, R.id.img_kong, "field 'imgKong'");
    view = finder.findRequiredView(source, R.id.tev_kong, "field 'tevKong'");
    target.tevKong = finder.castView(view, R.id.tev_kong, "field 'tevKong'");
    view = finder.findRequiredView(source, R.id.rel_nodata, "field 'relNodata'");
    target.relNodata = finder.castView(view, R.id.rel_nodata, "field 'relNodata'");
    view = finder.findRequiredView(source, R.id.rel_pro, "field 'relPro'");
    target.relPro = finder.castView(view, R.id.rel_pro, "field 'relPro'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.IndividualPointsActivity> implements Unbinder {
    private T target;

    View relBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of silently
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listener drops its reference to the target activity.
      relBackView.setOnClickListener(null);
      target.relBack = null;
      target.tevTitle = null;
      target.tevYue = null;
      target.ptrListview = null;
      target.tevNage = null;
      target.imgKong = null;
      target.tevKong = null;
      target.relNodata = null;
      target.relPro = null;
    }
  }
}
