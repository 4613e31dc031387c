/*
 * Serializable record of six string fields with matching getters and setters. Every value,
 * including the type flag and the score, is kept as text, so callers must compare or parse it
 * themselves.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;

/**
 * 垃圾分类记录的一条：某天扔对或扔错、加减的分数和原因。
 */
public class LajiFenlei implements Serializable {
    private static final long serialVersionUID = 1L;

    private String data;//日期
    private String week;//星期
    private String content;//内容，如 今天扔错
    /**
     * This is compared as a string. A value other than "1" or "0" matches neither case.
     */
    private String jiajianType;//1扔错减分 0扔对加分
    /**
     * The score is held as text, so any sum or comparison must parse it first.
     */
    private String fen;//分数
    private String note;//原因

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJiajianType() {
        return jiajianType;
    }

    public void setJiajianType(String jiajianType) {
        this.jiajianType = jiajianType;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
