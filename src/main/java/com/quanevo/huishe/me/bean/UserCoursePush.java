/*
 * Describes one course pushed to a user in a class, combining the push IDs and the user's
 * learning, comment, agree and favorite statuses with aggregate counters and an optional
 * CourseInfo. Every status, score, count and time is a String, so callers compare or parse the
 * text themselves. A missing value shows up as null rather than zero.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserCoursePush implements Serializable {

	/**
	 * Serialized instances only load into a class with the same value, so keep it at 1 unless the
	 * shape changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	private String pushID;
	private String bigCourseID;
	private String classID;
	private String userID;
	private String messageID;
	private String courseID;
	private String learnTime;
	private String learnStatus;
	private String commentStatus;
	private String agressStatus;
	private String favoriteStatus;
	private String yantaoScore;
	
	private String chapterName;//课程章节标题
	private String teacherName;
	
	/**
	 * Stored as text like the other counters. A count of 3 arrives as "3" and must go through
	 * Integer.parseInt before any arithmetic, which throws on null or non-numeric input.
	 */
	private String testCount;//测试题数
	private String favoritedCount;
	private String agreedCount;
	private String commentedCount;
	private String learnedCount;
	/**
	 * createTime and unixTime are two separate String time fields. Nothing here keeps them in
	 * step, so calling the setter on one leaves the other unchanged.
	 */
	private String createTime;
	private String unixTime;
	
	/**
	 * Nested course detail travels with the push when the object is serialized. If it is non-null,
	 * CourseInfo must itself be serializable, or writing this object fails with
	 * NotSerializableException.
	 */
	private CourseInfo courseInfo;
	
	public String getPushID() {
		return pushID;
	}
	public void setPushID(String pushID) {
		this.pushID = pushID;
	}
	public String getBigCourseID() {
		return bigCourseID;
	}
	public void setBigCourseID(String bigCourseID) {
		this.bigCourseID = bigCourseID;
	}
	public String getClassID() {
		return classID;
	}
	public void setClassID(String classID) {
		this.classID = classID;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getMessageID() {
		return messageID;
	}
	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}
	public String getCourseID() {
		return courseID;
	}
	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}
	public String getLearnTime() {
		return learnTime;
	}
	public void setLearnTime(String learnTime) {
		this.learnTime = learnTime;
	}
	public String getLearnStatus() {
		return learnStatus;
	}
	public void setLearnStatus(String learnStatus) {
		this.learnStatus = learnStatus;
	}
	public String getCommentStatus() {
		return commentStatus;
	}
	public void setCommentStatus(String commentStatus) {
		this.commentStatus = commentStatus;
	}
	public String getAgressStatus() {
		return agressStatus;
	}
	public void setAgressStatus(String agressStatus) {
		this.agressStatus = agressStatus;
	}
	public String getFavoriteStatus() {
		return favoriteStatus;
	}
	public void setFavoriteStatus(String favoriteStatus) {
		this.favoriteStatus = favoriteStatus;
	}
	public String getYantaoScore() {
		return yantaoScore;
	}
	public void setYantaoScore(String yantaoScore) {
		this.yantaoScore = yantaoScore;
	}
	public String getUnixTime() {
		return unixTime;
	}
	public void setUnixTime(String unixTime) {
		this.unixTime = unixTime;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getLearnedCount() {
		return learnedCount;
	}
	public void setLearnedCount(String learnedCount) {
		this.learnedCount = learnedCount;
	}
	public String getCommentedCount() {
		return commentedCount;
	}
	public void setCommentedCount(String commentedCount) {
		this.commentedCount = commentedCount;
	}
	public String getAgreedCount() {
		return agreedCount;
	}
	public void setAgreedCount(String agreedCount) {
		this.agreedCount = agreedCount;
	}
	public String getFavoritedCount() {
		return favoritedCount;
	}
	public void setFavoritedCount(String favoritedCount) {
		this.favoritedCount = favoritedCount;
	}
	
	public String getTestCount() {
		return testCount;
	}
	public void setTestCount(String testCount) {
		this.testCount = testCount;
	}
	public String getChapterName() {
		return chapterName;
	}
	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	/**
	 * Returns the held reference, so changes made through it also show up in this push.
	 */
	public CourseInfo getCourseInfo() {
		return courseInfo;
	}
	public void setCourseInfo(CourseInfo courseInfo) {
		this.courseInfo = courseInfo;
	}
	
}
