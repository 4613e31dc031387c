/*
 * A mostly read-only record of one ordered item. Only the after-sale type and the two status
 * fields have setters, so callers can update after-sale state on the same object after an
 * application.
 */
package com.quanevo.huishe.me.bean.order;

import java.io.Serializable;

/**
 * 订单中的一件商品（orderGoodsList 的一项）。金额、数量和各状态码都按接口原样保存为字符串。
 * 售后：refundApplyService 为 "2" 时走换货（exchangeStatus），否则走退款（refundStatus）；
 * 两个状态都是 1 可申请、2 申请中，其余见 OrderDetailAdapter。
 */
public class OrderGoodsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderGoodsId; // 订单商品id
    private String goodsName; // 商品名称
    private String showIcon; // 商品图片
    private String standardValue; // 规格
    /**
     * Quantity and unit price are strings, so a line total needs parsing: "2" times "9.90" gives
     * 19.80.
     */
    private String goodsCount; // 数量
    private String singlePrice; // 单价
    /**
     * The upper limit for a refund request on this item; it is stored as text and must be parsed
     * by callers before any comparison.
     */
    private String maxRefundPrice; // 可退金额
    private String refundApplyService; // 售后类型：1退款 2换货
    private String refundStatus; // 退款状态
    private String refundTime; // 退款申请时间 yyyy-MM-dd HH:mm:ss
    private String refundSuccessTime; // 退款成功时间
    private String refundRefuseReason; // 拒绝原因
    private String exchangeStatus; // 换货状态
    /**
     * The exchange timestamps mirror the refund ones, and no format is enforced on them here.
     */
    private String exchangeTime; // 换货时间
    private String exchangeSuccessTime; // 换货完成时间

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public String getMaxRefundPrice() {
        return maxRefundPrice;
    }

    public String getRefundApplyService() {
        return refundApplyService;
    }

    /**
     * Changing the service type switches which of refundStatus or exchangeStatus the after-sale
     * display follows, so set the matching status as well.
     */
    public void setRefundApplyService(String refundApplyService) {
        this.refundApplyService = refundApplyService;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundSuccessTime() {
        return refundSuccessTime;
    }

    public String getRefundRefuseReason() {
        return refundRefuseReason;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public String getExchangeSuccessTime() {
        return exchangeSuccessTime;
    }
}
