/*
 * Serializable package model that pairs an id with its list of GoodsInfo items.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自选套餐：套餐ID及套餐内的商品
 */
public class TaoCan implements Serializable {

    private String taoCanId;
    private List<GoodsInfo> goodsInfoList;

    public String getTaoCanId() {
        return taoCanId;
    }

    public void setTaoCanId(String taoCanId) {
        this.taoCanId = taoCanId;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this package.
     */
    public List<GoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }
}
