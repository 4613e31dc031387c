/*
 * Holds a person's points grouped by source, each as a string, together with a list of selected
 * services. Values are stored and returned as given, with no parsing. Callers must turn point
 * strings into numbers themselves and handle null, since every field stays null until its setter
 * runs.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class PersonJifenModel implements Serializable {
    /**
     * Serializing this model also serializes this list, so both the list and its elements must be
     * serializable; the element type is.
     */
    private List<SelectServiceInfo> selectServiceList; //我的服务
    private String otherJifen;    // 待定积分
    private String  insuranceJifen;   // 保险积分
    private String  activityJifen;   // 活动积分
    private String  shopJifen;   // 商城积分
    private String  garbageBagJifen;   // 垃圾袋积分
    private String  houseCreditJifen;   // 房屋信用积分
    private String  houseUseJifen;   // 房屋缴费积分
    /**
     * Like the other point fields, no format is enforced, so both an empty string and null are
     * possible.
     */
    private String  personUseJifen ;   // 人员使用积分

    public List<SelectServiceInfo> getSelectServiceList() {
        return selectServiceList;
    }

    public void setSelectServiceList(List<SelectServiceInfo> selectServiceList) {
        // Stores the given list itself, so later changes to that list are visible through the
        // getter.
        this.selectServiceList = selectServiceList;
    }

    public String getOtherJifen() {
        return otherJifen;
    }

    public void setOtherJifen(String otherJifen) {
        this.otherJifen = otherJifen;
    }

    public String getInsuranceJifen() {
        return insuranceJifen;
    }

    public void setInsuranceJifen(String insuranceJifen) {
        this.insuranceJifen = insuranceJifen;
    }

    public String getActivityJifen() {
        return activityJifen;
    }

    public void setActivityJifen(String activityJifen) {
        this.activityJifen = activityJifen;
    }

    public String getShopJifen() {
        return shopJifen;
    }

    public void setShopJifen(String shopJifen) {
        this.shopJifen = shopJifen;
    }

    public String getGarbageBagJifen() {
        return garbageBagJifen;
    }

    public void setGarbageBagJifen(String garbageBagJifen) {
        this.garbageBagJifen = garbageBagJifen;
    }

    public String getHouseCreditJifen() {
        return houseCreditJifen;
    }

    public void setHouseCreditJifen(String houseCreditJifen) {
        this.houseCreditJifen = houseCreditJifen;
    }

    public String getHouseUseJifen() {
        return houseUseJifen;
    }

    public void setHouseUseJifen(String houseUseJifen) {
        this.houseUseJifen = houseUseJifen;
    }

    public String getPersonUseJifen() {
        return personUseJifen;
    }

    public void setPersonUseJifen(String personUseJifen) {
        this.personUseJifen = personUseJifen;
    }
}
