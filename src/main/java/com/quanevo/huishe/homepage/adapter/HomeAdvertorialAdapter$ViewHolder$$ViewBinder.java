/*
 * Connects a HomeAdvertorialAdapter.ViewHolder to the views of an advertorial row. bind looks up
 * twelve views by id, casts ten of them into typed holder fields and stores two as plain View,
 * then returns an unbinder for the same holder. The row has two alternative blocks: a large one
 * (title, image, time and count inside llHomeAdvertorial1) and a compact one (the fields ending in
 * 2, inside rlHomeAdvertorial2). It also has two separator views. unbind clears all twelve fields
 * and can run only once.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class HomeAdvertorialAdapter$ViewHolder$$ViewBinder<T extends HomeAdvertorialAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required: a layout without any of these ids fails here with a message naming
   * the field, so getView never meets a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_title, "field 'tvTuijianTitle'");
    target.tvTuijianTitle = finder.castView(view, R.id.tv_tuijian_title, "field 'tvTuijianTitle'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_hasWatch, "field 'tvHasWatch'");
    target.tvHasWatch = finder.castView(view, R.id.tv_hasWatch, "field 'tvHasWatch'");
    // The cast follows each field's declared type, so ll_home_advertorial1 must be a LinearLayout
    // and rl_home_advertorial2 a RelativeLayout in the layout.
    view = finder.findRequiredView(source, R.id.ll_home_advertorial1, "field 'llHomeAdvertorial1'");
    target.llHomeAdvertorial1 = finder.castView(view, R.id.ll_home_advertorial1, "field 'llHomeAdvertorial1'");
    view = finder.findRequiredView(source, R.id.tv_tuijian_title2, "field 'tvTuijianTitle2'");
    target.tvTuijianTitle2 = finder.castView(view, R.id.tv_tuijian_title2, "field 'tvTuijianTitle2'");
    view = finder.findRequiredView(source, R.id.img_icon2, "field 'imgIcon2'");
    target.imgIcon2 = finder.castView(view, R.id.img_icon2, "field 'imgIcon2'");
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tv_time2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.tv_hasWatch2, "field 'tvHasWatch2'");
    target.tvHasWatch2 = finder.castView(view, R.id.tv_hasWatch2, "field 'tvHasWatch2'");
    view = finder.findRequiredView(source, R.id.rl_home_advertorial2, "field 'rlHomeAdvertorial2'");
    target.rlHomeAdvertorial2 = finder.castView(view, R.id.rl_home_advertorial2, "field 'rlHomeAdvertorial2'");
    // Fields typed View need no cast; the adapter only changes their visibility.
    view = finder.findRequiredView(source, R.id.v_home_advertorial, "field 'vHomeAdvertorial'");
    target.vHomeAdvertorial = view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = view;
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder; bind calls it before setting any field.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeAdvertorialAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call makes a repeated unbind throw rather than quietly
     * running twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the holder stops referencing the row's views.
     */
    protected void unbind(T target) {
      target.tvTuijianTitle = null;
      target.imgIcon = null;
      target.tvTime = null;
      target.tvHasWatch = null;
      target.llHomeAdvertorial1 = null;
      target.tvTuijianTitle2 = null;
      target.imgIcon2 = null;
      target.tvTime2 = null;
      target.tvHasWatch2 = null;
      target.rlHomeAdvertorial2 = null;
      target.vHomeAdvertorial = null;
      target.view2 = null;
    }
  }
}
