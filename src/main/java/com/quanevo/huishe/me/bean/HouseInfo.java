/*
 * Serializable holder for thirteen string fields about one house record, each set and read only
 * through plain getters and setters with no checks between them. No constructor is declared, so
 * Java supplies the no-argument one and every field starts null.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class HouseInfo implements Serializable {

    /**
     *(社区管家电话，社区号，社区等级，幢数，单元数，户数，垃圾桶数量，危化品桶数量，二维码，安防数量，
     * 教育数量，积分数量）
     */

    private static final long serialVersionUID = 1L;

    private String houseId;

    private  String houseGrade;

    /**
     * Counts such as personCount and the garbage and alarm totals are stored as text, so summing
     * or comparing them requires parsing and a plan for null or non-numeric values.
     */
    private String personCount;

    private String bulidings;

    /**
     * unit and hourseNumber are separate strings, so any combined address text has to be built by
     * the caller.
     */
    private String unit;

    private String hourseNumber;

    private String chuyuGarbageCount;

    private String otherGarbageCount;

    /**
     * houseQrImg is just a string; this class neither loads nor checks what it refers to.
     */
    private String houseQrImg;

    private String alarmCount;

    private String educateCount;

    private String pointsCount;

    /**
     * manageTel is declared last although its accessors come first. Default Java serialization
     * matches fields by name and type, not by declaration order, so moving it has no effect while
     * serialVersionUID stays fixed.
     */
    private String manageTel;

    public String getManageTel() {
        return manageTel;
    }

    public void setManageTel(String manageTel) {
        this.manageTel = manageTel;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseGrade() {
        return houseGrade;
    }

    public void setHouseGrade(String houseGrade) {
        this.houseGrade = houseGrade;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getBulidings() {
        return bulidings;
    }

    public void setBulidings(String bulidings) {
        this.bulidings = bulidings;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getHourseNumber() {
        return hourseNumber;
    }

    public void setHourseNumber(String hourseNumber) {
        this.hourseNumber = hourseNumber;
    }

    public String getChuyuGarbageCount() {
        return chuyuGarbageCount;
    }

    public void setChuyuGarbageCount(String chuyuGarbageCount) {
        this.chuyuGarbageCount = chuyuGarbageCount;
    }

    public String getOtherGarbageCount() {
        return otherGarbageCount;
    }

    public void setOtherGarbageCount(String otherGarbageCount) {
        this.otherGarbageCount = otherGarbageCount;
    }

    public String getHouseQrImg() {
        return houseQrImg;
    }

    public void setHouseQrImg(String houseQrImg) {
        this.houseQrImg = houseQrImg;
    }

    public String getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(String alarmCount) {
        this.alarmCount = alarmCount;
    }

    public String getEducateCount() {
        return educateCount;
    }

    public void setEducateCount(String educateCount) {
        this.educateCount = educateCount;
    }

    public String getPointsCount() {
        return pointsCount;
    }

    public void setPointsCount(String pointsCount) {
        this.pointsCount = pointsCount;
    }
}
