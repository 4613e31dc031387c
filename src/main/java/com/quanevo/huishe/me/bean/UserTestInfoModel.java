/*
 * Carries one test entry as a Serializable bean. It holds push id, test status, course name and
 * total count as Strings, plus a TestQuestionInfo and a UserTestInfo object. Fields are only set
 * and returned, never checked.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserTestInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String pushID;
    private String testStatus;
    private String courseName;
	/**
	 * Kept as text, so a caller that needs a number must parse it.
	 */
	private String totalCount;
	/**
	 * Java serialization of this bean succeeds only if the objects held here and in userTestInfo
	 * are themselves serializable or null.
	 */
	private TestQuestionInfo testQuestionInfo;
	private UserTestInfo userTestInfo;
	public String getPushID() {
		return pushID;
	}
	public void setPushID(String pushID) {
		this.pushID = pushID;
	}
	public String getTestStatus() {
		return testStatus;
	}
	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	public TestQuestionInfo getTestQuestionInfo() {
		return testQuestionInfo;
	}
	public void setTestQuestionInfo(TestQuestionInfo testQuestionInfo) {
		this.testQuestionInfo = testQuestionInfo;
	}
	public UserTestInfo getUserTestInfo() {
		return userTestInfo;
	}
	public void setUserTestInfo(UserTestInfo userTestInfo) {
		this.userTestInfo = userTestInfo;
	}
}
