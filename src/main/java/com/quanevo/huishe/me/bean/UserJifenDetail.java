/*
 * Represents one jifen detail entry for a user, with its type, amount, withdraw fee and two time
 * stamps, all as Strings.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserJifenDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String detailId;
	private String userId;
	private String detailType;
	private String detailJifen;
	private String withdrawFee;
	private String unixTime;
	private String createTime;

	/**
	 * Needed because declaring the seven-argument constructor removes Java's implicit no-argument
	 * one. This keeps empty creation followed by setters available.
	 */
	public UserJifenDetail() {
	}

	/**
	 * Parameters run in a different order from the fields, starting with createTime and ending
	 * with detailId. All seven are Strings, so swapping two arguments still compiles and silently
	 * stores values in the wrong fields; for example, passing userId second would put it in
	 * withdrawFee.
	 */
	public UserJifenDetail(String createTime, String withdrawFee, String unixTime, String detailJifen,
			String detailType, String userId, String detailId) {
		super();
		this.createTime = createTime;
		this.withdrawFee = withdrawFee;
		this.unixTime = unixTime;
		this.detailJifen = detailJifen;
		this.detailType = detailType;
		this.userId = userId;
		this.detailId = detailId;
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

	public String getWithdrawFee() {
		return withdrawFee;
	}

	public void setWithdrawFee(String withdrawFee) {
		this.withdrawFee = withdrawFee;
	}

	public String getDetailJifen() {
		return detailJifen;
	}

	public void setDetailJifen(String detailJifen) {
		this.detailJifen = detailJifen;
	}

	public String getDetailType() {
		return detailType;
	}

	public void setDetailType(String detailType) {
		this.detailType = detailType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDetailId() {
		return detailId;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

}
