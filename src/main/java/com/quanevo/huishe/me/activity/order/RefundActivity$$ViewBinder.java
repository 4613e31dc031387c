/*
 * Connects the fields of RefundActivity to the views of its layout and routes clicks on four of
 * those views to the activity. bind looks up each required view by resource id, casts it and
 * stores it on the target. For lilRefundShenqing, pickerYes, lilRefundYuanyin and pickerYes1 it
 * also attaches a debounced listener that calls the target's onClick with the clicked view, so one
 * handler serves all four. The returned InnerUnbinder keeps those four views so that unbind can
 * remove their listeners before it nulls every field.
 */
package com.quanevo.huishe.me.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.common.order.pickerscrollview.PickerScrollView;

public class RefundActivity$$ViewBinder<T extends com.quanevo.huishe.me.activity.order.RefundActivity> implements ViewBinder<T> {

    /**
     * Lookups run in a fixed sequence, and the first missing view or view of the wrong type stops
     * binding with a message naming the field from the quoted description. The descriptions for
     * clickable views also mention the method 'onClick', so a failure there names both the field
     * and the method.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first because the click bindings below store their views on it
        // as they go.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.lil_refund_shenqing, "field 'lilRefundShenqing' and method 'onClick'");
        target.lilRefundShenqing = finder.castView(view, R.id.lil_refund_shenqing, "field 'lilRefundShenqing'");
        // The view is kept on the unbinder as well as on the target. unbind needs it to detach the
        // listener, and by then the target field may already have been cleared.
        unbinder.lilRefundShenqingView = view;
        // DebouncingOnClickListener merges rapid repeated taps into a single doClick, so a double
        // tap does not run the handler twice. The clicked view p0 is passed through so that
        // onClick can tell which of the four views fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain field bindings such as this one attach no listener and are only set back to null
        // in unbind.
        view = finder.findRequiredView(source, R.id.picker_rel, "field 'pickerRel'");
        target.pickerRel = finder.castView(view, R.id.picker_rel, "field 'pickerRel'");
        view = finder.findRequiredView(source, R.id.pickerscrlllview, "field 'pickerscrlllview'");
        target.pickerscrlllview = finder.castView(view, R.id.pickerscrlllview, "field 'pickerscrlllview'");
        view = finder.findRequiredView(source, R.id.picker_yes, "field 'pickerYes' and method 'onClick'");
        target.pickerYes = finder.castView(view, R.id.picker_yes, "field 'pickerYes'");
        // Stored for the same reason as lilRefundShenqingView, so its listener can be cleared
        // later.
        unbinder.pickerYesView = view;
        // Shares the same onClick entry point as the other clickable views, and the passed view
        // tells the handler which one fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tev_refund_service, "field 'tevRefundService'");
        target.tevRefundService = finder.castView(view, R.id.tev_refund_service, "field 'tevRefundService'");
        view = finder.findRequiredView(source, R.id.tev_refund_cause, "field 'tevRefundCause'");
        target.tevRefundCause = finder.castView(view, R.id.tev_refund_cause, "field 'tevRefundCause'");
        view = finder.findRequiredView(source, R.id.lil_refund_yuanyin, "field 'lilRefundYuanyin' and method 'onClick'");
        target.lilRefundYuanyin = finder.castView(view, R.id.lil_refund_yuanyin, "field 'lilRefundYuanyin'");
        // Stored on the unbinder so unbind can remove the click listener attached just below.
        unbinder.lilRefundYuanyinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
        view = finder.findRequiredView(source, R.id.imageGridview, "field 'imageGridview'");
        target.imageGridview = finder.castView(view, R.id.imageGridview, "field 'imageGridview'");
        view = finder.findRequiredView(source, R.id.rel_picture, "field 'relPicture'");
        target.relPicture = finder.castView(view, R.id.rel_picture, "field 'relPicture'");
        view = finder.findRequiredView(source, R.id.tev_tijiao, "field 'tevTijiao'");
        target.tevTijiao = finder.castView(view, R.id.tev_tijiao, "field 'tevTijiao'");
        view = finder.findRequiredView(source, R.id.tev_refund_price, "field 'tevRefundPrice'");
        target.tevRefundPrice = finder.castView(view, R.id.tev_refund_price, "field 'tevRefundPrice'");
        view = finder.findRequiredView(source, R.id.tev_refund_write_cause, "field 'tevRefundWriteCause'");
        target.tevRefundWriteCause = finder.castView(view, R.id.tev_refund_write_cause, "field 'tevRefundWriteCause'");
        view = finder.findRequiredView(source, R.id.pickerscrlllview1, "field 'pickerscrlllview1'");
        target.pickerscrlllview1 = finder.castView(view, R.id.pickerscrlllview1, "field 'pickerscrlllview1'");
        view = finder.findRequiredView(source, R.id.picker_yes1, "field 'pickerYes1' and method 'onClick'");
        target.pickerYes1 = finder.castView(view, R.id.picker_yes1, "field 'pickerYes1'");
        // The fourth and last stored click view, kept so its listener can be removed in unbind.
        unbinder.pickerYes1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_scrollTop1, "field 'rlScrollTop1'");
        target.rlScrollTop1 = finder.castView(view, R.id.rl_scrollTop1, "field 'rlScrollTop1'");
        view = finder.findRequiredView(source, R.id.picker_rel1, "field 'pickerRel1'");
        target.pickerRel1 = finder.castView(view, R.id.picker_rel1, "field 'pickerRel1'");
        view = finder.findRequiredView(source, R.id.lil_refund_price, "field 'lilRefundPrice'");
        target.lilRefundPrice = finder.castView(view, R.id.lil_refund_price, "field 'lilRefundPrice'");
        view = finder.findRequiredView(source, R.id.tev_refund_kuaidi_name, "field 'tevRefundKuaidiName'");
        target.tevRefundKuaidiName = finder.castView(view, R.id.tev_refund_kuaidi_name, "field 'tevRefundKuaidiName'");
        view = finder.findRequiredView(source, R.id.lil_refund_kuaidiname, "field 'lilRefundKuaidiname'");
        target.lilRefundKuaidiname = finder.castView(view, R.id.lil_refund_kuaidiname, "field 'lilRefundKuaidiname'");
        view = finder.findRequiredView(source, R.id.tev_refund_kuaidi_num, "field 'tevRefundKuaidiNum'");
        target.tevRefundKuaidiNum = finder.castView(view, R.id.tev_refund_kuaidi_num, "field 'tevRefundKuaidiNum'");
        view = finder.findRequiredView(source, R.id.lil_refund_kuaidinum, "field 'lilRefundKuaidinum'");
        target.lilRefundKuaidinum = finder.castView(view, R.id.lil_refund_kuaidinum, "field 'lilRefundKuaidinum'");
        // Every field has been assigned by this point. Any failure would have thrown earlier, so
        // the target is never returned half bound.
        return unbinder;
    }

    /**
     * Overridable factory so a subclass can supply an unbinder that also clears fields of its own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target and the four clickable views between bind and unbind. Those view fields are
     * filled only while bind runs.
     */
    protected static class InnerUnbinder<T extends com.quanevo.huishe.me.activity.order.RefundActivity> implements Unbinder {
        private T target;

        /**
         * Each of these View fields mirrors one clickable field, so unbind can clear its listener
         * without reading the target.
         */
        View lilRefundShenqingView;

        View pickerYesView;

        View lilRefundYuanyinView;

        View pickerYes1View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so repeated calls fail fast.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference stops the unbinder from keeping the activity reachable.
            this.target = null;
        }

        /**
         * For each clickable view, the listener is removed before its field is nulled, so no later
         * click can reach onClick on a detached activity. Every field assigned in bind is set back
         * to null here.
         */
        protected void unbind(T target) {
            lilRefundShenqingView.setOnClickListener(null);
            target.lilRefundShenqing = null;
            target.pickerRel = null;
            target.pickerscrlllview = null;
            pickerYesView.setOnClickListener(null);
            target.pickerYes = null;
            target.tevRefundService = null;
            target.tevRefundCause = null;
            lilRefundYuanyinView.setOnClickListener(null);
            target.lilRefundYuanyin = null;
            target.ivBackButton = null;
            target.tvTopBackButton = null;
            target.rlBackButton = null;
            target.tvTitle = null;
            target.imageGridview = null;
            target.relPicture = null;
            target.tevTijiao = null;
            target.tevRefundPrice = null;
            target.tevRefundWriteCause = null;
            target.pickerscrlllview1 = null;
            pickerYes1View.setOnClickListener(null);
            target.pickerYes1 = null;
            target.rlScrollTop1 = null;
            target.pickerRel1 = null;
            target.lilRefundPrice = null;
            target.tevRefundKuaidiName = null;
            target.lilRefundKuaidiname = null;
            target.tevRefundKuaidiNum = null;
            target.lilRefundKuaidinum = null;
        }
    }
}
