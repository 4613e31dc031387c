/*
 * Binds the five views of a StoreFragment1Adapter row holder and clears them again. bind finds
 * each required view in the source by id through the Finder, casts it to its field type and stores
 * it on the target. The returned InnerUnbinder keeps the target until unbind nulls those same five
 * fields.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class StoreFragment1Adapter$ViewHolder$$ViewBinder<T extends StoreFragment1Adapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Made first, but returned only if every lookup and cast succeeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
        target.imgPic = (ImageView) finder.castView(view, R.id.img_pic, "field 'imgPic'");
        view = (View) finder.findRequiredView(source, R.id.tev_jieshao, "field 'tevJieshao'");
        target.tevJieshao = (TextView) finder.castView(view, R.id.tev_jieshao, "field 'tevJieshao'");
        view = (View) finder.findRequiredView(source, R.id.tev_shuoming, "field 'tevShuoming'");
        target.tevShuoming = (TextView) finder.castView(view, R.id.tev_shuoming, "field 'tevShuoming'");
        view = (View) finder.findRequiredView(source, R.id.tev_price, "field 'tevPrice'");
        target.tevPrice = (TextView) finder.castView(view, R.id.tev_price, "field 'tevPrice'");
        view = (View) finder.findRequiredView(source, R.id.tev_fuhao, "field 'tevFuhao'");
        target.tevFuhao = (TextView) finder.castView(view, R.id.tev_fuhao, "field 'tevFuhao'");
        return unbinder;
    }

    /**
     * Overridable, so a subclass can return an unbinder that also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends StoreFragment1Adapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, because the first one sets target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Releases the views by nulling exactly the fields that bind assigned.
         */
        protected void unbind(T target) {
            target.imgPic = null;
            target.tevJieshao = null;
            target.tevShuoming = null;
            target.tevPrice = null;
            target.tevFuhao = null;
        }
    }
}
