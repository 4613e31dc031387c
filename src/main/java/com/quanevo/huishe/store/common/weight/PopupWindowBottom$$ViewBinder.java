/*
 * Connects the fields of a PopupWindowBottom to the views of its inflated layout, and later clears
 * them. bind looks up each id in the source through the Finder, casts the view to the field's type
 * and stores it on the target. It then returns an InnerUnbinder that holds the target. Calling
 * unbind on that object nulls the same fourteen fields and drops the target, so the bindings can
 * be cleared only once.
 */
package com.quanevo.huishe.store.common.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.LongClickButton;
import com.quanevo.huishe.store.common.MyGridView;

public class PopupWindowBottom$$ViewBinder<T extends PopupWindowBottom> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after every field is set, so
    // a failed lookup leaves the caller with no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView looks the view up by id, then castView converts
    // it to the field's type. The quoted text names the field that the step concerns.
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = (TextView) finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    view = finder.findRequiredView(source, R.id.rl_top_text, "field 'rlTopText'");
    target.rlTopText = (RelativeLayout) finder.castView(view, R.id.rl_top_text, "field 'rlTopText'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is declared as a plain View, so the found view is stored without a cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tv_properties, "field 'tvProperties'");
    target.tvProperties = (TextView) finder.castView(view, R.id.tv_properties, "field 'tvProperties'");
    view = finder.findRequiredView(source, R.id.lv_properties, "field 'lvProperties'");
    target.lvProperties = (MyGridView) finder.castView(view, R.id.lv_properties, "field 'lvProperties'");
    view = finder.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce'");
    target.btnReduce = (LongClickButton) finder.castView(view, R.id.btn_reduce, "field 'btnReduce'");
    view = finder.findRequiredView(source, R.id.tv_buy_count, "field 'tvBuyCount'");
    target.tvBuyCount = (TextView) finder.castView(view, R.id.tv_buy_count, "field 'tvBuyCount'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = (LongClickButton) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = (ImageView) finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_window, "field 'rlWindow'");
    target.rlWindow = (RelativeLayout) finder.castView(view, R.id.rl_window, "field 'rlWindow'");
    // popWindow is the view whose top edge the popup's touch listener uses as its outside-tap
    // boundary.
    view = finder.findRequiredView(source, R.id.pop_window, "field 'popWindow'");
    target.popWindow = (RelativeLayout) finder.castView(view, R.id.pop_window, "field 'popWindow'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PopupWindowBottom> implements Unbinder {
    /**
     * Holds the target until unbind runs; null afterwards, which marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of nulling fields on a target that is already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind set, so any later use of these views on the target throws
     * NullPointerException.
     */
    protected void unbind(T target) {
      target.tvGoodsName = null;
      target.tvKucun = null;
      target.rlTopText = null;
      target.vLine = null;
      target.tvProperties = null;
      target.lvProperties = null;
      target.btnReduce = null;
      target.tvBuyCount = null;
      target.btnAdd = null;
      target.tvConfirm = null;
      target.llBottom = null;
      target.ivTop = null;
      target.rlWindow = null;
      target.popWindow = null;
    }
  }
}
