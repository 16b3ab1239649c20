// Stand-in for the AMap location SDK's AMapLocationClientOption (the setters under the names the app
// calls).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    boolean onceLocationLatest;
    boolean needAddress = true;
    boolean mockEnable;
    long httpTimeOut = 30000L;
    boolean locationCacheEnable = true;
    long interval = 2000L;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    /** setLocationMode */
    public AMapLocationClientOption a(AMapLocationMode mode) {
        return setLocationMode(mode);
    }

    /** setOnceLocation */
    public AMapLocationClientOption b(boolean once) {
        onceLocation = once;
        return this;
    }

    /** setOnceLocationLatest */
    public AMapLocationClientOption e(boolean latest) {
        onceLocationLatest = latest;
        if (latest) onceLocation = true;
        return this;
    }

    /** setNeedAddress */
    public AMapLocationClientOption c(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** setMockEnable */
    public AMapLocationClientOption a(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** setHttpTimeOut (ms) */
    public AMapLocationClientOption b(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    /** setLocationCacheEnable */
    public AMapLocationClientOption d(boolean cacheEnable) {
        locationCacheEnable = cacheEnable;
        return this;
    }
}
