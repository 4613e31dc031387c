/*
 * Holds one user's Jifen record as a Serializable bean. It carries a list of UserJifenDetail
 * entries plus creation time, Unix time, frozen and usable Jifen and the user id, all kept as
 * Strings. Getters and setters read and write the fields directly, with no parsing, validation or
 * defaults. Callers must convert any numeric strings themselves.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserJifenInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<UserJifenDetail> userJifenDetailList;
	private String createTime;
	private String unixTime;
	private String frozenJifen;
	private String useJifen;
	private String userId;
	
	public UserJifenInfo() {
		super();
	}
	
	/**
	 * Arguments are stored in the order given. Five of the six are Strings, so swapped positions
	 * compile without any error.
	 */
	public UserJifenInfo(List<UserJifenDetail> userJifenDetailList,
			String createTime, String unixTime, String frozenJifen,
			String useJifen, String userId) {
		super();
		this.userJifenDetailList = userJifenDetailList;
		this.createTime = createTime;
		this.unixTime = unixTime;
		this.frozenJifen = frozenJifen;
		this.useJifen = useJifen;
		this.userId = userId;
	}

	public List<UserJifenDetail> getUserJifenDetailList() {
		return userJifenDetailList;
	}
	public void setUserJifenDetailList(List<UserJifenDetail> userJifenDetailList) {
		this.userJifenDetailList = userJifenDetailList;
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
