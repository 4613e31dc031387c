/*
 * Describes one comment tied to a userDynamicId, with content, model, type and createTime, all as
 * strings. It keeps id, name, image and nickname for both the sending and the receiving user. The
 * sender and receiver fields mirror each other, so code showing both sides reads the matching pair
 * of getters.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

public class UserDynamicCommentInfo implements Serializable{
	String commentContent;
	String commentId;
	/**
	 * commentModel and commentType are free text; no allowed set of values is enforced, so any
	 * interpretation lives with the caller.
	 */
	String commentModel;
	String commentType;
	String createTime;
	String receiveUserImage;
	String receiveUserName;
	/**
	 * The reviceUserId spelling is carried into getReviceUserId and setReviceUserId, so bean-based
	 * mappers see the property as reviceUserId; renaming the field or accessors changes that
	 * property name.
	 */
	String reviceUserId;
	String sendUserId;
	String sendUserImage;
	String sendUserName;
	String userDynamicId;
	String sendNickName;

	public String getReceiveNickName() {
		return receiveNickName;
	}

	public void setReceiveNickName(String receiveNickName) {
		this.receiveNickName = receiveNickName;
	}

	/**
	 * Declared after its accessors; Java field order does not affect them.
	 */
	String receiveNickName;

	public String getSendNickName() {
		return sendNickName;
	}

	public void setSendNickName(String sendNickName) {
		this.sendNickName = sendNickName;
	}

	/**
	 * This nickName is separate from sendNickName and receiveNickName; no accessor fills one from
	 * another.
	 */
	String nickName;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getCommentContent() {
		return commentContent;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public String getCommentId() {
		return commentId;
	}
	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}
	public String getCommentModel() {
		return commentModel;
	}
	public void setCommentModel(String commentModel) {
		this.commentModel = commentModel;
	}
	public String getCommentType() {
		return commentType;
	}
	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getReceiveUserImage() {
		return receiveUserImage;
	}
	public void setReceiveUserImage(String receiveUserImage) {
		this.receiveUserImage = receiveUserImage;
	}
	public String getReceiveUserName() {
		return receiveUserName;
	}
	public void setReceiveUserName(String receiveUserName) {
		this.receiveUserName = receiveUserName;
	}
	public String getReviceUserId() {
		return reviceUserId;
	}
	public void setReviceUserId(String reviceUserId) {
		this.reviceUserId = reviceUserId;
	}
	public String getSendUserId() {
		return sendUserId;
	}
	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}
	public String getSendUserImage() {
		return sendUserImage;
	}
	public void setSendUserImage(String sendUserImage) {
		this.sendUserImage = sendUserImage;
	}
	public String getSendUserName() {
		return sendUserName;
	}
	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}
	public String getUserDynamicId() {
		return userDynamicId;
	}
	public void setUserDynamicId(String userDynamicId) {
		this.userDynamicId = userDynamicId;
	}
	
}
