/*
 * Runs the add-inspection form for one merchant. On start it reads the merchant id and name from
 * the intent, loads questions for the current business status, and starts a one-shot AMap location
 * fix; the address from that fix fills the province, city, area, street-address and watermark
 * fields. Photos from the camera or gallery are watermarked and saved as thumb_ files on a worker
 * thread, then passed to messageHandler, which stores each path in imageUrls under the view
 * model's selected photo index. Submitting copies answers into questionList, uploads each
 * non-blank image in turn, writes each returned URL into its photo question, and then serializes
 * every question to JSON. That JSON is either saved to preferences or posted together with the
 * location and business status.
 */
package com.zj.rpocket.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.AppSettingsNavigator;
import com.zj.rpocket.databinding2.ActivityAddInspectionBinding;
import com.zj.rpocket.model.BaseModel;
import com.zj.rpocket.model.Inspection2;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.BitmapUtil;
import com.zj.rpocket.vm.AddInspectionViewModel;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

//新增巡检项目

public class AddInspectionActivity extends BaseActivity<ActivityAddInspectionBinding, AddInspectionViewModel> {

    /**
     * File URI sent as EXTRA_OUTPUT, so the camera app writes the full-size photo into the same
     * file whose path openCamera stores in capturePath.
     */
    Uri photoUri;

    /**
     * Path of the current source image. openCamera sets it, and the gallery result replaces it
     * with the picked path. The result branches and message 8 read it, and message 8 deletes that
     * file after making the thumbnail.
     */
    private String capturePath;
    /**
     * Either the source file itself, when it is already a thumb_ file that exists in the target
     * folder, or that folder plus "thumb_" plus the source file name.
     */
    private String thumbnailPath;
    /**
     * The thumbnail that message 1 records into imageUrls. It must be assigned before message 1 is
     * sent, because that message reads the field rather than the message payload.
     */
    private File imgFile;
    /**
     * One local file path per photo slot, indexed like viewModel.photoItems and walked by
     * uploadIndex during submit. A blank entry means the slot has no photo, and the upload loop
     * skips it.
     */
    String[] imageUrls = new String[1];
    /**
     * Makes the first image message reallocate imageUrls even when its length already equals the
     * photo count, replacing the initial one-element array.
     */
    boolean firstUpload = true;
    /**
     * Next imageUrls position to upload. Message 5 advances it, and it is reset to 0 once every
     * slot is done or when a response is rejected, so the next submit starts again at slot 0.
     */
    int uploadIndex = 0;
    /**
     * Taken from the intent extra. It is sent with the submission and also used as the storage key
     * in saveLocalJson.
     */
    String merchantId;

    /**
     * Holds the photo after the rotation step of the latest addWatermark call; each call
     * overwrites it.
     */
    Bitmap rotatedBitmap;

    /**
     * Passed unchanged with every loadInspectionData call made here.
     */
    String queryText;
    /**
     * The two status buttons set this to NORMAL or ABNORMAL and reload the questions; the submit
     * request sends whichever value it holds at that moment.
     */
    String businessStatus = "NORMAL";//默认进来 先传 “NORMAL” 可切换

    //新增地址字段
    public AMapLocationClient locationClient = null;//定位
    //定位类
    public AMapLocationClientOption locationOption = null;
    /**
     * Empty strings until a location fix succeeds, so the watermark and the submit call always
     * receive non-null text even with no fix.
     */
    String provinceName = "";
    String cityName = "";
    String areaName = "";
    String addressName = "";
    /**
     * The label prefix plus the full geocoded address. It is used as watermark text and, with the
     * prefix stripped, as the answer remark for photo answers.
     */
    String photoAddress = "";

    /**
     * Receives fixes from the client built in initLocation. A fix with error code 0 fills the
     * address fields and stops the client; any other code is only logged, so the fields keep their
     * earlier values.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            // A null location skips every update, so the previous address fields stay in place.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    int locationType = aMapLocation.getLocationType();
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    float accuracy = aMapLocation.getAccuracy();//获取精度信息
                    String address = aMapLocation.getAddress();//地址
                    String country = aMapLocation.getCountry();//国家信息
                    //地址字段
                    addressName = address;
                    String province = aMapLocation.getProvince();//省信息
                    provinceName = province;
                    String city = aMapLocation.getCity();//城市信息
                    cityName = city;
                    String district = aMapLocation.getDistrict();//城区信息
                    areaName = district;
                    //去除相同字符然后在赋值
                    addressName = addressName.replace(provinceName, "");
                    addressName = addressName.replace(cityName, "");
                    addressName = addressName.replace(areaName, "");
                    LogUtil.log("259 需求 商户巡检 新增地址字段 provinceName:" + provinceName);
                    LogUtil.log("259 需求 商户巡检 新增地址字段 cityName:" + cityName);
                    LogUtil.log("259 需求 商户巡检 新增地址字段 areaName:" + areaName);
                    LogUtil.log("259 需求 商户巡检 新增地址字段 addressName:" + addressName);

                    String street = aMapLocation.getStreet();//街道信息
                    String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                    String cityCode = aMapLocation.getCityCode();//城市编码
                    String adCode = aMapLocation.getAdCode();//地区编码
                    String aoiName = aMapLocation.getAoiName();//AOI信息
                    String buildingId = aMapLocation.getBuildingId();//建筑物Id
                    String floor = aMapLocation.getFloor();//楼层


                    int accuracyStatus = aMapLocation.getGpsAccuracyStatus();
                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    df.format(date);
                    LogUtil.log("================= 高德定位 返回成功 =================");
                    LogUtil.log("locationType：" + locationType);
                    LogUtil.log("latitude：" + latitude);
                    LogUtil.log("longitude：" + longitude);
                    LogUtil.log("accuracy：" + accuracy);
                    LogUtil.log("address：" + address);
                    LogUtil.log("country：" + country);
                    LogUtil.log("province：" + province);
                    LogUtil.log("city：" + city);
                    LogUtil.log("district：" + district);
                    LogUtil.log("street：" + street);
                    LogUtil.log("streetNum：" + streetNum);
                    LogUtil.log("cityCode：" + cityCode);
                    LogUtil.log("adCode：" + adCode);
                    LogUtil.log("aoiName：" + aoiName);
                    LogUtil.log("buildingId：" + buildingId);
                    LogUtil.log("floor：" + floor);
                    LogUtil.log("accuracyStatus：" + accuracyStatus);
                    LogUtil.log("================= 高德定位 返回成功 end =================");

                    // Built from the untrimmed full address, so the watermark still shows
                    // province, city and district.
                    photoAddress = "拍摄地址：" + address;
                    // Stops the client after the first good fix; together with setOnceLocation,
                    // this means one photo session uses one address.
                    locationClient.stopLocation();
                } else {
                    //显示错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }

        }
    };

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity.
     * Worker-thread results reach the view model through it. It dispatches on msg.what: 8 makes a
     * thumbnail, 1 fills a photo slot, 5 uploads one image, and 6 builds and sends the form.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Loads a scaled bitmap from capturePath, saves or reuses its thumb_ copy, deletes the
            // source, and reposts the bitmap as message 1.
            if (msg.what == 8) {
                /**
                 * 保存拍摄照片 生成缩略图
                 */

                //读取压缩图片
                Bitmap bitmap = ImageUtil.loadScaledBitmap(capturePath, 500, 350);
                if (bitmap != null) {

                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/koudai_review/camera/";

                    // Keeps the text after the last separator. For example, ".../camera/IMG_1.jpg"
                    // gives "IMG_1.jpg", so the thumbnail becomes rootPath + "thumb_IMG_1.jpg".
                    String filename = capturePath.substring(capturePath.lastIndexOf(File.separator) + 1);
                    String fullPath = rootPath + filename;

                    // An existing thumbnail is reused rather than written again, so a second pick
                    // of the same file costs no extra save.
                    if (filename.startsWith("thumb_") && new File(fullPath).exists()) {
                        thumbnailPath = fullPath;
                        imgFile = new File(thumbnailPath);
                    } else {
                        String thumbName = "thumb_" + filename;
                        thumbnailPath = rootPath + thumbName;
                        if (new File(thumbnailPath).exists()) {
                            imgFile = new File(thumbnailPath);
                        } else {
                            //保存缩略图
                            try {
                                // If the save throws, the trace is printed and the branch still
                                // continues to delete the source and post message 1.
                                ImageUtil.saveScaledJpeg(AddInspectionActivity.this, capturePath, thumbnailPath, bitmap, 90);
                                imgFile = new File(thumbnailPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    //保存完后，删除原图
                    new File(capturePath).delete();

                    // Posting instead of handling inline puts the slot update in a later pass of
                    // the same handler.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bitmap;
                    messageHandler.sendMessage(message);
                }
            } else if (msg.what == 1 && msg.obj != null) {
                // The array is sized from photoItems on the first image, and sized again whenever
                // the number of photo slots changes, for example after switching business status.
                if (firstUpload || imageUrls.length != viewModel.photoItems.size()) {
                    imageUrls = new String[viewModel.photoItems.size()];
                    firstUpload = false;
                    LogUtil.log("msg.what == 1  && msg.obj != null urls：" + imageUrls);
                }
                // selectedPhotoIndex is read only now, so it must still point at the slot the
                // photo was taken for and be below photoItems.size().
                imageUrls[viewModel.selectedPhotoIndex] = imgFile.getAbsolutePath();
                LogUtil.log("msg.what == 1  && msg.obj != null 222 imgFile:" + imgFile);
                LogUtil.log("msg.what == 1  && msg.obj != null 222 imgFile.getAbsolutePath():" + imgFile.getAbsolutePath());
                // Setting the observable image is what lets the bound layout show the preview.
                viewModel.photoItems.get(viewModel.selectedPhotoIndex).image.set((Bitmap) msg.obj);
                LogUtil.log("msg.what == 1  && msg.obj != null 222 viewModel.position:" + viewModel.selectedPhotoIndex);
            } else if (msg.what == 5) {//上传图片
                // Sequential upload: each message handles only the slot at uploadIndex, and the
                // next message 5 is posted only after that slot is skipped or its upload succeeds.
                int total = imageUrls.length;
                if (total > 0) {
                    // Example with imageUrls ["a", "", "b"]: slot 0 uploads, slot 1 is skipped,
                    // slot 2 uploads, then uploadIndex reaches 3 == total, so message 6 is posted
                    // and the index returns to 0.
                    if (StringUtil.isBlank(imageUrls[uploadIndex])) {
                        uploadIndex++;
                        if (uploadIndex == total) {
                            Message message = new Message();
                            message.what = 6;
                            messageHandler.sendMessage(message);
                            uploadIndex = 0;
                        } else {
                            Message message = new Message();
                            message.what = 5;
                            messageHandler.sendMessage(message);
                        }
                    } else {
                        // Shown before each request and dismissed in both callbacks, so each image
                        // shows its own progress dialog.
                        showDialog("");
                        NetApi.uploadImage(AddInspectionActivity.this, new File(imageUrls[uploadIndex]), "B08", new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                dismissDialog();
                                try {
                                    if (responseBody != null) {
                                        String response = new String(responseBody);
                                        LogUtil.log(response);

                                        JSONObject json = new JSONObject(response);

                                        // Only resultCode "00" counts as success. The URL comes
                                        // from full_picture_path when that key exists and is
                                        // non-blank, otherwise from path.
                                        if ("00".equals(json.getString("resultCode"))) {

                                            String url = null;
                                            if(json.has("full_picture_path")){
                                                url = json.getString("full_picture_path");
                                            }
                                            if (StringUtil.isBlank(url)) {
                                                url = json.getString("path");
                                            }

                                            // Relies on photoList sharing indexes with imageUrls,
                                            // so slot k's upload result lands on photo question k.
                                            Inspection3 item = viewModel.photoList.get(uploadIndex);
                                            int index = viewModel.questionList.indexOf(item);

                                            // The answer is written on the shared Inspection3
                                            // object. The set call below then puts that same
                                            // object back at its position in questionList.
                                            item.getAnswer().setValue(url);
                                            viewModel.questionList.set(index, item);

                                            uploadIndex++;
                                            if (uploadIndex == total) {
                                                Message message = new Message();
                                                message.what = 6;
                                                messageHandler.sendMessage(message);
                                                uploadIndex = 0;
                                            } else {
                                                Message message = new Message();
                                                message.what = 5;
                                                messageHandler.sendMessage(message);
                                            }
                                        } else {
                                            // A rejected upload stops the chain without posting
                                            // message 6, so nothing is submitted. The next tap
                                            // restarts from slot 0 and re-uploads earlier images.
                                            uploadIndex = 0;
                                            ToastUtil.show(AddInspectionActivity.this, "图片上传失败");
                                        }
                                    } else {
                                        uploadIndex = 0;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    uploadIndex = 0;
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                // The index is reset only when a body came back; with no body it
                                // keeps its position for the next message 5.
                                dismissDialog();
                                if (responseBody != null) {
                                    LogUtil.log(new String(responseBody));
                                    uploadIndex = 0;
                                }
                            }
                        });
                    }
                } else {
                    uploadIndex = 0;
                    Message message = new Message();
                    message.what = 6;
                    messageHandler.sendMessage(message);
                }
            } else if (msg.what == 6) {//重组表单

                // A photo question marked "是" as required with a blank answer stops the submit
                // with a toast. Saving with isSaveOnly skips this check, so incomplete photos can
                // still be stored.
                List<Inspection3> photoList = viewModel.photoList;
                if (photoList.size() > 0) {
                    for (Inspection3 item : photoList) {
                        if (StringUtil.isBlank(item.getAnswer().getValue()) && "是".equals(item.getIsRequired())) {
                            if(!isSaveOnly) {
                                ToastUtils.showShort("请完成 现场图片");
                                return;
                            }
                        }
                    }
                }

                // One Inspection2 per question, in questionList order. Answers containing ".jpg"
                // get the capture address without its label as their remark; for example, "拍摄地址：X
                // Road" gives "X Road".
                List<Inspection2> inspectionList = new ArrayList<>();
                for (Inspection3 question : viewModel.questionList) {
                    Inspection2 item = new Inspection2();
                    item.setQuestionId(question.getId());
                    item.setAnswer(question.getAnswer().getValue());
                    if (question.getAnswer().getValue().contains(".jpg")) {
                        item.setAnswerRemark(photoAddress.replace("拍摄地址：", ""));
                    }
                    inspectionList.add(item);
                }

                // The serialized list is the single payload used both for local saving and for the
                // network call.
                String json = new Gson().toJson(inspectionList);
                LogUtil.log("json~~" + json);
                if (isSaveOnly) {
                    LogUtil.log("当前 是 保存操作 不提交");
                    saveLocalJson(json);
                } else {
                    LogUtil.log("当前 不是 保存操作 提交");
                    // Subscribe shows the dialog. A "00" result toasts, sets RESULT_OK and
                    // finishes; any other code shows the server message, or the code itself when
                    // the message is blank. An error shows the throwable's message.
                    NetApi.retrofit2_addInspection(AddInspectionActivity.this, viewModel.getLifecycleProvider(),
                            new io.reactivex.functions.Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    handleSubscribe(disposable);
                                }

                                public void handleSubscribe(Disposable disposable) {
                                    showDialog("");
                                }
                            },
                            new io.reactivex.functions.Consumer<BaseModel>() {
                                @Override
                                public void accept(BaseModel model) throws Exception {
                                    handleResponse(model);
                                }

                                public void handleResponse(BaseModel model) {
                                    dismissDialog();
                                    if (model != null) {
                                        String resultCode = model.getResultCode();

                                        if ("00".equals(resultCode)) {
                                            ToastUtils.showShort("提交成功");
                                            setResult(RESULT_OK);
                                            finish();
                                        } else {
                                            String msg = model.getMsg();
                                            if (!StringUtil.isBlank(msg)) {
                                                ToastUtils.showShort(msg);
                                            } else {
                                                ToastUtils.showShort("返回的响应码：" + resultCode);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort("提交失败");
                                    }
                                }

                            },
                            new io.reactivex.functions.Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                                @Override
                                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                                    handleError(throwable);
                                }

                                public void handleError(me.goldze.mvvmhabit.http.ResponseThrowable throwable) {
                                    dismissDialog();
                                    ToastUtils.showShort(throwable.message);
                                }
                            },
                            new io.reactivex.functions.Action() {
                                @Override
                                public void run() throws Exception {

                                }
                            }, merchantId, viewModel.detailId, viewModel.merchantCheck, json
                            ,provinceName, cityName, areaName, addressName, businessStatus, photoAddress);
                }
            }
            }
        };
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base activity for this screen's binding.
        return R.layout.activity_add_inspection;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id that the base activity uses to bind the view model into the
        // layout.
        return 2;
    }

    /**
     * When true, message 6 skips the required-photo check and stores the JSON locally instead of
     * posting it.
     */
    Boolean isSaveOnly = false;
    Boolean pendingFlag = false;

    //初始化
    @Override
    public void initData() {
        LogUtil.log("来到 巡检项目 界面");
        // The base setup runs before the intent extras are read.
        super.initData();

        merchantId = getIntent().getStringExtra("merchantId");
        // Copied into the view model before the first loadInspectionData call.
        viewModel.merchantId = merchantId;
        viewModel.nameText.set(getIntent().getStringExtra("merchantName"));

        // The first load always uses the default NORMAL status.
        viewModel.loadInspectionData(businessStatus, queryText, false);

        //定位初始化
        initLocation();

        // The location fix is started before the buttons are wired, so it may already be running
        // when the user taps.
        initStatusButtons();
        initHeaderLeft();
    }


    /**
     * initStatusButtons and initHeaderLeft look these views up again with findViewById before
     * using them.
     */
    @BindView(R.id.header_left)
    ImageView header_left;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.yore_normal_textView)
    TextView yore_normal_textView;
    @BindView(R.id.yore_abnormal_textView)
    TextView yore_abnormal_textView;

    /**
     * 正常营业 / 非正常营业 两个按钮变化
     */
    private void initStatusButtons() {
        // Business-status toggle. Each click colours the chosen button blue and the other grey,
        // shows or hides t2, and reloads the questions for the new status; message 1 later
        // reallocates imageUrls if the photo count changed.
        t2 = (TextView) findViewById(R.id.t2);
        yore_normal_textView = findViewById(R.id.yore_normal_textView);
        yore_normal_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("正常营业 点击");
                t2.setVisibility(View.VISIBLE);
                businessStatus = "NORMAL";
                yore_normal_textView.setBackgroundColor(Color.parseColor("#4D8BFF"));
                yore_normal_textView.setTextColor(Color.parseColor("#FFFFFF"));
                yore_abnormal_textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                yore_abnormal_textView.setTextColor(Color.parseColor("#000000"));
                viewModel.loadInspectionData(businessStatus, queryText, false);
            }
        });

        yore_abnormal_textView = findViewById(R.id.yore_abnormal_textView);
        yore_abnormal_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("非正常营业 点击");
                t2.setVisibility(View.GONE);
                businessStatus = "ABNORMAL";
                yore_abnormal_textView.setBackgroundColor(Color.parseColor("#4D8BFF"));
                yore_abnormal_textView.setTextColor(Color.parseColor("#FFFFFF"));
                yore_normal_textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                yore_normal_textView.setTextColor(Color.parseColor("#000000"));
                viewModel.loadInspectionData(businessStatus, queryText, false);
            }
        });
    }

    //初始化定位
    public void initLocation() {
        // On API 23 and above, coarse location is requested when it is missing, but the method
        // does not wait for the answer; the client below is built and started right away.
        if (Build.VERSION.SDK_INT >= 23) {
            LogUtil.log("开始定位 高于23版本 位置权限判断");
            //检查是否有位置权限
            if (ContextCompat.checkSelfPermission(AddInspectionActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 111);
                LogUtil.log("开始定位 获取当前位置权限");
            }
        }
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot, high-accuracy mode with reverse geocoding on (setNeedAddress), mock locations
        // allowed and the cache disabled, so every call asks for a fresh address.
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        locationOption.setHttpTimeOut(20000);
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void initViewObservable() {
        //监听 flags.takePhotoEvent
        viewModel.flags.takePhotoEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //弹出拍照选择框
                showImageSourceDialog(viewModel.selectedPhotoIndex);
            }
        });

        // Submit button. It checks required answers in the single and multiple lists, and the
        // shared edit text for required other-description items. It then copies answers into
        // questionList by type and id, and starts the upload chain.
        binding.labelBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Inspection3> singleItems = viewModel.singleList;//现场巡检
                List<Inspection3> multipleItems = viewModel.multipleList;//现场培训
                List<Inspection3> otherItems = viewModel.otherList;//其他情况描述

                //巡检结果其他情况判断 大Tab
                if(viewModel.otherList.size() > 0){

                }

                // An item counts as missing only when it is marked "是" and its answer is blank;
                // the first missing item shows a toast and ends the click.
                if (singleItems.size() > 0) {
                    for (Inspection3 item : singleItems) {
                        if (StringUtil.isBlank(item.getAnswer().getValue()) && "是".equals(item.getIsRequired())) {
                            ToastUtils.showShort("请完成 现场巡检");
                            return;
                        }
                    }
                }
                if (multipleItems.size() > 0) {
                    for (Inspection3 item : multipleItems) {
                        if (StringUtil.isBlank(item.getAnswer().getValue()) && "是".equals(item.getIsRequired())) {
                            ToastUtils.showShort("请完成 现场培训");
                            return;
                        }
                    }
                }
                if (otherItems.size() > 0) {
                    for (Inspection3 item : otherItems) {
                        // The required other-description check looks at binding.editText rather
                        // than at each item's own answer.
                        if (StringUtil.isBlank(binding.editText.getText().toString().trim()) && "是".equals(item.getIsRequired())) {
                            ToastUtils.showShort("请完成 其他情况描述");
                            return;
                        }
                    }
                }

                //根据 type 来对 questionList 部分答案进行赋值 INSPECTION  TRAIN  INSPECTION_DESC
                for(int i = 0; i < viewModel.questionList.size(); i++){
                    // Matches by id inside each type. For example, an INSPECTION question "q1" and
                    // a single item "q1" answered "A" leave questionList's "q1" answer as "A".
                    if(viewModel.questionList.get(i).getType().equals("INSPECTION")){
                        for(int j = 0; j < singleItems.size(); j++){
                            if(singleItems.get(j).getId().equals(viewModel.questionList.get(i).getId())){
                                viewModel.questionList.get(i).getAnswer().setValue(singleItems.get(j).getAnswer().getValue());
                            }
                        }
                    }
                }

                for(int i = 0; i < viewModel.questionList.size(); i++){
                    if(viewModel.questionList.get(i).getType().equals("TRAIN")){
                        for(int j = 0; j < multipleItems.size(); j++){
                            if(multipleItems.get(j).getId().equals(viewModel.questionList.get(i).getId())){
                                viewModel.questionList.get(i).getAnswer().setValue(multipleItems.get(j).getAnswer().getValue());
                            }
                        }
                    }
                }

                if(viewModel.otherList != null && viewModel.otherList.size() > 0){
                    for(int i = 0; i < viewModel.questionList.size(); i++){
                        if(viewModel.questionList.get(i).getType().equals("INSPECTION_DESC")) {
                            for (int j = 0; j < otherItems.size(); j++) {
                                if (otherItems.get(j).getId().equals(viewModel.questionList.get(i).getId())) {
                                    // Every INSPECTION_DESC question whose id appears in otherList
                                    // receives the same trimmed edit-text value.
                                    viewModel.questionList.get(i).getAnswer().setValue(binding.editText.getText().toString().trim());
                                }
                            }
                        }
                    }
                }

                //提交 第一步 上传图片
                Message message = new Message();
                // Starts the upload at the current uploadIndex; message 6 runs only after the last
                // slot is handled.
                message.what = 5;
                messageHandler.sendMessage(message);
            }
        });

    }

    /**
     * On API 23 and above without coarse location, it requests the permission, opens the app
     * settings and returns without a dialog. With the permission, it restarts location first so
     * the photo gets a fresh address.
     */
    public void showImageSourceDialog(int type) {

        if (Build.VERSION.SDK_INT >= 23) {
            LogUtil.log("点击拍照 高于23版本 位置权限判断");
            //检查是否有位置权限
            if (ContextCompat.checkSelfPermission(AddInspectionActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 111);
                LogUtil.log("点击拍照 获取当前位置权限");

                //引导用户去打开定位权限
                ToastUtils.showShort("请先前前往设置页面打开 定位 权限");
                AppSettingsNavigator.openAppSettings(AddInspectionActivity.this);
                return;
            }else{
                //开始定位
                initLocation();
            }
        }

            // A single-item chooser, so "which" is 0 when the item is tapped; the cancel button
            // does nothing.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(new String[]{"拍照"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogIndex = dialogIndex;
                    checkCameraPermission(which);//动态获取 拍照 相机权限
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
    }

    int dialogIndex;

    /**
     * Without CAMERA permission, it requests the permission and opens the app settings instead of
     * the camera. With permission, or below API 23, it goes straight to handleDialogItem.
     */
    public void checkCameraPermission(int which) {
        //判断手机系统的版本 即API大于等于23就是6.0或以上版本
        if (Build.VERSION.SDK_INT >= 23) {
            LogUtil.log("低于23版本 相机权限判断");
            //如果没有相机权限
            if (ContextCompat.checkSelfPermission(AddInspectionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //申请 相机 权限
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 222);
                LogUtil.log("当前 没有 相机权限");
                ToastUtils.showShort("请先前前往设置页面打开 相机 权限");
                AppSettingsNavigator.openAppSettings(AddInspectionActivity.this);
            } else {
                LogUtil.log("当前 有 相机权限");
                handleDialogItem(which);
            }
        } else {
            handleDialogItem(which);
        }
    }

    private void handleDialogItem(int which) {
        switch (which) {
            case 0:
                // openCamera runs only when ToastUtil.hasPermission(this, 4) returns true. The
                // case 4 branch of onRequestPermissionsResult also opens the camera once that
                // request is granted.
                if(ToastUtil.hasPermission(this, 4)) {
                    openCamera();
                }
                break;
        }
    }

    //本地图库
    public void openGallery() {
        // Single-choice gallery pick under request code 2; the result branch reads the chosen path
        // from the "imgPath" extra.
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, 2);
    }

    //调用相机
    public void openCamera() {

        File file = ImageUtil.createCameraImageFile("");
        // When no file can be created, a toast is shown and capturePath keeps its previous value.
        if (file == null) {
            ToastUtils.showShort("创建文件失败，请重试");
            return;
        }
        photoUri = Uri.fromFile(file);

        // Set before launch so the request-code-3 branch knows which file the camera filled.
        capturePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);//拍照结束之后返回的照片存放地址
        startActivityForResult(intent, 3);


    }

    /**
     * Rotates the photo by 90 degrees unless isHuaweiDevice() is true, then draws photoAddress in
     * red, on two lines if it is too long.
     */
    public Bitmap addWatermark(Bitmap src) {
        //巡检 适配 华为手机
        if (!isHuaweiDevice()) {
            rotatedBitmap = rotateBitmap(90, src);
            LogUtil.log("不是 华为手机 需要 旋转90度");
        } else {
            rotatedBitmap = src;
            LogUtil.log("是 华为手机 不需要 旋转90度");
        }

        //自适应屏幕宽度
        Bitmap drawBitmap = null;
        int width = ToastUtil.getScreenWidth(this);
        LogUtil.log("屏幕宽度：" + width);
        // Worked example: a width of 1080 gives maxLeng 27 and someSuitable 25. A 30-character
        // address then draws its first 25 characters with a final argument of 30, and the last 5
        // with 10 on the result of the first draw.
        int maxLeng = width / 40;
        LogUtil.log("屏幕单行 最大字数：" + maxLeng);
        int someSuitable = maxLeng - 1 - 1;
        LogUtil.log("屏幕单行 比较合适的字数：" + someSuitable);
        if (photoAddress.length() > someSuitable) {
            //开始换行
            //先截取字符串
            String firstLine = photoAddress.substring(0, someSuitable);
            String secondLine = photoAddress.substring(someSuitable, photoAddress.length());
            LogUtil.log("//kite 商户巡检 功能优化 水印超出屏幕换行 firstLine:" + firstLine);
            LogUtil.log("//kite 商户巡检 功能优化 水印超出屏幕换行 secondLine:" + secondLine);

            Bitmap tempBitmap = BitmapUtil.drawTextWatermark(this, rotatedBitmap, firstLine,
                    10, Color.RED, 10, 30);
            drawBitmap = BitmapUtil.drawTextWatermark(this, tempBitmap, secondLine,
                    10, Color.RED, 10, 10);
        } else {
            drawBitmap = BitmapUtil.drawTextWatermark(this, rotatedBitmap, photoAddress,
                    10, Color.RED, 10, 10);
        }

        return drawBitmap;
    }

    //华为判断
    public String getManufacturer() {
        // Returns the lowercased manufacturer, or "unknown" when the build value is null or empty.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        }
        return "unknown";
    }

    public Boolean isHuaweiDevice() {
        String manufacturer = getManufacturer();
        // True when the lowercased name contains any of the listed substrings; addWatermark then
        // keeps the bitmap unrotated.
        if (manufacturer.contains("HUAWEI") || manufacturer.contains("OCE") ||
                manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 位图图片旋转
     *
     * @param degree 角度 比如：90
     * @param bitmap 图片资源 bitmap
     * @return 旋转后的图片
     */
    public Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // A 90-degree turn swaps the sides, so a 400x300 bitmap comes back as 300x400; filtering
        // is on.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decoding, watermarking and saving run on a new worker thread. Results reach the view
        // model only through messageHandler.
        new Thread() {
            private String imgPath;

            @Override
            public void run() {
                // A gallery pick replaces capturePath with the returned path. Files over 800 *
                // 1024 = 819200 bytes use the sampled loader. The watermark is one line at size 12
                // with no rotation, and the source is not deleted.
                if (requestCode == 2) {//本地图库
                    if (data != null) {
                        imgPath = data.getStringExtra("imgPath");
                        if (imgPath != null) {
                            capturePath = imgPath;
                        }
                        if (!ToastUtil.isEmpty(capturePath)) {
                            File path = new File(capturePath);
                            Bitmap bm = null;
                            if (path.length() > 800 * 1024) {//大图
                                bm = ImageUtil.loadSampledBitmapByPath(capturePath);
                            } else {
                                bm = ImageUtil.loadBitmapSafe(AddInspectionActivity.this, capturePath);
                            }
                            if (bm != null) {
                                bm = BitmapUtil.drawTextWatermark(AddInspectionActivity.this, bm, photoAddress,
                                        12, Color.RED, 10, 10);
                                LogUtil.log("从相册选择图片 添加水印");
                            }

                            if (bm != null) {
                                // Uses the same folder as message 8, so thumbnails from either
                                // route share names and can be reused.
                                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/koudai_review/camera/";

                                String filename = capturePath.substring(capturePath.lastIndexOf(File.separator) + 1);
                                String fullPath = rootPath + filename;

                                if (filename.startsWith("thumb_") && new File(fullPath).exists()) {
                                    thumbnailPath = fullPath;
                                    imgFile = new File(thumbnailPath);
                                } else {
                                    String thumbName = "thumb_" + filename;
                                    thumbnailPath = rootPath + thumbName;
                                    if (new File(thumbnailPath).exists()) {
                                        imgFile = new File(thumbnailPath);
                                    } else {
                                        //保存缩略图
                                        try {
                                            ImageUtil.saveScaledJpeg(AddInspectionActivity.this, capturePath, thumbnailPath, bm, 90);
                                            imgFile = new File(thumbnailPath);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                Message message = new Message();
                                message.what = 1;
                                message.obj = bm;
                                messageHandler.sendMessage(message);
                            }
                        }
                    }
                } else if (requestCode == 3) {//拍照

                    LogUtil.log("拍照 111 theLarge：" + capturePath);
                    if (!ToastUtil.isEmpty(capturePath)) {
                        File path = new File(capturePath);
                        Bitmap bm = null;
                        if (path.length() > 800 * 1024) {//大图
                            bm = ImageUtil.loadSampledBitmapByStream(capturePath);
                        } else {
                            bm = ImageUtil.loadBitmapSafe(AddInspectionActivity.this, capturePath);
                        }

                        if (bm != null) {
                            bm = addWatermark(bm);
                            LogUtil.log("拍照 添加水印");
                        }

                        if (bm != null) {
                            String path1 = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/koudai/camera/";

                            String filename = capturePath.substring(capturePath.lastIndexOf(File.separator) + 1);
                            String fullPath = path1 + filename;

                            if (filename.startsWith("thumb_") && new File(fullPath).exists()) {
                                thumbnailPath = fullPath;
                                imgFile = new File(thumbnailPath);
                                LogUtil.log("拍照 222 theThumbnail：" + thumbnailPath);
                                LogUtil.log("拍照 333 imgFile：" + imgFile);
                            } else {
                                String thumbName = "thumb_" + filename;
                                thumbnailPath = path1 + thumbName;
                                LogUtil.log("拍照 444 theThumbnail：" + thumbnailPath);
                                if (new File(thumbnailPath).exists()) {
                                    imgFile = new File(thumbnailPath);
                                    LogUtil.log("拍照 555 imgFile：" + imgFile);
                                } else {
                                    //保存缩略图
                                    try {
                                        ImageUtil.saveScaledJpeg(AddInspectionActivity.this, capturePath, thumbnailPath, bm, 90);
                                        imgFile = new File(thumbnailPath);
                                        LogUtil.log("拍照 666 imgFile：" + imgFile);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // A failed save returns without message 1, so the slot
                                        // keeps its earlier photo.
                                        return;
                                    }
                                }
                            }
                            Message message = new Message();
                            message.what = 1;
                            message.obj = bm;
                            messageHandler.sendMessage(message);
                        }
                    }
                } else if(requestCode == 10){
                    //申请 位置权限 回调
                   initLocation();
                } else if(requestCode == 11){
                    //申请 相机 权限 回调
                    checkCameraPermission(dialogIndex);
                }

            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 3, 4, 10 and 11 are handled here, and any other code goes to the base class. A
        // denial only shows a toast.
        switch (requestCode) {
            case 3:
                // grantResults can be empty if the request is interrupted, which counts as a
                // denial.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    ToastUtil.show(this, "访问相册权限被拒绝");
                }
                break;
            case 4:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtil.show(this, "拍照权限被拒绝");
                }
                break;
            case 10:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    ToastUtil.show(this, "获取位置权限被拒绝");
                }
                break;
            case 11:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtil.show(this, "拍照权限被拒绝");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initHeaderLeft() {
        // The back arrow finishes without saving or setting a result.
        header_left = findViewById(R.id.header_left);
        header_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("左上角 返回 箭头 点击");
                finish();
            }
        });

        // Assigned after initData's first loadInspectionData call, so that call runs before the
        // view model has the activity reference.
        viewModel.activity = this;
    }

    private void saveLocalJson(String json) {
        LogUtil.log("存本地的 jsonString:" + json);

        // Stores the JSON with PreferenceUtil.putEncryptedString under "review_user", keyed by
        // merchantId.
        PreferenceUtil.putEncryptedString(this, "review_user", 0, merchantId, json);

        // Finishes without calling setResult, unlike a successful submit, which sets RESULT_OK.
        finish();
    }
}
