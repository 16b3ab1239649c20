/*
 * Feeds a grid of local photo thumbnails. Each cell is inflated once, and a holder stored in its
 * tag caches the thumbnail and selection-mark views. The thumbnail's height is set to a third of
 * the screen width, and the image is loaded asynchronously by Universal Image Loader from the
 * photo's file path. The constructor reads the screen width and builds the loader options, so it
 * runs before any getView call. The hideSelectMark flag decides whether each cell's mark is hidden
 * or shows that photo's selected state.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.zj.rpocket.R;
import com.zj.rpocket.model.PhotoInfo;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;

    List<PhotoInfo> photos;

    int offset = 0;
    int maxCount = 5;

    /**
     * The constructor always overwrites this default with the caller's flag.
     */
    boolean hideSelectMark = true;

    ImageLoader imageLoader;

    DisplayImageOptions displayOptions;

    /**
     * This is the target size passed to the loader for decoding each thumbnail.
     */
    ImageSize imageSize;

    private int screenWidth;


    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    public GalleryAdapter(Context context, List<PhotoInfo> photos,boolean hideSelectMark) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);
        this.photos = photos;
        this.hideSelectMark = hideSelectMark;

        this.imageLoader = ImageLoader.getInstance();

        WindowManager wm = (WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        this.screenWidth = outMetrics.widthPixels;

        // With both caches off, every scroll back to a cell decodes the file again. RGB_565 uses 2
        // bytes per pixel instead of the 4 used by ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(false)
                .cacheInMemory(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageSize = new ImageSize(200,200);

    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no cells.
        return this.photos==null?0:this.photos.size();
    }

    public PhotoInfo getPhoto(int position) {
        // A null list returns null. An out-of-range position still throws from List.get.
        return this.photos==null?null:this.photos.get(position);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder = null;
        if(convertView == null){
            // The view is inflated without a parent, so the root's XML layout params are not
            // applied. Child views keep theirs, which adjustItemHeight relies on.
            convertView = this.inflater.inflate(R.layout.gallery_item, null);

            holder = new GalleryViewHolder();
            holder.thumbView = (ImageView) convertView.findViewById(R.id.imgQueue);
            // The height is set only when the cell is created. Recycled cells keep the height they
            // already have.
            adjustItemHeight(holder.thumbView);

            holder.selectMarkView = (ImageView) convertView.findViewById(R.id.imgQueueMultiSelected);

            convertView.setTag(holder);
        }else{
            holder = (GalleryViewHolder) convertView.getTag();
        }
        holder.thumbView.setTag(position);
        try {
            // The placeholder is set first so a recycled cell does not show the previous photo
            // while the new one loads.
            holder.thumbView.setImageResource(R.drawable.waterfall_default_4x3);
            String img = this.photos.get(position).getThumbImgPath();
            this.imageLoader.displayImage("file://" + img, new ImageViewAware(holder.thumbView),displayOptions,imageSize,null,null);
            if(this.hideSelectMark){
                holder.selectMarkView.setVisibility(View.INVISIBLE);
            }else{
                holder.selectMarkView.setVisibility(View.VISIBLE);
                holder.selectMarkView.setSelected(this.photos.get(position).isSelected());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public void adjustItemHeight(ImageView imageView) {
        int columnSpace = 4;
        // For a 1080-pixel-wide screen, (1080 - 4) / 3 gives 358 with integer division, so the
        // cell is 358 pixels tall.
        int itemWidth = (this.screenWidth - columnSpace)/ 3;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The existing params object is changed in place rather than replaced through
        // setLayoutParams.
        params.height = itemWidth;
    }


    static class GalleryViewHolder {
        ImageView thumbView;
        ImageView selectMarkView;
    }
}
