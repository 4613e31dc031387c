/*
 * Serializable row model for a two-column product list. It pairs two products' id, name, icon and
 * price in numbered field groups. The class only stores Strings and does no checking, so renderers
 * must cope with an unset second group.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 新品列表的一行：左右两个商品（右边的可能为空）
 */
public class NewListBean implements Serializable {

    //左边商品
    private String id1;
    private String name1;
    private String icon1;
    /**
     * Price kept as text, to be shown or parsed by the caller.
     */
    private String price1;
    //右边商品，商品数为单数时最后一行没有
    private String id2;
    private String name2;
    private String icon2;
    private String price2;

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getIcon1() {
        return icon1;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    /**
     * May return null for the final row of an odd-length list, so check it before filling the
     * right slot.
     */
    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }
}
