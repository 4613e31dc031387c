/*
 * Records one agreeing user's id, name, image and nickname, plus a createTime and the
 * userDynamicId it refers to, all as strings.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

public class UserDynamicAgreeInfo implements Serializable{
	/**
	 * Fields are package-private, so classes in this package can set them without the setters;
	 * outside code must use the accessors.
	 */
	String agreeUserId;
	String agreeUserName;
	String agreeUserImage;
	String agreeNickName;
	public String getAgreeNickName() {
		return agreeNickName;
	}
	public void setAgreeNickName(String agreeNickName) {
		this.agreeNickName = agreeNickName;
	}
	/**
	 * createTime is kept as text in whatever format it was given; nothing here parses or orders
	 * it.
	 */
	String createTime;
	String userDynamicId;
	public String getUserDynamicId() {
		return userDynamicId;
	}
	public void setUserDynamicId(String userDynamicId) {
		this.userDynamicId = userDynamicId;
	}
	public String getAgreeUserId() {
		return agreeUserId;
	}
	public void setAgreeUserId(String agreeUserId) {
		this.agreeUserId = agreeUserId;
	}
	public String getAgreeUserName() {
		return agreeUserName;
	}
	public void setAgreeUserName(String agreeUserName) {
		this.agreeUserName = agreeUserName;
	}
	public String getAgreeUserImage() {
		return agreeUserImage;
	}
	public void setAgreeUserImage(String agreeUserImage) {
		this.agreeUserImage = agreeUserImage;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
}
