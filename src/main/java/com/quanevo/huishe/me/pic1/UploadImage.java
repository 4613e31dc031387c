/*
 * Holds the index, type, path, time and role id of one image as plain strings, each with a getter
 * and setter, and implements Serializable so an instance can go through Java serialization.
 */
package com.quanevo.huishe.me.pic1;

import java.io.Serializable;

public class UploadImage implements Serializable {
	/**
	 * Fixed version number that Java serialization checks, so changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// 图片索引
	private String imageIndex;
	// 图片类型
	private String imageType;
	// 图片路径
	private String imagePath;
	//图片时间
	private String imageTime;
	
	private String role_id;

	
	
	
	public String getImageTime() {
		return imageTime;
	}
	public void setImageTime(String imageTime) {
		this.imageTime = imageTime;
	}
	public String getRole_id() {
		return role_id;
	}
	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}
	public String getImageIndex() {
		return imageIndex;
	}
	public void setImageIndex(String imageIndex) {
		this.imageIndex = imageIndex;
	}
	public String getImageType() {
		return imageType;
	}
	public void setImageType(String imageType) {
		this.imageType = imageType;
	}
	public String getImagePath() {
		return imagePath;
	}
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	
	
}
