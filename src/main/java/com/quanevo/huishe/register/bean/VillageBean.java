/*
 * Serializable village entry. DiZhiAdapter displays villageName and checks the row whose name
 * equals the chosen value, and villageId travels with it.
 */
package com.quanevo.huishe.register.bean;

import java.io.Serializable;

/**
 * 小区（address/get_user_village_list.do 的 villageInfoList 一项）。
 */
public class VillageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String villageId;//小区ID
    private String villageName;//小区名称

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
