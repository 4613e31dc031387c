/*
 * Connects ChangeingActivity's seven annotated fields to the views in its layout. bind looks up
 * each id in source, casts the view and assigns it to the target. No click listeners are set here,
 * because the activity attaches its own. So InnerUnbinder keeps only the target, and unbind just
 * nulls the fields, once.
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

public class ChangeingActivity$$ViewBinder<T extends ChangeingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every view is required, so a layout without any of these ids makes bind throw at that
    // lookup.
    view = finder.findRequiredView(source, R.id.ivm_refund_state, "field 'ivmRefundState'");
    target.ivmRefundState = finder.castView(view, R.id.ivm_refund_state, "field 'ivmRefundState'");
    view = finder.findRequiredView(source, R.id.tev_refund_state1, "field 'tevRefundState1'");
    target.tevRefundState1 = finder.castView(view, R.id.tev_refund_state1, "field 'tevRefundState1'");
    view = finder.findRequiredView(source, R.id.tev_refund_state_tijiao1, "field 'tevRefundStateTijiao1'");
    target.tevRefundStateTijiao1 = finder.castView(view, R.id.tev_refund_state_tijiao1, "field 'tevRefundStateTijiao1'");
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
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds no views, because this binder attaches no listeners that would need removing.
   */
  protected static class InnerUnbinder<T extends ChangeingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only drops the field references. Listeners the activity set itself stay on the views.
     */
    protected void unbind(T target) {
      target.ivmRefundState = null;
      target.tevRefundState1 = null;
      target.tevRefundStateTijiao1 = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
    }
  }
}
