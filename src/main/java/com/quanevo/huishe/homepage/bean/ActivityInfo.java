/*
 * Carries one community activity as string fields plus two nested lists, written through setters
 * and read through getters. One class serves both list rows and the detail view, and any field
 * that is never set stays null. Callers must check for null before using fields such as content or
 * the two lists. Every value, including codes and counts, is a String, so codes are compared with
 * equals and counts are parsed by the caller.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 社区活动：活动列表、我的活动的一行，以及活动详情（activity/get_activity_info.do 的 activityInfo）。
 * 状态 nowActivityStatus：1 报名未开始 2 报名中 3 报名已截止 4 已满额 5 活动进行中 6 已完成 7 已报名。
 */
public class ActivityInfo implements Serializable {
    /**
     * The ID is stored as text and passed on unchanged; it is never parsed as a number.
     */
    private String activityId;//活动ID
    private String activityTitle;//标题
    private String activityLead;//导语
    private String activityIcon;//封面图
    /**
     * All three times are stored exactly as received, and this class neither parses them nor
     * checks their order against each other.
     */
    private String activityStartTime;//开始时间
    private String activityEndTime;//结束时间
    private String activityEnrollEndTime;//报名截止时间
    private String activityAddress;//地点
    private String activitySponsor;//主办方
    private String activityEnrollQrImage;//报名二维码
    /**
     * Compare with "1".equals(isFree) or "0".equals(isFree); a null value matches neither code.
     */
    private String isFree;//0 收费 1 免费
    /**
     * The cost is stored separately from isFree, and nothing in this class links the two.
     */
    private String activityCost;//费用
    /**
     * Both counts are strings, so comparing them means calling Integer.parseInt on each first. For
     * example, 20 enrolled against a quota of 20 is full, but as strings "9" would sort after
     * "20".
     */
    private String enrollCount;//已报名人数
    private String needCount;//名额
    /**
     * Holds one of the codes 1 to 7 from the class comment as text; for example,
     * "4".equals(nowActivityStatus) means the quota is full.
     */
    private String nowActivityStatus;//当前状态
    /**
     * This field is kept separately from nowActivityStatus, and the class defines no mapping
     * between them, so one cannot stand in for the other.
     */
    private String activityStatus;//活动状态
    /**
     * The text is HTML markup and must be rendered rather than shown as plain text.
     */
    private String content;//详情（html）
    private String createTime;//发布时间
    /**
     * The gallery elements are Serializable too; the list stays null when no gallery was set.
     */
    private List<ActivityImageInfo> activityImageInfoList;//活动图集
    private List<ActivityEnrollUser> activityEnrollUserList;//已报名的人

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityLead() {
        return activityLead;
    }

    public void setActivityLead(String activityLead) {
        this.activityLead = activityLead;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityEnrollEndTime() {
        return activityEnrollEndTime;
    }

    public void setActivityEnrollEndTime(String activityEnrollEndTime) {
        this.activityEnrollEndTime = activityEnrollEndTime;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivitySponsor() {
        return activitySponsor;
    }

    public void setActivitySponsor(String activitySponsor) {
        this.activitySponsor = activitySponsor;
    }

    public String getActivityEnrollQrImage() {
        return activityEnrollQrImage;
    }

    public void setActivityEnrollQrImage(String activityEnrollQrImage) {
        this.activityEnrollQrImage = activityEnrollQrImage;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getActivityCost() {
        return activityCost;
    }

    public void setActivityCost(String activityCost) {
        this.activityCost = activityCost;
    }

    public String getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(String enrollCount) {
        this.enrollCount = enrollCount;
    }

    public String getNeedCount() {
        return needCount;
    }

    public void setNeedCount(String needCount) {
        this.needCount = needCount;
    }

    public String getNowActivityStatus() {
        return nowActivityStatus;
    }

    public void setNowActivityStatus(String nowActivityStatus) {
        this.nowActivityStatus = nowActivityStatus;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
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

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller alter this
     * object; it is null if never set.
     */
    public List<ActivityImageInfo> getActivityImageInfoList() {
        return activityImageInfoList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setActivityImageInfoList(List<ActivityImageInfo> activityImageInfoList) {
        this.activityImageInfoList = activityImageInfoList;
    }

    public List<ActivityEnrollUser> getActivityEnrollUserList() {
        return activityEnrollUserList;
    }

    /**
     * Stores the given reference as is; passing null clears the enrollee list.
     */
    public void setActivityEnrollUserList(List<ActivityEnrollUser> activityEnrollUserList) {
        this.activityEnrollUserList = activityEnrollUserList;
    }
}
