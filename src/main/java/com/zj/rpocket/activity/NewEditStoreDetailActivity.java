/*
 * Drives the first page of editing an existing merchant's onboarding record. It fetches the
 * onboarding config and the merchant's saved data, fills the form, lets the user retake identity
 * and licence photos (watermarked, then read by OCR), and validates everything before handing it
 * to the next page. initViews fires two independent requests, so either may finish first. The
 * config lands in bankDetail and is reapplied through refreshYoreViews; the merchant record is
 * applied by applyMerchantInfo. Pickers, the address popup and child activities write into shared
 * fields, which submitMerchantForm reads back and checks before the blacklist check, an optional
 * SMS check and the start of the next page.
 */
package com.zj.rpocket.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.config.BankDetail;
import com.zj.rpocket.activity.Yore.config.SubBankItem;
import com.zj.rpocket.adapter.AddressAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.location.LocationController;
import com.zj.rpocket.model.Address;
import com.zj.rpocket.model.Black;
import com.zj.rpocket.other.CountdownRunnable;
import com.zj.rpocket.other.Globe;
import com.zj.rpocket.service.OcrService;
import com.zj.rpocket.utils.BitmapUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.InfoDialogUtils;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Many plain String fields below act as a shared buffer between the loaders, the pickers,
 * submitMerchantForm and the extras written by goToNextEditPage and checkSmsAndGoNext. A field set
 * on one path is read by name on another, so renaming or retyping one means updating every extra
 * key that mirrors it, and the matching reads of request 9 results.
 */
public class NewEditStoreDetailActivity extends BaseActivity {

    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.tvAccountType)
    TextView tvAccoutType;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.etEmail)
    EditText email;
    @BindView(R.id.time_check)
    CheckBox timeCheck;
    @BindView(R.id.card_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.card_end_time)
    TextView tvEndTime;
    @BindView(R.id.line_register_capital)
    View lineRegisterCapital;
    @BindView(R.id.line_duration_of_license)
    View lineDurationOfLicense;
    @BindView(R.id.rl_register_capital)
    RelativeLayout rlRegisterCapital;
    @BindView(R.id.rl_duration_of_licence)
    RelativeLayout rlDurationOfLicense;
    @BindView(R.id.etSaleMan)
    EditText saleMan;
    @BindView(R.id.etSalePhone)
    EditText etSalePhone;
    @BindView(R.id.etBusinessLicense)
    EditText etBusinessLicense;
    @BindView(R.id.etRegisterCapital)
    EditText etRegisterCapital;
    @BindView(R.id.etBankBranch)
    EditText etBankBranch;
    @BindView(R.id.t9)
    TextView t9;
    @BindView(R.id.t10)
    TextView emailOrWeixin;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.line_bank_branch)
    View lineBankBranch;
    @BindView(R.id.rl_bank_branch)
    RelativeLayout rlBankBranch;
    @BindView(R.id.income_rel)
    RelativeLayout incomeRel;
    @BindView(R.id.income_text)
    EditText registAmount;
    @BindView(R.id.etSimpleName)
    EditText simpleName;
    @BindView(R.id.etRealName)
    EditText realName;
    @BindView(R.id.etAddress)
    EditText address;
    @BindView(R.id.etPhone)
    EditText phone;
    @BindView(R.id.etIdCard)
    EditText idCard;
    @BindView(R.id.etBankNum)
    EditText bankNum;
    @BindView(R.id.ll_whole)
    LinearLayout wholeView;
    @BindView(R.id.etContactName)
    EditText contactName;
    @BindView(R.id.tvBankName)
    TextView bankName;
    @BindView(R.id.etStoreName)
    EditText storeName;
    @BindView(R.id.tvCalWay)
    TextView calWay;
    @BindView(R.id.tvLicenseType)
    TextView licenseType;
    @BindView(R.id.tvStoreAttr)
    TextView storeAttr;
    @BindView(R.id.tvProvinceCity)
    TextView provinceCity;
    @BindView(R.id.tvStoreClassification)
    TextView storeClassification;
    @BindView(R.id.license_title)
    TextView licenseTitle;
    @BindView(R.id.license_content)
    TextView licenseContent;

    @BindView(R.id.rl_upload_front_ic_card)
    RelativeLayout uploadFrontIcCard;
    @BindView(R.id.iv_loc)
    ImageView loc;

    @BindView(R.id.credentialsText)
    TextView credentialsText;

    @BindView(R.id.card_front_text)
    TextView cardFrontText;
    @BindView(R.id.card_back_text)
    TextView cardBackText;
    @BindView(R.id.sms_num)
    EditText smsNum;
    @BindView(R.id.sms_code)
    TextView smsCode;
    /**
     * Written by the Baidu listener and by the map picker result (request 5). The AMap listener
     * reads its own local latitude and longitude and does not update these fields.
     */
    double latitude;
    double longitude;
    /**
     * Defaults for province, city and district. applyMerchantInfo replaces them from the record,
     * and the map picker, the address popup or the Baidu listener may replace them again;
     * whichever wrote last is what goes to the next page.
     */
    String province = "广东省";
    String city = "广州市";
    String district = "天河区";

    CityPickerView cityPicker = new CityPickerView();

    /**
     * -1 until an account type is known. The account type wheel stores the picked index, choosing
     * a non-personal store attribute forces 2, and a request 9 result replaces it with
     * account_type_i, or -1 when that extra is missing.
     */
    int accountType = -1;
    int optionIndex = -1;
    int credentialsIndex = 0;
    /**
     * One-letter code derived from the store attribute text: 个体工商户 gives I, 小微商户 gives X, 企业 gives
     * C and 事业单位 gives O. Any other text leaves the previous code in place, so it can carry over
     * from an earlier pick.
     */
    String caltype = "";
    Address selectedProvince;
    Address selectedCity;
    WheelPicker storeAttrPopup;
    WheelPicker licenseTypePopup;
    WheelPicker contactTypePopup;
    WheelPicker accountTypePopup;
    WheelPicker credentialsPopup;
    com.bigkoo.pickerview.TimePickerView cardDatePicker;
    com.bigkoo.pickerview.TimePickerView licenseDatePicker;
    /**
     * These flags tell the two shared date pickers which text view receives the picked date. Each
     * click handler sets its flag before calling show(); showing a picker without setting the flag
     * writes to whichever field was used last.
     */
    boolean isBeginDatePick = false;
    boolean isStartDatePick = false;

    /**
     * Backing list of the address popup. loadProvinceList and loadAreaList replace it wholesale,
     * and the item click reads the tapped entry from it by position, so it must match what the
     * adapter shows.
     */
    List<Address> addressList = new ArrayList<>();
    AddressAdapter addressAdapter;
    /**
     * Number of levels already tapped in the address popup. It is 0 before a province is picked, 1
     * after the province and 2 after the city. The click handler increments it first, so the third
     * tap pushes it to 3, completes the selection and resets it to 0.
     */
    int addressLevel = 0;

    /**
     * Two-digit licence code from 01 to 07. It is set from the record's business_license_type or
     * from the label picked in the licence wheel, and cleared to null when the wheel's entry at
     * index 0 is picked.
     */
    String licenseTypeCode;
    /**
     * Starts as the text 0. The bank picker result (request 7) replaces it, and a city change from
     * the map picker sets it to null; it is forwarded to the next page as is.
     */
    String isCooperative = "0";
    /**
     * Becomes true only when the OCR access-token request reports success.
     */
    private boolean ocrReady = false;
    /**
     * True only when the stored role equals 1. It decides whether loadSavedUserPrefs fills in the
     * salesman name and phone.
     */
    boolean isSalesman;
    /**
     * Read from preferences. When true, non-personal attributes show the registered capital and
     * licence duration rows, and a blank registerCapital blocks submission for them.
     */
    boolean isDisplayRegister = false;
    /**
     * True by default and for 个体工商户 and 小微商户. Only while it is true can the account type wheel
     * open; it also affects the email versus WeChat checks in submitMerchantForm.
     */
    boolean isPersonalMerchant = true;
    /**
     * Fee discount text. applyMerchantInfo resets it to 1.00 and then takes the record's value if
     * present; a settlement result under request 8 overrides it.
     */
    String discount = "1";
    String accountTypeSelected;
    /**
     * Entries for the licence type wheel. The same instance is handed to setupLicenseTypePopup,
     * whose listener reads labels from it by index, so clearing and refilling it in place changes
     * what a pick maps to. applyMerchantInfo appends to it without clearing.
     */
    ArrayList<String> businessList = new ArrayList<>();

    /**
     * Photo references copied from the record and passed through unchanged to the next page under
     * storeHeaderCopy, shopPhoto and storeIndoorCopy.
     */
    String storeHeaderCopy = "";
    String shopPhotoUrl = "";
    String storeIndoorCopy = "";

    @BindView(R.id.license_lin)
    LinearLayout licenseLin;
    @BindView(R.id.credentials)
    RelativeLayout credentials;

    @BindView(R.id.card_title)
    TextView cardTitle;
    @BindView(R.id.yore_service_phone_edittext)
    EditText yore_service_phone_edittext;//客服电话 editText输入框
    @BindView(R.id.yore_contactType_textView)
    TextView yore_contactType_textView;//联系人类型 textView选择
    @BindView(R.id.yore_contactName_edittext)
    EditText yore_contactName_edittext;//姓名 editText输入框
    @BindView(R.id.yore_contactPhone_edittext)
    EditText yore_contactPhone_edittext;//手机号 editText输入框
    @BindView(R.id.yore_contactWechat_edittext)
    EditText yore_contactWechat_edittext;//微信号 editText输入框
    @BindView(R.id.yore_contactEmail_edittext)
    EditText yore_contactEmail_edittext;//电子邮件 editText输入框

    @BindView(R.id.yore_license_address_edittext)
    EditText yore_license_address_edittext;//商户证书上的地址信息 editText输入框
    @BindView(R.id.yore_license_linearLayout)
    LinearLayout yore_license_linearLayout;
    @BindView(R.id.yore_license_startDate_TextView)
    TextView yore_license_startDate_TextView;//营业执照开始时间 TextView选择
    @BindView(R.id.yore_license_endDate_TextView)
    TextView yore_license_endDate_TextView;//营业执照结束时间 TextView选择
    @BindView(R.id.yore_license_LongTerm_CheckBox)
    CheckBox yore_license_LongTerm_CheckBox;//营业执照 是否长期有效 CheckBox勾选框
    @BindView(R.id.yore_sms_layout)
    LinearLayout yore_sms_layout;

    String merchantType;
    String merchantId;
    String riskStatus;
    String merchantIndustry;
    String calWayId;

    String aptitudeTip;
    String aptitudeImage;

    /**
     * Natural size of the front-ID upload area, measured with UNSPECIFIED specs. Every photo view
     * is resized to this whenever a new image or the placeholder is shown.
     */
    int imageHeight;
    int imageWidth;
    /**
     * File of the last processed photo. After watermarking it points to the temporary copy saved
     * for upload, not to the picked original.
     */
    private File currentImageFile;
    /**
     * Path of the photo being processed. openCamera sets it to the capture target and a gallery
     * result replaces it with imgPath; successful compression swaps it for the compressed file.
     */
    private String currentImagePath;

    /**
     * File and path pairs for each photo slot. A non-null file, or a non-blank server image URL
     * from the record, satisfies the matching upload check in submitMerchantForm.
     */
    File licenseFile;
    File idCardFrontFile;
    File idCardBackFile;
    String busiLicenseFilePath;
    String idCardFrontPath;
    String idCardBackPath;
    String bankImgFilePath;
    String cateLicenseFilePath;
    String storeFilePath;
    String bankPermitsPath;
    String licenseStartDate;
    String licenseEndDate;
    Uri cameraImageUri;
    String digitalSignUrl;
    /**
     * View id of the photo slot the user tapped, set in showPhotoSourceDialog. It is read after
     * the picker returns to decide which slot gets the image and which OCR runs; -1 matches no
     * slot.
     */
    int pendingPhotoViewId = -1;

    String instOutCode;
    String payment;
    String payProductNo;
    String bankId;
    String bankNameValue;
    String bankBranchCode;
    String bankBranch;
    String otherPhotos;

    String idCardImage;
    String idCardOppositeImage;
    String bankImage;
    String merchantLicenseImage;
    String shopImage;
    String bankCertImage;

    /**
     * Values the next page sends back under request 9, or that come from the record. They are sent
     * to that page again under the *Next keys so it can restore its own fields.
     */
    String bankNumNext;
    String bankNameNext;
    String accountTypeNext;
    /**
     * Parsed from the record's account_type: 0 gives 银行卡, 1 gives 存折 and 2 gives 对公账户. Any other
     * number leaves accountTypeNext unset.
     */
    int accountTypeIndex;
    String storeAttrNext;
    String contactNameNext;

    //省份 城市 区域 地址 服务电话 联系人类型
    String licenseTypeText;
    String provinceCityText;

    // 权限
    public static String[] PERMISSION = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Request code for READ_PHONE_STATE; onRequestPermissionsResult matches it in its case 0.
     */
    private static int phonePermissionRequestCode = 0;

    /**
     * Used only by the Baidu listener, which stops updates through it once an accepted fix
     * arrives.
     */
    private LocationController locationController;

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Stays empty until an AMap fix with error code 0 arrives. After that it holds 拍摄地址： followed
     * by the resolved address, and it is drawn onto every photo processed in onActivityResult.
     */
    String watermarkText = "";

    //声明定位回调监听器
    AMapLocationListener amapListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    int type = amapLocation.getLocationType();//定位结果来源
                    double latitude = amapLocation.getLatitude();//获取纬度
                    double longitude = amapLocation.getLongitude();//获取经度
                    float accuracy = amapLocation.getAccuracy();//获取精度信息
                    String address = amapLocation.getAddress();//地址
                    String country = amapLocation.getCountry();//国家信息
                    String province = amapLocation.getProvince();//省信息
                    String city = amapLocation.getCity();//城市信息
                    String district = amapLocation.getDistrict();//城区信息
                    String street = amapLocation.getStreet();//街道信息
                    String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                    String cuttCode = amapLocation.getCityCode();//城市编码
                    String adCode = amapLocation.getAdCode();//地区编码
                    String aoiName = amapLocation.getAoiName();//AOI信息
                    String buildingId = amapLocation.getBuildingId();//建筑物Id
                    String floor = amapLocation.getFloor();//楼层
                    int gpsAccuracyStatus = amapLocation.getGpsAccuracyStatus();//GPS状态
                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String time = df.format(date);

                    LogUtil.log("================= 高德定位 返回成功 =================");
                    LogUtil.log("locationType：" + type);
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
                    LogUtil.log("cityCode：" + cuttCode);
                    LogUtil.log("adCode：" + adCode);
                    LogUtil.log("aoiName：" + aoiName);
                    LogUtil.log("buildingId：" + buildingId);
                    LogUtil.log("floor：" + floor);
                    LogUtil.log("accuracyStatus：" + gpsAccuracyStatus);
                    LogUtil.log("================= 高德定位 返回成功 end =================");

                    //水印文字
                    watermarkText = "拍摄地址：" + address;

                    // Stops the client once a fix with code 0 arrives; a failed fix only reaches
                    // the error log in the else branch.
                    locationClient.stopLocation();

                } else {
                    //定位失败时，通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                }
            }
        }
    };

    /**
     * Closes this page when the local broadcast action.edit.activity.finish arrives. It is
     * registered in initViews and unregistered in onDestroy.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_edit_store_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.edit_merchant;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        LogUtil.log("来到 编辑资料页 第一页");

        //调用接口 获取商户入驻配置项
        loadYoreConfig();

        // Starts the asynchronous OCR token request; its success only sets ocrReady.
        initOcrAccessToken();
        //android 6.0以上动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager
                    .PERMISSION_GRANTED) {
                requestPermissions(PERMISSION, phonePermissionRequestCode);
            }
        }
        // The record is identified by the extras merchanttype (lowercase key) and merchantId.
        // riskStatus is read only when present; otherwise it stays null and is forwarded to the
        // next page as null.
        merchantType = getIntent().getStringExtra("merchanttype");
        merchantId = getIntent().getStringExtra("merchantId");
        if (getIntent().hasExtra("riskStatus")) {
            riskStatus = getIntent().getStringExtra("riskStatus");
        }
        // Needs merchantType and merchantId read just above. Its response may arrive before or
        // after the config response.
        loadMerchantInfo();

        // Accelerometer and magnetometer readings feed sensorListener, which keeps azimuthDegrees
        // current. Both registrations are removed in onDestroy.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);

        measureImageViews();
        // Loads isDisplayRegister, the bank id and name, and payment. Later branches compare
        // payment against fixed codes with equals.
        loadSavedUserPrefs();
        // Builds the store attribute, licence type, account type and credentials wheels; it must
        // run before any click can show them.
        setupStoreAttrPopup();

        // Measures the front-ID upload area with no size limit so the three photo views can be
        // given the same natural width and height.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        uploadFrontIcCard.measure(w, h);
        imageHeight = uploadFrontIcCard.getMeasuredHeight();
        imageWidth = uploadFrontIcCard.getMeasuredWidth();


        ivFront.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
        ivBack.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
        ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));

        // Role 1 marks the user as a salesman; a blank or missing role leaves isSalesman false.
        String roleType = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "role", null);
        if (!StringUtil.isBlank(roleType)) {
            if (roleType.equals("1")) {
                isSalesman = true;
            }
        }

        // Runs again now that isSalesman is resolved, so the salesman name and phone branch can
        // take effect.
        loadSavedUserPrefs();

        setupCardDatePicker();
        //初始化更新广播监听事件
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter("action.edit.activity.finish"));
        //设置checkbox单击监听器
        timeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeCheck.isChecked()) {
                    //选中状态
                    tvEndTime.setText("长期");
                } else {
                    tvEndTime.setText("");
                }
            }
        });

        // Starts the AMap fix that supplies watermarkText for photos.
        initLocation();
        // Keeps the 小微商户 store name generated from the real name.
        addRealNameWatcher();
        //营业执照
        setupLicenseDatePicker();

        // Also rerun by refreshYoreViews when the config arrives; whichever run comes last decides
        // the SMS row's visibility.
        setupContactSection();
    }

    /**
     * Holds the onboarding config through generic setters: setVisible takes
     * merchantFeedNeedSMSCode, setEnabled openCustodyFunds, setSelectable allowMicroMerchantsFeed,
     * setExpanded allowSameNameAccountMerchantFeed, setChecked allowOtherBanksFeed, setArchived
     * hasSubBranch and setPinned handwritingAnXinQian. getVisible decides whether the SMS code is
     * needed and getSelectable picks the store attribute list. Each stays null until the config
     * sets it.
     */
    BankDetail bankDetail = new BankDetail();

    /**
     * 调用接口 获取商户入驻配置项
     */
    private void loadYoreConfig() {
        // The organisation id sent to the config endpoint is the stored root_bank_id, defaulting
        // to an empty string.
        String orgId = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "root_bank_id", "");
        showWaitDialog();
        NetApi.yoreGetEnterConfig(NewEditStoreDetailActivity.this, orgId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The dialog is hidden as the first step inside try, so it also closes when
                    // parsing below throws.
                    hideWaitDialog();
                    if (responseBody != null) {
                        String result = new String(responseBody);
                        LogUtil.log("dev 入驻页配置项接口 请求成功 result:" + result);
                        JSONObject object = new JSONObject(result);
                        String code = object.getString("resultCode");
                        String msg = object.getString("msg");
                        // Only resultCode 00 is applied. Reading data with getString and parsing
                        // it again accepts data whether it arrives as a nested object or as a
                        // JSON-encoded string.
                        if ("00".equals(code)) {
                            //data
                            String dataString = object.getString("data");
                            JSONObject dataObject = new JSONObject(dataString);
                            LogUtil.log("dev 入驻页配置项接口 请求成功 resultCode == 00");

                            //商户入驻需要商家短信验证码
                            if (dataObject.has("merchantFeedNeedSMSCode")) {
                                boolean misShow = dataObject.getBoolean("merchantFeedNeedSMSCode");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 merchantFeedNeedSMSCode:" + misShow);
                                bankDetail.setVisible(misShow);
                            }
                            //获取开启托管金
                            if (dataObject.has("openCustodyFunds")) {
                                boolean mopenCustodyFunds = dataObject.getBoolean("openCustodyFunds");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 openCustodyFunds:" + mopenCustodyFunds);
                                bankDetail.setEnabled(mopenCustodyFunds);
                            }

                            //获取 是否进件小微商户
                            if (dataObject.has("allowMicroMerchantsFeed")) {
                                boolean mallowMicroMerchantsFeed = dataObject.getBoolean("allowMicroMerchantsFeed");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 allowMicroMerchantsFeed:" + mallowMicroMerchantsFeed);
                                bankDetail.setSelectable(mallowMicroMerchantsFeed);
                            }
                            //获取是否可同户同名（入驻）
                            if (dataObject.has("allowSameNameAccountMerchantFeed")) {
                                boolean mallowSameNameAccountMerchantFeed = dataObject.getBoolean("allowSameNameAccountMerchantFeed");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 allowSameNameAccountMerchantFeed:" + mallowSameNameAccountMerchantFeed);
                                bankDetail.setExpanded(mallowSameNameAccountMerchantFeed);
                            }
                            //获取是否允许商户他行进件
                            if (dataObject.has("allowOtherBanksFeed")) {
                                boolean mallowOtherBanksFeed = dataObject.getBoolean("allowOtherBanksFeed");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 allowOtherBanksFeed:" + mallowOtherBanksFeed);
                                bankDetail.setChecked(mallowOtherBanksFeed);
                            }
                            //获取是否支行（入驻）
                            if (dataObject.has("hasSubBranch")) {
                                boolean mhasSubBranch = dataObject.getBoolean("hasSubBranch");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 hasSubBranch:" + mhasSubBranch);
                                bankDetail.setArchived(mhasSubBranch);
                            }
                            //获取手写安心签
                            if (dataObject.has("handwritingAnXinQian")) {
                                boolean mhandwritingAnXinQian = dataObject.getBoolean("handwritingAnXinQian");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 handwritingAnXinQian:" + mhandwritingAnXinQian);
                                bankDetail.setPinned(mhandwritingAnXinQian);
                            }

                            //获取开户行
                            if (dataObject.has("bankOfAccount")) {
                                String mbankOfAccount = dataObject.getString("bankOfAccount");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 bankOfAccount:" + mbankOfAccount);
                                bankDetail.setTitle(mbankOfAccount);
                            }
                            //获取开户行入驻编码
                            if (dataObject.has("instOutCode")) {
                                String minstOutCode = dataObject.getString("instOutCode");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 instOutCode:" + minstOutCode);
                                bankDetail.setSubtitle(minstOutCode);
                            }

                            //开户支行列表
                            if (dataObject.has("subBranchList")) {
                                String msubBranchList = dataObject.getString("subBranchList");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 subBranchListString:" + msubBranchList);
                                // Branches are parsed with fastjson into SubBankItem objects
                                // straight from the raw subBranchList text.
                                List<SubBankItem> msubBranchListObject = JSON.parseArray(dataObject.getString("subBranchList"), SubBankItem.class);
                                bankDetail.setItems(msubBranchListObject);
                            }

                            //获取开户支行
                            if (dataObject.has("subBranchName")) {
                                String msubBranchName = dataObject.getString("subBranchName");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 subBranchName:" + msubBranchName);
                                bankDetail.setRemark(msubBranchName);
                            }
                            //获取开户支行入驻编码
                            if (dataObject.has("subBranchCode")) {
                                String msubBranchCode = dataObject.getString("subBranchCode");
                                LogUtil.log("dev 入驻页配置项接口 请求成功 subBranchCode:" + msubBranchCode);
                                bankDetail.setFooter(msubBranchCode);
                            }

                            //更新 联系人类型、商户短信验证码 显示与隐藏 以及 门店属性数据
                            refreshYoreViews();

                        } else {
                            LogUtil.log("dev 入驻页配置项接口 请求成功 resultCode != 00");
                            //提示错误信息
                            showToast(msg);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged. Any bankDetail values set before the failing
                    // key stay set, but refreshYoreViews is skipped.
                    LogUtil.log("dev 入驻页配置项接口 请求失败 JSONException e");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                    error) {
                // Network failure leaves bankDetail at its defaults; the body, if any, is only
                // logged.
                LogUtil.log("dev 入驻页配置项接口 请求失败 error:" + error);
                hideWaitDialog();
                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }
            }
        });

    }

    /**
     * 更新 联系人类型、商户短信验证码 显示与隐藏 以及 门店属性数据
     */
    private void refreshYoreViews() {
        //联系人类型
        setupContactSection();
        //门店属性数据
        setupStoreAttrPopup();
    }

    /**
     * 联系人类型
     */
    private void setupContactSection() {
        //创建联系人类型 选择弹窗
        setupContactTypePopup();
        //联系人类型 点击事件
        yore_contactType_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactTypePopup();
            }
        });

        //根据payment判断是否显示短信验证码
        payment = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "payment", "");
        if (payment.equals("40012")) {
            yore_sms_layout.setVisibility(View.VISIBLE);
        } else {
            yore_sms_layout.setVisibility(View.GONE);
        }

        //入驻页配置项决定是否显示商户短信验证码
        LogUtil.log("//dev 入驻页配置项接口 商户入驻需要商户短信验证码：示例地区 MerchantFeedNeedSMSCode:" + bankDetail.getVisible());
        // The config decides the final visibility: the row shows only when merchantFeedNeedSMSCode
        // is true. Before the config arrives getVisible is null, so the row is hidden.
        if (bankDetail != null && bankDetail.getVisible() != null && bankDetail.getVisible()) {
            LogUtil.log("当前入驻 需要 商户短信验证码 111");
            yore_sms_layout.setVisibility(View.VISIBLE);
        } else {
            LogUtil.log("当前入驻 不需要 商户短信验证码");
            yore_sms_layout.setVisibility(View.GONE);
        }
    }

    //创建联系人类型 选择器
    private void setupContactTypePopup() {
        contactTypePopup = new WheelPicker(this);
        String[] contactTypeList = getResources().getStringArray(R.array.contact_type_list);
        ArrayList<String> contactTypeListNew = new ArrayList<>();
        contactTypeListNew.addAll(Arrays.asList(contactTypeList));
        contactTypePopup.setItems(contactTypeListNew);
        contactTypePopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int option2, int options3) {

                // options1 indexes contactTypeListNew, the list given to the wheel, so the two
                // must stay in the same order.
                String contactTypeUIcontent = contactTypeListNew.get(options1);
                if ("法人".equals(contactTypeUIcontent)) {
                    contactType = "LEGAL_PERSON";
                }
                if ("实际经营者".equals(contactTypeUIcontent)) {
                    contactType = "CONTROLLER";
                }
                if ("代理人".equals(contactTypeUIcontent)) {
                    contactType = "AGENT";
                }
                if ("其他".equals(contactTypeUIcontent)) {
                    contactType = "OTHER";
                }

                LogUtil.log("当前选择的 联系人类型 contactTypeUIcontent：" + contactTypeUIcontent);
                LogUtil.log("当前选择的 联系人类型 contactType：" + contactType);
                yore_contactType_textView.setText(contactTypeUIcontent);
            }
        });

    }

    //显示联系人类型 选择器
    private void showContactTypePopup() {
        LogUtil.log("弹出 联系人类型 选择弹窗");
        contactTypePopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 营业执照时间选择器
     */
    private void setupLicenseDatePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);
        //时间选择器 ，自定义布局
        licenseDatePicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, String clickDate, String clickTime) {//选中事件回调
                if (date != null) {
                    // isStartDatePick is set by the click that opened the picker; a start date
                    // fills the start view and leaves the long-term box alone.
                    if (isStartDatePick) {
                        String time = DateUtil.reformatDateDashed("yyyyMMdd", DateUtil.formatDashDate(date));
                        yore_license_startDate_TextView.setText(time);
                    } else {
                        // Picking a concrete end date unchecks long term so the box and the text
                        // cannot disagree.
                        String time = DateUtil.reformatDateDashed("yyyyMMdd", DateUtil.formatDashDate(date));
                        yore_license_endDate_TextView.setText(time);
                        yore_license_LongTerm_CheckBox.setChecked(false);
                    }
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                licenseDatePicker.returnData();
                                licenseDatePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                licenseDatePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .build();

        //营业执照 是否长期有效
        yore_license_LongTerm_CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yore_license_LongTerm_CheckBox.isChecked()) {
                    //选中状态
                    yore_license_endDate_TextView.setText("长期");
                } else {
                    //未选中状态
                    yore_license_endDate_TextView.setText("");
                }
            }
        });

    }

    // 加载定位的数据
    public void initLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，申请权限
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 111);
                LogUtil.log("获取当前位置权限");
            }
        }
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(amapListener);
        //声明AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // One fix per start; the listener also stops the client after a success.
        locationOption.setOnceLocation(true);

        locationOption.setOnceLocationLatest(true);

        // The listener builds the watermark from the resolved address, so address resolution is
        // requested.
        locationOption.setNeedAddress(true);

        locationOption.setMockEnable(true);

        // Network timeout of 20000 ms, that is 20 seconds.
        locationOption.setHttpTimeOut(20000L);

        // Cache disabled so the fix and its address reflect the current position.
        locationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);

        //启动定位
        locationClient.startLocation();


    }


    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Latest raw sensor readings. Before both sensors have reported, one array is still all zeros.
     */
    private float[] accelValues = new float[3];
    private float[] magnetValues = new float[3];

    /**
     * Latest azimuth in degrees from sensorListener. It starts at 60 until the first event.
     */
    private float azimuthDegrees = 60.F;
    /**
     * Each event replaces only the array for its own sensor, then recomputes the rotation matrix
     * from both arrays. getOrientation gives radians, and index 0, the azimuth, is converted to
     * degrees.
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelValues = event.values;
            }

            float[] values = new float[3];
            float[] r = new float[9];
            SensorManager.getRotationMatrix(r, null, accelValues, magnetValues);
            SensorManager.getOrientation(r, values);

            // Converts radians to degrees; for example 1.5708 becomes about 90 and -3.1416 about
            // -180.
            values[0] = (float) Math.toDegrees(values[0]);
            azimuthDegrees = values[0];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Accepts any fix whose type is not 167, stops further updates, and copies the coordinates and
     * area names into the activity fields. A missing province, city or district becomes an empty
     * string.
     */
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            if (location.getLocType() != 167) {
                locationController.stopLocation();
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                province = location.getProvince();
                city = location.getCity();
                district = location.getDistrict();
                String street = location.getStreet();
                String reference = location.getStreetNumber();
                if (ToastUtil.isEmpty(province)) {
                    province = "";
                }
                if (ToastUtil.isEmpty(city)) {
                    city = "";
                }
                if (ToastUtil.isEmpty(district)) {
                    district = "";
                }
                if (ToastUtil.isEmpty(street)) {
                }
                if (ToastUtil.isEmpty(reference)) {
                }

            }
        }
    };


    /**
     * For 小微商户 the store name is generated from the real name. Typing AB makes it 商户_AB, and
     * clearing the name clears the store name. This keeps the rule in submitMerchantForm, which
     * requires the store name to contain the real name, satisfied when the generated text is left
     * as is.
     */
    private void addRealNameWatcher() {
        realName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String realNameText = charSequence.toString();
                LogUtil.log("当前门店属性 是：" + storeAttr.getText().toString());
                LogUtil.log("输入的真实姓名 是：" + realNameText);
                //小微商户的全称根据姓名生成
                if ("小微商户".equals(storeAttr.getText().toString())) {
                    if (realNameText.length() > 0) {
                        storeName.setText("商户_" + realNameText);
                    } else {
                        storeName.setText(null);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    String merchantRemark;
    String isSameName;
    String payeePromiseBook;
    String idCardCopy;
    String idCardNational;
    String payeeCertRegisterDate;
    String payeeCertExpireDate;
    String payeeMobile;
    String payeeCertType;
    String payeeCertNo;
    String legalPerson;
    String legalPersonMobile;
    /**
     * These default to empty text, unlike most fields here which start as null. They are passed to
     * the next page even when never loaded.
     */
    String licenseAddress = "";
    String servicePhone = "";
    String contactType = "";
    String contactNameNew = "";
    String contactPhone = "";
    String contactWechat = "";
    String contactEmail = "";

    /**
     * Credential label read from credentialsText at submit time, for example 身份证; used in
     * validation messages and forwarded as credentialsTxt.
     */
    String credentialsTypeName;

    String storeAttrValue;
    String accountName;

    String storeNameValue;
    String simpleNameValue;
    String addressValue;
    String storeClassificationValue;
    String storeAttribute;
    String realNameValue;
    String phoneValue;
    String idCardValue;
    String emailValue;
    String contactNameValue;
    String bankNumValue;
    String bankNameText;
    String calWayValue;
    String saleManValue;
    String licenseNum;
    String saleManPhone;
    String accountTypeText;
    String licenseTypeName;
    String bankBranchText;
    String registerCapital;
    String beginTime;
    String endTime;
    String smsCodeValue;


    /**
     * When offline it only calls netWorkError and loads nothing. Otherwise a 00 response hands the
     * whole top-level object to applyMerchantInfo, because the record's fields sit beside
     * resultCode rather than under a data key.
     */
    private void loadMerchantInfo() {
        if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            showWaitDialog();
            NetApi.getMerchantInfo(this, merchantType, merchantId, new
                    AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            hideWaitDialog();
                            if (responseBody != null) {
                                String result = new String(responseBody);
                                LogUtil.log("getMerchantInfo----222" + result);
                                try {
                                    JSONObject object = new JSONObject(result);
                                    String resultCode = object.getString("resultCode");
                                    if ("00".equals(resultCode)) {
                                        applyMerchantInfo(object);
                                    } else {
                                        if (object.has("msg")) {
                                            showToast(object.getString("msg"));
                                        } else {
                                            // Without a msg key the toast shows the raw result
                                            // code after 响应码.
                                            showToast("响应码" + resultCode);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                                error) {
                            hideWaitDialog();

                            if (responseBody != null) {
                                // On failure the raw response body, if any, is shown as the toast
                                // text.
                                showToast(new String(responseBody));
                            }
                        }
                    });
        }

    }

    /**
     * Optional keys are guarded by has(). Keys such as ids, mertype, bank_acc, identity_card,
     * addr, attribute, name, contacts, phone, the image keys and legalCertType are read with
     * getString. A missing one throws JSONException, which ends the method there: views filled
     * before it keep their values and later fields stay unset.
     */
    private void applyMerchantInfo(JSONObject object) {
        try {
            if (object.has("isSameName")) {
                isSameName = object.getString("isSameName");
                LogUtil.log("object.has 有时 isSameName:" + isSameName);
            } else {
                LogUtil.log("object.has 没有时 isSameName:" + isSameName);
            }

            if (object.has("payeeCertType")) {
                payeeCertType = object.getString("payeeCertType");
            }//证件类型
            if (object.has("payeePromiseBook")) {
                payeePromiseBook = object.getString("payeePromiseBook");
            }//开户意愿书
            if (object.has("idCardCopy")) {
                idCardCopy = object.getString("idCardCopy");
            }//证件正面
            if (object.has("idCardNational")) {
                idCardNational = object.getString("idCardNational");
            }//证件反面
            if (object.has("payeeCertRegisterDate")) {
                payeeCertRegisterDate = object.getString("payeeCertRegisterDate");
            }//证件生效时间
            if (object.has("payeeCertExpireDate")) {
                payeeCertExpireDate = object.getString("payeeCertExpireDate");
            }//证件失效时间
            if (object.has("payeeCertNo")) {
                payeeCertNo = object.getString("payeeCertNo");
            }//证件号码
            if (object.has("payeeMobile")) {
                payeeMobile = object.getString("payeeMobile");
            }//手机号码
            if (object.has("companyAddress")) {//营业执照上的地址信息
                licenseAddress = object.getString("companyAddress");
                // getString returns the text null for a JSON null, so that text is filtered out
                // along with empty values before filling the field.
                if (licenseAddress != null && licenseAddress.length() > 0 && !"null".equals(licenseAddress)) {
                    yore_license_address_edittext.setText(licenseAddress);
                }
            }
            if (object.has("customerPhone")) {//客服电话信息
                servicePhone = object.getString("customerPhone");
                yore_service_phone_edittext.setText(servicePhone);
                LogUtil.log("updateView 客服电话 customerPhone:" + servicePhone);
            }
            // Reverse of the contact type picker's mapping; an unrecognised code shows an empty
            // label while contactType keeps the raw code.
            if (object.has("contactPersonType")) {//联系人类型
                contactType = object.getString("contactPersonType");
                String merchantContactType = "";
                if ("LEGAL_PERSON".equals(contactType)) {
                    merchantContactType = "法人";
                }
                if ("CONTROLLER".equals(contactType)) {
                    merchantContactType = "实际经营者";
                }
                if ("AGENT".equals(contactType)) {
                    merchantContactType = "代理人";
                }
                if ("OTHER".equals(contactType)) {
                    merchantContactType = "其他";
                }
                yore_contactType_textView.setText(merchantContactType);

            }

            if (object.has("contactName")) {//联系人姓名信息
                contactNameNew = object.getString("contactName");
                yore_contactName_edittext.setText(contactNameNew);
            }
            if (object.has("contactMobile")) {//联系人电话（手机）信息
                contactPhone = object.getString("contactMobile");
                yore_contactPhone_edittext.setText(contactPhone);
            }
            if (object.has("wxNo")) {//联系人微信号信息
                contactWechat = object.getString("wxNo");
                yore_contactWechat_edittext.setText(contactWechat);
            }

            if (object.has("email")) {//联系人电子邮件信息
                contactEmail = object.getString("email");
                yore_contactEmail_edittext.setText(contactEmail);
            }

            if (object.has("legalPerson")) {
                legalPerson = object.getString("legalPerson");
            }
            if (object.has("legalPersonMobile")) {
                legalPersonMobile = object.getString("legalPersonMobile");
            }

            //门头照片 storeHeaderCopy
            if (object.has("storeHeaderCopy")) {
                storeHeaderCopy = object.getString("storeHeaderCopy");
            }

            //营业地址照片 shopPhoto
            if (object.has("shopPhoto")) {
                shopPhotoUrl = object.getString("shopPhoto");
            }
            //店内照片 storeIndoorCopy
            if (object.has("storeIndoorCopy")) {
                storeIndoorCopy = object.getString("storeIndoorCopy");
            }

            //营业执照开始时间 registDate
            if (object.has("registDate")) {
                String registDate = object.getString("registDate");//注册时间
                // registDate and expireDate are millisecond timestamps. formatTimestamp turns them
                // into yyyy-MM-dd text in the device's time zone, which is then both shown and
                // forwarded.
                if (registDate != null && registDate.length() > 0 && !"null".equals(registDate)) {
                    //时间戳转 年月日
                    String dateStart = formatTimestamp(Long.valueOf(registDate));
                    licenseStartDate = dateStart;
                    yore_license_startDate_TextView.setText(licenseStartDate);
                }
            }
            //营业执照结束时间 expireDate
            if (object.has("expireDate")) {
                String expireDate = object.getString("expireDate");//登记有效期
                if (expireDate != null && expireDate.length() > 0 && !"null".equals(expireDate)) {
                    //时间戳转 年月日
                    String dateEnd = formatTimestamp(Long.valueOf(expireDate));
                    licenseEndDate = dateEnd;
                    yore_license_endDate_TextView.setText(licenseEndDate);
                }
            }

            //审核不通过原因备注
            if (object.has("merchantRemark")) {
                merchantRemark = object.getString("merchantRemark");
            }

            //结算产品
            if (object.has("payProductNo")) {
                payProductNo = object.getString("payProductNo");
            }

            //证件开始时间
            if (object.has("registerDate")) {
                // The ID start date is shown exactly as stored, with no reformatting.
                beginTime = object.getString("registerDate");
                tvBeginTime.setText(beginTime);
            }

            //证件结束时间
            if (object.has("deadline")) {
                endTime = object.getString("deadline");
                tvEndTime.setText(endTime);
                // Either far-future deadline value is shown as 长期 with the box checked, matching
                // how submitMerchantForm maps 长期 back.
                if (endTime.equals("20991231") || endTime.equals("99991231")) {
                    tvEndTime.setText("长期");
                    timeCheck.setChecked(true);
                }
            }

            //经营类目ID
            if (object.has("merchant_industry")) {
                merchantIndustry = object.getString("merchant_industry");//类目ID
            }

            //商户ID
            merchantId = object.getString("ids");
            //商户类型
            storeClassificationValue = object.getString("mertype");
            //开户名
            accountName = object.getString("bank_acc");

            idCardValue = object.getString("identity_card");//证件号
            addressValue = object.getString("addr");
            bankNameValue = object.getString("bank_type");
            //用于修改跳转至下一页时拿到的值
            storeAttribute = object.getString("attribute");
            // Keeps the record's attribute under the *Next key so the next page can restore it
            // even if the user later changes the attribute here.
            storeAttrNext = storeAttribute;

            simpleNameValue = object.getString("nike_name");
            bankNumValue = object.getString("bank_num");
            storeNameValue = object.getString("name");

            saleManValue = object.getString("salesman");
            realNameValue = object.getString("contacts");
            // The record's area, province and city overwrite the defaults and any location already
            // received.
            district = object.getString("area");
            province = object.getString("province");
            city = object.getString("city");
            phoneValue = object.getString("phone");


            if (object.has("bank_branch")) {
                bankBranch = object.getString("bank_branch");
            }
            if (object.has("bankBranchCode")) {
                bankBranchCode = object.getString("bankBranchCode");
            }


            if (object.has("customer_manager_phone")) {
                saleManPhone = object.getString("customer_manager_phone");
            }


            if (!StringUtil.isBlank(saleManPhone)) {
                etSalePhone.setText(saleManPhone);
            }

            if (!StringUtil.isBlank(bankBranch)) {
                etBankBranch.setText(bankBranch);
            }

            // Attributes other than the single_merchant and small_merchant string resources are
            // treated as businesses: they show the email label, email input, bank row,
            // registration rows when isDisplayRegister is set, and the registered amount only for
            // 企业.
            if (!storeAttribute.equals(getResources().getString(R.string.single_merchant)) &&
                    !storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                emailValue = object.getString("email");
                emailOrWeixin.setText(getResources().getString(R.string.email));
                email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                rlBank.setVisibility(View.VISIBLE);
                lineBank.setVisibility(View.VISIBLE);
                if (isDisplayRegister) {
                    rlRegisterCapital.setVisibility(View.VISIBLE);
                    lineRegisterCapital.setVisibility(View.VISIBLE);
                    rlDurationOfLicense.setVisibility(View.VISIBLE);
                    lineDurationOfLicense.setVisibility(View.VISIBLE);
                }
                if (storeAttribute.equals("企业")) {
                    incomeRel.setVisibility(View.VISIBLE);
                    if (object.has("regist_amount")) {
                        registerCapital = object.getString("regist_amount");
                        if (!StringUtil.isBlank(registerCapital)) {
                            registAmount.setText(registerCapital);
                        }
                    }

                }
            } else {
                //微信
                if (object.has("wx_no")) {
                    emailValue = object.getString("wx_no");
                }

                emailOrWeixin.setText(getResources().getString(R.string.weixin_number));
                email.setInputType(InputType.TYPE_CLASS_TEXT);
                rlRegisterCapital.setVisibility(View.GONE);
                lineRegisterCapital.setVisibility(View.GONE);
                rlDurationOfLicense.setVisibility(View.GONE);
                lineDurationOfLicense.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                lineBank.setVisibility(View.GONE);
            }

            // Extra photos are forwarded to the next page untouched.
            if (object.has("additional")) {
                otherPhotos = object.getString("additional");
            }

            storeName.setText(storeNameValue);
            simpleName.setText(simpleNameValue);

            if (object.has("business_license_num")) {
                licenseNum = object.getString("business_license_num");
                etBusinessLicense.setText(licenseNum);

            }

            //执照类型 TextView
            if (object.has("business_license_type")) {
                licenseTypeCode = object.getString("business_license_type");
                //执照类型 业务代码：
                //营业执照：01 营业执照（多证合一）：02 事业单位法人证书：03 小微商户证件：04 组织机构代码证：05  政府批文：06 其他：07
                switch (licenseTypeCode) {
                    case "01":
                        licenseType.setText("营业执照");
                        licenseTitle.setText("营业执照");
                        break;
                    case "02":
                        licenseType.setText("营业执照(多证合一)");
                        licenseTitle.setText("营业执照(多证合一)");
                        break;
                    case "03":
                        licenseType.setText("事业单位法人证书");
                        licenseTitle.setText("事业单位法人证书");
                        break;
                    case "04":
                        licenseType.setText(getResources().getString(R.string.business_license_type_4));
                        licenseTitle.setText(getResources().getString(R.string.business_license_type_4));
                        break;
                    case "05":
                        licenseType.setText("组织机构代码证");
                        licenseTitle.setText("组织机构代码证");
                        break;
                    case "06":
                        licenseType.setText("政府批文");
                        licenseTitle.setText("政府批文");
                        break;
                    case "07":
                        licenseType.setText("其他");
                        licenseTitle.setText("其他");
                        break;
                }
            }

            address.setText(addressValue);
            storeClassification.setText(storeClassificationValue);

            // Must agree with the attribute branches above and with the store attribute wheel,
            // which sets the same flag when the user picks.
            if (storeAttribute.equals(getResources().getString(R.string.single_merchant)) ||
                    storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                isPersonalMerchant = true;
            } else {
                isPersonalMerchant = false;
            }

            storeAttr.setText(storeAttribute);
            // The contacts value is shown first and then replaced by legalPerson, or cleared when
            // legalPerson is blank. Each setText also runs the real-name watcher.
            realName.setText(realNameValue);

            if (StringUtil.isBlank(legalPerson)) {
                realName.setText("");
            } else realName.setText(legalPerson);

            contactName.setText(accountName);

            if (StringUtil.isBlank(phoneValue)) {
                phone.setText("");
            } else {
                // The stored phone is Base64 text, decoded with the platform charset. The phone
                // view is then overwritten by legalPersonMobile, or cleared when that is blank,
                // while phoneValue keeps the decoded value until submit re-reads the view.
                byte[] bhBytes = Base64.decode(phoneValue, Base64.DEFAULT);
                phoneValue = new String(bhBytes);
                phone.setText(phoneValue);
            }

            if (StringUtil.isBlank(legalPersonMobile)) {
                phone.setText("");
            } else phone.setText(legalPersonMobile);

            // The ID number is stored as Base64 and shown decoded.
            byte[] bIBytes = Base64.decode(idCardValue, Base64.DEFAULT);
            idCardValue = new String(bIBytes);
            idCard.setText(idCardValue);

            // Fills the licence type list for the loaded attribute, choosing the xm_ arrays when
            // payment is 40012 and the other_ arrays otherwise. It appends to businessList.
            if (!storeAttribute.equals(getResources().getString(R.string.single_merchant)) &&
                    !storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                //非个人
                if (payment.equals("40012")) {
                    String[] businessArray = getResources().getStringArray(R.array.xm_business_list);
                    businessList.addAll(Arrays.asList(businessArray));
                } else {
                    String[] businessArray = getResources().getStringArray(R.array.other_business_list);
                    businessList.addAll(Arrays.asList(businessArray));
                }

                if (StringUtil.isBlank(emailValue)) {
                    email.setText("");
                } else email.setText(emailValue);

            } else {
                if (storeAttribute.equals(getResources().getString(R.string.single_merchant))) {
                    //个体工商户
                    if (payment.equals("40012")) {
                        String[] businessArray = getResources().getStringArray(R.array.xm_person_list);
                        businessList.addAll(Arrays.asList(businessArray));
                    } else {
                        String[] businessArray = getResources().getStringArray(R.array.other_person_list);
                        businessList.addAll(Arrays.asList(businessArray));
                    }
                } else {

                    if (storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                        //小微商户
                        if (payment.equals("40012")) {
                            String[] businessArray = getResources().getStringArray(R.array.xm_xw_list);
                            businessList.addAll(Arrays.asList(businessArray));
                        } else {
                            String[] businessArray = getResources().getStringArray(R.array.other_xw_list);
                            businessList.addAll(Arrays.asList(businessArray));
                        }
                    }


                }
                if (!StringUtil.isBlank(emailValue)) {
                    email.setText(emailValue);
                }
            }

            // The bank account number is Base64-decoded here and shown further down.
            byte[] bLBytes = Base64.decode(bankNumValue, Base64.DEFAULT);
            bankNumValue = new String(bLBytes);

            //账户类型
            if (object.has("account_type")) {
                // The account type index arrives as text; each of 0, 1 and 2 maps to a display
                // label for the next page.
                String account_typec = object.getString("account_type");
                if (!StringUtil.isBlank(account_typec)) {
                    accountTypeIndex = Integer.parseInt(account_typec);
                    if (accountTypeIndex == 0) {
                        accountTypeNext = "银行卡";
                    } else if (accountTypeIndex == 1) {
                        accountTypeNext = "存折";
                    } else if (accountTypeIndex == 2) {
                        accountTypeNext = "对公账户";
                    }
                }
            }

            bankNum.setText(bankNumValue);

            // The bank view shows the branch name from bank_branch, not bank_type.
            if (!StringUtil.isBlank(bankBranch)) {
                bankName.setText(bankBranch);
            }

            // Defaults to 1.00 so the next page receives a value even when the record has no
            // discount.
            discount = "1.00";
            if (object.has("discount")) {
                discount = object.getString("discount");

                if (!discount.equals("1.00") && !discount.equals("1.0") && !discount.equals("1")) {
                    float rateDec = Float.valueOf(discount) * 10.f;
                }
            }


            if (StringUtil.isBlank(saleManValue)) {
                saleMan.setText("");
            } else saleMan.setText(saleManValue);

            // Concatenated without separators; the defaults, for example, give 广东省广州市天河区.
            provinceCity.setText(province + city + district);
            idCardImage = object.getString("id_card_image");
            idCardOppositeImage = object.getString("id_card_opposite_image");
            bankImage = object.getString("bank_image");
            merchantLicenseImage = object.getString("merchant_license");
            aptitudeImage = object.getString("aptitude_image");
            shopImage = object.getString("shopimage");
            bankCertImage = object.getString("bank_certificate_image");
            if (object.has("digital_sign_url")) {
                digitalSignUrl = object.getString("digital_sign_url");
            }
            // Values starting with http, which includes https, are loaded as full URLs; anything
            // else is treated as a path under AppConstants.WEB_URL.
            if (idCardImage.startsWith("http")) {
                ImageLoadUtil.loadImage(ivFront, idCardImage, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivFront, AppConstants.WEB_URL + idCardImage, ImageLoadUtil
                        .ImageStyle.PHOTO);
            }
            if (idCardOppositeImage.startsWith("http")) {
                ImageLoadUtil.loadImage(ivBack, idCardOppositeImage, ImageLoadUtil.ImageStyle
                        .PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivBack, AppConstants.WEB_URL + idCardOppositeImage,
                        ImageLoadUtil.ImageStyle.PHOTO);
            }
            if (merchantLicenseImage.startsWith("http")) {
                ImageLoadUtil.loadImage(ivCertificate, merchantLicenseImage, ImageLoadUtil
                        .ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivCertificate, AppConstants.WEB_URL + merchantLicenseImage,
                        ImageLoadUtil.ImageStyle.PHOTO);
            }
            //法人证件类型
            legalCertType = object.getString("legalCertType");
            if (!StringUtil.isBlank(legalCertType)) {
                if (legalCertType.equals("ID_CARD")) {
                    credentialsText.setText("身份证");
                } else if (legalCertType.equals("PASSPORT")) {
                    credentialsText.setText("护照");
                } else if (legalCertType.equals("HK_MMACAO_CERT")) {
                    credentialsText.setText("港澳通行证");
                }
            } else {
                credentialsText.setText("身份证");
            }
            //是否签电子合同
            if (object.has("is_deposit")) {
                isDeposit = object.getString("is_deposit");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 时间戳转 年月日
     */
    public String formatTimestamp(long timeStamp) {
        LogUtil.log("dev 添加红色感叹号 根据时间戳获取 年月日 timeStamp:" + timeStamp);
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);
        LogUtil.log("dev 添加红色感叹号 根据时间戳获取 年月日 dateString:" + dateString);
        return dateString;
    }


    /**
     * Records the natural size of the front-ID upload area, the same measurement initViews repeats
     * before resizing the photo views.
     */
    private void measureImageViews() {

        // 宽高
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        uploadFrontIcCard.measure(w, h);
        imageHeight = uploadFrontIcCard.getMeasuredHeight();
        imageWidth = uploadFrontIcCard.getMeasuredWidth();
    }


    /**
     * Authenticates the OCR client with the license asset aip.license; on success it only sets
     * ocrReady, and failures are printed.
     */
    private void initOcrAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                ocrReady = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", getApplicationContext());
    }


    /**
     * Same picker setup as the licence dates, but it writes the legal person's ID start or end
     * date, chosen by isBeginDatePick. A concrete end date unchecks timeCheck.
     */
    private void setupCardDatePicker() {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);
        //时间选择器 ，自定义布局
        cardDatePicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView
                .OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, String clickDate, String clickTime) {//选中事件回调
                if (date != null) {
                    if (isBeginDatePick) {
                        String time = DateUtil.reformatDateDashed("yyyyMMdd", DateUtil
                                .formatDashDate(date));
                        tvBeginTime.setText(time);
                    } else {
                        String time = DateUtil.reformatDateDashed("yyyyMMdd", DateUtil
                                .formatDashDate(date));
                        tvEndTime.setText(time);
                        timeCheck.setChecked(false);
                    }
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cardDatePicker.returnData();
                                cardDatePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cardDatePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .build();
    }

    /**
     * Reads display flags, bank and payment from the encrypted review_user store. The salesman
     * fields are filled only once isSalesman is true, which is why initViews calls this twice.
     */
    private void loadSavedUserPrefs() {
        isDisplayRegister = PreferenceUtil.getBoolean2(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "isDisplayRegister", false);
        if (isSalesman) {
            String nameStr = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "user_name", null);
            if (nameStr != null) {
                saleMan.setText(nameStr);
            }
            String phoneStr = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "sale_man_phone", null);

            if (phoneStr != null) {
                etSalePhone.setText(phoneStr);
            }
        }

        //银行
        bankNameValue = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "root_bank_name", "");
        bankId = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "root_bank_id", "");
        //编号
        payment = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "");
    }

    /**
     * Chooses the attribute list from the config: an explicit false from getSelectable gives
     * merchant_property_nomicwechat, while null or true gives merchant_property. Each pick resets
     * the dependent fields, refills the licence type list and animates the bank and email rows for
     * the new attribute.
     */
    private void setupStoreAttrPopup() {

        storeAttrPopup = new WheelPicker(this);

        LogUtil.log("//dev 入驻页配置项接口 不允许小微商户进件：示例地区、示例机构getAllowMicroMerchantsFeed:" + bankDetail.getSelectable());
        String[] storeAttrList;
        if (bankDetail != null && bankDetail.getSelectable() != null && !bankDetail.getSelectable()) {
            LogUtil.log("当前 允许小微商户进件");
            storeAttrList = getResources().getStringArray(R.array.merchant_property_nomicwechat);
        } else {
            LogUtil.log("当前 不允许小微商户进件");
            storeAttrList = getResources().getStringArray(R.array.merchant_property);
        }


        final ArrayList<String> attrList = new ArrayList<>();
        for (String temp : storeAttrList) {
            attrList.add(temp);
        }

        storeAttrPopup.setItems(attrList);
        storeAttrPopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int options1, int option2, int options3) {
                LogUtil.log("options1:" + options1);
                LogUtil.log("option2:" + option2);
                LogUtil.log("options3:" + options3);
                // options1 indexes attrList, the exact list given to the wheel.
                String attr = attrList.get(options1);
                // Changing the attribute invalidates the licence type and store classification, so
                // both are cleared and the licence list is emptied before refilling.
                licenseType.setText("");
                storeAttr.setText(attrList.get(options1));
                storeClassification.setText("");
                businessList.clear();
                licenseTypePopup.setItems(businessList);

                // Registered capital applies only to 企业; other attributes hide it and clear any
                // typed amount.
                if (attr.equals("企业")) {
                    incomeRel.setVisibility(View.VISIBLE);
                } else {
                    incomeRel.setVisibility(View.GONE);
                    registAmount.setText("");
                }

                // Anything other than 个体工商户 and 小微商户 is treated as a business: it uses the
                // business licence lists, fixes the account type to account_type_3 and index 2,
                // and shows the bank row.
                if (!attr.equals("个体工商户") && !attr.equals("小微商户")) {
                    if (payment.equals("40012")) {
                        String[] businessArray = getResources().getStringArray(R.array.xm_business_list);
                        businessList.addAll(Arrays.asList(businessArray));
                    } else {
                        String[] businessArray = getResources().getStringArray(R.array.other_business_list);
                        businessList.addAll(Arrays.asList(businessArray));
                    }

                    isPersonalMerchant = false;

                    tvAccoutType.setText(getResources().getString(R.string.account_type_3));
                    accountType = 2;

                    // Expands the bank row's height from 0 to full over 500 ms. The row is made
                    // visible only in onAnimationEnd, and the animation starts only when the row
                    // is currently GONE.
                    ScaleAnimation alphaAnimation = new ScaleAnimation(1, 1, 0, 1);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setDuration(500);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            lineBank.setVisibility(View.VISIBLE);
                            rlBank.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    if (rlBank.getVisibility() == View.GONE) {
                        rlBank.startAnimation(alphaAnimation);
                    }
                    //微信号切换为邮箱
                    if (emailOrWeixin.getText().equals(getResources().getText(R.string.weixin_number))) {
                        ScaleAnimation zeroAnimtion = new ScaleAnimation(1, 1, 1, 0);
                        zeroAnimtion.setFillAfter(true);
                        zeroAnimtion.setDuration(500);
                        rlEmail.startAnimation(zeroAnimtion);
                        ScaleAnimation oneAnimtion = new ScaleAnimation(1, 1, 0, 1);
                        oneAnimtion.setFillAfter(true);
                        oneAnimtion.setDuration(500);
                        zeroAnimtion.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                emailOrWeixin.setText(getResources().getString(R.string.email));
                                email.setHint(getResources().getString(R.string.email_hint));
                                email.setText("");
                                rlEmail.startAnimation(oneAnimtion);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    if (isDisplayRegister) {
                        rlRegisterCapital.setVisibility(View.VISIBLE);
                        lineRegisterCapital.setVisibility(View.VISIBLE);
                        rlDurationOfLicense.setVisibility(View.VISIBLE);
                        lineDurationOfLicense.setVisibility(View.VISIBLE);
                    }

                } else {

                    // Personal attributes clear the account type only when it holds the
                    // business-only label, so a personal account type already chosen is kept.
                    isPersonalMerchant = true;

                    if (tvAccoutType.getText().toString().equals(getResources().getString(R.string.account_type_3))) {
                        tvAccoutType.setText("");
                    }

                    // Collapses the bank row over 500 ms and marks it GONE at the end; it runs
                    // only while the row is visible.
                    ScaleAnimation alphaAnimation = new ScaleAnimation(1, 1, 1, 0);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setDuration(500);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            rlBank.setVisibility(View.GONE);
                            lineBank.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    if (rlBank.getVisibility() == View.VISIBLE) {
                        rlBank.startAnimation(alphaAnimation);
                    }
                    //邮箱切换为微信号
                    if (emailOrWeixin.getText().equals(getResources().getText(R.string.email))) {
                        ScaleAnimation zeroAnimtion = new ScaleAnimation(1, 1, 1, 0);
                        zeroAnimtion.setFillAfter(true);
                        zeroAnimtion.setDuration(500);
                        rlEmail.startAnimation(zeroAnimtion);
                        ScaleAnimation oneAnimtion = new ScaleAnimation(1, 1, 0, 1);
                        oneAnimtion.setFillAfter(true);
                        oneAnimtion.setDuration(500);
                        zeroAnimtion.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                emailOrWeixin.setText(getResources().getString(R.string.weixin_number));
                                email.setHint(getResources().getString(R.string.input_weixin_num));
                                email.setText("");
                                rlEmail.startAnimation(oneAnimtion);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }
                    // Hides the registration rows and clears the registered capital, the bank name
                    // and instOutCode, none of which apply to personal attributes.
                    rlRegisterCapital.setVisibility(View.GONE);
                    lineRegisterCapital.setVisibility(View.GONE);
                    rlDurationOfLicense.setVisibility(View.GONE);
                    lineDurationOfLicense.setVisibility(View.GONE);

                    etRegisterCapital.setText("");
                    bankName.setText("");
                    instOutCode = "";

                    if (attr.equals("个体工商户")) {
                        if (payment.equals("40012")) {
                            String[] businessArray = getResources().getStringArray(R.array.xm_person_list);
                            businessList.addAll(Arrays.asList(businessArray));
                        } else {
                            String[] businessArray = getResources().getStringArray(R.array.other_person_list);
                            businessList.addAll(Arrays.asList(businessArray));
                        }
                    }
                    // 小微商户 loads other_xw_list for every payment value.
                    if (attr.equals("小微商户")) {
                        if (payment.equals("40012")) {
                            String[] businessArray = getResources().getStringArray(R.array.other_xw_list);
                            businessList.addAll(Arrays.asList(businessArray));
                        } else {
                            String[] businessArray = getResources().getStringArray(R.array.other_xw_list);
                            businessList.addAll(Arrays.asList(businessArray));
                        }

                    }

                }
                // Any attribute pick clears the store name and real name; clearing the real name
                // also runs its watcher with empty text.
                storeName.setText(null);
                realName.setText(null);

                // 属性为小微商户时商户全称禁止输入，根据法人姓名生成
                if (attr.equals("小微商户")) {
                    LogUtil.log("dev 选择 小微商户 时");
                    storeName.setEnabled(false);
                    storeName.setHint("小微商户全称根据法人姓名生成");
                } else {
                    storeName.setEnabled(true);
                    storeName.setHint("请输入营业执照一致的名称");
                }


            }
        });

        // Builds the licence wheel over the shared businessList instance that the attribute picker
        // refills.
        setupLicenseTypePopup(businessList);

        // The picked index becomes accountType directly, so the order of account_type_list defines
        // the numeric codes.
        accountTypePopup = new WheelPicker(this);
        String[] accountTypeList = getResources().getStringArray(R.array.account_type_list);
        final ArrayList<String> list1 = new ArrayList<>();
        for (String temp : accountTypeList) {
            list1.add(temp);
        }
        accountTypePopup.setItems(list1);
        accountTypePopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int option2, int options3) {
                accountTypeSelected = list1.get(options1);
                tvAccoutType.setText(accountTypeSelected);
                accountType = options1;
            }
        });

        //证件
        credentials.setVisibility(View.VISIBLE);
        credentialsPopup = new WheelPicker(this);
        String[] credential = getResources().getStringArray(R.array.credentials_list);
        final ArrayList<String> list2 = new ArrayList<>();
        list2.addAll(Arrays.asList(credential));
        credentialsPopup.setItems(list2);
        credentialsPopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int option2, int options3) {
                credentialsIndex = options1;
                idCard.setHint("输入法人(经营者)" + list2.get(options1) + "号");
                t9.setText(list2.get(options1));
                credentialsText.setText(list2.get(options1));
                cardTitle.setText("法人" + list2.get(options1) + "照片");
                cardFrontText.setText("上传" + list2.get(options1) + "正面照片");
                cardBackText.setText("上传" + list2.get(options1) + "反面照片");
            }
        });
    }


    String legalCertType;


    /**
     * Each pick discards any licence photo already chosen, restoring the dot_line placeholder, so
     * a photo taken for one licence type cannot be submitted under another. Index 0 is treated as
     * the placeholder: it clears the type text and code.
     */
    public void setupLicenseTypePopup(final ArrayList<String> businessList) {
        licenseTypePopup = new WheelPicker(this);
        licenseTypePopup.setItems(businessList);
        licenseTypePopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int options1, int option2, int options3) {
                licenseFile = null;
                busiLicenseFilePath = null;
                ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                        imageHeight));
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.dot_line);
                ivCertificate.setImageBitmap(bitmap);

                if (options1 == 0) {
                    licenseType.setText("");
                    licenseTypeCode = null;
                } else {
                    //执照名称
                    String licenseKeyword = businessList.get(options1);
                    storeName.setHint("请输入与" + licenseKeyword + "一致的名称");
                    etBusinessLicense.setHint("请输入与" + licenseKeyword + "一致的名称");

                    licenseType.setText(businessList.get(options1));
                    //证件名称与执照名称一致
                    licenseTitle.setText(businessList.get(options1));
                    licenseContent.setText(businessList.get(options1));

                    // Labels outside the seven known ones leave licenseTypeCode at its previous
                    // value.
                    switch (businessList.get(options1)) {
                        case "营业执照":
                            licenseTypeCode = "01";
                            break;
                        case "营业执照(多证合一)":
                            licenseTypeCode = "02";
                            break;
                        case "事业单位法人证书":
                            licenseTypeCode = "03";
                            break;
                        case "小微商户证件":
                            licenseTypeCode = "04";
                            break;
                        case "组织机构代码证":
                            licenseTypeCode = "05";
                            break;
                        case "政府批文":
                            licenseTypeCode = "06";
                            break;
                        case "其他":
                            licenseTypeCode = "07";
                            break;
                    }
                }
            }
        });

    }


    /**
     * Request code 2, single selection; onActivityResult reads the chosen path from the imgPath
     * extra.
     */
    public void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Request code 3. The capture target's path is kept in currentImagePath because the result
     * branch for code 3 reads that field rather than the returned intent.
     */
    public void openCamera() {

        File imageFile = ImageUtil.createCameraImageFile("");

        if (imageFile == null) {
            showToast("创建文件失败，请重试");
        } else {
            cameraImageUri = Uri.fromFile(imageFile);
            currentImagePath = imageFile.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Item 0 is the camera and item 1 the gallery. Each proceeds only when ToastUtil.hasPermission
     * returns true for its code.
     */
    private void handlePhotoSourceChoice(int which) {
        switch (which) {
            case 0:
                if (ToastUtil.hasPermission(this, 4)) {
                    openCamera();
                }
                break;
            case 1:
                if (ToastUtil.hasPermission(this, 3)) {
                    openGallery();
                }
                break;
        }
    }

    /**
     * Records which slot will receive the photo before the user chooses a source. With payment
     * 40026 only 拍照 is offered, which still has index 0 and so still maps to the camera.
     */
    public void showPhotoSourceDialog(int photoViewId) {
        pendingPhotoViewId = photoViewId;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String paymentCode = PreferenceUtil.getEncryptedString(getApplication(), "review_user", Context.MODE_PRIVATE, "payment", "");
        LogUtil.log("商户入驻 第二页 照片选取 当前 商户编号 payment:" + paymentCode);
        //40026 只允许拍照
        if (paymentCode.equals("40026")) {
            builder.setItems(new String[]{"拍照"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handlePhotoSourceChoice(which);
                }
            });
        } else {
            builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handlePhotoSourceChoice(which);
                }
            });

        }

        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Butter Knife binds this handler to the listed raw resource ids, while the switch below
     * matches by R.id names. A view reaches a case only if its id is in the list and also matched
     * below.
     */
    @OnClick({2131755494, 2131755516, 2131755514, 2131755451, 2131755450, 2131755454, 2131755443, 2131755474,
            2131755489, 2131755470, 2131755445, 2131755418, 2131755419, 2131755523, 2131755434, 2131755413, 2131755416,
            2131755502, 2131755503})

    public void onBtnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_front:
                showPhotoSourceDialog(view.getId());
                break;
            case R.id.iv_back:
                showPhotoSourceDialog(view.getId());
                break;
            // The flag must be set before show() so the picked date fills the right view.
            case R.id.card_begin_time:
                isBeginDatePick = true;
                cardDatePicker.show();
                break;
            case R.id.card_end_time:
                isBeginDatePick = false;
                cardDatePicker.show();
                break;
            case R.id.iv_certificate:
                showPhotoSourceDialog(view.getId());
                break;
            case R.id.tvStoreAttr:
                storeAttrPopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                break;
            // The licence list depends on the store attribute, so the wheel opens only after an
            // attribute is chosen.
            case R.id.tvLicenseType:
                //门店属性没选择时提醒先选择
                if (StringUtil.isBlank(storeAttr.getText().toString())) {
                    ToastUtils.showShort(R.string.choose_md_toast);
                } else {
                    licenseTypePopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvProvinceCity:
                showAddressPopup();
                break;
            // Request 5 returns province, city, district, address and coordinates from the map
            // page.
            case R.id.iv_loc:
                startActivityForResult(new Intent(NewEditStoreDetailActivity.this, LocationMapActivity.class), 5);
                break;

            // Request 6; store classification needs the attribute because the fee type is derived
            // from it when the result returns.
            case R.id.tvStoreClassification:
                if (StringUtil.isBlank(storeAttr.getText().toString().trim())) {
                    showToast("请先选择门店属性");

                } else {
                    startActivityForResult(new Intent(this, StoreClassificationActivity.class), 6);
                }
                break;
            // Business attributes keep the account type fixed, so the wheel opens only for
            // personal ones.
            case R.id.tvAccountType:
                if (isPersonalMerchant) accountTypePopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvBankName:
                startActivityForResult(new Intent(this, NewBankActivity.class), 7);
                break;
            // Requires a store classification, then derives caltype from the attribute (for
            // example 企业 gives C) and opens the settlement product page with it and the category
            // id. The result returns under request 10 with payProductNo.
            case R.id.tvCalWay:
                String stor = storeClassification.getText().toString().trim();
                LogUtil.log("stor" + stor);
                if (StringUtil.isBlank(stor)) {
                    showToast("请先选择门店分类");
                } else {
                    String type = storeAttr.getText().toString().trim();
                    int typeIndex = -1;
                    switch (type) {
                        case "个体工商户":
                            typeIndex = 0;
                            break;
                        case "小微商户":
                            typeIndex = 1;
                            break;
                        case "企业":
                            typeIndex = 2;
                            break;
                        case "事业单位":
                            typeIndex = 3;
                            break;

                    }
                    switch (typeIndex) {
                        case 0:
                            caltype = "I";
                            break;
                        case 1:
                            caltype = "X";
                            break;
                        case 2:
                            caltype = "C";
                            break;
                        case 3:
                            caltype = "O";
                            break;
                    }
                    intent = new Intent(this, CalculateProductActivity.class).putExtra
                            ("merchantType", caltype).putExtra("categorySecondId", merchantIndustry);
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.next:
                submitMerchantForm();
                break;
            case R.id.yore_license_startDate_TextView:
                isStartDatePick = true;
                licenseDatePicker.show();
                break;
            case R.id.yore_license_endDate_TextView:
                isStartDatePick = false;
                licenseDatePicker.show();
                break;
            // The credentials wheel opens only when payment is 40012; other payments keep the
            // label set from the record.
            case R.id.credentialsText://选择证件类型
                if (payment.equals("40012")) {
                    credentialsPopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                }

                break;
            case R.id.sms_code:
                sendSmsCode();
                break;
        }
    }

    /**
     * 商户信息黑名单、敏感词验证
     */
    private void checkBlacklist() {
        showWaitDialog();
        NetApi.getBlackInfo(this, idCard.getText().toString(),
                realName.getText().toString(),
                etBusinessLicense.getText().toString(), "1",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        if (responseBody != null) {
                            try {
                                hideWaitDialog();
                                String result = new String(responseBody);
                                LogUtil.log("getBlackInfo----" + result);
                                JSONObject object = new JSONObject(result);
                                if (object.getString("code").equals("00")) {
                                    Black black = JSON.parseObject(object.getString("data"), Black.class);
                                    if (black.getAccept().equals("true")) {
                                        //通过
                                        LogUtil.log("//dev 入驻页配置项接口 商户入驻需要商户短信验证码：示例地区 MerchantFeedNeedSMSCode:" + bankDetail.getVisible());
                                        if (bankDetail != null && bankDetail.getVisible() != null && bankDetail.getVisible()) {
                                            LogUtil.log("当前入驻 需要 商户短信验证码 222");
                                            checkSmsAndGoNext();
                                        } else {
                                            LogUtil.log("当前入驻 不需要 商户短信验证码");
                                            goToNextEditPage();
                                        }

                                    } else {
                                        //不通过
                                        InfoDialogUtils.create(NewEditStoreDetailActivity.this, getString(R.string.loan_tip), black.getMsg(), getString(R.string.sure), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        }).show();
                                    }
                                } else {
                                    // This endpoint reports errors under code and message, not
                                    // resultCode and msg.
                                    showToast(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                            error) {
                        hideWaitDialog();
                        // Any network failure stops the flow here; the user must press next again.
                        showToast("joinDefence：请求失败，稍后重试");
                    }
                });
    }

    /**
     * Verifies the merchant's SMS code for the phone in the form, using the same B01 type that
     * sendSmsCode requested. A verifyCode of 0 starts the next page with the same extras as
     * goToNextEditPage and stops the countdown; anything else shows 验证码错误或过期.
     */
    private void checkSmsAndGoNext() {
        showWaitDialog();
        NetApi.checkSMSCode(this, phone.getText().toString().trim(), "B01",
                smsNum.getText().toString().trim(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        if (responseBody != null) {
                            try {
                                hideWaitDialog();
                                String result = new String(responseBody);
                                LogUtil.log("checkSMSCode----" + result);
                                JSONObject object = new JSONObject(result);
                                if (object.getString("verifyCode").equals("0")) {
                                    //验证通过，跳转至下一页面
                                    Intent intent = new Intent(NewEditStoreDetailActivity.this, NewNextEditMerchantInfoActivity.class)
                                            .putExtra("credentialsTxt", credentialsTypeName)
                                            .putExtra("storeName", storeNameValue).putExtra("simpleName", simpleNameValue)
                                            .putExtra("province", province)
                                            .putExtra("city", city).putExtra("district", district).putExtra("address", addressValue)
                                            .putExtra("storeClassification", storeClassificationValue)
                                            .putExtra("storeAttr", storeAttribute).putExtra("realName", realNameValue)
                                            .putExtra("phone", phoneValue).putExtra("idCard", idCardValue).putExtra("email", emailValue)
                                            .putExtra("bankNum", bankNumValue)
                                            .putExtra("bankName", bankNameValue).putExtra("calWay", calWayValue)
                                            .putExtra("saleMan", saleManValue).putExtra
                                            ("saleManPhone", saleManPhone).putExtra("contactName", contactNameValue)
                                            .putExtra("bankId", bankId).putExtra("merchant_industry", merchantIndustry)
                                            .putExtra("calWayId", calWayId)
                                            .putExtra("aptitudeTip", aptitudeTip)
                                            .putExtra("idCardFile1Path", idCardFrontPath)
                                            .putExtra("idCardFile2Path", idCardBackPath)
                                            .putExtra("bankImgFilePath", bankImgFilePath)
                                            .putExtra("busiLicenseFilePath", busiLicenseFilePath)
                                            .putExtra("cateLicenseFilePath", cateLicenseFilePath)
                                            .putExtra("storeFilePath", storeFilePath)
                                            .putExtra("payment", payment)
                                            .putExtra("accountType", accountType)
                                            .putExtra("licenseNum", licenseNum)
                                            .putExtra("licenseType", licenseTypeCode)
                                            .putExtra("isCooperative", isCooperative)
                                            .putExtra("bankBranch", bankBranch)
                                            .putExtra("bankPermitsPath", bankPermitsPath)
                                            .putExtra("discount", discount)
                                            .putExtra("registerCapital", registerCapital)
                                            .putExtra("beginTime", beginTime)
                                            .putExtra("endTime", endTime)
                                            .putExtra("instOutCode", instOutCode)
                                            .putExtra("tvAccoutTypeNext", accountTypeNext)
                                            .putExtra("account_type_i_Next", accountTypeIndex)
                                            .putExtra("bankNameNext", bankNameNext)
                                            .putExtra("bankNumNext", bankNumNext)
                                            .putExtra("contactNameNext", contactNameNext)
                                            .putExtra("storeAttrNext", storeAttrNext)
                                            .putExtra("idcard", idCardImage)
                                            .putExtra("idcard_opposite", idCardOppositeImage)
                                            .putExtra("bankPath", bankImage)
                                            .putExtra("merchant", merchantLicenseImage)
                                            .putExtra("aptitude", aptitudeImage)
                                            .putExtra("shop", shopImage)
                                            .putExtra("cerimage", bankCertImage)
                                            .putExtra("merchantId", merchantId).putExtra("otherPhotos", otherPhotos)
                                            .putExtra("riskStatus", riskStatus).putExtra("isDeposit", isDeposit)
                                            .putExtra("payProductNo", payProductNo).putExtra("merchantRemark", merchantRemark)
                                            .putExtra("licenseStartDate", licenseStartDate).putExtra("licenseEndDate", licenseEndDate)
                                            .putExtra("storeHeaderCopy", storeHeaderCopy).putExtra("shopPhoto", shopPhotoUrl)
                                            .putExtra("storeIndoorCopy", storeIndoorCopy).putExtra("isSameName", isSameName)
                                            .putExtra("payeeCertType", payeeCertType).putExtra("payeePromiseImage", payeePromiseBook).putExtra("payeeIDCardFrontImage", idCardCopy)
                                            .putExtra("payeeIDCardBackImage", idCardNational).putExtra("payeeIDCardRegistDate", payeeCertRegisterDate).putExtra("payeeIDCardEndDate", payeeCertExpireDate)
                                            .putExtra("payeeCertNo", payeeCertNo).putExtra("payeePhoneNumber", payeeMobile).putExtra("licenseAddress", licenseAddress)
                                            .putExtra("servicePhone", servicePhone).putExtra("contactType", contactType).putExtra("contactName_new", contactNameNew)
                                            .putExtra("contactPhone", contactPhone).putExtra("contactWechat", contactWechat).putExtra("contactEmail", contactEmail)
                                    ;
                                    // Request 9 so the next page's returned values flow back into
                                    // onActivityResult.
                                    startActivityForResult(intent, 9);

                                    //停止验证码倒计时
                                    if (smsCountdownTask != null)
                                        smsCountdownTask.cancelled = true;
                                } else {
                                    //验证失败，toast提示
                                    showToast("验证码错误或过期");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                            error) {
                        hideWaitDialog();
                        showToast("checkSMSCode：请求失败，稍后重试");
                    }
                });
    }

    /**
     * Starts the next page with every collected and loaded field. Several keys differ from the
     * field names, such as idcard for idCardImage, tvAccoutTypeNext for accountTypeNext and
     * payeePromiseImage for payeePromiseBook, so both pages must change together. Request 9 brings
     * back the values that page edits.
     */
    private void goToNextEditPage() {
        Intent intent = new Intent(NewEditStoreDetailActivity.this, NewNextEditMerchantInfoActivity.class)
                .putExtra("credentialsTxt", credentialsTypeName)
                .putExtra("storeName", storeNameValue).putExtra("simpleName", simpleNameValue)
                .putExtra("province", province)
                .putExtra("city", city).putExtra("district", district).putExtra("address", addressValue)
                .putExtra("storeClassification", storeClassificationValue)
                .putExtra("storeAttr", storeAttribute).putExtra("realName", realNameValue)
                .putExtra("phone", phoneValue).putExtra("idCard", idCardValue).putExtra("email", emailValue)
                .putExtra("bankNum", bankNumValue)
                .putExtra("bankName", bankNameValue).putExtra("calWay", calWayValue)
                .putExtra("saleMan", saleManValue).putExtra
                ("saleManPhone", saleManPhone).putExtra("contactName", contactNameValue)
                .putExtra("bankId", bankId).putExtra("merchant_industry", merchantIndustry)
                .putExtra("calWayId", calWayId).putExtra("aptitudeTip", aptitudeTip).putExtra("idCardFile1Path", idCardFrontPath)
                .putExtra("idCardFile2Path", idCardBackPath).putExtra("bankImgFilePath", bankImgFilePath).putExtra("busiLicenseFilePath", busiLicenseFilePath)
                .putExtra("cateLicenseFilePath", cateLicenseFilePath).putExtra("storeFilePath", storeFilePath).putExtra("payment", payment)
                .putExtra("accountType", accountType).putExtra("licenseNum", licenseNum).putExtra("licenseType", licenseTypeCode)
                .putExtra("isCooperative", isCooperative).putExtra("bankBranch", bankBranch).putExtra("bankPermitsPath", bankPermitsPath)
                .putExtra("discount", discount).putExtra("registerCapital", registerCapital).putExtra("beginTime", beginTime)
                .putExtra("endTime", endTime).putExtra("instOutCode", instOutCode).putExtra("tvAccoutTypeNext", accountTypeNext)
                .putExtra("account_type_i_Next", accountTypeIndex).putExtra("bankNameNext", bankNameNext).putExtra("bankNumNext", bankNumNext)
                .putExtra("contactNameNext", contactNameNext).putExtra("storeAttrNext", storeAttrNext).putExtra("idcard", idCardImage)
                .putExtra("idcard_opposite", idCardOppositeImage).putExtra("bankPath", bankImage).putExtra("merchant", merchantLicenseImage)
                .putExtra("aptitude", aptitudeImage).putExtra("shop", shopImage).putExtra("cerimage", bankCertImage)
                .putExtra("merchantId", merchantId).putExtra("otherPhotos", otherPhotos).putExtra("riskStatus", riskStatus)
                .putExtra("isDeposit", isDeposit).putExtra("payProductNo", payProductNo).putExtra("merchantRemark", merchantRemark)
                .putExtra("licenseStartDate", licenseStartDate).putExtra("licenseEndDate", licenseEndDate).putExtra("storeHeaderCopy", storeHeaderCopy)
                .putExtra("shopPhoto", shopPhotoUrl).putExtra("storeIndoorCopy", storeIndoorCopy).putExtra("isSameName", isSameName)
                .putExtra("payeeCertType", payeeCertType).putExtra("payeePromiseImage", payeePromiseBook).putExtra("payeeIDCardFrontImage", idCardCopy)
                .putExtra("payeeIDCardBackImage", idCardNational).putExtra("payeeIDCardRegistDate", payeeCertRegisterDate).putExtra("payeeIDCardEndDate", payeeCertExpireDate)
                .putExtra("payeeCertNo", payeeCertNo).putExtra("payeePhoneNumber", payeeMobile).putExtra("licenseAddress", licenseAddress).putExtra("servicePhone", servicePhone)
                .putExtra("contactType", contactType).putExtra("contactName_new", contactNameNew).putExtra("contactPhone", contactPhone)
                .putExtra("contactWechat", contactWechat).putExtra("contactEmail", contactEmail);
        startActivityForResult(intent, 9);
    }


    /**
     * Rejects blank or malformed phones. Otherwise it disables the button and starts a 60-step
     * countdown thread posting to smsHandler, then requests a B01 code. The countdown starts
     * before the server replies, so a failed send still keeps the button disabled until the
     * countdown finishes.
     */
    private void sendSmsCode() {
        if (StringUtil.isBlank(phone.getText().toString()) || !(StringUtil.isPhoneNumber
                (phone.getText().toString()))) {
            showToast("手机号输入不正确");
        } else {
            smsCode.setEnabled(false);
            // smsHandler ignores messages unless this global flag is on, so it is switched on
            // before the countdown starts.
            Globe.INSTANCE.setEnabled(true);
            smsCountdownTask = new CountdownRunnable(smsHandler, 60);
            new Thread(smsCountdownTask).start();
            NetApi.getSMSCode(this, phone.getText().toString().trim(), "B01", new
                    AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            if (responseBody != null) {
                                try {
                                    String result = new String(responseBody);
                                    LogUtil.log("getSMSCode----" + result);
                                    JSONObject object = new JSONObject(result);
                                    String code = object.getString("resultCode");
                                    String msg = object.getString("msg");
                                    if ("00".equals(code)) {
                                        showToast("获取验证码成功");
                                    } else {
                                        showToast(msg);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, Header[] headers, byte[] responseBody,
                                              Throwable error) {
                            showToast("获取验证码失败，请重试");
                        }
                    });
        }
    }

    private CountdownRunnable smsCountdownTask;

    /**
     * Created on the main thread, so its messages run there. Message 100 shows the remaining
     * seconds from arg1, for example 45秒; 101 restores the button text and enables it.
     */
    @SuppressLint("HandlerLeak")
    Handler smsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (Globe.INSTANCE.isEnabled()) {
                switch (msg.what) {
                    case 100:
                        smsCode.setFocusable(false);
                        smsCode.setText(msg.arg1 + "秒");
                        break;
                    case 101:
                        smsCode.setText(getString(R.string.getcode));
                        smsCode.setEnabled(true);
                        break;
                }
            }
        }
    };

    /**
     * Copies every view into the shared fields, then checks them in a fixed order. The first
     * failure shows a message and stops, so later checks only run once earlier ones pass. 小微商户
     * skips the licence photo, licence date and licence address checks. After all checks pass, a
     * failed category rate blocks the flow; otherwise checkBlacklist continues it asynchronously.
     */
    private void submitMerchantForm() {

        storeAttrValue = storeAttr.getText().toString().trim();
        licenseTypeText = licenseType.getText().toString().trim();
        storeNameValue = storeName.getText().toString().trim();
        simpleNameValue = simpleName.getText().toString().trim();
        credentialsTypeName = credentialsText.getText().toString().trim();
        provinceCityText = provinceCity.getText().toString().trim();
        addressValue = address.getText().toString().trim();
        storeClassificationValue = storeClassification.getText().toString().trim();
        storeAttribute = storeAttr.getText().toString().trim();
        realNameValue = realName.getText().toString().trim();
        phoneValue = phone.getText().toString().trim();
        idCardValue = idCard.getText().toString().trim();
        emailValue = email.getText().toString().trim();
        contactNameValue = contactName.getText().toString().trim();
        bankNumValue = bankNum.getText().toString().trim();
        bankNameText = bankName.getText().toString().trim();
        calWayValue = calWay.getText().toString().trim();
        saleManValue = saleMan.getText().toString().trim();
        saleManPhone = etSalePhone.getText().toString().trim();
        accountTypeText = tvAccoutType.getText().toString().trim();
        licenseNum = etBusinessLicense.getText().toString().trim();
        licenseTypeName = licenseType.getText().toString().trim();
        bankBranchText = etBankBranch.getText().toString().trim();
        registerCapital = registAmount.getText().toString().trim();
        beginTime = tvBeginTime.getText().toString().trim();
        endTime = tvEndTime.getText().toString().trim();
        // The text 长期 is replaced by the far-future date the record uses, which is what the next
        // page receives.
        if (endTime.equals("长期")) {
            endTime = "20991231";
        }


        //营业执照开始、结束时间
        licenseStartDate = yore_license_startDate_TextView.getText().toString().trim();

        licenseEndDate = yore_license_endDate_TextView.getText().toString().trim();
        if (licenseEndDate.equals("长期")) {
            licenseEndDate = "20991231";
        }

        //payProductNo 为空时提醒先查看结算产品
        if (StringUtil.isBlank(payProductNo)) {
            ToastUtil.showMessage(this, "结算产品未查看");
            return;
        }

        smsCodeValue = smsNum.getText().toString().trim();


        if (StringUtil.isBlank(storeAttrValue)) {
            ToastUtil.showMessage(this, "门店属性未选择");
        } else if (StringUtil.isBlank(licenseTypeText)) {
            ToastUtil.showMessage(this, "执照类型未选择");
        } else if (licenseFile == null && StringUtil.isBlank(merchantLicenseImage) && !"小微商户".equals(storeAttr.getText().toString())) {
            ToastUtil.showMessage(this, "请先上传执照照片");
        } else if (!"小微商户".equals(storeAttr.getText().toString()) && StringUtil.isBlank(licenseStartDate)) {
            ToastUtil.showMessage(this, licenseTypeText + "营业执照开始时间不能为空");
        } else if (!"小微商户".equals(storeAttr.getText().toString()) && StringUtil.isBlank(licenseEndDate)) {
            ToastUtil.showMessage(this, licenseTypeText + "营业执照结束时间不能为空");
        } else if (StringUtil.isBlank(licenseNum)) {
            ToastUtil.showMessage(this, "请输入" + licenseTypeName + "号码");
        } else if (StringUtil.isBlank(storeNameValue)) {
            ToastUtil.showMessage(this, "门店全称未填写");
        } else if (StringUtil.isBlank(simpleNameValue)) {
            ToastUtil.showMessage(this, "门店简称未填写");
        } else if (simpleNameValue.length() < 4) {
            //简称不能少于4个字
            ToastUtil.showMessage(this, "门店简称不能少于4个字");
        } else {
            //联系人字段
            servicePhone = yore_service_phone_edittext.getText().toString().trim();

            //联系人类型
            contactType = yore_contactType_textView.getText().toString().trim();

            //联系人姓名
            contactNameNew = yore_contactName_edittext.getText().toString().trim();
            //联系人电话
            contactPhone = yore_contactPhone_edittext.getText().toString().trim();
            //联系人微信号
            contactWechat = yore_contactWechat_edittext.getText().toString().trim();
            //联系人电子邮件
            contactEmail = yore_contactEmail_edittext.getText().toString().trim();

            //商户证件上的地址信息
            licenseAddress = yore_license_address_edittext.getText().toString().trim();

            // Licence address is required for every attribute except 小微商户.
            if (StringUtil.isBlank(licenseAddress) && !"小微商户".equals(storeAttr.getText().toString())) {
                ToastUtil.showMessage(this, "请输入商户证件上的地址信息");
            } else if (StringUtil.isBlank(provinceCityText)) {
                ToastUtil.showMessage(this, "所在省市未填写");
            } else if (StringUtil.isBlank(addressValue)) {
                ToastUtil.showMessage(this, "街道地址未填写");
            } else if (StringUtil.isBlank(storeClassificationValue)) {
                ToastUtil.showMessage(this, "门店分类未填写");
            } else if (storeAttr.getText().toString().equals("企业") && StringUtil.isBlank(registAmount.getText().toString().trim())) {
                ToastUtil.showWarning(this, "注册资金不能为空");
            } else {
                //法人证件信息校验 证件类型 证件照 证件时间 证件号
                if (payment.equals("40012")) {
                    if (StringUtil.isBlank(credentialsTypeName)) {
                        ToastUtil.showWarning(this, "请先选择证件类型");
                        return;
                    } else if (idCardFrontFile == null && StringUtil.isBlank(idCardImage)) {
                        ToastUtil.showWarning(this, "请上传" + credentialsTypeName + "正面照片");
                        return;
                    } else if (idCardBackFile == null && StringUtil.isBlank(idCardOppositeImage)) {
                        ToastUtil.showWarning(this, "请上传" + credentialsTypeName + "反面照片");
                        return;
                    } else if (StringUtil.isBlank(beginTime)) {
                        ToastUtil.showMessage(this, credentialsTypeName + "开始时间不能为空");
                        return;
                    } else if (StringUtil.isBlank(endTime)) {
                        ToastUtil.showMessage(this, credentialsTypeName + "身份证结束时间不能为空");
                        return;
                    } else {
                        //开始时间不能大于结束时间
                        Long registerDate = DateUtil.parseDateMillis(beginTime);
                        if (!endTime.equals("长期")) {
                            Long deadline = DateUtil.parseDateMillis(endTime);
                            if (registerDate > deadline) {
                                ToastUtil.showMessage(this, credentialsTypeName + "开始时间不能大于结束时间");
                                return;
                            } else if (DateUtil.isBeforeToday(endTime)) {
                                ToastUtil.showMessage(this, credentialsTypeName + "已过期");
                                return;
                            }
                        }

                        if (StringUtil.isBlank(idCardValue)) {
                            ToastUtil.showMessage(this, credentialsTypeName + "号未填写");
                            return;
                        }
                    }
                } else {
                    //身份证信息校验 照片 时间 证件号
                    if (idCardFrontFile == null && StringUtil.isBlank(idCardImage)) {
                        ToastUtil.showWarning(this, "请上传身份证正面照片");
                        return;
                    } else if (idCardBackFile == null && StringUtil.isBlank(idCardOppositeImage)) {
                        ToastUtil.showWarning(this, "请上传身份证反面照片");
                        return;
                    } else if (StringUtil.isBlank(beginTime)) {
                        ToastUtil.showMessage(this, "身份证开始时间不能为空");
                        return;
                    } else if (StringUtil.isBlank(endTime)) {
                        ToastUtil.showMessage(this, "身份证结束时间不能为空");
                        return;
                    } else {
                        //开始时间不能大于结束时间
                        Long registerDate = DateUtil.parseDateMillis(beginTime);
                        if (!endTime.equals("长期")) {
                            Long deadline = DateUtil.parseDateMillis(endTime);
                            if (registerDate > deadline) {
                                ToastUtil.showMessage(this, "身份证开始时间不能大于结束时间");
                                return;
                            } else if (DateUtil.isBeforeToday(endTime)) {
                                ToastUtil.showMessage(this, "您的身份证已过期");
                                return;
                            }
                        }


                        if (StringUtil.isBlank(idCardValue)) {
                            ToastUtil.showMessage(this, "身份证号未填写");
                            return;
                        } else {
                            //身份证号格式校验
                            if (ToastUtil.isIdCard(idCardValue)) {
                                //格式正确
                            } else {
                                ToastUtil.showWarning(this, "身份证号格式不正确");
                                return;
                            }
                        }


                    }
                }
                // The ID start date must lie before today.
                if (!DateUtil.isBeforeToday(beginTime)) {
                    ToastUtil.showMessage(this, "身份证开始时间不能大于今天");
                } else if (StringUtil.isBlank(realNameValue)) {
                    ToastUtil.showMessage(this, "真实姓名未填写");
                } else if (StringUtil.isBlank(phoneValue)) {
                    ToastUtil.showMessage(this, "请输入正确的手机号");
                } else if (!StringUtil.isPhoneNumber(phoneValue)) {
                    ToastUtil.showMessage(this, "手机号码填写错误");
                } else {
                    //需要短信验证码时，验证码不允许为空
                    LogUtil.log("//dev 入驻页配置项接口 商户入驻需要商户短信验证码：示例地区 MerchantFeedNeedSMSCode:" + bankDetail.getVisible());
                    // When the config requires an SMS code, a blank code stops submission here;
                    // the code itself is checked later by checkSmsAndGoNext.
                    if (bankDetail != null && bankDetail.getVisible() != null && bankDetail.getVisible() && StringUtil.isBlank(smsCodeValue)) {
                        LogUtil.log("当前入驻 需要 商户短信验证码 333");
                        ToastUtil.showWarning(this, "短信验证码未填写");
                    } else {
                        //邮箱/微信号不做校验
                        if (StringUtil.isBlank(emailValue) && payment.equals("40012")) {
                            if (isPersonalMerchant && !"小微商户".equals(storeAttr.getText().toString())) {
                            }
                        } else if (!isPersonalMerchant && !ToastUtil.isEmail(emailValue) && !"小微商户".equals(storeAttr.getText().toString())) {
                        }
                        // Registered capital is required only for non-personal attributes and only
                        // when isDisplayRegister is on.
                        if (StringUtil.isBlank(registerCapital) && !isPersonalMerchant && isDisplayRegister) {
                            ToastUtil.showMessage(this, "注册资本未填写");
                        } else {

                            LogUtil.log("当前 门店属性：" + storeAttrValue);
                            LogUtil.log("当前 门店全称：" + storeNameValue);
                            LogUtil.log("当前 真实姓名：" + realNameValue);
                            // For 小微商户 the store name must contain the real name. The real-name
                            // watcher generates names that satisfy this, so it fails only if the
                            // name was edited after generation.
                            if ("小微商户".equals(storeAttrValue)) {
                                //小微商户全称需包含法人姓名
                                if (!storeNameValue.contains(realNameValue)) {
                                    LogUtil.log("门店名称未包含法人姓名");
                                    ToastUtil.showMessage(this, "门店名称未包含法人姓名");
                                    return;
                                }

                            }
                            // categoryRateOk becomes false when the last category rate check
                            // failed, and stays false until a later check succeeds. The saved
                            // message explains why.
                            if (!categoryRateOk) {
                                showToast(categoryRateMsg);
                            } else {
                                checkBlacklist();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether an electronic contract is signed, from the record's is_deposit; a request 9 result
     * may replace it.
     */
    String isDeposit = "";//是否签约电子合同


    /**
     * Cancelled results are ignored. Successful ones clear payProductNo first, then apply the
     * per-request data. Gallery (2) and camera (3) photos are processed on a background thread,
     * while view updates go through runOnUiThread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            payProductNo = "";
            // Request 6: a new category clears the settlement method when the industry id changed
            // or none was set before. The fee type is then derived from the attribute, and the
            // category rate is requested only when the is_show_category_rate preference equals
            // true.
            if (requestCode == 6) {
                String category = data.getStringExtra("category");
                storeClassification.setText(category);


                String merchantIndustryBody = data.getStringExtra("merchant_industry");
                //经营类目变化时清空结算方式
                if (merchantIndustry != null) {
                    if (!merchantIndustry.equals(merchantIndustryBody)) {
                        calWay.setText("");
                        calWayId = null;
                    }
                } else {
                    calWay.setText("");
                    calWayId = null;
                }

                merchantIndustry = merchantIndustryBody;
                aptitudeTip = data.getStringExtra("aptitudeFile");
                String type = storeAttr.getText().toString().trim();
                int typeIndex = -1;
                switch (type) {
                    case "个体工商户":
                        typeIndex = 0;
                        break;
                    case "小微商户":
                        typeIndex = 1;
                        break;
                    case "企业":
                        typeIndex = 2;
                        break;
                    case "事业单位":
                        typeIndex = 3;
                        break;

                }
                switch (typeIndex) {
                    case 0:
                        caltype = "I";
                        break;
                    case 1:
                        caltype = "X";
                        break;
                    case 2:
                        caltype = "C";
                        break;
                    case 3:
                        caltype = "O";
                        break;
                }


                String is_show_category_rate = PreferenceUtil.getEncryptedString(NewEditStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "is_show_category_rate", "");
                if (is_show_category_rate != null && is_show_category_rate.equals("true")) {
                    requestCategoryRate(merchantIndustry, caltype);
                }
            } else if (requestCode == 7) {
                // Request 7: bank branch name, cooperation flag and institution code from the bank
                // page.
                isCooperative = data.getStringExtra("isCooperative");
                String bankNameRes = data.getStringExtra("bankBranchName");
                bankName.setText(bankNameRes);
                instOutCode = data.getStringExtra("instOutCode");
            } else if (requestCode == 5) {
                // Request 5: a city change invalidates the bank and settlement method, so they are
                // cleared before the new city, address and coordinates are stored. The longitude
                // extra key is lontitude as spelled here, and a missing coordinate becomes 0.
                if (null != data) {
                    provinceCity.setText(data.getStringExtra("province_city"));
                    String cityTxt = data.getStringExtra("city");//选择地址 城市
                    if (city != null && !city.equals(cityTxt)) {
                        //城市变化时清空银行与结算方式
                        bankName.setText("");
                        bankId = null;

                        isCooperative = null;
                        calWay.setText("");
                        calWayId = null;
                    }
                    city = cityTxt;
                    province = data.getStringExtra("province");//选择地址 省份

                    address.setText(data.getStringExtra("address"));

                    district = data.getStringExtra("district");//选择地址 区域
                    latitude = data.getDoubleExtra("latitude", 0);
                    longitude = data.getDoubleExtra("lontitude", 0);
                }
            } else if (requestCode == 8) {
                // Request 8: the settlement method shows as discount text, a comma, then the
                // method name; calWayId and discount are kept.
                String bankNameRes = data.getStringExtra("calWay");
                String discountDes = data.getStringExtra("discountTxt");
                calWay.setText(discountDes + "," + bankNameRes);
                calWayId = data.getStringExtra("calWayId");
                discount = data.getStringExtra("discount");
            } else if (requestCode == 9) {
                //下一页返回本页信息回填
                if (null != data) {
                    bankImgFilePath = data.getStringExtra("bankImgFilePath");
                    cateLicenseFilePath = data.getStringExtra("cateLicenseFilePath");
                    storeFilePath = data.getStringExtra("storeFilePath");
                    bankPermitsPath = data.getStringExtra("bankPermitsPath");
                    accountTypeNext = data.getStringExtra("tvAccoutType");
                    accountType = data.getIntExtra("account_type_i", -1);
                    contactNameValue = data.getStringExtra("contactName");
                    bankNameText = data.getStringExtra("bankName");
                    bankNumValue = data.getStringExtra("bankNum");
                    //支行入驻编码
                    instOutCode = data.getStringExtra("instOutCode");
                    payProductNo = data.getStringExtra("payProductNo");
                    storeAttrNext = data.getStringExtra("storeAttr");

                    isDeposit = data.getStringExtra("isDeposit");
                }
            } else if (requestCode == 10) {
                // Request 10: the settlement product chosen on the settlement page, which
                // submitMerchantForm requires.
                payProductNo = data.getStringExtra("payProductNo");
            }
            // Runs for every successful result, but only requests 2 and 3 do anything. Decoding,
            // watermarking and saving happen off the main thread.
            new Thread() {
                private String imgPath;

                @Override
                public void run() {
                    if (requestCode == 2) {
                        if (data != null) {
                            // A gallery result replaces currentImagePath only when it carries
                            // imgPath; otherwise the previous path is reused.
                            imgPath = data.getStringExtra("imgPath");
                            if (imgPath != null) {
                                currentImagePath = imgPath;
                            }
                            if (ToastUtil.isEmpty(currentImagePath)) return;
                            long size = new File(currentImagePath).length();
                            //大于800K时压缩
                            if (size > 800 * 1024) {
                                me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())
                                        .load(currentImagePath)
                                        .putGear(3)
                                        .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                //压缩成功后返回压缩后的图片文件
                                                LogUtil.log("file!!" + file.getAbsolutePath());
                                                currentImagePath = file.getAbsolutePath();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        }).launch();
                            } else {
                                currentImageFile = new File(currentImagePath);
                                if (pendingPhotoViewId == R.id.iv_certificate) {
                                    licenseFile = currentImageFile;
                                    busiLicenseFilePath = currentImageFile.getAbsolutePath();
                                }
                                if (pendingPhotoViewId == R.id.iv_front) {
                                    idCardFrontFile = currentImageFile;
                                    idCardFrontPath = currentImageFile.getAbsolutePath();
                                }
                                if (pendingPhotoViewId == R.id.iv_back) {
                                    idCardBackFile = currentImageFile;
                                    idCardBackPath = currentImageFile.getAbsolutePath();
                                }
                            }

                            // The photo is decoded and stamped with watermarkText in red. A null
                            // bitmap returns early, leaving the slot's previous image and file.
                            Bitmap bitmap = ImageUtil.loadBitmapSafe(NewEditStoreDetailActivity.this, currentImagePath);
                            if (bitmap != null) {
                                bitmap = BitmapUtil.drawTextWatermark(
                                        NewEditStoreDetailActivity.this,
                                        bitmap,
                                        watermarkText,
                                        16,
                                        Color.RED,
                                        20,
                                        20);
                                LogUtil.log("从相册选择图片 添加水印");
                            }

                            if (bitmap == null) return;
                            //该文件用于上传
                            File imgFile = BitmapUtil.saveBitmapToTempFile(bitmap);
                            currentImageFile = imgFile;
                            LogUtil.log("从相册选择图片 身份证 正面 赋值 imgFile 555" + String.valueOf(currentImageFile));
                            final Bitmap finalBitmap = bitmap;
                            // View updates must run on the main thread. The slot's file and path
                            // are reassigned here to the watermarked copy, replacing the original
                            // set above.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (pendingPhotoViewId == R.id.iv_certificate) {
                                        ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                                                imageHeight));
                                        //该图片用于显示
                                        ivCertificate.setImageBitmap(finalBitmap);
                                        licenseFile = currentImageFile;
                                        busiLicenseFilePath = currentImageFile.getAbsolutePath();
                                    }
                                    if (pendingPhotoViewId == R.id.iv_front) {
                                        ivFront.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                                                imageHeight));
                                        //该图片用于显示
                                        ivFront.setImageBitmap(finalBitmap);
                                        idCardFrontFile = currentImageFile;
                                        idCardFrontPath = currentImageFile.getAbsolutePath();
                                    }
                                    if (pendingPhotoViewId == R.id.iv_back) {
                                        ivBack.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                                                imageHeight));
                                        //该图片用于显示
                                        ivBack.setImageBitmap(finalBitmap);
                                        idCardBackFile = currentImageFile;
                                        idCardBackPath = currentImageFile.getAbsolutePath();
                                    }
                                }
                            });

                            // OCR runs for every payment except 40007. From the gallery, licence
                            // OCR runs only when the licence type is 营业执照; with payment 40012, ID
                            // OCR runs only when the credential is 身份证.
                            if (!payment.equals("40007") && null != currentImageFile) {
                                if (pendingPhotoViewId == R.id.iv_certificate) {
                                    //营业执照 识别社会信用代码与单位名称并填充
                                    String licenseTypeRes = licenseType.getText().toString().trim();
                                    if (!StringUtil.isBlank(licenseTypeRes)) {
                                        if (licenseTypeRes.equals("营业执照")) {
                                            LogUtil.error("dev 40007 营业执照222");
                                            OcrService.recognizeBusinessLicense(NewEditStoreDetailActivity.this, currentImageFile.getPath(), new OcrService.OcrCallback() {
                                                @Override
                                                public void onResult(String result) {

                                                    // Results containing the template-match error text,
                                                    // or not parseable as JSON, are ignored. Otherwise
                                                    // each words_result entry is scanned, and 社会信用代码
                                                    // fills the licence number while 单位名称 fills the
                                                    // store name, unless the recognised value is 无.
                                                    if (null != result && !StringUtil.isBlank(result) && !result.contains("recognize error, failed to match the template")) {
                                                        if (isJSON2(result) && com.alibaba.fastjson.JSONObject.parseObject(result).get("words_result") != null) {
                                                            String wordsResult = com.alibaba.fastjson.JSONObject.parseObject(result).get("words_result").toString();
                                                            for (Map.Entry<String, Object> info : com.alibaba.fastjson.JSONObject.parseObject(wordsResult).entrySet()) {
                                                                com.alibaba.fastjson.JSONObject item = com.alibaba.fastjson.JSONObject.parseObject(info.getValue().toString());
                                                                //社会信用代码
                                                                if (info.getKey().equals("社会信用代码")) {
                                                                    String socialCreditCode = item.get("words").toString();
                                                                    if (!socialCreditCode.equals("无")) {
                                                                        etBusinessLicense.setText(socialCreditCode);
                                                                    }
                                                                }
                                                                //单位名称 公司营业执照名
                                                                if (info.getKey().equals("单位名称")) {
                                                                    String words = item.get("words").toString();
                                                                    if (!words.equals("无")) {
                                                                        storeName.setText(words);
                                                                    }
                                                                }

                                                            }

                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }

                                }
                                //40012 仅身份证类型才进行证件识别
                                if (payment.equals("40012")) {
                                    String type = credentialsText.getText().toString().trim();
                                    if (!StringUtil.isBlank(type)) {
                                        if (type.equals("身份证")) {
                                            if (pendingPhotoViewId == R.id.iv_front) {
                                                recognizeIdCard("front", currentImageFile.getPath(), pendingPhotoViewId);
                                            }
                                            if (pendingPhotoViewId == R.id.iv_back) {
                                                recognizeIdCard("back", currentImageFile.getPath(), pendingPhotoViewId);
                                            }
                                        }
                                    }

                                } else {
                                    if (pendingPhotoViewId == R.id.iv_front) {
                                        recognizeIdCard("front", currentImageFile.getPath(), pendingPhotoViewId);
                                    }
                                    if (pendingPhotoViewId == R.id.iv_back) {
                                        recognizeIdCard("back", currentImageFile.getPath(), pendingPhotoViewId);
                                    }
                                }
                            }

                        }
                    } else if (requestCode == 3) {
                        // Camera path: the photo is the file created in openCamera. Processing
                        // matches the gallery branch, except that licence OCR runs for any licence
                        // type and ID OCR runs for any payment or credential other than payment
                        // 40007.
                        if (ToastUtil.isEmpty(currentImagePath)) return;
                        long size = new File(currentImagePath).length();
                        //大于800K时压缩
                        if (size > 800 * 1024) {
                            me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())
                                    .load(currentImagePath)
                                    .putGear(3)
                                    .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            //压缩成功后返回压缩后的图片文件
                                            LogUtil.log("file!!" + file.getAbsolutePath());
                                            currentImagePath = file.getAbsolutePath();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }
                                    }).launch();
                        } else {
                            currentImageFile = new File(currentImagePath);
                            if (pendingPhotoViewId == R.id.iv_certificate) {
                                licenseFile = currentImageFile;
                                busiLicenseFilePath = currentImageFile.getAbsolutePath();
                            }
                            if (pendingPhotoViewId == R.id.iv_front) {
                                idCardFrontFile = currentImageFile;
                                idCardFrontPath = currentImageFile.getAbsolutePath();
                            }
                            if (pendingPhotoViewId == R.id.iv_back) {
                                idCardBackFile = currentImageFile;
                                idCardBackPath = currentImageFile.getAbsolutePath();
                            }
                        }

                        Bitmap bitmap = ImageUtil.loadBitmapSafe(NewEditStoreDetailActivity.this, currentImagePath);
                        if (bitmap != null) {
                            bitmap = BitmapUtil.drawTextWatermark(
                                    NewEditStoreDetailActivity.this,
                                    bitmap,
                                    watermarkText,
                                    16,
                                    Color.RED,
                                    20,
                                    20);
                            LogUtil.log("从相册选择图片 添加水印");
                        }

                        if (bitmap == null) return;
                        //该文件用于上传
                        File imgFile = BitmapUtil.saveBitmapToTempFile(bitmap);
                        currentImageFile = imgFile;
                        LogUtil.log("拍照 身份证 正面 赋值 imgFile 555" + String.valueOf(currentImageFile));
                        final Bitmap finalBitmap = bitmap;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (pendingPhotoViewId == R.id.iv_certificate) {
                                    ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                                            imageHeight));
                                    //该图片用于显示
                                    ivCertificate.setImageBitmap(finalBitmap);
                                    licenseFile = currentImageFile;
                                    busiLicenseFilePath = currentImageFile.getAbsolutePath();
                                }
                                if (pendingPhotoViewId == R.id.iv_front) {
                                    ivFront.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                                            imageHeight));
                                    //该图片用于显示
                                    ivFront.setImageBitmap(finalBitmap);
                                    idCardFrontFile = currentImageFile;
                                    idCardFrontPath = currentImageFile.getAbsolutePath();
                                }
                                if (pendingPhotoViewId == R.id.iv_back) {
                                    ivBack.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                                            imageHeight));
                                    //该图片用于显示
                                    ivBack.setImageBitmap(finalBitmap);
                                    idCardBackFile = currentImageFile;
                                    idCardBackPath = currentImageFile.getAbsolutePath();
                                }
                            }
                        });

                        if (!payment.equals("40007") && null != currentImageFile) {
                            if (pendingPhotoViewId == R.id.iv_certificate) {
                                //营业执照 识别社会信用代码与单位名称并填充
                                OcrService.recognizeBusinessLicense(NewEditStoreDetailActivity.this, currentImageFile.getPath(), new OcrService.OcrCallback() {
                                    @Override
                                    public void onResult(String result) {

                                        if (null != result && !StringUtil.isBlank(result) && !result.contains("recognize error, failed to match the template")) {
                                            if (isJSON2(result) && com.alibaba.fastjson.JSONObject.parseObject(result).get("words_result") != null) {
                                                String wordsResult = com.alibaba.fastjson.JSONObject.parseObject(result).get("words_result").toString();
                                                for (Map.Entry<String, Object> info : com.alibaba.fastjson.JSONObject.parseObject(wordsResult).entrySet()) {
                                                    com.alibaba.fastjson.JSONObject item = com.alibaba.fastjson.JSONObject.parseObject(info.getValue().toString());
                                                    //社会信用代码
                                                    if (info.getKey().equals("社会信用代码")) {
                                                        String socialCreditCode = item.get("words").toString();
                                                        if (!socialCreditCode.equals("无")) {
                                                            etBusinessLicense.setText(socialCreditCode);
                                                        }
                                                    }
                                                    //单位名称 公司营业执照名
                                                    if (info.getKey().equals("单位名称")) {
                                                        String words = item.get("words").toString();
                                                        if (!words.equals("无")) {
                                                            storeName.setText(words);
                                                        }
                                                    }

                                                }

                                            }
                                        }
                                    }
                                });


                            }
                            if (pendingPhotoViewId == R.id.iv_front) {
                                recognizeIdCard("front", currentImageFile.getPath(), pendingPhotoViewId);
                            }
                            if (pendingPhotoViewId == R.id.iv_back) {
                                recognizeIdCard("back", currentImageFile.getPath(), pendingPhotoViewId);
                            }
                        }

                    }
                }
            }.start();
        }
    }

    /**
     * 证件识别
     */
    private void recognizeIdCard(String idCardSide, String filePath, int photoViewId) {

        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (photoViewId == R.id.iv_front) {
                        if (result.getIdNumber() != null) {
                            idCard.setText(result.getIdNumber().toString());
                        }
                        if (result.getName() != null) {
                            realName.setText(result.getName().toString());
                        }
                    }
                    if (photoViewId == R.id.iv_back) {
                        if (result.getSignDate() != null) {
                            tvBeginTime.setText(result.getSignDate().toString());
                        }
                        if (result.getExpiryDate() != null) {
                            tvEndTime.setText(result.getExpiryDate().toString());
                            if (result.getExpiryDate().toString().equals("长期")) {
                                timeCheck.setChecked(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.showShort(error.getMessage());
            }
        });


    }

    /**
     * Set by requestCategoryRate and read by submitMerchantForm; true until a rate request answers
     * with a non-00 code.
     */
    boolean categoryRateOk = true;
    String categoryRateMsg = "";

    /**
     * On 00 it appends the rate in brackets to the classification text, so a label L with rate R
     * becomes L(R). submitMerchantForm reads that combined text as the classification. Any other
     * code stores the message, blocks submission and shows it in a dialog.
     */
    private void requestCategoryRate(final String merchantIndustry, final
    String calType) {
        showWaitDialog();
        NetApi.categoryRate(this, merchantIndustry, calType, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null) {
                    try {
                        hideWaitDialog();
                        String result = new String(responseBody);
                        LogUtil.log("categoryRate----" + result);
                        JSONObject object = new JSONObject(result);
                        if (object.getString("resultCode").equals("00")) {
                            String rate = object.getString("data");
                            storeClassification.append("(" + rate + ")");
                            categoryRateOk = true;
                        } else {
                            categoryRateOk = false;
                            categoryRateMsg = object.getString("msg");
                            InfoDialogUtils.createWithStyle(NewEditStoreDetailActivity.this, getString(R.string.loan_tip), object.getString("msg"), getString(R.string.l_know), 15.0F, R.color.back_99999,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                    error) {
                hideWaitDialog();
                showToast("categoryRate：请求失败，稍后重试");
            }
        });
    }


    /**
     * The popup is full width and six tenths of the screen height, for example 1152 px on a 1920
     * px screen. The window is dimmed to 0.7 while it is open; dismissing restores the alpha and
     * resets addressLevel.
     */
    private void showAddressPopup() {
        PopupWindow popup = new PopupWindow(this);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(height * 6 / 10);
        popup.setBackgroundDrawable(new BitmapDrawable());

        View v = LayoutInflater.from(this).inflate(R.layout.popu_address, null);
        final TextView provinceTxt = (TextView) v.findViewById(R.id.tv_province);
        final TextView cityTxt = (TextView) v.findViewById(R.id.tv_city);

        final TextView cancelBtn = (TextView) v.findViewById(R.id.tv_cancel);
        popup.setAnimationStyle(R.style.timepopwindow_anim_style);
        RecyclerView listview = (RecyclerView) v.findViewById(R.id.recylerview);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        listview.setLayoutManager(layoutmanager);

        addressAdapter = new AddressAdapter(this, addressList);
        listview.setAdapter(addressAdapter);
        addressAdapter.setListener(new AddressAdapter.
                OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // addressLevel is incremented before branching: 1 stores the province, 2 the city,
                // and both load the next level. Anything higher stores the district, shows the
                // combined text and closes the popup.
                Address address = addressList.get(position);
                addressLevel++;
                //依次选择省、市、区
                if (addressLevel <= 2) {
                    if (addressLevel == 1) {
                        province = address.getAreaName();
                        selectedProvince = address;
                        provinceTxt.setText(province);
                        provinceTxt.setVisibility(View.VISIBLE);
                        cityTxt.setVisibility(View.GONE);
                        provinceCity.setText("");
                    } else if (addressLevel == 2) {
                        city = address.getAreaName();
                        selectedCity = address;
                        cityTxt.setText(city);
                        cityTxt.setVisibility(View.VISIBLE);
                        provinceCity.setText("");
                    }
                    // Empties the list before the next level loads so a stale entry cannot be
                    // tapped at the wrong level.
                    addressAdapter.setAddresses(new ArrayList<Address>());
                    addressAdapter.notifyDataSetChanged();

                    loadAreaList(address);
                } else {
                    addressLevel = 0;
                    district = address.getAreaName();
                    provinceCity.setText(province + city + district);
                    popup.dismiss();
                }
            }

        });

        loadProvinceList();

        // Tapping the province label restarts the drill-down from the province list.
        provinceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressLevel = 0;
                loadProvinceList();
            }
        });

        // Tapping the city label goes back to the city list of the stored province, with the level
        // set to 1.
        cityTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressLevel = 1;
                loadAreaList(selectedProvince);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        popup.setContentView(v);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                addressLevel = 0;
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f; // 0.0-1.0
        getWindow().setAttributes(lp);
        popup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Loads the child areas of the given area. A network failure decrements addressLevel so the
     * tap that started the load does not count; a non-00 code returns without changing the list or
     * the level.
     */
    private void loadAreaList(Address area) {
        showWaitDialog();
        NetApi.getAddress(this, area.getAreaCode(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getAddressResult----" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (!"00".equals(object.getString("resultCode"))) {
                            return;
                        }

                        List<Address> mAddressList = JSON.parseArray(object.getString
                                ("codeAreas"), Address.class);

                        // An empty or missing result installs an empty list and shows 获取到空数据.
                        if (mAddressList != null && mAddressList.size() > 0) {
                            addressList = mAddressList;
                            addressAdapter.setAddresses(addressList);
                        } else {
                            addressList = new ArrayList<>();
                            addressAdapter.setAddresses(addressList);
                            showToast("获取到空数据");
                        }

                        addressAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                    error) {
                hideWaitDialog();
                addressLevel--;
                showToast("获取地址失败");
            }

        });
    }

    /**
     * Loads the top level using the root code 1, replacing the popup list the same way
     * loadAreaList does.
     */
    private void loadProvinceList() {
        showWaitDialog();
        NetApi.getAddress(this, "1", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getAddressResult----" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (!"00".equals(object.getString("resultCode"))) {
                            return;
                        }

                        List<Address> mAddressList = JSON.parseArray(object.getString
                                ("codeAreas"), Address.class);

                        if (mAddressList != null && mAddressList.size() > 0) {
                            addressList = mAddressList;
                            addressAdapter.setAddresses(addressList);
                        } else {
                            addressList = new ArrayList<>();
                            addressAdapter.setAddresses(addressList);
                            showToast("获取到空数据");
                        }

                        addressAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, Header[] headers, byte[] responseBody, Throwable
                    error) {
                hideWaitDialog();
                showToast("获取地址失败");
            }

        });
    }

    /**
     * Undoes the sensor and broadcast registrations made in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }


    /**
     * Code 0 warns if READ_PHONE_STATE was denied. Code 1 warns on denial. Code 111 restarts
     * location setup when coarse location is granted and warns otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                if (requestCode == phonePermissionRequestCode) {
                    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("权限被拒绝了,将影响应用的正常使用");
                    }
                }
                break;
            case 1:
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                } else {
                    showToast("权限被拒绝了,将影响应用的正常使用");
                }
                break;
            case 111:
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    LogUtil.log("位置定位权限请求 成功！");
                    initLocation();
                } else {
                    LogUtil.log("位置定位权限请求 失败！");
                    ToastUtils.showShort("权限被拒绝了,将影响应用的正常使用");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否为JSON字符串
     */
    public static boolean isJSON2(String str) {
        boolean result;
        try {
            JSON.parse(str);
            result = true;
            LogUtil.log("//dev 判断是否为JSON字符串 是JSON");
        } catch (Exception e) {
            result = false;
            LogUtil.log("//dev 判断是否为JSON字符串 不是JSON");
        }
        LogUtil.log("//dev 判断是否为JSON字符串 最终返回 result：" + result);
        return result;
    }


}
