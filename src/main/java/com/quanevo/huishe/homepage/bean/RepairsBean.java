/*
 * Read-only repair record exposed through getters only. With no setters, the private fields are
 * filled only by reflection or deserialization.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 一条报修记录（village/get_repair_info_list.do 的 repairInfoList 元素），整条经 Intent 传给详情页。
 */
public class RepairsBean implements Serializable {
    private String repairId;
    private String repairTypeName; // 报修类型
    private String repairContent; // 报修内容
    /**
     * Split on ";" to get the separate image addresses; for example, "a.jpg;b.jpg" gives two
     * entries. Check for null before splitting.
     */
    private String repairImages; // 图片地址，分号分隔
    private String isHandle; // 1 未处理，2 处理中，3 已处理
    private String createTime;

    public String getRepairId() {
        return repairId;
    }

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public String getRepairImages() {
        return repairImages;
    }

    public String getIsHandle() {
        return isHandle;
    }

    public String getCreateTime() {
        return createTime;
    }
}
