/*
 * Connects a HouseDetailAdapter.ViewHolder to the type, time and point text views of one
 * points-history row, and returns an unbinder that clears all three fields. Unbinding works once;
 * a second call throws because the stored holder is already null.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HouseDetailAdapter$ViewHolder$$ViewBinder<T extends HouseDetailAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Lookups run in field order. A missing view, or one that is not a TextView, stops binding with
   * an error that names the quoted field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HouseDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }

    protected void unbind(T target) {
      target.tvType = null;
      target.tvTime = null;
      target.tvPoint = null;
    }
  }
}
