/*
 * One notice, serving both list rows and the notice detail, made of ID, title, time, optional
 * image and HTML body as strings. Fields that a source does not set stay null.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 公告：首页与公告列表的一行（noticeInfoList 一项），以及公告详情（home/get_notice_info.do 的 noticeInfo）。
 */
public class NoticeInfoListBean implements Serializable {
    private String noticeId;//公告ID
    private String title;//标题
    private String createTime;//发布时间
    /**
     * A view should handle a missing image and not assume this field always holds an address.
     */
    private String showIcon;//配图，可为空
    /**
     * The body is HTML and must be rendered rather than shown as plain text.
     */
    private String content;//正文（html）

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
