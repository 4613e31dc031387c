/*
 * Connects the fields of OrderGoodsActivity to the views of its inflated layout and disconnects
 * them later. bind looks up six views by resource id, casts each one to its field's type and
 * stores it on the target. It then returns an unbinder that holds the target until unbind is
 * called. The activity has no annotated click methods, so no listeners are attached here, and
 * unbinding only sets the fields to null.
 */
package com.quanevo.huishe.me.activity.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.quanevo.huishe.R;

public class OrderGoodsActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.order.OrderGoodsActivity> implements ViewBinder<T> {

    /**
     * Each view is looked up with findRequiredView and then converted with castView. The quoted
     * description names the field, so a missing view or a view of the wrong type fails with a
     * message that points at that field.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so that the returned object refers to the same
        // target whose fields were filled in.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
        target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
        target.easySlidingTabs1 = finder.castView(view, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
        view = finder.findRequiredView(source, R.id.easy_vp1, "field 'easyVp1'");
        target.easyVp1 = finder.castView(view, R.id.easy_vp1, "field 'easyVp1'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own InnerUnbinder, for example one that clears
     * extra fields and then calls super.unbind(target).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.order.OrderGoodsActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run, so a second call fails here instead of
            // clearing fields a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The reference to the activity is dropped after clearing, so the unbinder no longer
            // keeps it reachable.
            this.target = null;
        }

        protected void unbind(T target) {
            target.ivBackButton = null;
            target.rlBackButton = null;
            target.tvTopBackButton = null;
            target.tvTitle = null;
            target.easySlidingTabs1 = null;
            target.easyVp1 = null;
        }
    }
}
