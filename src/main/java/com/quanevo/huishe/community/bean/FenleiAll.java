/*
 * Bundles one LajiData with a list of LajiFenlei entries into one serializable value. The
 * two-argument constructor sets both at once, while the no-argument constructor leaves both null
 * until the setters are called.
 */
package com.quanevo.huishe.community.bean;

import java.io.Serializable;
import java.util.List;

public class FenleiAll<B, L> implements Serializable {
    private static final long serialVersionUID = 1L;

    private LajiData lajiData;
    private List<LajiFenlei> lajiFenleis;

    public FenleiAll() {
        super();
    }

    public FenleiAll(LajiData lajiData, List<LajiFenlei> lajiFenleis) {
        super();
        this.lajiData = lajiData;
        // The list reference is kept as given, so later changes to the caller's list show through
        // getLajiFenleis.
        this.lajiFenleis = lajiFenleis;
    }

    public List<LajiFenlei> getLajiFenleis() {
        return lajiFenleis;
    }

    public void setLajiFenleis(List<LajiFenlei> lajiFenleis) {
        this.lajiFenleis = lajiFenleis;
    }

    public LajiData getLajiData() {
        return lajiData;
    }

    public void setLajiData(LajiData lajiData) {
        this.lajiData = lajiData;
    }





}
