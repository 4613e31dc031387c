/*
 * A serializable list item for one of the user's houses. Server fields describe the house, its
 * address parts and the user's role and review state, all as string codes. isChosed is a local
 * flag, and because the whole object is passed between screens, everything set on it travels
 * along.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * "我的房屋"列表一项：UserHouseBean 的内容加上本地的选中标记 isChosed（"1" 为当前房屋）；
 * 选地址时整条回传给 AddressDetailActivity。
 */
public class MyUserHouseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String houseId;
    /**
     * Default and current are separate flags, so one house can be the server default ("1") while
     * another carries isChosed "1".
     */
    private String defaultFlg;//是否默认房屋 0否 1是
    /**
     * Only "3" counts as approved, so null or any other code reads as not yet approved.
     */
    private String userCheckStatus;//审核状态 3为已通过
    private String createTime;
    /**
     * The full address text sits beside the separate province, city, area and building fields, and
     * nothing in this class keeps them consistent.
     */
    private String address;//地址
    /**
     * A count kept as a string, for example "4", so it must be parsed before any arithmetic.
     */
    private String personCount;//成员人数
    private String communityId;//社区ID
    private String communityName;//社区名称
    private String userIdentity;//1业主 2家属 3租客
    private String villageId;//小区ID
    private String villageName;//小区名称
    /**
     * Building, unit and house number are separate strings; joining building "3", unit "2" and
     * number "501" gives one display line.
     */
    private String buildingsId;//楼栋ID
    private String buildings;//楼栋
    private String unit;//单元
    private String houseNumber;//门牌号
    private String province;//省
    private String city;//市
    private String area;//区
    /**
     * Only one item should carry "1" at a time; the setter does not clear the flag on the others,
     * so list code must reset them.
     */
    private String isChosed;//是否当前选中 0否 1是

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDefaultFlg() {
        return defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        this.defaultFlg = defaultFlg;
    }

    public String getUserCheckStatus() {
        return userCheckStatus;
    }

    public void setUserCheckStatus(String userCheckStatus) {
        this.userCheckStatus = userCheckStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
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

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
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

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIsChosed() {
        return isChosed;
    }

    public void setIsChosed(String isChosed) {
        this.isChosed = isChosed;
    }
}
