/*
 * Plain stand-in for the messaging app's open SDK, not rebuilt: the app's handle on the
 * messaging app (see WXAPIFactory for how the stand-in answers).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Only a few of the SDK's methods.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands the request to the messaging app; false when it is not installed. */
    boolean sendReq(BaseReq req);

    /** Reads a reply the messaging app sent back and passes it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
