/*
 * Plain stand-in for the push service's client library, not rebuilt. There is no push server:
 * registering answers on the main thread with a token made up once per process, to the callback
 * if one is given and to the app's push receiver (XGPushBaseReceiver) as the library does.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {
    private static final String TOKEN = "local-" + UUID.randomUUID().toString().replace("-", "");

    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    public static void registerPush(final Context context, final XGIOperateCallback callback) {
        if (XGPushConfig.isDebug()) {
            Log.d("XGPushManager", "register " + TOKEN);
        }
        // No server is contacted and registration never fails here, unlike the library, which can
        // call onFail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(TOKEN, 0);
                }
                context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, TOKEN));
            }
        });
    }

    /** Clears the notifications the library scheduled itself; the stand-in schedules none. */
    public static void clearLocalNotifications(Context context) {
    }
}
