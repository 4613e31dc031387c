/*
 * Accessor contract for a stored notice record, made of 16 getter/setter pairs in Realm's
 * realmGet$/realmSet$ form. Fourteen fields are Strings, with ids spelled with a capital ID,
 * unlike the message contract's Id. commentInfo and beCommentInfo hold MessageCommentInfo objects
 * rather than strings.
 */
package io.realm;

import com.quanevo.huishe.me.bean.MessageCommentInfo;

public interface NoticeInfoRealmProxyInterface {
    public String realmGet$unixTime();
    public String realmGet$createTime();
    public String realmGet$noticeID();
    public String realmGet$receiveUserID();
    public String realmGet$isRead();
    public String realmGet$isDelete();
    public String realmGet$noticeTitle();
    public String realmGet$noticeContent();
    public String realmGet$noticeType();
    public String realmGet$commentID();
    public String realmGet$beCommentID();
    /**
     * Each comment appears twice, as an id string and as an object; nothing in this interface ties
     * the two together, so writers must set both to keep them consistent.
     */
    public MessageCommentInfo realmGet$commentInfo();
    public MessageCommentInfo realmGet$beCommentInfo();
    public String realmGet$orderID();
    public String realmGet$sendUserID();
    public String realmGet$pushStatus();
    public void realmSet$unixTime(String value);
    public void realmSet$createTime(String value);
    public void realmSet$noticeID(String value);
    public void realmSet$receiveUserID(String value);
    public void realmSet$isRead(String value);
    public void realmSet$isDelete(String value);
    public void realmSet$noticeTitle(String value);
    public void realmSet$noticeContent(String value);
    public void realmSet$noticeType(String value);
    public void realmSet$commentID(String value);
    public void realmSet$beCommentID(String value);
    public void realmSet$commentInfo(MessageCommentInfo value);
    public void realmSet$beCommentInfo(MessageCommentInfo value);
    public void realmSet$orderID(String value);
    public void realmSet$sendUserID(String value);
    public void realmSet$pushStatus(String value);
}
