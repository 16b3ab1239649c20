/*
 * Stops a location client while holding a private lock, and does nothing when no client is set or
 * it is not running.
 */
package com.zj.rpocket.location;

import com.baidu.location.LocationClient;

public class LocationController {

    private LocationClient locationClient;
    /**
     * Guards access to the location client in stopLocation.
     */
    private Object lock = new Object();

    public void stopLocation() {
        synchronized (lock) {
            if (locationClient != null
                    && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
}
