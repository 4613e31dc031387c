/*
 * Binds five RefundNoStateActivity view fields by id and routes taps on the tev_ljsh view to the
 * activity's onClick. bind keeps that view on the unbinder, so unbind can detach the listener
 * before nulling the fields. Only the first unbind call does any work; a second one throws.
 */
package com.quanevo.huishe.me.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class RefundNoStateActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.order.RefundNoStateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click method, so an error for a missing view names
    // both.
    view = finder.findRequiredView(source, R.id.tev_ljsh, "field 'tevLjsh' and method 'onClick'");
    target.tevLjsh = finder.castView(view, R.id.tev_ljsh, "field 'tevLjsh'");
    // The view is stored on the unbinder as well as on the target, so the listener can still be
    // removed after the target's field is nulled.
    unbinder.tevLjshView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.order.RefundNoStateActivity> implements Unbinder {
    /**
     * Set during bind; unbind relies on it to clear the click listener.
     */
    View tevLjshView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again after a successful unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The anonymous listener reaches the activity through the target captured in bind, so
      // removing it is what stops later taps from calling onClick.
      tevLjshView.setOnClickListener(null);
      target.tevLjsh = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
    }
  }
}
