// Stand-in for AMap's location SDK (a device and AMap's servers, not to be had here): one fix with
// the members the app reads. See AMapLocationClient.
package com.amap.api.location;

/**
 * Unlike the SDK's class, this does not extend android.location.Location.
 */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String cityCode;

    AMapLocation(int errorCode, double latitude, double longitude, String city, String cityCode) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.cityCode = cityCode;
    }

    public int getErrorCode() { return errorCode; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }
}
