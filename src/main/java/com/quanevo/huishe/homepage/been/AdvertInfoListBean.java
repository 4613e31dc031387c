/*
 * One banner advert: an image address, a type code and a parameter, all strings behind plain
 * accessors, with no check that the type and parameter fit each other.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 首页 banner 的一条广告（home/get_home_advert_list.do 的 advertInfoList 一项）。
 * advertType：1 网页（advertParam 为地址） 2 商品 3 活动 4 推荐文章 5 公告（advertParam 为对应ID）。
 */
public class AdvertInfoListBean implements Serializable {
    private String imagePath;//图片地址
    private String advertType;//广告类型
    /**
     * How this is read depends on advertType: for "1" it is a web address, and for "2" to "5" it
     * is an ID. The class does not check which.
     */
    private String advertParam;//广告参数

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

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
}
