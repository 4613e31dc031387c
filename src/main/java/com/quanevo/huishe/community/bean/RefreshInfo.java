/*
 * Carries a dynamic id, a user id, an agree status and an int flag. The fields are public, so they
 * can be read and written directly as well as through the accessors.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

public class RefreshInfo implements Serializable {

	public String agreeStatus;
	public String getAgreeStatus() {
		return agreeStatus;
	}

	public void setAgreeStatus(String agreeStatus) {
		this.agreeStatus = agreeStatus;
	}

	public String userDynamicId;
	public String userId;





	public String getUserDynamicId() {
		return userDynamicId;
	}

	public void setUserDynamicId(String userDynamicId) {
		this.userDynamicId = userDynamicId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setFalg(int falg) {
		this.falg = falg;
	}

	public int getFalg() {
		return falg;
	}

	/**
	 * Being a primitive, falg reads 0 until set and is never null.
	 */
	public int falg;

}
