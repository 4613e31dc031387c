/*
 * Gathers a user's Jifen summary into one Serializable bean. The learned and learning totals are
 * each paired with their own list of UserClassJifen, alongside history and today totals and two
 * course strings. Only the implicit no-argument constructor exists, so every field starts null
 * until its setter runs. The class never computes a total from its list, so keeping totals
 * consistent with the lists is left to whoever fills it.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserJifenModel implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String learnedTotalJifen;
    private List<UserClassJifen> learnedClassJifen;
    private String historyTotalJifen;
    private String todayTotalJifen;
    private String learnCourse;
    private String yantaoCourse;
    
	/**
	 * Pairs with learningClassJifen below, the same way learnedTotalJifen pairs with
	 * learnedClassJifen.
	 */
	private String learningTotalJifen;
    private List<UserClassJifen> learningClassJifen;
	
	
	public String getLearnedTotalJifen() {
		return learnedTotalJifen;
	}
	public void setLearnedTotalJifen(String learnedTotalJifen) {
		this.learnedTotalJifen = learnedTotalJifen;
	}
	public List<UserClassJifen> getLearnedClassJifen() {
		return learnedClassJifen;
	}
	public void setLearnedClassJifen(List<UserClassJifen> learnedClassJifen) {
		this.learnedClassJifen = learnedClassJifen;
	}
	public String getHistoryTotalJifen() {
		return historyTotalJifen;
	}
	public void setHistoryTotalJifen(String historyTotalJifen) {
		this.historyTotalJifen = historyTotalJifen;
	}
	public String getTodayTotalJifen() {
		return todayTotalJifen;
	}
	public void setTodayTotalJifen(String todayTotalJifen) {
		this.todayTotalJifen = todayTotalJifen;
	}
	
	public String getLearnCourse() {
		return learnCourse;
	}
	public void setLearnCourse(String learnCourse) {
		this.learnCourse = learnCourse;
	}
	public String getYantaoCourse() {
		return yantaoCourse;
	}
	public void setYantaoCourse(String yantaoCourse) {
		this.yantaoCourse = yantaoCourse;
	}
	public String getLearningTotalJifen() {
		return learningTotalJifen;
	}
	public void setLearningTotalJifen(String learningTotalJifen) {
		this.learningTotalJifen = learningTotalJifen;
	}
	public List<UserClassJifen> getLearningClassJifen() {
		return learningClassJifen;
	}
	public void setLearningClassJifen(List<UserClassJifen> learningClassJifen) {
		this.learningClassJifen = learningClassJifen;
	}
}
