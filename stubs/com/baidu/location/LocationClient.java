/*
 * Plain stand-in for the location service's SDK, not rebuilt. There is no positioning here:
 * start() and requestLocation() deliver, on the main thread, to every registered listener the
 * location a test or the runner gave with setLocation (without its address unless the option
 * asks for one), or, when none was given, a failure of type TypeServerError. One fix per call;
 * the option's scan span does not repeat it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation given;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Test and runner hook: the device's location, delivered as a fix; null for none. */
    public static synchronized void setLocation(BDLocation location) {
        given = location == null ? null : new BDLocation(location);
        if (given != null) {
            given.setLocType(BDLocation.TypeNetWorkLocation);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    /** Asks for one more fix while started; 0 when asked, 1 when not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(current());
                }
            }
        });
    }

    private BDLocation current() {
        BDLocation fix;
        boolean located;
        synchronized (LocationClient.class) {
            located = given != null;
            fix = located ? new BDLocation(given) : new BDLocation();
        }
        if (located && !option.isNeedAddress()) {
            fix.setAddr(null, null, null, null);
        }
        return fix;
    }
}
