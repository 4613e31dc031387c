/*
 * Serializable data holder for one advert, read and written only through plain getters and
 * setters. Every field, including type and parameter, is a String, and its meaning is decided by
 * the screen that shows it.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 广告（商城轮播、首页广告条、开屏广告、垃圾分类轮播）
 */
public class AdvertInfo implements Serializable {

    private String imagePath;//图片地址；垃圾分类页放的是本地图片资源ID
    private String goodsId;//商城广告对应的商品ID，空则点击不跳转
    /**
     * 广告类型：1 网页 2 商品 3 活动，其余（4、5、开屏的 6 文字广告…）由各页面自己解释
     */
    private String advertType;
    private String advertParam;//按类型不同：网址、商品ID、活动ID…
    private String title;//开屏议题广告里 "1" 表示表决议题
    private String content;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returned as a String, so callers compare against "1", "2" or "3" as text, not as numbers.
     */
    public String getAdvertType() {
        return advertType;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public String getAdvertParam() {
        return advertParam;
    }

    public void setAdvertParam(String advertParam) {
        this.advertParam = advertParam;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
