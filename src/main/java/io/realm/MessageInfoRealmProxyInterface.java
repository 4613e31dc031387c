/*
 * Accessor contract for a stored message record, made of 11 getter/setter pairs in Realm's
 * realmGet$/realmSet$ form, all typed String, linking a message to its sender, receiver and order
 * by id strings.
 */
package io.realm;

public interface MessageInfoRealmProxyInterface {
    public String realmGet$unixTime();
    public String realmGet$createTime();
    public String realmGet$messageId();
    public String realmGet$receiveUserId();
    /**
     * isRead and isDelete are String flags, not booleans, so their true/false encoding is set by
     * whoever writes them.
     */
    public String realmGet$isRead();
    public String realmGet$isDelete();
    public String realmGet$messageTitle();
    public String realmGet$messageContent();
    public String realmGet$messageType();
    public String realmGet$sendUserId();
    public String realmGet$orderId();
    public void realmSet$unixTime(String value);
    public void realmSet$createTime(String value);
    public void realmSet$messageId(String value);
    public void realmSet$receiveUserId(String value);
    public void realmSet$isRead(String value);
    public void realmSet$isDelete(String value);
    public void realmSet$messageTitle(String value);
    public void realmSet$messageContent(String value);
    public void realmSet$messageType(String value);
    public void realmSet$sendUserId(String value);
    public void realmSet$orderId(String value);
}
