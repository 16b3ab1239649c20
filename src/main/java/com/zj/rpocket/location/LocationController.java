package com.zj.rpocket.location;

import com.baidu.location.LocationClient;

public class LocationController {

    private LocationClient locationClient;
    /**
     * Never assigned here, so stopLocation throws unless lock is set first.
     */
    private Object lock;

    public void stopLocation() {
        synchronized (lock) {
            // stop is only called on a client that exists and reports it has started.
            if (locationClient != null
                    && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
}
