/*
 * Plain stand-in for the push service's client library, not rebuilt: the base of the app's push
 * receiver (declared in the manifest for the FEEDBACK action), to which the library reports each
 * registration. There is no push server, so no messages arrive; only the registration result.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final int SUCCESS = 0;
    static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    static final String EXTRA_TOKEN = "token";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every feedback broadcast counts as SUCCESS; the library also reports failures, messages
        // and clicks.
        if (ACTION_FEEDBACK.equals(intent.getAction())) {
            onRegisterResult(context, SUCCESS, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);
}
