/*
 * Fills a LeftGoodsListAdapter.ViewHolder with the three views of a category row and returns an
 * Unbinder that clears them. bind looks each view up by id and stores it on the target. unbind may
 * be called only once and nulls the same three fields.
 */
package com.quanevo.huishe.store.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class LeftGoodsListAdapter$ViewHolder$$ViewBinder<T extends LeftGoodsListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails for an id missing from the source, and the quoted text names the field for
    // that error.
    view = finder.findRequiredView(source, R.id.left_type_name, "field 'leftTypeName'");
    target.leftTypeName = finder.castView(view, R.id.left_type_name, "field 'leftTypeName'");
    view = finder.findRequiredView(source, R.id.all_small_type, "field 'allSmallType'");
    target.allSmallType = finder.castView(view, R.id.all_small_type, "field 'allSmallType'");
    view = finder.findRequiredView(source, R.id.line_btn, "field 'lineBtn'");
    // lineBtn is declared as a plain View, so it is stored without a cast.
    target.lineBtn = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeftGoodsListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields bind set, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.leftTypeName = null;
      target.allSmallType = null;
      target.lineBtn = null;
    }
  }
}
