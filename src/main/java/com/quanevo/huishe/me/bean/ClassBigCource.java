/*
 * Serializable holder of nine string fields. No constructor is declared, so Java supplies the
 * no-argument one, and every field stays null until its setter runs.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class ClassBigCource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every value here is text, including ones named like counts, hours and scores, so callers
     * parse them and must handle null or non-numeric input themselves.
     */
    private String createTime;
    private String bigCourseID;
    private String bigCourseName;
    private String courseCount;
    private String showSort;
    /**
     * isSelected is a string too, so checks against it compare text rather than a boolean, and a
     * null value needs its own case.
     */
    private String isSelected;
    private String hours;
    private String scorePoint;
    private String userScore;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Always returns 1, the fixed stream identifier; changing that constant makes older serialized
     * forms fail to read back with InvalidClassException.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getBigCourseID() {
        return bigCourseID;
    }

    public void setBigCourseID(String bigCourseID) {
        this.bigCourseID = bigCourseID;
    }

    public String getBigCourseName() {
        return bigCourseName;
    }

    public void setBigCourseName(String bigCourseName) {
        this.bigCourseName = bigCourseName;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getScorePoint() {
        return scorePoint;
    }

    public void setScorePoint(String scorePoint) {
        this.scorePoint = scorePoint;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }
}
