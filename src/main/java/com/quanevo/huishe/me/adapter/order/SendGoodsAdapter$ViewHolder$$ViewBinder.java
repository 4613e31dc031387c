/*
 * Binds the row views of a SendGoodsAdapter.ViewHolder for ButterKnife. bind looks up each of
 * thirteen views by resource id in the given source, casts it and stores it in the matching holder
 * field. It then returns an InnerUnbinder that holds the same holder and nulls those fields. Call
 * bind first. The returned unbinder can run unbind once; a second call throws
 * IllegalStateException.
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

public class SendGoodsAdapter$ViewHolder$$ViewBinder<T extends SendGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup because it only keeps the target; the fields it
    // clears are filled by the steps below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error ButterKnife raises when the source has
    // no view with this id, so a layout missing any one of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
    // castView converts the found view to the field's declared type, such as TextView, ImageView
    // or RelativeLayout, so a view with the right id but the wrong class fails here.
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
   * This is the hook through which a subclass can supply its own InnerUnbinder, for example one
   * that overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SendGoodsAdapter.ViewHolder> implements Unbinder {
    /**
     * The target is held only until unbind runs; null marks that the bindings are already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This check makes unbind single-use: once target is null, any later call fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped after clearing so the unbinder no longer keeps the holder and its
      // views reachable.
      target = null;
    }

    /**
     * The list must match the fields bind sets; a field bound above but missing here would keep
     * its view after unbinding.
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
