/*
 * Plain stand-in for the messaging app's open SDK, not rebuilt: the answer to a payment
 * request; errCode 0 means paid.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;
}
