/*
 * Carries one answer option for a test question as plain String values, and is serializable so it
 * can travel inside a TestQuestionInfo list. isCorrect and showSort are text, so any check or
 * ordering on them needs an explicit comparison or parse.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class TestOptionInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String toID;
	private String toContent;
	private String isCorrect;
	private String showSort;
	private String note;

	public String getToID() {
		return toID;
	}

	public void setToID(String toID) {
		this.toID = toID;
	}

	public String getToContent() {
		return toContent;
	}

	public void setToContent(String toContent) {
		this.toContent = toContent;
	}

	public String getIsCorrect() {
		return isCorrect;
	}

	public void setIsCorrect(String isCorrect) {
		this.isCorrect = isCorrect;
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

}
