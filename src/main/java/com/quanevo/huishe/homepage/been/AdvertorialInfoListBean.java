/*
 * One recommended-article record used both for list rows and for the article detail, so any field
 * a given source does not set stays null. advertorialContent is one example, since it belongs to
 * the detail. Every value is a string behind plain accessors.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 推荐文章：首页与推荐列表的一行，以及文章详情（home/get_advertorial_info.do 的 advertorialInfo）。
 */
public class AdvertorialInfoListBean implements Serializable {
    private String advertorialId;//文章ID
    private String advertorialTitle;//标题
    /**
     * The large image and the small list image are separate fields, and this class never falls
     * back from one to the other when one is null.
     */
    private String showImg;//大图（列表第一行）
    private String listImg;//列表小图
    private String createTime;//发布时间
    /**
     * The read count is text, so parse it before comparing numerically; as strings, "100" sorts
     * before "99".
     */
    private String readCount;//阅读数
    /**
     * The body is HTML markup and must be rendered rather than shown as raw text.
     */
    private String advertorialContent;//正文（html）

    public String getAdvertorialId() {
        return advertorialId;
    }

    public void setAdvertorialId(String advertorialId) {
        this.advertorialId = advertorialId;
    }

    public String getAdvertorialTitle() {
        return advertorialTitle;
    }

    public void setAdvertorialTitle(String advertorialTitle) {
        this.advertorialTitle = advertorialTitle;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getAdvertorialContent() {
        return advertorialContent;
    }

    public void setAdvertorialContent(String advertorialContent) {
        this.advertorialContent = advertorialContent;
    }
}
