/*
 * Serializable house entry whose number DiZhiAdapter3 displays and compares; the house ID travels
 * with it.
 */
package com.quanevo.huishe.register.bean;

import java.io.Serializable;

/**
 * 房号（address/get_house_list.do 的 houseList 一项）。
 */
public class HouseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String houseId;//房屋ID
    private String hourseNumber;//房号

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHourseNumber() {
        return hourseNumber;
    }

    public void setHourseNumber(String hourseNumber) {
        this.hourseNumber = hourseNumber;
    }
}
