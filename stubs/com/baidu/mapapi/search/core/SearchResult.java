/*
 * Plain stand-in for the map service's SDK, not rebuilt: what every search answer carries.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only two codes here; the SDK's ERRORNO has more, such as NETWORK_ERROR.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
