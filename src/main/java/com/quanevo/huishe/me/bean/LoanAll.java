/*
 * Pairs one LoanTop with a list of LoanDetail entries in a serializable holder. Unlike BalanceAll
 * and IntegralAll, it declares no clone override.
 */
package com.quanevo.huishe.me.bean;

import java.io.Serializable;
import java.util.List;

public class LoanAll<B,L> implements Serializable {

    private static final long serialVersionUID = 1L;

    private LoanTop loanTop;

    private List<LoanDetail> loanDetails;

    public LoanAll() {
    }

    /**
     * Both arguments are kept by reference, so changes the caller later makes to the list appear
     * through getLoanDetails.
     */
    public LoanAll(LoanTop loanTop, List<LoanDetail> loanDetails) {
        this.loanTop = loanTop;
        this.loanDetails = loanDetails;
    }

    public List<LoanDetail> getLoanDetails() {
        return loanDetails;
    }

    public void setLoanDetails(List<LoanDetail> loanDetails) {
        this.loanDetails = loanDetails;
    }

    public LoanTop getLoanTop() {
        return loanTop;
    }

    public void setLoanTop(LoanTop loanTop) {
        this.loanTop = loanTop;
    }
}
