/*
 * Plain stand-in for the payment provider's client SDK, not rebuilt. Billing stand-in: no
 * payment is made. pay records the signed order string and answers unpaid (status 6001, the
 * user left the payment) unless a test called setNextResult first. Like the SDK it blocks its
 * caller, so it is called off the main thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextStatus;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Returns "resultStatus={code};result={...};memo={...}". */
    public String pay(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            status = nextStatus != null ? nextStatus : "6001";
            nextStatus = null;
        }
        String memo = "9000".equals(status) ? "" : "unpaid";
        String result = "9000".equals(status) ? orderInfo + "&success=\"true\"" : "";
        return "resultStatus={" + status + "};result={" + result + "};memo={" + memo + "}";
    }

    /** Test hook: the status code of the next answer ("9000" paid, "8000" being confirmed). */
    public static synchronized void setNextResult(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** Test hook: the order string of the last payment asked for, or null. */
    public static synchronized String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
