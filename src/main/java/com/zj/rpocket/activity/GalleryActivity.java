/*
 * Lets the user pick images from the device's media store, listed newest modified first. initViews
 * reads the "single" extra, fills photos through loadPhotos, and only then builds the grid adapter
 * and decides whether the empty-state text shows, so loading must come first. In single mode a
 * grid tap returns that photo's path at once. Otherwise a tap flips the photo's selected flag, and
 * the confirm text gathers every selected path into the result.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.GalleryAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册：lists the images on the device's storage, newest first. Started for result with
 * "single"=true by every photo field of the app; a tap then returns the file path as "imgPath".
 * Without "single" the taps mark pictures and the bottom bar returns them.
 */
public class GalleryActivity extends BaseActivity {

    @BindView(R.id.llOperateArea)
    LinearLayout llOperateArea;

    GridView gridView;
    TextView tvNoPhoto;

    /**
     * Read once from the intent's "single" extra, default false; it decides both what a tap does
     * and whether the bottom bar shows.
     */
    boolean single;
    List<PhotoInfo> photos = new ArrayList<>();
    GalleryAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setTitle("相册");
        single = getIntent().getBooleanExtra("single", false);
        gridView = (GridView) findViewById(R.id.gridGallery);
        tvNoPhoto = (TextView) findViewById(R.id.tvNoPhoto);
        // The operate area holds the confirm text, which only multi-select mode needs.
        llOperateArea.setVisibility(single ? View.GONE : View.VISIBLE);

        loadPhotos();
        adapter = new GalleryAdapter(this, photos, single);
        gridView.setAdapter(adapter);
        // An empty list shows the no-photo text instead, including when the media query returned
        // no cursor.
        tvNoPhoto.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoInfo photo = adapter.getPhoto(position);
                if (single) {
                    setResult(RESULT_OK, new Intent().putExtra("imgPath", photo.getImgPath()));
                    finish();
                } else {
                    photo.setSelected(!photo.isSelected());
                    // Redraws the grid so the changed selection shows.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> paths = new ArrayList<>();
                for (PhotoInfo photo : photos) {
                    if (photo.isSelected()) {
                        paths.add(photo.getImgPath());
                    }
                }
                // Confirming with nothing selected only shows a toast and keeps the screen open.
                if (paths.isEmpty()) {
                    showToast("请选择图片");
                    return;
                }
                // Callers that read only "imgPath" get the first selected path in list order,
                // which is the newest selected picture; "imgPaths" carries all of them.
                setResult(RESULT_OK, new Intent().putExtra("imgPath", paths.get(0)).putStringArrayListExtra("imgPaths", paths));
                finish();
            }
        });
    }

    /**
     * Reads the image files known to the media store, newest first.
     */
    private void loadPhotos() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves photos empty rather than failing.
        if (cursor == null) {
            return;
        }
        try {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                // Rows without a file path are skipped.
                if (path == null) {
                    continue;
                }
                PhotoInfo photo = new PhotoInfo();
                photo.setImgPath(path);
                // The full file path also serves as the thumbnail path.
                photo.setThumbImgPath(path);
                photos.add(photo);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }
}
