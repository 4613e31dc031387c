/*
 * Static helpers. requestDateContrl, which CommonModel calls before each request, stamps the
 * parameters, turns them into JSON, encrypts that with AES and attaches the result as two form
 * fields. The other methods are independent checks and formatters.
 */
package com.quanevo.huishe.common.util;

import android.content.Context;

import com.yolanda.nohttp.rest.Request;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 常用数据处理：请求参数加密、判空、尺寸换算、格式校验、金额与日期格式化。
 */
public class DataUtil {

    /**
     * 参数加密的密钥，与服务端一致（16字节，AES-128）
     */
    private static final String AES_KEY = "quanevo-huishe16";

    /**
     * 统一处理请求参数：加入时间戳后整体转成json并加密，作为 timePoint / paramData 两个参数提交
     */
    public static void requestDateContrl(Map<String, String> paramMap, Request<String> request) {
        // Milliseconds since the epoch, sent inside the encrypted JSON as time_point and in the
        // clear as timePoint.
        String timePoint = String.valueOf(new Date().getTime());
        // Writes into the caller's map, so the map passed in is changed.
        paramMap.put("time_point", timePoint);
        String paramData = aesencrypt(JsonControl.mapToJson(paramMap));
        request.add("timePoint", timePoint);
        request.add("paramData", paramData);
    }

    /**
     * AES/ECB/PKCS5Padding 加密，结果转成 Base64 字符串
     */
    public static String aesencrypt(String s) {
        // A new cipher is made on each call, and any failure is rethrown unchecked, so a caller
        // never gets null.
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(s.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception e) {
            throw new IllegalStateException("AES加密失败", e);
        }
    }

    /**
     * 为null或空串
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 为null、空白或服务端返回的 "null"
     */
    public static boolean isSpecialEmpty(String s) {
        // e.g. "  null " counts as empty after trimming, but "NULL" does not.
        return s == null || s.trim().length() == 0 || "null".equals(s.trim());
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest int; e.g. 7 dp at
        // density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isMobileNO(String mobiles) {
        // The second digit must be 3 to 9, followed by nine more digits, with no spaces or prefix.
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 身份证号：15位数字，或17位数字加一位数字/X
     */
    public static boolean isIDCard(String idCard) {
        // Checks only the length and the digits, not the check digit; the last character may be X
        // in either case.
        return idCard != null && Pattern.matches("(^\\d{15}$)|(^\\d{17}[0-9Xx]$)", idCard);
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double doubleChange(double value, int scale) {
        // Double.toString gives the shortest decimal form, so 2.675 rounds to 2.68 rather than to
        // the 2.67 its binary value would give.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留 scale 位小数，返回固定位数的字符串（如 "12.50"）
     */
    public static String doubleChangeToStr(double value, int scale) {
        // toPlainString never uses exponent notation; e.g. 0.0000001 at scale 8 gives "0.00000010"
        // instead of "1.0E-7".
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 年 yyyy
     */
    public static String getTimeDate(Date date) {
        // Each of these date helpers builds its own SimpleDateFormat with the default time zone.
        return new SimpleDateFormat("yyyy").format(date);
    }

    /**
     * 月 MM
     */
    public static String getTimeDate1(Date date) {
        return new SimpleDateFormat("MM").format(date);
    }

    /**
     * 日 dd
     */
    public static String getTimeDate2(Date date) {
        return new SimpleDateFormat("dd").format(date);
    }

    /**
     * 年-月-日 yyyy-MM-dd
     */
    public static String getTimeDate3(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 秒数转成 时:分:秒（如 3725 -> 01:02:05）
     */
    public static String secondsToTime(int seconds) {
        // Hours are not capped at 24; e.g. 90000 seconds gives 25:00:00.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
}
