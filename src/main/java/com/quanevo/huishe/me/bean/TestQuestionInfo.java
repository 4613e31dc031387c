/*
 * Describes one test question belonging to a course, with its score, type, text and the options it
 * offers. The whole object, options included, serializes together because TestOptionInfo is
 * Serializable too.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class TestQuestionInfo implements Serializable {

	/**
	 * Fixed at 1 so that earlier serialized questions still load after compatible field changes.
	 * Change it only when old data must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	private String tqID;
	private String courseID;
	private String tqScore;
	private String tqType;
	private String tqContent;

	private String showSort;
	private String note;
	private String createTime;
	private String updateTime;

	private List<TestOptionInfo> testOptionList;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getTqID() {
		return tqID;
	}

	public void setTqID(String tqID) {
		this.tqID = tqID;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public String getTqScore() {
		return tqScore;
	}

	public void setTqScore(String tqScore) {
		this.tqScore = tqScore;
	}

	public String getTqType() {
		return tqType;
	}

	public void setTqType(String tqType) {
		this.tqType = tqType;
	}

	public String getTqContent() {
		return tqContent;
	}

	public void setTqContent(String tqContent) {
		this.tqContent = tqContent;
	}

	public String getShowSort() {
		return showSort;
	}

	public void setShowSort(String showSort) {
		this.showSort = showSort;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing options through the result
	 * changes this question. It is null until set.
	 */
	public List<TestOptionInfo> getTestOptionList() {
		return testOptionList;
	}

	public void setTestOptionList(List<TestOptionInfo> testOptionList) {
		this.testOptionList = testOptionList;
	}

}
