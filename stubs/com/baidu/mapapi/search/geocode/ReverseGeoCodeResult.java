/*
 * Plain stand-in for the map service's SDK, not rebuilt: the address of a point and the places
 * around it.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    /**
     * Only four parts; the SDK's AddressComponent also has others, such as streetNumber.
     */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
    }

    private final LatLng location;
    private final AddressComponent detail;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, AddressComponent detail, List<PoiInfo> poiList) {
        this.location = location;
        this.detail = detail;
        this.poiList = poiList;
        error = detail == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public LatLng getLocation() {
        return location;
    }

    /** Province, city, district and street in one string; null when not found. */
    public String getAddress() {
        if (detail == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{detail.province, detail.city, detail.district, detail.street}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public AddressComponent getAddressDetail() {
        return detail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
