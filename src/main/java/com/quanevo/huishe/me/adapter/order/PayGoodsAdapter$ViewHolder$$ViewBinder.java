/*
 * Binds the thirteen view fields of a PayGoodsAdapter row holder by resource id, and later clears
 * them. bind looks up each id under source through the Finder, casts the view to the field's type
 * and assigns it to the holder. It then returns an unbinder that keeps the holder. Calling unbind
 * on that unbinder nulls the same fields, and it can be called only once.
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

public class PayGoodsAdapter$ViewHolder$$ViewBinder<T extends PayGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all thirteen fields are
    // set. A missing required id makes the Finder raise an error, and the quoted field description
    // is the text it uses to name the field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
    // castView converts the found View to the declared field type, here TextView, ImageView or
    // RelativeLayout. The same id and description are passed so that a type mismatch is reported
    // against this field.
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
   * Gives subclasses one place to supply their own InnerUnbinder subclass, for example one that
   * also clears fields it added.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound holder between bind and unbind. A null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends PayGoodsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order, so the holder keeps no
     * references to the row's views.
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
