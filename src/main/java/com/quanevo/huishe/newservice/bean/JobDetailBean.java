/*
 * Serializable holder of one line of job-detail text, read by JobDetailAdapter through getTitle.
 */
package com.quanevo.huishe.newservice.bean;

import java.io.Serializable;

/**
 * 职位详情里的一条说明（职位描述/任职要求的一行）。
 */
public class JobDetailBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
