/*
 * Groups one order's serial, amount, delivery price, display title and two callback addresses as
 * strings, with plain accessors and no validation.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

public class PayInfoBean implements Serializable {

	private String orderSn;
	/**
	 * Amounts stay as text, so no parsing or rounding happens here; whatever format a caller sets
	 * is exactly what the getter returns.
	 */
	private String orderMoney;
	private String deliveryPrice;
	private String payShowTitle;
	/**
	 * The Ali and Weixin addresses are kept apart and the bean never picks between them; the
	 * caller reads whichever one it needs.
	 */
	private String payBackURLAli;
	private String payBackURLWeixin;

	public String getPayShowTitle() {
		return payShowTitle;
	}

	public void setPayShowTitle(String payShowTitle) {
		this.payShowTitle = payShowTitle;
	}

	public String getPayBackURLWeixin() {
		return payBackURLWeixin;
	}

	public void setPayBackURLWeixin(String payBackURLWeixin) {
		this.payBackURLWeixin = payBackURLWeixin;
	}

	public String getPayBackURLAli() {
			return payBackURLAli;
	}

	public void setPayBackURLAli(String payBackURLAli) {
		this.payBackURLAli = payBackURLAli;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderMoney() {
		return orderMoney;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}

	public String getDeliveryPrice() {
		return deliveryPrice;
	}

	public void setDeliveryPrice(String deliveryPrice) {
		this.deliveryPrice = deliveryPrice;
	}
}
