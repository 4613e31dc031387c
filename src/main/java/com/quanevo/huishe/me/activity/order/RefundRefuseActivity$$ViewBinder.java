/*
 * Binds four RefundRefuseActivity view fields by id and routes taps on the rl_back_button row to
 * the activity's onClick. bind keeps that row's view on the unbinder. unbind detaches its listener
 * and nulls the fields, and throws if it has already run.
 */
package com.quanevo.huishe.me.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class RefundRefuseActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.order.RefundRefuseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // The row serves both as a field and as a click target, so one lookup covers both and its
    // error text names both.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept here so unbind can remove the listener without reading the target's field.
    unbinder.rlBackButtonView = view;
    // Rapid repeated taps are collapsed into one onClick call, so the activity is asked to finish
    // only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tev_refund_state, "field 'tevRefundState'");
    target.tevRefundState = finder.castView(view, R.id.tev_refund_state, "field 'tevRefundState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.order.RefundRefuseActivity> implements Unbinder {
    View rlBackButtonView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      // The listener is cleared first, because it reaches the activity through the target captured
      // in bind.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tevRefundState = null;
    }
  }
}
