/*
 * Fills each grid cell with a photo type label and a photo, sized so three square cells fit a row.
 * getView either shows the placeholder drawable for the confidential case and stops, or builds the
 * load URL and hands it to ImageLoadUtil. Relative "/appPic" paths are prefixed and signed through
 * cosClientManager. The load listener writes the bitmap or a fallback drawable into the cell's
 * holder and fires whichever callback is set when that load finishes.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.R;
import com.zj.rpocket.model.RegisterImage;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import java.util.List;

/**
 * Grid of a merchant's registration photos, each labelled with its type. Photos on the private COS
 * host are loaded with a signature. An approved merchant ("P") of payment platform 40026 shows the
 * confidential placeholder instead. Each finished load reports success or failure to the callbacks.
 */
public class RegisterPhotoAdapter extends BaseAdapter {

    public interface FailCallback {
        void onFail();
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    private Context context;
    /**
     * Kept by reference and read on every getCount and getView, so callers that change it must
     * call notifyDataSetChanged.
     */
    private List<RegisterImage> images;
    private CosClientManager cosClientManager;
    /**
     * verifyStatus and payment are compared only against "P" and "40026" in getView; any other
     * value, null included, lets the photo load.
     */
    private String verifyStatus;
    private String payment;
    private FailCallback failCallback;
    private SuccessCallback successCallback;

    public RegisterPhotoAdapter(Context context, List<RegisterImage> images, CosClientManager cosClientManager,
                                String verifyStatus, String payment) {
        this.context = context;
        this.images = images;
        this.cosClientManager = cosClientManager;
        this.verifyStatus = verifyStatus;
        this.payment = payment;
    }

    public void setFailCallback(FailCallback failCallback) {
        this.failCallback = failCallback;
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final PhotoHolder holder;
        // A recycled cell reuses the holder stored in its tag; a new cell is inflated and its
        // views looked up once.
        if (view == null) {
            holder = new PhotoHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_register_photo, null);
            holder.photoView = view.findViewById(R.id.iv_photo);
            holder.typeText = view.findViewById(R.id.tv_photo_type);
            view.setTag(holder);
        } else {
            holder = (PhotoHolder) view.getTag();
        }
        // Three square cells per row, as in the other photo grids.
        int w = (ToastUtil.getScreenWidth(context) - ToastUtil.dp2px(context, 30.0F)) / 3;
        // Example: if getScreenWidth gives 1080 and 30dp is 90 pixels, w = (1080 - 90) / 3 = 330
        // pixels for both sides; integer division drops any remainder.
        holder.photoView.setLayoutParams(new LinearLayout.LayoutParams(w, w));

        RegisterImage image = images.get(position);
        holder.typeText.setVisibility(View.VISIBLE);
        holder.typeText.setText(image.getType());

        // Returning early skips the load, so neither callback fires for these cells.
        if ("P".equals(verifyStatus) && "40026".equals(payment)) {
            holder.photoView.setImageResource(R.drawable.maintain_secrecy);
            return view;
        }
        // url must not be null, since startsWith is called on it directly. Paths starting with
        // "/appPic" get the private host in front and a fresh signature as the sign parameter; any
        // other url is loaded as given.
        String url = image.getUrl();
        if (url.startsWith("/appPic")) {
            url = AppConstants.PRIVATE_COS_HOST + url + "?sign=" + cosClientManager.getSign();
        }
        // A callback fires once per finished load, so a cell that is bound again reports again; a
        // cancelled load reports nothing.
        ImageLoadUtil.loadImage(holder.photoView, url, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                holder.photoView.setImageResource(R.drawable.waterfall_default_4x3);
                if (failCallback != null) {
                    failCallback.onFail();
                }
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.photoView.setImageBitmap(bitmap);
                if (successCallback != null) {
                    successCallback.onSuccess();
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        return view;
    }

    static class PhotoHolder {
        ImageView photoView;
        TextView typeText;
    }
}
