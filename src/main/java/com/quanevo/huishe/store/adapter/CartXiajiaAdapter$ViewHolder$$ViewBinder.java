/*
 * Binds the views of one cart row for unlisted goods onto the fields of a
 * CartXiajiaAdapter.ViewHolder, and returns an object that clears them again. bind finds each id
 * in the source with the Finder, casts the view and stores it in the matching field. The object
 * from createUnbinder clears all ten fields on its first unbind, forgets the holder, and throws if
 * unbind is called a second time.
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

public class CartXiajiaAdapter$ViewHolder$$ViewBinder<T extends CartXiajiaAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder exists before the lookups. A missing required view throws from
        // findRequiredView, so no unbinder is returned for that row.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair of lines finds the view, then casts it. The quoted text names the field in the
        // error raised for a missing id or a wrong view type.
        view = finder.findRequiredView(source, R.id.tv_properties, "field 'tvProperties'");
        target.tvProperties = finder.castView(view, R.id.tv_properties, "field 'tvProperties'");
        view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
        target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
        target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
        view = finder.findRequiredView(source, R.id.tv_price_big, "field 'tvPriceBig'");
        target.tvPriceBig = finder.castView(view, R.id.tv_price_big, "field 'tvPriceBig'");
        view = finder.findRequiredView(source, R.id.tv_price_small, "field 'tvPriceSmall'");
        target.tvPriceSmall = finder.castView(view, R.id.tv_price_small, "field 'tvPriceSmall'");
        view = finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'");
        target.tvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'tvPriceRight'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass can return an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CartXiajiaAdapter.ViewHolder> implements Unbinder {
        /**
         * This reference becomes null after the first unbind, which marks the bindings as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind is rejected here instead of touching a holder that may be in use
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the ten fields that bind set.
         */
        protected void unbind(T target) {
            target.tvProperties = null;
            target.ivGoods = null;
            target.tvTitle = null;
            target.tvIntro = null;
            target.tvPriceBig = null;
            target.tvPriceSmall = null;
            target.tvPriceRight = null;
            target.ivDelete = null;
            target.tvDelete = null;
            target.rlRight = null;
        }
    }
}
