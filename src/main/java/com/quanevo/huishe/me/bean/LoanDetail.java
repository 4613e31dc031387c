/*
 * Describes one machine at one position with eight string fields, filled either through the
 * eight-argument constructor or through setters. The no-argument constructor leaves all of them
 * null.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;

public class LoanDetail  implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The four is-prefixed fields are strings rather than booleans, so each flag check compares
     * text and needs a branch for null when the value was never set.
     */
    private  String isGuzhang;
    private  String isDuanwang;
    private  String isQuebi;
    private  String isQuehuo;
    /**
     * positionId and positionName are independent strings, as are machineName and machineSn, and
     * nothing here keeps either pair consistent.
     */
    private  String positionName;
    private  String positionId;
    private  String machineName;
    private  String machineSn;

    public LoanDetail() {
    }

    /**
     * All eight parameters are strings, so the compiler cannot catch arguments passed in the wrong
     * order. The order is the four flags, then position name and id, then machineName and
     * machineSn.
     */
    public LoanDetail(String isGuzhang, String isDuanwang, String isQuebi, String isQuehuo, String positionName, String positionId, String machineName, String machineSn) {
        this.isGuzhang = isGuzhang;
        this.isDuanwang = isDuanwang;
        this.isQuebi = isQuebi;
        this.isQuehuo = isQuehuo;
        this.positionName = positionName;
        this.positionId = positionId;
        this.machineName = machineName;
        this.machineSn = machineSn;
    }

    public String getIsGuzhang() {
        return isGuzhang;
    }

    public void setIsGuzhang(String isGuzhang) {
        this.isGuzhang = isGuzhang;
    }

    public String getIsDuanwang() {
        return isDuanwang;
    }

    public void setIsDuanwang(String isDuanwang) {
        this.isDuanwang = isDuanwang;
    }

    public String getIsQuebi() {
        return isQuebi;
    }

    public void setIsQuebi(String isQuebi) {
        this.isQuebi = isQuebi;
    }

    public String getIsQuehuo() {
        return isQuehuo;
    }

    public void setIsQuehuo(String isQuehuo) {
        this.isQuehuo = isQuehuo;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }
}
