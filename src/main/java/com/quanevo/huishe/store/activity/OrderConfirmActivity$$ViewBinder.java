/*
 * Binds the order confirmation activity's view fields to views found in a layout and sends taps on
 * six of those views to the activity's click handlers. bind looks up each id through the Finder
 * and casts it into the matching target field. For each clickable view it also stores the view on
 * an InnerUnbinder and attaches a debouncing listener. The returned InnerUnbinder is the only
 * record of those clickable views. Calling unbind once afterwards clears the listeners and fields
 * and drops the target, so a second call throws.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

/**
 * The bound restricts the target to the activity or a subclass, whose non-private fields are
 * assigned directly below.
 */
public class OrderConfirmActivity$$ViewBinder<T extends com.quanevo.huishe.store.activity.OrderConfirmActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView gets a description naming the field and method, which it uses in its error
    // when the id is absent, so every view in this method is mandatory in the layout.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    // castView converts the found view to the field's declared type, and the description names the
    // field if that conversion fails.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder, not just on the target, so unbind can still reach it to
    // detach the listener.
    unbinder.view2131689810 = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views except rel_dianji go through the same onClick(View), which tells
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // This view is both a field and a click source, so unbind must clear both its listener and the
    // target field.
    view = finder.findRequiredView(source, R.id.rl_address_detail, "field 'rlAddressDetail' and method 'onClick'");
    target.rlAddressDetail = finder.castView(view, R.id.rl_address_detail, "field 'rlAddressDetail'");
    unbinder.view2131690156 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click, "field 'tvClick'");
    target.tvClick = finder.castView(view, R.id.tv_click, "field 'tvClick'");
    view = finder.findRequiredView(source, R.id.rl_address_click, "field 'rlAddressClick' and method 'onClick'");
    target.rlAddressClick = finder.castView(view, R.id.rl_address_click, "field 'rlAddressClick'");
    unbinder.view2131690157 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.view2131689721 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_goods, "field 'mlvGoods'");
    target.mlvGoods = finder.castView(view, R.id.mlv_goods, "field 'mlvGoods'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.img_jifen, "field 'imgJifen'");
    target.imgJifen = finder.castView(view, R.id.img_jifen, "field 'imgJifen'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_yunfei_price, "field 'tvYunfeiPrice'");
    target.tvYunfeiPrice = finder.castView(view, R.id.tv_yunfei_price, "field 'tvYunfeiPrice'");
    view = finder.findRequiredView(source, R.id.tev_jifen, "field 'tevJifen'");
    target.tevJifen = finder.castView(view, R.id.tev_jifen, "field 'tevJifen'");
    view = finder.findRequiredView(source, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'");
    target.tvGoodsCoupon = finder.castView(view, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'");
    view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
    target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_status, "field 'tvCouponStatus'");
    target.tvCouponStatus = finder.castView(view, R.id.tv_coupon_status, "field 'tvCouponStatus'");
    view = finder.findRequiredView(source, R.id.tv_yunfei_status, "field 'tvYunfeiStatus'");
    target.tvYunfeiStatus = finder.castView(view, R.id.tv_yunfei_status, "field 'tvYunfeiStatus'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_price_big, "field 'tvPriceBig'");
    target.tvPriceBig = finder.castView(view, R.id.tv_price_big, "field 'tvPriceBig'");
    view = finder.findRequiredView(source, R.id.tv_price_small, "field 'tvPriceSmall'");
    target.tvPriceSmall = finder.castView(view, R.id.tv_price_small, "field 'tvPriceSmall'");
    view = finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'");
    target.tvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'tvPriceRight'");
    view = finder.findRequiredView(source, R.id.tv_buy_count, "field 'tvBuyCount'");
    target.tvBuyCount = finder.castView(view, R.id.tv_buy_count, "field 'tvBuyCount'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.rel_tuangou, "field 'relTuangou'");
    target.relTuangou = finder.castView(view, R.id.rel_tuangou, "field 'relTuangou'");
    view = finder.findRequiredView(source, R.id.rel_no_sings, "field 'relNoSings'");
    target.relNoSings = finder.castView(view, R.id.rel_no_sings, "field 'relNoSings'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    view = finder.findRequiredView(source, R.id.rel_top_serch, "field 'relTopSerch'");
    target.relTopSerch = finder.castView(view, R.id.rel_top_serch, "field 'relTopSerch'");
    view = finder.findRequiredView(source, R.id.tv_price_big1, "field 'tvPriceBig1'");
    target.tvPriceBig1 = finder.castView(view, R.id.tv_price_big1, "field 'tvPriceBig1'");
    // rl_coupon is only a click source: no target field is assigned, so the unbinder field is the
    // only reference kept to it.
    view = finder.findRequiredView(source, R.id.rl_coupon, "method 'onClick'");
    unbinder.view2131690169 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rel_dianji is routed to the no-argument onClick overload instead of onClick(View).
    view = finder.findRequiredView(source, R.id.rel_dianji, "method 'onClick'");
    unbinder.view2131690154 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped here because the target method takes no parameters.
        target.onClick();
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subtype while bind
   * stays unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the six clickable views from the end of bind until unbind.
   */
  protected static class InnerUnbinder<T extends com.quanevo.huishe.store.activity.OrderConfirmActivity> implements Unbinder {
    private T target;

    /**
     * These view fields are package-visible so the enclosing bind method can fill them in.
     */
    View view2131689810;

    View view2131690156;

    View view2131690157;

    View view2131689721;

    View view2131690169;

    View view2131690154;

    /**
     * The constructor only stores the target, and the view fields stay null until bind sets them.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A non-null target is the only "still bound" marker, so a second unbind call fails with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is handed over before it is cleared, because the overload below needs it to
      // null the activity's fields.
      unbind(target);
      // Clearing the target marks the bindings as released and drops this object's reference to
      // the activity.
      target = null;
    }

    /**
     * Listener removal is interleaved with field clearing in binding order, and this object's own
     * view fields are left set afterwards.
     */
    protected void unbind(T target) {
      // Removing the listener detaches the anonymous listener, which captures the target, from the
      // view.
      view2131689810.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvAddress = null;
      view2131690156.setOnClickListener(null);
      target.rlAddressDetail = null;
      target.tvClick = null;
      view2131690157.setOnClickListener(null);
      target.rlAddressClick = null;
      target.tvGoodsPrice = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;
      view2131689721.setOnClickListener(null);
      target.tvConfirm = null;
      target.mlvGoods = null;
      target.tvTopBackButton = null;
      target.imgJifen = null;
      target.tvCoupon = null;
      target.tvYunfeiPrice = null;
      target.tevJifen = null;
      target.tvGoodsCoupon = null;
      target.tvServicePrice = null;
      target.tvCouponStatus = null;
      target.tvYunfeiStatus = null;
      target.ivGoods = null;
      target.tvTitleName = null;
      target.tvPriceBig = null;
      target.tvPriceSmall = null;
      target.tvPriceRight = null;
      target.tvBuyCount = null;
      target.tvIntro = null;
      target.relTuangou = null;
      target.relNoSings = null;
      target.scrollView = null;
      target.rlGoNow = null;
      target.relTopSerch = null;
      target.tvPriceBig1 = null;
      // These two views have no target field, so detaching their listeners is all that is needed.
      view2131690169.setOnClickListener(null);
      view2131690154.setOnClickListener(null);
    }
  }
}
