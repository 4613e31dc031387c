/*
 * Keeps one location client for the object's whole life and lets callers add listeners, change
 * options, and start or stop it. setLocationOption stops a running client and does not start it
 * again, so start must be called again after changing options.
 */
package com.quanevo.huishe.me.common.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包一个 LocationClient，整个应用共用一个（MyApplication.locationService）。
 * 用法：registerListener → setLocationOption → start；用完 unregisterListener、stop。
 */
public class LocationService {
    private final LocationClient client;
    /**
     * Guards start and stop, so the isStarted check and the call that follows it happen together.
     */
    private final Object lock = new Object();

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
    }

    /**
     * 注册定位结果监听
     */
    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            // A null listener is not passed on to the client, and false is returned instead.
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数；定位进行中时先停下再设置
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            // The client is stopped before new options are applied, and it stays stopped until
            // start is called.
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    public void start() {
        synchronized (lock) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
