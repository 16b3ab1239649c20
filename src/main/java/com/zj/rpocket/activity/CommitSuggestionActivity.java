/*
 * Collects suggestion text, with a live count shown against 200, plus up to three pictures taken
 * with the camera or picked from GalleryActivity, and submits them. Each picked or shot image is
 * shrunk to a thumbnail file, and its path goes into imagePaths, the list the grid adapter shows.
 * On commit, uploadImages sends the adapter's images one at a time, each next upload started from
 * the previous success callback, and gathers the server's picturePath values into one
 * comma-separated string. After the last image it posts the text with that string through NetApi
 * and opens the success screen on result code 00.
 */
package com.zj.rpocket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.SuggestionPhotoAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */

public class CommitSuggestionActivity extends BaseActivity {

    @BindView(R.id.tv_upload_tip)
    TextView tvUploadTip;
    @BindView(R.id.grid)
    GridView mGrid;
    @BindView(R.id.et_reason)
    EditText etSuggestion;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Shares the imagePaths list object, so adding a path and calling notifyDataSetChanged is how
     * a new thumbnail appears in the grid.
     */
    SuggestionPhotoAdapter imageAdapter;
    List<String> imagePaths = new ArrayList<>();
    Uri imageUri;// 拍照后的照片路径


    // 当前选中或拍摄的图片路径
    String currentImagePath;
    /**
     * Path of the thumbnail last written or reused in onActivityResult; this, not the original
     * image path, is what goes into imagePaths.
     */
    String thumbPath;

    /**
     * Kept in a field so the asynchronous upload chain can still read the text when the last image
     * finishes.
     */
    String suggestionText;
    /**
     * Index of the next image to upload; reset to 0 on every commit and advanced only by an upload
     * response with code 00.
     */
    int uploadIndex = 0;
    /**
     * Grows as "p1,p2," during the chain; the trailing comma is cut just before the suggestion is
     * posted.
     */
    String uploadedPicturePaths = "";

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected int getTitleResId() {
        return R.string.suggestion;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        // Starts the counter at zero; onTextChanged below rewrites it from the live length, so 37
        // typed characters show "37/200".
        tvCount.setText("0/200");
        etSuggestion.setMaxEms(200);

        etSuggestion.setHint(getString(R.string.input_suggestion));
        etSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int count1 = s.length();
                tvCount.setText(count1 + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initGrid();
    }

    private void initGrid() {


        imageAdapter = new SuggestionPhotoAdapter(this, imagePaths);
        mGrid.setAdapter(imageAdapter);

        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no pictures, any cell opens the picker; with 1 or 2, only the cell at
                // position == size, one past the last picture, does. For example, with size 2 a
                // tap on position 2 opens the picker and taps on 0 or 1 do nothing. At 3 pictures
                // no tap opens it, which caps the list at three.
                int size = imagePaths.size();

                if (size == 0) {
                    showPickDialog();
                } else if (size < 3) {
                    if (position == size) {// 添加
                        showPickDialog();
                    }
                }
            }
        });

    }

    /**
     * 显示图片选择对话框
     */
    public void showPickDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item index 0 is the camera and 1 is the album; the index is passed straight to
        // handlePickChoice, and the cancel button just closes the dialog.
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handlePickChoice(which);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 处理选择结果
     */
    private void handlePickChoice(int which) {
        switch (which) {
            case 0:// 拍照
                // Codes 4 (camera) and 3 (album) are the same codes onRequestPermissionsResult
                // answers, so a grant arriving later still opens the chosen source.
                if (ToastUtil.checkPermission(this, 4)) {
                    openCamera();
                }

                break;
            case 1:// 相册
                if (ToastUtil.checkPermission(this, 3)) {
                    openGallery();
                }
                break;
        }
    }

    public void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        // Result comes back under request code 2, with the chosen file in the "imgPath" extra.
        intent.putExtra("single", true);
        startActivityForResult(intent, 2);
    }

    public void openCamera() {
        // A null file means the target could not be created; the user is told and no camera is
        // started.
        File file = ImageUtil.createCameraImageFile("");
        if (file == null) {
            showToast("创建文件失败，请重试");
            return;
        }
        // The camera writes the full photo to this file URI. currentImagePath is saved because the
        // request code 3 branch of onActivityResult reads the photo from this path, not from the
        // returned intent.
        imageUri = Uri.fromFile(file);
        currentImagePath = file.getAbsolutePath();
        // 指定存储路径
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, 3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 2 is the gallery result and code 3 the camera result; both build the same thumbnail
        // and append it to the grid.
        if (requestCode == 2) {
            if (data != null) {
                String imgPath = data.getStringExtra("imgPath");
                if (imgPath != null) {
                    currentImagePath = imgPath;

                    Bitmap bitmap;
                    // Files over 819200 bytes (800 KiB) are decoded by sampled streaming, and
                    // smaller ones through loadBitmapSafe; a null bitmap adds nothing.
                    if (new File(currentImagePath).length() > 819200L) {
                        bitmap = ImageUtil.loadSampledBitmapByStream(currentImagePath);
                    } else {
                        bitmap = ImageUtil.loadBitmapSafe(CommitSuggestionActivity.this, currentImagePath);
                    }
                    if (bitmap != null) {
                        String dirPath = Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + "/koudai_review/camera/";
                        // Thumbnail name is "thumb_" plus the source file name, e.g.
                        // ".../DCIM/a.jpg" becomes "thumb_a.jpg" in dirPath. An existing thumbnail
                        // of that name is reused, not written again.
                        String thumbName = "thumb_"
                                + currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);
                        thumbPath = dirPath + thumbName;
                        if (!new File(thumbPath).exists()) {
                            try {
                                ImageUtil.saveScaledJpeg(CommitSuggestionActivity.this, currentImagePath, thumbPath, bitmap, 90);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        imagePaths.add(thumbPath);
                        imageAdapter.notifyDataSetChanged();
                        tvUploadTip.setVisibility(View.GONE);
                    }
                }
            }
        } else if (requestCode == 3) {
            // Guards against a result with no path recorded by openCamera.
            if (ToastUtil.isEmpty(currentImagePath)) return;
            Bitmap bitmap;
            if (new File(currentImagePath).length() > 819200L) {
                bitmap = ImageUtil.loadSampledBitmapByStream(currentImagePath);
            } else {
                bitmap = ImageUtil.loadBitmapSafe(CommitSuggestionActivity.this, currentImagePath);
            }
            if (bitmap != null) {
                String dirPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/koudai_review/camera/";
                String thumbName = "thumb_"
                        + currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);
                thumbPath = dirPath + thumbName;

                if (!new File(thumbPath).exists()) {
                    try {
                        ImageUtil.saveScaledJpeg(CommitSuggestionActivity.this,
                                currentImagePath, thumbPath, bitmap, 90);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                imagePaths.add(thumbPath);
                imageAdapter.notifyDataSetChanged();
                tvUploadTip.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // These codes belong to the permission callback, so 3 here means the album, unlike request
        // code 3 in onActivityResult. An empty grantResults array counts as refused.
        switch (requestCode) {
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    ToastUtil.showToast(this, "访问相册权限被拒绝");
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtil.showToast(this, "拍照权限被拒绝");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                submitSuggestion();
                break;
        }
    }

    private void submitSuggestion() {
        suggestionText = etSuggestion.getText().toString();
        // Blank text stops the commit before any image is uploaded.
        if (StringUtil.isBlank(suggestionText)) {
            showToast("请输入意见反馈内容");
            return;
        }


        // Uploads start from the adapter's items at index 0, so a second commit after a failure
        // re-sends every image.
        List<String> paths = imageAdapter.getItems();
        uploadIndex = 0;
        uploadImages(uploadIndex, paths);
    }


    private void uploadImages(final int count, final List<String> paths) {

        // All images are done, or there were none, and the suggestion itself can be posted.
        if (count >= paths.size()) {

            // E.g. "p1,p2," becomes "p1,p2"; with no images the string stays empty.
            if (uploadedPicturePaths.endsWith(",")) {
                uploadedPicturePaths = uploadedPicturePaths.substring(0, uploadedPicturePaths.length() - 1);
            }

            showWaitDialog("提交中...");

            NetApi.sumbitSuggestion(this, suggestionText, "", uploadedPicturePaths, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideWaitDialog();
                    if (responseBody != null) {
                        String decode = new String(responseBody);
                        LogUtil.log("sumbitSuggestion----" + decode);
                        try {
                            // 根据返回码进行处理
                            JSONObject jsonObject = new JSONObject(decode);
                            String resultCode = jsonObject.getString("resultCode");
                            //提交成功，跳转成功提示页面
                            if ("00".equals(resultCode)) {
                                startActivity(new Intent(CommitSuggestionActivity.this, CommitSuggestionSucActivity.class));
                                finish();
                            }
                            // 其他
                            else {
                                if (jsonObject.has("resultMsg")) {
                                    showToast(jsonObject.getString("resultMsg"));
                                } else {
                                    showToast("返回的响应码：" + resultCode);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();
                    showToast("提交意见反馈失败");
                }
            });


        } else {

            // Clears paths gathered by an earlier attempt whenever a chain starts from the first
            // image.
            if (count == 0) {
                uploadedPicturePaths = "";
            }
            showWaitDialog();
            NetApi.uploadSuggestionImage(this, new File(paths.get(count)), new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideWaitDialog();
                    if (responseBody != null) {
                        String decode = new String(responseBody);
                        LogUtil.log("uploadSuggestImage----" + decode);

                        try {
                            JSONObject jsonObject = new JSONObject(decode);
                            String resultCode = jsonObject.getString("resultCode");
                            // On 00 the returned picturePath is appended and the next index is
                            // uploaded from inside this callback, so uploads run strictly one
                            // after another. Any other code stops the chain at the current index.
                            if ("00".equals(resultCode)) {
                                uploadIndex++;
                                uploadedPicturePaths += jsonObject.getString("picturePath") + ",";
                                if (uploadIndex <= paths.size()) {
                                    uploadImages(uploadIndex, paths);
                                }

                            } else {
                                hideWaitDialog();
                                showToast("意见反馈图片上传失败，请重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    hideWaitDialog();
                    showToast("图片上传失败，请重试");
                }
            });
        }

    }

}
