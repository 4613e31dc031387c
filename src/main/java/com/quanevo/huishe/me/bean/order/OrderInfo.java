/*
 * A snapshot of one order with its price breakdown, buyer and merchant contacts and item list.
 * Only orderStatus has a setter, so a status change can be shown on the same object.
 */
package com.quanevo.huishe.me.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 一个订单（get_order_list.do 的 orderList 一项，get_order_detail.do 的 orderInfo）。
 * orderStatus：1待付款 2待发货 3已发货/已提货 4交易成功 5超时 6已取消 7驳回；金额都是字符串。
 */
public class OrderInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;
    private String orderStatus;
    /**
     * Each amount is independent text from the server; nothing here checks that the goods amount
     * minus discounts plus freight equals orderPrice.
     */
    private String orderPrice; // 实付金额
    private String goodsPrice; // 商品金额
    private String fullDeliverPrice; // 满减
    private String couponPrice; // 优惠券
    private String jifenDeductionPrice; // 积分抵扣
    private String deliveryPrice; // 运费
    private String receiver; // 收货人
    private String phone; // 收货人电话
    private String address; // 收货地址
    private String contactName; // 商家
    private String contactAddress; // 商家地址
    private String contactPhone; // 商家电话
    private String createTime; // 下单时间
    private String completeTime; // 完成时间
    /**
     * This is null if the response leaves out the list, so check for null before iterating; the
     * getter returns this same list object.
     */
    private List<OrderGoodsInfo> orderGoodsList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * There is no check against the 1–7 codes, so an unknown value is stored as given.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getFullDeliverPrice() {
        return fullDeliverPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getJifenDeductionPrice() {
        return jifenDeductionPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public List<OrderGoodsInfo> getOrderGoodsList() {
        return orderGoodsList;
    }
}
