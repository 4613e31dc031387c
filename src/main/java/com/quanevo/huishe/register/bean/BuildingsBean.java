/*
 * Serializable holder pairing a buildings id with its buildings value, both plain strings with
 * public getters and setters and no validation, so either may be null.
 */
package com.quanevo.huishe.register.bean;

import java.io.Serializable;

public class BuildingsBean implements Serializable{
    private String  buildingsId;
    private String  buildings;

    public String getBuildingsId() {
        return buildingsId;
    }

    public void setBuildingsId(String buildingsId) {
        this.buildingsId = buildingsId;
    }

    public String getBuildings() {
        return buildings;
    }

    public void setBuildings(String buildings) {
        this.buildings = buildings;
    }

}
