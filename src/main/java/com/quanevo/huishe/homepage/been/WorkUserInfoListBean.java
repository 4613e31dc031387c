/*
 * One staff member, with name, avatar, phone and position as strings behind plain accessors.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

/**
 * 物业或社区的一位工作人员（管家）。
 */
public class WorkUserInfoListBean implements Serializable {
    private String realName;//姓名
    /**
     * To show a single avatar, split on ";" and take the first entry; for example, "a.png;b.png"
     * gives "a.png".
     */
    private String userImage;//头像，多张以 ; 分隔
    /**
     * The phone number is kept as text so that leading zeros and a plus sign are not lost.
     */
    private String mobile;//电话
    private String position;//职位

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
