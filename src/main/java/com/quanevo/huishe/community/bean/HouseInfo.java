/*
 * Carries one house's identifier together with alarm, educate, points and useJifen values, all
 * held as strings with plain accessors and no checks.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

public class HouseInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	
	
	

	private String houseId;
	/**
	 * The counts are text, so a caller doing arithmetic must parse them and handle null or
	 * non-numeric values itself; nothing here converts them.
	 */
	private String alarmCount;
	private String educateCount;
	private String pointsCount;
	private String useJifen;

	public String getUseJifen() {
		return useJifen;
	}
	public void setUseJifen(String useJifen) {
		this.useJifen = useJifen;
	}
	public String getPointsCount() {
		return pointsCount;
	}
	public void setPointsCount(String pointsCount) {
		this.pointsCount = pointsCount;
	}

	public String getEducateCount() {
		return educateCount;
	}
	public void setEducateCount(String educateCount) {
		this.educateCount = educateCount;
	}
	public String getAlarmCount() {
		return alarmCount;
	}
	public void setAlarmCount(String alarmCount) {
		this.alarmCount = alarmCount;
	}
	public String getHouseId() {
		return houseId;
	}
	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}



}
