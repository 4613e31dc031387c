/*
 * Serializable wrapper for one image address string, with a plain getter and setter.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

/**
 * 动态里的一张图片（userDynamicImageList 的一项）。
 */
public class UserDynamicImage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imageUrl;//图片地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
