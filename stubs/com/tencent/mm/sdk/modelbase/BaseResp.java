/*
 * Plain stand-in for the messaging app's open SDK, not rebuilt: the answer to a request.
 * errCode is one of ErrCode.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /**
     * Only three of the SDK's codes.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;
}
