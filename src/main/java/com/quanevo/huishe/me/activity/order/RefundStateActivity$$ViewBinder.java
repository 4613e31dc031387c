/*
 * Connects RefundStateActivity to its layout: each view is looked up by id and stored in a field
 * of the activity, and the submit text view's clicks go to the activity's onClick through a
 * debounced listener. bind must run after the layout has been set, because every view is required
 * and a missing id makes findRequiredView fail. The returned unbinder keeps the target and the
 * clicked view, so unbind can null the same fields and drop the listener later. unbind can run
 * only once.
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

public class RefundStateActivity$$ViewBinder<T extends RefundStateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable view can be stored on it as soon
    // as that view is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.ivm_refund_state, "field 'ivmRefundState'");
    target.ivmRefundState = finder.castView(view, R.id.ivm_refund_state, "field 'ivmRefundState'");
    view = finder.findRequiredView(source, R.id.tev_refund_state, "field 'tevRefundState'");
    target.tevRefundState = finder.castView(view, R.id.tev_refund_state, "field 'tevRefundState'");
    view = finder.findRequiredView(source, R.id.tev_refund_state1, "field 'tevRefundState1'");
    target.tevRefundState1 = finder.castView(view, R.id.tev_refund_state1, "field 'tevRefundState1'");
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = finder.findRequiredView(source, R.id.tev_refund_state_tijiao, "field 'tevRefundStateTijiao' and method 'onClick'");
    target.tevRefundStateTijiao = finder.castView(view, R.id.tev_refund_state_tijiao, "field 'tevRefundStateTijiao'");
    // The view is also kept here because unbind nulls the target's field before it would need the
    // view to remove the listener.
    unbinder.tijiaoView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick and opening the
    // confirmation dialog again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind; target becomes null afterwards.
   */
  protected static class InnerUnbinder<T extends RefundStateActivity> implements Unbinder {
    private T target;

    View tijiaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.ivmRefundState = null;
      target.tevRefundState = null;
      target.tevRefundState1 = null;
      // The listener is removed through the stored view, so the view no longer holds the activity
      // after unbinding.
      tijiaoView.setOnClickListener(null);
      target.tevRefundStateTijiao = null;
    }
  }
}
