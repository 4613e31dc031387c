/*
 * startPay sets the payment flags in MyApplication and builds and signs a PayReq. It then
 * registers a receiver for the reply broadcast and sends the request, removing the receiver again
 * if sending fails. On the first reply the receiver unregisters itself and passes the intent to
 * api.handleIntent, which calls onResp on this object. onResp stores the reply's errCode as the
 * return code when the reply belongs to this order, so the code stays at ERR_COMM unless a
 * matching reply comes.
 */
package com.quanevo.huishe.wxpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.quanevo.huishe.MyApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Pays one order through the messaging app. startPay marks such a payment as under way in
 * MyApplication, with the return code "-1" (unpaid) until the app answers, and sends a signed
 * PayReq whose prepay id is the order number. The answer, brought back under
 * WXAPIFactory.ACTION_RESP, is read with handleIntent; its errCode ("0" paid, "-1" failed, "-2"
 * cancelled) becomes the return code the paying screen reads when the user comes back to it.
 * The ids and key are placeholders, like the app id the screens register.
 */
public class WxPay implements IWXAPIEventHandler {
    static final String APP_ID = "YOUR_WECHAT_APP_ID";
    static final String PARTNER_ID = "YOUR_PARTNER_ID";
    static final String API_KEY = "YOUR_API_KEY";

    private final IWXAPI api;
    private final MyApplication app;
    private final String orderSn;
    private final String body;
    private final String price;
    private final String notifyUrl;

    /**
     * Removes itself before handling, so only the first reply is read.
     */
    private final BroadcastReceiver replyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            app.unregisterReceiver(this);
            api.handleIntent(intent, WxPay.this);
        }
    };

    public WxPay(IWXAPI api, Activity activity, String orderSn, String body, String price, String notifyUrl) {
        this.api = api;
        this.app = (MyApplication) activity.getApplication();
        this.orderSn = orderSn;
        this.body = body;
        this.price = price;
        this.notifyUrl = notifyUrl;
    }

    public void startPay() {
        app.setOnPay(true);
        app.setWeixinPay(true);
        // Starts at ERR_COMM, so a user who comes back without any reply counts as unpaid.
        app.setRetCode(String.valueOf(BaseResp.ErrCode.ERR_COMM));

        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = PARTNER_ID;
        req.prepayId = orderSn;
        req.packageValue = "Sign=WXPay";
        // A random UUID without its dashes gives a 32-character hex nonce.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds since the epoch.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.transaction = orderSn;
        // The price becomes whole hundredths. "12.5" gives 1250, and "0.1" gives
        // 10.000000000000002, which rounds to 10. A non-numeric price throws here, after the flags
        // above are already set.
        req.extData = "body=" + body + "&total_fee=" + Math.round(Double.parseDouble(price) * 100)
                + "&notify_url=" + notifyUrl;
        // The six fields are joined in alphabetical order of their names and the key is appended.
        // The sign is the uppercase MD5 hex of that string.
        req.sign = md5("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=" + API_KEY);

        IntentFilter filter = new IntentFilter(WXAPIFactory.ACTION_RESP);
        // RECEIVER_NOT_EXPORTED exists from API 33. It marks the receiver as not exported, so
        // broadcasts from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(replyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(replyReceiver, filter);
        }
        if (!api.sendReq(req)) {
            app.unregisterReceiver(replyReceiver);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A reply with no transaction is also taken as this order's. A reply for another order
        // leaves the return code unchanged.
        if (resp.transaction == null || resp.transaction.equals(orderSn)) {
            app.setRetCode(String.valueOf(resp.errCode));
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as FF. The digest is 16
                // bytes, giving 32 uppercase hex digits.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing MD5 or UTF-8 support ends in an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
