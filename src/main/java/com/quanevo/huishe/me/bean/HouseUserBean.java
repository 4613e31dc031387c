/*
 * A serializable record of one house member; identity and confirmation state are kept as the
 * server's string codes, not enums.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 房屋成员（user/get_house_user_list.do 的 userInfoList 一项）。
 */
public class HouseUserBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;//成员用户ID
    private String nickName;//昵称
    private String userImage;//头像
    private String mobile;//手机号
    /**
     * Compare the code as text, for example "1".equals(...); the field stores any other string
     * unchanged.
     */
    private String userIdentity;//1业主 2家属 3租户
    private String userCheckStatus;//1未确认 3已确认

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getUserCheckStatus() {
        return userCheckStatus;
    }

    /**
     * There is no validation, so any string, null included, is stored, and readers must handle
     * codes other than "1" and "3".
     */
    public void setUserCheckStatus(String userCheckStatus) {
        this.userCheckStatus = userCheckStatus;
    }
}
