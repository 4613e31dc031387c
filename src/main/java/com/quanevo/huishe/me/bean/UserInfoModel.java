/*
 * Collects a user's profile and account summary as one serializable object: identity and image
 * fields, several jifen balances at user and house level, money, and pending counts for orders and
 * activities. Every value, counts and yes-or-no flags included, is a String. Callers therefore
 * compare or parse text and treat null as not set.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
	/**
	 * Kept at 1 so that serialized copies stay readable across compatible changes to the fields
	 * below.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Jifen values sit in five separate fields: creditJifen, useJifen, userUseJifen, houseUseJifen
	 * and houseCreditJifen. The class derives none of them from another, so setting one leaves the
	 * rest as they were.
	 */
	private String creditJifen;
	private String userAddress;
	private String useJifen;
	/**
	 * Money is text too. Parsing it with new BigDecimal(userMoney) keeps decimal amounts exact, so
	 * "12.30" stays 12.30, whereas a double could round it.
	 */
	private String userMoney;
	/**
	 * 用户ID
	 */
	private String userId;
	/**
	 * 用户头像
	 */
	private String userImage;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 真实姓名
	 */
	private String realName;
	private String userQrImage;
	
	private String houseGrade;//会社等级
	private String userUseJifen;
	private String houseUseJifen;
	private String houseCreditJifen;
	/**
	 * Order and activity counts arrive as text such as "2". A badge or total needs
	 * Integer.parseInt first, which throws NumberFormatException on null or non-numeric text.
	 */
	private String noPayOrderCount;//待付款订单
	private String unShipOrderCount;
	private String unPendOrderCount;
	private String refundOrderCount;
	private String userActivityCount;
	/**
	 * These flags are Strings, not booleans. A check must compare against the exact text the data
	 * source sends and treat null as its own case.
	 */
	private String isLandlord;//是否是房东
	private String isProtect;//是否有绑定安保住户号码
	
	public String getCreditJifen() {
		return creditJifen;
	}

	public void setCreditJifen(String creditJifen) {
		this.creditJifen = creditJifen;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getUseJifen() {
		return useJifen;
	}

	public void setUseJifen(String useJifen) {
		this.useJifen = useJifen;
	}

	public String getUserMoney() {
		return userMoney;
	}

	public void setUserMoney(String userMoney) {
		this.userMoney = userMoney;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserImage() {
		return userImage;
	}

	public void setUserImage(String userImage) {
		this.userImage = userImage;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getUserQrImage() {
		return userQrImage;
	}

	public void setUserQrImage(String userQrImage) {
		this.userQrImage = userQrImage;
	}

	

	public String getHouseGrade() {
		return houseGrade;
	}

	public void setHouseGrade(String houseGrade) {
		this.houseGrade = houseGrade;
	}

	public String getUserUseJifen() {
		return userUseJifen;
	}

	public void setUserUseJifen(String userUseJifen) {
		this.userUseJifen = userUseJifen;
	}

	public String getHouseUseJifen() {
		return houseUseJifen;
	}

	public void setHouseUseJifen(String houseUseJifen) {
		this.houseUseJifen = houseUseJifen;
	}

	public String getHouseCreditJifen() {
		return houseCreditJifen;
	}

	public void setHouseCreditJifen(String houseCreditJifen) {
		this.houseCreditJifen = houseCreditJifen;
	}

	public String getNoPayOrderCount() {
		return noPayOrderCount;
	}

	public void setNoPayOrderCount(String noPayOrderCount) {
		this.noPayOrderCount = noPayOrderCount;
	}

	public String getUnShipOrderCount() {
		return unShipOrderCount;
	}

	public void setUnShipOrderCount(String unShipOrderCount) {
		this.unShipOrderCount = unShipOrderCount;
	}

	public String getUnPendOrderCount() {
		return unPendOrderCount;
	}

	public void setUnPendOrderCount(String unPendOrderCount) {
		this.unPendOrderCount = unPendOrderCount;
	}

	public String getRefundOrderCount() {
		return refundOrderCount;
	}

	public void setRefundOrderCount(String refundOrderCount) {
		this.refundOrderCount = refundOrderCount;
	}

	public String getUserActivityCount() {
		return userActivityCount;
	}

	public void setUserActivityCount(String userActivityCount) {
		this.userActivityCount = userActivityCount;
	}

	public String getIsLandlord() {
		return isLandlord;
	}

	public void setIsLandlord(String isLandlord) {
		this.isLandlord = isLandlord;
	}

	public String getIsProtect() {
		return isProtect;
	}

	public void setIsProtect(String isProtect) {
		this.isProtect = isProtect;
	}
	
}
