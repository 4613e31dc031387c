/*
 * Carries one person enrolled in an activity: an enrollment id, the user's id, a display name and
 * an image value, all as strings with plain getters and setters. Being Serializable, it can be
 * passed whole wherever Java serialization is used.
 */
package com.quanevo.huishe.homepage.bean;

import java.io.Serializable;

public class ActivityEnrollUser implements Serializable {
    String enrollUserId;// 参加ID
    String userId;
    String enrollUserName;//姓名
    /**
     * Stored exactly as given; nothing here checks its form.
     */
    String enrollUserImage;

    public String getEnrollUserId() {
        return enrollUserId;
    }

    public void setEnrollUserId(String enrollUserId) {
        this.enrollUserId = enrollUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnrollUserName() {
        return enrollUserName;
    }

    public void setEnrollUserName(String enrollUserName) {
        this.enrollUserName = enrollUserName;
    }

    public String getEnrollUserImage() {
        return enrollUserImage;
    }

    public void setEnrollUserImage(String enrollUserImage) {
        this.enrollUserImage = enrollUserImage;
    }
}
