/*
 * Runs three one-shot lookups on the map SDK: a single location fix, a keyword place search within
 * a city, and a reverse lookup from coordinates to an address. Each static method creates its own
 * client or search object, registers a callback, sends the request and returns at once. The
 * callback first releases that object, then maps the SDK result into LocationBean objects for the
 * caller's listener. No state is shared between calls, so several lookups can run at the same
 * time, and a null listener still lets the request run and clean up.
 */
package com.quanevo.huishe.me.common.mapservice;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.quanevo.huishe.me.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图工具：定位一次、城市内关键字搜地点、按经纬度查地址。结果都在主线程回调。
 */
public class BaiduMapUtilByRacer {
    //每页搜索结果数
    private static final int PAGE_CAPACITY = 20;

    /**
     * 定位监听
     */
    public interface LocateListener {
        /**
         * Called once, before the client is started, so the caller can show a waiting state.
         */
        void onLocating();

        void onLocateSucceed(LocationBean locationBean);

        /**
         * Called when the fix is null or its type is not GPS, network or offline.
         */
        void onLocateFiled();
    }

    /**
     * 关键字搜索监听
     */
    public interface PoiSearchListener {
        void onGetSucceed(List<LocationBean> locationList, PoiResult res);

        void onGetFailed();
    }

    /**
     * 按经纬度查地址监听
     */
    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList);

        void onGetFailed();
    }

    /**
     * 定位一次，拿到结果（或失败）后停止定位
     *
     * @param time 定位间隔（毫秒）
     */
    public static void locateByBaiduMap(Context context, int time, final LocateListener listener) {
        // A new client is created for every call. It is stopped inside its own callback, so each
        // call gives at most one result even though a scan span is set.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(time);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Unregistering and stopping happen before the null-listener check, so the client
                // is released even when nobody takes the result.
                client.unRegisterLocationListener(this);
                client.stop();
                if (listener == null) {
                    return;
                }
                // Only these three location types count as a position. Any other type is reported
                // through onLocateFiled.
                if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation
                        && location.getLocType() != BDLocation.TypeOffLineLocation)) {
                    listener.onLocateFiled();
                    return;
                }
                LocationBean bean = new LocationBean();
                bean.setLatitude(location.getLatitude());
                bean.setLongitude(location.getLongitude());
                bean.setProvince(location.getProvince());
                bean.setCity(location.getCity());
                bean.setDistrict(location.getDistrict());
                bean.setStreet(location.getStreet());
                bean.setAddStr(location.getAddrStr());
                // The street is also stored as the name, which is the field SearchPoiAdapter shows
                // as the row title.
                bean.setLocName(location.getStreet());
                listener.onLocateSucceed(bean);
            }
        });
        if (listener != null) {
            listener.onLocating();
        }
        // onLocating is called before start, so the waiting callback comes before the request is
        // sent.
        client.start();
    }

    /**
     * 在城市 city 内按关键字 key 搜地点，第 page 页（从0起）
     */
    public static void getPoiByPoiSearch(String city, String key, int page, final PoiSearchListener listener) {
        final PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // destroy runs first, so the search object is released on every path, including a
                // null listener and a failed result.
                poiSearch.destroy();
                if (listener == null) {
                    return;
                }
                // A result without errors but with no places also counts as a failure, so
                // onGetSucceed always receives a non-empty list.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi().isEmpty()) {
                    listener.onGetFailed();
                    return;
                }
                List<LocationBean> list = new ArrayList<>();
                for (PoiInfo info : result.getAllPoi()) {
                    LocationBean bean = new LocationBean();
                    bean.setLocName(info.name);
                    bean.setAddStr(info.address);
                    bean.setCity(info.city);
                    // A place without coordinates is still added, but its latitude and longitude
                    // are left unset.
                    if (info.location != null) {
                        bean.setLatitude(info.location.latitude);
                        bean.setLongitude(info.location.longitude);
                    }
                    list.add(bean);
                }
                listener.onGetSucceed(list, result);
            }
        });
        // Results come in pages of PAGE_CAPACITY and page counts from 0. Example: page 0 asks for
        // places 1 to 20, and page 2 asks for places 41 to 60.
        boolean sent = poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(key)
                .pageNum(page).pageCapacity(PAGE_CAPACITY));
        // A false return means the request was not sent, so failure is reported at once instead of
        // waiting for the callback.
        if (!sent && listener != null) {
            listener.onGetFailed();
        }
    }

    /**
     * 按经纬度查所在省市区街道和附近地点
     */
    public static void getPoisByGeoCode(final double lat, final double lng, final GeoCodePoiListener listener) {
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoCoder.destroy();
                if (listener == null) {
                    return;
                }
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAddressDetail() == null) {
                    listener.onGetFailed();
                    return;
                }
                ReverseGeoCodeResult.AddressComponent detail = result.getAddressDetail();
                LocationBean bean = new LocationBean();
                // The bean keeps the coordinates that were requested, not any position taken from
                // the result.
                bean.setLatitude(lat);
                bean.setLongitude(lng);
                bean.setProvince(detail.province);
                bean.setCity(detail.city);
                bean.setDistrict(detail.district);
                bean.setStreet(detail.street);
                bean.setAddStr(result.getAddress());
                // A missing place list is replaced by an empty one, so this listener never
                // receives null.
                listener.onGetSucceed(bean, result.getPoiList() == null ? new ArrayList<PoiInfo>() : result.getPoiList());
            }
        });
        boolean sent = geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lng)));
        if (!sent && listener != null) {
            listener.onGetFailed();
        }
    }
}
