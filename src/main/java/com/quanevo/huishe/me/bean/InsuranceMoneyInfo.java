/*
 * Serializable wrapper around a single licaiId string, set through the one-argument constructor or
 * the setter, and null when built with the no-argument constructor.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class InsuranceMoneyInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String licaiId;

    public InsuranceMoneyInfo() {
    }

    public InsuranceMoneyInfo(String licaiId) {
        this.licaiId = licaiId;
    }

    public String getLicaiId() {
        return licaiId;
    }

    public void setLicaiId(String licaiId) {
        this.licaiId = licaiId;
    }

}
