/*
 * Connects a PointActivity's four annotated fields to views found in the source. Only the back
 * icon's clicks are routed to onClick. bind returns an InnerUnbinder that keeps the icon view, so
 * unbind can remove its listener and null all four fields. The unbinder works once, after bind.
 */
package com.quanevo.huishe.homepage.activity;

import android.view.View;

import butterknife.Unbinder;

import com.quanevo.huishe.R;

public class PointActivity$$ViewBinder<T extends com.quanevo.huishe.homepage.activity.PointActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Clicks are wired to the iv_back_button ImageView, not to rl_back_button, which is only
    // stored as a field. Taps therefore reach onClick only through the icon.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton' and method 'onClick'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    ((InnerUnbinder) unbinder).ivBackButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // Lookups fail loudly if the layout lacks any of these ids.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_point, "field 'ptrPoint'");
    target.ptrPoint = finder.castView(view, R.id.ptr_point, "field 'ptrPoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.homepage.activity.PointActivity> implements Unbinder {
    private T target;

    View ivBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Single use: a second unbind throws instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the reference that the anonymous listener holds to the target.
      ivBackButtonView.setOnClickListener(null);
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ptrPoint = null;
    }
  }
}
