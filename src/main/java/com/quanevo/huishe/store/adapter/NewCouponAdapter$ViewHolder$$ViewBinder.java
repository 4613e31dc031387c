/*
 * Binds the six views of a coupon row holder by resource id and returns an unbinder that clears
 * them again. bind looks up each required view in source, casts it to the field's declared type
 * and stores it on target. The returned InnerUnbinder keeps target until unbind nulls the same six
 * fields and drops its own reference, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class NewCouponAdapter$ViewHolder$$ViewBinder<T extends NewCouponAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup but reaches the caller only if every required view
    // below is found, since findRequiredView throws when an id is absent.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is used only in the error message when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_noney_content, "field 'tvNoneyContent'");
    target.tvNoneyContent = finder.castView(view, R.id.tv_noney_content, "field 'tvNoneyContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_guizhe, "field 'tvGuizhe'");
    target.tvGuizhe = finder.castView(view, R.id.tv_guizhe, "field 'tvGuizhe'");
    view = finder.findRequiredView(source, R.id.rl_type_guizhe, "field 'rlTypeGuizhe'");
    target.rlTypeGuizhe = finder.castView(view, R.id.rl_type_guizhe, "field 'rlTypeGuizhe'");
    view = finder.findRequiredView(source, R.id.rl_bottom_white, "field 'rlBottomWhite'");
    target.rlBottomWhite = finder.castView(view, R.id.rl_bottom_white, "field 'rlBottomWhite'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass can return its own unbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewCouponAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T
              target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a repeated unbind fail loudly instead of
      // silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned, so the holder stops referencing the row's views.
     */
    protected void unbind(T target) {
      target.tvNoneyContent = null;
      target.tvType = null;
      target.tvGuizhe = null;
      target.rlTypeGuizhe = null;
      target.rlBottomWhite = null;
      target.tvData = null;
    }
  }
}
