/*
 * Serializable cart line that ties a cart id, product id, spec id and quantity to an embedded
 * GoodsInfo.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 购物车中的一条：哪个商品的哪个规格、买几件，连同商品本身
 */
public class ShopCartInfo implements Serializable {

    private String shopCartId;//购物车ID，删除和下单时传
    private String goodsId;
    private String goodsStandardId;//规格ID
    /**
     * An Integer rather than an int, so an unset count is null and must be checked before
     * unboxing.
     */
    private Integer buyCount;//购买数量
    /**
     * The full product record for this line; goodsId above is kept alongside it.
     */
    private GoodsInfo goodsInfo;

    public String getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStandardId() {
        return goodsStandardId;
    }

    public void setGoodsStandardId(String goodsStandardId) {
        this.goodsStandardId = goodsStandardId;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
