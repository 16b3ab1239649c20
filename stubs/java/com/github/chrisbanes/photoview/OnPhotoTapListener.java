// Stand-in for PhotoView's OnPhotoTapListener: told where in the photo (0..1 of its width and height)
// the user tapped.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
