/*
 * Finds the single image view of a SelectServiceAdapter row by id, stores it in the holder's
 * ivSelectServiceImg field, and returns an Unbinder that clears it again. A second unbind throws,
 * because the target reference is dropped after the first.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class SelectServiceAdapter$ViewHolder$$ViewBinder<T extends SelectServiceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with the quoted field name when the layout lacks iv_select_service_img, or when the
    // view found does not fit the field's type.
    view = finder.findRequiredView(source, R.id.iv_select_service_img, "field 'ivSelectServiceImg'");
    target.ivSelectServiceImg = finder.castView(view, R.id.iv_select_service_img, "field 'ivSelectServiceImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectServiceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivSelectServiceImg = null;
    }
  }
}
