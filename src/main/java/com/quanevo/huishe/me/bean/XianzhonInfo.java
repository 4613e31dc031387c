/*
 * Describes one Xianzhon option as a Serializable bean with an id, a type and an isChoose flag,
 * built either empty or with all three values at once.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class XianzhonInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The flag is a String, not a boolean, so the values marking it set or unset must be compared
     * as text.
     */
    private String isChoose;
    private String xianzhonType;
    private String xianzhonId;
    
    public XianzhonInfo() {
		super();
	}
    
	public XianzhonInfo(String isChoose, String xianzhonType, String xianzhonId) {
		super();
		this.isChoose = isChoose;
		this.xianzhonType = xianzhonType;
		this.xianzhonId = xianzhonId;
	}

	public String getIsChoose() {
		return isChoose;
	}

	public void setIsChoose(String isChoose) {
		this.isChoose = isChoose;
	}

	public String getXianzhonType() {
		return xianzhonType;
	}

	public void setXianzhonType(String xianzhonType) {
		this.xianzhonType = xianzhonType;
	}

	public String getXianzhonId() {
		return xianzhonId;
	}

	public void setXianzhonId(String xianzhonId) {
		this.xianzhonId = xianzhonId;
	}
	
}
