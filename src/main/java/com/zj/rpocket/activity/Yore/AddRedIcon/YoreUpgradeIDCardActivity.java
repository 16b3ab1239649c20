/*
 * Lets the user re-submit identity document details for the record keys passed in as "ids":
 * document type, front and back photos, validity dates and real name. Photos come from the camera
 * or the in-app gallery; onActivityResult decodes them on a worker thread, writes a temp copy and
 * posts the preview to whichever image view pickTargetId names. submitForm validates the form and
 * then starts a strict chain of three requests: front image upload, back image upload, then
 * yoreUpdateIDCard with both returned URLs. Each step starts only from the previous step's
 * success, so frontImageUrl and backImageUrl are both filled before the final request is sent.
 */
package com.zj.rpocket.activity.Yore.AddRedIcon;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.GalleryActivity;
import com.zj.rpocket.base.BaseActivity;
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

import me.goldze.mvvmhabit.utils.compression.Luban;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Yore 升级版 上送身份证信息
 */
public class YoreUpgradeIDCardActivity extends BaseActivity {
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.credentialsText)
    TextView credentialsText;
    @BindView(R.id.ll_whole)
    LinearLayout wholeView;

    @BindView(R.id.yore_license_startDate_TextView)
    TextView yore_license_startDate_TextView;
    @BindView(R.id.yore_license_endDate_TextView)
    TextView yore_license_endDate_TextView;
    @BindView(R.id.yore_license_LongTerm_CheckBox)
    CheckBox yore_license_LongTerm_CheckBox;
    @BindView(R.id.yore_license_linearLayout)
    LinearLayout yore_license_linearLayout;
    @BindView(R.id.etRealName)
    EditText etRealName;
    /**
     * Measured size of ivFront, taken once in measureImageViews and reused as fixed layout params
     * for both previews once a photo is shown.
     */
    int imageWidth;
    int imageHeight;
    /**
     * Read from encrypted preferences in setupViews; in the shown code it is only logged after a
     * camera photo is processed.
     */
    String payment;                    // 支付方式
    /**
     * Path of the uncompressed picked file, set only when that file is at most 819200 bytes.
     */
    String imageFilePath;
    File originalImageFile;            // 原始图片文件
    /**
     * Set by the Luban success callback, which may fire after the worker thread has already built
     * the preview.
     */
    File compressedFile;            // 压缩完的文件
    String credentialsType;            // 证件类型
    /**
     * Wheel popup built in setCredentialsTypes; its selection updates both credentialsText and
     * credentialsCode.
     */
    WheelPicker credentialsPopup;    // 证件类型 popup
    /**
     * Working file for the picture being processed; after each pick it ends up as the file
     * returned by BitmapUtil.saveBitmapToTempFile, which is then copied into frontImageFile or
     * backImageFile.
     */
    private File currentImageFile;
    /**
     * Checked by submitForm before anything is uploaded; null means the front photo has not been
     * chosen yet.
     */
    File frontImageFile;            // 人像面 file 文件
    File backImageFile;             // 国徽面 file 文件
    String frontImagePath;            // 人像面图片路径
    String backImagePath;            // 国徽面图片路径
    TimePickerView datePicker;
    String startDate;
    String endDate;
    String realName;                        // 真实姓名
    /**
     * Shared by both date fields: each click handler sets it before showing the single datePicker,
     * and onTimeSelect reads it to decide which TextView gets the date.
     */
    boolean isPickingStartDate = false;    // 是否正在选择开始时间

    /**
     * File URI handed to the camera as EXTRA_OUTPUT, so the photo is written to the file that
     * takePhoto created.
     */
    Uri imageUri;
    /**
     * Path of the picture being processed. takePhoto sets it before launching the camera, because
     * the camera result carries no path; the gallery branch overwrites it from the "imgPath"
     * extra.
     */
    private String sourceImagePath;
    /**
     * Built as the fixed external-storage folder plus "thumb_" plus the source file name.
     */
    private String thumbImagePath;
    /**
     * Record keys from the launching intent; sent unchanged in the final update request.
     */
    String ids = "";
    /**
     * Server code for the chosen document type; starts as "ID_CARD" to match the default label set
     * in setupViews.
     */
    String credentialsCode = "";
    /**
     * Image view id chosen in showPickDialog; the result handler compares it with R.id.iv_front
     * and R.id.iv_back to decide which side the new picture fills. It stays -1 until the first
     * pick.
     */
    int pickTargetId = -1;
    /**
     * Filled from the upload response of the front image and sent to yoreUpdateIDCard; empty until
     * that upload succeeds.
     */
    String frontImageUrl = "";
    String backImageUrl = "";


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_upgrade_idcard;
    }

    @Override
    protected int getTitleResId() {
        return R.string.upgrade_idcard_info;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // May be null if the launcher passed no "ids" extra; it is only logged and forwarded.
        ids = getIntent().getStringExtra("ids");
        LogUtil.log("来到 更新身份证信息 界面 ids:" + ids);
        setupViews();
    }

    private void setupViews() {
        // Reads "payment" from the encrypted "review_user" preferences, with "" as the default
        // when missing.
        payment = PreferenceUtil.getEncryptedString(this, "review_user", 0, "payment", "");

        ArrayList<String> credentialsTypes = new ArrayList<>();
        credentialsTypes.add("身份证");
        credentialsTypes.add("护照");
        credentialsTypes.add("港澳通行证");
        credentialsTypes.add("台湾通行证");
        credentialsTypes.add("台湾居民居住证");

        // The default is ID card, so a user who never opens the popup submits "ID_CARD" with the
        // label "身份证".
        credentialsCode = "ID_CARD";
        credentialsText.setText("身份证");

        // Must run before the click listener can fire, because that listener dereferences
        // credentialsPopup.
        setCredentialsTypes(credentialsTypes);

        // Shows the type popup anchored to the bottom of the root layout wholeView.
        credentialsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("法人证件类型 点击");
                credentialsPopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
            }
        });
        credentialsText.setText("身份证");

        ivFront.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("身份证 正面 点击");
                showPickDialog(R.id.iv_front);    // 相册 or 拍照
            }
        });

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("身份证 背面 点击");
                showPickDialog(R.id.iv_back);    // 相册 or 拍照
            }
        });

        // Runs once during setup so imageWidth and imageHeight are known before any picture result
        // arrives.
        measureImageViews();

        // Both date fields open the same picker; only the flag set before show() tells
        // onTimeSelect which field to fill.
        yore_license_startDate_TextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("身份证有效期 开始日期 点击");
                isPickingStartDate = true;
                datePicker.show();
            }
        });

        yore_license_endDate_TextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("身份证有效期 结束日期 点击");
                isPickingStartDate = false;
                datePicker.show();
            }
        });

        // Built after the listeners are attached, but before any click can reach
        // datePicker.show(), so datePicker is not null when the user taps.
        initDatePicker();

        // 设置结束时间为长期点击事件
        yore_license_LongTerm_CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking sets the end date text to "长期", which submitForm turns into "20991231";
                // unchecking clears the field so a real end date must be chosen. Picking an end
                // date later also unchecks the box.
                if (yore_license_LongTerm_CheckBox.isChecked()) {
                    //打钩
                    yore_license_endDate_TextView.setText("长期");
                } else {
                    //不打钩
                    yore_license_endDate_TextView.setText("");
                }
            }
        });

        // All validation and network work begins from this single click path.
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("提交 点击");
                submitForm();
            }
        });
    }


    /**
     * 设置证件类型
     */
    public void setCredentialsTypes(final ArrayList<String> types) {
        // A new popup is built on each call, replacing the one stored in credentialsPopup.
        credentialsPopup = new WheelPicker(this);
        credentialsPopup.setData(types);
        credentialsPopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos, int id, int resId) {
                // pos indexes the same list given to setData, so the label and the list stay in
                // step. For example, pos 1 yields "护照", which sets credentialsCode to "PASSPORT".
                String value = types.get(pos);

                LogUtil.log("当前选择的法人执照类型：" + value);

                credentialsText.setText(value);
                // Labels map one-to-one to server codes; a label not listed here leaves the
                // previous credentialsCode unchanged.
                if ("身份证".equals(value)) {
                    credentialsCode = "ID_CARD";
                }
                if ("港澳通行证".equals(value)) {
                    credentialsCode = "HK_MMACAO_CERT";
                }
                if ("护照".equals(value)) {
                    credentialsCode = "PASSPORT";
                }
                if ("台湾通行证".equals(value)) {
                    credentialsCode = "TW_EXIT_CTF";
                }
                if ("台湾居民居住证".equals(value)) {
                    credentialsCode = "TW_RGST_CTF";
                }
            }
        });
    }


    /**
     * id is the tapped image view's resource id; it is stored before the dialog opens so the later
     * activity result knows which side to fill.
     */
    public void showPickDialog(final int id) {
        pickTargetId = id;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] menus = {"拍照", "相册"};
        builder.setItems(menus, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onPickChoice(i);
            }
        });
        // A null listener means cancel only closes the dialog and leaves pickTargetId set.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 选择图片来源
     */
    private void onPickChoice(int choice) {
        // Choice index follows the menus array order: 0 is camera, 1 is gallery.
        switch (choice) {
            case 0:
                // The camera launches only when ToastUtil.checkPermission returns true; otherwise
                // nothing starts here.
                if (ToastUtil.checkPermission(this, 4))
                    takePhoto();
                break;
            case 1:
                if (ToastUtil.checkPermission(this, 3))
                    pickFromGallery();
                break;
        }
    }


    /**
     * 调起系统相机
     */
    public void takePhoto() {
        // A null file means no target for the camera output, so the camera is not opened.
        File imageFile = ImageUtil.createCameraImageFile("");
        if (imageFile == null) {
            showToast("创建文件失败，请重试");
            return;
        }
        imageUri = Uri.fromFile(imageFile);
        // Saved before launching because onActivityResult's camera branch reads only this field to
        // find the photo.
        sourceImagePath = imageFile.getAbsolutePath();

        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 3 routes the result to the camera branch of onActivityResult.
        startActivityForResult(getImageByCamera, 3);
    }


    /**
     * 从相册中选择
     */
    public void pickFromGallery() {
        // The "single" extra is passed to GalleryActivity, which is expected to return the chosen
        // path in "imgPath".
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        // Request code 2 routes the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 2);
    }


    private void measureImageViews() {
        // A spec of size 0 with UNSPECIFIED lets the view report its natural size with no limit
        // from the parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivFront.measure(w, h);

        imageHeight = ivFront.getMeasuredHeight();
        imageWidth = ivFront.getMeasuredWidth();
    }


    /**
     * Both branches share one flow: compress large files asynchronously, otherwise record the
     * original file; decode a bitmap; write a thumbnail and a temp file; then on the UI thread
     * show the bitmap and store the file for the side named by pickTargetId. Codes other than 2
     * and 3 do nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent returnData) {
        // Decoding and file writes run off the main thread; every view change is posted back
        // through runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                if (requestCode == 2) { // 相册: return imgpath
                    if (returnData != null) {
                        // A null "imgPath" keeps the previous sourceImagePath, so a stale path
                        // from an earlier pick may be processed again.
                        String result = returnData.getStringExtra("imgPath");
                        if (result != null) {
                            sourceImagePath = result;
                        }

                        // An empty path means no picture to process, so neither the preview nor
                        // the stored file changes.
                        if (!ToastUtil.isEmpty(sourceImagePath)) {

                            File file_res = new File(sourceImagePath);
                            // Files over 819200 bytes go through Luban at gear 3. Luban runs
                            // asynchronously, so the bitmap load below still reads the original
                            // path at this moment.
                            if (file_res.length() > 819200L) {
                                Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext()).load(sourceImagePath).putGear(3)
                                        .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {

                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                LogUtil.log("从相册选择图片 file!!" + file.getAbsolutePath());
                                                // The compressed path replaces sourceImagePath only
                                                // when the callback fires, which may be after this
                                                // thread has finished.
                                                sourceImagePath = file.getAbsolutePath();
                                                compressedFile = file;

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }

                                        }).launch();
                            } else {
                                // Small files are used as they are, with no compression step.
                                currentImageFile = new File(sourceImagePath);
                                LogUtil.log("身份证 正面 赋值 imgFile 111" + currentImageFile);
                                originalImageFile = currentImageFile;
                                imageFilePath = originalImageFile.getAbsolutePath();
                            }


                            // Decoding can fail; a null bitmap skips the preview and leaves the
                            // stored front or back file unchanged.
                            Bitmap image = ImageUtil.loadBitmapSafe(YoreUpgradeIDCardActivity.this, sourceImagePath);
                            if (image != null) {
                                // Thumbnails go to a fixed folder under external storage, whatever
                                // folder the source lives in.
                                String diskpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";

                                String sImgPath = sourceImagePath;
                                // Takes the text after the last separator. For example,
                                // "/sdcard/DCIM/a.jpg" gives "a.jpg", so the thumbnail path ends
                                // in "/thumb_a.jpg".
                                String imgName = sImgPath.substring(sImgPath.lastIndexOf(File.separator) + 1);

                                try {
                                    String thumbImgStr = "thumb_" + imgName;
                                    thumbImagePath = diskpath + thumbImgStr;
                                    // An old thumbnail with the same name is deleted first, so
                                    // compressImageFile writes a fresh file.
                                    if (new File(thumbImagePath).exists()) {
                                        new File(thumbImagePath).delete();
                                    }
                                    // Writes a compressed copy with limit 1000 to thumbImagePath;
                                    // an IOException skips straight to the catch and leaves
                                    // currentImageFile as it was.
                                    ImageUtil.compressImageFile(sourceImagePath, thumbImagePath, 1000, false);
                                    // thumbImagePath was just assigned a non-empty string, so this
                                    // fallback save runs only if that path is blank.
                                    if (StringUtil.isBlank(thumbImagePath)) {
                                        ImageUtil.saveScaledJpeg(YoreUpgradeIDCardActivity.this, sourceImagePath, thumbImagePath, image, 100);
                                    }
                                    currentImageFile = new File(thumbImagePath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 222" + currentImageFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // Fallback for the case where currentImageFile is still null after
                                // the try block, for example when compression threw on the very
                                // first pick.
                                if (currentImageFile == null) {
                                    try {
                                        ImageUtil.saveScaledJpeg(YoreUpgradeIDCardActivity.this, sourceImagePath, thumbImagePath, image, 100);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    currentImageFile = new File(thumbImagePath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 333" + currentImageFile);
                                }

                                // This result is what becomes frontImageFile or backImageFile and
                                // is later uploaded, whatever the thumbnail steps produced.
                                currentImageFile = BitmapUtil.saveBitmapToTempFile(image);

                                LogUtil.log("从相册选择图片 身份证 正面 赋值 imgFile 555" + currentImageFile);

                                // View changes must happen on the main thread. The runnable reads
                                // currentImageFile and pickTargetId when it runs, not when it is
                                // posted.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The fixed measured size is applied before the bitmap so
                                        // the preview keeps the placeholder's dimensions instead
                                        // of the photo's.
                                        if (pickTargetId == R.id.iv_front) {
                                            ivFront.setLayoutParams(
                                                    new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                                            ivFront.setImageBitmap(image);
                                            frontImageFile = currentImageFile;
                                            frontImagePath = currentImageFile.getAbsolutePath();
                                            LogUtil.log("身份证 正面 赋值 222");
                                        }
                                        // Separate ifs rather than else-if; the ids are distinct,
                                        // so at most one side is filled for each result.
                                        if (pickTargetId == R.id.iv_back) {
                                            ivBack.setLayoutParams(
                                                    new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                                            ivBack.setImageBitmap(image);
                                            backImageFile = currentImageFile;
                                            backImagePath = currentImageFile.getAbsolutePath();
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else if (requestCode == 3) { // 相机: 设置相机拍摄的图片
                    // The camera branch relies wholly on sourceImagePath set in takePhoto, since
                    // EXTRA_OUTPUT means no path comes back in the intent.
                    if (!ToastUtil.isEmpty(sourceImagePath)) {
                        File file_res = new File(sourceImagePath);
                        // Same 819200-byte limit and asynchronous Luban gear-3 compression as in
                        // the gallery branch.
                        if (file_res.length() > 819200L) {
                            Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext()).load(sourceImagePath).putGear(3)
                                    .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            LogUtil.log("拍照 file!!" + file.getAbsolutePath());
                                            sourceImagePath = file.getAbsolutePath();
                                            compressedFile = file;
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                    }).launch();
                        } else {
                            currentImageFile = new File(sourceImagePath);
                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 111" + currentImageFile);
                            originalImageFile = currentImageFile;
                            imageFilePath = originalImageFile.getAbsolutePath();
                        }


                        // Camera flow from here matches the gallery flow, except that no old
                        // thumbnail is deleted before compressImageFile writes.
                        Bitmap image = ImageUtil.loadBitmapSafe(YoreUpgradeIDCardActivity.this, sourceImagePath);
                        if (image != null) {
                            String diskpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";

                            String sImgPath = sourceImagePath;
                            String imgName = sImgPath.substring(sImgPath.lastIndexOf(File.separator) + 1);

                            try {
                                String thumbImgStr = "thumb_" + imgName;
                                thumbImagePath = diskpath + thumbImgStr;
                                ImageUtil.compressImageFile(sourceImagePath, thumbImagePath, 1000, false);
                                if (StringUtil.isBlank(thumbImagePath)) {
                                    ImageUtil.saveScaledJpeg(YoreUpgradeIDCardActivity.this, sourceImagePath, thumbImagePath, image, 100);
                                }
                                currentImageFile = new File(thumbImagePath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 222" + currentImageFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (currentImageFile == null) {
                                try {
                                    ImageUtil.saveScaledJpeg(YoreUpgradeIDCardActivity.this, sourceImagePath, thumbImagePath, image, 100);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                currentImageFile = new File(thumbImagePath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 333" + currentImageFile);
                            }

                            // As in the gallery branch, the temp file written from the decoded
                            // bitmap becomes the file that is uploaded.
                            currentImageFile = BitmapUtil.saveBitmapToTempFile(image);

                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 555" + currentImageFile);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (pickTargetId == R.id.iv_front) {
                                        ivFront.setLayoutParams(
                                                new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                                        ivFront.setImageBitmap(image);
                                        frontImageFile = currentImageFile;
                                        frontImagePath = currentImageFile.getAbsolutePath();
                                        LogUtil.log("身份证 正面 赋值 222");
                                    }
                                    if (pickTargetId == R.id.iv_back) {
                                        ivBack.setLayoutParams(
                                                new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                                        ivBack.setImageBitmap(image);
                                        backImageFile = currentImageFile;
                                        backImagePath = currentImageFile.getAbsolutePath();
                                    }
                                }
                            });
                            // Logs the payment preference read during setup; nothing here changes
                            // it.
                            LogUtil.log("yore 当前 payment 222：" + payment);
                        }
                    }
                }
            }
        }.start();
    }


    /**
     * Builds one shared year-month-day picker whose custom layout supplies its own finish and
     * cancel buttons.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 sets the lower bound to 23 February
        // 1900.
        startDate.set(1900, 1, 23);//起始日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);//终止日期

        // The selection callback fires only through returnData(), which the custom finish button
        // calls.
        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, String toDateStr, String toTimeStr) {
                // A null date changes neither field.
                if (date != null) {
                    if (isPickingStartDate) {
                        /* 设置有效日期 */
                        String effectiveDateStr = DateUtil.reformatDateYmd("yyyyMMdd", DateUtil.formatCompactDate(date));
                        // The date is formatted compactly and then reformatted through DateUtil
                        // with the "yyyyMMdd" pattern before it is shown; submitForm later parses
                        // this same text.
                        yore_license_startDate_TextView.setText(effectiveDateStr);
                    } else {
                        // 失效日期
                        String expireDateStr = DateUtil.reformatDateYmd("yyyyMMdd", DateUtil.formatCompactDate(date));
                        yore_license_endDate_TextView.setText(expireDateStr);
                        // A concrete end date clears the long-term box so the two inputs cannot
                        // disagree.
                        yore_license_LongTerm_CheckBox.setChecked(false);
                    }
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // These ids must exist in R.layout.pickerview_custom_lunar, or the lookups return
                // null and setting the listeners fails.
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() triggers onTimeSelect with the wheel's current date;
                        // dismiss() then closes the picker.
                        datePicker.returnData();
                        datePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the picker without calling returnData, so neither date
                        // field changes.
                        datePicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
    }


    /**
     * 提交表单
     */
    private void submitForm() {
        // The shown label, not credentialsCode, is used here; it only prefixes the error messages.
        credentialsType = credentialsText.getText().toString().trim();
        startDate = yore_license_startDate_TextView.getText().toString().trim();
        endDate = yore_license_endDate_TextView.getText().toString().trim();
        // The long-term text becomes a fixed far date, so later checks compare against 20991231
        // rather than text.
        if (endDate.equals("长期")) {
            endDate = "20991231";
        }
        realName = etRealName.getText().toString().trim();

        // Checks stop at the first failure with a toast, in order: front photo, back photo, start
        // date, end date, date order, expiry, real name.
        if (frontImageFile == null) {
            ToastUtil.showToast(this, "请选择'人像面'照片");
            return;
        }
        if (backImageFile == null) {
            ToastUtil.showToast(this, "请选择'国徽面'照片");
            return;
        }
        if (StringUtil.isBlank(startDate)) {
            ToastUtil.showToast(this, credentialsType + "开始时间不能为空");
            return;
        }
        if (StringUtil.isBlank(endDate)) {
            ToastUtil.showToast(this, credentialsType + "结束时间不能为空");
            return;
        }
        // DateUtil.parseDateMillis turns the shown date text into epoch milliseconds so the two
        // dates can be compared.
        Long startDateLong = DateUtil.parseDateMillis(startDate);
        if (!endDate.equals("长期")) {
            Long endDateLong = DateUtil.parseDateMillis(endDate);
            // A start after the end is rejected; equal dates pass.
            if (startDateLong > endDateLong) {
                ToastUtil.showToast(this, credentialsType + "开始时间不能大于结束时间");
                return;
            }
            // 判断是否过期
            boolean isExpired = DateUtil.isBeforeToday(endDate);
            // DateUtil.isBeforeToday decides whether the end date lies before today; an expired
            // document is rejected before any upload.
            if (isExpired) {
                ToastUtil.showToast(this, credentialsType + "已过期");
                return;
            }
        }

        // Trimmed text, so a name of only spaces counts as blank.
        if (StringUtil.isBlank(realName)) {
            ToastUtil.showToast(this, "真实姓名不能为空");
            return;
        }

        // Only the first request starts here; the back upload and the final update follow from its
        // success.
        uploadFrontImage();
    }


    /**
     * First step of the chain; on success with a usable URL it calls uploadBackImage.
     */
    private void uploadFrontImage() {
        setWaitDialogMessage("上传'人像面'图片...");
        // The response handler's callbacks run later; this method returns right after the request
        // starts.
        NetApi.uploadImage(this, frontImageFile, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (responseBody != null) {
                        String result = new String(responseBody);
                        LogUtil.log("上传'人像面'图片 成功 result：" + result);
                        JSONObject object = new JSONObject(result);
                        String resultCode = object.getString("resultCode");
                        String resultMsg = object.getString("msg");
                        // "00" in resultCode means success. getString throws JSONException if
                        // resultCode or msg is missing, and the catch only prints the stack trace.
                        if ("00".equals(resultCode)) {
                            String fullImagePath = null;
                            // full_picture_path is preferred when present and non-blank. For
                            // example, {"resultCode":"00","msg":"","path":"p.jpg"} falls back to
                            // path and gives "p.jpg".
                            if (object.has("full_picture_path")) {
                                fullImagePath = object.getString("full_picture_path");
                            }
                            if (!StringUtil.isBlank(fullImagePath)) {
                                frontImageUrl = fullImagePath;
                            } else {
                                frontImageUrl = object.getString("path");
                            }
                            // An empty URL stops the chain and shows the server's msg instead of
                            // uploading the back image.
                            if (frontImageUrl.length() > 0) {
                                uploadBackImage();
                            } else {
                                ToastUtil.showMessage(YoreUpgradeIDCardActivity.this, resultMsg);
                            }
                        } else {
                            // A non-"00" code hides the wait dialog and reports a front upload
                            // failure.
                            hideWaitDialog();
                            ToastUtil.showMessage(YoreUpgradeIDCardActivity.this, "'人像面'图片上传失败");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Transport or HTTP failures hide the wait dialog and only log the response body; no
            // message is shown to the user.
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
     * Second step of the chain; reached only after frontImageUrl has been set by a successful
     * front upload.
     */
    private void uploadBackImage() {
        setWaitDialogMessage("上传'国徽面'图片...");
        // Same response handling as the front upload, but it writes backImageUrl and continues to
        // updateIdCard.
        NetApi.uploadImage(this, backImageFile, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    if (responseBody != null) {
                        String result = new String(responseBody);
                        LogUtil.log("上传'国徽面'图片 成功 result：" + result);
                        JSONObject object = new JSONObject(result);
                        String resultCode = object.getString("resultCode");
                        String resultMsg = object.getString("msg");
                        if ("00".equals(resultCode)) {
                            String fullImagePath = null;
                            if (object.has("full_picture_path")) {
                                fullImagePath = object.getString("full_picture_path");
                            }
                            if (!StringUtil.isBlank(fullImagePath)) {
                                backImageUrl = fullImagePath;
                            } else {
                                backImageUrl = object.getString("path");
                            }
                            // Both image URLs are non-empty from here on, which updateIdCard
                            // relies on.
                            if (backImageUrl.length() > 0) {
                                updateIdCard();
                            } else {
                                ToastUtil.showMessage(YoreUpgradeIDCardActivity.this, resultMsg);
                            }
                        } else {
                            hideWaitDialog();
                            ToastUtil.showMessage(YoreUpgradeIDCardActivity.this, "'国徽面'图片上传失败");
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


    // 提交身份证信息
    private void updateIdCard() {
        // Reads "user_id" from the encrypted "review_user" preferences; the default is null, not
        // an empty string.
        String customerNo = PreferenceUtil.getEncryptedString(this, "review_user", 0, "user_id", null);

        setWaitDialogMessage("提交更新证件数据...");
        // Sends the server code credentialsCode, not the shown label, together with the dates as
        // validated, where a long-term end is already "20991231".
        NetApi.yoreUpdateIDCard(this, ids,
                credentialsCode, frontImageUrl, backImageUrl, realName, startDate, endDate, customerNo,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            // The wait dialog is hidden first, so it closes even when the JSON
                            // parse below throws.
                            hideWaitDialog();
                            if (responseBody != null) {
                                String result = new String(responseBody);
                                LogUtil.log("提交更新证件数据 成功 result:" + result);
                                JSONObject object = new JSONObject(result);
                                // This response uses the keys "code" and "message", unlike the
                                // upload responses, which use "resultCode" and "msg".
                                String code = object.getString("code");
                                String message = object.getString("message");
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
                        // A failed update only hides the dialog and logs the body; the form stays
                        // open for another try.
                        hideWaitDialog();
                        if (responseBody != null) {
                            LogUtil.log(new String(responseBody));
                        }
                    }
                });
    }


    /**
     * The activity closes only after the user confirms the dialog.
     */
    private void showSuccessDialog() {
        InfoDialogUtils.createDialog(this, getString(R.string.tip),
                "证件更新成功！", getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", "1");
                        // The caller receives result code 1111 with "isSuccess" set to "1" in the
                        // intent extras.
                        setResult(1111, intent);
                        finish();
                    }
                }).show();
    }


    /**
     * Shows the server message after a fixed prefix; the activity stays open so the user can
     * change the form and submit again.
     */
    private void showFailureDialog(String errMsg) {
        InfoDialogUtils.createDialog(this, getString(R.string.tip),
                "证件更新失败，原因" + errMsg, getString(R.string.sure), new View.OnClickListener() {
                    // An empty handler: the confirm button closes nothing and leaves the form as
                    // it is.
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }

}
