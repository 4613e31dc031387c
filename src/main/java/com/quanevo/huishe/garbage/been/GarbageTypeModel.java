/*
 * Serializable bean that pairs a notice title and a type-info string with four account figures
 * (use, total and house credit jifen, plus a house grade). Every figure is held as text and passed
 * through plain getters and setters.
 */
package com.quanevo.huishe.garbage.been;

import java.io.Serializable;

public class GarbageTypeModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String garbageNoticeTitle;
	/**
	 * A single string, not a list; any structure inside it is left to whoever reads it.
	 */
	private String garbageTypeInfos;
	
	
	/**
	 * The jifen values are strings, so any arithmetic on them needs parsing first, and that
	 * parsing can fail on non-numeric text.
	 */
	private String useJifen;
	private String totalJifen;
	private String houseCreditJifen;
	private String houseGrade;
	public String getHouseGrade() {
		return houseGrade;
	}

	public void setHouseGrade(String houseGrade) {
		this.houseGrade = houseGrade;
	}

	public String getHouseCreditJifen() {
		return houseCreditJifen;
	}

	public void setHouseCreditJifen(String houseCreditJifen) {
		this.houseCreditJifen = houseCreditJifen;
	}

	public String getGarbageNoticeTitle() {
		return garbageNoticeTitle;
	}
	public void setGarbageNoticeTitle(String garbageNoticeTitle) {
		this.garbageNoticeTitle = garbageNoticeTitle;
	}
	public String getGarbageTypeInfos() {
		return garbageTypeInfos;
	}
	public void setGarbageTypeInfos(String garbageTypeInfos) {
		this.garbageTypeInfos = garbageTypeInfos;
	}
	public String getUseJifen() {
		return useJifen;
	}
	public void setUseJifen(String useJifen) {
		this.useJifen = useJifen;
	}
	public String getTotalJifen() {
		return totalJifen;
	}
	public void setTotalJifen(String totalJifen) {
		this.totalJifen = totalJifen;
	}

}
