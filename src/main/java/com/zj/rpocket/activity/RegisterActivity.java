/*
 * Runs the first page of merchant onboarding: it collects store, license, identity, contact and
 * settlement fields, attaches license and ID photos, watermarks them with the address from a
 * one-shot AMap location and can pass them to OCR to prefill fields. A server config kept in
 * merchantFeedConfig decides whether the SMS row shows and which store-attribute list is offered.
 * Pressing next runs validateAndSubmit, then a duplicate ID/license lookup, a same-name check, a
 * blacklist check and optional SMS verification, before NextRegisterActivity opens with request
 * code 9. pendingClickId sends each returned photo to the slot that was tapped.
 */
package com.zj.rpocket.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.os.Environment;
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
import android.text.TextWatcher;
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
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.config.BankDetail;
import com.zj.rpocket.activity.Yore.config.SubBankItem;
import com.zj.rpocket.activity.Yore.model.FilterOptions;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    /**
     * initViews asks for these runtime permissions on API 23 and later when READ_PHONE_STATE is
     * not yet granted. The request uses permissionRequestCode (0), and onRequestPermissionsResult
     * answers a denial under that code with a toast followed by initLocation.
     */
    public static String[] PERMISSION = new String[]{Manifest.permission.READ_PHONE_STATE};
    private static int permissionRequestCode = 0;

    /**
     * Settlement method id from a request-code 8 result. It is set to null when a different
     * classification or a different city comes back, together with the calWay label.
     */
    String calWayId;
    String aptitudeTip;
    /**
     * NextRegisterActivity produces these four image paths. They are only assigned from the
     * request-code 9 result in onActivityResult and go straight back into the extras of the next
     * hand-off, so a user who returns here and presses next again keeps the second page's
     * pictures.
     */
    String bankImgFilePath;
    String cateLicenseFilePath;
    String storeFilePath;
    String bankPermitsPath;
    /**
     * Loaded from the encrypted "review_user" preferences under "payment". Comparisons with
     * "40012", "40026" and "40007" decide whether the document-type picker opens, whether the
     * gallery is offered, which license list is used, which validation branch runs and whether OCR
     * is attempted.
     */
    String payment;
    /**
     * True only when the stored role string equals "1". loadSavedInfo uses it to prefill the
     * salesman name and phone. The prefill takes effect on the second loadSavedInfo call in
     * initViews, because the flag is set between the two calls.
     */
    boolean isReviewUser;
    /**
     * Settlement product number. Every RESULT_OK result in onActivityResult first blanks it, and
     * only request codes 9 and 10 put a value back. validateAndSubmit stops with "结算产品未查看"
     * whenever it is blank.
     */
    String payProductNo;
    /**
     * Natural size of the upload card, measured by measureUploadCard. All three previews (license,
     * ID front, ID back) get layout params of exactly this width and height whenever a picture or
     * the placeholder is set, so previews keep the card's footprint.
     */
    int certHeight;
    int certWidth;
    String busiLicenseFilePath;
    /**
     * Attached license photo. validateAndSubmit requires it unless the store attribute is "小微商户".
     * setupLicenseTypePicker sets it back to null on every license-type pick, so a photo never
     * survives a change of license type.
     */
    File busiLicenseFile;
    /**
     * ID-card front and back files. Both validation branches require both of them, and the image
     * pipeline in onActivityResult sets them according to pendingClickId.
     */
    File frontFile;
    String idCardFile1Path;
    File backFile;
    String idCardFile2Path;
    /**
     * Date picker for the license start and end labels, built by setupLicenseTimePicker.
     * pickingLicenseStart chooses which label a picked date goes to.
     */
    com.bigkoo.pickerview.TimePickerView licensePicker;
    String licenseStartDate;
    String realNameText;
    String phoneText;
    String idCardNum;
    String emailText;
    String contactNameText;
    String bankNumText;
    String bankBranch;
    String calWayText;
    String saleManText;
    String licenseNum;
    String saleManPhone;
    String accountTypeText;
    String licenseTypeLabel;
    String bankBranchInput;
    String registerCapital;
    String beginTime;
    String endTime;
    String smsCodeValue;
    String credentialsTxt;
    String contactNameNext;
    String bankNumNext;
    String bankNameNext;
    String accountTypeNext;
    int accountTypeNextIndex;
    String storeAttrNext;
    String licenseEndDate;
    WheelPicker contactTypePicker;
    /**
     * File Uri handed to the camera as EXTRA_OUTPUT by openCamera. The captured image is read back
     * through currentImagePath, not through this Uri.
     */
    private Uri photoUri;
    String storeNameText;
    String storeAttrText;
    String licenseTypeValue;
    String simpleNameText;
    String provinceCityText;
    String addressText;
    String storeClassificationValue;
    String storeAttrValue;
    com.bigkoo.pickerview.TimePickerView beginTimePicker;
    /**
     * Holds the output of a Luban compression callback; only those callbacks assign it.
     */
    File compressedFile;
    private LocationController locationController;
    private SensorManager sensorManager;
    private Sensor accelSensor;
    private Sensor magneticSensor;
    /**
     * Stores the duplicate-lookup result through FilterOptions' generic setters: enabled holds
     * isIdCardNoRepeat, selected holds isBusinessLicenseNoRepeat, tags holds idCardNoRepeatList
     * and names holds businessLicenseNoRepeatList. showCheckLicenseAndIdView and the two overlay
     * builders read them back with the matching getters.
     */
    private FilterOptions checkLicenseAndIDModel;
    /**
     * Path of the image being processed. openCamera sets it to the camera's output file, a gallery
     * result replaces it with "imgPath", and a compression callback replaces it with the
     * compressed file. The background thread in onActivityResult reads it after those assignments.
     */
    private String currentImagePath;
    /**
     * Target path of the "thumb_" copy that the image pipeline writes under the external-storage
     * "koudai/camera" directory.
     */
    private String thumbPath;
    /**
     * Countdown started by requestSmsCode. checkSmsAndProceed sets its cancelled flag once a
     * verified code has opened the next page.
     */
    private CountdownRunnable smsCountDown;
    /**
     * Working file of the image pipeline. onActivityResult reassigns it several times, and it ends
     * as the temp file of the watermarked bitmap, which is what the chosen slot and the OCR calls
     * receive.
     */
    private File imgFile;
    AddressAdapter addressAdapter;
    /**
     * Address rows picked at the province and city levels of the address popup. provinceAddress is
     * what the city header reloads from when the user goes back a level.
     */
    Address provinceAddress;
    Address cityAddress;
    /**
     * Coordinates, replaced by the map result (request code 5, defaulting to 0.0 when an extra is
     * missing) or by the Baidu listener.
     */
    double latitude;
    double longitude;
    String accountTypeName;
    /**
     * Two-digit license type code set by the license-type picker ("01" to "07"), or null when
     * index 0 is picked. It is forwarded as the "licenseType" extra.
     */
    String licenseTypeCode;
    WheelPicker storeAttrPicker;
    WheelPicker credentialsPicker;
    WheelPicker accountTypePicker;
    WheelPicker licenseTypePicker;
    /**
     * Bank id loaded from the "root_bank_id" preference. It is set to null when the map result
     * reports a different city, together with the bank label and isCooperative.
     */
    String bankId;
    /**
     * Institution code from the bank selection (request code 7) or from the next page's result
     * (9). It is emptied when an individual or micro store attribute is picked.
     */
    String instOutCode;
    String bankNameValue;
    /**
     * Second-level classification id from the classification result. A change of this value clears
     * the settlement method (calWay and calWayId), and it is passed to CalculateProductActivity as
     * "categorySecondId".
     */
    String merchantIndustry;

    @BindView(R.id.etAddress)
    EditText address;
    @BindView(R.id.tvBankName)
    TextView bankName;
    @BindView(R.id.etBankNum)
    EditText bankNum;
    @BindView(R.id.tvCalWay)
    TextView calWay;
    @BindView(R.id.card_back_text)
    TextView cardBackText;
    @BindView(R.id.card_front_text)
    TextView cardFrontText;
    @BindView(R.id.card_title)
    TextView cardTitle;
    @BindView(R.id.check_license_and_id_cancel)
    TextView check_license_and_id_cancel;
    @BindView(R.id.check_license_and_id_confirm)
    TextView check_license_and_id_confirm;
    @BindView(R.id.check_license_and_id_relativelayout)
    RelativeLayout check_license_and_id_relativelayout;
    @BindView(R.id.check_license_and_id_scrollview_id_items_linearlayout)
    LinearLayout check_license_and_id_scrollview_id_items_linearlayout;
    @BindView(R.id.check_license_and_id_scrollview_id_linearlayout)
    LinearLayout check_license_and_id_scrollview_id_linearlayout;
    @BindView(R.id.check_license_and_id_scrollview_license_items_linearlayout)
    LinearLayout check_license_and_id_scrollview_license_items_linearlayout;
    @BindView(R.id.check_license_and_id_scrollview_license_linearlayout)
    LinearLayout check_license_and_id_scrollview_license_linearlayout;
    @BindView(R.id.etContactName)
    EditText contactName;
    @BindView(R.id.credentials)
    RelativeLayout credentials;
    @BindView(R.id.credentialsText)
    TextView credentialsText;
    @BindView(R.id.etEmail)
    EditText email;
    @BindView(R.id.t10)
    TextView emailOrWeixin;
    @BindView(R.id.etBankBranch)
    EditText etBankBranch;
    @BindView(R.id.etBusinessLicense)
    EditText etBusinessLicense;
    @BindView(R.id.etRegisterCapital)
    EditText etRegisterCapital;
    @BindView(R.id.etSalePhone)
    EditText etSalePhone;
    @BindView(R.id.etIdCard)
    EditText idCard;
    @BindView(R.id.income_rel)
    RelativeLayout incomeRel;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.license_content)
    TextView licenseContent;
    @BindView(R.id.license_lin)
    LinearLayout licenseLin;
    @BindView(R.id.license_title)
    TextView licenseTitle;
    @BindView(R.id.tvLicenseType)
    TextView licenseType;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.line_bank_branch)
    View lineBankBranch;
    @BindView(R.id.line_duration_of_license)
    View lineDurationOfLicense;
    @BindView(R.id.line_register_capital)
    View lineRegisterCapital;
    @BindView(R.id.iv_loc)
    ImageView loc;
    @BindView(R.id.etPhone)
    EditText phone;
    @BindView(R.id.tvProvinceCity)
    TextView provinceCity;
    @BindView(R.id.etRealName)
    EditText realName;
    @BindView(R.id.income_text)
    EditText registAmount;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_bank_branch)
    RelativeLayout rlBankBranch;
    @BindView(R.id.rl_duration_of_licence)
    RelativeLayout rlDurationOfLicense;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_register_capital)
    RelativeLayout rlRegisterCapital;
    @BindView(R.id.etSaleMan)
    EditText saleMan;
    @BindView(R.id.etSimpleName)
    EditText simpleName;
    @BindView(R.id.sms_code)
    TextView smsCode;
    @BindView(R.id.sms_num)
    EditText smsNum;
    @BindView(R.id.tvStoreAttr)
    TextView storeAttr;
    @BindView(R.id.tvStoreClassification)
    TextView storeClassification;
    @BindView(R.id.etStoreName)
    EditText storeName;
    @BindView(R.id.t9)
    TextView t9;
    @BindView(R.id.textImageView)
    ImageView textImageView;
    @BindView(R.id.time_check)
    CheckBox timeCheck;
    @BindView(R.id.tvAccountType)
    TextView tvAccoutType;
    @BindView(R.id.card_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.card_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_upload_front_ic_card)
    RelativeLayout uploadFrontIcCard;
    @BindView(R.id.ll_whole)
    LinearLayout wholeView;
    @BindView(R.id.yore_contactEmail_edittext)
    EditText yore_contactEmail_edittext;
    @BindView(R.id.yore_contactName_edittext)
    EditText yore_contactName_edittext;
    @BindView(R.id.yore_contactPhone_edittext)
    EditText yore_contactPhone_edittext;
    @BindView(R.id.yore_contactType_textView)
    TextView yore_contactType_textView;
    @BindView(R.id.yore_contactWechat_edittext)
    EditText yore_contactWechat_edittext;
    @BindView(R.id.yore_license_LongTerm_CheckBox)
    CheckBox yore_license_LongTerm_CheckBox;
    @BindView(R.id.yore_license_address_edittext)
    EditText yore_license_address_edittext;
    @BindView(R.id.yore_license_endDate_TextView)
    TextView yore_license_endDate_TextView;
    @BindView(R.id.yore_license_linearLayout)
    LinearLayout yore_license_linearLayout;
    @BindView(R.id.yore_license_startDate_TextView)
    TextView yore_license_startDate_TextView;
    @BindView(R.id.yore_service_phone_edittext)
    EditText yore_service_phone_edittext;
    @BindView(R.id.yore_sms_layout)
    LinearLayout yore_sms_layout;

    com.lljjcoder.style.citypickerview.CityPickerView cityPicker = new com.lljjcoder.style.citypickerview.CityPickerView();
    /**
     * One card date picker serves both the ID begin and end labels. onBtnClick sets this flag just
     * before show(), and onTimeSelect uses it to decide which label receives the date.
     */
    boolean pickingBeginTime = false;
    /**
     * Backing list for the address popup. loadProvinces and loadCities replace it with each
     * response, and onItemClick indexes into it, so it must always be the list the adapter is
     * showing.
     */
    List<Address> addressList = new ArrayList<>();//用于存放省市县的列表
    /**
     * Depth reached in the address popup, counted by item taps: 0 means nothing picked, 1 a
     * province picked, 2 a city picked. Taps on a province, a city and a district move it 0→1→2→3;
     * at 3 the district is stored, the value wraps to 0 and the popup closes.
     */
    int addressLevel = 0;//省市县的等级
    /**
     * Default region, kept until the address popup, the map result or the Baidu listener replaces
     * it. It is forwarded as the "province", "city" and "district" extras.
     */
    String province = "广东省";
    String city = "广州市";
    String district = "天河区";
    /**
     * Account type index forwarded as "accountType". It is -1 until chosen and takes the picker's
     * index after a pick. It is forced to 2 when a store attribute other than "个体工商户" or "小微商户" is
     * picked, and it is replaced by "account_type_i" (default -1) from a request-code 9 result.
     */
    int accountTypeIndex = -1;
    int pendingIndex = -1;
    /**
     * Cooperation flag returned by the bank selection. It starts as "0" and becomes null when the
     * map result changes the city.
     */
    String isCooperative = "0";
    /**
     * True for "个体工商户" and "小微商户", false for other store attributes. It gates the account-type
     * picker and the email format check, and, together with showRegisterCapital, the
     * register-capital check.
     */
    boolean accountTypeEditable = true;
    /**
     * Preference "isDisplayRegister". When true, picking a store attribute other than individual
     * or micro shows the register-capital and license-duration rows.
     */
    boolean showRegisterCapital = false;
    /**
     * Closes this page when a local broadcast with action "action.finish.register.activity"
     * arrives. It is registered in initViews and unregistered in onDestroy.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Discount value forwarded with the hand-off. It stays "1" until a request-code 8 result
     * supplies another.
     */
    String discount = "1";
    /**
     * Latest accelerometer and magnetometer readings. azimuthDegrees starts at 60 and is
     * overwritten by the first sensor event.
     */
    private float[] accelValues = new float[3];
    private float[] magneticValues = new float[3];
    private float azimuthDegrees = 60F;
    /**
     * License-type choices. The store-attribute listener clears and refills this same list
     * instance, which is the one setupLicenseTypePicker was given.
     */
    ArrayList<String> businessList = new ArrayList<>();
    /**
     * Result of the last category-rate lookup. While it is false, validateAndSubmit shows
     * categoryRateMsg instead of continuing; a failed network request leaves it unchanged.
     */
    boolean categoryRateOk = true;
    /**
     * Same role as pickingBeginTime, but for the license date picker.
     */
    boolean pickingLicenseStart = false;

    /**
     * Tracks the device heading from the accelerometer and the magnetometer, which initViews
     * registers to this one listener.
     */
    private SensorEventListener orientationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event updates only the array for its own sensor type, then the rotation matrix
            // is rebuilt from the latest pair. The heading therefore combines one fresh reading
            // with one that may be older.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
                accelValues = event.values;

            float values[] = new float[3];
            float rotationMatrix[] = new float[9];

            // getRotationMatrix takes the gravity vector first and the geomagnetic vector second.
            // Passing null for the inclination matrix skips computing it.
            SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magneticValues);

            SensorManager.getOrientation(rotationMatrix, values);
            // getOrientation returns the azimuth in radians in values[0]. For example, -π/2
            // becomes -90 degrees, so stored headings lie between -180 and 180.
            values[0] = (float) Math.toDegrees(values[0]);

            azimuthDegrees = values[0];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Baidu location callback. Null results and server errors are ignored. Otherwise the
     * controller is stopped, the coordinates are taken, and province, city and district are
     * replaced; an empty reported value becomes "" instead of keeping the previous default.
     */
    private BDLocationListener baiduListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }

            locationController.stopLocation();
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            province = (location.getProvince());
            city = (location.getCity());
            district = (location.getDistrict());
            String addrStr = location.getStreet();
            String addrNum = location.getStreetNumber();
            if (ToastUtil.isEmpty(province)) {
                province = "";
            }
            if (ToastUtil.isEmpty(city)) {
                city = "";
            }
            if (ToastUtil.isEmpty(district)) {
                district = "";
            }
            if (ToastUtil.isEmpty(addrStr)) {
            }
            if (ToastUtil.isEmpty(addrNum)) {
            }
        }
    };

    /**
     * Holds the onboarding config from loadEnterConfig in a BankDetail object, set through its
     * generic setters. Its Boolean getters return null until the response arrives, which is why
     * every reader checks for null before unboxing.
     */
    BankDetail merchantFeedConfig = new BankDetail();

    String licenseAddress = "";
    String servicePhone = "";
    String contactType = "";
    String contactNameNew = "";
    String contactPhone = "";
    String contactWechat = "";
    String contactEmail = "";

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    String watermarkText = "";

    /**
     * AMap callback for the one-shot location. Error code 0 means success: the fields are logged,
     * the watermark text is built from the address and the client is stopped. Other codes are
     * logged together with their error info.
     */
    AMapLocationListener amapListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // These locals shadow the fields of the same names. A successful result here
                    // therefore changes only watermarkText, never the activity's latitude,
                    // longitude, province, city or district.
                    int locationType = aMapLocation.getLocationType();
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    float accuracy = aMapLocation.getAccuracy();
                    String address = aMapLocation.getAddress();
                    String country = aMapLocation.getCountry();
                    String province = aMapLocation.getProvince();
                    String city = aMapLocation.getCity();
                    String district = aMapLocation.getDistrict();
                    String street = aMapLocation.getStreet();
                    String streetNum = aMapLocation.getStreetNum();
                    String cityCode = aMapLocation.getCityCode();
                    String adCode = aMapLocation.getAdCode();
                    String aoiName = aMapLocation.getAoiName();
                    String buildingId = aMapLocation.getBuildingId();
                    String floor = aMapLocation.getFloor();
                    int gpsAccuracyStatus = aMapLocation.getGpsAccuracyStatus();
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
                    LogUtil.log("accuracyStatus：" + gpsAccuracyStatus);
                    LogUtil.log("================= 高德定位 返回成功 end =================");

                    // Only after this assignment do processed photos carry the capture address;
                    // photos processed earlier use the field's initial value.
                    watermarkText = "拍摄地址：" + address;
                    locationClient.stopLocation();

                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Set once initOcr has obtained the OCR access token.
     */
    private boolean ocrReady = false;
    int credentialsIndex = 0;
    /**
     * Id of the image view whose chooser was opened last (iv_front, iv_back or iv_certificate), or
     * -1 before any. onActivityResult and its background thread read it later to pick the slot and
     * preview that get the picture, and which OCR call runs.
     */
    int pendingClickId = -1;

    /**
     * Updates the SMS button from the countdown. Message 100 shows arg1 followed by "秒" and makes
     * the button non-focusable; message 101 restores R.string.getcode and re-enables the button.
     * Messages are acted on only while Globe.INSTANCE.isEnabled() returns true, which
     * requestSmsCode sets before starting the countdown.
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
     * Set when the user acknowledges the same-name dialog in applyByMerchantName. While true,
     * continueRegistration skips the same-name request and goes straight to checkBlackInfo. The
     * store-name watcher sets it back to false on any text change, so an acknowledgement covers
     * only the name that was checked.
     */
    private boolean duplicateConfirmed = false;
    /**
     * One letter derived from the store attribute when a classification returns: "个体工商户" gives
     * "I", "小微商户" "X", "企业" "C" and "事业单位" "O". Any other label keeps the previous letter. The
     * letter goes to CalculateProductActivity and to the category-rate request.
     */
    String merchantType = "";
    String categoryRateMsg = "";

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getTitleResId() {
        return R.string.register;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * The config request is fired first. Meanwhile the contact and store-attribute pickers are
     * built synchronously from the still-empty config, so the page works before the response, and
     * refreshViews rebuilds them when it arrives. measureUploadCard must run before any preview is
     * sized. loadSavedInfo runs twice, the second time after isReviewUser is known; each run adds
     * another store-name watcher, and each watcher only clears duplicateConfirmed.
     */
    @Override
    protected void initViews() {
        LogUtil.log("来到 商户入驻 界面 第一页");

        loadEnterConfig();

        initOcr();

        // 申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSION, permissionRequestCode);
            }
        }

        // One listener is registered for both sensors, and each event is told apart by its sensor
        // type. onDestroy removes the listener from both.
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(orientationListener, accelSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(orientationListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);

        measureUploadCard();

        loadSavedInfo();

        setupStoreAttrPicker();

        // The role and other login data live in encrypted preferences named "review_user". The
        // role check needs a non-blank value equal to "1".
        String reviewUserRole = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "role",
                null);
        if (!StringUtil.isBlank(reviewUserRole)) {
            if (reviewUserRole.equals("1")) {
                isReviewUser = true;
            }
        }

        loadSavedInfo();

        // Lets another screen close this page through a local broadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.finish.register.activity");
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, filter);

        setupCardTimePicker();

        // initLocation starts the one-shot AMap location that supplies the photo watermark text.
        initLocation();

        setupRealNameWatcher();

        setupLicenseCheckButtons();

        setupLicenseTimePicker();

        setupContactView();
    }

    //入驻页配置项 接口
    private void loadEnterConfig() {
        // Fetches the onboarding config for the stored root bank id. A "00" result copies each
        // present key into merchantFeedConfig and calls refreshViews, and absent keys keep their
        // earlier values. Another code shows the server's msg. A JSONException abandons the
        // remaining keys and skips refreshViews. The wait dialog is hidden before parsing and on
        // failure.
        String rootBankId = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "root_bank_id", "");
        showWaitDialog();
        NetApi.yoreGetEnterConfig(this, rootBankId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    hideWaitDialog();
                    if (bytes != null) {
                        String result = new String(bytes);
                        LogUtil.log("yore 入驻页配置项接口 请求成功 result:" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        String msg = jsonObject.getString("msg");
                        if ("00".equals(resultCode)) {
                            String data = jsonObject.getString("data");
                            JSONObject data_obj = new JSONObject(data);

                            LogUtil.log("yore 入驻页配置项接口 请求成功 resultCode == 00");
                            // Each flag goes into a generic BankDetail setter:
                            // merchantFeedNeedSMSCode to visible, openCustodyFunds to enabled,
                            // allowMicroMerchantsFeed to selectable,
                            // allowSameNameAccountMerchantFeed to expanded, allowOtherBanksFeed to
                            // checked, hasSubBranch to archived, handwritingAnXinQian to pinned.
                            // org.json getBoolean also accepts the strings "true" and "false"; any
                            // other value throws and ends parsing at that key.
                            if (data_obj.has("merchantFeedNeedSMSCode")) {
                                Boolean merchantFeedNeedSMSCode = data_obj.getBoolean("merchantFeedNeedSMSCode");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 merchantFeedNeedSMSCode:" + merchantFeedNeedSMSCode);

                                merchantFeedConfig.setVisible(merchantFeedNeedSMSCode);

                            }
                            if (data_obj.has("openCustodyFunds")) {
                                Boolean openCustodyFunds = data_obj.getBoolean("openCustodyFunds");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 openCustodyFunds:" + openCustodyFunds);

                                merchantFeedConfig.setEnabled(openCustodyFunds);

                            }

                            if (data_obj.has("allowMicroMerchantsFeed")) {
                                Boolean allowMicroMerchantsFeed = data_obj.getBoolean("allowMicroMerchantsFeed");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 allowMicroMerchantsFeed:" + allowMicroMerchantsFeed);

                                merchantFeedConfig.setSelectable(allowMicroMerchantsFeed);

                            }
                            if (data_obj.has("allowSameNameAccountMerchantFeed")) {
                                Boolean allowSameNameAccountMerchantFeed = data_obj.getBoolean("allowSameNameAccountMerchantFeed");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 allowSameNameAccountMerchantFeed:" + allowSameNameAccountMerchantFeed);

                                merchantFeedConfig.setExpanded(allowSameNameAccountMerchantFeed);

                            }
                            if (data_obj.has("allowOtherBanksFeed")) {
                                Boolean allowOtherBanksFeed = data_obj.getBoolean("allowOtherBanksFeed");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 allowOtherBanksFeed:" + allowOtherBanksFeed);

                                merchantFeedConfig.setChecked(allowOtherBanksFeed);

                            }
                            if (data_obj.has("hasSubBranch")) {
                                Boolean hasSubBranch = data_obj.getBoolean("hasSubBranch");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 hasSubBranch:" + hasSubBranch);

                                merchantFeedConfig.setArchived(hasSubBranch);

                            }
                            if (data_obj.has("handwritingAnXinQian")) {
                                Boolean handwritingAnXinQian = data_obj.getBoolean("handwritingAnXinQian");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 handwritingAnXinQian:" + handwritingAnXinQian);

                                merchantFeedConfig.setPinned(handwritingAnXinQian);

                            }
                            // The string and list keys follow the same pattern: bankOfAccount goes
                            // to title, instOutCode to subtitle, subBranchList to items,
                            // subBranchName to remark and subBranchCode to footer.
                            if (data_obj.has("bankOfAccount")) {
                                String bankOfAccount = data_obj.getString("bankOfAccount");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 bankOfAccount:" + bankOfAccount);

                                merchantFeedConfig.setTitle(bankOfAccount);

                            }
                            if (data_obj.has("instOutCode")) {
                                String instOutCode = data_obj.getString("instOutCode");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 instOutCode:" + instOutCode);

                                merchantFeedConfig.setSubtitle(instOutCode);

                            }
                            if (data_obj.has("subBranchList")) {
                                String subBranchListString = data_obj.getString("subBranchList");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 subBranchListString:" + subBranchListString);

                                // fastjson parses the array text into SubBankItem objects,
                                // matching fields by name.
                                List<SubBankItem> subBankItemsList = JSON.parseArray(data_obj.getString("subBranchList"), SubBankItem.class);

                                merchantFeedConfig.setItems(subBankItemsList);

                            }
                            if (data_obj.has("subBranchName")) {
                                String subBranchName = data_obj.getString("subBranchName");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 subBranchName:" + subBranchName);

                                merchantFeedConfig.setRemark(subBranchName);
                            }

                            if (data_obj.has("subBranchCode")) {
                                String subBranchCode = data_obj.getString("subBranchCode");
                                LogUtil.log("yore 入驻页配置项接口 请求成功 subBranchCode:" + subBranchCode);

                                merchantFeedConfig.setFooter(subBranchCode);
                            }

                            //根据配置项更新页面控件
                            refreshViews();


                        } else {
                            LogUtil.log("yore 入驻页配置项接口 请求成功 resultCode != 00");
                            showToast(msg);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.log("yore 入驻页配置项接口 请求失败 JSONException e");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtil.log("yore 入驻页配置项接口 请求失败 error:" + throwable);
                hideWaitDialog();
                if (bytes != null) {
                    LogUtil.log(new String(bytes));
                }
            }
        });
    }

    /**
     * Replaces the contact-type, store-attribute, license-type, account-type and credentials
     * pickers with new instances built against the current merchantFeedConfig.
     */
    private void refreshViews() {
        setupContactView();
        setupStoreAttrPicker();
    }

    /**
     * Rebuilds the contact-type picker, resets the document label to "身份证" and sets the SMS row.
     * The later config check decides the row's final visibility: shown only when getVisible() is
     * Boolean.TRUE, hidden when it is false or not yet loaded.
     */
    private void setupContactView() {
        setupContactTypePicker();

        yore_contactType_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactTypePicker();
            }
        });
        // validateAndSubmit reads this label into credentialsTxt, and for payment "40012" the
        // gallery OCR branch compares credentialsTxt with "身份证".
        credentialsText.setText("身份证");

        payment = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "payment",
                "");
        if (payment.equals("40012")) {
            yore_sms_layout.setVisibility(View.VISIBLE);
        } else {
            yore_sms_layout.setVisibility(View.GONE);
        }

        LogUtil.log("//yore 入驻页配置项接口 商户入驻需要商户短信验证码：甲行 MerchantFeedNeedSMSCode:" + merchantFeedConfig.getVisible());
        if (merchantFeedConfig != null && merchantFeedConfig.getVisible() != null && merchantFeedConfig.getVisible()) {
            LogUtil.log("当前入驻 需要 商户短信验证码");
            yore_sms_layout.setVisibility(View.VISIBLE);
        } else {
            LogUtil.log("当前入驻 不需要 商户短信验证码");
            yore_sms_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the four display labels to the codes LEGAL_PERSON, CONTROLLER, AGENT and OTHER. Any
     * other label leaves contactType unchanged, although the view still shows the new label.
     */
    private void setupContactTypePicker() {
        contactTypePicker = new WheelPicker(this);
        String[] contact_type = getResources().getStringArray(R.array.contact_type_list);
        final ArrayList<String> contactTypes = new ArrayList<>();
        contactTypes.addAll(Arrays.asList(contact_type));
        contactTypePicker.setItems(contactTypes);

        contactTypePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int curtIndex, int curtIndex2) {

                String contactTypeUIcontent = contactTypes.get(index);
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

    private void showContactTypePicker() {
        LogUtil.log("弹出 联系人类型 选择弹窗");
        contactTypePicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * On API 23 and later this asks for coarse location (request code 111), but it starts the
     * client either way. A granted result calls initLocation again, which builds a new client and
     * option set and starts another location request.
     */
    public void initLocation() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //没有权限，请求权限
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 111);
                LogUtil.log("获取当前位置权限");
            }
        }

        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(amapListener);

        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        // Requests a single location (setOnceLocation) with address details, because the watermark
        // uses the address. Mock locations are allowed, the HTTP timeout is 20,000 ms and the
        // location cache is disabled.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        locationOption.setHttpTimeOut(20000L);
        locationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }


    /**
     * Measuring with UNSPECIFIED specs of size 0 lets the card report its natural, unconstrained
     * size even before layout has run. The result becomes certWidth and certHeight.
     */
    private void measureUploadCard() {

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        uploadFrontIcCard.measure(w, h);
        certHeight = uploadFrontIcCard.getMeasuredHeight();
        certWidth = uploadFrontIcCard.getMeasuredWidth();
    }

    /**
     * Obtains the OCR access token using the license file named "aip.license". recognizeIdCard
     * uses the same OCR instance. A failure here is only printed.
     */
    private void initOcr() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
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
     * Builds the single date picker used for both ID-card dates and wires up the long-term
     * checkbox.
     */
    private void setupCardTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based and the default Calendar is lenient. So set(1900, 1, 23)
        // means 23 February 1900, and set(2099, 12, 31) rolls over to 31 January 2100. These two
        // dates bound the selectable range.
        Calendar startDate = Calendar.getInstance();//起始时间
        int i1 = 1900;
        int i2 = 1;
        int i3 = 23;
        startDate.set(i1, i2, i3);
        Calendar endDate = Calendar.getInstance();//终止时间
        int i4 = 2099;
        int i5 = 12;
        int i6 = 31;
        endDate.set(i4, i5, i6);
        beginTimePicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, String str1, String str2) {
                // The picked date goes through DateUtil.formatDashDate and is then reformatted
                // into the "yyyyMMdd" pattern for display. validateAndSubmit later parses the
                // label text with DateUtil.parseDateMillis.
                if (date != null) {
                    if (pickingBeginTime) {
                        String oldDate = DateUtil.formatDashDate(date);
                        String curtDate = DateUtil.reformatDateDashed("yyyyMMdd", oldDate);
                        tvBeginTime.setText(curtDate);
                    } else {
                        String oldDate = DateUtil.formatDashDate(date);
                        String curtDate = DateUtil.reformatDateDashed("yyyyMMdd", oldDate);
                        tvEndTime.setText(curtDate);
                        // Choosing a concrete end date unchecks the long-term box, so the box and
                        // the label agree.
                        timeCheck.setChecked(false);
                    }
                }
            }

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button calls returnData, which triggers
                        // onTimeSelect, and then dismisses. The cancel button only dismisses and
                        // leaves the labels untouched.
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                beginTimePicker.returnData();
                                beginTimePicker.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                beginTimePicker.dismiss();
                            }
                        });

                    }
                })
                // 只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .build();
        // Checking the box writes "长期" (long-term) into the end label, and unchecking clears it.
        // validateAndSubmit turns "长期" into "20991231".
        timeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeCheck.isChecked()) {
                    tvEndTime.setText("长期");
                } else {
                    tvEndTime.setText("");
                }
            }
        });
    }



    /**
     * Same setup as setupCardTimePicker, but for the license start and end labels and the license
     * long-term checkbox, steered by pickingLicenseStart.
     */
    private void setupLicenseTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        int i1 = 1900;
        int i2 = 1;
        int i3 = 23;
        startDate.set(i1, i2, i3);
        Calendar endDate = Calendar.getInstance();//终止时间
        int i4 = 2099;
        int i5 = 12;
        int i6 = 31;
        endDate.set(i4, i5, i6);
        licensePicker = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, String str1, String str2) {
                if (date != null) {
                    if (pickingLicenseStart) {
                        String oldDate = DateUtil.formatDashDate(date);
                        String curtDate = DateUtil.reformatDateDashed("yyyyMMdd", oldDate);
                        yore_license_startDate_TextView.setText(curtDate);
                    } else {

                        String oldDate = DateUtil.formatDashDate(date);
                        String curtDate = DateUtil.reformatDateDashed("yyyyMMdd", oldDate);
                        yore_license_endDate_TextView.setText(curtDate);
                        yore_license_LongTerm_CheckBox.setChecked(false);
                    }
                }
            }

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                licensePicker.returnData();
                                licensePicker.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                licensePicker.dismiss();
                            }
                        });

                    }
                })
                // 只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .build();
        // As with the ID dates, validateAndSubmit turns "长期" here into "20991231".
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
     * Adds the store-name watcher and reads the register-capital display flag. It prefills the
     * salesman fields when isReviewUser is true, and loads the root bank name, bank id and payment
     * code from the encrypted "review_user" preferences.
     */
    private void loadSavedInfo() {
        storeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change of the store name withdraws an earlier same-name confirmation. That
                // includes setText calls from OCR, from the real-name watcher and from a
                // store-attribute pick.
                if (duplicateConfirmed) {
                    duplicateConfirmed = false;
                }
            }
        });

        showRegisterCapital = PreferenceUtil.getBoolean2(this, "review_user", Activity.MODE_PRIVATE, "isDisplayRegister", false);
        if (isReviewUser) {
            String saleManSaved = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "user_name",
                    null);
            if (saleManSaved != null) {
                saleMan.setText(saleManSaved);
            }

            String phoneSaved = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "sale_man_phone"
                    , null);
            if (phoneSaved != null) {
                etSalePhone.setText(phoneSaved);
            }
        }

        bankNameValue = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "root_bank_name", "");
        bankId = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "root_bank_id", "");
        payment = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "payment", "");
    }

    /**
     * Builds the store-attribute picker, whose selection reconfigures most of the page. It then
     * builds the license-type, account-type and credentials pickers.
     */
    private void setupStoreAttrPicker() {
        storeAttrPicker = new WheelPicker(this);

        LogUtil.log("//yore 入驻页配置项接口 不允许小微商户进件：乙行、丙行、（丁行）getAllowMicroMerchantsFeed:" + merchantFeedConfig.getSelectable());
        String[] merchant_property;
        // The reduced "merchant_property_nomicwechat" list is used only when the config's
        // selectable flag is Boolean.FALSE. True, or a null before the config has loaded, falls
        // back to the full "merchant_property" list.
        if (merchantFeedConfig != null && merchantFeedConfig.getSelectable() != null && !merchantFeedConfig.getSelectable()) {
            LogUtil.log("当前 允许小微商户进件");
            merchant_property = getResources().getStringArray(R.array.merchant_property_nomicwechat);
        } else {
            LogUtil.log("当前 不允许小微商户进件");
            merchant_property = getResources().getStringArray(R.array.merchant_property);
        }

        final ArrayList<String> storeAttrs = new ArrayList<>();

        for (int i = 0, j = merchant_property.length; i < j; i++) {
            storeAttrs.add(merchant_property[i]);
        }
        storeAttrPicker.setItems(storeAttrs);

        storeAttrPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int option2, int options3) {
                LogUtil.log("options1:" + options1);
                LogUtil.log("option2:" + option2);
                LogUtil.log("options3:" + options3);
                String tx = storeAttrs.get(options1);

                // A new store attribute invalidates the dependent choices. License type,
                // classification and the license-type list are cleared before the list is refilled
                // for the new attribute below.
                licenseType.setText("");
                storeAttr.setText(storeAttrs.get(options1));

                businessList.clear();

                storeClassification.setText("");

                licenseTypePicker.setItems(businessList);

                // Only "企业" shows the registered-amount row. For other attributes the row is
                // hidden and emptied, because validateAndSubmit requires the amount only for "企业"
                // and forwards it as registerCapital.
                if (tx.equals("企业")) {
                    incomeRel.setVisibility(View.VISIBLE);
                } else {
                    incomeRel.setVisibility(View.GONE);
                    registAmount.setText("");
                }

                // For individual and micro merchants the account type becomes editable, and a
                // previously forced account_type_3 label is cleared. The bank row collapses, the
                // email row turns into a WeChat row, and the register-capital and license-duration
                // rows hide. The bank label and instOutCode are emptied, and the license list
                // comes from "other_person_list" or "other_xw_list".
                if (tx.equals("个体工商户") || tx.equals("小微商户")) {
                    accountTypeEditable = true;
                    if (tvAccoutType.getText().toString().equals(getResources().getString(R.string.account_type_3))) {
                        tvAccoutType.setText("");
                    }
                    // Scales the height from 1 to 0 around the top edge over 500 ms. setFillAfter
                    // keeps the row collapsed until onAnimationEnd sets the row and its divider to
                    // GONE.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setDuration(500);
                    scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                    // Animating only a visible row avoids replaying the collapse when the user
                    // switches between the two attributes of this group.
                    if (rlBank.getVisibility() == View.VISIBLE) {
                        rlBank.startAnimation(scaleAnimation);
                    }

                    // The swap runs only while the row is labelled as email. The row collapses;
                    // when that animation ends, the label and hint switch to WeChat, the input is
                    // emptied and scaleAnimation3 expands the row again, so the change happens
                    // while the row is hidden.
                    if (emailOrWeixin.getText().equals(getResources().getText(R.string.email))) {
                        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
                        scaleAnimation2.setFillAfter(true);
                        scaleAnimation2.setDuration(500);
                        rlEmail.startAnimation(scaleAnimation2);

                        final ScaleAnimation scaleAnimation3 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                        scaleAnimation3.setFillAfter(true);
                        scaleAnimation3.setDuration(500);
                        scaleAnimation2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                emailOrWeixin.setText(getResources().getString(R.string.weixin_number));
                                email.setHint(getResources().getString(R.string.input_weixin_num));
                                email.setText("");
                                rlEmail.startAnimation(scaleAnimation3);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    rlRegisterCapital.setVisibility(View.GONE);
                    lineRegisterCapital.setVisibility(View.GONE);

                    rlDurationOfLicense.setVisibility(View.GONE);
                    lineDurationOfLicense.setVisibility(View.GONE);
                    etRegisterCapital.setText("");

                    // validateAndSubmit reads bankName as bankBranch, so a bank chosen under a
                    // previous attribute is not carried over.
                    bankName.setText("");

                    instOutCode = "";

                    if (tx.equals("个体工商户")) {
                        String[] business_list = getResources().getStringArray(R.array.other_person_list);
                        businessList.addAll(Arrays.asList(business_list));
                    }

                    if (tx.equals("小微商户")) {
                        String[] business_list = getResources().getStringArray(R.array.other_xw_list);
                        businessList.addAll(Arrays.asList(business_list));
                    }
                } else {
                    // For other attributes the license list depends on whether payment is "40012",
                    // and the account type is locked to account_type_3 with index 2. The bank row
                    // expands and the WeChat row turns back into an email row. The
                    // register-capital and license-duration rows show only when
                    // showRegisterCapital is true.
                    if (payment.equals("40012")) {
                        String[] business_list = getResources().getStringArray(R.array.xm_business_list);
                        businessList.addAll(Arrays.asList(business_list));
                    } else {
                        String[] business_list = getResources().getStringArray(R.array.other_business_list);
                        businessList.addAll(Arrays.asList(business_list));
                    }
                    accountTypeEditable = false;
                    tvAccoutType.setText(getResources().getString(R.string.account_type_3));
                    accountTypeIndex = 2;

                    // Expands the bank row from zero height to full over 500 ms. The row and its
                    // divider become VISIBLE when the animation ends.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setDuration(500);
                    scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                    // The expansion runs only from GONE, so a row that is already shown stays as
                    // it is.
                    if (rlBank.getVisibility() == View.GONE) {
                        rlBank.startAnimation(scaleAnimation);
                    }

                    if (emailOrWeixin.getText().equals(getResources().getText(R.string.weixin_number))) {
                        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
                        scaleAnimation2.setFillAfter(true);
                        scaleAnimation2.setDuration(500);
                        rlEmail.startAnimation(scaleAnimation2);

                        final ScaleAnimation scaleAnimation3 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                        scaleAnimation3.setFillAfter(true);
                        scaleAnimation3.setDuration(500);
                        scaleAnimation2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                emailOrWeixin.setText(getResources().getString(R.string.email));
                                email.setHint(getResources().getString(R.string.email_hint));
                                email.setText("");
                                rlEmail.startAnimation(scaleAnimation3);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    if (showRegisterCapital) {
                        rlRegisterCapital.setVisibility(View.VISIBLE);
                        lineRegisterCapital.setVisibility(View.VISIBLE);

                        rlDurationOfLicense.setVisibility(View.VISIBLE);
                        lineDurationOfLicense.setVisibility(View.VISIBLE);
                    }
                }

                // Both names are cleared on every attribute change. Clearing the store name also
                // resets duplicateConfirmed through its watcher.
                storeName.setText(null);
                realName.setText(null);

                // For "小微商户" the store name cannot be typed; setupRealNameWatcher writes it from
                // the real name instead.
                if (tx.equals("小微商户")) {
                    LogUtil.log("yore 选择 小微商户 时");
                    storeName.setEnabled(false);
                    storeName.setHint("小微商户全称根据法人姓名生成");
                } else {
                    storeName.setEnabled(true);
                    storeName.setHint("请输入营业执照一致的名称");
                }
            }
        });
        // The license-type picker is built around businessList, the same list the selection
        // listener above clears and refills.
        setupLicenseTypePicker(businessList);

        // Account-type picker. A pick stores both the label and its index, and onBtnClick opens
        // the picker only while accountTypeEditable is true.
        accountTypePicker = new WheelPicker(this);
        String[] account_type_list = getResources().getStringArray(R.array.account_type_list);
        final ArrayList<String> accountTypes = new ArrayList<>();
        for (String type : account_type_list) {
            accountTypes.add(type);
        }
        accountTypePicker.setItems(accountTypes);

        accountTypePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int curtIndex, int curtIndex2) {
                accountTypeName = accountTypes.get(index);
                tvAccoutType.setText(accountTypeName);
                accountTypeIndex = index;
            }
        });

        // The credentials picker relabels every ID-related view with the chosen document type.
        // onBtnClick opens it only when payment is "40012"; otherwise the type stays "身份证".
        credentials.setVisibility(View.VISIBLE);

        credentialsPicker = new WheelPicker(this);
        String[] credentials_list = getResources().getStringArray(R.array.credentials_list);
        final ArrayList<String> credentialsList = new ArrayList<>();
        credentialsList.addAll(Arrays.asList(credentials_list));

        credentialsPicker.setItems(credentialsList);

        credentialsPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int curtIndex, int curtIndex2) {
                credentialsIndex = index;

                idCard.setHint("输入法人(经营者)" + credentialsList.get(index) + "号");
                t9.setText(credentialsList.get(index));
                credentialsText.setText(credentialsList.get(index));
                cardTitle.setText("法人" + credentialsList.get(index) + "照片");
                cardFrontText.setText("上传" + credentialsList.get(index) + "正面照片");
                cardBackText.setText("上传" + credentialsList.get(index) + "反面照片");
            }
        });
    }

    /**
     * For "小微商户" the store name mirrors the real name: typing "ABC" sets it to "商户_ABC", and
     * clearing the name clears it. This also satisfies the later check that a micro store name
     * contains the real name.
     */
    private void setupRealNameWatcher() {
        realName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String realNameInput = s.toString();
                LogUtil.log("当前门店属性 是：" + storeAttr.getText().toString());
                LogUtil.log("输入的真实姓名 是：" + realNameInput);
                if ("小微商户".equals(storeAttr.getText().toString())) {
                    if (realNameInput.length() > 0) {
                        storeName.setText("商户_" + realNameInput);
                    } else {
                        storeName.setText(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each pick discards any attached license photo and restores the dotted placeholder at the
     * card size, because the photo has to match the chosen type.
     */
    public void setupLicenseTypePicker(final ArrayList<String> licenseTypes) {
        licenseTypePicker = new WheelPicker(this);
        licenseTypePicker.setItems(licenseTypes);

        licenseTypePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int curtIndex, int curtIndex2) {
                busiLicenseFile = null;
                busiLicenseFilePath = null;
                ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dot_line);
                ivCertificate.setImageBitmap(myBitmap);
                // Index 0 acts as "no choice". Label and code are cleared, so validateAndSubmit
                // stops at "执照类型未选择".
                if (index == 0) {
                    licenseType.setText("");
                    licenseTypeCode = null;
                } else {
                    storeName.setHint("请输入与" + licenseTypes.get(index) + "一致的名称");
                    etBusinessLicense.setHint("请输入与" + licenseTypes.get(index) + "一致的名称");
                    licenseType.setText(licenseTypes.get(index));
                    licenseTitle.setText(licenseTypes.get(index));
                    licenseContent.setText(licenseTypes.get(index));
                    // A label outside these seven cases leaves licenseTypeCode at its previous
                    // value, even though the label changes.
                    switch (licenseTypes.get(index)) {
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
     * Opens the gallery with request code 2. The result's "imgPath" extra carries the chosen
     * file's path.
     */
    public void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Opens the camera with request code 3. The capture result carries no path, so the target
     * file's path is kept in currentImagePath for onActivityResult. If ImageUtil returns no file,
     * the camera is not opened.
     */
    public void openCamera() {
        File imgFile = ImageUtil.createCameraImageFile("");
        if (imgFile == null) {
            showToast("创建文件失败，请重试");
        } else {
            photoUri = Uri.fromFile(imgFile);
            currentImagePath = imgFile.getAbsolutePath();
            Intent intent3 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent3.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent3, 3);
        }
    }

    // 0：拍照，1：相册
    private void onImageSourceSelected(int which) {
        switch (which) {
            case 0:
                if (ToastUtil.checkPermission(this, 4)) {
                    openCamera();
                }
                break;
            case 1:
                if (ToastUtil.checkPermission(this, 3)) {
                    openGallery();
                }
                break;
            default:
                break;
        }
    }

    /**
     * pendingClickId is stored before the dialog shows, so the returning image lands in the tapped
     * slot. When the stored payment is "40026", the dialog lists only "拍照", so index 0 still means
     * camera; otherwise index 1 opens the gallery.
     */
    public void showImageSourceDialog(int clickId) {
        pendingClickId = clickId;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String currentPayment = PreferenceUtil.getEncryptedString(getApplication(), "review_user", Activity.MODE_PRIVATE, "payment", "");
        LogUtil.log("商户入驻 第一页 照片选取 当前 商户编号 payment:" + currentPayment);
        if (currentPayment.equals("40026")) {
            builder.setItems(new String[]{"拍照"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onImageSourceSelected(which);
                }
            });
        } else {
            builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onImageSourceSelected(which);
                }
            });
        }
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * The annotation lists raw integer ids, while the switch matches R.id constants. A new
     * clickable view needs its id in both places before its case can run.
     */
    @OnClick({2131755494, 2131755516, 2131755514, 2131755451, 2131755450, 2131755454, 2131755443, 2131755474,
            2131755489, 2131755470, 2131755445, 2131755418, 2131755419, 2131755523, 2131755434, 2131755413, 2131755416,
            2131755502, 2131755503})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_front:
            // All three image slots share one chooser; the slot is remembered through the id
            // passed to showImageSourceDialog.
            case R.id.iv_back:
            case R.id.iv_certificate:
                showImageSourceDialog(v.getId());
                break;
            // Setting the flag before show() is what routes the picked date to the begin or the
            // end label.
            case R.id.card_begin_time:
                pickingBeginTime = true;
                beginTimePicker.show();
                break;
            case R.id.card_end_time:
                pickingBeginTime = false;
                beginTimePicker.show();
                break;
            case R.id.yore_license_startDate_TextView:
                pickingLicenseStart = true;
                licensePicker.show();
                break;
            case R.id.yore_license_endDate_TextView:
                pickingLicenseStart = false;
                licensePicker.show();
                break;
            case R.id.tvStoreAttr:
                storeAttrPicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvLicenseType:
                // A store-attribute pick is what fills the license-type list, so a store attribute
                // must be chosen first.
                if (StringUtil.isBlank(storeAttr.getText().toString())) {
                    ToastUtils.showShort(R.string.choose_md_toast);
                } else {
                    licenseTypePicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvProvinceCity:
                showAddressPicker();
                break;
            // Request code 5. The map result sets province, city, district, address and
            // coordinates.
            case R.id.iv_loc:
                startActivityForResult(new Intent(this, LocationMapActivity.class), 5);
                break;
            // Request code 6. The classification result also derives merchantType from the store
            // attribute, which is why the attribute must be chosen first.
            case R.id.tvStoreClassification:
                if (StringUtil.isBlank(storeAttr.getText().toString().trim())) {
                    showToast("请先选择门店属性");
                } else {
                    startActivityForResult(new Intent(this, StoreClassificationActivity.class), 6);
                }
                break;
            case R.id.tvAccountType:
                if (accountTypeEditable) {
                    accountTypePicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tvBankName:
                startActivityForResult(new Intent(this, NewBankActivity.class), 7);
                break;
            // Request code 10. The settlement product page receives merchantType and
            // merchantIndustry, both set by the classification result.
            case R.id.tvCalWay:
                if (StringUtil.isBlank(storeClassification.getText().toString().trim())) {
                    showToast("请先选择门店分类");
                } else {
                    startActivityForResult(new Intent(this, CalculateProductActivity.class).putExtra("merchantType", merchantType).putExtra("categorySecondId", merchantIndustry), 10);
                }
                break;
            case R.id.next:
                LogUtil.log("!!!!" + duplicateConfirmed);
                validateAndSubmit();
                break;
            // Only payment "40012" lets the user change the document type.
            case R.id.credentialsText:
                if (payment.equals("40012")) {
                    credentialsPicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.sms_code:
                requestSmsCode();
                break;
        }
    }

    /**
     * Blacklist check on the ID number, real name and license number. For code "00" the data is
     * parsed as a Black. An accept value of "true" continues to SMS verification or directly to
     * the next page, depending on the config's visible flag; any other value shows the server
     * message in a dialog and stops. This endpoint reports errors under "message", not "msg".
     */
    private void checkBlackInfo() {
        showWaitDialog();
        NetApi.getBlackInfo(this, idCard.getText().toString(), realName.getText().toString(), etBusinessLicense.getText().toString(), "1",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        if (bytes != null) {
                            try {
                                hideWaitDialog();
                                String result = new String(bytes);
                                LogUtil.log("getBlackInfo----" + result);

                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.getString("code");
                                if (code.equals("00")) {
                                    final Black black = JSON.parseObject(jsonObject.getString("data"), Black.class);
                                    // accept is compared as the string "true"; any other value,
                                    // including "false", means rejection.
                                    if (black.getAccept().equals("true")) {
                                        LogUtil.log("//yore 入驻页配置项接口 商户入驻需要商户短信验证码：甲行 MerchantFeedNeedSMSCode:" + merchantFeedConfig.getVisible());
                                        if (merchantFeedConfig != null && merchantFeedConfig.getVisible() != null && merchantFeedConfig.getVisible()) {
                                            LogUtil.log("当前入驻 需要 商户短信验证码");
                                            checkSmsAndProceed();
                                        } else {
                                            LogUtil.log("当前入驻 不需要 商户短信验证码");
                                            goToNextRegister();
                                        }

                                    } else {
                                        InfoDialogUtils.createDialog(RegisterActivity.this, getString(R.string.loan_tip),
                                                black.getMsg(), getString(R.string.sure), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                }).show();
                                    }
                                } else {
                                    String msg = jsonObject.getString("message");
                                    showToast(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        hideWaitDialog();
                        showToast("joinDefence：请求失败，稍后重试");
                    }
                });
    }

    /**
     * Verifies the typed SMS code for the phone under scene "B01", the same scene requestSmsCode
     * uses. verifyCode "0" opens the next page; any other value shows the wrong-or-expired message
     * and leaves the countdown running.
     */
    private void checkSmsAndProceed() {
        showWaitDialog();
        NetApi.checkSMSCode(this, phone.getText().toString().trim(),
                "B01", smsNum.getText().toString().trim(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        if (bytes != null) {
                            try {
                                hideWaitDialog();
                                String result = new String(bytes);
                                LogUtil.log("checkSMSCode----" + result);

                                JSONObject jsonObject = new JSONObject(result);
                                String verifyCode = jsonObject.getString("verifyCode");
                                if (verifyCode.equals("0")) {
                                    LogUtil.log("传给下个界面的 营业执照 照片 certificateFilePath" + busiLicenseFilePath);
                                    LogUtil.log("传给下个界面的 身份证 正面照片 ivFrontFilePath" + idCardFile1Path);
                                    LogUtil.log("传给下个界面的 身份证 背面照片 ivBackFilePath" + idCardFile2Path);

                                    // This extras list duplicates the one in goToNextRegister.
                                    // Both must be kept identical so either path hands over the
                                    // same data; "accountType", for example, carries the int
                                    // accountTypeIndex.
                                    startActivityForResult(new Intent(RegisterActivity.this, NextRegisterActivity.class)
                                            .putExtra("credentialsTxt", credentialsTxt)
                                            .putExtra("storeName", storeNameText)
                                            .putExtra("simpleName", simpleNameText)
                                            .putExtra("province", province)
                                            .putExtra("city", city)
                                            .putExtra("district", district)
                                            .putExtra("address", addressText)
                                            .putExtra("storeClassification", storeClassificationValue)
                                            .putExtra("storeAttr", storeAttrValue)
                                            .putExtra("realName", realNameText)
                                            .putExtra("phone", phoneText)
                                            .putExtra("idCard", idCardNum)
                                            .putExtra("email", emailText)
                                            .putExtra("bankNum", bankNumText)
                                            .putExtra("bankName", bankNameValue)
                                            .putExtra("calWay", calWayText)
                                            .putExtra("saleMan", saleManText)
                                            .putExtra("saleManPhone", saleManPhone)
                                            .putExtra("contactName", contactNameText)
                                            .putExtra("bankId", bankId)
                                            .putExtra("merchant_industry", merchantIndustry)
                                            .putExtra("calWayId", calWayId)
                                            .putExtra("aptitudeTip", aptitudeTip)
                                            .putExtra("idCardFile1Path", idCardFile1Path)
                                            .putExtra("idCardFile2Path", idCardFile2Path)
                                            .putExtra("bankImgFilePath", bankImgFilePath)
                                            .putExtra("busiLicenseFilePath", busiLicenseFilePath)
                                            .putExtra("cateLicenseFilePath", cateLicenseFilePath)
                                            .putExtra("storeFilePath", storeFilePath)
                                            .putExtra("payment", payment)
                                            .putExtra("accountType", accountTypeIndex)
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
                                            .putExtra("account_type_i_Next", accountTypeNextIndex)
                                            .putExtra("bankNameNext", bankNameNext)
                                            .putExtra("bankNumNext", bankNumNext)
                                            .putExtra("contactNameNext", contactNameNext)
                                            .putExtra("storeAttrNext", storeAttrNext)
                                            .putExtra("payProductNo", payProductNo)
                                            .putExtra("licenseStartDate", licenseStartDate)
                                            .putExtra("licenseEndDate", licenseEndDate)

                                            .putExtra("licenseAddress", licenseAddress)
                                            .putExtra("servicePhone", servicePhone)
                                            .putExtra("contactType", contactType)
                                            .putExtra("contactName_new", contactNameNew)
                                            .putExtra("contactPhone", contactPhone)
                                            .putExtra("contactWechat", contactWechat)
                                            .putExtra("contactEmail", contactEmail)
                                            , 9);
                                    // 停止验证码倒计时
                                    if (smsCountDown != null) {
                                        // Setting cancelled lets the running CountdownRunnable
                                        // stop once the code has been accepted.
                                        smsCountDown.cancelled = true;
                                    }
                                } else {
                                    showToast("验证码错误或过期");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        hideWaitDialog();
                        showToast("checkSMSCode：请求失败，稍后重试");
                    }
        });
    }

    /**
     * Hand-off without SMS verification, using request code 9. Its result brings back the second
     * page's images and choices.
     */
    private void goToNextRegister() {
        startActivityForResult(new Intent(RegisterActivity.this, NextRegisterActivity.class)
                .putExtra("credentialsTxt", credentialsTxt)
                .putExtra("storeName", storeNameText)
                .putExtra("simpleName", simpleNameText)
                .putExtra("province", province)
                .putExtra("city", city)
                .putExtra("district", district)
                .putExtra("address", addressText)
                .putExtra("storeClassification", storeClassificationValue)
                .putExtra("storeAttr", storeAttrValue)
                .putExtra("realName", realNameText)
                .putExtra("phone", phoneText)
                .putExtra("idCard", idCardNum)
                .putExtra("email", emailText)
                .putExtra("bankNum", bankNumText)
                .putExtra("bankName", bankNameValue)
                .putExtra("calWay", calWayText)
                .putExtra("saleMan", saleManText)
                .putExtra("saleManPhone", saleManPhone)
                .putExtra("contactName", contactNameText)
                .putExtra("bankId", bankId)
                .putExtra("merchant_industry", merchantIndustry)
                .putExtra("calWayId", calWayId)
                .putExtra("aptitudeTip", aptitudeTip)
                .putExtra("idCardFile1Path", idCardFile1Path)
                .putExtra("idCardFile2Path", idCardFile2Path)
                .putExtra("bankImgFilePath", bankImgFilePath)
                .putExtra("busiLicenseFilePath", busiLicenseFilePath)
                .putExtra("cateLicenseFilePath", cateLicenseFilePath)
                .putExtra("storeFilePath", storeFilePath)
                .putExtra("payment", payment)
                .putExtra("accountType", accountTypeIndex)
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
                .putExtra("account_type_i_Next", accountTypeNextIndex)
                .putExtra("bankNameNext", bankNameNext)
                .putExtra("bankNumNext", bankNumNext)
                .putExtra("contactNameNext", contactNameNext)
                .putExtra("storeAttrNext", storeAttrNext)
                .putExtra("payProductNo", payProductNo)
                .putExtra("licenseStartDate", licenseStartDate)
                .putExtra("licenseEndDate", licenseEndDate)

                .putExtra("licenseAddress", licenseAddress)
                .putExtra("servicePhone", servicePhone)
                .putExtra("contactType", contactType)
                .putExtra("contactName_new", contactNameNew)
                .putExtra("contactPhone", contactPhone)
                .putExtra("contactWechat", contactWechat)
                .putExtra("contactEmail", contactEmail)
                , 9);
    }

    /**
     * Blank or malformed phone numbers are rejected first. After that the button is disabled and a
     * CountdownRunnable created with 60 starts on its own thread before the request is sent, so
     * the countdown runs even when the request fails.
     */
    private void requestSmsCode() {
        if (StringUtil.isBlank(phone.getText().toString()) || !StringUtil.isPhoneNumber(phone.getText().toString())) {
            showToast("手机号输入不正确");
            return;
        }

        smsCode.setEnabled(false);
        // smsHandler ignores countdown messages unless this flag is set.
        Globe.INSTANCE.setEnabled(true);
        smsCountDown = new CountdownRunnable(smsHandler, 60);
        new Thread(smsCountDown).start();

        // The scene "B01" here must match the one checkSmsAndProceed sends when verifying.
        NetApi.getSMSCode(this, phone.getText().toString().trim(), "B01", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                if (bytes != null) {
                    try {
                        String result = new String(bytes);
                        LogUtil.log("getSMSCode----" + result);

                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        String msg = jsonObject.getString("msg");
                        if ("00".equals(resultCode)) {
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                showToast("获取验证码失败，请重试");
            }
        });
    }

    /**
     * The duplicate overlay's cancel button hides the overlay and stops the submission. Its
     * confirm button hides the overlay and resumes with continueRegistration.
     */
    private void setupLicenseCheckButtons() {
        check_license_and_id_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_license_and_id_relativelayout.setVisibility(View.GONE);
            }
        });

        check_license_and_id_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_license_and_id_relativelayout.setVisibility(View.GONE);
                continueRegistration();
            }
        });
    }

    /**
     * Snapshots every input into the String fields that the hand-off sends. It then checks them in
     * a fixed order and shows a tip at the first failure; only when all checks pass does
     * checkLicenseAndId start the server-side chain. bankBranch comes from the bank label, and
     * bankBranchInput from the branch input.
     */
    private void validateAndSubmit() {
        storeAttrText = storeAttr.getText().toString().trim();
        licenseTypeValue = licenseType.getText().toString().trim();
        storeNameText = storeName.getText().toString().trim();
        simpleNameText = simpleName.getText().toString().trim();
        credentialsTxt = credentialsText.getText().toString().trim();
        provinceCityText = provinceCity.getText().toString().trim();
        addressText = address.getText().toString().trim();
        storeClassificationValue = storeClassification.getText().toString().trim();
        storeAttrValue = storeAttr.getText().toString().trim();
        realNameText = realName.getText().toString().trim();
        phoneText = phone.getText().toString().trim();
        idCardNum = idCard.getText().toString().trim();
        emailText = email.getText().toString().trim();
        contactNameText = contactName.getText().toString().trim();
        bankNumText = bankNum.getText().toString().trim();
        bankBranch = bankName.getText().toString().trim();
        calWayText = calWay.getText().toString().trim();
        saleManText = saleMan.getText().toString().trim();
        saleManPhone = etSalePhone.getText().toString().trim();
        accountTypeText = tvAccoutType.getText().toString().trim();
        licenseNum = etBusinessLicense.getText().toString().trim();
        licenseTypeLabel = licenseType.getText().toString().trim();
        bankBranchInput = etBankBranch.getText().toString().trim();
        registerCapital = registAmount.getText().toString().trim();
        beginTime = tvBeginTime.getText().toString().trim();
        endTime = tvEndTime.getText().toString().trim();
        // 长期有效按 20991231 提交
        if (endTime.equals("长期")) {
            endTime = "20991231";
        }
        licenseStartDate = yore_license_startDate_TextView.getText().toString().trim();
        licenseEndDate = yore_license_endDate_TextView.getText().toString().trim();
        if (licenseEndDate.equals("长期")) {
            licenseEndDate = "20991231";
        }
        smsCodeValue = smsNum.getText().toString().trim();

        if (StringUtil.isBlank(storeAttrText)) {
            ToastUtil.showTip(this, "门店属性未选择");
            return;
        }

        // The license type is always required. The license photo, license dates, license number
        // and license address are required for every store attribute except "小微商户".
        if (StringUtil.isBlank(licenseTypeValue)) {
            ToastUtil.showTip(this, "执照类型未选择");
        } else {
            if (busiLicenseFile == null && !"小微商户".equals(storeAttr.getText().toString())) {
                ToastUtil.showTip(this, "请先上传执照照片");
            } else {
                if (!"小微商户".equals(storeAttr.getText().toString())) {
                    if (StringUtil.isBlank(licenseStartDate)) {
                        ToastUtil.showTip(this, licenseTypeValue + "营业执照开始时间不能为空");
                        return;
                    }
                    if (StringUtil.isBlank(licenseEndDate)) {
                        ToastUtil.showTip(this, licenseTypeValue + "营业执照结束时间不能为空");
                        return;
                    }
                }

                if (StringUtil.isBlank(licenseNum) && !"小微商户".equals(storeAttr.getText().toString())) {
                    ToastUtil.showTip(this, "请输入" + licenseTypeLabel + "号码");
                } else {

                    servicePhone = yore_service_phone_edittext.getText().toString().trim();
                    contactType = yore_contactType_textView.getText().toString().trim();
                    contactNameNew = yore_contactName_edittext.getText().toString().trim();
                    contactPhone = yore_contactPhone_edittext.getText().toString().trim();
                    contactWechat = yore_contactWechat_edittext.getText().toString().trim();
                    contactEmail = yore_contactEmail_edittext.getText().toString().trim();

                    licenseAddress = yore_license_address_edittext.getText().toString().trim();
                    if (StringUtil.isBlank(licenseAddress) && !"小微商户".equals(storeAttr.getText().toString())) {
                        ToastUtil.showTip(this, "请输入商户证件上的地址信息");
                        return;
                    }
                    // The first failing field wins. The short name needs at least 4 characters, so
                    // "ABC" is rejected and "ABCD" passes.
                    if (StringUtil.isBlank(storeNameText)) {
                        ToastUtil.showTip(this, "门店全称未填写");
                    } else if (StringUtil.isBlank(simpleNameText)) {
                        ToastUtil.showTip(this, "门店简称未填写");
                    } else if (simpleNameText.length() < 4) {
                        ToastUtil.showTip(this, "门店简称不能少于4个字");
                    } else if (StringUtil.isBlank(provinceCityText)) {
                        ToastUtil.showTip(this, "所在省市未填写");
                    } else if (StringUtil.isBlank(addressText)) {
                        ToastUtil.showTip(this, "街道地址未填写");
                    } else if (StringUtil.isBlank(storeClassificationValue)) {
                        ToastUtil.showTip(this, "门店分类未填写");
                    } else if (storeAttr.getText().toString().equals("企业") &&
                            StringUtil.isBlank(registAmount.getText().toString().trim())) {
                        ToastUtil.showToast(this, "注册资金不能为空");
                    } else {
                        // With payment "40012", the branch checks the chosen document type, both
                        // photos, both dates, expiry and the number, and names the type in each
                        // message. The other branch checks the same for an ID card and also checks
                        // the ID number format.
                        if (payment.equals("40012")) {
                            if (StringUtil.isBlank(credentialsTxt)) {
                                ToastUtil.showToast(this, "请先选择证件类型");
                                return;
                            }

                            if (frontFile == null) {
                                ToastUtil.showToast(this, "请上传" + credentialsTxt + "正面照片");
                                return;
                            }

                            if (backFile == null) {
                                ToastUtil.showToast(this, "请上传" + credentialsTxt + "反面照片");
                                return;
                            }


                            if (StringUtil.isBlank(beginTime)) {
                                ToastUtil.showTip(this, credentialsTxt + "开始时间不能为空");
                                return;
                            }

                            if (StringUtil.isBlank(endTime)) {
                                ToastUtil.showTip(this, credentialsTxt + "结束时间不能为空");
                                return;
                            }

                            // Example: begin "20200101" and end "20191231" give begin > end, so
                            // submission stops here. When DateUtil.isBeforeToday reports the end
                            // date as past, the document counts as expired.
                            Long beginTimeLong = DateUtil.parseDateMillis(beginTime);

                            if (!endTime.equals("长期")) {
                                Long endTimeLong = DateUtil.parseDateMillis(endTime);
                                if (beginTimeLong > endTimeLong) {
                                    ToastUtil.showTip(this, credentialsTxt + "开始时间不能大于结束时间");
                                    return;
                                }

                                boolean idCardExpireDate = DateUtil.isBeforeToday(endTime);

                                if (idCardExpireDate) {
                                    ToastUtil.showTip(this, credentialsTxt + "已过期");
                                    return;
                                }
                            }


                            if (StringUtil.isBlank(idCardNum)) {
                                ToastUtil.showTip(this, credentialsTxt + "号未填写");
                                return;
                            }

                        } else {
                            if (frontFile == null) {
                                ToastUtil.showToast(this, "请上传身份证正面照片");
                                return;
                            }

                            if (backFile == null) {
                                ToastUtil.showToast(this, "请上传身份证反面照片");
                                return;
                            }

                            if (StringUtil.isBlank(beginTime)) {
                                ToastUtil.showTip(this, "身份证开始时间不能为空");
                                return;
                            }

                            if (StringUtil.isBlank(endTime)) {
                                ToastUtil.showTip(this, "身份证结束时间不能为空");
                                return;
                            }

                            Long beginTimeLong = DateUtil.parseDateMillis(beginTime);

                            if (!endTime.equals("长期")) {
                                Long endTimeLong = DateUtil.parseDateMillis(endTime);
                                if (beginTimeLong > endTimeLong) {
                                    ToastUtil.showTip(this, "身份证开始时间不能大于结束时间");
                                    return;
                                }

                                boolean idCardExpireDate = DateUtil.isBeforeToday(endTime);

                                if (idCardExpireDate) {
                                    ToastUtil.showTip(this, "您的身份证已过期");
                                    return;
                                }
                            }


                            if (StringUtil.isBlank(idCardNum)) {
                                ToastUtil.showTip(this, "身份证号未填写");
                                return;
                            }

                            if (!ToastUtil.isIdCard(idCardNum)) {
                                ToastUtil.showToast(this, "身份证号格式不正确");
                                return;
                            }
                        }

                        // Both branches share this check: the begin date must be one that
                        // DateUtil.isBeforeToday accepts as earlier than today.
                        if (!DateUtil.isBeforeToday(beginTime)) {
                            ToastUtil.showTip(this, "身份证开始时间不能大于今天");
                            return;
                        }

                        // Real name and phone are checked after the document checks, in this
                        // order.
                        if (StringUtil.isBlank(realNameText)) {
                            ToastUtil.showTip(this, "真实姓名未填写");
                        } else if (StringUtil.isBlank(phoneText)) {
                            ToastUtil.showTip(this, "请输入正确的手机号");
                        } else if (!StringUtil.isPhoneNumber(phoneText)) {
                            ToastUtil.showTip(this, "手机号码填写错误");
                        } else {
                            LogUtil.log("//yore 入驻页配置项接口 商户入驻需要商户短信验证码：甲行 MerchantFeedNeedSMSCode:" + merchantFeedConfig.getVisible());
                            // The SMS code is required only when the config's visible flag is
                            // Boolean.TRUE, which is also when the SMS row is shown.
                            if (merchantFeedConfig != null && merchantFeedConfig.getVisible() != null && merchantFeedConfig.getVisible()
                                    && StringUtil.isBlank(smsCodeValue)) {
                                LogUtil.log("当前入驻 需要 商户短信验证码");
                                ToastUtil.showToast(this, "短信验证码未填写");
                                return;
                            }

                            // A blank email always passes. A non-blank one is format-checked only
                            // when accountTypeEditable is false, because for individual and micro
                            // merchants this row holds a WeChat number.
                            if (StringUtil.isBlank(emailText)) {
                                if (accountTypeEditable) {

                                }
                            } else if (!accountTypeEditable && !ToastUtil.isEmail(emailText)) {
                                ToastUtil.showToast(this, "邮箱格式不正确");
                                LogUtil.log("邮箱格式不正确 111");
                                return;
                            }

                            // payProductNo must have been set by a settlement product result or a
                            // next-page result since the last RESULT_OK result blanked it.
                            if (StringUtil.isBlank(payProductNo)) {
                                ToastUtil.showTip(this, "结算产品未查看");
                            } else if (StringUtil.isBlank(registerCapital) && (!accountTypeEditable) && showRegisterCapital) {
                                ToastUtil.showTip(this, "注册资本未填写");
                            } else {
                                // A failed category-rate lookup blocks submission with its saved
                                // message until a new classification succeeds.
                                if (categoryRateOk) {
                                    LogUtil.log("当前 门店属性：" + storeAttrText);
                                    LogUtil.log("当前 门店全称：" + storeNameText);
                                    LogUtil.log("当前 真实姓名：" + realNameText);
                                    // A micro merchant's store name must contain the real name,
                                    // which the real-name watcher normally ensures.
                                    if ("小微商户".equals(storeAttrText) && (!storeNameText.contains(realNameText))) {
                                        LogUtil.log("门店名称未包含法人姓名");
                                        ToastUtil.showTip(this, "门店名称未包含法人姓名");
                                    } else {
                                        checkLicenseAndId();
                                    }

                                } else {
                                    showToast(categoryRateMsg);
                                }

                            }
                        }

                    }
                }
            }
        }
    }


    //后台查询执照和证件是否已被使用
    private void checkLicenseAndId() {
        LogUtil.log("yore checkLicenseAndID");
        requestLicenseAndIdData();
    }

    /**
     * Asks the server whether the ID number or the license number is already in use. On "00" it
     * fills checkLicenseAndIDModel, then shows the duplicate overlay if either flag is true and
     * otherwise continues. Another result code shows msg and stops. A JSONException or a network
     * failure continues registration, so a failed lookup does not block submission.
     */
    private void requestLicenseAndIdData() {
        LogUtil.log("yore requestLicenseAndIDData");
        showWaitDialog();
        NetApi.yoreGetCheckLicenseAndIDInfo(this, idCard.getText().toString(), etBusinessLicense.getText().toString(), "",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        if (bytes != null) {
                            try {
                                hideWaitDialog();
                                String result = new String(bytes);
                                LogUtil.log("applyByMerchantName----" + result);

                                JSONObject jsonObject = new JSONObject(result);
                                String resultCode = jsonObject.getString("resultCode");
                                if (resultCode.equals("00")) {
                                    final String data = jsonObject.getString("data");


                                    LogUtil.log("applyByMerchantName----111 data:" + data);

                                    JSONObject data_obj = new JSONObject(data);
                                    checkLicenseAndIDModel = new FilterOptions();
                                    boolean isIdCardNoRepeat = false;
                                    // A missing flag counts as "not repeated".
                                    if (data_obj.has("isIdCardNoRepeat")) {
                                        LogUtil.log("data_obj.has(isIdCardNoRepeat)");
                                        isIdCardNoRepeat = data_obj.getBoolean("isIdCardNoRepeat");
                                    } else {
                                        LogUtil.log("!data_obj.has(isIdCardNoRepeat)");
                                        isIdCardNoRepeat = false;
                                    }
                                    checkLicenseAndIDModel.setEnabled(isIdCardNoRepeat);

                                    boolean isBusinessLicenseNoRepeat = false;
                                    if (data_obj.has("isBusinessLicenseNoRepeat")) {
                                        LogUtil.log("data_obj.has(isBusinessLicenseNoRepeat)");
                                        isBusinessLicenseNoRepeat = data_obj.getBoolean("isBusinessLicenseNoRepeat");
                                    } else {
                                        LogUtil.log("!data_obj.has(isBusinessLicenseNoRepeat)");
                                        isBusinessLicenseNoRepeat = false;
                                    }
                                    checkLicenseAndIDModel.setSelected(isBusinessLicenseNoRepeat);

                                    List<String> idCardNoRepeatList = new ArrayList<>();
                                    List<String> businessLicenseNoRepeatList = new ArrayList<>();
                                    // Both name lists are copied only when present. The overlay
                                    // builders read them for the flags that are true.
                                    if (data_obj.has("idCardNoRepeatList")) {
                                        LogUtil.log("data_obj.has(idCardNoRepeatList)");
                                        JSONArray idCardNoRepeatJsonArray = data_obj.getJSONArray("idCardNoRepeatList");
                                        for (int idCardJsonArrayIndex = 0; idCardJsonArrayIndex < idCardNoRepeatJsonArray.length(); idCardJsonArrayIndex++) {
                                            idCardNoRepeatList.add(idCardNoRepeatJsonArray.getString(idCardJsonArrayIndex));
                                        }
                                        checkLicenseAndIDModel.setTags(idCardNoRepeatList);
                                    }

                                    if (data_obj.has("businessLicenseNoRepeatList")) {
                                        LogUtil.log("data_obj.has(businessLicenseNoRepeatList)");
                                        JSONArray businessLicenseNoRepeatJsonArray = data_obj.getJSONArray("businessLicenseNoRepeatList");

                                        for (
                                                int businessLicenseJsonArrayIndex = 0;
                                                businessLicenseJsonArrayIndex < businessLicenseNoRepeatJsonArray.length();
                                                businessLicenseJsonArrayIndex++) {
                                            businessLicenseNoRepeatList
                                                    .add(businessLicenseNoRepeatJsonArray.getString(businessLicenseJsonArrayIndex));
                                        }
                                        checkLicenseAndIDModel.setNames(businessLicenseNoRepeatList);

                                    }

                                    //执照编号 或者 证件编号 重复
                                    if ((checkLicenseAndIDModel.getEnabled()) || checkLicenseAndIDModel.getSelected()) {
                                        showCheckLicenseAndIdView();
                                    } else {
                                        continueRegistration();
                                    }

                                } else {
                                    String msg = jsonObject.getString("msg");
                                    showToast(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                continueRegistration();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        hideWaitDialog();
                        continueRegistration();
                    }
                });
    }

    /**
     * Shows the overlay and builds only the sections whose duplicate flag is true.
     */
    private void showCheckLicenseAndIdView() {
        LogUtil.log("2yore showCheckLicenseAndIDView");
        check_license_and_id_relativelayout.setVisibility(View.VISIBLE);

        if (checkLicenseAndIDModel.getEnabled()) {
            buildIdItems();
        }

        if (checkLicenseAndIDModel.getSelected()) {
            buildLicenseItems();
        }
    }

    /**
     * Clears earlier rows, then adds one centred grey 12sp TextView per existing merchant name,
     * with 10-pixel top and bottom margins.
     */
    private void buildIdItems() {
        check_license_and_id_scrollview_id_linearlayout.setVisibility(View.VISIBLE);
        check_license_and_id_scrollview_id_items_linearlayout.removeAllViews();
        showWaitDialog();

        for (int i = 0; i < checkLicenseAndIDModel.getTags().size(); i++) {
            TextView tip = new TextView(this);
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setMargins(0, 10, 0, 10);
            tip.setLayoutParams(linearLayout);
            tip.setTextColor(Color.parseColor("#9F9F9F"));
            tip.setTextSize(12);
            tip.setGravity(Gravity.CENTER);
            String tag = checkLicenseAndIDModel.getTags().get(i);
            LogUtil.log("当前商户名称：" + tag);
            tip.setText(tag);
            check_license_and_id_scrollview_id_items_linearlayout.addView(tip);
        }
        hideWaitDialog();
    }

    /**
     * Same as buildIdItems, but for the license-number duplicates, read from names instead of
     * tags.
     */
    private void buildLicenseItems() {
        check_license_and_id_scrollview_license_linearlayout.setVisibility(View.VISIBLE);
        check_license_and_id_scrollview_license_items_linearlayout.removeAllViews();
        showWaitDialog();

        LogUtil.log("Yore buildLicenseItems checkLicenseAndIDModel.getBusinessLicenseNoRepeatList().size():" + checkLicenseAndIDModel.getNames().size());

        for (int i = 0; i < checkLicenseAndIDModel.getNames().size(); i++) {
            LogUtil.log("Yore buildLicenseItems for循环 里的i:" + i);
            TextView tip = new TextView(this);
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setMargins(0, 10, 0, 10);
            tip.setLayoutParams(linearLayout);
            tip.setTextColor(Color.parseColor("#9F9F9F"));
            tip.setTextSize(12);
            tip.setGravity(Gravity.CENTER);
            String name = checkLicenseAndIDModel.getNames().get(i);
            LogUtil.log("当前商户名称：" + name);
            tip.setText(name);
            check_license_and_id_scrollview_license_items_linearlayout.addView(tip);
        }
        hideWaitDialog();
    }

    /**
     * The first submission runs the same-name check. After the user has acknowledged a same-name
     * warning, it goes straight to the blacklist check.
     */
    private void continueRegistration() {
        if (!duplicateConfirmed) {
            LogUtil.log("!!!!");
            applyByMerchantName();
        } else {
            LogUtil.log("!3333!");
            checkBlackInfo();
        }
    }

    /**
     * Asks whether a merchant with the typed store name exists. Result "00" with registerCode "0"
     * shows the existing merchant's verify status. The dialog's button only sets
     * duplicateConfirmed, so the user must press next again, which reruns validation and the
     * duplicate lookup and then skips this step. Any other registerCode goes on to checkBlackInfo;
     * a non-"00" result shows "message".
     */
    private void applyByMerchantName() {
        showWaitDialog();
        NetApi.applyByMerchantName(this, storeName.getText().toString(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                if (bytes != null) {
                    try {
                        hideWaitDialog();
                        String result = new String(bytes);
                        LogUtil.log("applyByMerchantName----" + result);

                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        if (resultCode.equals("00")) {
                            String registerCode = jsonObject.getString("registerCode");
                            if (registerCode.equals("0")) {
                                final Black black = JSON.parseObject(jsonObject.getString("merchantInfo"), Black.class);
                                InfoDialogUtils.createStyledDialog(RegisterActivity.this, getString(R.string.loan_tip),
                                        "已有同名商户入驻过，其当前状态为【" + black.getVerifyStatus() + "】，请确认是否继续入驻。",
                                        getString(R.string.l_know), 15.0f, R.color.back_99999, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only sets the flag; this click resubmits nothing.
                                        duplicateConfirmed = true;
                                    }
                                }).show();
                            } else {
                                checkBlackInfo();
                            }
                        } else {
                            String msg = jsonObject.getString("message");
                            showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                showToast("joinDefence：请求失败，稍后重试");
            }
        });

    }

    /**
     * Handles RESULT_OK only. Request codes: 2 gallery, 3 camera, 5 map, 6 classification, 7 bank,
     * 8 settlement method, 9 next page, 10 settlement product. Field updates for the other codes
     * happen here on the main thread, while codes 2 and 3 are processed in the background thread
     * started at the end.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // This runs for every code, so even a returned photo blanks the settlement product;
            // only codes 9 and 10 set it again below.
            payProductNo = "";
            if (requestCode == 6) {
                String category = data.getStringExtra("category");
                storeClassification.setText(category);
                String merchantIndustryTemp = data.getStringExtra("merchant_industry");
                // A new or first classification clears the settlement method chosen for the
                // previous one.
                if (merchantIndustry != null) {
                    if (!merchantIndustry.equals(merchantIndustryTemp)) {
                        calWay.setText("");
                        calWayId = null;
                    }
                } else {
                    calWay.setText("");
                    calWayId = null;
                }

                merchantIndustry = merchantIndustryTemp;
                aptitudeTip = data.getStringExtra("aptitudeFile");
                // Maps the label to an index and the index to a letter. An unknown label gives -1,
                // which matches no case and leaves merchantType unchanged.
                int i;
                switch (storeAttr.getText().toString().trim()) {
                    case "个体工商户":
                        i = 0;
                        break;
                    case "小微商户":
                        i = 1;
                        break;
                    case "企业":
                        i = 2;
                        break;
                    case "事业单位":
                        i = 3;
                        break;
                    default:
                        i = -1;
                }
                switch (i) {
                    case 0:
                        merchantType = "I";
                        break;
                    case 1:
                        merchantType = "X";
                        break;
                    case 2:
                        merchantType = "C";
                        break;
                    case 3:
                        merchantType = "O";
                }
                // The rate lookup runs only when the preference "is_show_category_rate" is "true";
                // otherwise categoryRateOk keeps its previous value.
                String showCategoryRate = PreferenceUtil.getEncryptedString(this, "review_user", Activity.MODE_PRIVATE, "is_show_category_rate", "");
                if (showCategoryRate != null && showCategoryRate.equals("true")) {
                    requestCategoryRate(merchantIndustry, merchantType);
                }
            } else if (requestCode == 7) {
                // Bank result: cooperation flag, branch label and institution code.
                isCooperative = data.getStringExtra("isCooperative");
                String bankNameTemp = data.getStringExtra("bankBranchName");
                bankName.setText(bankNameTemp);
                instOutCode = data.getStringExtra("instOutCode");
            } else if ((requestCode == 5)) {
                // A city different from the current one invalidates the bank and the settlement
                // method, which depend on location. With a null current city nothing is cleared.
                // The longitude is read under the key "lontitude".
                if (data != null) {
                    provinceCity.setText(data.getStringExtra("province_city"));
                    String cityTemp = data.getStringExtra("city");
                    if (city != null) {
                        if (!city.equals(cityTemp)) {
                            bankName.setText("");
                            bankId = null;
                            isCooperative = null;
                            calWay.setText("");
                            calWayId = null;
                        }
                    }

                    city = cityTemp;
                    province = data.getStringExtra("province");
                    address.setText(data.getStringExtra("address"));
                    district = data.getStringExtra("district");
                    latitude = data.getDoubleExtra("latitude", 0.0);
                    longitude = data.getDoubleExtra("lontitude", 0.0);
                }
            } else if (requestCode == 8) {
                String calWayString = data.getStringExtra("calWay");
                String discountTxt = data.getStringExtra("discountTxt");
                calWay.setText(discountTxt + "," + calWayString);
                calWayId = data.getStringExtra("calWayId");
                discount = data.getStringExtra("discount");
            } else if (requestCode == 9) {
                // The second page's values are stored so the next hand-off sends them back and the
                // user's work there is kept.
                if (data != null) {
                    bankImgFilePath = data.getStringExtra("bankImgFilePath");
                    cateLicenseFilePath = data.getStringExtra("cateLicenseFilePath");
                    storeFilePath = data.getStringExtra("storeFilePath");
                    bankPermitsPath = data.getStringExtra("bankPermitsPath");

                    accountTypeNext = data.getStringExtra("tvAccoutType");
                    accountTypeIndex = data.getIntExtra("account_type_i", -1);
                    contactNameNext = data.getStringExtra("contactName");
                    bankNumNext = data.getStringExtra("bankNum");
                    bankNameNext = data.getStringExtra("bankName");
                    instOutCode = data.getStringExtra("instOutCode");
                    payProductNo = data.getStringExtra("payProductNo");
                    storeAttrNext = data.getStringExtra("storeAttr");
                }
            } else if (requestCode == 10) {
                payProductNo = data.getStringExtra("payProductNo");
            }

            // Codes 2 and 3 are processed off the main thread; the thread starts for every code
            // but does nothing for the others. The steps are: choose the path, compress large
            // files, load and watermark the bitmap, and write a "thumb_" copy. Then the
            // watermarked bitmap is saved to a temp file, the preview and slot are filled on the
            // UI thread, and finally OCR starts.
            new Thread() {
                private String imagePath;

                @Override
                public void run() {
                    // Gallery result: when the "imgPath" extra is present it replaces
                    // currentImagePath; otherwise the earlier value is used.
                    if (requestCode == 2) {
                        if (data != null) {
                            imagePath = data.getStringExtra("imgPath");
                            if (imagePath != null) {
                                currentImagePath = imagePath;
                            }
                            if (!ToastUtil.isEmpty(currentImagePath)) {
                                // Files larger than 800 * 1024 = 819,200 bytes go to Luban with
                                // gear 3: a 1 MB file is compressed, a 500 KB file is used as is.
                                // The callback swaps in the compressed path, while this method
                                // continues with currentImagePath as it stands when launch()
                                // returns.
                                if (new File(currentImagePath).length() > 800 * 1024) {
                                    me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())
                                            .load(currentImagePath)
                                            .putGear(3)
                                            .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    LogUtil.log("从相册选择图片 file!!" + file.getAbsolutePath());
                                                    currentImagePath = file.getAbsolutePath();
                                                    compressedFile = file;
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }
                                            }).launch();
                                } else {
                                    // Small files go into the tapped slot right away. The
                                    // UI-thread step below then replaces the slot file with the
                                    // watermarked temp file.
                                    imgFile = new File(currentImagePath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 111" + String.valueOf(imgFile));

                                    LogUtil.log("从相册选择图片 当前 clickId 111 " + pendingClickId);
                                    if (pendingClickId == R.id.iv_certificate) {
                                        busiLicenseFile = imgFile;
                                        busiLicenseFilePath = imgFile.getAbsolutePath();

                                    }
                                    if (pendingClickId == R.id.iv_front) {
                                        frontFile = imgFile;
                                        idCardFile1Path = imgFile.getAbsolutePath();
                                        LogUtil.log("身份证 正面 赋值 222");
                                    }
                                    if (pendingClickId == R.id.iv_back) {
                                        backFile = imgFile;
                                        idCardFile2Path = imgFile.getAbsolutePath();
                                    }
                                }

                                // The later steps run only when the bitmap loads. If it does not,
                                // a small file's slot stays as set above, a large file's slot is
                                // not filled, and no OCR starts.
                                Bitmap bitmap = ImageUtil.loadBitmapSafe(RegisterActivity.this, currentImagePath);

                                if (bitmap != null) {
                                    // Draws watermarkText in red, at size 16, at offset (20, 20).
                                    // Until the AMap location arrives, the text is the field's
                                    // initial value.
                                    bitmap = BitmapUtil.drawTextWatermark(RegisterActivity.this, bitmap, watermarkText, 16, Color.RED, 20, 20);
                                    LogUtil.log("从相册选择图片 添加水印");
                                }

                                if (bitmap != null) {
                                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";

                                    // Keeps the part after the last separator: "/x/IMG_1.jpg"
                                    // yields "IMG_1.jpg", so the copy goes to
                                    // ".../koudai/camera/thumb_IMG_1.jpg".
                                    String fileName = currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);

                                    try {
                                        fileName = "thumb_" + fileName;
                                        thumbPath = dir + fileName;
                                        // In the gallery branch only, an older thumb with the same
                                        // name is deleted before the new one is written.
                                        if (new File(thumbPath).exists()) {
                                            new File(thumbPath).delete();
                                        }
                                        ImageUtil.compressImageFile(currentImagePath, thumbPath, 1000, false);
                                        if (StringUtil.isBlank(thumbPath)) {
                                            ImageUtil.saveScaledJpeg(RegisterActivity.this, currentImagePath, thumbPath, bitmap, 100);
                                        }
                                        imgFile = new File(thumbPath);
                                        LogUtil.log("身份证 正面 赋值 imgFile 222" + String.valueOf(imgFile));
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }

                                    if (imgFile == null) {
                                        try {
                                            ImageUtil.saveScaledJpeg(RegisterActivity.this, currentImagePath, thumbPath, bitmap, 100);
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                        imgFile = new File(thumbPath);
                                        LogUtil.log("身份证 正面 赋值 imgFile 333" + String.valueOf(imgFile));
                                    }

                                    // The temp file of the watermarked bitmap becomes the final
                                    // imgFile, so slots and OCR get the watermarked image, not the
                                    // thumb.
                                    File bitmapFile2 = BitmapUtil.saveBitmapToTempFile(bitmap);
                                    imgFile = bitmapFile2;
                                    LogUtil.log("从相册选择图片 身份证 正面 赋值 imgFile 555" + String.valueOf(imgFile));

                                    final Bitmap finalBitmap = bitmap;
                                    // View changes must run on the UI thread, and the slot fields
                                    // are set there as well. The work is only posted, so the OCR
                                    // calls below can start before the slot fields change; both
                                    // use the same imgFile.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.log("从相册选择图片 当前 clickId 222 " + pendingClickId);
                                            if (pendingClickId == R.id.iv_certificate) {
                                                ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                                                ivCertificate.setImageBitmap(finalBitmap);
                                                busiLicenseFile = imgFile;
                                                busiLicenseFilePath = imgFile.getAbsolutePath();

                                            }
                                            if (pendingClickId == R.id.iv_front) {
                                                ivFront.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                                                ivFront.setImageBitmap(finalBitmap);

                                                frontFile = imgFile;
                                                idCardFile1Path = imgFile.getAbsolutePath();
                                                LogUtil.log("身份证 正面 赋值 333");
                                            }
                                            if (pendingClickId == R.id.iv_back) {
                                                ivBack.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                                                ivBack.setImageBitmap(finalBitmap);

                                                backFile = imgFile;
                                                idCardFile2Path = imgFile.getAbsolutePath();
                                            }
                                        }
                                    });

                                    LogUtil.log("yore 当前 payment 111：" + payment);
                                    if (imgFile != null) {

                                        // License OCR runs only for the license slot, only when
                                        // payment is not "40007", and only when the license label
                                        // is exactly "营业执照".
                                        if (pendingClickId == R.id.iv_certificate) {
                                            if (!payment.equals("40007")) {
                                                String licenseTypeString = licenseType.getText().toString().trim();
                                                if (!StringUtil.isBlank(licenseTypeString) && licenseTypeString.equals("营业执照")) {

                                                    LogUtil.log("从相册选择图片 yore 40007 营业执照111 imgFile.getPath()：" + imgFile.getPath());
                                                    OcrService.recognizeBusinessLicense(RegisterActivity.this, imgFile.getPath(), new OcrService.OcrCallback() {
                                                        @Override
                                                        public void onResult(String result) {
                                                            LogUtil.log("从相册选择图片 yore JSON result:===" + result + "===");
                                                            LogUtil.log("从相册选择图片 yore JSON result.length():" + result.length());
                                                            // Empty results and the template-match error are
                                                            // ignored. Otherwise each entry under "words_result"
                                                            // is an object whose "words" text fills the license
                                                            // number ("社会信用代码") or the store name ("单位名称"); the
                                                            // value "无" is skipped.
                                                            if (result != null && (!StringUtil.isBlank(result))
                                                                    && !result.contains("recognize error, failed to match the template")) {
                                                                if (isJSON2(result) && com.alibaba.fastjson.JSONObject.parseObject(result).get("words_result") != null) {

                                                                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
                                                                    Object words_result = jsonObject.get("words_result");
                                                                    com.alibaba.fastjson.JSONObject jsonObjectSub = com.alibaba.fastjson.JSONObject.parseObject(words_result.toString());
                                                                    Set<Map.Entry<String, Object>> sets = jsonObjectSub.entrySet();
                                                                    for (Map.Entry<String, Object> entry : sets) {
                                                                        com.alibaba.fastjson.JSONObject es = com.alibaba.fastjson.JSONObject.parseObject(entry.getValue().toString());
                                                                        if (entry.getKey().equals("社会信用代码")) {
                                                                            String licenseNum = es.get("words").toString();
                                                                            if (!licenseNum.equals("无")) {
                                                                                etBusinessLicense.setText(licenseNum);
                                                                            }
                                                                        }
                                                                        if (entry.getKey().equals("单位名称")) {
                                                                            String StoreName = es.get("words").toString();
                                                                            if (!StoreName.equals("无")) {
                                                                                storeName.setText(StoreName);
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
                                        // With payment "40012", ID OCR runs only when
                                        // credentialsTxt is "身份证". credentialsTxt is assigned only
                                        // in validateAndSubmit, so this uses the type from the
                                        // last press of next. Other payments run ID OCR for the
                                        // front and back slots.
                                        if (payment.equals("40012")) {
                                            if (!StringUtil.isBlank(credentialsTxt) && credentialsTxt.equals("身份证")) {
                                                if (pendingClickId == R.id.iv_front) {
                                                    recognizeIdCard(IDCardParams.ID_CARD_SIDE_FRONT, imgFile.getPath(), pendingClickId);
                                                    LogUtil.log("yore 40007 身份证 正面" + "111");
                                                }
                                                if (pendingClickId == R.id.iv_back) {
                                                    recognizeIdCard(IDCardParams.ID_CARD_SIDE_BACK, imgFile.getPath(), pendingClickId);
                                                    LogUtil.log("yore 40007 身份证 反面" + "111");
                                                }
                                            }
                                        } else {
                                            if (pendingClickId == R.id.iv_front) {
                                                recognizeIdCard(IDCardParams.ID_CARD_SIDE_FRONT, imgFile.getPath(), pendingClickId);
                                                LogUtil.log("yore 40007 身份证 正面" + "222");
                                            }
                                            if (pendingClickId == R.id.iv_back) {
                                                recognizeIdCard(IDCardParams.ID_CARD_SIDE_BACK, imgFile.getPath(), pendingClickId);
                                                LogUtil.log("yore 40007 身份证 反面" + "222");
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    } else if (requestCode == 3) {
                        // Camera result: the same pipeline as the gallery branch, using the path
                        // saved by openCamera. It does not delete an older thumb first, and it
                        // runs ID OCR for the front and back slots whatever the payment or
                        // document type.
                        if (!ToastUtil.isEmpty(currentImagePath)) {
                            if (new File(currentImagePath).length() > 800 * 1024) {
                                me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())
                                        .load(currentImagePath)
                                        .putGear(3)
                                        .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                LogUtil.log("拍照 file!!" + file.getAbsolutePath());
                                                currentImagePath = file.getAbsolutePath();
                                                compressedFile = file;

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        }).launch();

                            } else {
                                imgFile = new File(currentImagePath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 111" + String.valueOf(imgFile));

                                if (pendingClickId == R.id.iv_certificate) {
                                    busiLicenseFile = imgFile;
                                    busiLicenseFilePath = imgFile.getAbsolutePath();

                                }
                                if (pendingClickId == R.id.iv_front) {
                                    frontFile = imgFile;
                                    idCardFile1Path = imgFile.getAbsolutePath();

                                }
                                if (pendingClickId == R.id.iv_back) {
                                    backFile = imgFile;
                                    idCardFile2Path = imgFile.getAbsolutePath();
                                }
                            }

                            Bitmap bitmap = ImageUtil.loadBitmapSafe(RegisterActivity.this, currentImagePath);

                            if (bitmap != null) {
                                bitmap = BitmapUtil.drawTextWatermark(RegisterActivity.this, bitmap, watermarkText, 16, Color.RED, 20, 20);
                                LogUtil.log("拍照 添加水印：" + watermarkText);
                            }

                            if (bitmap != null) {
                                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";
                                String fileName = currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);

                                try {
                                    fileName = "thumb_" + fileName;
                                    thumbPath = dir + fileName;
                                    ImageUtil.compressImageFile(currentImagePath, thumbPath, 1000, false);
                                    if (StringUtil.isBlank(thumbPath)) {
                                        ImageUtil.saveScaledJpeg(RegisterActivity.this, currentImagePath, thumbPath, bitmap, 100);
                                    }
                                    imgFile = new File(thumbPath);
                                    LogUtil.log("拍照 身份证 正面 赋值 imgFile 222" + String.valueOf(imgFile));
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }

                                if (imgFile == null) {
                                    try {
                                        ImageUtil.saveScaledJpeg(RegisterActivity.this, currentImagePath, thumbPath, bitmap, 100);
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                    imgFile = new File(thumbPath);
                                    LogUtil.log("拍照 身份证 正面 赋值 imgFile 333" + String.valueOf(imgFile));
                                }

                                File bitmapFile2 = BitmapUtil.saveBitmapToTempFile(bitmap);
                                imgFile = bitmapFile2;
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 555" + String.valueOf(imgFile));
                                final Bitmap finalBitmap = bitmap;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pendingClickId == R.id.iv_certificate) {
                                            ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                                            ivCertificate.setImageBitmap(finalBitmap);
                                            busiLicenseFile = imgFile;
                                            busiLicenseFilePath = imgFile.getAbsolutePath();

                                        }
                                        if (pendingClickId == R.id.iv_front) {
                                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 444" + String.valueOf(imgFile));
                                            ivFront.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                                            ivFront.setImageBitmap(finalBitmap);

                                            frontFile = imgFile;
                                            idCardFile1Path = imgFile.getAbsolutePath();

                                        }
                                        if (pendingClickId == R.id.iv_back) {
                                            ivBack.setLayoutParams(new RelativeLayout.LayoutParams(certWidth, certHeight));
                                            ivBack.setImageBitmap(finalBitmap);

                                            backFile = imgFile;
                                            idCardFile2Path = imgFile.getAbsolutePath();

                                        }
                                    }
                                });

                                LogUtil.log("yore 当前 payment 222：" + payment);
                                if (imgFile != null) {

                                    if (pendingClickId == R.id.iv_certificate) {
                                        if (!payment.equals("40007")) {
                                            String licenseTypeText = licenseType.getText().toString().trim();
                                            if (!StringUtil.isBlank(licenseTypeText) && licenseTypeText.equals("营业执照")) {

                                                LogUtil.log("yore 40007 营业执照 3333 imgFile.getPath()：" + imgFile.getPath());

                                                OcrService.recognizeBusinessLicense(RegisterActivity.this, imgFile.getPath(), new OcrService.OcrCallback() {
                                                    @Override
                                                    public void onResult(String result) {
                                                        LogUtil.log("yore JSON result:" + result);
                                                        if (result != null && (!StringUtil.isBlank(result)) && !result.contains("recognize error, failed to match the template")) {
                                                            if (isJSON2(result) && com.alibaba.fastjson.JSONObject.parseObject(result).get("words_result") != null) {

                                                                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
                                                                Object words_result = jsonObject.get("words_result");
                                                                com.alibaba.fastjson.JSONObject jsonObjectSub = com.alibaba.fastjson.JSONObject.parseObject(words_result.toString());
                                                                Set<Map.Entry<String, Object>> sets = jsonObjectSub.entrySet();
                                                                for (Map.Entry<String, Object> entry : sets) {
                                                                    com.alibaba.fastjson.JSONObject es = com.alibaba.fastjson.JSONObject.parseObject(entry.getValue().toString());
                                                                    if (entry.getKey().equals("社会信用代码")) {
                                                                        String licenseNum = es.get("words").toString();
                                                                        if (!licenseNum.equals("无")) {
                                                                            etBusinessLicense.setText(licenseNum);
                                                                        }
                                                                    }
                                                                    if (entry.getKey().equals("单位名称")) {
                                                                        String StoreName = es.get("words").toString();
                                                                        if (!StoreName.equals("无")) {
                                                                            storeName.setText(StoreName);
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
                                    // Front-side OCR fills the ID number and name; back-side OCR
                                    // fills the validity dates.
                                    if (pendingClickId == R.id.iv_front) {
                                        LogUtil.log("yore 40007 身份证 正面 3333");
                                        recognizeIdCard(IDCardParams.ID_CARD_SIDE_FRONT, imgFile.getPath(), pendingClickId);
                                    }
                                    if (pendingClickId == R.id.iv_back) {
                                        LogUtil.log("yore 40007 身份证 背面 3333");
                                        recognizeIdCard(IDCardParams.ID_CARD_SIDE_BACK, imgFile.getPath(), pendingClickId);

                                    }
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Looks up the rate for the classification and merchant type. On "00" the rate is appended to
     * the classification label, so a label "X" with data "0.38" becomes "X(0.38)", and
     * validateAndSubmit forwards that text. Another result marks the category as unusable, saves
     * the message and shows it in a dialog. A failed request only shows a toast.
     */
    private void requestCategoryRate(String merchantIndustry, String merchantType) {
        showWaitDialog();
        NetApi.categoryRate(RegisterActivity.this, merchantIndustry, merchantType, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes != null) {
                    try {
                        hideWaitDialog();
                        String result = new String(bytes);
                        LogUtil.log("categoryRate----" + result);

                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        if (resultCode.equals("00")) {
                            String rate = jsonObject.getString("data");
                            storeClassification.append("(" + rate + ")");
                            categoryRateOk = true;
                        } else {
                            categoryRateOk = false;
                            categoryRateMsg = jsonObject.getString("msg");
                            InfoDialogUtils.createStyledDialog(RegisterActivity.this, getString(R.string.loan_tip),
                                    jsonObject.getString("msg"), getString(R.string.l_know), 15.0f, R.color.back_99999, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                showToast("categoryRate：请求失败，稍后重试");
            }
        });
    }

    /**
     * Sends the photo for ID-card recognition with direction detection and image quality 20. A
     * front-side result fills the ID number and real name; setting the real name also regenerates
     * a micro merchant's store name through the watcher. A back-side result fills the begin and
     * end labels and checks the long-term box for "长期". Fields missing from the result leave their
     * views unchanged, and errors show the OCR message.
     */
    private void recognizeIdCard(final String side, String filePath, final int clickId) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                LogUtil.log("4444~~~~~" + result.toString());
                if (result != null) {
                    if (clickId == R.id.iv_front) {
                        if (result.getIdNumber() != null) {
                            idCard.setText(result.getIdNumber().toString());
                        }
                        if (result.getName() != null) {
                            realName.setText(result.getName().toString());
                        }
                    }
                    if (clickId == R.id.iv_back) {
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
     * Opens a bottom popup for a three-level province, city and district pick, sized to 60% of the
     * screen height (1920 px gives 1152). The window is dimmed to alpha 0.7 until dismissal
     * restores 1 and resets addressLevel. The popup starts with provinces, and each tap loads the
     * next level.
     */
    private void showAddressPicker() {
        final PopupWindow popWindow = new PopupWindow(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(6 * height / 10);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        View addressPickerView = LayoutInflater.from(this).inflate(R.layout.popu_address, null);
        final TextView tvProvince = addressPickerView.findViewById(R.id.tv_province);
        final TextView tvCity = addressPickerView.findViewById(R.id.tv_city);
        TextView tvCancel = addressPickerView.findViewById(R.id.tv_cancel);
        popWindow.setAnimationStyle(R.style.timepopwindow_anim_style);
        RecyclerView recyclerView = addressPickerView.findViewById(R.id.recylerview);

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mManager);

        //获取地址
        addressAdapter = new AddressAdapter(this, addressList);
        recyclerView.setAdapter(addressAdapter);
        //设置item的监听事件
        addressAdapter.setListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Trace: tapping a province moves the level to 1 and loads its cities; tapping a
                // city moves it to 2 and loads its districts. Tapping a district moves it to 3,
                // which writes province + city + district into the label, resets the level to 0
                // and closes the popup.
                Address address = addressList.get(position);
                addressLevel++;
                if (addressLevel > 2) {
                    addressLevel = 0;
                    district = address.getAreaName();
                    provinceCity.setText(province + city + district);
                    popWindow.dismiss();
                } else {
                    if (addressLevel == 1) {
                        province = address.getAreaName();
                        provinceAddress = address;
                        tvProvince.setText(province);
                        tvProvince.setVisibility(View.VISIBLE);
                        tvCity.setVisibility(View.GONE);
                        // The label stays empty until a district completes the choice, so
                        // validation treats the region as missing until then.
                        provinceCity.setText("");
                    } else if (addressLevel == 2) {
                        city = address.getAreaName();
                        cityAddress = address;
                        tvCity.setText(city);
                        tvCity.setVisibility(View.VISIBLE);
                        provinceCity.setText("");
                    }

                    // The list is emptied before the asynchronous load, so no stale rows show in
                    // the meantime.
                    addressAdapter.setAddresses(new ArrayList<Address>());
                    addressAdapter.notifyDataSetChanged();
                    loadCities(address);
                }
            }
        });

        loadProvinces();

        // The province header returns to level 0 and reloads the province list.
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 0;
                loadProvinces();
            }
        });

        // The city header returns to level 1, so the next tap counts as a city, and reloads the
        // cities of provinceAddress.
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 1;
                loadCities(provinceAddress);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setContentView(addressPickerView);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                addressLevel = 0;
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popWindow.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads the children of the given area code into addressList and the adapter. A null or empty
     * answer gives an empty list and a toast. On failure the level steps back: a failed district
     * load after a city pick turns 2 into 1, so the next tap is taken as a city again.
     */
    private void loadCities(Address address) {
        LogUtil.log("getCityOrDistrictData");
        showWaitDialog();
        NetApi.getAddress(this, address.getAreaCode(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes != null) {
                    String result = new String(bytes);
                    LogUtil.log("getAddressResult----" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            List<Address> addresses = JSON.parseArray(jsonObject.getString("codeAreas"), Address.class);
                            if (addresses != null && addresses.size() > 0) {
                                addressList = addresses;
                                addressAdapter.setAddresses(addresses);
                            } else {
                                addressList = new ArrayList<>();
                                addressAdapter.setAddresses(addressList);
                                showToast("获取到空数据");
                            }

                            addressAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                addressLevel--;
                showToast("获取地址失败");
            }
        });
    }

    /**
     * Loads the top level with area code "1". A failure leaves addressLevel as it is.
     */
    private void loadProvinces() {
        LogUtil.log("getProvinceData");
        showWaitDialog();
        NetApi.getAddress(this, "1", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes != null) {
                    String result = new String(bytes);
                    LogUtil.log("getAddressResult----" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            List<Address> addresses = JSON.parseArray(jsonObject.getString("codeAreas"), Address.class);
                            if (addresses != null && addresses.size() > 0) {
                                addressList = addresses;
                                addressAdapter.setAddresses(addresses);
                            } else {
                                addressList = new ArrayList<>();
                                addressAdapter.setAddresses(addressList);
                                showToast("获取到空数据");
                            }

                            addressAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                showToast("获取地址失败");
            }
        });
    }

    /**
     * Releases the sensor listener and the finish receiver registered in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationListener);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    /**
     * Code 0 (phone state) denied: toast, then initLocation. Code 1 denied: toast, then
     * initLocation. Code 111 (coarse location) granted: initLocation starts a new location
     * request; denied: toast only.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                if (requestCode == permissionRequestCode && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    ToastUtils.showShort("权限被拒绝了,将影响应用的正常使用");
                    initLocation();
                }
                break;
            case 1:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    showToast("权限被拒绝了,将影响应用的正常使用");
                    initLocation();
                }
                break;
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtil.log("位置定位权限请求 成功！");
                    initLocation();
                } else {
                    LogUtil.log("位置定位权限请求 失败！");
                    ToastUtils.showShort("权限被拒绝了,将影响应用的正常使用");
                }
                break;
        }
    }

    /**
     * Returns true whenever fastjson can parse the text, so any JSON value counts, not only
     * objects. The OCR callers therefore also check "words_result" themselves.
     */
    public static boolean isJSON2(String str) {
        boolean result = false;
        try {
            Object obj = JSON.parse(str);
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
