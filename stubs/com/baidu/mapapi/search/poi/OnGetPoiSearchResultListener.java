/*
 * Plain stand-in for the map service's SDK, not rebuilt: receives a point-of-interest search's
 * answer.
 */
package com.baidu.mapapi.search.poi;

/**
 * Lacks onGetPoiDetailResult, which the SDK's interface also declares.
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
