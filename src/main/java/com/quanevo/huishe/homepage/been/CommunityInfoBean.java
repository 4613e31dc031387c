/*
 * Holds the community name, address and introduction shown at the top of the housekeeper page, as
 * three strings behind plain accessors.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 智慧管家页头部的社区信息。
 */
public class CommunityInfoBean implements Serializable {
    private String communityName;//社区名称
    private String address;//地址
    /**
     * The introduction is HTML, so it must be rendered rather than set as plain text.
     */
    private String intro;//简介（html）

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
