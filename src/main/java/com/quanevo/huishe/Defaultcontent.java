/*
 * Public static fields that any code can overwrite. A change lasts until the process ends.
 */
package com.quanevo.huishe;

/**
 * 分享面板的默认内容（邀请函分享的标题、文字、配图）
 */
public class Defaultcontent {
    public static String title = "社区活动邀请函";
    public static String text = "邀请您一起参加社区活动";
    public static String imageurl = "http://appdownload.example/web/images/share_logo.png";
}
