/*
 * Binds IntelligenceCommunityActivity's top bar, tab strip and pager into its fields, and routes
 * taps on the left container to onViewClicked. bind finds each required view by id and casts it
 * into the target field. The clickable view is kept in the unbinder so its listener can be
 * removed. The unbinder keeps the target only until the first unbind; a repeated unbind throws
 * IllegalStateException.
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

public class IntelligenceCommunityActivity$$ViewBinder<T extends IntelligenceCommunityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description mentions both the field and the onViewClicked method because this one view
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.rel_left, "field 'relLeft' and method 'onViewClicked'");
    target.relLeft = finder.castView(view, R.id.rel_left, "field 'relLeft'");
    // relLeft is the only view with a listener, so it is the only view the unbinder needs to keep.
    unbinder.relLeftView = view;
    // Taps go through a debouncing listener that calls target.onViewClicked, matching the
    // activity's @OnClick(R.id.rel_left).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_top, "field 'relTop'");
    target.relTop = finder.castView(view, R.id.rel_top, "field 'relTop'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * This hook lets a subclass binder return a specialised unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IntelligenceCommunityActivity> implements Unbinder {
    private T target;

    View relLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it twice is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching the listener first stops a late tap from reaching an activity whose fields are
     * already null.
     */
    protected void unbind(T target) {
      relLeftView.setOnClickListener(null);
      target.relLeft = null;
      target.relTop = null;
      target.tablayout = null;
      target.viewPager = null;
    }
  }
}
