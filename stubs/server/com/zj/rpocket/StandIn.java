/*
 * Starts the stand-ins a run of the app needs: the stand-in backend (StubServer), with every server
 * address of the app pointed at it. Used by the tests and by the start (Start).
 */
package com.zj.rpocket;

import com.zj.rpocket.server.StubServer;

import java.io.IOException;

public class StandIn {

    private static StubServer server;

    /** Starts the server once per JVM and (re)points the app's address fields at it. */
    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = new StubServer().start();
        }
        server.pointApp();
        return server;
    }

    /** True while the stand-in server is answering a request. */
    public static boolean busy() {
        return server != null && server.busy();
    }

    /**
     * The position the location stand-in reports: kept as the system property
     * "standin.location" ("latitude,longitude") for the location SDK stand-in to read.
     */
    public static void location(double latitude, double longitude) {
        System.setProperty("standin.location", latitude + "," + longitude);
    }
}
