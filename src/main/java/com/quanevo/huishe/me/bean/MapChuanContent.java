/*
 * A serializable request carrying a place name and a city to a search screen; both are plain
 * strings, and either may be null if the caller sets only one.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 传给地点搜索页（LocationMapActivity，extra "mapDizhiAll"）的内容：要搜的地名和所在城市。
 */
public class MapChuanContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String locName;//地名
    private String city;//城市

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
