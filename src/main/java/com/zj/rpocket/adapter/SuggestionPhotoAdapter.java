/*
 * Shows up to six attached photos in a grid, plus an upload tile, and each photo has a delete
 * button that removes it from the shared list. getCount and getView both branch on the list size
 * to decide whether the upload tile appears. getView picks the image source from the path prefix.
 * The list is held by reference, so deletes made here are visible through getItems.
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
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import java.util.List;

public class SuggestionPhotoAdapter extends BaseAdapter {
  Context context;
  List<String>items;

  public SuggestionPhotoAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items;
  }

  /**
   * An empty list gives one cell, the upload tile. 1 to 5 photos give size + 1 cells, the last
   * being the tile. 6 or more give exactly size cells, with no tile.
   */
  @Override public int getCount() {
    int size = items.size();
    if (size == 0) {
      size = 1;
    } else if (size < 6) {
      size++;
    }
    return size;
  }

  @Override public Object getItem(int i) {
    return i;
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(final int position, View view, ViewGroup viewGroup) {
    SuggestionHolder holder;
    if (view == null) {
      holder = new SuggestionHolder();
      view = LayoutInflater.from(context).inflate(R.layout.item_suggestion_photo, null);
      holder.deleteButton = (ImageView) view.findViewById(R.id.iv_del);
      holder.iconView = (ImageView) view.findViewById(R.id.iv_icon);
      view.setTag(holder);
    } else {
      holder = (SuggestionHolder) view.getTag();
    }
    int size = items.size();
    if (size == 0) {
      holder.deleteButton.setVisibility(View.INVISIBLE);
      holder.iconView.setImageResource(R.drawable.icon_upload_sug);
    } else if (size <= 6) {
      LogUtil.log("~~" + position + size);
      if (position < size) {
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // Removes by the position captured at bind time, then redraws, which recounts the
            // cells through getCount.
            items.remove(position);
            notifyDataSetChanged();
          }
        });
        String path = items.get(position);
        if (path.startsWith("http") || path.startsWith("/appPic")) {
          if (path.startsWith("/appPic")){
            // "/appPic" paths get the private COS host put in front and a signature added at the
            // end. Full http URLs that contain "appPic" only get the signature added.
            ImageLoadUtil.loadImage(holder.iconView,
              AppConstants.PRIVATE_COS_HOST + path + "?sign=" + CosClientManager.getInstance()
                .getSign(), ImageLoadUtil.ImageStyle.PHOTO);
          }else if (path.contains("appPic")) {
            ImageLoadUtil.loadImage(holder.iconView,
                    path + "?sign=" + CosClientManager.getInstance()
                            .getSign(), ImageLoadUtil.ImageStyle.PHOTO);
          } else {
            //这个是上传到服务器的图片
            ImageLoadUtil.loadImage(holder.iconView, path, ImageLoadUtil.ImageStyle.PHOTO);
          }
        } else {
          // Paths that are neither http nor "/appPic" are read as local files and decoded
          // synchronously in this call.
          holder.iconView.setImageBitmap(ImageUtil.loadSampledBitmapByStream(path));
        }
      } else {
        // Reached for position == size, which getCount allows only when fewer than six photos
        // exist.
        holder.deleteButton.setVisibility(View.INVISIBLE);
        holder.iconView.setImageResource(R.drawable.icon_upload_sug);
      }
    } else {
      holder.deleteButton.setVisibility(View.VISIBLE);
      holder.deleteButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          items.remove(position);
          notifyDataSetChanged();
        }
      });
      String path = items.get(position);
      // With more than six items, every path is decoded as a local file, whatever its prefix.
      holder.iconView.setImageBitmap(ImageUtil.loadSampledBitmapByStream(path));
    }
    return view;
  }

  static class SuggestionHolder {
    public ImageView deleteButton;
    public ImageView iconView;
  }

  public List<String> getItems() {
    return items;
  }

  public void setItems(List<String> items) {
    LogUtil.log("v~~"+items);
    // Only swaps the reference, so the caller must call notifyDataSetChanged to redraw.
    this.items = items;
  }
}
