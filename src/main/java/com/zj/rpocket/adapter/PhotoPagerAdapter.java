/*
 * Pages through full-screen zoomable photos, one page per URL. The constructor builds every
 * PhotoView page up front and starts all their image loads at once. instantiateItem and
 * destroyItem only attach and detach those prebuilt views, so a page keeps its image across
 * swipes. Taps on a page go to the TapListener set through setListener. Failed loads from the
 * private host go to the LoadFailCallback passed in.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.R;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter{
    ArrayList<String> photoUrls;
    List<View> pageViews;
    TapListener tapListener;
    private LoadFailCallback loadFailCallback;

    public interface LoadFailCallback{
        void onLoadFailed();
    }

    public PhotoPagerAdapter(Context context , ArrayList<String> photoUrls, CosClientManager cosClientManager,
            LoadFailCallback l) {
        pageViews = new ArrayList<>();
        this.photoUrls = photoUrls;
        loadFailCallback = l;
        // One view is added per URL, blank ones included, so page indexes always line up with
        // photoUrls indexes.
        for (String url : photoUrls) {
            final PhotoView photoView = new PhotoView(context);
            if (!StringUtil.isBlank(url)) {
                // Paths starting with "/appPic" go to the private COS host with a fresh signature
                // from cosClientManager. Full http URLs load as given, and anything else is
                // treated as relative to WEB_URL.
                if (url.startsWith("/appPic")) {
                    ImageLoadUtil.loadImage(photoView,
                          AppConstants.PRIVATE_COS_HOST + url + "?sign=" + cosClientManager.getSign(),
                          new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                              @Override public void onLoadingStarted(String s, View view) {

                              }

                              @Override public void onLoadingFailed(String s, View view,
                                    FailReason failReason) {
                                  photoView.setImageResource(R.drawable.waterfall_default_4x3);
                                  // The callback is invoked without a null check, so a caller
                                  // whose URLs include "/appPic" paths must pass a non-null one.
                                  loadFailCallback.onLoadFailed();
                              }

                              @Override public void onLoadingComplete(String s, View view,
                                    Bitmap bitmap) {
                                  photoView.setImageBitmap(bitmap);
                              }

                              @Override public void onLoadingCancelled(String s, View view) {

                              }
                          });
                } else if (url.startsWith("http")) {
                    ImageLoadUtil.loadImage(photoView, url, ImageLoadUtil.ImageStyle.PHOTO);
                } else {
                    ImageLoadUtil.loadImage(photoView, AppConstants.WEB_URL + url, ImageLoadUtil.ImageStyle.PHOTO);
                }
            }
            pageViews.add(photoView);
        }
    }

    @Override
    public int getCount() {
        // Counts photoUrls, which matches pageViews only as long as the list is not changed after
        // construction.
        return photoUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so an identity comparison is enough here.
        return view==o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in pageViews, so instantiateItem can add it back later without reloading
        // the image.
        container.removeView(pageViews.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        ((PhotoView)pageViews.get(position)).setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView imageView, float x, float y) {
                // Called without a null check, so setListener must run before any page can be
                // tapped.
                tapListener.onTap();
            }
        });
         return pageViews.get(position);
    }

    public interface TapListener{
        void onTap();
    }

    public interface onTapListener extends TapListener{
    }

    public void setListener(TapListener listener){
        this.tapListener = listener;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {

            super.finishUpdate(container);

        }catch (NullPointerException nullPointerException){

            LogUtil.log("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");

        }
    }
}
