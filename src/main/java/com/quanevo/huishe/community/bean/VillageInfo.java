/*
 * Serializable holder of a village's name, icon, resident count, a list of UserInfo and three
 * phone numbers; everything but the list is a string. Only the user list has logic: it starts as
 * an empty ArrayList, and its getter swaps a null for a new empty list, so readers can iterate
 * without a null check.
 */
package com.quanevo.huishe.community.bean;

import com.quanevo.huishe.me.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 小区信息（get_village_user_list.do 的 villageInfo）：社区页头部的小区名、图标、人数、
 * 部分住户头像，以及社区、物业、保安的电话。
 */
public class VillageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String villageName;//小区名称
    private String showIcon;//小区图标
    /**
     * Text that is shown as given. It is not derived from userList.size().
     */
    private String userCount;//住户人数
    /**
     * Starts empty rather than null. setUserList can still store null, and getUserList then
     * replaces it.
     */
    private List<UserInfo> userList = new ArrayList<>();//住户（头像）
    private String communityTel;//社区电话
    private String villageTel;//物业电话
    private String securityTel;//保安电话

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    /**
     * 空的小区（头部还没加载时）返回空列表而不是 null
     */
    public List<UserInfo> getUserList() {
        // This catches a null passed to setUserList or left by deserialization. The new list is
        // stored, so later calls return that same instance and additions to it persist.
        if (userList == null) {
            userList = new ArrayList<>();
        }
        return userList;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    public String getCommunityTel() {
        return communityTel;
    }

    public void setCommunityTel(String communityTel) {
        this.communityTel = communityTel;
    }

    public String getVillageTel() {
        return villageTel;
    }

    public void setVillageTel(String villageTel) {
        this.villageTel = villageTel;
    }

    public String getSecurityTel() {
        return securityTel;
    }

    public void setSecurityTel(String securityTel) {
        this.securityTel = securityTel;
    }
}
