/*
 * Plain stand-in for the push service's client library, not rebuilt: the callback through which
 * a registration answers.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    /** data is the device token; flag is 0. */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
