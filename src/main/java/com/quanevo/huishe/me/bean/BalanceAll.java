/*
 * Holds one BalanceTop together with a list of UserYueDetail entries so both can be passed around
 * or serialized as a single value.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceAll<B,L> implements Serializable {

    private static final long serialVersionUID = 1L;

    private BalanceTop balanceTop;

    private List<UserYueDetail> userYueDetails;

    public BalanceAll() {
    }

    /**
     * Delegates to Object.clone, so any copy is shallow and shares the same BalanceTop and list.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Stores the list reference itself, so later edits to the caller's list show through
     * getUserYueDetails.
     */
    public BalanceAll(BalanceTop balanceTop, List<UserYueDetail> userYueDetails) {
        this.balanceTop = balanceTop;
        this.userYueDetails = userYueDetails;
    }

    public List<UserYueDetail> getUserYueDetails() {
        return userYueDetails;
    }

    public void setUserYueDetails(List<UserYueDetail> userYueDetails) {
        this.userYueDetails = userYueDetails;
    }

    public BalanceTop getBalanceTop() {
        return balanceTop;
    }

    public void setBalanceTop(BalanceTop balanceTop) {
        this.balanceTop = balanceTop;
    }
}
