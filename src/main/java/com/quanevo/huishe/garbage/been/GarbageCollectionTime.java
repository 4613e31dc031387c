/*
 * Serializable bean carrying three strings, tyleTime, typeTitle and tyleId, each read and written
 * through a plain getter and setter with no checks.
 */
package com.quanevo.huishe.garbage.been;

import java.io.Serializable;

public class GarbageCollectionTime implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Nothing here parses tyleTime, so it keeps whatever text it is given, and it stays null until
	 * set.
	 */
	private String tyleTime;
	private String typeTitle;
	private String tyleId;
	
	public String getTyleTime() {
		return tyleTime;
	}
	public void setTyleTime(String tyleTime) {
		this.tyleTime = tyleTime;
	}
	public String getTypeTitle() {
		return typeTitle;
	}
	public void setTypeTitle(String typeTitle) {
		this.typeTitle = typeTitle;
	}
	public String getTyleId() {
		return tyleId;
	}
	public void setTyleId(String tyleId) {
		this.tyleId = tyleId;
	}
}
