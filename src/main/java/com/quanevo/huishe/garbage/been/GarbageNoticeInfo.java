/*
 * Serializable bean for one notice record: an id, a title, community and village ids, a month,
 * four time-and-address pairs and a creation time, all held as strings. Every accessor is a plain
 * getter or setter with no validation or conversion. Fields stay null until set and come back
 * exactly as stored.
 */
package com.quanevo.huishe.garbage.been;

import java.io.Serializable;

public class GarbageNoticeInfo implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization treats every layout of this class as compatible unless
	 * the value is changed when fields change in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	private String garbageNoticeId;
	private String noticeTitle;
	private String communityId;
	private String villageId;
	/**
	 * The month is raw text with no enforced format, so any code that reads it must agree with the
	 * code that writes it.
	 */
	private String noticeMonth;
	/**
	 * The times and addresses come in pairs (chuyu, other, harm, recycle), but each field is set
	 * on its own, so one half of a pair can be filled while the other is still null.
	 */
	private String chuyuTime;
	private String chuyuAddress;
	private String otherTime;
	private String otherAddress;
	private String harmTime;
	private String harmAddress;
	private String recycleTime;
	private String recycleAddress;
	/**
	 * createTime is a string and not a date type, so sorting or comparing notices by it depends on
	 * the text format the producer used.
	 */
	private String createTime;

	public String getGarbageNoticeId() {
		return garbageNoticeId;
	}

	public void setGarbageNoticeId(String garbageNoticeId) {
		this.garbageNoticeId = garbageNoticeId;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public String getCommunityId() {
		return communityId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public String getVillageId() {
		return villageId;
	}

	public void setVillageId(String villageId) {
		this.villageId = villageId;
	}

	public String getNoticeMonth() {
		return noticeMonth;
	}

	public void setNoticeMonth(String noticeMonth) {
		this.noticeMonth = noticeMonth;
	}

	public String getChuyuTime() {
		return chuyuTime;
	}

	public void setChuyuTime(String chuyuTime) {
		this.chuyuTime = chuyuTime;
	}

	public String getChuyuAddress() {
		return chuyuAddress;
	}

	public void setChuyuAddress(String chuyuAddress) {
		this.chuyuAddress = chuyuAddress;
	}

	public String getOtherTime() {
		return otherTime;
	}

	public void setOtherTime(String otherTime) {
		this.otherTime = otherTime;
	}

	public String getOtherAddress() {
		return otherAddress;
	}

	public void setOtherAddress(String otherAddress) {
		this.otherAddress = otherAddress;
	}

	public String getHarmTime() {
		return harmTime;
	}

	public void setHarmTime(String harmTime) {
		this.harmTime = harmTime;
	}

	public String getHarmAddress() {
		return harmAddress;
	}

	public void setHarmAddress(String harmAddress) {
		this.harmAddress = harmAddress;
	}

	public String getRecycleTime() {
		return recycleTime;
	}

	public void setRecycleTime(String recycleTime) {
		this.recycleTime = recycleTime;
	}

	public String getRecycleAddress() {
		return recycleAddress;
	}

	public void setRecycleAddress(String recycleAddress) {
		this.recycleAddress = recycleAddress;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}
