/*
 * Holds one image address from an activity's gallery, and is Serializable so it can be serialized
 * with the ActivityInfo that lists it.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 活动图集中的一张图片。
 */
public class ActivityImageInfo implements Serializable {
    private String imageUrl;//图片地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
