/*
 * Data binding adapters that load images into an ImageView with Glide for the imageUrl, bannerUrl
 * and imageBitmap attributes. Each adapter first checks the hosting activity and skips the load
 * once that activity is finishing or destroyed.
 */
package com.zj.rpocket.databinding;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zj.rpocket.R;
import com.zj.rpocket.utils.LogUtil;

public class ImageBindingAdapter {
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView view, String imageUrl) {
        // The view's context must be an Activity; the cast throws for any other context.
        if (isActivityDestroyed((Activity) view.getContext())) return;
        // The same drawable covers both loading and error, and DiskCacheStrategy.ALL keeps both
        // the fetched source and the resized result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_noticfication)
                .error(R.drawable.icon_noticfication)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("bannerUrl")
    public static void loadBannerUrl(ImageView view, String imageUrl) {
        if (isActivityDestroyed((Activity) view.getContext())) return;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_default_banner)
                .error(R.drawable.icon_default_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("imageBitmap")
    public static void loadBitmap(ImageView view, Bitmap bitmap) {
        if (isActivityDestroyed((Activity) view.getContext())) return;
        // A bitmap load gets no placeholder, only an error drawable.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.dot_line);

        Glide.with(view.getContext())
                .load(bitmap)
                .apply(options)
                .into(view);
    }

    /**
     * A null activity counts as destroyed; isDestroyed is consulted only on API 17 and later, so
     * older versions rely on isFinishing alone. Both outcomes are logged.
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
