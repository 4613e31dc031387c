/*
 * Serializable holder pairing a chosen image's id with its path, both kept as strings, so it can
 * travel as a Serializable extra.
 */
package com.quanevo.huishe.me.pic1;

import java.io.Serializable;

public class ChooseImgInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String chooseId;	//图片id
	private String chooseUrl;	//图片路径
	
	public String getChooseId() {
		return chooseId;
	}
	public void setChooseId(String chooseId) {
		this.chooseId = chooseId;
	}
	public String getChooseUrl() {
		return chooseUrl;
	}
	public void setChooseUrl(String chooseUrl) {
		this.chooseUrl = chooseUrl;
	}
	
}
