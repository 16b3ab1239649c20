// Stand-in for the Baidu map SDK's BaiduMap (no map is rendered): keeps the map status and the
// overlays; each status change is reported to the status listener (start, change, finish) on the main
// thread, and touches on the map view go to the touch listener and drag the centre.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private MyLocationConfiguration myLocationConfiguration;
    private boolean myLocationEnabled;
    private OnMapTouchListener touchListener;
    private OnMapStatusChangeListener statusListener;
    private float lastX;
    private float lastY;
    private boolean dragging;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * Applies the update at once, just like setMapStatus; the SDK animates the change instead.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
        final MapStatus status = mapStatus;
        handler.post(() -> {
            if (statusListener != null) {
                statusListener.onMapStatusChangeStart(status);
                statusListener.onMapStatusChange(status);
                statusListener.onMapStatusChangeFinish(status);
            }
        });
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    /**
     * The flag and the configuration are only stored; no location layer is drawn, while the SDK
     * shows the user's position when enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void clear() {
        overlays.clear();
    }

    /**
     * Gives a plain Overlay even for MarkerOptions, where the SDK returns a Marker.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** A touch on the map view: tells the touch listener, and a drag moves the centre. */
    void onTouch(MotionEvent event, float density) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        // Moves are read from the first pointer only, so a drag pans the map while pinch zoom,
        // rotation and fling, which the SDK handles, are ignored.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dx) + Math.abs(dy) > 8 * density) {
                    dragging = true;
                    if (statusListener != null) {
                        statusListener.onMapStatusChangeStart(mapStatus);
                        statusListener.onMapStatusChangeStart(mapStatus, 1);
                    }
                }
                if (dragging) {
                    // Degrees per pixel at this zoom: the world (360 degrees) spans 256 * 2^zoom pixels.
                    double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, mapStatus.zoom)) / density;
                    LatLng t = mapStatus.target;
                    mapStatus = new MapStatus(new LatLng(t.latitude + dy * degreesPerPixel,
                            t.longitude - dx * degreesPerPixel), mapStatus.zoom);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (statusListener != null) {
                        statusListener.onMapStatusChange(mapStatus);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && statusListener != null) {
                    statusListener.onMapStatusChangeFinish(mapStatus);
                }
                dragging = false;
                break;
            default:
                break;
        }
    }
}
