/*
 * Carries order-confirmation settings as five string values, with getters and setters and no
 * checks or parsing. Because it is Serializable, it can be placed whole in an Intent extra or
 * Bundle.
 */
package com.quanevo.huishe.store.bean;

import java.io.Serializable;

public class ConfirmOrderModel implements Serializable {
    /**
     * 满多少钱      fullPrice
     * 满多少元可以赠送   givePrice
     * 满多少元可以免运费	 fullFreeFreight
     * 运费	         freight
     * 是否可用积分      useJifen
     * */

    private String fullPrice;
    /**
     * All amounts are kept as strings, so callers must parse them before comparing or adding them,
     * and any field never set stays null.
     */
    private String givePrice;
    private String fullFreeFreight;
    private String freight;
    private String useJifen;

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getGivePrice() {
        return givePrice;
    }

    public void setGivePrice(String givePrice) {
        this.givePrice = givePrice;
    }

    public String getFullFreeFreight() {
        return fullFreeFreight;
    }

    public void setFullFreeFreight(String fullFreeFreight) {
        this.fullFreeFreight = fullFreeFreight;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getUseJifen() {
        return useJifen;
    }

    public void setUseJifen(String useJifen) {
        this.useJifen = useJifen;
    }
}
