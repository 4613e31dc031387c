/*
 * Binds the five views of a SheQuActivity layout to its fields and sends clicks on relLeft to
 * onViewClicked. Each view is looked up by id in source and cast to its field's type, which throws
 * if the view is missing or of another type. Only relLeft gets a listener, so it is the one view
 * the returned unbinder keeps. unbind clears that listener and nulls all five fields, and a second
 * call throws.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.common.CustomViewPage;

public class SheQuActivity$$ViewBinder<T extends SheQuActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rel_top, "field 'relTop'");
    target.relTop = finder.castView(view, R.id.rel_top, "field 'relTop'");
    view = finder.findRequiredView(source, R.id.rel_left, "field 'relLeft' and method 'onViewClicked'");
    target.relLeft = finder.castView(view, R.id.rel_left, "field 'relLeft'");
    unbinder.relLeftView = view;
    // The callback ignores the clicked view because onViewClicked takes no argument; the
    // debouncing listener lets only one click through per dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.activity_she_qu, "field 'activitySheQu'");
    target.activitySheQu = finder.castView(view, R.id.activity_she_qu, "field 'activitySheQu'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SheQuActivity> implements Unbinder {
    private T target;

    View relLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears relLeft's listener before nulling its field, so the view keeps no callback into the
     * activity.
     */
    protected void unbind(T target) {
      target.relTop = null;
      relLeftView.setOnClickListener(null);
      target.relLeft = null;
      target.tablayout = null;
      target.activitySheQu = null;
      target.viewPager = null;
    }
  }
}
