/*
 * Plain stand-in for the map service's SDK, not rebuilt. There is no map server: a point's
 * address is the one a test or the runner gave with setAddress (not found by default), and the
 * places around it are those given to PoiSearch.setPlaces. The answer comes on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.poi.PoiSearch;

public class GeoCoder {
    private static ReverseGeoCodeResult.AddressComponent address;

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** Test and runner hook: the address every point has; null for none. */
    public static synchronized void setAddress(ReverseGeoCodeResult.AddressComponent given) {
        address = given;
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null || option == null) {
            return false;
        }
        final ReverseGeoCodeResult.AddressComponent detail;
        synchronized (GeoCoder.class) {
            detail = address;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every point gets the same address and every given place, with no filtering by
                // distance; the SDK answers from its server for the point asked about.
                l.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.location, detail, PoiSearch.getPlaces()));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
