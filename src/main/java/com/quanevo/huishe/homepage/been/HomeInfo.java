/*
 * Groups the three home-page sections, each a list of its own record type, and each can be set and
 * read on its own. The getters return the stored list references, so a list may be null when
 * unset, and edits made through a getter change this object.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据（home/get_home_info.do 的 homeInfo）：推荐文章、社区公告、社区活动。
 */
public class HomeInfo implements Serializable {
    /**
     * Each list stays null until it is set; an empty section and a missing section look different
     * to callers.
     */
    private List<AdvertorialInfoListBean> advertorialInfoList;//推荐
    private List<NoticeInfoListBean> noticeInfoList;//公告
    private List<ActivityInfoListBean> activityInfoList;//活动

    public List<AdvertorialInfoListBean> getAdvertorialInfoList() {
        return advertorialInfoList;
    }

    public void setAdvertorialInfoList(List<AdvertorialInfoListBean> advertorialInfoList) {
        this.advertorialInfoList = advertorialInfoList;
    }

    public List<NoticeInfoListBean> getNoticeInfoList() {
        return noticeInfoList;
    }

    public void setNoticeInfoList(List<NoticeInfoListBean> noticeInfoList) {
        this.noticeInfoList = noticeInfoList;
    }

    public List<ActivityInfoListBean> getActivityInfoList() {
        return activityInfoList;
    }

    public void setActivityInfoList(List<ActivityInfoListBean> activityInfoList) {
        this.activityInfoList = activityInfoList;
    }
}
