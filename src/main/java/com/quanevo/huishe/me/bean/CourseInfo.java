/*
 * A serializable course reference holding an id and a display name, both strings.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

/**
 * 课程（UserCoursePush 里的 courseInfo）。
 */
public class CourseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These names use the "ID" capitalisation, so a name-matching JSON mapper needs the keys
     * spelled courseID and courseName exactly.
     */
    private String courseID;//课程ID
    private String courseName;//课程名称

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
