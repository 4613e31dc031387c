/*
 * Holds one dynamic's data: author fields, community and village ids, title, content, createTime,
 * type id and name, status strings and three counts. It also holds nested lists of
 * UserDynamicCommentInfo and UserDynamicImage. Every scalar is a string and every accessor is a
 * plain get or set, so the bean does no checking or conversion. Callers read the lists directly to
 * reach the nested items.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;
import java.util.List;

public class UserDynamicInfo implements Serializable {

    /**
     * Accessors appear before the fields they use; declaration order has no effect in Java.
     */
    public String getDynamicTypeId() {
        return dynamicTypeId;
    }

    public void setDynamicTypeId(String dynamicTypeId) {
        this.dynamicTypeId = dynamicTypeId;
    }

    public String getDynamicTypeName() {
        return dynamicTypeName;
    }

    public void setDynamicTypeName(String dynamicTypeName) {
        this.dynamicTypeName = dynamicTypeName;
    }

    String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    String userTag;

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    /**
     * agreeStatus, commentStatus and reportStatus are free strings with no enforced set of values.
     */
    String agreeStatus;
    /**
     * The three counts are strings, so changing one means parsing it, adding, and storing the
     * result back as text; null or non-numeric values must be handled by the caller.
     */
    String beAgreeCount;
    String beCommentCount;
    String beReportCount;
    String commentStatus;
    String communityId;
    String content;
    String createTime;
    /**
     * Unlike the other fields, the type id and name are private, so only the accessors reach them.
     */
    private String dynamicTypeId;
    private String dynamicTypeName;

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public String getBeAgreeCount() {
        return beAgreeCount;
    }

    public void setBeAgreeCount(String beAgreeCount) {
        this.beAgreeCount = beAgreeCount;
    }

    public String getBeCommentCount() {
        return beCommentCount;
    }

    public void setBeCommentCount(String beCommentCount) {
        this.beCommentCount = beCommentCount;
    }

    public String getBeReportCount() {
        return beReportCount;
    }

    public void setBeReportCount(String beReportCount) {
        this.beReportCount = beReportCount;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserDynamicCommentInfo> getUserDynamicCommentList() {
        return userDynamicCommentList;
    }

    /**
     * The list is stored by reference and the getter returns that same list, so adding to it
     * changes this bean's comments too.
     */
    public void setUserDynamicCommentList(List<UserDynamicCommentInfo> userDynamicCommentList) {
        this.userDynamicCommentList = userDynamicCommentList;
    }

    public String getUserDynamicId() {
        return userDynamicId;
    }

    public void setUserDynamicId(String userDynamicId) {
        this.userDynamicId = userDynamicId;
    }

    public List<UserDynamicImage> getUserDynamicImageList() {
        return userDynamicImageList;
    }

    /**
     * As with the comment list, no copy is made, and the list is null if never set.
     */
    public void setUserDynamicImageList(List<UserDynamicImage> userDynamicImageList) {
        this.userDynamicImageList = userDynamicImageList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * These package-private fields back the accessors above; code in the same package can also
     * assign them directly.
     */
    String realName;
    String reportStatus;
    String title;
    List<UserDynamicCommentInfo> userDynamicCommentList;
    String userDynamicId;
    List<UserDynamicImage> userDynamicImageList;
    String userId;
    String userImage;
    String villageId;
}
