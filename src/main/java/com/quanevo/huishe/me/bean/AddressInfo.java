/*
 * A serializable value object for one shipping address; every field, ids and flags included, is a
 * string that may be null, so flag checks compare text such as "1" rather than booleans.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 收货地址（address/get_user_address_list.do 的 userAddressInfoList 一项）。
 * fromType、isChoose 只在本地用：fromType "1" 新增、"0" 编辑；isChoose "1" 为当前选中。
 */
public class AddressInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized copies load after compatible field changes instead
     * of failing with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String addressId;//地址ID
    private String userId;//用户ID
    private String name;//收件人
    private String mobile;//收件人手机
    private String province;//省
    private String city;//市
    private String area;//区
    private String address;//详细地址
    private String houseId;//对应房屋ID
    /**
     * The server-side default marker, kept apart from isChoose, which tracks only the local
     * selection.
     */
    private String defaultFlg;//是否默认 0否 1是
    private String isChoose;//是否选中 0否 1是
    private String fromType;//1新增 0编辑

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDefaultFlg() {
        return defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        this.defaultFlg = defaultFlg;
    }

    public String getIsChoose() {
        return isChoose;
    }

    /**
     * Callers mark the chosen address with "1"; the setter does not clear the flag on other
     * addresses, so keeping a single selection is up to the caller.
     */
    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }

    public String getFromType() {
        return fromType;
    }

    /**
     * Set only by local code, so on an item that was just fetched it stays null until a screen
     * sets it.
     */
    public void setFromType(String fromType) {
        this.fromType = fromType;
    }
}
