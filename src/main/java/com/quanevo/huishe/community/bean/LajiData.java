/*
 * Serializable holder for two strings, filled by parsing or by the setters and read back through
 * the getters. It has no logic and no checks.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

/**
 * 垃圾分类记录页的头部：说明文字和当天日期（与 FenleiAll 的记录列表放在一起）。
 */
public class LajiData implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String content;//说明
    private String today;//当天日期

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }
}
