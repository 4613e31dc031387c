/*
 * Plain stand-in for the map service's SDK, not rebuilt: receives an address lookup's answer.
 */
package com.baidu.mapapi.search.geocode;

/**
 * Lacks onGetGeoCodeResult, which the SDK's interface also declares.
 */
public interface OnGetGeoCoderResultListener {
    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
