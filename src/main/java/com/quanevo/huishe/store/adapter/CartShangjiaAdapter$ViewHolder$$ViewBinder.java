/*
 * Binds the views of one cart row for listed goods onto the fields of a
 * CartShangjiaAdapter.ViewHolder, and returns an object that clears those same fields again. bind
 * looks up each id in the source through the Finder, casts the view to the field's type and stores
 * it. createUnbinder supplies the object that bind returns. That object's unbind may run only
 * once: it nulls every bound field, drops its reference to the holder, and throws if called again.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.LongClickButton;

public class CartShangjiaAdapter$ViewHolder$$ViewBinder<T extends CartShangjiaAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup. If a required view is missing,
        // findRequiredView throws, and bind returns nothing for this row.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair of lines finds the view by id and then casts it to the field's type. The
        // quoted text names the field in the error raised when the id is absent or the view has
        // another type.
        view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
        target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
        target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
        view = finder.findRequiredView(source, R.id.tv_price_big, "field 'tvPriceBig'");
        target.tvPriceBig = finder.castView(view, R.id.tv_price_big, "field 'tvPriceBig'");
        view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
        target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
        view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'");
        target.tvGoodsCount = finder.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'");
        view = finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce'");
        target.ivReduce = finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
        view = finder.findRequiredView(source, R.id.rl_goods_count, "field 'rlGoodsCount'");
        target.rlGoodsCount = finder.castView(view, R.id.rl_goods_count, "field 'rlGoodsCount'");
        view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
        target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass can return its own InnerUnbinder that clears extra
     * fields as well.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CartShangjiaAdapter.ViewHolder> implements Unbinder {
        /**
         * This reference is set to null after the first unbind, and that null is what marks the
         * bindings as already cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same object fails here instead of nulling fields on a holder
            // that may already be bound again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same twelve fields that bind assigned, so the holder keeps no views after
         * unbinding.
         */
        protected void unbind(T target) {
            target.ivGoods = null;
            target.tvTitle = null;
            target.tvIntro = null;
            target.tvPriceBig = null;
            target.ivAdd = null;
            target.tvGoodsCount = null;
            target.ivReduce = null;
            target.rlGoodsCount = null;
            target.rlLeft = null;
            target.ivDelete = null;
            target.tvDelete = null;
            target.rlRight = null;
        }
    }
}
