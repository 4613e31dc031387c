/*
 * Read-only record of one points change for a household, made of a type code, a points amount and
 * a time, all as strings. With no setters and no constructor, the private fields can only be
 * filled by reflection or deserialization.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 住户积分明细的一条（jifen/get_house_jifen_detail_list.do 的 houseJifenDetailList 元素）。
 */
public class HouseJifenDetail implements Serializable {
    private String detailType; // 1 扔对垃圾，2 扔错，3 领取垃圾袋，5 注册奖励，6 警告，7 教育
    /**
     * The points amount is text, so parse it before adding several entries together.
     */
    private String detailJifen;
    private String createTime;

    public String getDetailType() {
        return detailType;
    }

    public String getDetailJifen() {
        return detailJifen;
    }

    public String getCreateTime() {
        return createTime;
    }
}
