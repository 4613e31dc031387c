/*
 * Serializable value object for one coupon's face value, name, spending threshold and expiry. All
 * four are Strings, so callers must parse amounts and dates themselves.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 优惠券本身（面额、名称、使用门槛、有效期）
 */
public class CouponInfo implements Serializable {

    private String couponName;
    private String couponPrice;//面额
    private String useAmount;//满多少元可用
    private String useEndDate;//有效期至

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    /**
     * Stored as text with no parsing or range check, so a non-numeric value passes through
     * unchanged.
     */
    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }
}
