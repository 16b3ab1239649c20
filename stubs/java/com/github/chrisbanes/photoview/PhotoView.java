// Stand-in for PhotoView's PhotoView: an ImageView that reports taps, as fractions of its size, to its
// OnPhotoTapListener (no zooming).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float lastX = -1f;
    private float lastY = -1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnClickListener(listener == null ? null : v -> {
            float x = lastX >= 0 && getWidth() > 0 ? lastX / getWidth() : 0.5f;
            float y = lastY >= 0 && getHeight() > 0 ? lastY / getHeight() : 0.5f;
            listener.onPhotoTap(this, x, y);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return super.onTouchEvent(event);
    }
}
