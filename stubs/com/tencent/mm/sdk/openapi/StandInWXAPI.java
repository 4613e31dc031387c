/*
 * Plain stand-in for the messaging app's open SDK, not rebuilt: the api WXAPIFactory creates;
 * see there for how it answers.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

class StandInWXAPI implements IWXAPI {
    private final Context context;
    private String appId;

    StandInWXAPI(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !isWXAppInstalled()) {
            return false;
        }
        // Other requests are only recorded and reported sent; the SDK would open the messaging app
        // with them.
        if (!(req instanceof PayReq)) {
            WXAPIFactory.record(req);
            return true;
        }
        PayReq pay = (PayReq) req;
        Intent reply = new Intent(WXAPIFactory.ACTION_RESP).setPackage(context.getPackageName());
        reply.putExtra("errCode", WXAPIFactory.takePayResult(req));
        reply.putExtra("transaction", pay.transaction);
        reply.putExtra("prepayId", pay.prepayId);
        reply.putExtra("extData", pay.extData);
        context.sendBroadcast(reply);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Reads only ACTION_RESP broadcasts, always as a PayResp, whereas the SDK builds the
        // response type the reply names.
        if (intent == null || handler == null || !WXAPIFactory.ACTION_RESP.equals(intent.getAction())) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra("errCode", PayResp.ErrCode.ERR_COMM);
        resp.transaction = intent.getStringExtra("transaction");
        resp.prepayId = intent.getStringExtra("prepayId");
        resp.extData = intent.getStringExtra("extData");
        handler.onResp(resp);
        return true;
    }
}
