/*
 * Realm model for one comment. Extending RealmObject lets Realm store it, and on a managed
 * instance the getters and setters go through a generated proxy that reads and writes the
 * database, so setters must run inside a write transaction. No field carries @PrimaryKey, so
 * storing two objects with the same commentID creates two separate rows rather than replacing one.
 */
package com.quanevo.huishe.me.bean;

import io.realm.RealmObject;

/**
 * Realm needs a public no-argument constructor; none is declared, so the one Java supplies is
 * used.
 */
public class MessageCommentInfo extends RealmObject {


    /**
     * commentModel : 1 （ 2	投诉、4其他评论、6团回收)
     * commentType : 0（0.主评论，对应messageID。 1.子评论。 6团回收又是谁等）
     */

    private String commentID;
    /**
     * messageID links this comment to a message by value only; as a plain string it sets up no
     * Realm relation to MessageInfo, so a missing or stale ID goes unnoticed here.
     */
    private String messageID;
    /**
     * commentModel and commentType hold their codes as strings, so compare them with equals; == on
     * strings compares references and can fail for equal text.
     */
    private String commentModel;
    private String sendUserID;
    /**
     * Realm queries refer to fields by their declared names, so this one must be written as
     * reviceUserID.
     */
    private String reviceUserID;
    private String contents;
    private String commentType;
    /**
     * unixTime and createTime are both text, so sorting on them in a Realm query orders them as
     * strings, not by number or date.
     */
    private String unixTime;
    private String createTime;
    private String sendUserName;
    private String sendUserImage;
    private String receiveUserName;
    private String receiveUserImage;
    private String title;
    private String leadContent;
    private String listShowImage;
    //推送ID
    private  String pushID;

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getCommentModel() {
        return commentModel;
    }

    public void setCommentModel(String commentModel) {
        this.commentModel = commentModel;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public void setSendUserID(String sendUserID) {
        this.sendUserID = sendUserID;
    }

    public String getReviceUserID() {
        return reviceUserID;
    }

    public void setReviceUserID(String reviceUserID) {
        this.reviceUserID = reviceUserID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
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

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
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

    public String getReceiveUserImage() {
        return receiveUserImage;
    }

    public void setReceiveUserImage(String receiveUserImage) {
        this.receiveUserImage = receiveUserImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeadContent() {
        return leadContent;
    }

    public void setLeadContent(String leadContent) {
        this.leadContent = leadContent;
    }

    public String getListShowImage() {
        return listShowImage;
    }

    public void setListShowImage(String listShowImage) {
        this.listShowImage = listShowImage;
    }
}
