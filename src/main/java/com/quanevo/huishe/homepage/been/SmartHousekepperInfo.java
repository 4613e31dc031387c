/*
 * Bundles one community record with a list of work users and a list of tasks into a single
 * serializable object. The setters store the given list references as they are, so later changes
 * to a passed list show through the getters, and a list that was never set stays null.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;
import java.util.List;

public class SmartHousekepperInfo implements Serializable {
    private CommunityInfoBean communityInfo;
    private List<WorkUserInfoListBean> workUserInfoList;
    private List<TaskInfoListBean> taskInfoList;

    public CommunityInfoBean getCommunityInfo() {
        return communityInfo;
    }

    public void setCommunityInfo(CommunityInfoBean communityInfo) {
        this.communityInfo = communityInfo;
    }

    public List<WorkUserInfoListBean> getWorkUserInfoList() {
        return workUserInfoList;
    }

    public void setWorkUserInfoList(List<WorkUserInfoListBean> workUserInfoList) {
        this.workUserInfoList = workUserInfoList;
    }

    public List<TaskInfoListBean> getTaskInfoList() {
        return taskInfoList;
    }

    public void setTaskInfoList(List<TaskInfoListBean> taskInfoList) {
        this.taskInfoList = taskInfoList;
    }
}
