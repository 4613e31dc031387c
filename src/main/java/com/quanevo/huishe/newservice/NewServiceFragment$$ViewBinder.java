/*
 * Binds the four layout views that NewServiceFragment needs through ButterKnife: bind finds each
 * required view by id in the source, casts it and stores it in the fragment's field. No listeners
 * are attached, so the unbinder only has to null the four fields, and it refuses to run twice.
 */
package com.quanevo.huishe.newservice;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.common.CustomViewPage;

public class NewServiceFragment$$ViewBinder<T extends NewServiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with this description, so the inflated layout must
    // define all four ids.
    view = finder.findRequiredView(source, R.id.rel_left, "field 'relLeft'");
    target.relLeft = finder.castView(view, R.id.rel_left, "field 'relLeft'");
    view = finder.findRequiredView(source, R.id.rel_top, "field 'relTop'");
    target.relTop = finder.castView(view, R.id.rel_top, "field 'relTop'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewServiceFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeat call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.relLeft = null;
      target.relTop = null;
      target.tablayout = null;
      target.viewPager = null;
    }
  }
}
