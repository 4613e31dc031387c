/*
 * Pairs a class name with its classTotalJifen total. Both are Strings, so any arithmetic or
 * sorting on the total needs an explicit parse first.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class UserClassJifen implements Serializable {

	private static final long serialVersionUID = 1L;
	private String className;
	private String classTotalJifen;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassTotalJifen() {
		return classTotalJifen;
	}

	public void setClassTotalJifen(String classTotalJifen) {
		this.classTotalJifen = classTotalJifen;
	}

}
