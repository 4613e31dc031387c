/*
 * Binds the ten view fields of a PropertyCostAdapter.ViewHolder to views found by id in a row, and
 * returns an Unbinder that clears them once.
 */
package com.quanevo.huishe.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class PropertyCostAdapter$ViewHolder$$ViewBinder<T extends PropertyCostAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every id is required. findRequiredView fails when a view is missing and castView fails when
   * its type does not match the field, so the row layout must hold all ten ids.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_date_title, "field 'rlDateTitle'");
    target.rlDateTitle = finder.castView(view, R.id.rl_date_title, "field 'rlDateTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    // vButtom, vSpace and vTop are declared as View, so the found view is stored directly without
    // a cast.
    view = finder.findRequiredView(source, R.id.v_buttom, "field 'vButtom'");
    target.vButtom = view;
    view = finder.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.vSpace = view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    // llTop is the view whose visibility PropertyCostAdapter toggles per row.
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PropertyCostAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeat call because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same ten fields that bind assigned; unbind() drops target itself afterwards.
     */
    protected void unbind(T target) {
      target.tvDate = null;
      target.tvTitle = null;
      target.rlDateTitle = null;
      target.tvMoney = null;
      target.ivChoose = null;
      target.rlAll = null;
      target.vButtom = null;
      target.vSpace = null;
      target.vTop = null;
      target.llTop = null;
    }
  }
}
