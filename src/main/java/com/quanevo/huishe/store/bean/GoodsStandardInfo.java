/*
 * Describes one standard of a goods item, linked by goodsId to that item, with its value, count,
 * price, sort key and inventory, all as text. It is Serializable, so default Java serialization
 * can write an instance.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

public class GoodsStandardInfo implements Serializable {
    /**
     * These six fields have no access modifier, so classes in the same package can read or change
     * them directly without the setters.
     */
    String goodsStandardId;
    String goodsId;
    String standardValue;
    String standardCount;
    String sellPrice;
    /**
     * showSort is a String, so sorting by it as text puts 10 before 9 unless the value is parsed
     * first.
     */
    String showSort;

    public String getGoodsStandardId() {
        return goodsStandardId;
    }

    public void setGoodsStandardId(String goodsStandardId) {
        this.goodsStandardId = goodsStandardId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getStandardCount() {
        return standardCount;
    }

    public void setStandardCount(String standardCount) {
        this.standardCount = standardCount;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    private String inventory;

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}
