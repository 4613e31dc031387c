/*
 * Connects the fields of OrderDetailAdapter.ViewHolder to the views of an inflated row, as a
 * ButterKnife ViewBinder for that holder. bind looks up each required view id in source, casts the
 * view to the field's type and stores it on the target. It then returns an InnerUnbinder holding
 * that target. Calling unbind on the unbinder nulls the same eight fields and drops its reference,
 * so a second call fails.
 */
package com.quanevo.huishe.me.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * The type parameter lets bind fill any subclass of the holder; the binder keeps no state of its
 * own between calls.
 */
public class OrderDetailAdapter$ViewHolder$$ViewBinder<T extends OrderDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted field text appears
    // in the message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.imv_order_item, "field 'imvOrderItem'");
    target.imvOrderItem = finder.castView(view, R.id.imv_order_item, "field 'imvOrderItem'");
    view = finder.findRequiredView(source, R.id.tev_order_detail_name, "field 'tevOrderDetailName'");
    target.tevOrderDetailName = finder.castView(view, R.id.tev_order_detail_name, "field 'tevOrderDetailName'");
    view = finder.findRequiredView(source, R.id.tev_order_detail_price_yuan, "field 'tevOrderDetailPriceYuan'");
    target.tevOrderDetailPriceYuan = finder.castView(view, R.id.tev_order_detail_price_yuan, "field 'tevOrderDetailPriceYuan'");
    view = finder.findRequiredView(source, R.id.tev_order_detail_price_jiao, "field 'tevOrderDetailPriceJiao'");
    target.tevOrderDetailPriceJiao = finder.castView(view, R.id.tev_order_detail_price_jiao, "field 'tevOrderDetailPriceJiao'");
    view = finder.findRequiredView(source, R.id.tv_order_retail_order_num, "field 'tvOrderRetailOrderNum'");
    target.tvOrderRetailOrderNum = finder.castView(view, R.id.tv_order_retail_order_num, "field 'tvOrderRetailOrderNum'");
    view = finder.findRequiredView(source, R.id.tev_order_detail_tuikuan, "field 'tuikuan'");
    target.tuikuan = finder.castView(view, R.id.tev_order_detail_tuikuan, "field 'tuikuan'");
    view = finder.findRequiredView(source, R.id.tev_order_jiage_price, "field 'tvOrderJiaGePrice'");
    target.tvOrderJiaGePrice = finder.castView(view, R.id.tev_order_jiage_price, "field 'tvOrderJiaGePrice'");
    view = finder.findRequiredView(source, R.id.tev_order_guige, "field 'tevOrderGuige'");
    target.tevOrderGuige = finder.castView(view, R.id.tev_order_guige, "field 'tevOrderGuige'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check makes unbinding one-shot: the first call clears the fields and the reference,
     * and any later call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the holder no longer holds the row's views.
     */
    protected void unbind(T target) {
      target.imvOrderItem = null;
      target.tevOrderDetailName = null;
      target.tevOrderDetailPriceYuan = null;
      target.tevOrderDetailPriceJiao = null;
      target.tvOrderRetailOrderNum = null;
      target.tuikuan = null;
      target.tvOrderJiaGePrice = null;
      target.tevOrderGuige = null;
    }
  }
}
