/*
 * Serializable record of one image: id, full path, thumbnail path and a selection flag that starts
 * false.
 */
package com.quanevo.huishe.me.pic1;

import java.io.Serializable;

public class ImageItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
    public String imageId;	//图片id
    
    public String imagePath;	//图片路径
    
    public String thumbnailPath;	//图片缩略图路径
    
    public boolean isSelected = false;
}
