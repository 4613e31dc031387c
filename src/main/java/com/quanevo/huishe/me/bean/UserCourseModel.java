/*
 * Groups the UserCoursePush entries listed under one class name. No serialVersionUID is declared,
 * so Java derives one from the class shape, and any field change breaks reading old serialized
 * copies.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserCourseModel implements Serializable {

	private String className;
	private List<UserCoursePush> userCoursePushList;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public List<UserCoursePush> getUserCoursePushList() {
		return userCoursePushList;
	}

	public void setUserCoursePushList(List<UserCoursePush> userCoursePushList) {
		this.userCoursePushList = userCoursePushList;
	}

}
