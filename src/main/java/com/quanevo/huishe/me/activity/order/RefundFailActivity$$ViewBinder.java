/*
 * Connects the fields of RefundFailActivity to the views of its layout. bind stores four views on
 * the target. It also attaches a debounced click listener to rlBackButton that calls the target's
 * no-argument onClick. The returned InnerUnbinder keeps that view so unbind can remove the
 * listener before nulling the fields.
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

public class RefundFailActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.order.RefundFailActivity> implements ViewBinder<T> {

    /**
     * Each lookup fails with a message naming the field if its view is missing or has the wrong
     * type.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The back view is saved on the unbinder so its listener can be removed later,
        // independently of the target's field.
        unbinder.rlBackButtonView = view;
        // The handler takes no view argument, so the call passes none. The debounce merges rapid
        // repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tev_refund_state1, "field 'tevRefundState1'");
        target.tevRefundState1 = finder.castView(view, R.id.tev_refund_state1, "field 'tevRefundState1'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.order.RefundFailActivity> implements Unbinder {
        private T target;

        View rlBackButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target null and throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * The listener on the back view is removed along with the fields it belongs to, so a late
         * click cannot call onClick after unbinding.
         */
        protected void unbind(T target) {
            target.tvTopBackButton = null;
            rlBackButtonView.setOnClickListener(null);
            target.rlBackButton = null;
            target.tvTitle = null;
            target.tevRefundState1 = null;
        }
    }
}
