/*
 * Feeds a grid of supplementary photos held as path strings, plus a trailing add cell while fewer
 * than six are held. Each photo cell has a delete button that removes its path from the shared
 * list and redraws; the path decides how its image is loaded. Cells reuse recycled views through a
 * holder kept in the tag.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zj.rpocket.AppConstants;
import com.zj.rpocket.R;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import java.util.List;

/**
 * Grid of up to six supplementary photos, each with a delete button, plus one trailing "add" cell
 * (position == number of photos) while there is room for more.
 */
public class OtherPhotoAdapter extends BaseAdapter {

    /**
     * Caps only the cells shown; the list itself is not limited here.
     */
    private static final int MAX_PHOTOS = 6;

    private Context context;
    private List<String> data;

    public OtherPhotoAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }

    /**
     * Replaces the list reference without redrawing; the caller must refresh the grid.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        int size = data.size();
        // Example: 3 photos give 4 cells, the last being the add cell; 6 photos give 6 cells and
        // no add cell.
        return size < MAX_PHOTOS ? size + 1 : size;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the path.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        PhotoHolder holder;
        if (view == null) {
            holder = new PhotoHolder();
            // Inflated without a parent, so the layout's root parameters are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_suggestion_photo, null);
            holder.deleteButton = view.findViewById(R.id.iv_del);
            holder.iconView = view.findViewById(R.id.iv_icon);
            view.setTag(holder);
        } else {
            holder = (PhotoHolder) view.getTag();
        }
        if (position < data.size()) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time; the redraw rebinds every
                    // cell, so later photos get new positions and new listeners.
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
            String path = data.get(position);
            // Uploaded photos on the private COS host need a signature; other URLs load as they
            // are, and anything else is a local file.
            if (path.startsWith("/appPic")) {
                // Paths under "/appPic" get the host prefixed and the current signature from
                // CosClientManager appended as the sign query parameter.
                ImageLoadUtil.loadImage(holder.iconView,
                        AppConstants.PRIVATE_COS_HOST + path + "?sign=" + CosClientManager.getInstance().getSign(),
                        ImageLoadUtil.ImageStyle.PHOTO);
            } else if (path.startsWith("http")) {
                ImageLoadUtil.loadImage(holder.iconView, path, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                // Decoded on the calling thread from the local path.
                holder.iconView.setImageBitmap(ImageUtil.loadSampledBitmapByStream(path));
            }
        } else {
            // INVISIBLE keeps the button's space so the add cell lines up with the photo cells.
            holder.deleteButton.setVisibility(View.INVISIBLE);
            holder.iconView.setImageResource(R.drawable.icon_upload_sug);
        }
        return view;
    }

    static class PhotoHolder {
        ImageView deleteButton;
        ImageView iconView;
    }
}
