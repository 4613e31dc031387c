/*
 * Connects a RightGoodsListAdapter.ViewHolder to its row view. bind looks up the required image,
 * name and row-container views by id, casts each into the holder field of matching type, and
 * returns an unbinder for them.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class RightGoodsListAdapter$ViewHolder$$ViewBinder<T extends RightGoodsListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView reports the quoted field description if an id is absent from the view.
        view = finder.findRequiredView(source, R.id.good_image, "field 'goodImage'");
        target.goodImage = finder.castView(view, R.id.good_image, "field 'goodImage'");
        view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
        target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.all, "field 'all'");
        target.all = finder.castView(view, R.id.all, "field 'all'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends RightGoodsListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, since the first call sets target to null after clearing the
            // fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls all three view fields so the holder no longer references the row views.
         */
        protected void unbind(T target) {
            target.goodImage = null;
            target.goodName = null;
            target.all = null;
        }
    }
}
