/*
 * Binds the views of one AllGoodsAdapter row holder to their layout ids, and can later clear them.
 * bind looks up each required view in source, casts it to the type of the holder field and stores
 * it, then returns an InnerUnbinder that holds the target. Calling unbind on that object sets
 * every bound field back to null, and it may be called only once.
 */
package com.quanevo.huishe.me.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * T is the holder type being filled. The class keeps no fields of its own, so one instance can
 * bind any number of holders.
 */
public class AllGoodsAdapter$ViewHolder$$ViewBinder<T extends AllGoodsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each field takes two steps. findRequiredView throws an exception naming the field when
        // the id is missing from source, and castView checks that the view fits the field's
        // declared type. A layout lacking any of these thirteen ids therefore stops binding at
        // that field, and only the fields before it are set.
        view = finder.findRequiredView(source, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
        target.tvAllgoodsTime = finder.castView(view, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
        target.tvAllgoodsState = finder.castView(view, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
        view = finder.findRequiredView(source, R.id.iv_goods_show1, "field 'ivGoodsShow1'");
        target.ivGoodsShow1 = finder.castView(view, R.id.iv_goods_show1, "field 'ivGoodsShow1'");
        view = finder.findRequiredView(source, R.id.iv_goods_show2, "field 'ivGoodsShow2'");
        target.ivGoodsShow2 = finder.castView(view, R.id.iv_goods_show2, "field 'ivGoodsShow2'");
        view = finder.findRequiredView(source, R.id.iv_goods_show3, "field 'ivGoodsShow3'");
        target.ivGoodsShow3 = finder.castView(view, R.id.iv_goods_show3, "field 'ivGoodsShow3'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_all, "field 'tvAllgoodsAll'");
        target.tvAllgoodsAll = finder.castView(view, R.id.tv_allgoods_all, "field 'tvAllgoodsAll'");
        view = finder.findRequiredView(source, R.id.iv_allgoods_select, "field 'ivAllgoodsSelect'");
        target.ivAllgoodsSelect = finder.castView(view, R.id.iv_allgoods_select, "field 'ivAllgoodsSelect'");
        view = finder.findRequiredView(source, R.id.rel_allgoods_select, "field 'relAllgoodsSelect'");
        target.relAllgoodsSelect = finder.castView(view, R.id.rel_allgoods_select, "field 'relAllgoodsSelect'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_price_heji, "field 'tvAllgoodsPriceHeji'");
        target.tvAllgoodsPriceHeji = finder.castView(view, R.id.tv_allgoods_price_heji, "field 'tvAllgoodsPriceHeji'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_price, "field 'tvAllgoodsPrice'");
        target.tvAllgoodsPrice = finder.castView(view, R.id.tv_allgoods_price, "field 'tvAllgoodsPrice'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_price1, "field 'tvAllgoodsPrice1'");
        target.tvAllgoodsPrice1 = finder.castView(view, R.id.tv_allgoods_price1, "field 'tvAllgoodsPrice1'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_down_state, "field 'tvAllgoodsDownState'");
        target.tvAllgoodsDownState = finder.castView(view, R.id.tv_allgoods_down_state, "field 'tvAllgoodsDownState'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_down_state2, "field 'tvAllgoodsDownState2'");
        target.tvAllgoodsDownState2 = finder.castView(view, R.id.tv_allgoods_down_state2, "field 'tvAllgoodsDownState2'");
        return unbinder;
    }

    /**
     * Protected and overridable, so a subclass binder can return its own InnerUnbinder subclass
     * that also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target only until unbind runs. A null target is what marks the bindings as already
     * cleared.
     */
    protected static class InnerUnbinder<T extends AllGoodsAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here instead of touching a holder whose fields are
            // already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference after clearing lets the holder be collected even if this
            // unbinder is kept. It also arms the check above.
            target = null;
        }

        /**
         * Clears the same thirteen fields that bind sets, so after unbind the holder sees null in
         * each of them.
         */
        protected void unbind(T target) {
            target.tvAllgoodsTime = null;
            target.tvAllgoodsState = null;
            target.ivGoodsShow1 = null;
            target.ivGoodsShow2 = null;
            target.ivGoodsShow3 = null;
            target.tvAllgoodsAll = null;
            target.ivAllgoodsSelect = null;
            target.relAllgoodsSelect = null;
            target.tvAllgoodsPriceHeji = null;
            target.tvAllgoodsPrice = null;
            target.tvAllgoodsPrice1 = null;
            target.tvAllgoodsDownState = null;
            target.tvAllgoodsDownState2 = null;
        }
    }
}
