/*
 * One line item of a bill, a name and an amount, both strings. Instances are collected in
 * PropertyCostInfo's propertyCostDetailList.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

/**
 * 物业费账单里的一项费用明细。
 */
public class PropertyCostDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;//费用名称
    /**
     * Held as text, not a number, so any total must parse each amount.
     */
    private String amount;//金额（元）

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
