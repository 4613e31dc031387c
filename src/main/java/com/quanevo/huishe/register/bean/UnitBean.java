/*
 * Serializable unit entry. DiZhiAdapter2 shows unit and matches it against the chosen name, while
 * unitId is carried unchanged.
 */
package com.quanevo.huishe.register.bean;

import java.io.Serializable;

/**
 * 单元（address/get_user_unit_list.do 的 unitList 一项）。
 */
public class UnitBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String unitId;//单元ID
    private String unit;//单元名称

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
