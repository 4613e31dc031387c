/*
 * Serializable holder of one job name, so it can travel in Intent extras or Bundles.
 */
package com.quanevo.huishe.newservice.bean;

import java.io.Serializable;

/**
 * 招聘列表的一条职位，列表行显示其名称。
 */
public class JobBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;    // 职位名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
