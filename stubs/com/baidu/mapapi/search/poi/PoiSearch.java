/*
 * Plain stand-in for the map service's SDK, not rebuilt. There is no map server: a search looks
 * through the places a test or the runner gave with setPlaces (none by default). A place matches
 * when its city is unset or the searched one and its name or address holds the keyword. The
 * answer comes on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final List<PoiInfo> places = new ArrayList<>();

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** Test and runner hook: the places searches look through. */
    public static synchronized void setPlaces(List<PoiInfo> given) {
        places.clear();
        if (given != null) {
            places.addAll(given);
        }
    }

    /** The places given with setPlaces. */
    public static synchronized List<PoiInfo> getPlaces() {
        return new ArrayList<>(places);
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final OnGetPoiSearchResultListener l = listener;
        if (l == null || option == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : getPlaces()) {
            boolean inCity = p.city == null || option.city == null || p.city.equals(option.city);
            boolean named = (p.name != null && p.name.contains(option.keyword))
                    || (p.address != null && p.address.contains(option.keyword));
            if (inCity && named) {
                found.add(p);
            }
        }
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        int to = Math.min(found.size(), from + option.pageCapacity);
        final PoiResult result = new PoiResult(found.subList(from, to));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
