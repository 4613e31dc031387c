package com.quanevo.huishe.store.bean;

import java.io.Serializable;

/**
 * 收货地址（确认订单页取用户默认地址）
 */
public class UserAddressInfo implements Serializable {

    private String name;//收货人
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;//详细地址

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
}
