/*
 * Records one house bound to a user, with its address split into province, city, area, community,
 * village, building, unit and house number, alongside flags such as defaultFlg and
 * userCheckStatus. All values are Strings, so flag and count checks are text comparisons. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field makes earlier serialized copies unreadable.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserHouseBean implements Serializable {

	/**
	 * Both IDs are plain text and the class never checks them, so an instance can exist with
	 * either one still null.
	 */
	private String userId;
	private String houseId;
	private String defaultFlg;
	private String userCheckStatus;
	private String createTime;
	private String address; // 地址
	/**
	 * A head count held as text. Parse it before doing arithmetic, since an unset value is null
	 * rather than zero.
	 */
	private String personCount;
	private String communityId; // 小区ID
	private String communityName; // 小区名称
	private String province; // 省
	private String city; // 市
	private String area; // 区

	private String userIdentity;
	private String villageId;
	private String villageName; // 楼宇名称
	private String buildingsId;
	private String buildings; // 楼栋
	private String unit; // 单元
	private String houseNumber; // 门牌号

	/**
	 * Province, city and area have getters only. No setter is declared, so code using this class
	 * can read them but can't assign them through it.
	 */
	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	public String getBuildingsId() {
		return buildingsId;
	}

	public void setBuildingsId(String buildingsId) {
		this.buildingsId = buildingsId;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getVillageId() {
		return villageId;
	}

	public void setVillageId(String villageId) {
		this.villageId = villageId;
	}

	public String getBuildings() {
		return buildings;
	}

	public void setBuildings(String buildings) {
		this.buildings = buildings;
	}

	public String getCommunityId() {
		return communityId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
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

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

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

}
