/*
 * Pairs an activity type's ID with its display name. Both are strings written and read through
 * plain accessors, with no validation, so an unset field stays null.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 活动类型（activity/get_activity_type_list.do 的 activityTypeList 一项）。
 */
public class ActivityTypeInfo implements Serializable {
    private String activityTypeId;//类型ID
    private String activityTypeName;//类型名称

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }
}
