/*
 * Realm model for one message, keyed by messageId. Its string fields are read and written through
 * accessors, which Realm routes to the database on a stored instance; on such an instance any set
 * call requires a write transaction.
 */
package com.quanevo.huishe.me.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

//消息
public class MessageInfo extends RealmObject {


    /**
     * messageType : 1（1：包括、订单提醒、消息提醒。2：积分）
     * isRead : 1  （ 0：未读1：已读）
     * isDelete :    0、正常、1、删除消息。正常消息查询出来。回收员，只查询订单提醒、消息提醒、积分
     */
    private String createTime;
    /**
     * Time fields are strings, so sorting a Realm query on them orders text character by
     * character, and values of unequal length do not sort numerically: for example, "9" sorts
     * after "10".
     */
    private String unixTime;
    //订单ID
    private String orderId;
    //接收用户ID
    private String receiveUserId;
    //发送人Id
    private String sendUserId;
    //消息内容
    private String messageContent;
    //消息标题
    private String messageTitle;
    //消息类型
    private String messageType;
    //消息Id
    @PrimaryKey
    private String messageId;
    //是否已读
    private String isRead;
    //是否已删除
    private String isDelete;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Realm forbids changing the primary key of an object already stored, so call this only before
     * the first save. Saving with copyToRealmOrUpdate replaces any stored message that has the
     * same ID, while copyToRealm throws on a duplicate.
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getIsRead() {
        return isRead;
    }

    /**
     * isRead is a string code, not a boolean, so toggling it means writing the right text value,
     * and checks on it must use equals.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
