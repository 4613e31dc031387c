/*
 * Describes one house the user is linked to, from community down to house number, keeping each
 * level's ID next to its display text. It also holds the user's review status, identity and two
 * confirmation flags. All values are strings set and read through plain accessors; nothing is
 * checked or derived here, and an unset field stays null.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 用户所在的一套房子（address/get_users_village_list.do 的 villageInfoList 一项），首页切换小区时用。
 */
public class VillageInfoListBean implements Serializable {
    /**
     * Each level has both an ID and a display name; the ID fields identify the place, and the name
     * fields are the text shown to the user.
     */
    private String communityId;//社区ID
    private String communityName;//社区名称
    private String villageId;//小区ID
    private String villageName;//小区名称
    private String buildingsId;//楼栋ID
    /**
     * The three parts already carry their own suffixes, so joining buildings, unit and houseNumber
     * gives a label such as 1幢1单元101室 with nothing added in between.
     */
    private String buildings;//楼栋，如 1幢
    private String unit;//单元，如 1单元
    private String houseId;//房屋ID
    private String houseNumber;//门牌号，如 101室
    /**
     * Test approval with "3".equals(userCheckStatus); any other value, including null, is not
     * approved.
     */
    private String userCheckStatus;//审核状态，3 审核通过
    private String userIdentity;//身份
    /**
     * The values of both flags are stored and returned unchanged and are not interpreted anywhere
     * in this class.
     */
    private String ownerConfirmFlg;//业主确认标志
    private String villageConfirmFlg;//物业确认标志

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

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getBuildingsId() {
        return buildingsId;
    }

    public void setBuildingsId(String buildingsId) {
        this.buildingsId = buildingsId;
    }

    public String getBuildings() {
        return buildings;
    }

    public void setBuildings(String buildings) {
        this.buildings = buildings;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getUserCheckStatus() {
        return userCheckStatus;
    }

    public void setUserCheckStatus(String userCheckStatus) {
        this.userCheckStatus = userCheckStatus;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getOwnerConfirmFlg() {
        return ownerConfirmFlg;
    }

    public void setOwnerConfirmFlg(String ownerConfirmFlg) {
        this.ownerConfirmFlg = ownerConfirmFlg;
    }

    public String getVillageConfirmFlg() {
        return villageConfirmFlg;
    }

    public void setVillageConfirmFlg(String villageConfirmFlg) {
        this.villageConfirmFlg = villageConfirmFlg;
    }
}
