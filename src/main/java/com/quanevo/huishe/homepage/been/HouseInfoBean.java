/*
 * Holds a community's garbage-handling options and its points settings as a serializable value
 * object. Every value, including the bag-to-points count, is kept as the raw string it was given,
 * so callers compare text rather than booleans or numbers.
 */
package com.quanevo.huishe.homepage.been;

import java.io.Serializable;

public class HouseInfoBean implements Serializable {
    private String chuyuGarbageFlg;//是否可以处理厨余垃圾：true是 false不是
    private String  otherGarbageFlg;//是否可以处理其他垃圾：true是 false不是
    private String useJifen;//小区是否使用积分制：y是  n不是
    /**
     * Kept as text, so a caller must parse it before doing arithmetic; nothing here rejects an
     * empty or non-numeric value.
     */
    private String garbageBagConvertScore;//生活垃圾袋换积分的数量
    public String getChuyuGarbageFlg() {
        return chuyuGarbageFlg;
    }

    public void setChuyuGarbageFlg(String chuyuGarbageFlg) {
        this.chuyuGarbageFlg = chuyuGarbageFlg;
    }

    public String getOtherGarbageFlg() {
        return otherGarbageFlg;
    }

    public void setOtherGarbageFlg(String otherGarbageFlg) {
        this.otherGarbageFlg = otherGarbageFlg;
    }

    public String getUseJifen() {
        return useJifen;
    }

    public void setUseJifen(String useJifen) {
        this.useJifen = useJifen;
    }

    public String getGarbageBagConvertScore() {
        return garbageBagConvertScore;
    }

    public void setGarbageBagConvertScore(String garbageBagConvertScore) {
        this.garbageBagConvertScore = garbageBagConvertScore;
    }
}
