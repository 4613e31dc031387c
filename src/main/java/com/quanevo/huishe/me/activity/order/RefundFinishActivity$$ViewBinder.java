/*
 * Binds seven RefundFinishActivity view fields to views looked up by id in a source, then returns
 * an object that can later clear them. bind asks the finder for each required view, casts it to
 * the field's type and stores it on the target. createUnbinder supplies that returned object. The
 * object holds the target until its first unbind call, which nulls every bound field and drops the
 * reference.
 */
package com.quanevo.huishe.me.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class RefundFinishActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.order.RefundFinishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder
    // decides which unbinder type bind returns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws rather than returning null when the id is missing from source, and
    // the quoted field name goes into that error, so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tev_refund_state1, "field 'tevRefundState1'");
    target.tevRefundState1 = finder.castView(view, R.id.tev_refund_state1, "field 'tevRefundState1'");
    view = finder.findRequiredView(source, R.id.refund_finish_price, "field 'refundFinishPrice'");
    target.refundFinishPrice = finder.castView(view, R.id.refund_finish_price, "field 'refundFinishPrice'");
    view = finder.findRequiredView(source, R.id.refund_finish_time, "field 'refundFinishTime'");
    target.refundFinishTime = finder.castView(view, R.id.refund_finish_time, "field 'refundFinishTime'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an extended unbinder; each bind call gets a new
   * instance.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.order.RefundFinishActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so any later call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field set in bind needs a matching null here, or the activity keeps holding that view
     * after unbinding.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tevRefundState1 = null;
      target.refundFinishPrice = null;
      target.refundFinishTime = null;
    }
  }
}
