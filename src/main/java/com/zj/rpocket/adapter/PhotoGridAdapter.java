/*
 * Fills a grid with square photo cells, three across, each showing the image at one path from the
 * photo list. getView reuses the recycled view through a tag holder and sizes the image on every
 * call. It then either shows a fixed secrecy drawable or starts an asynchronous load through
 * ImageLoadUtil. The choice depends on the verify status and payment values passed to the
 * constructor.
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
import com.zj.rpocket.R;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter{
    Context context;
    ArrayList<String> photos;
    String verifyStatus;// 审核状态
    String payment;

    public PhotoGridAdapter(Context context, ArrayList<String> photos,String verifyStatus,String payment) {
        this.verifyStatus = verifyStatus;
        this.payment = payment;
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the path.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PhotoHolder holder;
        // A fresh view is inflated only when no recycled view is given. Otherwise its holder is
        // read back from the tag.
        if (view==null) {
            holder = new PhotoHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_register_photo,null);
            holder.photoView = (ImageView) view.findViewById(R.id.iv_photo);
            holder.typeText = (TextView) view.findViewById(R.id.tv_photo_type);
            view.setTag(holder);
        }else {
            holder = (PhotoHolder) view.getTag();
        }
        // Width of one cell is the screen width minus 30dp, split into three. For a 1080-pixel
        // screen where 30dp comes to 90 pixels, each cell is (1080 - 90) / 3 = 330 pixels square.
        int w = (ToastUtil.getScreenWidth(context) - ToastUtil.dp2px(context, 30.0F)) / 3;
        LinearLayout.LayoutParams param =new LinearLayout.LayoutParams(w, w);
        holder.photoView.setLayoutParams(param);
        String path = photos.get(i);

        // 审核状态为 P 且 payment 为 40026 时显示保密图片
        LogUtil.log("/铁岭需求 图片信息不可见。 补充资料 走这里了吗 111");

        LogUtil.log("铁岭需求 图片信息不可见 补充资料 photoAdapter里 当前 verifyStatus:"+verifyStatus);
        LogUtil.log("铁岭需求 图片信息不可见 补充资料 photoAdapter里 当前 payment:"+payment);
        // Both values must match exactly: status "P" and payment "40026". A null payment falls
        // through because equals is called on the literal.
        if (verifyStatus!=null && verifyStatus.length()>0
                &&verifyStatus.equals("P") &&"40026".equals(payment)){
            LogUtil.log("加载 保密 图片");
            holder.photoView.setImageResource(R.drawable.maintain_secrecy);
        }else {

            ImageLoadUtil.loadImage(holder.photoView, path, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    // A failed load puts the default placeholder image in the cell instead of
                    // leaving it blank.
                    holder.photoView.setImageResource(R.drawable.waterfall_default_4x3);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    holder.photoView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
            // The type label is hidden once the load has been started for this cell.
            holder.typeText.setVisibility(View.GONE);
        }


        return view;
    }

    static class PhotoHolder{
        ImageView photoView;
        TextView typeText;
    }

}
