/*
 * Serializable holder for one product image URL, stored and returned unchanged.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 商品图片（商品详情轮播用），随商品一起传递，所以可序列化
 */
public class GoodsImageInfo implements Serializable {

    private String imageUrl;//图片地址（小图地址带 little/ 或 _little）

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
