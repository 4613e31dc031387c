/*
 * Carries five string fields for one user, filled either all at once through the five-argument
 * constructor or one by one through setters. The no-argument constructor leaves every field null.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class BalanceTop implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both time values are kept as text, so any ordering or arithmetic needs parsing first, and
     * nothing here checks their format.
     */
    private String createTime;
    private String unixTime;
    private String frozenJifen;
    private String useJifen;
    private String userId;

    public BalanceTop() {
    }

    /**
     * Argument order matters: all five are strings, so swapping two of them compiles without
     * error.
     */
    public BalanceTop(String createTime, String unixTime, String frozenJifen, String useJifen, String userId) {
        this.createTime = createTime;
        this.unixTime = unixTime;
        this.frozenJifen = frozenJifen;
        this.useJifen = useJifen;
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    public String getFrozenJifen() {
        return frozenJifen;
    }

    public void setFrozenJifen(String frozenJifen) {
        this.frozenJifen = frozenJifen;
    }

    public String getUseJifen() {
        return useJifen;
    }

    public void setUseJifen(String useJifen) {
        this.useJifen = useJifen;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
