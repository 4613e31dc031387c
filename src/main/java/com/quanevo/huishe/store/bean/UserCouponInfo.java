/*
 * Serializable wrapper that pairs a user's coupon id with the CouponInfo holding the coupon's
 * value and terms.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 用户领到的一张优惠券：用户优惠券ID（下单时传）及优惠券内容
 */
public class UserCouponInfo implements Serializable {

    private String userCouponId;
    private CouponInfo couponInfo;

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * The nested coupon is null until set, so check it before reading its fields.
     */
    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }
}
