/*
 * Serializable item holding title, cover, body, type flag, video address and time, all strings.
 * ChangeGoldAdapter draws it as a row and passes the whole object to the detail screen as a
 * Serializable extra.
 */
package com.quanevo.huishe.garbage.been;

import java.io.Serializable;

/**
 * 变废为宝的一篇（get_waste_protect_list.do 的 wasteProtectList 一项）：图文或视频。
 */
public class WasteProtectInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;//标题
    /**
     * ChangeGoldAdapter treats null or empty as no cover and shows a placeholder drawable.
     */
    private String listImage;//列表图/视频封面
    private String content;//正文（html）
    /**
     * ChangeGoldAdapter compares this with "2" to show the play icon. Every other value, null
     * included, gets no icon there.
     */
    private String protectType;//1图文 2视频
    private String videoLink;//视频地址
    private String createTime;//发布时间

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProtectType() {
        return protectType;
    }

    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
