/*
 * Serializable record for one person: identity, location, declaration and counter fields, all
 * strings with plain getters and setters. Counts and the agreed flag are text, so any screen that
 * shows or updates them must parse or compare strings itself.
 */
package com.quanevo.huishe.garbage.been;

import java.io.Serializable;

/**
 * 环保使者（get_protect_person_list.do 的 userInfoList 一项）。
 */
public class ProtectionWorker implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;//用户ID
    private String nickName;//昵称
    private String userImage;//头像
    private String area;//所在台区
    private String villageName;//小区
    private String protectDeclaration;//保护宣言
    /**
     * A count held as text. To add to it, parse it as an integer and write it back through
     * setGarbageTypeJifenCount.
     */
    private String garbageTypeJifenCount;//垃圾分类积分
    /**
     * A count held as text. A screen that toggles an agree must update this field and
     * isProtectAgreed together to keep them consistent.
     */
    private String protectAgreeCount;//被赞数
    /**
     * Compare with the literal "1", as in "1".equals(value). An unset field is null, and calling
     * equals on the literal handles that.
     */
    private String isProtectAgreed;//当前用户是否已赞 1是 0否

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getProtectDeclaration() {
        return protectDeclaration;
    }

    public void setProtectDeclaration(String protectDeclaration) {
        this.protectDeclaration = protectDeclaration;
    }

    public String getGarbageTypeJifenCount() {
        return garbageTypeJifenCount;
    }

    public void setGarbageTypeJifenCount(String garbageTypeJifenCount) {
        this.garbageTypeJifenCount = garbageTypeJifenCount;
    }

    public String getProtectAgreeCount() {
        return protectAgreeCount;
    }

    public void setProtectAgreeCount(String protectAgreeCount) {
        this.protectAgreeCount = protectAgreeCount;
    }

    public String getIsProtectAgreed() {
        return isProtectAgreed;
    }

    public void setIsProtectAgreed(String isProtectAgreed) {
        this.isProtectAgreed = isProtectAgreed;
    }
}
