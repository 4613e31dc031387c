/*
 * Formats server timestamps, all in one fixed pattern, for display. Each method parses first and
 * returns the input unchanged when it does not parse.
 */
package com.quanevo.huishe.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 服务端时间（yyyy-MM-dd HH:mm:ss）的显示格式
 */
public class CalendarUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 相对时间：刚刚 / N分钟前 / N小时前 / N天前，一周以前显示日期
     */
    public static String timeLogic(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        // Age in whole seconds; a time in the future gives a negative value and lands in the first
        // branch.
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        // Integer division truncates; e.g. 5400 s is not under 3600 but is under 86400, so it
        // shows 5400/3600 = 1 hour.
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        } else if (diff < 7 * 24 * 60 * 60) {
            return diff / (24 * 60 * 60) + "天前";
        }
        // From seven full days on, only the date is shown.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 去掉年和秒：MM-dd HH:mm
     */
    public static String timeNoYearNoSecond(String time) {
        Date date = parse(time);
        return date == null ? time : new SimpleDateFormat("MM-dd HH:mm").format(date);
    }

    /**
     * 只留日期：yyyy-MM-dd
     */
    public static String timeYMD(String time) {
        Date date = parse(time);
        return date == null ? time : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 解析失败返回null，调用处原样显示
     */
    private static Date parse(String time) {
        try {
            // A new SimpleDateFormat is made on each call because instances are not thread-safe;
            // the default time zone and locale apply.
            return new SimpleDateFormat(PATTERN).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
