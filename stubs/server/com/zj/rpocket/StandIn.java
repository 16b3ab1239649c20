/*
 * Starts the stand-ins a run of the app needs: the stand-in backend (StubServer), with every server
 * address of the app pointed at it. Used by the tests and by the start (Start).
 */
package com.zj.rpocket;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.ocr.sdk.OCR;
import com.zj.rpocket.server.StubServer;

import java.io.IOException;
import java.util.Map;

public class StandIn {

    private static StubServer server;

    /** Starts a server with the seeded data (stopping the one before) and points the app's address fields at it. */
    public static synchronized StubServer start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new StubServer().start();
        server.pointApp();
        LocationClient.setMockLocation(null);
        AMapLocationClient.setMockLocation(null);
        OCR.setMockCard(null);
        return server;
    }

    /** The running server, for a test that plays a part outside the app (the merchant reading the SMS code). */
    public static StubServer server() {
        return server;
    }

    /** True while the stand-in server is answering a request. */
    public static boolean busy() {
        return server != null && server.busy();
    }

    /** The fix the location stand-ins (Baidu and AMap) report from now on. */
    public static void location(double latitude, double longitude) {
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        LocationClient.setMockLocation(fix);
        AMapLocation amap = new AMapLocation("lbs");
        amap.setLatitude(latitude);
        amap.setLongitude(longitude);
        AMapLocationClient.setMockLocation(amap);
    }

    /** The card the OCR stand-in reads from now on (idNumber, name, signDate, expiryDate, the licence's fields). */
    public static void ocr(Map<String, String> card) {
        OCR.setMockCard(card);
    }
}
