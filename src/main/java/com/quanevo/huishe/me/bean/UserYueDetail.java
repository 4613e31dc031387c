/*
 * Represents one Yue detail row as a Serializable bean with seven String fields: creation and Unix
 * time, withdraw fee, detail Jifen, detail type, user id and detail id. It has an empty
 * constructor and one that sets every field. Accessors pass values in and out without conversion,
 * so a fee or amount stays text until a caller parses it.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserYueDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	private String createTime;
	private String withdrawFee;
	private String unixTime;
	private String detailJifen;
	private String detailType;
	private String userId;
	private String detailId;

	public UserYueDetail() {
		super();
	}

	/**
	 * All seven parameters are Strings, so the compiler cannot catch arguments passed in the wrong
	 * order. The order matches the field declarations above.
	 */
	public UserYueDetail(String createTime, String withdrawFee,
			String unixTime, String detailJifen, String detailType,
			String userId, String detailId) {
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
