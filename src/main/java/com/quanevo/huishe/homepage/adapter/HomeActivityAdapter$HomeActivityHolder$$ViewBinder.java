/*
 * Connects a HomeActivityHolder to the views of its item layout: bind looks up six views by id in
 * the source, casts each into the matching holder field and returns an unbinder that keeps the
 * same holder. Calling unbind on that unbinder nulls those six fields, and it can run only once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HomeActivityAdapter$HomeActivityHolder$$ViewBinder<T extends HomeActivityAdapter.HomeActivityHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails the bind with a message
   * naming the field, rather than leaving that field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any field is set, through a protected hook that a subclass can
    // override to return its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_hasIn, "field 'tvHasIn'");
    target.tvHasIn = finder.castView(view, R.id.tv_hasIn, "field 'tvHasIn'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    view = finder.findRequiredView(source, R.id.ll_onitem, "field 'llOnitem'");
    target.llOnitem = finder.castView(view, R.id.ll_onitem, "field 'llOnitem'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivityAdapter.HomeActivityHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target reference is the only state here; clearing it after the first call makes a second
     * unbind throw instead of running again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so the holder stops referencing its views.
     */
    protected void unbind(T target) {
      target.imgIcon = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvHasIn = null;
      target.tvExplain = null;
      target.llOnitem = null;
    }
  }
}
