/*
 * Binds the fourteen annotated views of a PopupWindowBottm to its fields and returns an unbinder
 * that clears those same fields. bind looks up each view by resource id in the given source view,
 * casts it to the field's type and stores it on the target. Every lookup is required, so
 * ButterKnife throws if an id is absent, and the message names the field. The returned
 * InnerUnbinder keeps the target only until its one permitted unbind call.
 */
package com.quanevo.huishe.store.witget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class PopupWindowBottm$$ViewBinder<T extends com.quanevo.huishe.store.witget.PopupWindowBottm> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder hook, so a subclass binder can return
    // an InnerUnbinder subclass that also clears its own fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_price_big1, "field 'tvPriceBig1'");
    target.tvPriceBig1 = finder.castView(view, R.id.tv_price_big1, "field 'tvPriceBig1'");
    view = finder.findRequiredView(source, R.id.tv_kucun1, "field 'tvKucun1'");
    target.tvKucun1 = finder.castView(view, R.id.tv_kucun1, "field 'tvKucun1'");
    view = finder.findRequiredView(source, R.id.rl_top_text1, "field 'rlTopText1'");
    target.rlTopText1 = finder.castView(view, R.id.rl_top_text1, "field 'rlTopText1'");
    view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    // vLine1 is declared as a plain View, so the found view is stored without a castView step.
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.tv_properties1, "field 'tvProperties1'");
    target.tvProperties1 = finder.castView(view, R.id.tv_properties1, "field 'tvProperties1'");
    view = finder.findRequiredView(source, R.id.lv_properties1, "field 'lvProperties1'");
    target.lvProperties1 = finder.castView(view, R.id.lv_properties1, "field 'lvProperties1'");
    view = finder.findRequiredView(source, R.id.btn_reduce1, "field 'btnReduce1'");
    target.btnReduce1 = finder.castView(view, R.id.btn_reduce1, "field 'btnReduce1'");
    view = finder.findRequiredView(source, R.id.tv_buy_count1, "field 'tvBuyCount1'");
    target.tvBuyCount1 = finder.castView(view, R.id.tv_buy_count1, "field 'tvBuyCount1'");
    view = finder.findRequiredView(source, R.id.btn_add1, "field 'btnAdd1'");
    target.btnAdd1 = finder.castView(view, R.id.btn_add1, "field 'btnAdd1'");
    view = finder.findRequiredView(source, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    target.tvGoodsDownAdd = finder.castView(view, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    view = finder.findRequiredView(source, R.id.rel_goods_down, "field 'relGoodsDown'");
    target.relGoodsDown = finder.castView(view, R.id.rel_goods_down, "field 'relGoodsDown'");
    view = finder.findRequiredView(source, R.id.iv_top1, "field 'ivTop1'");
    target.ivTop1 = finder.castView(view, R.id.iv_top1, "field 'ivTop1'");
    view = finder.findRequiredView(source, R.id.rl_window1, "field 'rlWindow1'");
    target.rlWindow1 = finder.castView(view, R.id.rl_window1, "field 'rlWindow1'");
    view = finder.findRequiredView(source, R.id.pop_window1, "field 'popWindow1'");
    target.popWindow1 = finder.castView(view, R.id.pop_window1, "field 'popWindow1'");
    // The target's fields are all set by this point, but the unbinder was created before any
    // lookup and only holds the target reference.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound popup so its view fields can be released later, and acts as a one-shot guard.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.store.witget.PopupWindowBottm> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call lands here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the popup be collected and marks these bindings as cleared.
      target = null;
    }

    /**
     * Sets each of the fourteen fields bound in bind to null. An override that clears extra fields
     * should also call this.
     */
    protected void unbind(T target) {
      target.tvPriceBig1 = null;
      target.tvKucun1 = null;
      target.rlTopText1 = null;
      target.vLine1 = null;
      target.tvProperties1 = null;
      target.lvProperties1 = null;
      target.btnReduce1 = null;
      target.tvBuyCount1 = null;
      target.btnAdd1 = null;
      target.tvGoodsDownAdd = null;
      target.relGoodsDown = null;
      target.ivTop1 = null;
      target.rlWindow1 = null;
      target.popWindow1 = null;
    }
  }
}
