/*
 * Serializable bill record of string fields plus a nested list of PropertyCostDetail lines, with
 * getters and setters only. PropertyCostPayDetailAdapter reads propertyCostDate, name and
 * propertyCostAmount to build each row of the pay page.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一笔物业费账单（get_property_cost_list.do 的 propertyCostList 一项）。
 * 待缴时读 propertyCostAmount，已缴记录另有支付时间、实付和优惠金额。
 */
public class PropertyCostInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String propertyCostId;//物业费ID
    private String name;//名称
    private String propertyCostDate;//所属期间
    /**
     * PropertyCostPayDetailAdapter shows this exactly as stored, with 元 appended.
     */
    private String propertyCostAmount;//应缴金额
    /**
     * The format stated beside the field is not checked or parsed anywhere in this class.
     */
    private String createTime;//生成时间 yyyy-MM-dd HH:mm:ss
    private String payTime;//支付时间
    /**
     * Paid and coupon amounts are separate strings. Nothing here relates them to
     * propertyCostAmount or computes one from the others.
     */
    private String payAmount;//实付金额
    private String couponAmount;//优惠金额
    /**
     * No initial value, so this stays null until set. Callers must check before iterating, unlike
     * VillageInfo.userList, whose getter guards against null.
     */
    private List<PropertyCostDetail> propertyCostDetailList;//费用明细

    public String getPropertyCostId() {
        return propertyCostId;
    }

    public void setPropertyCostId(String propertyCostId) {
        this.propertyCostId = propertyCostId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropertyCostDate() {
        return propertyCostDate;
    }

    public void setPropertyCostDate(String propertyCostDate) {
        this.propertyCostDate = propertyCostDate;
    }

    public String getPropertyCostAmount() {
        return propertyCostAmount;
    }

    public void setPropertyCostAmount(String propertyCostAmount) {
        this.propertyCostAmount = propertyCostAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public List<PropertyCostDetail> getPropertyCostDetailList() {
        return propertyCostDetailList;
    }

    public void setPropertyCostDetailList(List<PropertyCostDetail> propertyCostDetailList) {
        this.propertyCostDetailList = propertyCostDetailList;
    }
}
