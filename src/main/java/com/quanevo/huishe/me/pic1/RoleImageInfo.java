/*
 * Serializable record tying an image id and URL to the role id it belongs to, all stored as
 * strings. It has only getters and setters and does no checks on the values set.
 */
package com.quanevo.huishe.me.pic1;

import java.io.Serializable;

public class RoleImageInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String imageID;	//图片id
	
	private String roleID;	//角色id
	
	private String imageUrl;

	public String getImageID() {
		return imageID;
	}

	public void setImageID(String imageID) {
		this.imageID = imageID;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
}
