/*
 * Connects each view field of an AcceptGoodsAdapter.ViewHolder to its view in a row and later
 * clears those fields. bind looks up thirteen required views by id in the source, casts each one
 * to its field's type and stores it on the target. It then returns an InnerUnbinder made through
 * createUnbinder. Calling unbind on that object nulls the same thirteen fields and drops its own
 * reference to the target, so it works only once.
 */
package com.quanevo.huishe.me.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class AcceptGoodsAdapter$ViewHolder$$ViewBinder<T extends AcceptGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only handed back after all thirteen
    // views are found and assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, and
    // the quoted field name is used in that failure message. castView then converts the found view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
    target.tvAllgoodsTime = finder.castView(view, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
    target.tvAllgoodsState = finder.castView(view, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
    view = finder.findRequiredView(source, R.id.iv_goods_show1, "field 'ivGoodsShow1'");
    target.ivGoodsShow1 = finder.castView(view, R.id.iv_goods_show1, "field 'ivGoodsShow1'");
    view = finder.findRequiredView(source, R.id.iv_goods_show2, "field 'ivGoodsShow2'");
    target.ivGoodsShow2 = finder.castView(view, R.id.iv_goods_show2, "field 'ivGoodsShow2'");
    view = finder.findRequiredView(source, R.id.iv_goods_show3, "field 'ivGoodsShow3'");
    target.ivGoodsShow3 = finder.castView(view, R.id.iv_goods_show3, "field 'ivGoodsShow3'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_all, "field 'tvAllgoodsAll'");
    target.tvAllgoodsAll = finder.castView(view, R.id.tv_allgoods_all, "field 'tvAllgoodsAll'");
    view = finder.findRequiredView(source, R.id.iv_allgoods_select, "field 'ivAllgoodsSelect'");
    target.ivAllgoodsSelect = finder.castView(view, R.id.iv_allgoods_select, "field 'ivAllgoodsSelect'");
    view = finder.findRequiredView(source, R.id.rel_allgoods_select, "field 'relAllgoodsSelect'");
    target.relAllgoodsSelect = finder.castView(view, R.id.rel_allgoods_select, "field 'relAllgoodsSelect'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_price_heji, "field 'tvAllgoodsPriceHeji'");
    target.tvAllgoodsPriceHeji = finder.castView(view, R.id.tv_allgoods_price_heji, "field 'tvAllgoodsPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_price, "field 'tvAllgoodsPrice'");
    target.tvAllgoodsPrice = finder.castView(view, R.id.tv_allgoods_price, "field 'tvAllgoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_price1, "field 'tvAllgoodsPrice1'");
    target.tvAllgoodsPrice1 = finder.castView(view, R.id.tv_allgoods_price1, "field 'tvAllgoodsPrice1'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_down_state, "field 'tvAllgoodsDownState'");
    target.tvAllgoodsDownState = finder.castView(view, R.id.tv_allgoods_down_state, "field 'tvAllgoodsDownState'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_down_state2, "field 'tvAllgoodsDownState2'");
    target.tvAllgoodsDownState2 = finder.castView(view, R.id.tv_allgoods_down_state2, "field 'tvAllgoodsDownState2'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AcceptGoodsAdapter.ViewHolder> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeat call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference after the fields are nulled lets the holder be collected and arms
      // the check above.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so these two lists must be changed together.
     */
    protected void unbind(T target) {
      target.tvAllgoodsTime = null;
      target.tvAllgoodsState = null;
      target.ivGoodsShow1 = null;
      target.ivGoodsShow2 = null;
      target.ivGoodsShow3 = null;
      target.tvAllgoodsAll = null;
      target.ivAllgoodsSelect = null;
      target.relAllgoodsSelect = null;
      target.tvAllgoodsPriceHeji = null;
      target.tvAllgoodsPrice = null;
      target.tvAllgoodsPrice1 = null;
      target.tvAllgoodsDownState = null;
      target.tvAllgoodsDownState2 = null;
    }
  }
}
