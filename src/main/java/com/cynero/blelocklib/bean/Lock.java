/*
 * Gson-filled record with a single field, key, and no setter.
 */
package com.cynero.blelocklib.bean;

/**
 * 后台保存的门锁记录，key 是要写入门锁的 16 字节密钥。
 */
public class Lock {
    private String key;

    public String getKey() {
        return key;
    }
}
