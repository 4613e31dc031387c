/*
 * Plain stand-in for the location service's SDK, not rebuilt: receives a location.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
