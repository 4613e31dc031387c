/*
 * A serializable holder for a single count that arrives as a string, so callers must parse it
 * before doing arithmetic.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 贷款列表的头部：get_machine_type_list.do 返回的 machineCount（条数，字符串）。
 */
public class LoanTop implements Serializable {

    private static final long serialVersionUID = 1L;

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
