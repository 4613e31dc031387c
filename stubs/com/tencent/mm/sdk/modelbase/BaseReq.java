/*
 * Plain stand-in for the messaging app's open SDK, not rebuilt: a request sent to the app.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
