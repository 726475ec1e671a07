// Stand-in for AMap's location SDK (a device and AMap's servers, not to be had here): the members
// the app calls. See AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
