/*
 * Plain stand-in for the push service's client library, not rebuilt: the result of a registration
 * that the app's push receiver gets; only the device token is kept.
 */
package com.tencent.android.tpush;

/**
 * Only the token; the library holds more.
 */
public class XGPushRegisterResult {
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
