/*
 * Binds the seven views of a StoreAdapter1 row holder by resource id and later clears them again.
 * bind looks up each required view in the source through the Finder, casts it to the field's
 * widget type and stores it on the target. It then returns an InnerUnbinder that keeps the target
 * until unbind nulls the same seven fields. The quoted field names are passed along so the Finder
 * can name the field when a view is missing or has the wrong type.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class StoreAdapter1$ViewHolder$$ViewBinder<T extends StoreAdapter1.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only if every required
        // view is found and cast.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
        target.imgPic = (ImageView) finder.castView(view, R.id.img_pic, "field 'imgPic'");
        view = (View) finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
        target.tevTitle = (TextView) finder.castView(view, R.id.tev_title, "field 'tevTitle'");
        view = (View) finder.findRequiredView(source, R.id.tev_jieshao, "field 'tevJieshao'");
        target.tevJieshao = (TextView) finder.castView(view, R.id.tev_jieshao, "field 'tevJieshao'");
        view = (View) finder.findRequiredView(source, R.id.tev_jiaqian, "field 'tevJiaqian'");
        target.tevJiaqian = (TextView) finder.castView(view, R.id.tev_jiaqian, "field 'tevJiaqian'");
        view = (View) finder.findRequiredView(source, R.id.tev_price, "field 'tevPrice'");
        target.tevPrice = (TextView) finder.castView(view, R.id.tev_price, "field 'tevPrice'");
        view = (View) finder.findRequiredView(source, R.id.img_gouwuche_pic, "field 'imgGouwuchePic'");
        target.imgGouwuchePic = (ImageView) finder.castView(view, R.id.img_gouwuche_pic, "field 'imgGouwuchePic'");
        view = (View) finder.findRequiredView(source, R.id.tev_xgg, "field 'tevXgg'");
        target.tevXgg = (TextView) finder.castView(view, R.id.tev_xgg, "field 'tevXgg'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply an unbinder that also clears fields of its own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends StoreAdapter1.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call sets target to null, so a second call lands here and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the fields bind assigned, so the holder no longer keeps the row's views.
         */
        protected void unbind(T target) {
            target.imgPic = null;
            target.tevTitle = null;
            target.tevJieshao = null;
            target.tevJiaqian = null;
            target.tevPrice = null;
            target.imgGouwuchePic = null;
            target.tevXgg = null;
        }
    }
}
