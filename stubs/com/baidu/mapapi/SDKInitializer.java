/*
 * Plain stand-in for the map service's SDK, not rebuilt: setting it up only notes that it was.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    /** Test hook: whether initialize has been called in this process. */
    public static boolean isInitialized() {
        return initialized;
    }
}
