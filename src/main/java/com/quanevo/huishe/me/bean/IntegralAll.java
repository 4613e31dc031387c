/*
 * Bundles one IntegerTop with a list of UserJifenDetail entries into a single serializable value.
 * The constructor takes the top object first, although the fields are declared the other way
 * round.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralAll<B,L> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserJifenDetail> userJifenDetails;

    private IntegerTop integerTop;


    public IntegralAll() {
    }

    /**
     * Delegates to Object.clone, so any copy is shallow and shares the same IntegerTop and list.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public IntegralAll(IntegerTop integerTop, List<UserJifenDetail> userJifenDetails) {
        this.userJifenDetails = userJifenDetails;
        this.integerTop = integerTop;
    }

    public List<UserJifenDetail> getUserJifenDetails() {
        return userJifenDetails;
    }

    public void setUserJifenDetails(List<UserJifenDetail> userJifenDetails) {
        this.userJifenDetails = userJifenDetails;
    }

    public IntegerTop getIntegerTop() {
        return integerTop;
    }

    public void setIntegerTop(IntegerTop integerTop) {
        this.integerTop = integerTop;
    }
}
