/*
 * Binds ChangeFinishActivity's six views by id into its fields without attaching any click
 * handlers. Because of that, its InnerUnbinder stores no views, and unbind only nulls the fields.
 * Binding fails with an exception if any id is missing or points at a view of the wrong type.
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

public class ChangeFinishActivity$$ViewBinder<T extends ChangeFinishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created even with no listeners to track, so each bind returns an Unbinder whose unbind may
    // be called exactly once.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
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
    view = finder.findRequiredView(source, R.id.refund_finish_time, "field 'refundFinishTime'");
    target.refundFinishTime = finder.castView(view, R.id.refund_finish_time, "field 'refundFinishTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeFinishActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so unbinding twice throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each of the six bound fields back to null; there are no listeners to remove.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tevRefundState1 = null;
      target.refundFinishTime = null;
    }
  }
}
