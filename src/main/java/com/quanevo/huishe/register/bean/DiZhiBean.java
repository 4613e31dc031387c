/*
 * Serializable pair of an ID string and a display name for one address-level item; both stay null
 * until set.
 */
package com.quanevo.huishe.register.bean;

import java.io.Serializable;

/**
 * 选地址时一级（小区、楼宇、单元、房号）中的一项：ID 和名称。
 */
public class DiZhiBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
