/*
 * Handles the push library's registration callback. Only when the callback reports SUCCESS with a
 * non-null result does it pass the device token to the app, through an in-process
 * LocalBroadcastManager broadcast.
 */
package com.quanevo.huishe.main.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushRegisterResult;

/**
 * 信鸽推送的接收者：注册成功后把 token 用广播（type 1）交给主页面，主页面再上传给服务器
 */
public class PushReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
        if (errorCode == XGPushBaseReceiver.SUCCESS && result != null) {
            // A receiver gets this only if its filter names exactly this action and it is
            // registered with the same LocalBroadcastManager. A failed registration sends nothing
            // at all.
            Intent intent = new Intent("com.android.test.receive.youtu");
            // The type goes as the String "1", not an int, so the receiver has to read it with
            // getStringExtra.
            intent.putExtra("type", "1");
            intent.putExtra("data", result.getToken());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
