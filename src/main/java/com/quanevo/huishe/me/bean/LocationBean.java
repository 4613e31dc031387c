/*
 * A mutable, serializable and cloneable value object for one place. Coordinates are doubles, while
 * the name, address and administrative divisions are strings. clone gives an independent copy, so
 * a chosen location can be edited without changing the original.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 一个地点：名称、地址、经纬度和所在省市区街道（定位、地点搜索、按坐标查地址的结果）。
 */
public class LocationBean implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private String locName;//地名
    private String addStr;//地址
    /**
     * An unset coordinate stays 0.0, which cannot be told apart from a real zero coordinate.
     */
    private double latitude;//纬度
    private double longitude;//经度
    private String province;
    private String city;
    private String district;
    private String street;

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getAddStr() {
        return addStr;
    }

    public void setAddStr(String addStr) {
        this.addStr = addStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * 复制一份（字段都是不可变值，浅复制即可）
     */
    @Override
    public Object clone() {
        try {
            // This works only because the class implements Cloneable; without it Object.clone
            // throws CloneNotSupportedException.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while Cloneable is implemented, so the exception is turned into an
            // AssertionError rather than a checked exception every caller would have to catch.
            throw new AssertionError(e);
        }
    }
}
