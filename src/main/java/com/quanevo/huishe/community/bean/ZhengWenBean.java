/*
 * Serializable row model that holds either a comment or a like in one flat class, with type
 * choosing which group of fields is filled. Comment rows use commentId, commentType,
 * commentContent, createTime and the send and receive fields. Like rows use the agree fields.
 * Nothing here enforces that split, so code that renders a row must branch on type and ignore the
 * other group. All values are strings with plain getters and setters.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

/**
 * 动态正文页下方的一行：type 为 "1" 时是一条评论，为 "2" 时是一个点赞的人。
 * 由评论列表（UserDynamicCommentInfo）或点赞列表（UserDynamicAgreeInfo）转成。
 */
public class ZhengWenBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Compared as a string. Any value other than the two listed selects neither group.
     */
    private String type;//1评论 2点赞
    private String commentId;//评论ID
    /**
     * Only meaningful when type marks a comment. The receive fields go with the reply value.
     */
    private String commentType;//1评论 2回复
    private String commentContent;//评论内容
    private String createTime;//评论时间
    /**
     * The sender's id, name, nickname and avatar travel together, so a comment row can show its
     * author without another lookup.
     */
    private String sendUserId;//评论人ID
    private String sendUserName;
    private String sendNickName;
    private String sendUserImage;
    /**
     * Left null unless set, so a plain comment row has no receiver. Code that builds a reply label
     * must check for that.
     */
    private String receiveUserName;//被回复人
    private String receiveNickName;
    /**
     * Like rows have their own user fields and do not reuse the send fields, so code that reads
     * users must choose the field set by type.
     */
    private String agreeUserName;//点赞人
    private String agreeNickName;
    private String agreeUserImage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public String getSendUserImage() {
        return sendUserImage;
    }

    public void setSendUserImage(String sendUserImage) {
        this.sendUserImage = sendUserImage;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public String getAgreeUserName() {
        return agreeUserName;
    }

    public void setAgreeUserName(String agreeUserName) {
        this.agreeUserName = agreeUserName;
    }

    public String getAgreeNickName() {
        return agreeNickName;
    }

    public void setAgreeNickName(String agreeNickName) {
        this.agreeNickName = agreeNickName;
    }

    public String getAgreeUserImage() {
        return agreeUserImage;
    }

    public void setAgreeUserImage(String agreeUserImage) {
        this.agreeUserImage = agreeUserImage;
    }
}
