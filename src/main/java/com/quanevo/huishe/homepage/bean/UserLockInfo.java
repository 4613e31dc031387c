/*
 * Read-only description of one lock the user may open, with its ID, display name, Bluetooth
 * address and key as strings. With getters only, the fields are filled by reflection or
 * deserialization.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

/**
 * 用户可开的一把蓝牙门锁（village/get_wisdom_door_info.do 的 userLockList 元素）。
 */
public class UserLockInfo implements Serializable {
    private String lockId;
    private String lockName;
    private String lockMac; // 门锁蓝牙地址
    private String lockKey; // 开锁密钥，16 字节

    public String getLockId() {
        return lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getLockKey() {
        return lockKey;
    }
}
