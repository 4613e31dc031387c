/*
 * Plain stand-in for the push service's client library, not rebuilt: its settings; only the
 * debug switch is kept.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static volatile boolean debug;

    public static void enableDebug(Context context, boolean enabled) {
        debug = enabled;
    }

    static boolean isDebug() {
        return debug;
    }
}
