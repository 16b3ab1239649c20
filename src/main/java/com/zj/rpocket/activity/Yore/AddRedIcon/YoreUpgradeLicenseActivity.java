/*
 * Drives a screen for updating a merchant's license details. The user picks a license type from a
 * wheel, picks validity dates from a date picker or ticks a long-term box, takes or chooses a
 * photo, and enters a license number, which recognition of the photo may fill in. Photo results
 * are handled on a background thread: a large file goes to a compressor, the image is decoded and
 * written to a temp file, and the temp file is shown on the UI thread and stored as the license
 * file. Submitting validates the fields in a fixed order, uploads the image, and only after the
 * upload returns a URL posts the license data. Fields such as the license file, the image path,
 * the start-or-end flag and the uploaded URL carry state from one step to the next.
 */
package com.zj.rpocket.activity.Yore.AddRedIcon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.TimePickerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.GalleryActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.service.OcrService;
import com.zj.rpocket.utils.BitmapUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.InfoDialogUtils;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class YoreUpgradeLicenseActivity extends BaseActivity {

    @BindView(R.id.ll_whole)
    LinearLayout wholeView;
    @BindView(R.id.tvStoreAttr)
    TextView tvStoreAttr;
    @BindView(R.id.tvLicenseType)
    TextView licenseType;
    @BindView(R.id.etBusinessLicense)
    EditText etBusinessLicense;
    @BindView(R.id.yore_license_startDate_TextView)
    TextView yore_license_startDate_TextView;
    @BindView(R.id.yore_license_endDate_TextView)
    TextView yore_license_endDate_TextView;
    @BindView(R.id.yore_license_linearLayout)
    LinearLayout yore_license_linearLayout;
    @BindView(R.id.yore_license_LongTerm_CheckBox)
    CheckBox yore_license_LongTerm_CheckBox;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.submit)
    Button submit;

    WheelPicker licensePopup;
    /**
     * Shared flag set by the start and end date clicks and read by the single time picker's
     * callback to decide which TextView receives the picked date.
     */
    boolean pickingStartDate = false;
    TimePickerView timePicker;

    /**
     * Taken from the "ids" intent extra and sent unchanged with the update request.
     */
    String ids = "";
    /**
     * Read once from encrypted preferences (default empty); when it equals "40007" the photo
     * handlers skip license-number recognition.
     */
    String payment;
    String storeAttr = "";
    String merchantName = "";

    // 执照
    File licenseFile;
    /**
     * Cleared together with the license file when the type changes, and set again once a photo has
     * been processed.
     */
    String licenseFilePath;
    /**
     * Captured from the type TextView at submit time; submitLicenseData maps this label to the
     * request's type code.
     */
    String selectedLicenseType;

    private File imageFile;
    /**
     * Path of the current source image: takePhoto sets it before launching the camera, the gallery
     * result overwrites it, and a successful compression replaces it with the compressed file's
     * path.
     */
    private String imagePath;
    /**
     * Thumbnail target derived from imagePath's file name inside the fixed camera cache folder
     * under external storage.
     */
    private String thumbPath;
    /**
     * Set only by the compressor's success callback.
     */
    File compressedFile;
    Uri photoUri;

    /**
     * Natural size of the certificate ImageView, measured before layout and reapplied each time a
     * photo is displayed.
     */
    int ivWidth;
    int ivHeight;

    /**
     * startDate, endDate and licenseNumber are filled by submitForm and read later by
     * submitLicenseData, so they hold the values from the most recent submit attempt.
     */
    String startDate;
    String endDate;
    String licenseNumber;

    /**
     * Server path of the uploaded image; filled by uploadLicenseImage before submitLicenseData
     * runs and sent in the update request.
     */
    String uploadedImageUrl = "";

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_upgrade_license;
    }

    @Override
    protected int getTitleResId() {
        return R.string.upgrade_license_info;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Reads the "ids", "attr_s" and "merchantName" extras; the store attribute is only displayed,
     * while ids and merchantName are passed to the update request.
     */
    @Override
    protected void initViews() {
        ids = getIntent().getStringExtra("ids");
        storeAttr = getIntent().getStringExtra("attr_s");
        merchantName = getIntent().getStringExtra("merchantName");
        LogUtil.log("来到 更新执照信息 界面 ids:" + ids);
        LogUtil.log("来到 更新执照信息 界面 attr_s:" + storeAttr);
        tvStoreAttr.setText(storeAttr);

        initListeners();

    }

    /**
     * The type and date click listeners refer to licensePopup and timePicker before those objects
     * are built; this works because both are created later in this same method, before any click
     * can be delivered.
     */
    private void initListeners() {
        // 执照类型
        licenseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("执照类型 点击");
                licensePopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
            }
        });
        // These four labels are also the exact strings submitLicenseData maps to type codes, and
        // the first one is the only type that triggers recognition, so a label changed here must
        // also change in those places.
        final ArrayList<String> licenseList = new ArrayList<>();
        licenseList.add("营业执照");
        licenseList.add("事业单位法人证书");
        licenseList.add("营业执照（多证合一）");
        licenseList.add("小微商户证件");

        initLicensePopup(licenseList);

        // 营业执照 照片
        ivCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("营业执照 点击");
                showPhotoDialog();
            }
        });
        // Must run before any photo is shown, because the display code sizes the ImageView from
        // the dimensions recorded here.
        measureCertificateView();

        // Read here once, so a later change to the stored value is not seen by this screen.
        payment = PreferenceUtil.getEncryptedString(YoreUpgradeLicenseActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "");

        // 营业执照有效期 开始日期
        yore_license_startDate_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("营业执照有效期 开始日期 点击");
                pickingStartDate = true;
                timePicker.show();
            }
        });

        // 营业执照有效期 结束日期
        yore_license_endDate_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("营业执照有效期 结束日期 点击");
                pickingStartDate = false;
                timePicker.show();
            }
        });

        initTimePicker();

        // 提交
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("提交 点击");
                submitForm();
            }
        });

    }

    /**
     * The items list is final so the selection callback can turn the picked position back into its
     * label.
     */
    public void initLicensePopup(final ArrayList<String> items) {
        licensePopup = new WheelPicker(this);
        licensePopup.setItems(items);
        licensePopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position, int data1, int data2) {
                // 每次选择类型之后 将执照类型对应的照片和文件路径 清空
                licenseFile = null;
                // Clearing the photo on every type change forces a new photo for the new type;
                // until one is processed, submitForm stops at its photo check.
                licenseFilePath = null;
                String selectedItem = items.get(position);
                LogUtil.log("当前选择 执照类型：" + selectedItem);
                licenseType.setText(selectedItem);
            }
        });
    }

    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 here means February.
        startDate.set(1900, 1, 23);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);

        //时间选择器
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // A null date changes nothing; otherwise the date goes to whichever field
            // pickingStartDate names.
            @Override
            public void onTimeSelect(Date date, View v, String data1, String data2) {

                if (date != null) {

                    if (pickingStartDate) {

                        // The date is formatted with dashes and then reformatted into an
                        // eight-digit yyyyMMdd string, the same form submitForm parses and sends.
                        String beijingTime = DateUtil.formatDashDate(date);
                        beijingTime = DateUtil.reformatDateDashed("yyyyMMdd", beijingTime);
                        yore_license_startDate_TextView.setText(beijingTime);

                    } else {

                        String beijingTime = DateUtil.formatDashDate(date);
                        beijingTime = DateUtil.reformatDateDashed("yyyyMMdd", beijingTime);
                        // The end-date branch also unticks the long-term box, so an explicit date
                        // always wins over a previous long-term choice.
                        yore_license_endDate_TextView.setText(beijingTime);

                        // 当选择了结束日期后 去掉 长期有效 对勾
                        yore_license_LongTerm_CheckBox.setChecked(false);
                    }
                }
            }
        })
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//可选日期范围
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    // The custom layout replaces the picker's own buttons: finish pushes the
                    // current wheel value to onTimeSelect and closes, cancel only closes, so the
                    // fields keep their old text.
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示 年月日
                .isCenterLabel(true)
                .build();

        // Ticking writes the long-term word into the end-date field and unticking clears it;
        // submitForm turns that word into a fixed far-future yyyyMMdd value.
        yore_license_LongTerm_CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yore_license_LongTerm_CheckBox.isChecked()) {
                    yore_license_endDate_TextView.setText("长期");
                } else {
                    yore_license_endDate_TextView.setText("");
                }
            }
        });

    }

    /**
     * Item index 0 is the camera and index 1 the gallery; handlePhotoChoice dispatches on that
     * index, and cancel does nothing.
     */
    public void showPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = new String[]{"拍照", "相册"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handlePhotoChoice(which);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Each choice proceeds only when ToastUtil.checkPermission returns true for the code passed (4
     * for the camera, 3 for the gallery); otherwise this method does nothing more.
     */
    private void handlePhotoChoice(int selection) {
        switch (selection) {
            case 0:
                if (ToastUtil.checkPermission(YoreUpgradeLicenseActivity.this, 4)) {
                    takePhoto();
                }
                break;
            case 1:
                if (ToastUtil.checkPermission(YoreUpgradeLicenseActivity.this, 3)) {
                    pickFromGallery();
                }
                break;
            default:
                break;
        }
    }

    /**
     * imagePath is set before launching the camera because the request-code-3 handler reads the
     * photo from that path rather than from the returned intent.
     */
    public void takePhoto() {
        String origPath = "";
        File photoFile = ImageUtil.createCameraImageFile(origPath);
        if (photoFile == null) {
            showToast("创建文件失败，请重试");
        } else {
            photoUri = Uri.fromFile(photoFile);
            imagePath = photoFile.getAbsolutePath();

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera app write the full-size photo to photoUri.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(cameraIntent, 3);
        }
    }

    /**
     * Request code 2 routes the result to the gallery branch, which reads the chosen file from the
     * "imgPath" extra; "single" is passed as true.
     */
    public void pickFromGallery() {
        Intent intent = new Intent(YoreUpgradeLicenseActivity.this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, 2);
    }

    // 记录证件图片控件的原始尺寸，显示照片时沿用
    private void measureCertificateView() {

        // Measuring with UNSPECIFIED specs yields the view's size from its layout attributes
        // without waiting for a layout pass, which is what the later LayoutParams reuse.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivCertificate.measure(widthMeasureSpec, heightMeasureSpec);
        ivHeight = ivCertificate.getMeasuredHeight();
        ivWidth = ivCertificate.getMeasuredWidth();

    }

    /**
     * Dispatches on requestCode only (2 for the gallery, 3 for the camera) and does all file and
     * bitmap work on a new thread; UI updates go back through runOnUiThread.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        new Thread() {

            private String imgPath;

            @Override
            public void run() {
                if (requestCode == 2) {
                    if (data != null) {
                        // imagePath is replaced only when the extra is present; without it the
                        // previous imagePath, possibly from an earlier photo, is processed.
                        imgPath = data.getStringExtra("imgPath");
                        if (imgPath != null) {
                            imagePath = imgPath;
                        }
                        // With no usable path nothing happens: no display, no license file and no
                        // recognition.
                        if (!ToastUtil.isEmpty(imagePath)) {

                            File currentFile = new File(imagePath);
                            long currentSize = currentFile.length();

                            // The threshold is 800 * 1024 = 819200 bytes; a 900 KB file goes to
                            // the compressor, a 500 KB file is used directly.
                            if (currentSize > 800 * 1024) {

                                // Compression is started with gear 3 and reports through
                                // callbacks; only success has an effect, replacing imagePath and
                                // compressedFile, while start and error do nothing.
                                me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())
                                        .load(imagePath)
                                        .putGear(3)
                                        .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {

                                            @Override
                                            public void onSuccess(File file) {
                                                LogUtil.log("从相册选择图片 file!!" + file.getAbsolutePath());
                                                imagePath = file.getAbsolutePath();
                                                compressedFile = file;
                                            }

                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        }).launch();
                            } else {
                                // A file under the threshold becomes the license file at once,
                                // before any decoding.
                                imageFile = new File(imagePath);
                                LogUtil.log("身份证 正面 赋值 imgFile 111" + String.valueOf(imageFile));
                                licenseFile = imageFile;
                                licenseFilePath = imageFile.getAbsolutePath();
                            }

                            // If decoding fails the method stops here: the photo is not shown and
                            // recognition is not attempted.
                            final Bitmap bmp = ImageUtil.loadBitmapSafe(YoreUpgradeLicenseActivity.this, imagePath);
                            if (bmp != null) {
                                String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudai/camera/";
                                // Example: imagePath ending in /IMG_1.jpg gives filename IMG_1.jpg
                                // and thumbPath <external storage>/koudai/camera/thumb_IMG_1.jpg.
                                String filename = imagePath.substring(imagePath
                                        .lastIndexOf(File.separator) + 1);
                                thumbPath = cacheDir + "thumb_" + filename;
                                try {
                                    File thumb = new File(thumbPath);
                                    // An existing thumbnail with the same name is removed first so
                                    // the compression writes a fresh file.
                                    if (thumb.exists()) {
                                        thumb.delete();
                                    }

                                    ImageUtil.compressImageFile(imagePath, thumbPath, 1000, false);
                                    if (StringUtil
                                            .isBlank(thumbPath)) {
                                        // 如果缩略图生成为空则直接将原图保存为缩略图
                                        ImageUtil.saveScaledJpeg(YoreUpgradeLicenseActivity.this,
                                                imagePath, thumbPath, bmp, 100);
                                    }
                                    // An IOException from the compression or fallback save skips
                                    // this assignment, leaving imageFile with its earlier value;
                                    // the stack trace is printed and processing continues.
                                    imageFile = new File(thumbPath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 222" + String.valueOf(imageFile));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // This fallback runs only when imageFile was never assigned, for
                                // example on the first photo when the thumbnail step threw.
                                if (imageFile == null) {
                                    try {
                                        // 如果缩略图生成为空则直接将原图保存为缩略图
                                        ImageUtil.saveScaledJpeg(YoreUpgradeLicenseActivity.this,
                                                imagePath, thumbPath, bmp, 100);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    imageFile = new File(thumbPath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 333" + String.valueOf(imageFile));
                                }

                                // Whatever the thumbnail steps produced, imageFile is now the temp
                                // file written from the decoded bitmap; that file is what gets
                                // shown, stored and sent to recognition.
                                imageFile = BitmapUtil.saveBitmapToTempFile(bmp);
                                LogUtil.log("从相册选择图片 身份证 正面 赋值 imgFile 555" + String.valueOf(imageFile));

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 显示图片
                                        ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(ivWidth, ivHeight));
                                        // Because RelativeLayout.LayoutParams are used, the
                                        // ImageView's parent is expected to be a RelativeLayout.
                                        ivCertificate.setImageBitmap(bmp);

                                        // Setting the license file here on the UI thread is what
                                        // lets submitForm's photo check pass after a compressed or
                                        // decoded image.
                                        licenseFile = imageFile;
                                        licenseFilePath = imageFile.getAbsolutePath();
                                    }
                                });

                                // payment 不为 40007 时 识别营业执照图片
                                LogUtil.log("yore 当前 payment 111：" + payment);
                                // Recognition runs only when payment is not "40007" and the type
                                // currently shown is the first list entry, so the type must be
                                // chosen before the photo for the number to be filled in.
                                if (imageFile != null && !payment.equals("40007")) {

                                    // 读取营业执照的营业执照号
                                    String licenseTypeStr = licenseType.getText().toString().trim();
                                    if (!StringUtil.isBlank(licenseTypeStr) && licenseTypeStr.equals("营业执照")) {

                                        LogUtil.log("从相册选择图片 yore 40007 营业执照111 imgFile.getPath()：" + imageFile.getPath());
                                        // The path of the bitmap's temp file is sent; the callback
                                        // gets the raw response text.
                                        OcrService.recognizeLicense(YoreUpgradeLicenseActivity.this, imageFile.getPath(), new OcrService.OcrCallback() {
                                            @Override
                                            public void onResult(final String result) {
                                                // 输出识别出的文字
                                                LogUtil.log("从相册选择图片 yore JSON result:===" + result + "===");
                                                LogUtil.log("从相册选择图片 yore JSON result.length():" + result.length());

                                                // The reply is used only when it is non-blank, lacks
                                                // the template-mismatch message and parses as JSON;
                                                // otherwise the number field keeps what it had.
                                                if (result != null && !StringUtil.isBlank(result) && !result.contains("recognize error, failed to match the template") && isJsonString(result)) {
                                                    JSONObject jsonObject = JSONObject.parseObject(result);
                                                    // The reply is expected to hold a "words_result"
                                                    // object that maps field names to objects carrying a
                                                    // "words" string. A reply without that key leaves the
                                                    // field untouched.
                                                    if (jsonObject.get("words_result") == null) {
                                                        return;
                                                    }
                                                    // The nested value is turned back into text and
                                                    // parsed again to get a JSONObject whose entries can
                                                    // be walked.
                                                    JSONObject words_resultJSON = JSONObject.parseObject(jsonObject.get("words_result").toString());
                                                    Set<?> set1 = words_resultJSON.entrySet();
                                                    // Every field in the reply is visited, but only the
                                                    // social credit code key is used, and its nested
                                                    // "words" value is copied into the number field
                                                    // unless it is the literal meaning "none".
                                                    for (Object set : set1) {
                                                        Map.Entry entry = (Map.Entry) set;
                                                        JSONObject words_resultIndex = JSONObject.parseObject(entry.getValue().toString());
                                                        if (((String) entry.getKey()).equals("社会信用代码")) {
                                                            String businessLicense = words_resultIndex.get("words").toString();
                                                            if (!businessLicense.equals("无")) {
                                                                etBusinessLicense.setText(businessLicense);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                } else if (requestCode == 3) {
                    // The camera branch repeats the gallery steps on the path set by takePhoto,
                    // except that an old thumbnail with the same name is not deleted first.
                    if (!ToastUtil.isEmpty(imagePath)) {
                        File currentFile = new File(imagePath);
                        long currentSize = currentFile.length();

                        // Same 819200-byte threshold as the gallery branch.
                        if (currentSize > 800 * 1024) {

                            me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())
                                    .load(imagePath)
                                    .putGear(3)
                                    .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {

                                        @Override
                                        public void onSuccess(File file) {
                                            LogUtil.log("拍照 file!!" + file.getAbsolutePath());
                                            imagePath = file.getAbsolutePath();
                                            compressedFile = file;
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    }).launch();
                        } else {
                            imageFile = new File(imagePath);
                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 111" + String.valueOf(imageFile));
                            licenseFile = imageFile;
                            licenseFilePath = imageFile.getAbsolutePath();
                        }

                        // As in the gallery branch, a failed decode ends processing here.
                        final Bitmap bmp = ImageUtil.loadBitmapSafe(YoreUpgradeLicenseActivity.this, imagePath);
                        if (bmp != null) {
                            String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/koudai/camera/";
                            String filename = imagePath.substring(imagePath
                                    .lastIndexOf(File.separator) + 1);
                            thumbPath = cacheDir + "thumb_" + filename;
                            try {
                                ImageUtil.compressImageFile(imagePath, thumbPath, 1000, false);
                                if (StringUtil
                                        .isBlank(thumbPath)) {
                                    // 如果缩略图生成为空则直接将原图保存为缩略图
                                    ImageUtil.saveScaledJpeg(YoreUpgradeLicenseActivity.this,
                                            imagePath, thumbPath, bmp, 100);
                                }
                                imageFile = new File(thumbPath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 222" + String.valueOf(imageFile));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (imageFile == null) {
                                try {
                                    // 如果缩略图生成为空则直接将原图保存为缩略图
                                    ImageUtil.saveScaledJpeg(YoreUpgradeLicenseActivity.this,
                                            imagePath, thumbPath, bmp, 100);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                imageFile = new File(thumbPath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 333" + String.valueOf(imageFile));
                            }

                            // The temp file written from the bitmap replaces any thumbnail result
                            // and becomes the shown, stored and recognized file.
                            imageFile = BitmapUtil.saveBitmapToTempFile(bmp);
                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 555" + String.valueOf(imageFile));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 显示图片
                                    ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(ivWidth, ivHeight));
                                    ivCertificate.setImageBitmap(bmp);
                                    licenseFile = imageFile;
                                    licenseFilePath = imageFile.getAbsolutePath();
                                }
                            });

                            // payment 不为 40007 时 识别营业执照图片
                            LogUtil.log("yore 当前 payment 222：" + payment);
                            // Same payment and type conditions as the gallery branch decide
                            // whether recognition runs.
                            if (imageFile != null && !payment.equals("40007")) {

                                // 读取营业执照的营业执照号
                                String licenseTypeStr = licenseType.getText().toString().trim();
                                if (!StringUtil.isBlank(licenseTypeStr) && licenseTypeStr.equals("营业执照")) {

                                    LogUtil.log("yore 40007 营业执照 3333 imgFile.getPath()：" + imageFile.getPath());
                                    OcrService.recognizeLicense(YoreUpgradeLicenseActivity.this, imageFile.getPath(), new OcrService.OcrCallback() {
                                        @Override
                                        public void onResult(final String result) {
                                            // 输出识别出的文字
                                            LogUtil.log("yore JSON result:" + result);

                                            // Same reply checks and parsing as the gallery branch;
                                            // only the social credit code entry can change the
                                            // number field.
                                            if (result != null && !StringUtil.isBlank(result) && !result.contains("recognize error, failed to match the template") && isJsonString(result)) {
                                                JSONObject jsonObject = JSONObject.parseObject(result);
                                                if (jsonObject.get("words_result") == null) {
                                                    return;
                                                }
                                                JSONObject words_resultJSON = JSONObject.parseObject(jsonObject.get("words_result").toString());
                                                Set<?> set1 = words_resultJSON.entrySet();
                                                for (Object set : set1) {
                                                    Map.Entry entry = (Map.Entry) set;
                                                    JSONObject words_resultIndex = JSONObject.parseObject(entry.getValue().toString());
                                                    if (((String) entry.getKey()).equals("社会信用代码")) {
                                                        String businessLicense = words_resultIndex.get("words").toString();
                                                        if (!businessLicense.equals("无")) {
                                                            etBusinessLicense.setText(businessLicense);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }

                        }

                    }
                }
            }
        }.start();
    }

    private void submitForm() {
        // Get input
        selectedLicenseType = licenseType.getText().toString().trim();

        // Both dates are read as shown, in the yyyyMMdd form written by the picker, or the
        // long-term word for the end date.
        startDate = yore_license_startDate_TextView.getText().toString().trim();
        endDate = yore_license_endDate_TextView.getText().toString().trim();

        // A long-term end date is replaced by the fixed far-future value, so it passes through the
        // same ordering and expiry checks and is sent as a real date.
        if (endDate.equals("长期")) {
            endDate = "20991231";
        }

        // Read before the checks so submitLicenseData can send it after the upload.
        licenseNumber = etBusinessLicense.getText().toString().trim();

        // Checks run in order (type, photo, start date, end date, date order, expiry, number); the
        // first failure shows a tip and stops, and only when all pass does the upload start.
        if (StringUtil.isBlank(selectedLicenseType)) {
            ToastUtil.showTip(this, "执照类型未选择");
        } else if (licenseFile == null) {
            ToastUtil.showTip(this, "请先上传执照照片");
        } else if (StringUtil.isBlank(startDate)) {
            ToastUtil.showTip(this, selectedLicenseType + "开始时间不能为空");
        } else if (StringUtil.isBlank(endDate)) {
            ToastUtil.showTip(this, selectedLicenseType + "结束时间不能为空");
        } else {
            // compare date
            Long startDateLong = DateUtil.parseDateMillis(startDate);
            // The start must not be later than the end, and an end date before today is rejected
            // as expired.
            if (!endDate.equals("长期")) {
                Long endDateLong = DateUtil.parseDateMillis(endDate);
                if (startDateLong > endDateLong) {
                    ToastUtil.showTip(this, selectedLicenseType + "开始时间不能大于结束时间");
                    return;
                }

                // check if license expired
                if (DateUtil.isBeforeToday(endDate)) {
                    ToastUtil.showTip(this, selectedLicenseType + "已过期");
                    return;
                }
            }

            // Only a blank number after trimming is rejected; its format is not checked.
            if (licenseNumber == null || "".equals(licenseNumber)) {
                ToastUtil.showTip(this, "请填写执照号码");
            } else {
                uploadLicenseImage();
            }
        }

    }

    /**
     * First step of the two-call submit: upload the photo, then, only on success with a non-empty
     * path, send the license data.
     */
    private void uploadLicenseImage() {
        // The wait dialog stays up across both requests; it is hidden on upload failure or when
        // the second request answers.
        setWaitDialogMessage("上传营业执照图片...");

        NetApi.uploadImage(this, licenseFile, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result;
                try {
                    // A null body skips all handling, so neither follow-up request nor message
                    // happens.
                    if (responseBody != null) {
                        result = new String(responseBody);
                        LogUtil.log("上传营业执照图片 成功 result：" + result);
                        // 处理响应数据
                        org.json.JSONObject json = new org.json.JSONObject(result);
                        // getString throws JSONException when "resultCode" or "msg" is missing;
                        // that is caught below and only printed.
                        String resultCode = json.getString("resultCode");
                        String msg = json.getString("msg");
                        // Only "00" counts as success; any other code hides the dialog and shows a
                        // generic upload-failure toast.
                        if ("00".equals(resultCode)) {
                            String full_picture_path = null;
                            // full_picture_path is optional and read only when present; "path"
                            // below is read with getString and throws JSONException if absent.
                            if (json.has("full_picture_path")) {
                                full_picture_path = json.getString("full_picture_path");
                            }
                            // Example: a blank full_picture_path with path "img/a.jpg" sets
                            // uploadedImageUrl to "img/a.jpg".
                            if (!StringUtil.isBlank(full_picture_path)) {
                                // 当返回路径不为空时候，优先选择绝对路径
                                uploadedImageUrl = full_picture_path;
                            } else {
                                uploadedImageUrl = json.getString("path");
                            }
                            // An empty URL stops before the data request and shows the server's
                            // msg instead.
                            if (uploadedImageUrl.length() > 0) {
                                submitLicenseData();
                            } else {
                                ToastUtil.showToast(YoreUpgradeLicenseActivity.this, msg);
                            }
                        } else {
                            hideWaitDialog();
                            ToastUtil.showToast(YoreUpgradeLicenseActivity.this, "营业执照图片上传失败");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a transport or HTTP error the dialog is hidden and the body, if any, is logged;
            // the user gets no message.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }

            }
        });
    }

    /**
     * Second step, run only after uploadLicenseImage has set uploadedImageUrl; it sends the form
     * values captured by the last submitForm.
     */
    private void submitLicenseData() {
        setWaitDialogMessage("提交更新执照数据...");

        // The user id comes from the same encrypted preference store as payment, defaulting to
        // null when absent.
        String userId = PreferenceUtil.getEncryptedString(YoreUpgradeLicenseActivity.this, "review_user", Context.MODE_PRIVATE, "user_id", null);


        // NATIONAL_LEGAL is the starting value, so any label not matched below is sent as that
        // code.
        String licenseTypeTmp = "NATIONAL_LEGAL";
        if ("营业执照".equals(selectedLicenseType)) {
            licenseTypeTmp = "NATIONAL_LEGAL";
        }

        // The remaining three list labels each map to their own type code.
        if ("事业单位法人证书".equals(selectedLicenseType)) {
            licenseTypeTmp = "INST_RGST_CTF";
        }
        if ("营业执照（多证合一）".equals(selectedLicenseType)) {
            licenseTypeTmp = "NATIONAL_LEGAL_MERGE";
        }
        if ("小微商户证件".equals(selectedLicenseType)) {
            licenseTypeTmp = "XM_MERCHANT_CTF";
        }


        // Arguments go in this order: ids, merchant name, user id, license number, type code,
        // uploaded image path, start and end dates.
        NetApi.yoreUpdateLicense(this, ids, merchantName, userId, licenseNumber, licenseTypeTmp, uploadedImageUrl, startDate, endDate, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result;
                try {
                    // The dialog is hidden first, before the body is checked or parsed, so it
                    // closes even when handling fails.
                    hideWaitDialog();

                    if (responseBody != null) {
                        result = new String(responseBody);
                        LogUtil.log("提交更新执照数据 成功 result:" + result);
                        org.json.JSONObject json = new org.json.JSONObject(result);
                        // This reply uses "code" and "message" keys, unlike the upload reply's
                        // "resultCode" and "msg"; a missing key throws JSONException, which is
                        // only printed.
                        String code = json.getString("code");
                        String message = json.getString("message");
                        // Only "00" counts as success; any other code shows the failure dialog
                        // with the server message.
                        if ("00".equals(code)) {
                            showSuccessDialog();
                        } else {
                            showFailureDialog(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }
            }
        });
    }

    // 成功弹出框
    private void showSuccessDialog() {
        // A single-button dialog; confirming returns to the caller.
        InfoDialogUtils.createDialog(YoreUpgradeLicenseActivity.this, getString(R.string.tip),
                "证件更新成功！", getString(R.string.sure),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", "1");
                        // The caller receives result code 1111 with "isSuccess" set to "1", and
                        // the screen closes.
                        YoreUpgradeLicenseActivity.this.setResult(1111, intent);
                        finish();
                    }
                }).show();
    }

    // 失败弹出框
    private void showFailureDialog(String msg) {
        // The server message is appended to the failure text.
        InfoDialogUtils.createDialog(YoreUpgradeLicenseActivity.this, getString(R.string.tip),
                "证件更新失败，原因" + msg, getString(R.string.sure),
                new View.OnClickListener() {
                    // The button's click handler does nothing here, so the screen stays open and
                    // the user can correct the form and submit again.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Used as a guard before JSONObject.parseObject on the recognition reply.
     */
    public static boolean isJsonString(String str) {
        boolean result;

        try {
            // Any exception while parsing, not only a syntax error, makes the result false.
            JSON.parse(str);
            result = true;
            LogUtil.log("//yore 判断是否为JSON字符串 是JSON");
        } catch (Exception e) {
            result = false;
            LogUtil.log("//yore 判断是否为JSON字符串 不是JSON");
        }
        LogUtil.log("//yore 判断是否为JSON字符串 最终返回 result：" + result);
        return result;
    }

}
