/*
 * A single callback that reports how an unlock attempt ended, as a numeric code plus a readable
 * message.
 */
package com.cynero.blelocklib.listener;

/**
 * 开锁结果回调：code 为 0 表示成功，其他值见 BluetoothLockController 的说明。
 */
public interface OpenLockResultListener {
    void onOpenLockFinish(int code, String message);
}
