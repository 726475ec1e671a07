// Stand-in for AMap's location SDK (a device and AMap's servers, not to be had here): the options
// the app sets; the stand-in reports one fix whatever they say. See AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setOnceLocation(boolean once) { return this; }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { return this; }
}
