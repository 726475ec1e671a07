// Stand-in for AMap's location client: a position needs a device and AMap's servers, which can't be
// had here. startLocation reports one fix on the main thread, taken from the system property
// "amap.location" as "latitude,longitude,city,cityCode" (default: central Beijing). stopLocation
// has nothing to stop; onDestroy drops the listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String DEFAULT = "39.9087,116.3975,北京市,010";

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        String[] f = System.getProperty("amap.location", DEFAULT).split(",");
        // The error code is always 0 here; the SDK reports a nonzero code when positioning fails.
        AMapLocation fix = new AMapLocation(0, Double.parseDouble(f[0]), Double.parseDouble(f[1]), f[2], f[3]);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
