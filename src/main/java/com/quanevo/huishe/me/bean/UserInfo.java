/*
 * A snapshot of the signed-in user and the currently selected house, with every value a nullable
 * string. Fields that have only getters can change only by deserializing a new object. House and
 * profile fields have setters, so switching house or editing a profile updates this object in
 * place.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 登录用户信息：账号、当前房屋（小区/楼宇/楼栋/房号）与审核状态，全部以字符串保存。
 * 字段名与服务端 "userInfo" 的键一致，由 Gson 直接填充。
 */
public class UserInfo implements Serializable {
	/**
	 * A fixed id keeps serialized copies loadable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String userId;//用户ID
	private String loginIdentifier;//登录标识，请求时作为 login_identifier 传递
	private String mobile;//手机号
	private String realName;//真实姓名
	private String nickName;//昵称
	private String sex;//性别
	private String idCard;//身份证号
	private String userImage;//头像
	private String userQrImage;//二维码
	/**
	 * Compare it as text: a null value (key absent) fails a "0".equals check and so reads as
	 * having houses.
	 */
	private String houseCount;//房屋数量，"0" 表示还没有房屋

	private String communityId;//小区ID
	private String communityName;//小区名称
	private String villageId;//楼宇ID
	private String villageName;//楼宇名称
	private String buildingsId;//楼栋ID
	private String houseId;//房屋ID
	private String userIdentity;//在当前房屋的身份
	private String userCheckStatus;//审核状态，"3" 为已通过
	private String villageConfirmFlg;
	private String ownerConfirmFlg;

	private String province;
	private String city;
	private String area;
	private String detailAddress;//详细地址

	public String getUserId() {
		return userId;
	}

	public String getLoginIdentifier() {
		return loginIdentifier;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getUserImage() {
		return userImage;
	}

	public void setUserImage(String userImage) {
		this.userImage = userImage;
	}

	public String getUserQrImage() {
		return userQrImage;
	}

	public void setUserQrImage(String userQrImage) {
		this.userQrImage = userQrImage;
	}

	public String getHouseCount() {
		return houseCount;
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

	public String getHouseId() {
		return houseId;
	}

	/**
	 * Switching house means calling this together with the community, village, building and
	 * identity setters; the class does not link them, so a partial update leaves a mix of two
	 * houses.
	 */
	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public String getUserIdentity() {
		return userIdentity;
	}

	public void setUserIdentity(String userIdentity) {
		this.userIdentity = userIdentity;
	}

	public String getUserCheckStatus() {
		return userCheckStatus;
	}

	/**
	 * Any string is accepted; only "3" reads as approved, so setting null or another code makes
	 * the user look unapproved.
	 */
	public void setUserCheckStatus(String userCheckStatus) {
		this.userCheckStatus = userCheckStatus;
	}

	public void setVillageConfirmFlg(String villageConfirmFlg) {
		this.villageConfirmFlg = villageConfirmFlg;
	}

	public void setOwnerConfirmFlg(String ownerConfirmFlg) {
		this.ownerConfirmFlg = ownerConfirmFlg;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	/**
	 * The only address part with a setter; province, city and area change only through
	 * deserialization.
	 */
	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
}
