/*
 * Fills the eight view fields of a NewRepairsAdapter2.ViewHolder from a row layout and hands back
 * an InnerUnbinder that sets those fields to null again. bind resolves each id through the Finder
 * and casts the view to the field's type. The unbinder keeps the holder only until its first
 * unbind call.
 */
package com.quanevo.huishe.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class NewRepairsAdapter2$ViewHolder$$ViewBinder<T extends NewRepairsAdapter2.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the failure raised when the id is not found.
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
    view = finder.findRequiredView(source, R.id.lil_lil, "field 'lilLil'");
    target.lilLil = finder.castView(view, R.id.lil_lil, "field 'lilLil'");
    // vButtom is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_buttom, "field 'vButtom'");
    target.vButtom = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass can return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewRepairsAdapter2.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order.
     */
    protected void unbind(T target) {
      target.tvDate = null;
      target.tvTitle = null;
      target.rlDateTitle = null;
      target.tvMoney = null;
      target.ivChoose = null;
      target.rlAll = null;
      target.lilLil = null;
      target.vButtom = null;
    }
  }
}
