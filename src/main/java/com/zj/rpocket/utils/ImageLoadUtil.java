package com.zj.rpocket.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Loads remote and local pictures into image views with Universal-Image-Loader.
 */
public class ImageLoadUtil {

    /**
     * How a picture is cached and decoded.
     */
    public enum ImageStyle {
        PHOTO
    }

    private static DisplayImageOptions photoOptions;

    /**
     * Sets up the loader if the application has not done so yet, and builds the display options.
     */
    public static void configuration(Context context) {
        // An existing configuration, such as one set up by the application, is kept.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
        // Call this before loadImage, because photoOptions is null until then. RGB_565 takes 2
        // bytes per pixel instead of 4, EXACTLY scales to the target size, and EXIF orientation is
        // applied.
        photoOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Every style uses photoOptions, and style is never read.
     */
    public static void loadImage(ImageView imageView, String url, ImageStyle style) {
        ImageLoader.getInstance().displayImage(url, imageView, photoOptions);
    }

    public static void loadImage(ImageView imageView, String url, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, photoOptions, listener);
    }
}
