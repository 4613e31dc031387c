/*
 * Holds one notice record that Realm persists locally, keyed by noticeID, with optional links to
 * the comment it carries and the comment it answers. Every scalar field is a String, so any flag,
 * time or ID is text that callers must compare or parse themselves. Once Realm manages an
 * instance, its getters and setters go through Realm's generated proxy. Writes then need an open
 * write transaction, and the object may only be used on the thread that loaded it.
 */
package com.quanevo.huishe.me.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NoticeInfo extends RealmObject {



	/**
	 * Realm enforces uniqueness on this key. Inserting a second notice with the same noticeID
	 * fails unless it goes through an update-or-insert call, and the key can't be changed on a
	 * managed object.
	 */
	@PrimaryKey
	private String noticeID;
	private String noticeType;
	private String noticeTitle;
	private String noticeContent;
	private String sendUserID;
	private String receiveUserID;
	private String orderID;
	private String pushStatus;
	
	private String commentID;
	private String unixTime;
	private String createTime;
	/**
	 * Realm stores this as a link to a separate MessageCommentInfo object rather than as inline
	 * values, so a null link means no comment is attached.
	 */
	private MessageCommentInfo commentInfo;
	
	private String beCommentID;
	private MessageCommentInfo beCommentInfo;
	private String isRead;
	private String isDelete;
	
	
	
	
	public String getIsDelete() {
		return isDelete;
	}
	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}
	public MessageCommentInfo getBeCommentInfo() {
		return beCommentInfo;
	}
	public void setBeCommentInfo(MessageCommentInfo beCommentInfo) {
		this.beCommentInfo = beCommentInfo;
	}
	public String getBeCommentID() {
		return beCommentID;
	}
	public void setBeCommentID(String beCommentID) {
		this.beCommentID = beCommentID;
	}
	public String getIsRead() {
		return isRead;
	}
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public String getNoticeID() {
		return noticeID;
	}
	public void setNoticeID(String noticeID) {
		this.noticeID = noticeID;
	}
	public String getNoticeType() {
		return noticeType;
	}
	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}
	public String getNoticeTitle() {
		return noticeTitle;
	}
	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}
	public String getNoticeContent() {
		return noticeContent;
	}
	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}
	public String getSendUserID() {
		return sendUserID;
	}
	public void setSendUserID(String sendUserID) {
		this.sendUserID = sendUserID;
	}
	public String getReceiveUserID() {
		return receiveUserID;
	}
	public void setReceiveUserID(String receiveUserID) {
		this.receiveUserID = receiveUserID;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public String getPushStatus() {
		return pushStatus;
	}
	public void setPushStatus(String pushStatus) {
		this.pushStatus = pushStatus;
	}
	public String getCommentID() {
		return commentID;
	}
	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}
	public String getUnixTime() {
		return unixTime;
	}
	public void setUnixTime(String unixTime) {
		this.unixTime = unixTime;
	}
	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public MessageCommentInfo getCommentInfo() {
		return commentInfo;
	}

	public void setCommentInfo(MessageCommentInfo commentInfo) {
		this.commentInfo = commentInfo;
	}
	
	
	
}
