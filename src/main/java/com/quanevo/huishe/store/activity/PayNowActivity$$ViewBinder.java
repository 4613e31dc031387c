/*
 * Wires PayNowActivity's layout views into its fields and hooks three click handlers, then returns
 * an unbinder that undoes both. bind looks up each id in source through the Finder, casts the view
 * to the field's type and assigns it on target. For the back row, the phone icon and the confirm
 * button it also keeps the view on the InnerUnbinder, so those listeners can be removed later. The
 * InnerUnbinder holds the target until unbind is called once, which nulls every field and detaches
 * those listeners.
 */
package com.quanevo.huishe.store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quanevo.huishe.R;

public class PayNowActivity$$ViewBinder<T extends com.quanevo.huishe.store.activity.PayNowActivity> implements ViewBinder<T> {
	/**
	 * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
	 * the whole bind throw instead of leaving a field null. The string argument only names the
	 * field, or the field and method, in that error's message.
	 */
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
		// Created before any lookup so that the views carrying listeners can be stored on it as
		// they are found. createUnbinder is the hook a subclass can override to supply its own
		// unbinder.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// Reused for every lookup, so each castView or direct assignment must come right after its
		// own findRequiredView, before view is overwritten.
		View view;
		view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
		target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
		view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
		target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
		view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'back'");
		target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
		// Stored so that unbind can detach the listener from the view itself rather than through
		// target.rlBackButton, which unbind also clears.
		unbinder.rlBackButtonView = view;
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// target is final so the anonymous listener can capture it; the click goes
				// straight to the activity's back().
				target.back();
			}
		});
		view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu'");
		target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
		view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
		target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
		view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
		target.topMenuLy = finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
		target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
		view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
		target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
		view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
		target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
		view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
		// lineBottom is declared as a plain View, so the found view is assigned without castView.
		target.lineBottom = view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
		target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.rl_address_detail, "field 'rlAddressDetail'");
		target.rlAddressDetail = finder.castView(view, R.id.rl_address_detail, "field 'rlAddressDetail'");
		view = finder.findRequiredView(source, R.id.tev_order_date, "field 'tevOrderDate'");
		target.tevOrderDate = finder.castView(view, R.id.tev_order_date, "field 'tevOrderDate'");
		view = finder.findRequiredView(source, R.id.mlv_goods, "field 'mlvGoods'");
		target.mlvGoods = finder.castView(view, R.id.mlv_goods, "field 'mlvGoods'");
		view = finder.findRequiredView(source, R.id.tv_list_bottom_text, "field 'tvListBottomText'");
		target.tvListBottomText = finder.castView(view, R.id.tv_list_bottom_text, "field 'tvListBottomText'");
		view = finder.findRequiredView(source, R.id.iv_list_bottom_img, "field 'ivListBottomImg'");
		target.ivListBottomImg = finder.castView(view, R.id.iv_list_bottom_img, "field 'ivListBottomImg'");
		view = finder.findRequiredView(source, R.id.rl_list_bottom, "field 'rlListBottom'");
		target.rlListBottom = finder.castView(view, R.id.rl_list_bottom, "field 'rlListBottom'");
		view = finder.findRequiredView(source, R.id.tv_goods_price1, "field 'tvGoodsPrice1'");
		target.tvGoodsPrice1 = finder.castView(view, R.id.tv_goods_price1, "field 'tvGoodsPrice1'");
		view = finder.findRequiredView(source, R.id.tv_coupon_title, "field 'tvCouponTitle'");
		target.tvCouponTitle = finder.castView(view, R.id.tv_coupon_title, "field 'tvCouponTitle'");
		view = finder.findRequiredView(source, R.id.tv_lijian_price, "field 'tvLijianPrice'");
		target.tvLijianPrice = finder.castView(view, R.id.tv_lijian_price, "field 'tvLijianPrice'");
		view = finder.findRequiredView(source, R.id.tv_youhuijuan_price, "field 'tvYouhuijuanPrice'");
		target.tvYouhuijuanPrice = finder.castView(view, R.id.tv_youhuijuan_price, "field 'tvYouhuijuanPrice'");
		view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tvJifenPrice'");
		target.tvJifenPrice = finder.castView(view, R.id.tv_jifen_price, "field 'tvJifenPrice'");
		view = finder.findRequiredView(source, R.id.tv_yunfei_price, "field 'tvYunfeiPrice'");
		target.tvYunfeiPrice = finder.castView(view, R.id.tv_yunfei_price, "field 'tvYunfeiPrice'");
		view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
		target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
		view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
		target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
		view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'phone'");
		target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
		// Same pattern as the back row: kept so unbind can clear the phone icon's listener.
		unbinder.ivPhoneView = view;
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.phone();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone'");
		target.tvShopPhone = finder.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'");
		view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
		target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
		view = finder.findRequiredView(source, R.id.iv_weixin_select, "field 'ivWeixinSelect'");
		target.ivWeixinSelect = finder.castView(view, R.id.iv_weixin_select, "field 'ivWeixinSelect'");
		view = finder.findRequiredView(source, R.id.rl_weixin_click, "field 'rlWeixinClick'");
		target.rlWeixinClick = finder.castView(view, R.id.rl_weixin_click, "field 'rlWeixinClick'");
		view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
		target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
		view = finder.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
		target.ivAlipaySelect = finder.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
		view = finder.findRequiredView(source, R.id.rl_alipay_click, "field 'rlAlipayClick'");
		target.rlAlipayClick = finder.castView(view, R.id.rl_alipay_click, "field 'rlAlipayClick'");
		view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
		target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
		view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
		target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
		// The description names both the field and the onClick method, so a missing view is
		// reported against both.
		view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
		target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
		unbinder.tvConfirmView = view;
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// Starts the pay request through the activity's onClick, which calls payNow.
				target.onClick();
			}
		});
		view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
		target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
		view = finder.findRequiredView(source, R.id.rel_no_sings, "field 'relNoSings'");
		target.relNoSings = finder.castView(view, R.id.rel_no_sings, "field 'relNoSings'");
		view = finder.findRequiredView(source, R.id.rel_top_serch, "field 'relTopSerch'");
		target.relTopSerch = finder.castView(view, R.id.rel_top_serch, "field 'relTopSerch'");
		view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
		target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
		// This unbinder is the only handle this binder returns for releasing the fields and
		// listeners.
		return unbinder;
	}

	/**
	 * Protected so a subclass can return an InnerUnbinder subtype with extra cleanup.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Holds the target and the three views with listeners until unbind is called. It is one-shot:
	 * the target reference is the guard.
	 */
	protected static class InnerUnbinder<T extends com.quanevo.huishe.store.activity.PayNowActivity> implements Unbinder {
		/**
		 * Non-null while bound. The public unbind sets it to null, so a second call is detected.
		 */
		private T target;

		/**
		 * This view and the next two are the ones whose listeners bind installed. They are
		 * package-private so bind can set them directly.
		 */
		View rlBackButtonView;

		View ivPhoneView;

		View tvConfirmView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		/**
		 * final so the one-shot guard can't be bypassed. A second call throws because the first
		 * one nulled target.
		 */
		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			// Cleared only after unbind(target) returns, so if that cleanup throws, target stays
			// set.
			target = null;
		}

		/**
		 * Protected so a subclass can extend the cleanup. It nulls every field bind set, in the
		 * same order, and removes the three click listeners so those views no longer call into the
		 * activity.
		 */
		protected void unbind(T target) {
			target.ivBackButton = null;
			target.tvTopBackButton = null;
			// Uses the stored view, not target.rlBackButton, which is nulled on the next line.
			rlBackButtonView.setOnClickListener(null);
			target.rlBackButton = null;
			target.leftMenu = null;
			target.rightMenu = null;
			target.topMenuLy = null;
			target.tvTitle = null;
			target.tvButtonRight = null;
			target.ivRightButton = null;
			target.tvPoint = null;
			target.lineBottom = null;
			target.tvName = null;
			target.tvPhone = null;
			target.tvAddress = null;
			target.rlAddressDetail = null;
			target.tevOrderDate = null;
			target.mlvGoods = null;
			target.tvListBottomText = null;
			target.ivListBottomImg = null;
			target.rlListBottom = null;
			target.tvGoodsPrice1 = null;
			target.tvCouponTitle = null;
			target.tvLijianPrice = null;
			target.tvYouhuijuanPrice = null;
			target.tvJifenPrice = null;
			target.tvYunfeiPrice = null;
			target.tvShopName = null;
			target.tvShopAddress = null;
			ivPhoneView.setOnClickListener(null);
			target.ivPhone = null;
			target.tvShopPhone = null;
			target.ivWeixin = null;
			target.ivWeixinSelect = null;
			target.rlWeixinClick = null;
			target.ivAlipay = null;
			target.ivAlipaySelect = null;
			target.rlAlipayClick = null;
			target.tvHeji = null;
			target.tvPriceHeji = null;
			tvConfirmView.setOnClickListener(null);
			target.tvConfirm = null;
			target.rlGoNow = null;
			target.relNoSings = null;
			target.relTopSerch = null;
			target.scrollView = null;
		}
	}
}
