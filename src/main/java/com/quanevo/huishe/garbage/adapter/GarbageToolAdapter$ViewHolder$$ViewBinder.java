/*
 * Wires the row view of GarbageToolAdapter's item layout into its ViewHolder and clears that link
 * again. bind looks up the image view by id, casts it and stores it on the holder. It then returns
 * an unbinder that later nulls that same field, and only once.
 */
package com.quanevo.huishe.garbage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class GarbageToolAdapter$ViewHolder$$ViewBinder<T extends GarbageToolAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_tool_img, "field 'ivToolImg'");
    target.ivToolImg = finder.castView(view, R.id.iv_tool_img, "field 'ivToolImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GarbageToolAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivToolImg = null;
    }
  }
}
