/*
 * Hosts a WebView screen that loads a URL passed in the launching Intent and connects the page to
 * native features. The getInstance builders put the extras that initViews reads, and init then
 * configures the WebView, loads the page and attaches the title, back, load-state and long-press
 * handlers. Long-pressing an image saves it to the gallery on a worker thread. The photo flow runs
 * showChooseTypeDialog, selectPicture, byCamera or byAlumn, then onActivityResult on a background
 * thread, then uploadFrontImage, which passes the uploaded URL back to the page through a
 * javascript: call. A scan result with request code 10001 goes to the page the same way, and a
 * delete button, when enabled, sends a delete request and closes the screen.
 */
package com.zj.rpocket.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.web.JsBridge;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.BitmapUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.MyWebView;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

//内嵌浏览器工具类
public class WebViewActivity extends BaseActivity {

    /**
     * Builds the launch Intent with URL, header flag and notice flag; calWay is added only when
     * non-null, so initViews then reads null for CAL_WAL. No RIGHT_TEXT extra is set, so the
     * delete button stays hidden.
     */
    public static Intent getInstance(Context context, String strUrl,
                                     boolean isHead, boolean isNotice, String calWay) {
        Intent it = new Intent(context, WebViewActivity.class);
        it.putExtra(PRARM1, strUrl);
        it.putExtra(PRARM2, isHead);
        it.putExtra(PRARM3, isNotice);
        if (calWay != null) {
            it.putExtra(CAL_WAL, calWay);
        }
        return it;
    }

    /**
     * Same as the calWay variant, but also stores isDelete as a string ("" + 1 gives "1"). init
     * parses it back with Integer.parseInt, and only the value 1 shows the delete button; 0 or any
     * other number leaves it hidden.
     */
    public static Intent getInstance(Context context, String strUrl,
                                     boolean isHead, boolean isNotice, String calWay, int isDelete) {
        Intent it = new Intent(context, WebViewActivity.class);
        it.putExtra(RIGHT_TEXT, "" + isDelete);
        it.putExtra(PRARM1, strUrl);
        it.putExtra(PRARM2, isHead);
        it.putExtra(PRARM3, isNotice);
        if (calWay != null) {
            it.putExtra(CAL_WAL, calWay);
        }
        return it;
    }

    /**
     * Minimal launcher: no calWay and no RIGHT_TEXT, so the delete action cannot be used from this
     * entry point.
     */
    public static Intent getInstance(Context context, String strUrl,
                                     boolean isHead,boolean  isNotice) {
        Intent it = new Intent(context, WebViewActivity.class);
        it.putExtra(PRARM1, strUrl);
        it.putExtra(PRARM2, isHead);
        it.putExtra(PRARM3,isNotice);
        return it;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Extra keys shared by the getInstance builders and initViews; both sides must use the same
     * constant, or the value is silently read as null or as the default.
     */
    public static final String PRARM1 = "strUrl";
    public static final String PRARM2 = "isHead";
    public static final String RIGHT_TEXT = "RIGHT_TEXT";
    public static final String PRARM3 = "isNotice";
    private String strUrl;
    private TextView title;
    private ImageView tvLeft;
    private TextView tip;
    private MyWebView webView;
    private boolean isHead;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Reads the launch extras before init runs, because init depends on strUrl and isHead. The
     * header flag defaults to true and the notice flag to false when the extra is absent.
     */
    @Override
    protected void initViews() {
        strUrl = getIntent().getStringExtra(PRARM1);
        isHead = getIntent().getBooleanExtra(PRARM2, true);
        stringComeFromCalWay = getIntent().getStringExtra(WebViewActivity.CAL_WAL);
        isGotoMain = getIntent().getBooleanExtra(WebViewActivity.PRARM3,false);
        LogUtil.log(">>>>>>WebViewActivity>>>url=" + strUrl);
        init();
    }

    /**
     * Order matters here: setting() runs before loadUrl, so JavaScript, DOM storage and the JS
     * bridge are already active for the first page. strUrl must be non-null, since startsWith is
     * called on it.
     */
    private void init() {
        tip = findViewById(R.id.tip);
        webView = findViewById(R.id.webView);
        title = findViewById(R.id.header_title);
        tvLeft = findViewById(R.id.header_left);
        findViewById(R.id.lly_all_header).setVisibility(isHead ? View.VISIBLE : View.GONE);
        // RIGHT_TEXT must hold a number string: parseInt throws NumberFormatException on anything
        // else.
        if (getIntent().hasExtra(RIGHT_TEXT)) {
            if (Integer.parseInt(getIntent().getStringExtra(RIGHT_TEXT)) == 1) {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.delete));
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteIns();
                    }
                });
            }
        }

        setting();
        // The page's own title replaces the header title whenever it is non-blank; a blank title
        // keeps the current one.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!StringUtil.isBlank(title)) {
                    setTitle(title);
                }
            }
        });

        if (!(strUrl.startsWith("http://") || strUrl.startsWith("https://"))) {
            strUrl = "http://" + strUrl;
        }

        webView.loadUrl(strUrl);
        // The header's left button walks back through the WebView history first and only closes
        // the activity when no history remains, matching onKeyDown.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_leftx);
                }
            }
        });

        // The tip view stays visible until a load succeeds. On failure its text changes and the
        // WebView is hidden; on success the tip is hidden and the WebView is shown.
        webView.setLoadListener(new MyWebView.OnLoadListener() {

            @Override
            public void onLoadFailed() {
                tip.setText("加载失败...");
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                tip.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });

        //保存图片
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only plain images and images inside links open the save dialog. Returning false
                // leaves the long press unconsumed, so the WebView's default handling still runs.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                    builder.setItems(new String[]{"保存到相册"}, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {
                                case 0:
                                    // The save runs on its own thread because saveImage performs
                                    // network I/O, which Android forbids on the main thread. A
                                    // "http" prefix also matches https URLs; any other value, such
                                    // as a data: URI, goes to savePicture as Base64 data.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String pic = hitTestResult.getExtra();
                                            LogUtil.log("pic!!" + pic);
                                            if (pic.startsWith("http")) {
                                                saveImage(pic);
                                            } else {
                                                savePicture(pic);
                                            }
                                        }
                                    }).start();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    builder.show();
                }
                return false;
            }
        });
    }

    public static final String CAL_WAL = "CAL_WAY";
    private String stringComeFromCalWay;

    /**
     * Keeps only the text after the first comma, so "data:image/png;base64,iVBOR..." becomes
     * "iVBOR...". With no comma, indexOf returns -1, +1 gives 0, and the whole string is kept. The
     * result is decoded and written to a new camera image file.
     */
    private boolean savePicture(String img) {
        boolean status = false;
        img = img.substring(img.indexOf(",") + 1, img.length());
        File file = ImageUtil.createCameraImageFile("");
        assert file != null;
        String filePath = file.toString();

        byte[] imgAsBytes = Base64.decode(img, Base64.DEFAULT);
        for (int q = 0; q < imgAsBytes.length; q++) {
            if (imgAsBytes[q] < 0) {// 调整异常数据
                imgAsBytes[q] += 256;
            }
        }
        try {
            OutputStream out = new FileOutputStream(filePath);
            out.write(imgAsBytes);
            out.flush();
            out.close();
            status = true;
            return status;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block broadcasts a media-scan request so the gallery indexes the file.
            // The toast is posted with runOnUiThread because this method runs on the worker thread
            // started in the long-press dialog.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri localUri = Uri.fromFile(file);
            localIntent.setData(localUri);
            sendBroadcast(localIntent);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("保存成功");
                        }
                    });
                }
            });
        }
        return status;
    }

    /**
     * Downloads the image, writes it as a JPEG into a new camera file and asks the media scanner
     * to index it; the result toast goes to the UI thread. Any exception, including a null file
     * from createCameraImageFile failing at getPath, is caught and reported as a failed save.
     */
    public void saveImage(String img) {
        try {
            Bitmap bitmap = webData2bitmap(img);
            LogUtil.log("biitmap~~" + bitmap);
            File file = ImageUtil.createCameraImageFile("");
            String filePath = file.getPath();
            ImageUtil.saveJpeg(WebViewActivity.this, filePath, bitmap);
            ImageUtil.notifyMediaScanner(WebViewActivity.this, filePath);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("保存成功");
                }
            });
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("保存失败");
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Must be called off the main thread. It opens an HttpURLConnection with a 6-second connect
     * timeout and caching disabled, then decodes the stream. It returns null when any exception
     * occurs or when BitmapFactory cannot decode the data.
     */
    public Bitmap webData2bitmap(String imgUrl) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(imgUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Created lazily on the first delete tap and reused for every later tap.
     */
    Dialog deleteDialog;

    /**
     * Shows a confirmation dialog; confirming sends the delete request with the calWay value from
     * the launch Intent. Only a parsed "00" result code closes the screen with RESULT_OK.
     * onFailure gives no feedback, and a JSONException, for example from a missing resultCode key,
     * is only logged.
     */
    private void deleteIns() {
        LogUtil.log("stringComeFromCalWay" + stringComeFromCalWay);
        if (deleteDialog == null) {
            deleteDialog =
                    CommonDialog.showResourceDialogWithColor(this, R.string.ok,
                            R.string.cancle, R.string.delete_inspection_dialog_content, R.string.delete_tip, R.color.col_FF8F5E,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NetApi.retrofit2_deleteInspection2(WebViewActivity.this, stringComeFromCalWay, new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            if (responseBody != null) {
                                                String suggestList = new String(responseBody);
                                                LogUtil.log("suggestList----" + suggestList);
                                                try {
                                                    JSONObject jsonObject = new JSONObject(suggestList);
                                                    final String resultCode = jsonObject.getString("resultCode");
                                                    // Example: {"resultCode":"00"} shows a toast and
                                                    // finishes. {"resultCode":"01","msg":""} falls
                                                    // through to the toast showing code 01. A missing
                                                    // msg key makes getString throw, and the exception
                                                    // is only logged.
                                                    if ("00".equals(resultCode)) {

                                                        ToastUtils.showShort("删除成功");
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }else {
                                                        String msg = jsonObject.getString("msg");
                                                        if (!StringUtils.isEmpty(msg)){
                                                            ToastUtils.showShort(msg);
                                                        }else {
                                                            ToastUtils.showShort("返回的响应码："+resultCode);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                                        }
                                    });
                                }
                            });
        }

        deleteDialog.show();
    }

    /**
     * The back key moves back in the page history while possible and is consumed; otherwise the
     * activity's default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The WebView is hidden and then destroyed after super.onDestroy so its resources are released
     * with the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.setVisibility(View.GONE);
        webView.destroy();
    }

    /**
     * WebView 设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setting() {
        // 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持js脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置可以本地存储，才能让js加载webstorage
        webView.getSettings().setDomStorageEnabled(true);
        // 支持自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Zoom is enabled. The bridge registered next is exposed to page scripts as the global
        // object named android, so pages call native code through it.
        webView.getSettings().setSupportZoom(true);

        /**
         * 添加JS交互
         * */

        webView.addJavascriptInterface(new JsBridge(this), "android");

        // 混合内容只允许图片等被动内容，不加载 http 脚本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version guard.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * Calls the page function getPhotoURLFromAndroid with a fixed image URL, the same function
     * uploadFrontImage calls. post runs the call on the WebView's UI thread, where loadUrl must be
     * invoked.
     */
    public void testSending() {

        webView.post(new Runnable() {

            @Override
            public void run() {
                LogUtil.log("测试 原生调用H5方法");
                //此处url为测试的图片URL值
                String mURL = "https://files.example:18448/demo/gateway/app/demo/merchant/register/2022/05/31/75344fe2050640cdb3d1811ec82f074b.jpg";
                webView.loadUrl("javascript:getPhotoURLFromAndroid('" + mURL + "')");
            }
        });
    }


    File fileLB;
    /**
     * These values match the item positions of the choose dialog: 0 for camera and 1 for album.
     */
    public static final int ACTION_TYPE_PHOTO = 0x000;// 拍照
    public static final int ACTION_TYPE_ALBUM_SINGLE = 0x001;// 单选图片

    /**
     * Activity request codes checked in onActivityResult: 2 for the album and 3 for the camera.
     * The scan result uses the literal 10001. REQUEST_ALUMN and
     * REQUEST_EXTERNAL_CAMERA_AND_STORAGE are permission request codes, a separate channel from
     * activity results.
     */
    public static final int REQUEST_CODE_GETIMAGE_BY_SDCARD = ACTION_TYPE_ALBUM_SINGLE + 1;// 从相册选择图片
    public static final int REQUEST_CODE_GETIMAGE_BY_CAMERA = 3;// 拍照
    private static final int REQUEST_ACCESS_FINE_LOCATION = 1;
    private static final int REQUEST_ALUMN = 3;
    private static final int REQUEST_EXTERNAL_CAMERA_AND_STORAGE = 4;
    /**
     * The tapped item index goes straight to selectPicture (0 camera, 1 album); the negative
     * button only dismisses the dialog.
     */
    public void showChooseTypeDialog(int uploadType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectPicture(which);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    String uploadFrontImageURL = "";
    /**
     * Each branch starts its flow only when checkPermission returns true; otherwise this call
     * starts nothing.
     */
    private void selectPicture(int requestType) {
        switch (requestType) {
            case 0:
                // 先检查相机和存储权限
                if (ToastUtil.checkPermission(this, REQUEST_EXTERNAL_CAMERA_AND_STORAGE))
                    byCamera();
                break;
            case 1:
                if (ToastUtil.checkPermission(this, REQUEST_ALUMN))
                    byAlumn();
        }
    }

    private File imgFile;
    File ivFrontFile;//上传给服务端的图片文件
    String ivFrontFilePath;//上传给服务端的图片路径
    private String theLarge;
    private String theThumbnail;
    Uri uri;

    /**
     * The target file's path is stored in theLarge before the camera launches, because the camera
     * result carries no path and onActivityResult reads the photo from theLarge. A null file shows
     * a retry toast instead.
     */
    public void byCamera() {
         //调用系统相机
            File imageFile = ImageUtil.createCameraImageFile("");
            if (imageFile == null) {
                showToast("创建文件失败，请重试");
            } else {
                uri = Uri.fromFile(imageFile);
                theLarge = imageFile.getAbsolutePath();
                // 跳转到系统照相机
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定照相后获取的uri路径
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(cameraIntent, REQUEST_CODE_GETIMAGE_BY_CAMERA);
            }
    }

    /**
     * Opens the in-app gallery in single-select mode; its result returns the chosen path in the
     * "imgPath" extra.
     */
    public void byAlumn() {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, REQUEST_CODE_GETIMAGE_BY_SDCARD);
    }

    /**
     * All branches run on a new thread because loading, compressing and saving bitmaps is slow.
     * The UI-dependent steps are posted back with runOnUiThread or webView.post.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 在后台线程处理拍照、相册和扫码的返回结果
        new Thread() {
            private String imagePath;

            public void run() {
                if (requestCode == REQUEST_CODE_GETIMAGE_BY_SDCARD) {
                    if (data != null) {
                        // A missing imgPath leaves theLarge at its previous value, which may be an
                        // earlier camera path.
                        imagePath = data.getStringExtra("imgPath");
                        if (imagePath != null) {
                            theLarge = imagePath;
                        }
                        if (!ToastUtil.isEmpty(theLarge)) {
                            File ivFile = new File(theLarge);
                            imgFile = new File(theLarge);
                            LogUtil.log("身份证 正面 赋值 imgFile 111" + imgFile);
                            ivFrontFile = imgFile;
                            ivFrontFilePath = imgFile.getAbsolutePath();
                            Bitmap bitmap = ImageUtil.loadBitmapSafe(WebViewActivity.this, theLarge);
                            if (null != bitmap) {
                                // Builds the thumbnail path in a camera folder under external
                                // storage. For example, a source ".../IMG_1.jpg" gives the file
                                // name "thumb_IMG_1.jpg" in that folder.
                                String newPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";
                                String fileName = theLarge.substring(theLarge.lastIndexOf(File.separator) + 1);
                                try {
                                    String newName = "thumb_" + fileName;
                                    theThumbnail = newPath + newName;
                                    // Deletes any existing thumbnail with the same name before
                                    // compressing into that path.
                                    if (new File(theThumbnail).exists()) {
                                        new File(theThumbnail).delete();
                                    }
                                    ImageUtil.compressImageFile(theLarge, theThumbnail, 1000, false);
                                    if (StringUtil.isBlank(theThumbnail)){
                                        ImageUtil.saveScaledJpeg(WebViewActivity.this, theLarge, theThumbnail, bitmap, 100);
                                    }
                                    imgFile = new File(theThumbnail);
                                    LogUtil.log("身份证 正面 赋值 imgFile 222" + imgFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (imgFile == null) {
                                    try {
                                        ImageUtil.saveScaledJpeg(WebViewActivity.this, theLarge, theThumbnail, bitmap, 100);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                        imgFile = new File(theThumbnail);
                                    LogUtil.log("身份证 正面 赋值 imgFile 333" + imgFile);
                                }
                                // imgFile is finally replaced by a temp file written from the
                                // decoded bitmap, so this temp file is what gets uploaded, not the
                                // thumbnail.
                                File tempfile = BitmapUtil.saveBitmapToTempFile(bitmap);
                                imgFile = tempfile;
                                LogUtil.log("从相册选择图片 " + "身份证 正面 赋值 imgFile 555" + imgFile);

                                // ivFrontFile is set and the upload started on the UI thread,
                                // because uploadFrontImage updates the wait dialog.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivFrontFile = imgFile;
                                        ivFrontFilePath = imgFile.getAbsolutePath();
                                        LogUtil.log("从相册选择图片 " + "照片选择成功 开始上传图片");
                                        uploadFrontImage();
                                    }
                                });
                            }
                        }
                    }
                } else if (requestCode == REQUEST_CODE_GETIMAGE_BY_CAMERA)    //调用照相机调用操作，返回给Activity用户所选中的图片
                {
                    // Same steps as the album branch, using the path byCamera stored in theLarge;
                    // here an existing thumbnail is not deleted first.
                    if (!ToastUtil.isEmpty(theLarge)) {
                        File ivFile = new File(theLarge);
                        imgFile = new File(theLarge);
                        LogUtil.log("拍照 " + "身份证 正面 赋值 imgFile 111" + imgFile);
                        ivFrontFile = imgFile;
                        ivFrontFilePath = imgFile.getAbsolutePath();
                        Bitmap bitmap = ImageUtil.loadBitmapSafe(WebViewActivity.this, theLarge);
                        if (null != bitmap) {
                            String newPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";
                            String fileName = theLarge.substring(theLarge.lastIndexOf(File.separator) + 1);
                            try {
                                String newName = "thumb_" + fileName;
                                theThumbnail = newPath + newName;


                                ImageUtil.compressImageFile(theLarge, theThumbnail, 1000, false);
                                if (StringUtil.isBlank(theThumbnail)) {
                                    ImageUtil.saveScaledJpeg(WebViewActivity.this, theLarge, theThumbnail, bitmap, 100);
                                }
                                imgFile = new File(theThumbnail);
                                LogUtil.log("拍照 " + "身份证 正面 赋值 imgFile 222" + imgFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (imgFile == null) {
                                try {
                                    ImageUtil.saveScaledJpeg(WebViewActivity.this, theLarge, theThumbnail, bitmap, 100);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                imgFile = new File(theThumbnail);
                                LogUtil.log("拍照 " + "身份证 正面 赋值 imgFile 333" + imgFile);
                            }
                            File tempfile = BitmapUtil.saveBitmapToTempFile(bitmap);
                            imgFile = tempfile;
                            LogUtil.log("拍照 " + "身份证 正面 赋值 imgFile 555" + imgFile);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ivFrontFile = imgFile;
                                    ivFrontFilePath = imgFile.getAbsolutePath();
                                    LogUtil.log("拍照 " + "照片选择成功 开始上传图片");
                                    uploadFrontImage();
                                }
                            });
                        }
                    }
                }
                else if (requestCode ==10001){
                    // Scan results arrive with request code 10001 and carry their text in the
                    // "QRresult" extra.
                    if (data != null) {
                        final String QRResultStr = data.getStringExtra("QRresult");
                        Log.v("WebViewActivity","扫二维码 返回传的数据：" + QRResultStr);
                        // 扫码内容转成 JS 字符串字面量，避免注入
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                // JSONObject.quote wraps the text in double quotes and escapes it;
                                // for example, a'b"c becomes "a'b\"c", which the page receives as
                                // one string argument.
                                webView.loadUrl("javascript:getQRcodeFromAPP(" + JSONObject.quote(QRResultStr) + ")");
                            }
                        });
                    }

                }
            }
        }.start();
    }

    /**
     * Uploads ivFrontFile, which must already be set by the onActivityResult flow. Every response
     * must contain msg, because it is read before the code check and a missing key throws a
     * JSONException that is only logged. A non-00 code or a network failure hides the wait dialog.
     */
    private void uploadFrontImage() {
        setWaitDialogMessage("上传\'人像面\'图片...");
        NetApi.uploadImage(this, ivFrontFile, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (responseBody != null) {
                        String uploadResult = new String(responseBody);
                        LogUtil.log("上传\'人像面\'图片 成功 result：" + uploadResult);
                        JSONObject jsonObj = new JSONObject(uploadResult);
                        String resultCode = jsonObj.getString("resultCode");
                        String msg = jsonObj.getString("msg");
                        if ("00".equals(resultCode)) {
                            String full_picture_path = null;
                            if(jsonObj.has("full_picture_path")){
                                full_picture_path = jsonObj.getString("full_picture_path");
                            }
                            // full_picture_path wins when present and non-blank; otherwise path is
                            // used. For example, {"full_picture_path":"","path":"/a.jpg"} sends
                            // "/a.jpg" to the page, while an empty result shows msg instead.
                            if (!StringUtil.isBlank(full_picture_path)) {
                                uploadFrontImageURL = full_picture_path;
                            } else {
                                uploadFrontImageURL = jsonObj.getString("path");
                            }
                            if (uploadFrontImageURL.length() > 0) {
                                LogUtil.log("图片上传成功 调用H5方法传给H5：" + uploadFrontImageURL);
                                webView.loadUrl("javascript:getPhotoURLFromAndroid('"+uploadFrontImageURL+"')");
                            }  else {
                                ToastUtil.show(WebViewActivity.this, msg);
                            }
                        } else {
                            hideWaitDialog();
                            ToastUtil.show(WebViewActivity.this, "图片上传失败");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                hideWaitDialog();

                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }
            }
        });
    }





}
