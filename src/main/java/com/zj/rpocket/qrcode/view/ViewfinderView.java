/*
 * Drawn above the camera preview once a CameraManager is set and the camera has a framing rect;
 * before that onDraw draws nothing. Each pass paints a translucent mask in four bands around the
 * scan window, eight bars forming the corner marks, and a 2 px scan line that moves down 5 px per
 * pass. It then schedules its own redraw of only the window area, so the line keeps moving without
 * outside calls.
 */
package com.zj.rpocket.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zj.rpocket.qrcode.camera.CameraManager;

/**
 * Laid over the camera preview: darkens everything outside the scan window, frames the window with
 * corner marks and draws a moving scan line inside it.
 */
public final class ViewfinderView extends View {

    /**
     * 20 ms between passes is about 50 redraws a second, so the line moves about 250 px each
     * second.
     */
    private static final long ANIMATION_DELAY_MS = 20L;
    /**
     * Black with alpha 0x60, about 38% opaque, so the preview stays visible outside the window.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.parseColor("#FF8F5E");

    /**
     * One paint reused for every shape; its color is switched before each group.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerLength;
    private final int cornerWidth;
    private CameraManager cameraManager;
    /**
     * Starts at -1, below any frame top, so the first pass places the line at the window's top.
     */
    private int scanLineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes come from dp, so at density 3.0 a corner mark is 48 px long and 12 px thick.
        cornerLength = (int) (16 * density);
        cornerWidth = (int) (4 * density);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Only asks for a redraw; onDraw reads the framing rect again.
     */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        // getFramingRect returns null while the camera is not open.
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        paint.setColor(MASK_COLOR);
        // The four bands do not overlap: full-width strips above and below, and side strips only
        // between the window's top and bottom.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // Each corner takes two bars, one along the top or bottom edge and one along the side,
        // both starting at the corner.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The scan line walks down the window and starts again at the top.
        if (scanLineTop < frame.top || scanLineTop >= frame.bottom - cornerWidth) {
            scanLineTop = frame.top;
        } else {
            scanLineTop += 5;
        }
        // Inset by the corner width on both sides so the line stays inside the corner marks.
        canvas.drawRect(frame.left + cornerWidth, scanLineTop, frame.right - cornerWidth, scanLineTop + 2, paint);

        // Only the window area is invalidated, since the mask and corners outside it do not change
        // between passes.
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
