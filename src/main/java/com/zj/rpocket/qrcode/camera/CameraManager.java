package com.zj.rpocket.qrcode.camera;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * The back camera for the scanner: opened onto the preview surface, it hands single preview frames
 * to a decode handler and keeps focusing while the scan runs. The scan window (framing rect) is a
 * square in the upper part of the screen.
 */
public final class CameraManager {

    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private final Context context;
    private Camera camera;
    private Rect framingRect;
    private boolean previewing;

    public CameraManager(Application application) {
        this.context = application;
    }

    /**
     * Opens the camera and shows its preview on the given surface. The preview starts with
     * startPreview.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // A second call while the camera is open does nothing, so a new holder is not attached.
        if (camera == null) {
            camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera.
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            // The scanner is portrait only; the back camera's frames are landscape.
            camera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Stop first so the one-shot callback and focus are cancelled before the camera is
            // released.
            stopPreview();
            camera.release();
            camera = null;
            // Reset so the scan window is computed again on the next open.
            framingRect = null;
        }
    }

    public void startPreview() {
        // previewing makes repeated start and stop calls no-ops.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // No frame may reach the decode handler after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.cancelAutoFocus();
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message what, with the frame's width and
     * height as arg1 and arg2 and its NV21 bytes as obj.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    // The size is the landscape preview size, not the rotated display size.
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * Focuses once; when it is done the handler gets message what a little later, to focus again.
     */
    public void requestAutoFocus(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    // Focus repeats every 1.5 s whether or not it succeeded.
                    handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS);
                }
            });
        }
    }

    /**
     * The scan window on screen: a square of 240, 360 or 720 px by screen height, centred across
     * and a fifth of the free height from the top.
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            // Null while the camera is closed; callers must check.
            if (camera == null) {
                return null;
            }
            Point screen = getScreenResolution();
            // Example, 1080 x 1920 screen: h2 = 1440 > 1400 gives 720; left = (1080 - 720) / 2 =
            // 180; top = (1920 - 720) * 2 / 10 = 240.
            int h2 = screen.y * 3 / 4;
            int size;
            if (h2 < 240) {
                size = 240;
            } else if (h2 > 1400) {
                size = 720;
            } else {
                size = 360;
            }
            // Keeps left at zero or more on narrow screens.
            size = Math.min(size, screen.x);
            int left = (screen.x - size) / 2;
            int top = (screen.y - size) * 2 / 10;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    private Point getScreenResolution() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * The luminance of a whole preview frame. QR codes are read in any rotation, so the landscape
     * frame is decoded as it is.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The whole frame is used, not just the framing rect; width and height must match data.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
