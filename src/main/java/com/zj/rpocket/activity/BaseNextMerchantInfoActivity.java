/*
 * Collects the second page of the merchant form, uploads its photos one by one and hands the
 * finished values to a subclass's request. loadIntentData fills the fields and views from the
 * extras; initViews then derives the merchant kind, account type label and deposit choice from
 * those fields, so it must run first. Photos are kept by slot number in two parallel arrays,
 * localPaths for picked files and urls for stored addresses; pickImageFor remembers the slot in
 * pendingSlot, and onActivityResult writes the returned file into that slot or into the
 * supplementary grid. The next button runs validate, then startUpload, which chains uploadNext and
 * uploadOtherPhoto through UploadHandler callbacks and ends in submit. Subclass requests read
 * their reply through SubmitHandler, which calls onSubmitted on success.
 */
package com.zj.rpocket.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OtherPhotoAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.wheel.WheelPicker;
import com.zj.rpocket.widget.WrapContentGridView;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second page of the merchant form, shared by sign-up (NextRegisterActivity) and by editing,
 * resubmitting or supplementing a merchant (NewNextEditMerchantInfoActivity). It takes every
 * value of the first page as extras, collects the settlement account, the photos of this page and
 * the payee of a different name, uploads every photo picked on either page with
 * NetApi.uploadImage, and leaves the request itself to the subclass. Leaving with back hands this
 * page's values to the first page (request code 9) so they survive a second visit.
 */
public abstract class BaseNextMerchantInfoActivity extends BaseActivity {

    // Fields set by the _ViewBinding classes.
    View lineBankBranch;
    RelativeLayout rlBankBranch;
    EditText etBankBranch;
    View lineBank;
    CheckBox checkProtocol;
    ImageView bank;
    ImageView certificate;
    ImageView store;
    TextView aptitudeTipTv;
    TextView tvAptitudeTip;
    ImageView ivBank;
    ImageView ivCertificate;
    ImageView ivStore;
    TextView titleBankOrPermits;
    TextView uploadBankOrPermits;
    TextView titleAccountType;
    TextView merchanProtocol;
    WrapContentGridView mGrid;
    TextView tvUploadTip;
    ImageView textImageView;
    TextView tvAccoutType;
    /**
     * Anchor view for the account type wheel, shown at the bottom of this layout.
     */
    LinearLayout wholeView;
    EditText contactName;
    EditText bankNum;
    TextView bankName;
    RelativeLayout rlBank;
    TextView calWay;
    EditText saleMan;
    EditText etSalePhone;
    RelativeLayout rl_upload_bank;
    RelativeLayout depositRel;
    RadioButton checkYes;
    RadioButton checkNo;
    EditText remark_EditText;
    LinearLayout l_upload_store_photo_whole;
    LinearLayout l_tvAptitudeTip_whole;
    LinearLayout yore_LeShua_storeDoor_whole_LinearLayout;
    TextView yore_LeShua_storeDoor_title_TextView;
    RelativeLayout yore_LeShua_storeDoor_relativeLayout;
    ImageView yore_LeShua_storeDoor_inside_icon_ImageView;
    TextView yore_LeShua_storeDoor_inside_title_TextView;
    ImageView yore_LeShua_storeDoor_ImageView;
    LinearLayout yore_LeShua_storeCashierDesk_whole_LinearLayout;
    TextView yore_LeShua_storeCashierDesk_title_TextView;
    RelativeLayout yore_LeShua_storeCashierDesk_relativeLayout;
    ImageView yore_LeShua_storeCashierDesk_inside_icon_ImageView;
    TextView yore_LeShua_storeCashierDesk_inside_title_TextView;
    ImageView yore_LeShua_storeCashierDesk_ImageView;
    LinearLayout yore_LeShua_storeEnvironment_whole_LinearLayout;
    TextView yore_LeShua_storeEnvironment_title_TextView;
    RelativeLayout yore_LeShua_storeEnvironment_relativeLayout;
    ImageView yore_LeShua_storeEnvironment_inside_icon_ImageView;
    TextView yore_LeShua_storeEnvironment_inside_title_TextView;
    ImageView yore_LeShua_storeEnvironment_ImageView;
    RelativeLayout yore_subBankView;
    RelativeLayout yore_subBankView_closeBtn;
    RelativeLayout Yore_SubBankCell;
    RelativeLayout yore_subBankView_inputBtn;
    RecyclerView yore_subBankView_recyclerView;
    EditText yore_subBankView_search_EditText;
    ImageView yore_subBankView_search_icon;
    RelativeLayout yore_firstBankView;
    RelativeLayout yore_firstBankView_closeBtn;
    RelativeLayout yore_firstBankView_inputBtn;
    RecyclerView yore_firstBankView_recyclerView;
    EditText yore_firstBankView_search_EditText;
    ImageView yore_firstBankView_search_icon;
    /**
     * Its selected state mirrors differentName; tapping it, or different_name_textview, toggles
     * the payee block.
     */
    ImageView yore_different_name_select_icon;
    /**
     * Payee block, visible only while differentName is true.
     */
    LinearLayout yore_259_back_layout;
    TextView yore_payeeCardType_textview;
    RelativeLayout yore_payeePromise_layout;
    ImageView yore_payeePromise_ImageView;
    RelativeLayout yore_payeeIDcardFront_layout;
    ImageView yore_payeeIDcardFront_ImageView;
    RelativeLayout yore_payeeIDcardBack_layout;
    ImageView yore_payeeIDcardBack_ImageView;
    TextView yore_payeeIDCard_startDate_textView;
    TextView yore_payeeIDCard_endDate_textView;
    CheckBox yore_payeeIDCard_longterm_checkBox;
    EditText yore_payeeCardNumber_EditText;
    RelativeLayout yore_payeePhoneNumber_layout;
    EditText yore_payeePhoneNumber_EditText;
    TextView different_name_textview;
    LinearLayout bottom_UI_part;

    /**
     * GALLERY_REQUEST_CODE and CAMERA_REQUEST_CODE are activity result codes, while FROM_CAMERA
     * and FROM_ALBUM are permission request codes. FROM_ALBUM and CAMERA_REQUEST_CODE share the
     * value 3, but they arrive in different callbacks, so they do not clash.
     */
    private static final int GALLERY_REQUEST_CODE = 2;
    private static final int CAMERA_REQUEST_CODE = 3;
    private static final int FROM_CAMERA = 4;
    private static final int FROM_ALBUM = 3;
    /**
     * A bank result fills bankName, instOutCode and isCooperative; a product result fills
     * payProductNo.
     */
    private static final int BANK_REQUEST_CODE = 7;
    private static final int PRODUCT_REQUEST_CODE = 10;

    // Photo slots: the first three come from the first page, the rest are picked here.
    static final int SLOT_OTHER = -1;
    /**
     * Each slot number indexes SLOT_NAMES, localPaths and urls, so the constants must stay in the
     * same order as SLOT_NAMES.
     */
    static final int SLOT_ID_FRONT = 0;
    static final int SLOT_ID_BACK = 1;
    static final int SLOT_LICENSE = 2;
    /**
     * SLOT_BANK and SLOT_PERMIT share the ivBank frame, and only the slot returned by bankSlot is
     * shown, checked or uploaded.
     */
    static final int SLOT_BANK = 3;
    static final int SLOT_PERMIT = 4;
    static final int SLOT_CERT = 5;
    static final int SLOT_STORE = 6;
    static final int SLOT_DOOR = 7;
    static final int SLOT_CASHIER = 8;
    static final int SLOT_ENV = 9;
    /**
     * startUpload treats every slot from SLOT_PAYEE_PROMISE upward as a payee slot (slot >=
     * SLOT_PAYEE_PROMISE), so any slot added after these is handled as payee data.
     */
    static final int SLOT_PAYEE_PROMISE = 10;
    static final int SLOT_PAYEE_FRONT = 11;
    static final int SLOT_PAYEE_BACK = 12;
    /**
     * Used for the toast and wait dialog texts; its length also sizes localPaths and urls.
     */
    static final String[] SLOT_NAMES = {"身份证正面", "身份证反面", "营业执照", "银行卡", "银行开户许可证", "资质文件",
            "店铺图片", "门头照", "收银台照", "店内环境照", "收款人承诺函", "收款人身份证正面", "收款人身份证反面"};

    /** Local files picked on either page, still to be uploaded. */
    String[] localPaths = new String[SLOT_NAMES.length];
    /** Stored addresses: from the server when editing, or from this page's uploads. */
    String[] urls = new String[SLOT_NAMES.length];

    // Values of the first page.
    String credentialsTxt;
    String storeName;
    String simpleName;
    String province;
    String city;
    String district;
    String address;
    String storeAttr;
    String realName;
    String phone;
    String idCard;
    String email;
    String calWayId;
    String merchantIndustry;
    String payment;
    String licenseNum;
    String licenseType;
    String isCooperative;
    String registerCapital;
    String beginTime;
    String endTime;
    String instOutCode;
    String payProductNo;
    String licenseStartDate;
    String licenseEndDate;
    String licenseAddress;
    String servicePhone;
    String contactType;
    String contactNameNew;
    String contactPhone;
    String contactWechat;
    String contactEmail;
    /**
     * Sent to the product screen. When it is absent, as for a new sign-up, it is null.
     */
    String merchantId;
    String riskStatus;
    /**
     * Holds "true" or "false" when the deposit was set earlier. isDepositValue falls back to it
     * when neither radio button is checked.
     */
    String isDeposit;
    /**
     * Set to "ID_CARD" in loadIntentData when blank.
     */
    String payeeCertType;

    /**
     * -1 means no type has been chosen, and validate rejects that. Otherwise it indexes
     * R.array.account_type_list.
     */
    int accountTypeIndex = -1;
    /**
     * True for single and small merchants: the bank card replaces the account permit and the
     * branch row is hidden.
     */
    boolean personal;
    /**
     * When true, the payee block is shown, and the payee photos are validated and uploaded.
     */
    boolean differentName;

    /**
     * Grid contents: stored addresses from the otherPhotos extra plus local paths picked here.
     * newOtherPaths tells the two kinds apart.
     */
    List<String> otherPhotoUrls = new ArrayList<>();
    List<String> newOtherPaths = new ArrayList<>();
    /**
     * Maps a local path to its stored address. It is never cleared, so a second press of next
     * after a failed request reuses earlier uploads instead of sending the same file again.
     */
    Map<String, String> uploadedOtherUrls = new HashMap<>();
    OtherPhotoAdapter photoAdapter;
    WheelPicker accountTypePicker;

    /**
     * The result intents do not carry the slot, so the slot is remembered here between the pick
     * dialog and onActivityResult.
     */
    int pendingSlot = SLOT_OTHER;
    /**
     * Path of the file handed to the camera, read back on CAMERA_REQUEST_CODE.
     */
    String currentImagePath;
    /**
     * Slot numbers still to upload, rebuilt on every startUpload.
     */
    List<Integer> uploadQueue = new ArrayList<>();
    /**
     * Local paths of supplementary photos still to upload, in grid order and without duplicates.
     */
    List<String> otherUploadQueue = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_next_merchant_info;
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

    /**
     * Sends the form once every picked photo has its stored address.
     */
    protected abstract void submit(List<String> supplyImage);

    @Override
    protected void initViews() {
        // The title-bar back goes through onBackPressed so it also hands the values back.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must come before everything below, since personal, the account type label and the
        // deposit radios all read fields set here.
        loadIntentData();

        // Compares the store attribute label with the string resources. For example, a storeAttr
        // equal to R.string.small_merchant makes personal true, so slot SLOT_BANK is used and the
        // branch row disappears.
        personal = getString(R.string.single_merchant).equals(storeAttr) || getString(R.string.small_merchant).equals(storeAttr);
        if (personal) {
            rlBankBranch.setVisibility(View.GONE);
            lineBankBranch.setVisibility(View.GONE);
        } else {
            // Non-personal merchants upload an account permit in the same frame, so both labels
            // are retitled.
            titleBankOrPermits.setText(getString(R.string.upload_bank_permits));
            uploadBankOrPermits.setText(getString(R.string.upload_bank_permits));
        }

        final String[] accountTypes = getResources().getStringArray(R.array.account_type_list);
        // The index may come from extras, so it is range-checked. An out-of-range value keeps the
        // label loadIntentData set from tvAccoutTypeNext.
        if (accountTypeIndex >= 0 && accountTypeIndex < accountTypes.length) {
            tvAccoutType.setText(accountTypes[accountTypeIndex]);
        }
        accountTypePicker = new WheelPicker(this);
        accountTypePicker.setItems(new ArrayList<>(Arrays.asList(accountTypes)));
        accountTypePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int curtIndex, int curtIndex2) {
                // The picker's first argument is the chosen position in accountTypes.
                accountTypeIndex = index;
                tvAccoutType.setText(accountTypes[index]);
            }
        });

        // Only the exact strings "true" and "false" check a radio button. Any other value, null
        // included, leaves both unchecked.
        if ("true".equals(isDeposit)) {
            checkYes.setChecked(true);
        } else if ("false".equals(isDeposit)) {
            checkNo.setChecked(true);
        }

        // The adapter is given the same list the code later adds to, and setData is called again
        // with it after each pick.
        photoAdapter = new OtherPhotoAdapter(this, otherPhotoUrls);
        mGrid.setAdapter(photoAdapter);
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the trailing empty cell adds a photo, up to 6 supplementary photos.
                int count = otherPhotoUrls.size();
                // For example, with 2 photos, positions 0 and 1 show photos and position 2 is the
                // add cell. At 6 photos no cell adds.
                if (count < 6 && position == count) {
                    pickImageFor(SLOT_OTHER);
                }
            }
        });

        // One listener serves seven views and tells them apart by identity. The final else covers
        // both the select icon and different_name_textview.
        View.OnClickListener payeeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == yore_payeePromise_layout) {
                    pickImageFor(SLOT_PAYEE_PROMISE);
                } else if (v == yore_payeeIDcardFront_layout) {
                    pickImageFor(SLOT_PAYEE_FRONT);
                } else if (v == yore_payeeIDcardBack_layout) {
                    pickImageFor(SLOT_PAYEE_BACK);
                } else if (v == yore_payeeIDCard_startDate_textView || v == yore_payeeIDCard_endDate_textView) {
                    // Both date fields use the same picker, which writes into whichever field was
                    // tapped.
                    pickDate((TextView) v);
                } else {
                    setDifferentName(!differentName);
                }
            }
        };
        yore_payeePromise_layout.setOnClickListener(payeeClick);
        yore_payeeIDcardFront_layout.setOnClickListener(payeeClick);
        yore_payeeIDcardBack_layout.setOnClickListener(payeeClick);
        yore_payeeIDCard_startDate_textView.setOnClickListener(payeeClick);
        yore_payeeIDCard_endDate_textView.setOnClickListener(payeeClick);
        yore_different_name_select_icon.setOnClickListener(payeeClick);
        different_name_textview.setOnClickListener(payeeClick);
        yore_payeeIDCard_longterm_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Long-term validity is sent as 2099-12-31.
                if (isChecked) {
                    // Unchecking only re-enables the field, so "2099-12-31" stays shown until
                    // another date is picked.
                    yore_payeeIDCard_endDate_textView.setText("2099-12-31");
                }
                yore_payeeIDCard_endDate_textView.setEnabled(!isChecked);
            }
        });
        // The box may have been checked in loadIntentData before this listener existed, so the
        // enabled state is applied here by hand.
        yore_payeeIDCard_endDate_textView.setEnabled(!yore_payeeIDCard_longterm_checkBox.isChecked());
        // Applies the icon and visibility for the differentName value read from the extras.
        setDifferentName(differentName);

        // The bank is chosen on the branch screen, so the first-bank and sub-bank panels stay
        // closed.
        yore_firstBankView.setVisibility(View.GONE);
        yore_subBankView.setVisibility(View.GONE);

        // Starts at SLOT_BANK because the first three slots have no ImageView here, so showSlot
        // would return early for them.
        for (int slot = SLOT_BANK; slot < SLOT_NAMES.length; slot++) {
            showSlot(slot);
        }
    }

    /**
     * getStringExtra gives null for an absent extra, so every field below may be null.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        credentialsTxt = intent.getStringExtra("credentialsTxt");
        storeName = intent.getStringExtra("storeName");
        simpleName = intent.getStringExtra("simpleName");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        district = intent.getStringExtra("district");
        address = intent.getStringExtra("address");
        realName = intent.getStringExtra("realName");
        phone = intent.getStringExtra("phone");
        idCard = intent.getStringExtra("idCard");
        email = intent.getStringExtra("email");
        calWayId = intent.getStringExtra("calWayId");
        merchantIndustry = intent.getStringExtra("merchant_industry");
        payment = intent.getStringExtra("payment");
        licenseNum = intent.getStringExtra("licenseNum");
        licenseType = intent.getStringExtra("licenseType");
        isCooperative = intent.getStringExtra("isCooperative");
        registerCapital = intent.getStringExtra("registerCapital");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        instOutCode = intent.getStringExtra("instOutCode");
        payProductNo = intent.getStringExtra("payProductNo");
        licenseStartDate = intent.getStringExtra("licenseStartDate");
        licenseEndDate = intent.getStringExtra("licenseEndDate");
        licenseAddress = intent.getStringExtra("licenseAddress");
        servicePhone = intent.getStringExtra("servicePhone");
        contactType = intent.getStringExtra("contactType");
        contactNameNew = intent.getStringExtra("contactName_new");
        contactPhone = intent.getStringExtra("contactPhone");
        contactWechat = intent.getStringExtra("contactWechat");
        contactEmail = intent.getStringExtra("contactEmail");
        merchantId = intent.getStringExtra("merchantId");
        riskStatus = intent.getStringExtra("riskStatus");
        isDeposit = intent.getStringExtra("isDeposit");
        payeeCertType = intent.getStringExtra("payeeCertType");
        // "2" marks a payee whose name differs from the merchant's.
        differentName = "2".equals(intent.getStringExtra("isSameName"));

        // The store attribute is chosen on the first page; the bank values this page handed back
        // on an earlier visit win over the first page's.
        storeAttr = firstNonBlank(intent.getStringExtra("storeAttr"), intent.getStringExtra("storeAttrNext"));
        // "accountType" is the type chosen last; the server's value comes as "account_type_i_Next".
        accountTypeIndex = intent.getIntExtra("accountType", -1);
        if (accountTypeIndex == -1) {
            accountTypeIndex = intent.getIntExtra("account_type_i_Next", -1);
        }
        // initViews replaces this label when accountTypeIndex is within range.
        tvAccoutType.setText(intent.getStringExtra("tvAccoutTypeNext"));
        contactName.setText(firstNonBlank(intent.getStringExtra("contactNameNext"), intent.getStringExtra("contactName")));
        bankNum.setText(firstNonBlank(intent.getStringExtra("bankNumNext"), intent.getStringExtra("bankNum")));
        bankName.setText(firstNonBlank(intent.getStringExtra("bankNameNext"), intent.getStringExtra("bankName")));
        calWay.setText(intent.getStringExtra("calWay"));
        saleMan.setText(intent.getStringExtra("saleMan"));
        etSalePhone.setText(intent.getStringExtra("saleManPhone"));
        etBankBranch.setText(intent.getStringExtra("bankBranch"));
        remark_EditText.setText(intent.getStringExtra("merchantRemark"));

        // A blank tip falls back to R.string.upload_certificate_two, and both tip views show the
        // same text.
        String aptitudeTip = intent.getStringExtra("aptitudeTip");
        if (StringUtil.isBlank(aptitudeTip)) {
            aptitudeTip = getString(R.string.upload_certificate_two);
        }
        aptitudeTipTv.setText(aptitudeTip);
        tvAptitudeTip.setText(aptitudeTip);

        // Local files of the first page's three slots, plus this page's files under the same keys
        // onBackPressed returns.
        localPaths[SLOT_ID_FRONT] = intent.getStringExtra("idCardFile1Path");
        localPaths[SLOT_ID_BACK] = intent.getStringExtra("idCardFile2Path");
        localPaths[SLOT_LICENSE] = intent.getStringExtra("busiLicenseFilePath");
        localPaths[SLOT_BANK] = intent.getStringExtra("bankImgFilePath");
        localPaths[SLOT_PERMIT] = intent.getStringExtra("bankPermitsPath");
        localPaths[SLOT_CERT] = intent.getStringExtra("cateLicenseFilePath");
        localPaths[SLOT_STORE] = intent.getStringExtra("storeFilePath");
        // Stored addresses. A slot with only a stored address needs no upload.
        urls[SLOT_ID_FRONT] = intent.getStringExtra("idcard");
        urls[SLOT_ID_BACK] = intent.getStringExtra("idcard_opposite");
        // "merchant" is the licence image from the edit's first page, but the detail screens put
        // their merchant object under that name.
        Serializable merchant = intent.getSerializableExtra("merchant");
        // Any extra that is not a String leaves the licence slot with no stored address.
        urls[SLOT_LICENSE] = merchant instanceof String ? (String) merchant : null;
        urls[SLOT_BANK] = intent.getStringExtra("bankPath");
        urls[SLOT_PERMIT] = intent.getStringExtra("cerimage");
        urls[SLOT_CERT] = intent.getStringExtra("aptitude");
        urls[SLOT_STORE] = intent.getStringExtra("shop");
        urls[SLOT_DOOR] = intent.getStringExtra("storeHeaderCopy");
        urls[SLOT_CASHIER] = intent.getStringExtra("shopPhoto");
        urls[SLOT_ENV] = intent.getStringExtra("storeIndoorCopy");
        urls[SLOT_PAYEE_PROMISE] = intent.getStringExtra("payeePromiseImage");
        urls[SLOT_PAYEE_FRONT] = intent.getStringExtra("payeeIDCardFrontImage");
        urls[SLOT_PAYEE_BACK] = intent.getStringExtra("payeeIDCardBackImage");

        // Comma-separated addresses. Blank entries are skipped, so "a.jpg,,b.jpg" gives two grid
        // photos.
        String otherPhotos = intent.getStringExtra("otherPhotos");
        if (!StringUtil.isBlank(otherPhotos)) {
            for (String url : otherPhotos.split(",")) {
                if (!StringUtil.isBlank(url)) {
                    otherPhotoUrls.add(url);
                }
            }
        }

        yore_payeeIDCard_startDate_textView.setText(intent.getStringExtra("payeeIDCardRegistDate"));
        yore_payeeIDCard_endDate_textView.setText(intent.getStringExtra("payeeIDCardEndDate"));
        // Both forms count as long-term: payeeDate sends "20991231" while the picker and check box
        // show "2099-12-31".
        yore_payeeIDCard_longterm_checkBox.setChecked("2099-12-31".equals(intent.getStringExtra("payeeIDCardEndDate"))
                || "20991231".equals(intent.getStringExtra("payeeIDCardEndDate")));
        yore_payeeCardNumber_EditText.setText(intent.getStringExtra("payeeCertNo"));
        yore_payeePhoneNumber_EditText.setText(intent.getStringExtra("payeePhoneNumber"));
        if (StringUtil.isBlank(payeeCertType)) {
            // The page then shows the layout's 身份证, and that is the type sent.
            payeeCertType = "ID_CARD";
        } else if (!"ID_CARD".equals(payeeCertType)) {
            // A type other than ID_CARD is shown as its raw value in place of the layout's label.
            yore_payeeCardType_textview.setText(payeeCertType);
        }
    }

    /**
     * Falls back to second without checking it, so firstNonBlank("", null) returns null and
     * firstNonBlank(" ", "x") returns "x" if StringUtil.isBlank treats spaces as blank.
     */
    static String firstNonBlank(String first, String second) {
        return StringUtil.isBlank(first) ? second : first;
    }

    /**
     * The only place, after loading, where differentName changes, so the flag, icon and payee
     * block always move together.
     */
    void setDifferentName(boolean different) {
        differentName = different;
        yore_different_name_select_icon.setSelected(different);
        yore_259_back_layout.setVisibility(different ? View.VISIBLE : View.GONE);
    }

    /**
     * Always opens on today's date whatever the field holds. DatePicker months start at 0, hence
     * month + 1, so month index 0 with day 5 writes "-01-05" after the year.
     */
    private void pickDate(final TextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Chooses which of the two bank slots is in use; the other is neither shown, checked nor
     * uploaded.
     */
    int bankSlot() {
        return personal ? SLOT_BANK : SLOT_PERMIT;
    }

    /**
     * Returns null for SLOT_OTHER and the first page's slots, which callers treat as nothing to
     * show.
     */
    ImageView imageViewFor(int slot) {
        switch (slot) {
            case SLOT_BANK:
            case SLOT_PERMIT:
                return ivBank;
            case SLOT_CERT:
                return ivCertificate;
            case SLOT_STORE:
                return ivStore;
            case SLOT_DOOR:
                return yore_LeShua_storeDoor_ImageView;
            case SLOT_CASHIER:
                return yore_LeShua_storeCashierDesk_ImageView;
            case SLOT_ENV:
                return yore_LeShua_storeEnvironment_ImageView;
            case SLOT_PAYEE_PROMISE:
                return yore_payeePromise_ImageView;
            case SLOT_PAYEE_FRONT:
                return yore_payeeIDcardFront_ImageView;
            case SLOT_PAYEE_BACK:
                return yore_payeeIDcardBack_ImageView;
            default:
                return null;
        }
    }

    /**
     * Shows a slot's picked file, or else its stored address. The bank frame shows the bank card
     * for single and small merchants and the account permit for the others.
     */
    void showSlot(int slot) {
        // Keeps the unused bank slot from drawing over the shared ivBank frame.
        if ((slot == SLOT_BANK || slot == SLOT_PERMIT) && slot != bankSlot()) {
            return;
        }
        ImageView imageView = imageViewFor(slot);
        if (imageView == null) {
            return;
        }
        // A picked file wins over a stored address, since it is the newer choice and replaces it
        // on upload.
        if (!StringUtil.isBlank(localPaths[slot])) {
            imageView.setImageBitmap(ImageUtil.decodeScaledFromPath(localPaths[slot], 500, 350));
        } else if (!StringUtil.isBlank(urls[slot])) {
            // Addresses starting with "http" are used as they are; any other is taken as relative
            // and prefixed with AppConstants.WEB_URL.
            String url = urls[slot].startsWith("http") ? urls[slot] : AppConstants.WEB_URL + urls[slot];
            ImageLoadUtil.loadImage(imageView, url, ImageLoadUtil.ImageStyle.PHOTO);
        }
    }

    /**
     * Store attribute label to merchant type code, as on the first page.
     */
    String merchantTypeCode() {
        // Any other label, null included, returns null, which is then sent as the product screen's
        // merchantType.
        if ("个体工商户".equals(storeAttr)) {
            return "I";
        } else if ("小微商户".equals(storeAttr)) {
            return "X";
        } else if ("企业".equals(storeAttr)) {
            return "C";
        } else if ("事业单位".equals(storeAttr)) {
            return "O";
        }
        return null;
    }

    /**
     * A slot counts as filled by either a picked file or a stored address.
     */
    boolean hasPhoto(int slot) {
        return !StringUtil.isBlank(localPaths[slot]) || !StringUtil.isBlank(urls[slot]);
    }

    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_upload_bank:
                // Opens the picker for the bank card or the permit, depending on personal.
                pickImageFor(bankSlot());
                break;
            case R.id.rl_upload_certificate:
                pickImageFor(SLOT_CERT);
                break;
            case R.id.rl_upload_store_photo:
                pickImageFor(SLOT_STORE);
                break;
            case R.id.yore_LeShua_storeDoor_relativeLayout:
                pickImageFor(SLOT_DOOR);
                break;
            case R.id.yore_LeShua_storeCashierDesk_relativeLayout:
                pickImageFor(SLOT_CASHIER);
                break;
            case R.id.yore_LeShua_storeEnvironment_relativeLayout:
                pickImageFor(SLOT_ENV);
                break;
            case R.id.tvAccountType:
                accountTypePicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvBankName:
                // The choice comes back under BANK_REQUEST_CODE in onActivityResult.
                startActivityForResult(new Intent(this, NewBankActivity.class), BANK_REQUEST_CODE);
                break;
            case R.id.tvCalWay:
                startActivityForResult(new Intent(this, CalculateProductActivity.class)
                        .putExtra("merchantId", merchantId)
                        .putExtra("merchantType", merchantTypeCode())
                        .putExtra("categorySecondId", merchantIndustry), PRODUCT_REQUEST_CODE);
                break;
            case R.id.merchant_protocol:
                // Tapping the protocol text toggles the check box as well.
                checkProtocol.setChecked(!checkProtocol.isChecked());
                break;
            case R.id.next:
                // Nothing is uploaded unless every check passes, and submit runs only after the
                // uploads finish.
                if (validate()) {
                    startUpload();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the required parts of the form; the supplement page only checks the payee.
     */
    protected boolean validate() {
        // Stops at the first failing check, so the order here decides which toast appears.
        if (!isPayeeOnly()) {
            if (StringUtil.isBlank(contactName.getText().toString().trim())) {
                showToast("请输入开户名");
                return false;
            }
            if (StringUtil.isBlank(bankNum.getText().toString().trim())) {
                showToast("请输入银行账号");
                return false;
            }
            if (StringUtil.isBlank(bankName.getText().toString().trim())) {
                showToast("请选择开户银行");
                return false;
            }
            if (accountTypeIndex == -1) {
                showToast("请选择账户类型");
                return false;
            }
            // Only the bank slot in use is required. The certificate and the three store detail
            // photos are not checked.
            if (!hasPhoto(bankSlot())) {
                showToast(SLOT_NAMES[bankSlot()] + "未上传");
                return false;
            }
            if (!hasPhoto(SLOT_STORE)) {
                showToast(SLOT_NAMES[SLOT_STORE] + "未上传");
                return false;
            }
            // The protocol is required only when the deposit "yes" radio is checked.
            if (checkYes.isChecked() && !checkProtocol.isChecked()) {
                showToast("请阅读并同意协议");
                return false;
            }
        }
        // Runs on the supplement page too. The promise letter is not required, only both ID sides
        // and the number.
        if (differentName) {
            if (!hasPhoto(SLOT_PAYEE_FRONT)) {
                showToast(SLOT_NAMES[SLOT_PAYEE_FRONT] + "未上传");
                return false;
            }
            if (!hasPhoto(SLOT_PAYEE_BACK)) {
                showToast(SLOT_NAMES[SLOT_PAYEE_BACK] + "未上传");
                return false;
            }
            if (StringUtil.isBlank(yore_payeeCardNumber_EditText.getText().toString().trim())) {
                showToast("请输入收款人证件号");
                return false;
            }
        }
        return true;
    }

    /**
     * True on the payee supplement page, where only the payee part is shown and sent.
     */
    protected boolean isPayeeOnly() {
        // Subclasses override this. When true, validate and startUpload skip everything except the
        // payee part.
        return false;
    }

    public void pickImageFor(int slot) {
        // Set before the dialog opens. A cancelled dialog leaves it set, but no result arrives to
        // use it.
        pendingSlot = slot;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // The code passed here comes back to onRequestPermissionsResult, which opens
                    // the camera or gallery once permission is granted.
                    if (ToastUtil.checkPermission(BaseNextMerchantInfoActivity.this, FROM_CAMERA)) {
                        openCamera();
                    }
                } else {
                    if (ToastUtil.checkPermission(BaseNextMerchantInfoActivity.this, FROM_ALBUM)) {
                        openGallery();
                    }
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    public void openGallery() {
        // The gallery screen replies with a single path in the "imgPath" extra.
        startActivityForResult(new Intent(this, GalleryActivity.class).putExtra("single", true), GALLERY_REQUEST_CODE);
    }

    public void openCamera() {
        // The camera writes to this file and returns no path, so the path is kept here.
        File file = ImageUtil.createCameraImageFile("");
        if (file == null) {
            showToast("创建文件失败，请重试");
        } else {
            currentImagePath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the two codes used with checkPermission are handled here; all others go to the
        // superclass.
        switch (requestCode) {
            case FROM_ALBUM:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    ToastUtil.show(this, "访问相册权限被拒绝");
                }
                break;
            case FROM_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtil.show(this, "拍照权限被拒绝");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, so the slot keeps its earlier photo.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        // Only the gallery and camera set path. Bank and product results fill their fields and
        // then return at the blank check.
        if (requestCode == GALLERY_REQUEST_CODE && data != null) {
            path = data.getStringExtra("imgPath");
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // The camera result carries no path, so the one saved in openCamera is used.
            path = currentImagePath;
        } else if (requestCode == BANK_REQUEST_CODE && data != null) {
            bankName.setText(data.getStringExtra("bankBranchName"));
            instOutCode = data.getStringExtra("instOutCode");
            isCooperative = data.getStringExtra("isCooperative");
        } else if (requestCode == PRODUCT_REQUEST_CODE && data != null) {
            payProductNo = data.getStringExtra("payProductNo");
        }
        if (StringUtil.isBlank(path)) {
            return;
        }
        if (pendingSlot == SLOT_OTHER) {
            // The local path enters the grid list and newOtherPaths, so uploadOtherPhoto can tell
            // it from stored addresses.
            otherPhotoUrls.add(path);
            newOtherPaths.add(path);
            photoAdapter.setData(otherPhotoUrls);
            photoAdapter.notifyDataSetChanged();
        } else {
            // Replaces any earlier pick. The slot's stored address stays, but showSlot and
            // startUpload prefer the local file.
            localPaths[pendingSlot] = path;
            showSlot(pendingSlot);
        }
    }

    /**
     * Uploads, one after another, every picked photo the request will send, then the new
     * supplementary photos, then calls submit.
     */
    private void startUpload() {
        // Checked before any queue is built, so no dialog is shown while offline.
        if (!isAvailableNetWork(this)) {
            netWorkError();
            return;
        }
        uploadQueue.clear();
        // For example, a personal merchant with no payee on the normal page considers slots 0 to 3
        // and 5 to 9. Slot 4 is not the bank slot, and slots 10 to 12 depend on differentName.
        // Only slots holding a local file are queued.
        for (int slot = 0; slot < SLOT_NAMES.length; slot++) {
            boolean used;
            if (slot >= SLOT_PAYEE_PROMISE) {
                used = differentName;
            } else if (isPayeeOnly()) {
                used = false;
            } else if (slot == SLOT_BANK || slot == SLOT_PERMIT) {
                used = slot == bankSlot();
            } else {
                used = true;
            }
            if (used && !StringUtil.isBlank(localPaths[slot])) {
                uploadQueue.add(slot);
            }
        }
        // Supplementary photos picked here and not removed from the grid again.
        otherUploadQueue.clear();
        // The supplement page uploads no supplementary photos, so uploadOtherPhoto leaves its new
        // local paths out of supplyImage.
        if (!isPayeeOnly()) {
            for (String path : newOtherPaths) {
                // A path picked twice is queued once.
                if (otherPhotoUrls.contains(path) && !otherUploadQueue.contains(path)) {
                    otherUploadQueue.add(path);
                }
            }
        }
        showWaitDialog("");
        // Each upload's callback starts the next one, so uploads run one at a time. A failure
        // hides the dialog and makes no further call, which ends the chain.
        uploadNext(0);
    }

    private void uploadNext(final int index) {
        if (index >= uploadQueue.size()) {
            uploadOtherPhoto(0);
            return;
        }
        final int slot = uploadQueue.get(index);
        setWaitDialogMessage("上传" + SLOT_NAMES[slot] + "...");
        NetApi.uploadImage(this, new File(localPaths[slot]), new UploadHandler(SLOT_NAMES[slot]) {
            @Override
            void onUploaded(String path) {
                // Stored here so the subclass's submit reads the new address from urls. localPaths
                // keeps the file, so the next attempt uploads it again.
                urls[slot] = path;
                uploadNext(index + 1);
            }
        });
    }

    private void uploadOtherPhoto(final int index) {
        // Builds the list in grid order. An uploaded new photo gives its stored address, a stored
        // address is kept, and a local path never uploaded is dropped. For example, grid [u1, p1]
        // with p1 uploaded as s1 gives [u1, s1].
        if (index >= otherUploadQueue.size()) {
            List<String> supplyImage = new ArrayList<>();
            for (String url : otherPhotoUrls) {
                if (uploadedOtherUrls.containsKey(url)) {
                    supplyImage.add(uploadedOtherUrls.get(url));
                } else if (!newOtherPaths.contains(url)) {
                    supplyImage.add(url);
                }
            }
            // Checked again because the uploads may have taken a while.
            if (!isAvailableNetWork(this)) {
                hideWaitDialog();
                netWorkError();
                return;
            }
            setWaitDialogMessage("提交中...");
            submit(supplyImage);
            return;
        }
        final String localPath = otherUploadQueue.get(index);
        // Skips photos uploaded on an earlier attempt (see uploadedOtherUrls).
        if (uploadedOtherUrls.containsKey(localPath)) {
            uploadOtherPhoto(index + 1);
            return;
        }
        setWaitDialogMessage("上传补充资料图片...");
        NetApi.uploadImage(this, new File(localPath), new UploadHandler("补充资料图片") {
            @Override
            void onUploaded(String path) {
                uploadedOtherUrls.put(localPath, path);
                uploadOtherPhoto(index + 1);
            }
        });
    }

    /**
     * Reads an upload reply: "00" gives full_picture_path, or path when that is blank.
     */
    abstract class UploadHandler extends AsyncHttpResponseHandler {
        /**
         * Label used in the failure toasts.
         */
        final String name;

        UploadHandler(String name) {
            this.name = name;
        }

        abstract void onUploaded(String path);

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // A null body hides the dialog without a toast, and the chain stops.
            if (responseBody == null) {
                hideWaitDialog();
                return;
            }
            try {
                String response = new String(responseBody);
                LogUtil.log(response);
                JSONObject jsonObject = new JSONObject(response);
                // A missing resultCode throws JSONException, which is caught below and shown as a
                // failed upload.
                if ("00".equals(jsonObject.getString("resultCode"))) {
                    String path = null;
                    // Prefers full_picture_path. When it is absent or blank, path is read, and a
                    // missing path also ends in the catch.
                    if (jsonObject.has("full_picture_path")) {
                        path = jsonObject.getString("full_picture_path");
                    }
                    if (StringUtil.isBlank(path)) {
                        path = jsonObject.getString("path");
                    }
                    // The wait dialog stays up, because the chain goes on with the next upload or
                    // the submit.
                    onUploaded(path);
                } else {
                    hideWaitDialog();
                    ToastUtil.show(BaseNextMerchantInfoActivity.this, name + "上传失败:" + jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                hideWaitDialog();
                ToastUtil.show(BaseNextMerchantInfoActivity.this, name + "上传失败");
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
            ToastUtil.show(BaseNextMerchantInfoActivity.this, name + "上传失败");
        }
    }

    /**
     * Reads the reply of a request of this page; "00" goes on (by default to onSubmitted).
     */
    class SubmitHandler extends AsyncHttpResponseHandler {
        /**
         * Subclasses may override this to act on success in some other way.
         */
        void onOk() {
            onSubmitted();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The dialog is hidden first, whatever the outcome.
            hideWaitDialog();
            if (responseBody == null) {
                return;
            }
            try {
                String response = new String(responseBody);
                LogUtil.log("submit----" + response);
                JSONObject jsonObject = new JSONObject(response);
                // A reply without resultCode throws JSONException and only prints the trace, with
                // no toast.
                String code = jsonObject.getString("resultCode");
                if ("00".equals(code)) {
                    onOk();
                } else if (jsonObject.has("msg")) {
                    showToast(jsonObject.getString("msg"));
                } else {
                    showToast("返回的响应码" + code);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
            if (responseBody != null) {
                // The raw reply body is shown as the toast text. A null body shows nothing.
                showToast(new String(responseBody));
            }
        }
    }

    protected abstract void onSubmitted();

    /**
     * The radio buttons win. When neither is checked, the loaded value is returned, which may be
     * null.
     */
    String isDepositValue() {
        if (checkYes.isChecked()) {
            return "true";
        } else if (checkNo.isChecked()) {
            return "false";
        }
        return isDeposit;
    }

    String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** Payee dates go out as yyyyMMdd. */
    String payeeDate(TextView view) {
        // Removes the dashes, so "2099-12-31" goes out as "20991231".
        return text(view).replace("-", "");
    }

    /**
     * Hands this page's values back to the first page (request code 9).
     */
    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing would not be delivered. Photo slots go back as local files only, not as
        // stored addresses.
        setResult(RESULT_OK, new Intent()
                .putExtra("bankImgFilePath", localPaths[SLOT_BANK])
                .putExtra("cateLicenseFilePath", localPaths[SLOT_CERT])
                .putExtra("storeFilePath", localPaths[SLOT_STORE])
                .putExtra("bankPermitsPath", localPaths[SLOT_PERMIT])
                .putExtra("tvAccoutType", text(tvAccoutType))
                .putExtra("account_type_i", accountTypeIndex)
                .putExtra("contactName", text(contactName))
                .putExtra("bankName", text(bankName))
                .putExtra("bankNum", text(bankNum))
                .putExtra("instOutCode", instOutCode)
                .putExtra("payProductNo", payProductNo)
                .putExtra("storeAttr", storeAttr)
                .putExtra("isDeposit", isDepositValue()));
        super.onBackPressed();
    }

    /**
     * Broadcasts that refresh the detail and review lists and close the edit screens.
     */
    void sendEditedBroadcasts() {
        // These are local broadcasts, so only receivers registered in this app get them.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.sendBroadcast(new Intent("action.refresh.review.detail"));
        manager.sendBroadcast(new Intent("action.refresh.review.list"));
        manager.sendBroadcast(new Intent("action.finish.detail.activity"));
        manager.sendBroadcast(new Intent("action.edit.activity.finish"));
    }

    String userId() {
        // Reads "user_id" from the encrypted "review_user" preferences, with null as the default.
        return PreferenceUtil.getEncryptedString(this, "review_user", 0, "user_id", null);
    }
}
