/*
 * Holds one user's Yue record as a Serializable bean: a list of UserYueDetail entries with
 * creation time, Unix time, frozenJifen, useJifen and user id, all Strings. Its fields have the
 * same names as UserJifenInfo's, except that the detail list holds UserYueDetail instead of
 * UserJifenDetail.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserYueInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<UserYueDetail> userYueDetailList;
	private String createTime;
	private String unixTime;
	private String frozenJifen;
	private String useJifen;
	private String userId;

	public UserYueInfo() {
		super();
	}

	/**
	 * Any String argument can be swapped with another without a compile error, so keep the
	 * declared order: createTime, unixTime, frozenJifen, useJifen, userId.
	 */
	public UserYueInfo(List<UserYueDetail> userYueDetailList, String createTime,
			String unixTime, String frozenJifen, String useJifen, String userId) {
		super();
		this.userYueDetailList = userYueDetailList;
		this.createTime = createTime;
		this.unixTime = unixTime;
		this.frozenJifen = frozenJifen;
		this.useJifen = useJifen;
		this.userId = userId;
	}

	public List<UserYueDetail> getUserYueDetailList() {
		return userYueDetailList;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through the
	 * getter.
	 */
	public void setUserYueDetailList(List<UserYueDetail> userYueDetailList) {
		this.userYueDetailList = userYueDetailList;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUnixTime() {
		return unixTime;
	}

	public void setUnixTime(String unixTime) {
		this.unixTime = unixTime;
	}

	public String getFrozenJifen() {
		return frozenJifen;
	}

	public void setFrozenJifen(String frozenJifen) {
		this.frozenJifen = frozenJifen;
	}

	public String getUseJifen() {
		return useJifen;
	}

	public void setUseJifen(String useJifen) {
		this.useJifen = useJifen;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
