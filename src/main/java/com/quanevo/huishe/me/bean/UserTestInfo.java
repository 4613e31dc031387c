/*
 * A serializable record of one test result: the push it answers, the user, the score and when it
 * was taken, all as strings.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 用户的一次测试结果（UserTestInfoModel 里的 userTestInfo）。
 */
public class UserTestInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pushID;
    private String userID;
    /**
     * The score is a string such as "85", so parse it before comparing or summing; as text, "9"
     * sorts after "85".
     */
    private String testScore;//得分
    private String createTime;

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTestScore() {
        return testScore;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
