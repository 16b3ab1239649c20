// Stand-in for the AMap location SDK's AMapLocationClient. There is no positioning here:
// startLocation() reports, on the main thread, the fix a run has set with setMockLocation; with none
// set it reports the SDK's error 12 (no location permission). Unless the option asks for a single
// fix it reports again every interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation mockLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = currentFix();
            if (option.onceLocation) {
                started = false;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Sets the fix every client reports; null makes them report the error. */
    public static void setMockLocation(AMapLocation location) {
        mockLocation = location;
    }

    private AMapLocation currentFix() {
        if (mockLocation == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failed.setErrorInfo("缺少定位权限");
            return failed;
        }
        AMapLocation fix = new AMapLocation(mockLocation);
        fix.setTime(System.currentTimeMillis());
        if (!option.needAddress) {
            fix.setAddress("");
            fix.setProvince("");
            fix.setCity("");
            fix.setDistrict("");
            fix.setStreet("");
            fix.setNumber("");
        }
        return fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }
}
