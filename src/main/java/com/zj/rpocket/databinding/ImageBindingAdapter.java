package com.zj.rpocket.databinding;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.request.e;
import com.zj.rpocket.R;
import com.zj.rpocket.utils.LogUtil;

public class ImageBindingAdapter {
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView view, String imageUrl) {
        // The cast assumes the view was inflated with an Activity context; any other context
        // throws ClassCastException. A finished or destroyed Activity is skipped so no image load
        // is started for it.
        if (isActivityDestroyed((Activity) view.getContext())) return;
        // Same drawable for both placeholder calls, so the icon shows while loading and when the
        // load fails.
        e options = new e()
                .a(R.drawable.icon_noticfication)
                .b(R.drawable.icon_noticfication)
                .b(h.a);
        c_2.b(view.getContext())
                .a(imageUrl)
                .a(options)
                .a(view);
    }

    @BindingAdapter("bannerUrl")
    public static void loadBannerUrl(ImageView view, String imageUrl) {
        if (isActivityDestroyed((Activity) view.getContext())) return;
        e options = new e()
                .a(R.drawable.icon_default_banner)
                .b(R.drawable.icon_default_banner)
                .b(h.a);
        c_2.b(view.getContext())
                .a(imageUrl)
                .a(options)
                .a(view);
    }

    @BindingAdapter("imageBitmap")
    public static void loadBitmap(ImageView view, Bitmap bitmap) {
        if (isActivityDestroyed((Activity) view.getContext())) return;
        // Only one placeholder is set here, unlike the URL adapters.
        e options = new e()
                .b(R.drawable.dot_line);

        c_2.b(view.getContext())
                .a(bitmap)
                .a(options)
                .a(view);
    }

    /**
     * A null Activity counts as destroyed. isDestroyed() is checked only on API 17 and up, so
     * older devices rely on isFinishing() alone.
     */
    public static boolean isActivityDestroyed(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            LogUtil.log("判断Activity是否Destroy 已销毁");
            return true;
        } else {
            LogUtil.log("判断Activity是否Destroy 未销毁");
            return false;
        }
    }
}
