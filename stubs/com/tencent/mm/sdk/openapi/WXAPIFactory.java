/*
 * Plain stand-in for the messaging app's open SDK, not rebuilt. Billing stand-in: no payment is
 * made. The api counts the messaging app as installed when the package manager knows its
 * package. A pay request is recorded and answered unpaid (ERR_COMM) unless a test called
 * setNextPayResult first. Since the app has no entry screen for replies, the reply is broadcast
 * to the app under ACTION_RESP, for IWXAPI.handleIntent to read.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    public static final String ACTION_RESP = "com.tencent.mm.sdk.openapi.ACTION_RESP";

    private static Integer nextPayResult;
    private static BaseReq lastRequest;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context, appId);
    }

    /** Test hook: the error code of the next pay answer (BaseResp.ErrCode.ERR_OK for paid). */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    /** Test hook: the last request any api sent, or null. */
    public static synchronized BaseReq getLastRequest() {
        return lastRequest;
    }

    static synchronized int takePayResult(BaseReq req) {
        lastRequest = req;
        // Unset, every pay answer here is ERR_COMM; the SDK reports what the user did in the
        // messaging app.
        int code = nextPayResult != null ? nextPayResult : BaseResp.ErrCode.ERR_COMM;
        nextPayResult = null;
        return code;
    }

    static synchronized void record(BaseReq req) {
        lastRequest = req;
    }
}
