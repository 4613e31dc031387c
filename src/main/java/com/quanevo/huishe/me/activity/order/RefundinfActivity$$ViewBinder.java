/*
 * Connects RefundinfActivity's five view fields to its layout and later disconnects them. bind
 * finds each id in the source, casts the found view to the field's type and stores it in the
 * activity. It then returns an InnerUnbinder holding the activity, and unbind on that object sets
 * the same five fields back to null.
 */
package com.quanevo.huishe.me.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class RefundinfActivity$$ViewBinder<T extends RefundinfActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup; if a required view is missing, findRequiredView
    // throws and this unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tev_shangjia, "field 'tevShangjia'");
    target.tevShangjia = finder.castView(view, R.id.tev_shangjia, "field 'tevShangjia'");
    view = finder.findRequiredView(source, R.id.tev_qian, "field 'tevQian'");
    target.tevQian = finder.castView(view, R.id.tev_qian, "field 'tevQian'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own InnerUnbinder subtype that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RefundinfActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same object throws here, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tevShangjia = null;
      target.tevQian = null;
    }
  }
}
