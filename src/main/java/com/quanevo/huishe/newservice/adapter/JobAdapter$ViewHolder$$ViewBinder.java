/*
 * Binds the twelve annotated fields of JobAdapter.ViewHolder, eleven TextViews and one
 * RelativeLayout, to views inside one inflated row, and clears them again. bind resolves each id
 * in source, which is the row view given to ButterKnife.bind in the holder's constructor, then
 * checks the view's type and stores it. The returned InnerUnbinder nulls those same twelve fields
 * once and refuses a second call.
 */
package com.quanevo.huishe.newservice.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * T is bounded by JobAdapter.ViewHolder, whose fields are package-private, so this binder sits in
 * the same package to assign them directly.
 */
public class JobAdapter$ViewHolder$$ViewBinder<T extends JobAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Lookups run in field order and stop at the first missing or mistyped view, with an exception
   * naming that field. JobAdapter binds a holder only to a freshly inflated item_job row, so every
   * id here must exist in that layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tev_title, "field 'tevTitle'");
    target.tevTitle = (TextView) finder.castView(view, R.id.tev_title, "field 'tevTitle'");
    view = finder.findRequiredView(source, R.id.tev_price, "field 'tevPrice'");
    target.tevPrice = (TextView) finder.castView(view, R.id.tev_price, "field 'tevPrice'");
    view = finder.findRequiredView(source, R.id.tev_small_title, "field 'tevSmallTitle'");
    target.tevSmallTitle = (TextView) finder.castView(view, R.id.tev_small_title, "field 'tevSmallTitle'");
    view = finder.findRequiredView(source, R.id.tev_shi, "field 'tevShi'");
    target.tevShi = (TextView) finder.castView(view, R.id.tev_shi, "field 'tevShi'");
    view = finder.findRequiredView(source, R.id.tev_qu, "field 'tevQu'");
    target.tevQu = (TextView) finder.castView(view, R.id.tev_qu, "field 'tevQu'");
    view = finder.findRequiredView(source, R.id.tev_shijian, "field 'tevShijian'");
    target.tevShijian = (TextView) finder.castView(view, R.id.tev_shijian, "field 'tevShijian'");
    view = finder.findRequiredView(source, R.id.tev_xueli, "field 'tevXueli'");
    target.tevXueli = (TextView) finder.castView(view, R.id.tev_xueli, "field 'tevXueli'");
    view = finder.findRequiredView(source, R.id.tev_time, "field 'tevTime'");
    target.tevTime = (TextView) finder.castView(view, R.id.tev_time, "field 'tevTime'");
    view = finder.findRequiredView(source, R.id.rel_jieshao, "field 'relJieshao'");
    // relJieshao is the only non-TextView field here, so castView checks for a RelativeLayout
    // instead.
    target.relJieshao = (RelativeLayout) finder.castView(view, R.id.rel_jieshao, "field 'relJieshao'");
    view = finder.findRequiredView(source, R.id.tev_touzi, "field 'tevTouzi'");
    target.tevTouzi = (TextView) finder.castView(view, R.id.tev_touzi, "field 'tevTouzi'");
    view = finder.findRequiredView(source, R.id.tev_pop_num, "field 'tevPopNum'");
    target.tevPopNum = (TextView) finder.castView(view, R.id.tev_pop_num, "field 'tevPopNum'");
    view = finder.findRequiredView(source, R.id.tev_xingzhi, "field 'tevXingzhi'");
    target.tevXingzhi = (TextView) finder.castView(view, R.id.tev_xingzhi, "field 'tevXingzhi'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return an InnerUnbinder that clears extra holder fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JobAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws if the bindings were already cleared; otherwise it clears the fields and forgets the
     * holder.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind set. JobAdapter.getView reads tevTitle from holders stored in row
     * tags, so this must not run while such a row can still be reused.
     */
    protected void unbind(T target) {
      target.tevTitle = null;
      target.tevPrice = null;
      target.tevSmallTitle = null;
      target.tevShi = null;
      target.tevQu = null;
      target.tevShijian = null;
      target.tevXueli = null;
      target.tevTime = null;
      target.relJieshao = null;
      target.tevTouzi = null;
      target.tevPopNum = null;
      target.tevXingzhi = null;
    }
  }
}
