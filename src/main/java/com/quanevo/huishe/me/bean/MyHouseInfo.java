/*
 * A serializable mapping from a village to its community, holding both ids and the community name
 * as strings.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 所选小区对应的社区（community/get_communitiy_id.do 的 houseInfo）。
 */
public class MyHouseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each id is a string that may be null if the response leaves it out, so callers building
     * requests from it should check it before sending.
     */
    private String villageId;//小区ID
    private String communityId;//社区ID
    private String communityName;//社区名称

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}
