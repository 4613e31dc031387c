/*
 * Generic response envelope that Gson fills by field name. It has no setters, so only parsing sets
 * its fields.
 */
package com.cynero.blelocklib.bean;

/**
 * 门锁后台的统一应答：code 为 0 表示成功，data 为结果内容。
 */
public class HttpResult<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
