/*
 * Read-only record of one progress step, with its name, description and time as strings. It has
 * getters only, so the fields are filled by reflection or deserialization.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 任务处理进度的一步（任务详情 taskInfo 里 taskProgressInfoList 的元素）。
 */
public class TaskProgressInfoListBean implements Serializable {
    private String progressName;    // 进度名称，如“已受理”
    private String progressContent; // 进度说明
    private String createTime;

    public String getProgressName() {
        return progressName;
    }

    public String getProgressContent() {
        return progressContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
