/*
 * Plain stand-in for the push service's client library, not rebuilt: the background service the
 * app starts. It holds no connection, since there is no push server here.
 */
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XGPushServiceV3 extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does nothing when started.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
