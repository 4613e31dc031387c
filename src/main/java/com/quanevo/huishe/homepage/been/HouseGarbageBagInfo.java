/*
 * One garbage bag request, with its status, time and two bag counts, all stored as strings behind
 * plain accessors.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 一次垃圾袋申领记录。
 */
public class HouseGarbageBagInfo implements Serializable {
    /**
     * Only "1" means the request is in progress, and every other value, including null, counts as
     * already applied. Test it with "1".equals(applyStatus).
     */
    private String applyStatus;//1 申请中，其他 已申请
    private String createTime;//申请时间
    /**
     * The two counts are text, so parse each before adding them; for example, "2" kitchen bags and
     * "3" other bags make 5.
     */
    private String chuyuGarbageCount;//厨余垃圾袋个数
    private String otherGarbageCount;//其他垃圾袋个数

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChuyuGarbageCount() {
        return chuyuGarbageCount;
    }

    public void setChuyuGarbageCount(String chuyuGarbageCount) {
        this.chuyuGarbageCount = chuyuGarbageCount;
    }

    public String getOtherGarbageCount() {
        return otherGarbageCount;
    }

    public void setOtherGarbageCount(String otherGarbageCount) {
        this.otherGarbageCount = otherGarbageCount;
    }
}
