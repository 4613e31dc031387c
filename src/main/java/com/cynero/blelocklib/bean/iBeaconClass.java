/*
 * Static helper that turns raw bytes into hex text.
 */
package com.cynero.blelocklib.bean;

/**
 * iBeacon 扫描记录的工具类；控制器用它把门锁的字节数据转成十六进制文本打日志。
 */
public class iBeaconClass {

    /**
     * 字节数组转小写十六进制字符串，如 {0x0A, (byte) 0xFF} 为 "0aff"；null 或空数组返回 null。
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null || src.length <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : src) {
            // Masking with 0xFF maps negative bytes to 0 to 255, so (byte) 0xFF becomes "ff" and
            // not "ffffffff". Values below 16 get a leading 0, so 0x0A becomes "0a".
            String hv = Integer.toHexString(b & 0xFF);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }
}
