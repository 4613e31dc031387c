/*
 * Connects a PopupWindowAdapter1.ViewHolder to its row view: bind finds the required
 * R.id.tv_properties view in the source, casts it into tvProperties, and returns an unbinder that
 * later clears that field.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class PopupWindowAdapter1$ViewHolder$$ViewBinder<T extends PopupWindowAdapter1.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_properties, "field 'tvProperties'");
        target.tvProperties = finder.castView(view, R.id.tv_properties, "field 'tvProperties'");
        return unbinder;
    }

    /**
     * Hook a subclass can override to return an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PopupWindowAdapter1.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first one sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvProperties = null;
        }
    }
}
