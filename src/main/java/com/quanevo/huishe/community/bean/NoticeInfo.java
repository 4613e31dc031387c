/*
 * Serializable holder for one notice's id, title, body and publish time, all as strings with plain
 * getters and setters. Because it is Serializable, a whole instance can be put into an Intent or
 * Bundle extra.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

/**
 * 小区公告：社区页的最新公告（get_new_notice_info.do 的 noticeInfo）和物业公告列表
 * （get_notice_info_list.do 的 noticeInfoList）共用这一个类。
 */
public class NoticeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String noticeId;//公告ID
    private String title;//标题
    private String content;//内容
    /**
     * Kept exactly as the string that was parsed. Nothing here reads it as a date.
     */
    private String createTime;//发布时间

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
