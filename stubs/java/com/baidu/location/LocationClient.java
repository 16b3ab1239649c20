// Stand-in for the Baidu location SDK's LocationClient. There is no positioning here: start() reports,
// on the main thread, the fix a run has set with setMockLocation; with none set it reports the SDK's
// failure (TypeServerError, no position). With a scan span of 1000 ms or more it reports again every
// span until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation mockLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentFix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Sets the fix every client reports; null makes them report the failure. */
    public static void setMockLocation(BDLocation location) {
        mockLocation = location;
    }

    private BDLocation currentFix() {
        if (mockLocation == null) {
            BDLocation failed = new BDLocation();
            failed.setLocType(BDLocation.TypeServerError);
            return failed;
        }
        BDLocation fix = new BDLocation(mockLocation);
        if (!option.isNeedAddress) {
            fix.setAddrStr(null);
            fix.setProvince(null);
            fix.setCity(null);
            fix.setDistrict(null);
            fix.setStreet(null);
            fix.setStreetNumber(null);
        }
        return fix;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }
}
