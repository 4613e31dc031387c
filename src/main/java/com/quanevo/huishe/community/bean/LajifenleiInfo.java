/*
 * Holds a list of LajiFenlei entries with two text fields, content and today. It is built either
 * empty and filled by setters, or all at once through the three-argument constructor.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;
import java.util.List;

public class LajifenleiInfo implements Serializable {

private static final long serialVersionUID = 1L;

private List<LajiFenlei> lajiFenleis;

private String content;
private String today;

public LajifenleiInfo() {
}

public LajifenleiInfo(List<LajiFenlei> lajiFenleis, String content, String today) {
	// Stores the caller's list reference, not a copy, so edits to that list are visible through
	// getLajiFenleis.
	this.lajiFenleis = lajiFenleis;
	this.content = content;
	this.today = today;
}
public List<LajiFenlei> getLajiFenleis() {
	return lajiFenleis;
}
public void setLajiFenleis(List<LajiFenlei> lajiFenleis) {
	this.lajiFenleis = lajiFenleis;
}
public String getContent() {
	return content;
}
public void setContent(String content) {
	this.content = content;
}
public String getToday() {
	return today;
}
public void setToday(String today) {
	this.today = today;
}


}
