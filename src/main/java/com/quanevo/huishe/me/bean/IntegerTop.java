/*
 * Holds the same five string fields as BalanceTop, but in a separate serializable type, so the two
 * are not interchangeable even though their contents line up field for field.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class IntegerTop implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * Time and amount values are all kept as text, and nothing here checks their format, so
     * parsing and null handling fall to the reader.
     */
    private  String createTime;
    private  String unixTime;
    private  String frozenJifen;
    private  String useJifen;
    private  String userId;

    public IntegerTop() {
    }

    /**
     * All parameters are strings in a fixed order, so a swapped pair compiles silently; the order
     * matches BalanceTop's constructor.
     */
    public IntegerTop(String createTime, String unixTime, String frozenJifen, String useJifen, String userId) {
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
