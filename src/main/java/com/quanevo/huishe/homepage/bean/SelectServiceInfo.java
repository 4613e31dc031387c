/*
 * Describes one selectable service by id, title, a link to open and an image address, all strings.
 * It is the element type of the service list in the points model, and being Serializable lets that
 * list serialize along with it.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

public class SelectServiceInfo implements Serializable {
    private String selectServiceId ; //------服务ID
    private String title; //-------   标题
    /**
     * Neither URL is checked or parsed here.
     */
    private String skipUrl;// ---------   跳转URL
    private String showUrl; //--------        图片URL

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getSelectServiceId() {
        return selectServiceId;
    }

    public void setSelectServiceId(String selectServiceId) {
        this.selectServiceId = selectServiceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
