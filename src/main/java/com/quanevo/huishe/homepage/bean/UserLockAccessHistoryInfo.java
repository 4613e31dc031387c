/*
 * Read-only record of one door opening, naming the door and the time as strings. It has getters
 * only, so the fields are filled by reflection or deserialization.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 一条开门记录（village/get_user_lock_access_history_list.do 的 userLockAccessHistoryList 元素）。
 */
public class UserLockAccessHistoryInfo implements Serializable {
    private String accessHistoryName; // 开的门的名称
    private String createTime;

    public String getAccessHistoryName() {
        return accessHistoryName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
