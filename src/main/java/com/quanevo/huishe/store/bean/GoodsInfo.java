/*
 * Serializable product record shared by the cart, category and package screens. It only stores and
 * returns Strings, and which fields are filled depends on the screen that built it.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 商品（购物车里的商品、分类商品列表、套餐里的商品）。数字都以字符串保存，用前再转换
 */
public class GoodsInfo implements Serializable {

    private String goodsId;//商品ID
    private String goodsName;//商品名称
    private String showIcon;//显示的小图
    private String sellPrice;//售价
    private String inPrice;//套餐价
    private String standardValue;//所选规格
    private String goodsStatus;//商品状态，"1" 为已下架

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * ChoosePackageAdapter shows this as each package row's title.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * ChoosePackageAdapter loads this through Glide and falls back to a default image when the
     * load fails.
     */
    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * TaoCanGridAdapter puts this text straight into its price cells, with no formatting.
     */
    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }
}
