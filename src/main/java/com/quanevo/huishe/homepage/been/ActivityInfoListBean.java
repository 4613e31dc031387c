/*
 * Smaller activity record for the home page, with only ID, title, cover image, start time and
 * enroll count as strings behind plain accessors. It shares field names with ActivityInfo but is a
 * separate class, so neither can be cast to the other, and values must be copied field by field.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 首页的一条社区活动（home/get_home_info.do 的 homeInfo.activityInfoList 一项）。
 */
public class ActivityInfoListBean implements Serializable {
    private String activityId;//活动ID
    private String activityTitle;//标题
    private String activityIcon;//封面图
    private String activityStartTime;//开始时间
    /**
     * The count is text, so parse it before doing arithmetic; for example, "12" becomes 12.
     */
    private String enrollCount;//已报名人数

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

    public String getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(String enrollCount) {
        this.enrollCount = enrollCount;
    }
}
