/*
 * Shows one merchant's full record for review. Every onStart fetches it through
 * NetApi.getMerchantInfo, and a resultCode of "00" passes the JSON to a chain of fill methods that
 * write each section's TextViews and image grids, then set up the title-bar buttons and copy
 * values into fields that the supplement screen receives as extras. The merchantType extra ("0",
 * "1" or "3") decides which actions appear: only "0" shows the approve/reject bar, "1" gets a
 * more-menu of merchant tools, and "0" and "3" can expose an edit or resubmit button when the
 * stored user id matches the response's salesman_id. Approving first asks the server whether the
 * displayed ID or licence number is shared with other merchants, and lists any such merchants in
 * an overlay before the approval-reason page opens. Validity dates get a red marker and unlock
 * per-section edit buttons when missing or expired. A payment preference combined with
 * verifyStatus P masks personal data after all sections are filled.
 */
package com.zj.rpocket.activity.Yore.MerchantDetail;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.AccurateMarketingActivity;
import com.zj.rpocket.activity.BigPhotoActivity;
import com.zj.rpocket.activity.CalculateProductActivity;
import com.zj.rpocket.activity.CodeListActivity;
import com.zj.rpocket.activity.NewEditStoreDetailActivity;
import com.zj.rpocket.activity.NewNextEditMerchantInfoActivity;
import com.zj.rpocket.activity.ReviewReasonActivity;
import com.zj.rpocket.activity.ReviewResultActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.activity.Yore.AddRedIcon.YoreUpgradeIDCardActivity;
import com.zj.rpocket.activity.Yore.AddRedIcon.YoreUpgradeLicenseActivity;
import com.zj.rpocket.activity.Yore.MachineManage.YoreMachineManageActivity;
import com.zj.rpocket.activity.Yore.model.FilterOptions;
import com.zj.rpocket.adapter.ApproveAdapter;
import com.zj.rpocket.adapter.PhotoGridAdapter;
import com.zj.rpocket.adapter.RegisterPhotoAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Approve;
import com.zj.rpocket.model.Code;
import com.zj.rpocket.model.RegisterImage;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.qrcode.CaptureActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.MorePopup;
import com.zj.rpocket.widget.WrapContentGridView;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoreMerchantDetailActivity extends BaseActivity {

    /**
     * Vertical list of approval steps, filled by fillApproveList. Its container rlReviewProcess
     * becomes visible only when the response carries a non-empty approveList, and merchantType "1"
     * hides it in every case.
     */
    @BindView(R.id.rcv_review_process)
    RecyclerView reviewProcessList;
    @BindView(R.id.ll_review_process)
    LinearLayout rlReviewProcess;
    /**
     * Grid of certificate images built from registerImages. A tapped position indexes straight
     * into that list, so the adapter and the click handler must keep seeing the same list.
     */
    @BindView(R.id.photo_grid)
    WrapContentGridView photoGrid;
    /**
     * Grid of the extra images taken from the comma-separated "additional" value;
     * fillAdditionalPhotos hides its section when that value is blank.
     */
    @BindView(R.id.rest_grid)
    WrapContentGridView restGrid;

    /**
     * Risk-score link text. setupRightButton labels it "check" or "edit" and opens a web page for
     * this merchantId; for merchantType "1" with no riskStatus the whole lsz_detail row is hidden
     * instead.
     */
    @BindView(R.id.lsz_text)
    TextView lszText;
    @BindView(R.id.lsz_detail)
    RelativeLayout lsz_detail;
    RegisterPhotoAdapter photoAdapter;
    /**
     * Shared COS client, pointed at the private bucket in initData and handed to
     * RegisterPhotoAdapter, which loads the certificate images through it.
     */
    CosClientManager cosClient;
    PhotoGridAdapter restAdapter;

    /**
     * Value of the "merchanttype" extra, compared against "0", "1" and "3". setupRightButton calls
     * merchantType.equals directly, so the extra must be present by the time a response arrives.
     */
    String merchantType;

    String idCardFile2Path;
    String bankImgFilePath;
    String busiLicenseFilePath;
    String cateLicenseFilePath;
    String storeFilePath;

    String licenseNum;
    String licenseType;

    String bankBranch;
    String bankPermitsPath;

    String registerCapital;
    String beginTime;
    String endTime;

    /**
     * Values forwarded under the *Next keys. accountTypeNext holds account_type parsed as an int,
     * and accountTypeNameNext holds its name for 0, 1 or 2; both are set in saveDefaultValues.
     */
    String accountTypeNameNext;
    int accountTypeNext;
    String bankNameNext;
    String bankNumNext;
    String contactNameNext;
    String storeAttrNext;

    String idCardImage;
    String idCardOppositeImage;
    String bankImage;
    String aptitudeImage;
    String shopImage;
    String bankCertificateImage;
    String additionalImages;
    /**
     * Starts empty so that the isDeposit extra is still a non-null string when the response has no
     * is_deposit key.
     */
    String isDeposit = "";
    String payProductNo;
    String merchantRemark;
    String licenseStartDate;
    String licenseEndDate;

    String storeHeaderCopy;
    String shopPhoto;
    String storeIndoorCopy;

    String isSameName;
    String payeePromiseImage;
    String payeeIdCardFrontImage;
    String payeeIdCardBackImage;
    String payeeIdCardRegistDate;
    String payeeIdCardEndDate;
    String payeePhoneNumber;
    String payeeCertNo;
    String payeeCertType;

    /**
     * Serializable "merchant" extra. Its getIds() is the id sent with every request and forwarded
     * extra, so initData needs this extra to be present.
     */
    ReviewedMerchant merchant;
    String merchantId;
    /**
     * Starts as the status on the passed-in merchant. fillBasicInfo (type "3" only) and
     * setupRightButton overwrite it from the response. The codes used are P, R, S, L, F and A for
     * the audit icon, C for a cancelled merchant, and P again for masking, photo preview blocking
     * and the score-edit link.
     */
    String verifyStatus;
    /**
     * Any non-empty value hides the payee supplement button. A null or empty value leaves the
     * decision to the attribute and isSameName checks in updatePayeeEditVisibility.
     */
    String isHidePayeeUpdateUI = "";

    /**
     * Encrypted "payment" preference of the review_user store. "40022" hides every section edit
     * button and drops the red colouring of validity text. "40026" together with verifyStatus P
     * masks personal fields and blocks the certificate preview.
     */
    String payment;
    /**
     * Intent extra. A null value hides the risk row for merchantType "1". F or U hides tvRight. S,
     * F or P, combined with an approved merchant owned by the viewer, turns the link into an edit
     * action.
     */
    String riskStatus;
    /**
     * Holds the same id as merchantId and is sent to the licence/ID duplicate check.
     */
    String merchantIds = "";
    ApproveAdapter reviewProcessAdapter;
    /**
     * Fields from here down are filled by saveDefaultValues or start with fixed values, and
     * gotoSupplementInfo forwards them as extras to the supplement screen.
     */
    String credentialsTxt;
    String storeName;
    String simpleName;
    String district;
    String address;
    String storeClassification;
    String storeAttr;
    String realName;
    String phone;
    String idCard;
    String payeeEmail;
    String bankNum;
    String bankName;
    String calWay;
    String saleMan;
    String saleManPhone;
    String contactNameBank;
    String bankId;
    String calWayId;
    String aptitudeTip;
    String idCardFile1Path;
    /**
     * Forwarded as the "accountType" extra; it keeps its starting value -1 because nothing in this
     * class changes it.
     */
    int accountTypeIndex = -1;
    String isCooperative = "0";
    /**
     * saveDefaultValues replaces this on each fetch, first with "1.00" and then with the
     * response's discount when that key is present.
     */
    String discount = "1";
    String instOutCode;

    /**
     * Created lazily on the first tap of ivRight and then reused, so its four item listeners are
     * attached only once for the activity's life.
     */
    MorePopup popupMenu;
    /**
     * "user_id" preference, read in setupRightButton with a null default. It is compared with
     * salesman_id to decide the edit, resubmit and score-edit actions.
     */
    String userId;

    /**
     * Merchant attribute text such as 个体工商户, 小微商户, 企业 or 事业单位. fillLicenseValidity and
     * fillPhotoList set it. updatePayeeEditVisibility, gotoCalculateProduct and gotoUpgradeLicense
     * read it. It starts empty, so the switch in gotoCalculateProduct never sees null.
     */
    String storeAttribute = "";
    String salesman = "";
    String customerManagerPhone = "";
    String managerBankType = "";

    //商户基本信息模块
    String attribute = "";
    /**
     * The section fields below mirror the last response, so that popup actions and navigation can
     * reuse values after the views are drawn. A field keeps its previous value when a later
     * response lacks its key.
     */
    String merchantName = "";
    String nickName = "";
    String customerPhone = "";
    String province = "";
    String city = "";
    String area = "";
    String addr = "";
    String industryType = "";
    String merchantIndustry = "";
    String wechatSubMchId = "";
    String alipaySubMchId = "";

//营业执照信息模块
    String businessLicenseType = "";
    String businessLicenseNum = "";
    String licenseValidity = "";
    String companyAddress = "";
    String registCapital = "";
    String licenseTypeName = "";

//法人信息模块
    String legalPersonName = "";
    String legalPersonPhone = "";
    String legalCertType = "";
    String legalCertTypeName = "";
    String identityCardEncoded = "";
    String identityCardNumber = "";
    String legalCertValidity = "";

//联系人信息模块
    String contactPersonType = "";
    String contactName = "";
    String contactMobile = "";
    String wxNo = "";
    String email = "";

//收款人信息模块
    String isSameNameFlag = "";
    String bankType = "";
    String bankBranchName = "";
    String accountType = "";
    String bankAccName = "";
    String bankNumEncoded = "";
    String payeeCertTypeCode = "";
    String payeeCertTypeName = "";
    String payeeCertNumber = "";
    String payeeMobile = "";

    /**
     * Certificate images for photoGrid. fillPhotoList rebuilds the list on every fetch in a fixed
     * order and skips blank URLs, and the grid's click handler builds its URL list from this same
     * list.
     */
    List<RegisterImage> registerImages = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_merchant_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.yore_merchant_detail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Returns 0; the right-hand title button is configured at runtime by setupRightButton instead.
     */
    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Fetches again on every onStart rather than once in initViews. Returning from the edit,
     * upgrade, supplement, review or web screens therefore redraws the page from server data, and
     * each fill method must overwrite or clear whatever the previous pass drew.
     */
    @Override
    protected void onStart() {
        super.onStart();

        requestMerchantInfo();
        Log.v("yore","=================== YoreMerchantDetailActivity onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("yore","=================== YoreMerchantDetailActivity onResume");
    }

    /**
     * initData must run before bindClickListeners, because bindBottomListeners reads merchantType
     * to decide whether the approval bar stays visible.
     */
    @Override
    protected void initViews() {
        LogUtil.log("来到 新的 店铺详情 页");
        initData();
        bindClickListeners();

    }

    /**
     * Full-screen notice shown when the server reports that the merchant is being reviewed
     * elsewhere; its confirm button closes the activity.
     */
    @BindView(R.id.yore_inReview_confirm)
    TextView yore_inReview_confirm;
    @BindView(R.id.yore_inReview_whole)
    RelativeLayout yore_inReview_whole;

    /**
     * Certificate-image section, hidden when registerImages ends up empty after a fill.
     */
    @BindView(R.id.yore_uploadPhoto_layout)
    LinearLayout yore_uploadPhoto_layout;
    /**
     * Approve/reject bar: left cell rejects, right cell approves. bindBottomListeners hides it for
     * every merchantType except "0".
     */
    @BindView(R.id.yore_bottom_layout)
    RelativeLayout yore_bottom_layout;
    @BindView(R.id.yore_bottom_left_layout)
    RelativeLayout yore_bottom_left_layout;
    @BindView(R.id.yore_bottom_right_layout)
    RelativeLayout yore_bottom_right_layout;

    @BindView(R.id.yore_merchant_detail_scrollview)
    ScrollView yore_merchant_detail_scrollview;

    @BindView(R.id.yore_merchant_type)
    TextView yore_merchant_type;
    @BindView(R.id.yore_merchant_fullName)
    TextView yore_merchant_fullName;
    @BindView(R.id.yore_merchant_shortName)
    TextView yore_merchant_shortName;
    @BindView(R.id.yore_service_phone)
    TextView yore_service_phone;
    @BindView(R.id.yore_detail_address)
    TextView yore_detail_address;
    @BindView(R.id.yore_industry_type)
    TextView yore_industry_type;
    @BindView(R.id.yore_wechat_subNumber)
    TextView yore_wechat_subNumber;
    /**
     * Alipay sub-merchant row. fillBasicInfo shows it only when the response contains
     * ali_sub_mchid and hides it otherwise.
     */
    @BindView(R.id.yore_alipay_subNumber_layout)
    RelativeLayout yore_alipay_subNumber_layout;
    @BindView(R.id.yore_alipay_subNumber)
    TextView yore_alipay_subNumber;

    @BindView(R.id.yore_merchant_license_type)
    TextView yore_merchant_license_type;
    @BindView(R.id.yore_merchant_license_number)
    TextView yore_merchant_license_number;
    @BindView(R.id.yore_merchant_license_validity)
    TextView yore_merchant_license_validity;
    @BindView(R.id.yore_merchant_license_address)
    TextView yore_merchant_license_address;
    @BindView(R.id.yore_merchant_registered_capital)
    TextView yore_merchant_registered_capital;

    /**
     * Registered-capital row, hidden when regist_amount is missing or empty.
     */
    @BindView(R.id.yore_merchant_registered_capital_layout)
    RelativeLayout yore_merchant_registered_capital_layout;

    @BindView(R.id.yore_legal_person_name)
    TextView yore_legal_person_name;
    @BindView(R.id.yore_legal_person_phone)
    TextView yore_legal_person_phone;
    @BindView(R.id.yore_legal_person_certificate_type)
    TextView yore_legal_person_certificate_type;
    @BindView(R.id.yore_legal_person_certificate_number)
    TextView yore_legal_person_certificate_number;
    @BindView(R.id.yore_legal_person_certificate_validity)
    TextView yore_legal_person_certificate_validity;

    @BindView(R.id.yore_contact_person_type)
    TextView yore_contact_person_type;
    @BindView(R.id.yore_contact_person_name)
    TextView yore_contact_person_name;
    @BindView(R.id.yore_contact_person_phone)
    TextView yore_contact_person_phone;
    @BindView(R.id.yore_contact_person_wechat_number)
    TextView yore_contact_person_wechat_number;
    @BindView(R.id.yore_contact_person_email)
    TextView yore_contact_person_email;

    @BindView(R.id.yore_payee_isSameName)
    TextView yore_payee_isSameName;
    @BindView(R.id.yore_payee_bank_name)
    TextView yore_payee_bank_name;
    @BindView(R.id.yore_payee_branch_bank_name)
    TextView yore_payee_branch_bank_name;
    @BindView(R.id.yore_payee_branch_bank_name_layout)
    RelativeLayout yore_payee_branch_bank_name_layout;
    @BindView(R.id.yore_payee_account_type)
    TextView yore_payee_account_type;
    @BindView(R.id.yore_payee_account_name)
    TextView yore_payee_account_name;
    @BindView(R.id.yore_payee_account_number)
    TextView yore_payee_account_number;
    @BindView(R.id.yore_payee_certificate_type)
    TextView yore_payee_certificate_type;
    @BindView(R.id.yore_payee_certificate_type_layout)
    RelativeLayout yore_payee_certificate_type_layout;
    @BindView(R.id.yore_payee_certificate_number)
    TextView yore_payee_certificate_number;
    @BindView(R.id.yore_payee_certificate_number_layout)
    RelativeLayout yore_payee_certificate_number_layout;
    @BindView(R.id.yore_payee_certificate_validity)
    TextView yore_payee_certificate_validity;
    @BindView(R.id.yore_payee_certificate_validity_layout)
    RelativeLayout yore_payee_certificate_validity_layout;
    @BindView(R.id.yore_payee_phone)
    TextView yore_payee_phone;
    @BindView(R.id.yore_payee_phone_layout)
    RelativeLayout yore_payee_phone_layout;

    @BindView(R.id.yore_additionalPhoto_layout)
    LinearLayout yore_additionalPhoto_layout;

    @BindView(R.id.yore_manager_name)
    TextView yore_manager_name;
    @BindView(R.id.yore_manager_phone)
    TextView yore_manager_phone;
    @BindView(R.id.yore_manager_bank_name)
    TextView yore_manager_bank_name;

    /**
     * Status stamp. Only merchantType "3" sets its image, from the verifyStatus codes handled in
     * fillBasicInfo.
     */
    @BindView(R.id.yore_audit_icon)
    ImageView yore_audit_icon;

    /**
     * Tapping this opens CalculateProductActivity with a one-letter merchant type derived from
     * storeAttribute.
     */
    @BindView(R.id.yore_accounting_rate)
    TextView yore_accounting_rate;

    /**
     * Per-section edit buttons. Each one's visibility is computed right after its section is
     * filled, and all of them are forced hidden for payment "40022" and for merchantType "0".
     */
    @BindView(R.id.yore_legal_person_edit)
    TextView yore_legal_person_edit;
    @BindView(R.id.yore_merchant_license_edit)
    TextView yore_merchant_license_edit;
    @BindView(R.id.yore_payee_edit)
    TextView yore_payee_edit;

    /**
     * Reads the intent extras and prepares the COS client. merchant must be non-null because
     * getIds() is called right away, and merchantId and merchantIds both take that id. The shared
     * client gets the private bucket set, then is initialised with the application context so the
     * singleton holds no reference to this activity.
     */
    private void initData() {
        merchant = (ReviewedMerchant)getIntent().getSerializableExtra("merchant");
        merchantType = getIntent().getStringExtra("merchanttype");
        LogUtil.log("来到 新的 店铺详情 页 merchanttype："+merchantType);
        merchantId = merchant.getIds();
        verifyStatus = merchant.getVerifyStatus();
        merchantIds = merchant.getIds();
        riskStatus = getIntent().getStringExtra("riskStatus");
        isHidePayeeUpdateUI = getIntent().getStringExtra("isHidePayeeUpdateUI");

        // Read once here for the masking and visibility rules. fillPhotoList and
        // fillAdditionalPhotos read the same preference again on their own.
        payment = PreferenceUtil.getEncryptedString(this, "review_user", 0, "payment", "");

        cosClient = CosClientManager.getInstance();
        cosClient.bucket = AppConstants.PRIVATE_BUCKET;
        cosClient.init(getApplicationContext());

    }

    /**
     * Attaches the listeners for the bottom bar, the three section edit buttons and the rate link,
     * configures the review list, then wires the duplicate-check overlay buttons.
     */
    private void bindClickListeners() {
        bindBottomListeners();

        yore_merchant_license_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("商户证件信息 修改 > 点击");
                gotoUpgradeLicense();
            }
        });

        yore_legal_person_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("法人信息 修改 > 点击");
                gotoUpgradeIdCard();
            }
        });

        yore_payee_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("收款人信息 修改 > 点击");
                gotoSupplementInfo();
            }
        });

        yore_accounting_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("结算产品 点击查看详细说明 > 点击");
                gotoCalculateProduct();
            }
        });

        final LinearLayoutManager reviewProcessLayoutManager = new LinearLayoutManager(this);
        reviewProcessLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reviewProcessList.setLayoutManager(reviewProcessLayoutManager);
        // Disabled because the list sits inside the page ScrollView; the list then scrolls with
        // the page instead of taking the gesture itself.
        reviewProcessList.setNestedScrollingEnabled(false);

        bindLicenseDialogListeners();
    }

    @BindView(R.id.check_license_and_id_relativelayout)
    RelativeLayout check_license_and_id_relativelayout;
    @BindView(R.id.check_license_and_id_cancel)
    TextView check_license_and_id_cancel;
    @BindView(R.id.check_license_and_id_confirm)
    TextView check_license_and_id_confirm;
    @BindView(R.id.check_license_and_id_scrollview_id_linearlayout)
    LinearLayout check_license_and_id_scrollview_id_linearlayout;
    @BindView(R.id.check_license_and_id_scrollview_id_items_linearlayout)
    LinearLayout check_license_and_id_scrollview_id_items_linearlayout;
    @BindView(R.id.check_license_and_id_scrollview_license_linearlayout)
    LinearLayout check_license_and_id_scrollview_license_linearlayout;
    @BindView(R.id.check_license_and_id_scrollview_license_items_linearlayout)
    LinearLayout check_license_and_id_scrollview_license_items_linearlayout;

    /**
     * FilterOptions used as a holder for the duplicate-check answer. enabled means the ID number
     * is repeated and selected means the licence number is repeated. tags holds the merchants
     * sharing the ID number and names holds the merchants sharing the licence number.
     */
    private FilterOptions checkLicenseAndIdModel;
    /**
     * Cancel only hides the overlay and leaves the merchant unapproved. Confirm hides it and
     * continues to the approval-reason page, so the reviewer can approve despite the listed
     * duplicates.
     */
    private void bindLicenseDialogListeners(){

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
                gotoReviewReasonOne();
            }
        });

    }

    /**
     * Reject goes straight to the reason page with status "2". Approve first runs the duplicate
     * check, which reaches the status "1" reason page either directly or after the overlay is
     * confirmed.
     */
    private void bindBottomListeners(){
        yore_bottom_left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("审核 拒绝 点击");
                gotoRejectReason();
            }
        });
        yore_bottom_right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("审核 同意 点击");

                checkLicenseAndId();

            }
        });

        // The comparison puts the constant first, so a null merchantType also hides the bar
        // instead of throwing.
        if(!"0".equals(merchantType)) {
            yore_bottom_layout.setVisibility(View.GONE);
        }


    }

    /**
     * 转到拒绝原因页面
     */
    private void gotoRejectReason() {
        // reviewStatus "2" marks the rejection path on ReviewReasonActivity; gotoReviewReasonOne
        // sends "1" for approval with the same "ids" extra.
        Intent intent = new Intent(this, ReviewReasonActivity.class);
        intent.putExtra("ids", merchant.getIds());
        intent.putExtra("reviewStatus", "2");
        startActivity(intent);
    }

    /**
     * 从证件更新页返回时调用
     */
    private void onUpgradeDone(){
        // Only logs. The refresh comes from onStart, which runs again when the upgrade screen
        // finishes and requests the merchant info anew.
        LogUtil.log("更新证件完成 回到 店铺详情 页 刷新页面");
    }

    /**
     * When offline, this shows the network error and leaves the current content on screen.
     * Otherwise it shows the wait dialog, which both callbacks hide before doing anything else.
     */
    private void requestMerchantInfo() {
        if (!isAvailableNetWork(this)) {
            netWorkError();
            return;
        }

        showWaitDialog();

        NetApi.getMerchantInfo(this, merchantType, merchantId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                hideWaitDialog();
                // A null body returns with nothing redrawn; the dialog has already been hidden.
                if (responseBody == null) return;

                String result = new String(responseBody);
                LogUtil.log("店铺详情 接口 请求成功 result:" + result);
                JSONObject obj;
                try {
                    obj = new JSONObject(result);
                    String resultCode = obj.getString("resultCode");

                    // The order of these calls matters. fillMerchantDetail sets storeAttribute and
                    // may update verifyStatus, setupRightButton then reads verifyStatus again, and
                    // saveDefaultValues runs last; each of the three catches its own
                    // JSONException, so a failure in one does not undo the others.
                    if ("00".equals(resultCode)) {
                        fillMerchantDetail(obj);
                        setupRightButton(obj);
                        saveDefaultValues(obj);

                    } else {
                        // A non-"00" reply whose msg contains both 该商户由 and 审核中 also covers the
                        // page with the in-review notice; any other msg only produces a toast, and
                        // a reply without msg toasts the code.
                        if(obj.has("msg")){
                            showToast(obj.getString("msg"));
                            String msg = obj.getString("msg");
                            if(msg.contains("该商户由") && msg.contains("审核中") ){
                                showInReviewView();
                            }
                        }else{
                            showToast("响应码" + resultCode);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                // A failure with no body only hides the dialog, and no message is shown.
                if (responseBody != null) {
                    showFailureResult(responseBody);
                }
            }
        });
    }

    /**
     * Applies the same in-review text test as the success path, but to the raw error body; any
     * other body is shown verbatim as a toast.
     */
    private void showFailureResult(byte[] responseBody){
        if (responseBody != null) {
            String responseString = new String(responseBody);
            if(responseString.contains("该商户由")
                    && responseString.contains("审核中")){
                showInReviewView();

            }else{
                showToast(new String(responseBody));
            }
        }

    }

    /**
     * The overlay's only exit is finish(). The listener is set again each time the overlay is
     * shown, which just replaces the previous one.
     */
    private void showInReviewView(){
        yore_inReview_whole.setVisibility(View.VISIBLE);
        yore_inReview_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 填充店铺详情信息
     */
    private void fillMerchantDetail(JSONObject obj) {
        // The sections fill in this order because later steps read earlier results.
        // fillLicenseValidity sets storeAttribute, which updatePayeeEditVisibility inside
        // fillPayeeInfo relies on, and the masking below reads the TextViews these calls have just
        // written.
        fillBasicInfo(obj);
        fillLicenseInfo(obj);
        fillLegalPersonInfo(obj);
        fillContactInfo(obj);
        fillPayeeInfo(obj);
        fillPhotoList(obj);
        fillAdditionalPhotos(obj);
        fillManagerInfo(obj);
        fillApproveList(obj);

        //商户编号为40026且已审核时脱敏显示
        if("40026".equals(payment) && "P".equals(verifyStatus)){
            // maskNames rewrites text that is already displayed, so it must run after every fill.
            // A later fetch redraws the unmasked text and the condition masks it again.
            maskNames();
        }


        // Returns to the top after the refill, since section heights may have changed from the
        // previous draw.
        yore_merchant_detail_scrollview.scrollTo(0, 0);

    }

    /**
     * 商户基本信息部分
     * @param obj
     */
    private void fillBasicInfo(JSONObject obj){
        // Only merchantType "3" takes verifyStatus from the response and picks the audit stamp. A
        // code outside P, R, S, L, F and A leaves the stamp as it was.
        try {
            if("3".equals(merchantType)){
                if(obj.has("verifyStatus")){
                    verifyStatus = obj.getString("verifyStatus");
                }
                LogUtil.log("更新 商户基本信息 模块UI verifyStatus:"+verifyStatus);
                if("P".equals(verifyStatus)){
                    yore_audit_icon.setImageDrawable(getResources().getDrawable(R.drawable.yore_approve));//已审核
                }else if("R".equals(verifyStatus)){
                    yore_audit_icon.setImageDrawable(getResources().getDrawable(R.drawable.yore_audit_refused));//拒绝
                }else if("S".equals(verifyStatus)){
                    yore_audit_icon.setImageDrawable(getResources().getDrawable(R.drawable.yore_recheck));//复核
                }else if("L".equals(verifyStatus)){
                    yore_audit_icon.setImageDrawable(getResources().getDrawable(R.drawable.yore_final_judgment));//终审
                }
                else if("F".equals(verifyStatus) || "A".equals(verifyStatus)) {//初审
                    yore_audit_icon.setImageDrawable(getResources().getDrawable(R.drawable.yore_first_trial));
                }
            }

            if (obj.has("attribute")) {
                attribute = obj.getString("attribute");
                yore_merchant_type.setText(attribute);
            }
            if (obj.has("name")) {
                merchantName = obj.getString("name");
                yore_merchant_fullName.setText(merchantName);
            }
            if (obj.has("nike_name")) {
                nickName = obj.getString("nike_name");
                yore_merchant_shortName.setText(nickName);
            }
            if (obj.has("customerPhone")) {
                customerPhone = obj.getString("customerPhone");
                yore_service_phone.setText(customerPhone);
            }

            if (obj.has("province")) {
                province = obj.getString("province");
            }
            if (obj.has("city")) {
                city = obj.getString("city");
            }
            if (obj.has("area")) {
                area = obj.getString("area");
            }
            if (obj.has("addr")) {
                addr = obj.getString("addr");
            }
            // The four parts are concatenated with no separators. A part whose key is absent keeps
            // its previous value, which is empty on the first load.
            yore_detail_address.setText(province+city+area+addr);

            if (obj.has("mertype")) {
                industryType = obj.getString("mertype");
                yore_industry_type.setText(industryType);
            }

            if (obj.has("submchid")) {
                wechatSubMchId = obj.getString("submchid");
                yore_wechat_subNumber.setText(wechatSubMchId);
            }

            // The row is toggled in both directions, so a later fetch without the key hides a row
            // that an earlier fetch showed.
            if (obj.has("ali_sub_mchid")) {
                yore_alipay_subNumber_layout.setVisibility(View.VISIBLE);
                alipaySubMchId = obj.getString("ali_sub_mchid");
                yore_alipay_subNumber.setText(alipaySubMchId);
            }else{
                yore_alipay_subNumber_layout.setVisibility(View.GONE);
            }

            // Read with getString, so a response without merchant_industry jumps to the catch,
            // after every field above has been set. The value is later forwarded to
            // CalculateProductActivity and to the supplement screen.
            merchantIndustry = obj.getString("merchant_industry");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 营业执照信息模块
     *
     * @param obj
     */
    private void fillLicenseInfo(JSONObject obj){
        // Maps the business_license_type codes "01" to "08" to display names; an unknown code
        // leaves both the type TextView and licenseTypeName unchanged. The edit button is decided
        // from the validity text only after fillLicenseValidity has drawn it.
        try {
            String licenseTypeCode;
            if (obj.has("business_license_type")) {
                businessLicenseType = obj.getString("business_license_type");
                licenseTypeCode = obj.getString("business_license_type");
                if ("01".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("营业执照");
                    licenseTypeName = "营业执照";
                }
                if ("02".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("营业执照(多证合一)");
                    licenseTypeName = "营业执照(多证合一)";
                }
                if ("03".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("事业单位法人证书");
                    licenseTypeName = "事业单位法人证书";
                }
                if ("04".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("小微商户证件");
                    licenseTypeName = "小微商户证件";
                }
                if ("05".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("组织机构代码证");
                    licenseTypeName = "组织机构代码证";
                }
                if ("06".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("政府批文");
                    licenseTypeName = "政府批文";
                }
                if ("07".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("其他");
                    licenseTypeName = "执照类型：其他";
                }
                if ("08".equals(licenseTypeCode)) {
                    yore_merchant_license_type.setText("社会团体登记证");
                    licenseTypeName = "社会团体登记证";
                }
            }

            if (obj.has("business_license_num")) {
                businessLicenseNum = obj.getString("business_license_num");
                yore_merchant_license_number.setText(businessLicenseNum);
            }
            if (obj.has("business_license_num")) {
                businessLicenseNum = obj.getString("business_license_num");
                yore_merchant_license_number.setText(businessLicenseNum);
            }
            //执照有效期
            fillLicenseValidity(obj);
            // Edit is offered only when the drawn validity text contains 未填写 or 已过期. The payment
            // "40022" and merchantType "0" checks come after this one so that they always win.
            if(yore_merchant_license_validity.getText().toString().contains("未填写") || yore_merchant_license_validity.getText().toString().contains("已过期")){
                yore_merchant_license_edit.setVisibility(View.VISIBLE);
            }else{
                yore_merchant_license_edit.setVisibility(View.GONE);
            }
            if("40022".equals(payment)){
                yore_merchant_license_edit.setVisibility(View.GONE);
            }
            if("0".equals(merchantType)){
                yore_merchant_license_edit.setVisibility(View.GONE);
            }
            if (obj.has("companyAddress")) {
                companyAddress = obj.getString("companyAddress");
                yore_merchant_license_address.setText(companyAddress);
                // The literal text "null" is treated like an empty value and shown as 未填写.
                if (companyAddress.length() == 0 || "null".equals(companyAddress)) {
                    yore_merchant_license_address.setText("未填写");
                }
            }
            if(obj.has("regist_amount")){
                registCapital = obj.getString("regist_amount");
                LogUtil.log("注册资金 merchantRegisteredCapital:"+registCapital);
                LogUtil.log("注册资金 merchantRegisteredCapital 字符串长度:"+registCapital.length());

                // An empty amount hides the row. Otherwise every ".00" is removed and 万元 is
                // appended: "500.00" becomes "500 万元", while "12.50" stays "12.50 万元".
                if(registCapital.length() == 0){
                    yore_merchant_registered_capital_layout.setVisibility(View.GONE);
                }else {

                    if (registCapital.contains(".00")){
                        registCapital = registCapital.replace(".00","");//把后面的.00去掉
                        LogUtil.log(" 111 注册资金 merchantRegisteredCapital:"+registCapital);
                    }

                    LogUtil.log(" 222 注册资金 merchantRegisteredCapital:"+registCapital);
                    yore_merchant_registered_capital.setText(registCapital+" 万元");
                }
            }else{
                // A response with no regist_amount key hides the row the same way an empty value
                // does.
                LogUtil.log("后台直接没有返回 注册资金 regist_amount 字段 隐藏UI");
                yore_merchant_registered_capital_layout.setVisibility(View.GONE);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 执照有效期
     */
    private void fillLicenseValidity(JSONObject obj){
        // Builds the licence validity text from registDate and expireDate, which are
        // epoch-millisecond strings, together with a marker that highlightSuffix colours red. If
        // any of the three keys is missing or holds the text "null", both strings become 未填写, and
        // because the marker then equals the whole text, all of it turns red.
        try {
            String certificateDateContent = "";
            String isExpiredStateString = "";
            if(obj.has("registDate") && obj.has("expireDate") && obj.has("ischeck")){
                if( obj.getString("registDate") == null || "null".equals(obj.getString("registDate")) ||
                        obj.getString("expireDate") == null || "null".equals(obj.getString("expireDate")) ||
                        obj.getString("ischeck") == null || "null".equals(obj.getString("ischeck"))){
                    //以上几个字段为空时 相当于没有值
                    LogUtil.log("执照有效期 未填写 444");
                    certificateDateContent = "未填写";
                    isExpiredStateString = "未填写";
                }else{
                    // Long.valueOf needs a plain digit string. formatTimestamp then turns the
                    // number into yyyy-MM-dd in the device's default time zone.
                    Long timeStamp = Long.valueOf(obj.getString("registDate"));
                    String registDateString = formatTimestamp(timeStamp);
                    LogUtil.log("执照开始时间 ：registDate:"+timeStamp);
                    LogUtil.log("执照开始时间 ：registDateString:"+registDateString);


                    Long deadlineLong = Long.valueOf(obj.getString("expireDate"));

                    LogUtil.log("执照开始时间 ：expireDate:"+deadlineLong);

                    String deadlineString = formatTimestamp(deadlineLong);

                    LogUtil.log("执照有效时间：expireDateString:"+deadlineString);
                    // An expiry that formats as 2099-12-31 is displayed as 长期. The expiry test
                    // below compares the raw timestamp, so such a date is never treated as
                    // expired.
                    if("2099-12-31".equals(deadlineString)){
                        deadlineString = "长期";
                    }

                    Boolean isValidate = obj.getBoolean("ischeck");
                    LogUtil.log("营业验证是否通过 ischeck:"+isValidate);

                    long currentTimestamp = System.currentTimeMillis();
                    LogUtil.log("执照有效期 获取当前时间戳 currentTimestamp:"+currentTimestamp);
                    if(registDateString.length() == 0 || deadlineString.length() == 0){
                        isExpiredStateString = "未填写";
                        LogUtil.log("执照有效期 未填写 111");

                        certificateDateContent = "执照有效期：" + "未填写";

                    }else{

                        // An expiry at or before the current time counts as expired: the text
                        // becomes "start 至 end（已过期）" and the marker "（已过期）". Unlike the ID-card
                        // section, the decision comes from the timestamp, not from the ischeck
                        // flag.
                        if(deadlineLong <=currentTimestamp){
                            certificateDateContent = registDateString+" 至 "+ deadlineString+"（已过期）";
                            isExpiredStateString = "（已过期）";
                            LogUtil.log("执照有效期 （已过期） 222");
                        }else{
                            // When the licence has not expired, the marker stays empty and the
                            // text is displayed without any colour.
                            certificateDateContent = registDateString+" 至 "+ deadlineString;
                            LogUtil.log("执照有效期 333");
                        }
                    }

                }

            }else{
                certificateDateContent = "未填写";//缺少任一字段都会走到这里
                isExpiredStateString = "未填写";
                LogUtil.log("执照有效期 未填写 555");

            }
            LogUtil.log("yore 添加红色感叹号 执照有效期 状态 isExpiredStateString:"+isExpiredStateString);
            LogUtil.log("yore 添加红色感叹号 执照有效期 UI显示内容 certificateDateContent:"+certificateDateContent);

            // ARGB value for opaque red.
            int textColor = 0xffff0000;
            CharSequence spannableString = highlightSuffix(certificateDateContent,isExpiredStateString,textColor);
            yore_merchant_license_validity.setText(spannableString != null ? spannableString : certificateDateContent);



            // Reads attribute once more to set storeAttribute, which later sections depend on. For
            // 小微商户, or for payment "40022", the text is reset without colour. If the key is
            // absent, getString jumps to the catch after the coloured text has already been set.
            storeAttribute = obj.getString("attribute");
            if("小微商户".equals(storeAttribute)){
                yore_merchant_license_validity.setText(certificateDateContent);
            }
            if("40022".equals(payment)){
                yore_merchant_license_validity.setText(certificateDateContent);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance, which is not
     * thread-safe, is shared between calls. The default time zone decides which calendar day a
     * timestamp near midnight falls on.
     */
    public String formatTimestamp(long timestamp) {
        LogUtil.log("yore 添加红色感叹号 根据时间戳获取 年月日 timeStamp:"+timestamp);
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = simpleDateFormat.format(date);
        LogUtil.log("yore 添加红色感叹号 根据时间戳获取 年月日 dateString:"+dateString);
        return dateString;
    }

    /**
     * 将内容中指定的文字设置为指定颜色，并将整个内容返回
     * @param fullString
     * @param indexString
     * @param textColor 这个参数传0xffff0000 就相当于红色
     * @return
     */
    private SpannableStringBuilder highlightSuffix(final String fullString, final String indexString, final int textColor) {

        // Returns null when either string is blank or the marker does not occur, and callers then
        // fall back to the plain text. Only the first occurrence is coloured: for "…（已过期）" the
        // span covers the last five characters, and when the content and the marker are both 未填写
        // it covers the whole text.
        if (StringUtil.isBlank(fullString) || StringUtil.isBlank(indexString)) return null;

        if (!fullString.contains(indexString)) return null;

        int mindex = fullString.indexOf(indexString);

        int startIndex = mindex;
        int endIndex = startIndex + indexString.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(fullString);
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span from taking the
        // red colour.
        builder.setSpan(new ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;

    }

    /**
     * 法人信息模块
     * @param obj
     */
    private void fillLegalPersonInfo(JSONObject obj){
        // Fills the legal-person rows. A recognised legalCertType code maps to a Chinese name; an
        // unrecognised non-empty code shows whatever legalCertTypeName held before, which is empty
        // on the first load.
        try {
            if (obj.has("legalPerson")) {
                legalPersonName = obj.getString("legalPerson");
                yore_legal_person_name.setText(legalPersonName);
            }
            if (obj.has("legalPersonMobile")) {
                legalPersonPhone = obj.getString("legalPersonMobile");
                yore_legal_person_phone.setText(legalPersonPhone);
                if (legalPersonPhone.length() == 0 || "null".equals(legalPersonPhone)) {
                    yore_legal_person_phone.setText("未填写");
                }
            }
            if (obj.has("legalCertType")) {
                legalCertType = obj.getString("legalCertType");
                if ("ID_CARD".equals(legalCertType)) {
                    legalCertTypeName = "身份证";
                }
                if ("HK_MMACAO_CERT".equals(legalCertType)) {
                    legalCertTypeName = "港澳通行证";
                }
                if ("PASSPORT".equals(legalCertType)) {
                    legalCertTypeName = "护照";
                }
                if ("TW_EXIT_CTF".equals(legalCertType)) {
                    legalCertTypeName = "台湾通行证";
                }
                if ("TW_RGST_CTF".equals(legalCertType)) {
                    legalCertTypeName = "台湾居民居住证";
                }
                yore_legal_person_certificate_type.setText(legalCertTypeName);
                if (legalCertType.length() == 0 || "null".equals(legalCertType)) {
                    yore_legal_person_certificate_type.setText("未填写");
                }

            }

            // identity_card arrives Base64-encoded and is shown decoded in full.
            // requestLicenseAndIdData later reads the number back from this TextView.
            if(obj.has("identity_card")){
                identityCardEncoded = obj.getString("identity_card");
                byte[] encodeByte = Base64.decode(identityCardEncoded,Base64.DEFAULT);
                identityCardNumber = new String(encodeByte);
                yore_legal_person_certificate_number.setText(identityCardNumber);
            }

            // Same visibility rule as the licence section: the edit button shows only for 未填写 or
            // 已过期 text, then is hidden for payment "40022" and merchantType "0".
            fillIdCardValidity(obj);
            if(yore_legal_person_certificate_validity.getText().toString().contains("未填写") || yore_legal_person_certificate_validity.getText().toString().contains("已过期")){
                yore_legal_person_edit.setVisibility(View.VISIBLE);
            }else{
                yore_legal_person_edit.setVisibility(View.GONE);
            }
            if("40022".equals(payment)){
                yore_legal_person_edit.setVisibility(View.GONE);
            }
            if("0".equals(merchantType)){
                yore_legal_person_edit.setVisibility(View.GONE);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 身份证有效期
     */
    private void fillIdCardValidity(JSONObject obj){
        // Same shape as fillLicenseValidity, keyed by idCardregisterDate, deadlineDate and
        // idCardCheck. Expiry comes from the server flag instead of the dates: idCardCheck false
        // marks the card expired whatever its deadline says.
        try {
            String IDCardDateContent = "";
            String isIDCardExpiredStateString = "";//没过期就是空字符串，过期了就是"（已过期）"
            if(obj.has("idCardregisterDate") && obj.has("deadlineDate") && obj.has("idCardCheck")){
                if(obj.getString("idCardregisterDate") == null || "null".equals(obj.getString("idCardregisterDate")) ||
                        obj.getString("deadlineDate") == null || "null".equals(obj.getString("deadlineDate")) ||
                        obj.getString("idCardCheck") == null || "null".equals(obj.getString("idCardCheck"))
                        ){

                    LogUtil.log("身份证有效期 未填写 444");
                    isIDCardExpiredStateString = "未填写";
                    IDCardDateContent = "未填写";
                }else {
                    Long idCardRegisterDate = Long.valueOf(obj.getString("idCardregisterDate"));
                    String registerDateString = formatTimestamp(idCardRegisterDate);
                    LogUtil.log("身份证开始时间：registerDateString:"+registerDateString);

                    Long deadlineDate = Long.valueOf(obj.getString("deadlineDate"));
                    String deadlineString = formatTimestamp(deadlineDate);
                    LogUtil.log("身份证结束时间;deadlineString:"+deadlineString);
                    if("2099-12-31".equals(deadlineString)){
                        deadlineString = "长期";
                    }

                    // getBoolean throws JSONException for a value it cannot read as a boolean.
                    // That skips the setText calls below, so the previous validity text stays on
                    // screen.
                    Boolean isValidate = obj.getBoolean("idCardCheck");//false 时显示为已过期

                    LogUtil.log("身份证是否过期：idCardCheck:"+isValidate);
                    if(registerDateString.length() == 0 || deadlineString.length() == 0){

                        LogUtil.log("身份证有效期 未填写 111");
                        isIDCardExpiredStateString = "未填写";
                        IDCardDateContent = "未填写";
                    }else {

                        if (!isValidate) {
                            IDCardDateContent = registerDateString + " 至 "+ deadlineString+"（已过期）";
                            isIDCardExpiredStateString = "（已过期）";
                            LogUtil.log("身份证有效期 （已过期） 222");

                        } else {
                            IDCardDateContent = registerDateString + " 至 "+ deadlineString;
                            LogUtil.log("身份证有效期 333");
                        }
                    }

                }

            }else{
                isIDCardExpiredStateString = "未填写";
                IDCardDateContent = "未填写";
                LogUtil.log("身份证有效期 未填写 555");
            }
            LogUtil.log("yore 添加红色感叹号 身份证有效期 状态 isIDCardExpiredStateString:"+isIDCardExpiredStateString);
            LogUtil.log("yore 添加红色感叹号 身份证有效期 UI显示内容 IDCardDateContent:"+IDCardDateContent);


            int textColor = 0xffff0000;
            CharSequence spannableString = highlightSuffix(IDCardDateContent,isIDCardExpiredStateString,textColor);
            yore_legal_person_certificate_validity.setText(spannableString != null ? spannableString : IDCardDateContent);


            // Only payment "40022" removes the colour here; unlike the licence section, 小微商户 keeps
            // the red marker.
            if("40022".equals(payment)){
                yore_legal_person_certificate_validity.setText(IDCardDateContent);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 联系人信息模块
     * @param obj
     */
    private void fillContactInfo(JSONObject obj){
        // Maps contactPersonType codes to names; an unknown code shows an empty string, because
        // the label is a fresh local each time. WeChat id and email fall back to 未填写, which
        // maskNames then leaves alone.
        try {
            if (obj.has("contactPersonType")) {
                contactPersonType = obj.getString("contactPersonType");

                String contactPersonTypeUrl = "";
                if ("LEGAL_PERSON".equals(contactPersonType)) {
                    contactPersonTypeUrl = "法人";
                }
                if ("CONTROLLER".equals(contactPersonType)) {
                    contactPersonTypeUrl = "实际经营者";
                }
                if ("AGENT".equals(contactPersonType)) {
                    contactPersonTypeUrl = "代理人";
                }
                if ("OTHER".equals(contactPersonType)) {
                    contactPersonTypeUrl = "其他";
                }
                yore_contact_person_type.setText(contactPersonTypeUrl);
            }
            if (obj.has("contactName")) {
                contactName = obj.getString("contactName");
                yore_contact_person_name.setText(contactName);
            }
            if (obj.has("contactMobile")) {
                contactMobile = obj.getString("contactMobile");
                yore_contact_person_phone.setText(contactMobile);
            }
            if (obj.has("wxNo")) {
                wxNo = obj.getString("wxNo");
                yore_contact_person_wechat_number.setText(wxNo);
                if (wxNo.length() == 0 || "null".equals(wxNo)) {
                    yore_contact_person_wechat_number.setText("未填写");
                }
            }
            if (obj.has("email")) {
                email = obj.getString("email");
                yore_contact_person_email.setText(email);
                if (email.length() == 0 || "null".equals(email)) {
                    yore_contact_person_email.setText("未填写");
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 收款人信息模块
     * @param obj
     */
    private void fillPayeeInfo(JSONObject obj){
        // isSameNameText defaults to 是, so a missing or unrecognised isSameName hides the payee
        // certificate rows below as if the payee had the same name. Only "2" leaves those rows
        // visible.
        try {
            String isSameNameText = "是";
            if (obj.has("isSameName")) {
                isSameNameFlag = obj.getString("isSameName");
                if ("1".equals(isSameNameFlag)) {
                    isSameNameText = "是";
                }
                if ("2".equals(isSameNameFlag)) {
                    isSameNameText = "否";
                }
                yore_payee_isSameName.setText(isSameNameText);
            }

            if (obj.has("bank_type")) {
                bankType = obj.getString("bank_type");
                yore_payee_bank_name.setText(bankType);
            }
            // An empty or "null" branch name hides the branch row.
            if (obj.has("bank_branch")) {
                bankBranchName = obj.getString("bank_branch");
                yore_payee_branch_bank_name.setText(bankBranchName);
                if (bankBranchName.length() == 0 || "null".equals(bankBranchName)) {
                    yore_payee_branch_bank_name_layout.setVisibility(View.GONE);
                }
            }
            // Account types "0", "1" and "2" map to bank card, passbook and corporate account; any
            // other code shows an empty label.
            if (obj.has("account_type")) {
                accountType = obj.getString("account_type");

                String accountTypeName = "";
                if ("0".equals(accountType)) {
                    accountTypeName = "银行卡";
                }
                if ("1".equals(accountType)) {
                    accountTypeName = "存折";
                }
                if ("2".equals(accountType)) {
                    accountTypeName = "对公账户";
                }
                yore_payee_account_type.setText(accountTypeName);

            }
            if (obj.has("bank_acc")) {
                bankAccName = obj.getString("bank_acc");
                yore_payee_account_name.setText(bankAccName);
            }
            // bank_num is Base64-decoded before display. maskNames may later replace the middle
            // third of it.
            if(obj.has("bank_num")){
                bankNumEncoded = obj.getString("bank_num");
                byte[] encodeByte = Base64.decode(bankNumEncoded,Base64.DEFAULT);
                String bankNumString = new String(encodeByte);
                yore_payee_account_number.setText(bankNumString);
            }

            if (obj.has("payeeCertType")) {
                payeeCertTypeCode = obj.getString("payeeCertType");

                String payeeCertTypeText = "";
                if ("ID_CARD".equals(payeeCertTypeCode)) {
                    payeeCertTypeText = "身份证";
                }
                if ("HK_MMACAO_CERT".equals(payeeCertTypeCode)) {
                    payeeCertTypeText = "港澳通行证";
                }
                if ("PASSPORT".equals(payeeCertTypeCode)) {
                    payeeCertTypeText = "护照";
                }
                if ("TW_EXIT_CTF".equals(payeeCertTypeCode)) {
                    payeeCertTypeText = "台湾通行证";
                }
                if ("TW_RGST_CTF".equals(payeeCertTypeCode)) {
                    payeeCertTypeText = "台湾居民居住证";
                }

                yore_payee_certificate_type.setText(payeeCertTypeText);
                if (payeeCertTypeCode.length() == 0 || "null".equals(payeeCertTypeCode)) {
                    yore_payee_certificate_type.setText("未填写");
                }

            }

            // The validity is drawn before the edit button is decided. updatePayeeEditVisibility
            // also relies on storeAttribute, which fillLicenseValidity set earlier in the same
            // pass.
            fillPayeeCertValidity(obj);

            updatePayeeEditVisibility(obj);

            if(obj.has("payeeCertNo")){
                payeeCertNumber = obj.getString("payeeCertNo");
                yore_payee_certificate_number.setText(payeeCertNumber);
                if(payeeCertNumber.length() == 0 || "null".equals(payeeCertNumber)){
                    yore_payee_certificate_number.setText("未填写");
                }
            }
            if(obj.has("payeeMobile")){
                payeeMobile = obj.getString("payeeMobile");
                yore_payee_phone.setText(payeeMobile);
                if(payeeMobile.length() == 0 || "null".equals(payeeMobile)){
                    yore_payee_phone.setText("未填写");
                }
            }

            //isSameName为是的时候隐藏以下收款人证件UI
            if(isSameNameText.equals("是")){
                yore_payee_certificate_type_layout.setVisibility(View.GONE);
                yore_payee_certificate_validity_layout.setVisibility(View.GONE);
                yore_payee_certificate_number_layout.setVisibility(View.GONE);
                yore_payee_phone_layout.setVisibility(View.GONE);

            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 收款人证件有效期
     * @param obj
     */
    private void fillPayeeCertValidity(JSONObject obj){
        try {
            String payeeIDCardDateContent = "";
            String isIDCardExpiredStateString = "";//没过期就是空字符串，过期了就是"（已过期）"
            if(obj.has("payeeCertRegisterDate") && obj.has("payeeCertExpireDate")){
                if(obj.getString("payeeCertRegisterDate") == null || "null".equals(obj.getString("payeeCertRegisterDate")) ||
                        obj.getString("payeeCertExpireDate") == null || "null".equals(obj.getString("payeeCertExpireDate"))){
                    LogUtil.log("收款人身份证有效期 未填写 444");
                    isIDCardExpiredStateString = "未填写";
                    payeeIDCardDateContent = "未填写";
                }else{
                    Long payeeIDCardRegisterDate = Long.valueOf(obj.getString("payeeCertRegisterDate"));
                    String payeeIDCardRegisterDateString = formatTimestamp(payeeIDCardRegisterDate);
                    LogUtil.log("收款人身份证开始时间：payeeCertRegisterDateString:"+payeeIDCardRegisterDateString);


                    Long payeeIDCardExpireDate = Long.valueOf(obj.getString("payeeCertExpireDate"));
                    String payeeIDCardExpireDateString = formatTimestamp(payeeIDCardExpireDate);
                    LogUtil.log("收款人身份证结束时间;payeeCertExpireDateString:"+payeeIDCardExpireDateString);
                    if("2099-12-31".equals(payeeIDCardExpireDateString)){
                        payeeIDCardExpireDateString = "长期";
                    }
                    long currentTimestamp = System.currentTimeMillis();
                    LogUtil.log("收款人身份证 获取当前时间戳 currentTimestamp:"+currentTimestamp);

                    long  payeeIDCardExpiredTimestamp = Long.valueOf(obj.getString("payeeCertExpireDate"));
                    if(payeeIDCardRegisterDateString.length() == 0 || payeeIDCardExpireDateString.length() == 0){

                        LogUtil.log("收款人身份证有效期 未填写 111");
                        isIDCardExpiredStateString = "未填写";
                        payeeIDCardDateContent = "未填写";
                    }else {

                        if(payeeIDCardExpiredTimestamp <= currentTimestamp){
                            payeeIDCardDateContent = payeeIDCardRegisterDateString+" 至 "+ payeeIDCardExpireDateString+"（已过期）";
                            isIDCardExpiredStateString = "（已过期）";
                            LogUtil.log("收款人身份证有效期 （已过期） 222");

                        }else{

                            payeeIDCardDateContent = payeeIDCardRegisterDateString+" 至 "+ payeeIDCardExpireDateString;
                            LogUtil.log("收款人身份证有效期 333");
                        }
                    }
                }

            }else{
                isIDCardExpiredStateString = "未填写";
                payeeIDCardDateContent = "未填写";
                LogUtil.log("收款人身份证有效期 未填写 555");
            }
            LogUtil.log("yore 添加红色感叹号 收款人身份证有效期 状态 isIDCardExpiredStateString:"+isIDCardExpiredStateString);
            LogUtil.log("yore 添加红色感叹号 收款人身份证有效期 UI显示内容 IDCardDateContent:"+payeeIDCardDateContent);

            int textColor = 0xffff0000;
            SpannableStringBuilder spannableString = highlightSuffix(payeeIDCardDateContent,isIDCardExpiredStateString,textColor);
            yore_payee_certificate_validity.setText(spannableString != null ? spannableString : payeeIDCardDateContent);

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Starts hidden. The supplement button becomes visible only when storeAttribute is 个体工商户 or
     * 小微商户, isSameName is "2" and isHidePayeeUpdateUI is null or empty; payment "40022" and
     * merchantType "0" then force it hidden again. For example, 个体工商户 with isSameName "1" keeps it
     * hidden.
     */
    private void updatePayeeEditVisibility(JSONObject obj){

        LogUtil.log("判断是否显示 补充资料> 按钮 门店属性 attr_s:"+storeAttribute);
        yore_payee_edit.setVisibility(View.GONE);//默认不显示
        try {

            // A local variable, so a response without the key counts as empty here even if the
            // field still holds a value from an earlier fetch.
            String isSameNameFlag  = "";
            if(obj.has("isSameName")){
                isSameNameFlag = obj.getString("isSameName");
            }

            LogUtil.log("判断是否显示 补充资料> 按钮 isSameName:"+isSameNameFlag);
            LogUtil.log("判断是否显示 补充资料> 按钮 isHidePayeeUpdateUI:"+isHidePayeeUpdateUI);

            //个体工商户和小微商户、收款人非同名且未要求隐藏时显示 补充资料> 按钮
            if (("个体工商户".equals(storeAttribute) || ("小微商户".equals(storeAttribute)))  &&  "2".equals(isSameNameFlag) && (isHidePayeeUpdateUI == null ||  isHidePayeeUpdateUI.length() == 0)){
                yore_payee_edit.setVisibility(View.VISIBLE);
                LogUtil.log("显示 补充资料> 按钮");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if("40022".equals(payment)){
            yore_payee_edit.setVisibility(View.GONE);
        }

        if("0".equals(merchantType)){
            yore_payee_edit.setVisibility(View.GONE);
        }
    }


    /**
     * 填充证件图列表
     *
     * @param obj
     */
    private void fillPhotoList(JSONObject obj) {
        // Builds registerImages in a fixed order: legal-person ID front and back, bank card,
        // licence, permit, shop photo, payee letter, then payee ID front and back. Only non-blank
        // URLs are added, and every fetch creates a new adapter and new listeners.
        try {
            if(obj.has("attribute")){
                storeAttribute = obj.getString("attribute");
            }

            String idcard = null;
            String idcard_opposite = null;
            String bankPath = null;
            String merchantLicense = null;
            String aptitudePath = null;
            String shopImagePath = null;

            String payeePromiseBookImagePath = null;
            String idCardCopy = null;
            String idCardNational = null;

            if(registerImages.size() > 0)registerImages.clear();//解决重复添加的问题

            if (obj.has("id_card_image")) {
                idcard = obj.getString("id_card_image");
            }
            if(!StringUtil.isBlank(idcard)){
                RegisterImage image = new RegisterImage();
                image.setType("法人身份证\n(人像面)");
                image.setUrl(idcard);
                registerImages.add(image);
            }
            if (obj.has("id_card_opposite_image")) {
                idcard_opposite = obj.getString("id_card_opposite_image");
            }
            if(!StringUtil.isBlank(idcard_opposite)){
                RegisterImage image = new RegisterImage();
                image.setType("法人身份证\n(国徽面)");
                image.setUrl(idcard_opposite);
                registerImages.add(image);
            }

            if(obj.has("bank_image")){
                bankPath = obj.getString("bank_image");
            }
            if(!StringUtil.isBlank(bankPath)){
                RegisterImage image = new RegisterImage();
                image.setType("收款银行卡");
                image.setUrl(bankPath);
                registerImages.add(image);
            }


            if(obj.has("merchant_license")){
                merchantLicense = obj.getString("merchant_license");
            }
            if(!StringUtil.isBlank(merchantLicense)){
                RegisterImage image = new RegisterImage();
                image.setType("营业执照");
                image.setUrl(merchantLicense);
                registerImages.add(image);
            }

            if(obj.has("aptitude_image")){
                aptitudePath = obj.getString("aptitude_image");
            }
            if(!StringUtil.isBlank(aptitudePath)){
                RegisterImage image = new RegisterImage();
                image.setType("行业许可证或\n其他资质文件");
                image.setUrl(aptitudePath);
                registerImages.add(image);
            }

            if(obj.has("shopimage")){
                shopImagePath = obj.getString("shopimage");
            }
            if(!StringUtil.isBlank(shopImagePath)){
                RegisterImage image = new RegisterImage();
                image.setType("店铺照片");
                image.setUrl(shopImagePath);
                registerImages.add(image);
            }

            if(obj.has("payeePromiseBook")){
                payeePromiseBookImagePath = obj.getString("payeePromiseBook");
            }
            if(!StringUtil.isBlank(payeePromiseBookImagePath)){
                RegisterImage image = new RegisterImage();
                image.setType("收款人承诺书\n或授权函");
                image.setUrl(payeePromiseBookImagePath);
                registerImages.add(image);
            }

            if(obj.has("idCardCopy")){//收款人身份证【人像面】
                idCardCopy = obj.getString("idCardCopy");
            }
            if(!StringUtil.isBlank(idCardCopy)){
                RegisterImage image = new RegisterImage();
                image.setType("收款人身份证\n（人像面）");
                image.setUrl(idCardCopy);
                registerImages.add(image);
            }

            if(obj.has("idCardNational")){//收款人身份证【国徽面】
                idCardNational = obj.getString("idCardNational");
            }
            if(!StringUtil.isBlank(idCardNational)){
                RegisterImage image = new RegisterImage();
                image.setType("收款人身份证\n（国徽面）");
                image.setUrl(idCardNational);
                registerImages.add(image);
            }

            // Reads payment from preferences again into a local and passes it to the adapter
            // together with verifyStatus.
            String payment = PreferenceUtil.getEncryptedString(getApplication(), "review_user", 0, "payment", "");
            LogUtil.log("商户编号 payment:"+payment);

            // The adapter loads images through cosClient. A failed download triggers the toast
            // below, and a successful one runs an empty callback.
            photoAdapter = new RegisterPhotoAdapter(this, registerImages, cosClient, verifyStatus,payment);
            photoGrid.setAdapter(photoAdapter);
            photoAdapter.setFailCallback(new RegisterPhotoAdapter.FailCallback() {

                @Override
                public void onFail() {
                    showToast("图片下载失败");
                }
            });
            photoAdapter.setSuccessCallback(new RegisterPhotoAdapter.SuccessCallback() {

                @Override
                public void onSuccess() {
                }
            });

        // A tap opens BigPhotoActivity with every URL and the tapped position, which works because
        // the grid and registerImages share indices. With verifyStatus P and payment "40026" the
        // tap does nothing.
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> ptotos = new ArrayList<String>();
                    for (RegisterImage photo : registerImages) {
                        String picPath = photo.getUrl();
                        ptotos.add(picPath);
                    }

                    String payment = PreferenceUtil.getEncryptedString(getApplication(), "review_user", 0, "payment", "");
                    LogUtil.log("商户编号 payment:"+payment);

                    if ("P".equals(verifyStatus) && "40026".equals(payment)) return;

                    startActivity(
                            new Intent(YoreMerchantDetailActivity.this, BigPhotoActivity.class)
                                    .putStringArrayListExtra("imgUrls", ptotos)
                                    .putExtra("position", position));
                }
            });

            // No usable certificate image hides the whole section.
            if(registerImages.size() == 0){
                yore_uploadPhoto_layout.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 填充补充图片列表
     *
     * @param obj
     */
    private void fillAdditionalPhotos(JSONObject obj) {
        // additional is a comma-separated URL string: "a,b,c" gives three tiles, and a tap passes
        // the same list with the tapped index. A blank value hides the section, while an absent
        // key leaves it as it was.
        try {
            if (obj.has("additional")) {
                String otherPhotoString = obj.getString("additional");
                if(!StringUtil.isBlank(otherPhotoString)){
                    String[] otherPhotos = otherPhotoString.split(",");
                    final ArrayList<String> photos = new ArrayList<>();
                    for(String string : otherPhotos){
                        photos.add(string);
                    }

                    String payment = PreferenceUtil.getEncryptedString(getApplication(), "review_user", 0, "payment", "");
                    LogUtil.log("商户编号 payment2:"+payment);
                    restAdapter = new PhotoGridAdapter(this, photos, verifyStatus,payment);
                    restGrid.setAdapter(restAdapter);

                    // Opens the preview with the same list the adapter displays, so positions line
                    // up.
                    restGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            startActivity(
                                    new Intent(YoreMerchantDetailActivity.this, BigPhotoActivity.class)
                                            .putStringArrayListExtra("imgUrls", photos)
                                            .putExtra("position", position));
                        }
                    });

                }else{
                    yore_additionalPhoto_layout.setVisibility(View.GONE);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 客户经理信息模块
     * @param obj
     */
    private void fillManagerInfo(JSONObject obj){
        // bank_type is shown both here and in the payee bank row, because fillPayeeInfo reads the
        // same key.
        try {

            if (obj.has("salesman")) {
                salesman = obj.getString("salesman");
                yore_manager_name.setText(salesman);
            }
            if (obj.has("customer_manager_phone")) {
                customerManagerPhone = obj.getString("customer_manager_phone");
                yore_manager_phone.setText(customerManagerPhone);
            }
            if (obj.has("bank_type")) {
                managerBankType = obj.getString("bank_type");
                yore_manager_bank_name.setText(managerBankType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 审核进度
     */
    private void fillApproveList(JSONObject obj) {
        // approveList is a JSON array string parsed with fastjson into Approve beans. The
        // container becomes visible only for a non-empty list, although the adapter is set either
        // way; merchantType "1" hides the section in every case.
        try {

            if (obj.has("approveList")) {
                List<Approve> approveList = JSON.parseArray(obj.getString("approveList"), Approve.class);
                if (approveList != null && approveList.size() > 0) {
                    rlReviewProcess.setVisibility(View.VISIBLE);
                }
                reviewProcessAdapter = new ApproveAdapter(this, approveList);
                reviewProcessList.setAdapter(reviewProcessAdapter);

            }
            if ("1".equals(merchantType)) {
                rlReviewProcess.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将页面上的姓名、电话、证件号、账号等信息脱敏显示
     */
    private void maskNames() {
        //法人名字
        String masked_legalPersonName = yore_legal_person_name.getText().toString();
        // Masks the displayed text, not the fields, so it must run after all fills. Names lose
        // their last character through maskEnd(…, 1), while phone numbers, licence and certificate
        // numbers, WeChat id, email and account number go through maskPhone. Empty values and the
        // text "null" are skipped.
        if (masked_legalPersonName.length() > 0 && !"null".equals(masked_legalPersonName)) {

            String newLegalPersonName = maskEnd(masked_legalPersonName, 1);
            yore_legal_person_name.setText(newLegalPersonName);
        }


        //联系人名字
        String masked_contactPersonName = yore_contact_person_name.getText().toString();
        if (masked_contactPersonName.length() > 0 && !"null".equals(masked_contactPersonName)) {

            String newContactPersonName = maskEnd(masked_contactPersonName, 1);
            yore_contact_person_name.setText(newContactPersonName);
        }

        //收款人姓名
        String masked_payeeAccountName = yore_payee_account_name.getText().toString();
        if (masked_payeeAccountName.length() > 0 && !"null".equals(masked_payeeAccountName)) {

            String newPayeeAccountName = maskEnd(masked_payeeAccountName, 1);
            yore_payee_account_name.setText(newPayeeAccountName);
        }


        //服务热线（客服电话）
        String masked_customerServicePhone = yore_service_phone.getText().toString();
        if (masked_customerServicePhone.length() > 0 && !"null".equals(masked_customerServicePhone)) {

            String newMasked_customerServicePhone = maskPhone(masked_customerServicePhone);
            yore_service_phone.setText(newMasked_customerServicePhone);
        }

        //法人手机号
        String masked_legalPersonPhone = yore_legal_person_phone.getText().toString();
        if (masked_legalPersonPhone.length() > 0 && !"null".equals(masked_legalPersonPhone)) {

            String newLegalPersonPhone = maskPhone(masked_legalPersonPhone);
            yore_legal_person_phone.setText(newLegalPersonPhone);
        }

        //联系人电话
        String masked_contactPersonPhone = yore_contact_person_phone.getText().toString();
        if (masked_contactPersonPhone.length() > 0 && !"null".equals(masked_contactPersonPhone)) {

            String newContactPersonPhone = maskPhone(masked_contactPersonPhone);
            yore_contact_person_phone.setText(newContactPersonPhone);
        }

        //收款人电话
        String masked_payeePhone = yore_payee_phone.getText().toString();
        if (masked_payeePhone.length() > 0 && !"null".equals(masked_payeePhone)) {

            String newPayeePhone = maskPhone(masked_payeePhone);
            yore_payee_phone.setText(newPayeePhone);
        }

        //执照号码
        String masked_licenseNum = yore_merchant_license_number.getText().toString();
        if(masked_licenseNum.length()>0 &&!"null".equals(masked_licenseNum)){

            // For an 18-character licence number, maskPhone keeps the first 6 and the last 6
            // characters and puts 6 stars between them.
            String newLicenseNum = maskPhone(masked_licenseNum);
            yore_merchant_license_number.setText(newLicenseNum);
        }

        //法人证件号
        String masked_legalPersonCodeNum = yore_legal_person_certificate_number.getText().toString();
        if(masked_legalPersonCodeNum.length()>0 &&!"null".equals(masked_legalPersonCodeNum)){

            String newLegalPersonCodeNum = maskPhone(masked_legalPersonCodeNum);
            yore_legal_person_certificate_number.setText(newLegalPersonCodeNum);
        }

        //联系人 wxno
        String masked_contactWxNo = yore_contact_person_wechat_number.getText().toString();
        // The WeChat id and email rows also skip the 未填写 placeholder that fillContactInfo writes
        // for empty values.
        if(masked_contactWxNo.length()>0 &&!"null".equals(masked_contactWxNo) && !"未填写".equals(masked_contactWxNo)){

            String newContactWxNo = maskPhone(masked_contactWxNo);
            yore_contact_person_wechat_number.setText(newContactWxNo);
        }

        //联系人邮箱
        String masked_contactEmail = yore_contact_person_email.getText().toString();
        if(masked_contactEmail.length()>0 &&!"null".equals(masked_contactEmail) && !"未填写".equals(masked_contactEmail)){

            String newContactEmail = maskPhone(masked_contactEmail);
            yore_contact_person_email.setText(newContactEmail);
        }

        //收款人账号
        String masked_payeeAccountNumber = yore_payee_account_number.getText().toString();
        if(masked_payeeAccountNumber.length()>0 &&!"null".equals(masked_payeeAccountNumber)){

            // For a 19-digit account number: midLength is 6, the first 6 digits stay, 6 stars
            // follow, and substring(12) keeps the last 7, so the length is still 19.
            String newPayeeAccountNumber = maskPhone(masked_payeeAccountNumber);
            yore_payee_account_number.setText(newPayeeAccountNumber);
        }

        //收款人证件号
        String masked_payeeCodeNum = yore_payee_certificate_number.getText().toString();
        if(masked_payeeCodeNum.length()>0 &&!"null".equals(masked_payeeCodeNum)){

            String newPayeeCodeNum = maskPhone(masked_payeeCodeNum);
            yore_payee_certificate_number.setText(newPayeeCodeNum);
        }
    }

    /**
     * 中间用*打码：取长度的三分之一作为打码长度，保留前面同样长度的字符和其后剩余部分，
     * 中间部分用*代替；字符串不足3位时全部用*代替
     *
     * @param content
     * @return
     */
    public String maskPhone(String content) {
        // Keeps the input length. With n = length / 3, the result is the first n characters, then
        // n stars, then everything from index 2n. For 11 characters, n is 3: the first 3 stay, 3
        // stars follow, and the last 5 remain. Lengths 1 and 2 give n = 0 and are replaced
        // entirely by stars; an empty string is returned unchanged.
        String newContent = content;
        if (content.length() > 0) {
            String totalstar = "";

            LogUtil.log("中间**打码 content:" + content);
            LogUtil.log("中间**打码 content.length():" + content.length());
            int midLength = content.length()/3;
            LogUtil.log("中间**打码 midLength:" + midLength);
            if(midLength > 0){

                String preString = content.substring(0, midLength);//前半段
                LogUtil.log("中间**打码 preString:" + preString);

                for (int i = 0; i < midLength; i++){
                    totalstar = totalstar+"*";
                }
                LogUtil.log("中间**打码 totalstar:" + totalstar);

                // Starting at 2n covers the rest of the string, so prefix, stars and tail add up
                // to the original length.
                String endString = content.substring( midLength*2);//后半段
                LogUtil.log("中间**打码 endString:" + endString);

                newContent = preString + totalstar + endString;
                LogUtil.log("中间**打码 midLength>0 时 newContent:" + newContent);

            }else{//midLength = 0的情况

                for (int i = 0; i < content.length(); i++){
                    totalstar = totalstar+"*";
                }
                newContent = totalstar;
                LogUtil.log("中间**打码 midLength=0 时 newContent:" + newContent);

            }
        }

        LogUtil.log("中间**打码 最终的 newContent:" + newContent);
        return newContent;
    }

    /**
     * Replaces the last `number` characters with stars, so ("ABC", 1) gives "AB*". When content is
     * not longer than number, the result is just `number` stars: ("A", 1) gives "*".
     */
    public String maskEnd(String content,int number){

        String totalstar = "";

        for (int i = 0; i < number; i++){
            totalstar = totalstar+"*";
        }

        if(content.length()>number){
            String preString = content.substring(0, content.length() - number);//前半段
            LogUtil.log("中间**打码 前半段 content:" + preString);
            content = preString + totalstar;
            LogUtil.log("中间**打码 后半段 totalstar:" + totalstar);

        }else{
            content = totalstar;
        }

        LogUtil.log("中间**打码 最终的 content:" + content);
        return content;

    }

    /**
     * 转到证件修改 营业执照 界面
     */
    private void gotoUpgradeLicense(){

        // Request code 1111 is shared with gotoUpgradeIdCard, and onActivityResult handles both
        // the same way. storeAttribute travels as "attr_s" together with the merchant name.
        Intent intent = new Intent(this, YoreUpgradeLicenseActivity.class);
        intent.putExtra("ids", merchant.getIds());
        intent.putExtra("attr_s", storeAttribute);
        intent.putExtra("merchantName",merchantName);
        startActivityForResult(intent, 1111);
    }

    /**
     * 转到证件修改 身份证界面
     */
    private void gotoUpgradeIdCard(){

        // Sends only the merchant id; it uses the same 1111 request code as the licence upgrade.
        Intent intent = new Intent(this, YoreUpgradeIDCardActivity.class);
        intent.putExtra("ids", merchant.getIds());
        startActivityForResult(intent, 1111);

    }

    /**
     * 转到结算产品界面
     */
    private void gotoCalculateProduct(){

        // Any attribute outside the four listed cases sends an empty merType.
        String merType = "";
        switch(storeAttribute){
            case "个体工商户":
                merType = "I";
                break;
            case "小微商户":
                merType = "X";
                break;
            case "企业":
                merType = "C";
                break;
            case "事业单位":
                merType = "O";
                break;
            default:
                break;
        }

        this.startActivity(new Intent(this, CalculateProductActivity.class)
                .putExtra("merchantId", merchantId)
                .putExtra("merchantType", merType)//选定的商户属性：C：企业，O：事业，I：个体，X：小微
                .putExtra("categorySecondId",merchantIndustry));
    }


    /**
     * 证件修改页返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores resultCode and data, so any return carrying request code 1111 calls
        // onUpgradeDone. The codes 0 and 9 used elsewhere are not handled here, and the refresh
        // itself comes from onStart.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            onUpgradeDone();
        }

    }

    /**
     * Copies response values into the fields forwarded by gotoSupplementInfo. Several keys are
     * read with plain getString, for example legalCertType, name, phone, identity_card, bank_num,
     * bank_type, salesman, bank_acc and the image keys, so the first missing one throws and every
     * assignment after it in this method is skipped.
     */
    private void saveDefaultValues(JSONObject obj) {
        LogUtil.log("yoreGetDefaultValues -- ");
        try {

            //申请信息、商户信息值
            String legalCertCode = obj.getString("legalCertType");
            // Only ID_CARD, PASSPORT and HK_MMACAO_CERT map to a name here; other non-blank codes
            // leave credentialsTxt unchanged, and a blank code defaults to 身份证.
            if(!StringUtil.isBlank(legalCertCode)) {
                if (legalCertCode.equals("ID_CARD")) {
                    credentialsTxt = "身份证";//证件类型默认值
                } else if (legalCertCode.equals("PASSPORT")) {
                    credentialsTxt = "护照";
                } else if (legalCertCode.equals("HK_MMACAO_CERT")) {
                    credentialsTxt = "港澳通行证";
                }
            }else{
                credentialsTxt = "身份证";
            }
            LogUtil.log("yoreGetDefaultValues -- credentialsTxt："+credentialsTxt);

            storeName = obj.getString("name");
            simpleName = obj.getString("nike_name");
            // Overwrites the province and city fields that fillBasicInfo already set from the same
            // keys.
            province = obj.getString("province");
            city = obj.getString("city");
            district = obj.getString("area");
            address = obj.getString("addr");
            storeClassification = obj.getString("mertype");
            storeAttr = obj.getString("attribute");
            LogUtil.log("yoreGetDefaultValues -- storeAttrTxt："+storeAttr);

            
            //联系人信息默认值
            realName = obj.getString("contacts");
            // phone and identity_card arrive Base64-encoded and are stored decoded for the
            // supplement screen.
            byte[] phoneBytes = Base64.decode(obj.getString("phone"),Base64.DEFAULT);
            phone = new String(phoneBytes);
            LogUtil.log("yoreGetDefaultValues -- phoneTxt："+phone);

            byte[] idCardBytes = Base64.decode(obj.getString("identity_card"),Base64.DEFAULT);
            idCard = new String(idCardBytes);
            LogUtil.log("yoreGetDefaultValues -- idCardTxt："+idCard);


            // payeeEmail is set only when both wx_no and email are present: email for most
            // attributes, the WeChat id for 个体工商户 and 小微商户.
            if (obj.has("wx_no") && obj.has("email")){
                if(!storeAttr.equals("个体工商户") && !storeAttr.equals("小微商户")){

                    payeeEmail = obj.getString("email");
                    LogUtil.log("yoreGetDefaultValues 取的 email");
                }else{//个体工商户和小微商户取 wx_no

                    payeeEmail = obj.getString("wx_no");
                    LogUtil.log("yoreGetDefaultValues 取的 wx_no");
                }
            }
            LogUtil.log("yoreGetDefaultValues -- emailTxt："+payeeEmail);

            byte[] bankNumBytes = Base64.decode(obj.getString("bank_num"),Base64.DEFAULT);
            bankNum = new String(bankNumBytes);
            LogUtil.log("yoreGetDefaultValues -- bankNumTxt："+bankNum);
            bankName = obj.getString("bank_type");
            // calWay is reset to empty and calWayId to null on every fetch.
            calWay = "";

            //销售员信息默认值
            saleMan = obj.getString("salesman");
            if (obj.has("customer_manager_phone")){
                saleManPhone = obj.getString("customer_manager_phone");
            }

            LogUtil.log("yoreGetDefaultValues -- etSalePhoneTxt："+ saleManPhone);

            //联系信息默认值
            contactNameBank = obj.getString("bank_acc");
            // bankId comes from the root_bank_id preference, not from the response.
            bankId = PreferenceUtil.getEncryptedString(this, "review_user", 0, "root_bank_id", "");
            calWayId = null;

            //执照信息默认值
            if(obj.has("business_license_num")){
                licenseNum = obj.getString("business_license_num");
            }
            if(obj.has("business_license_type")){
                licenseType = obj.getString("business_license_type");
            }

            if (obj.has("bank_branch")) {
                bankBranch = obj.getString("bank_branch");
            }

            // discount 默认值
            discount = "1.00";
            if (obj.has("discount")) {
                discount = obj.getString("discount");
            }

            //其他信息默认值
            if (obj.has("regist_amount")){
                registerCapital = obj.getString("regist_amount");
            }
            if(obj.has("registerDate")){
                beginTime = obj.getString("registerDate");
            }
            if(obj.has("deadline")){
                endTime = obj.getString("deadline");
            }
            if (obj.has("account_type")) {
                String accountTypeString = obj.getString("account_type");

                // Codes 0, 1 and 2 get a name; any other integer keeps whatever name was stored
                // before.
                if (!StringUtil.isBlank(accountTypeString)) {
                    accountTypeNext = Integer.parseInt(accountTypeString);
                    if (accountTypeNext == 0) {
                        accountTypeNameNext = "银行卡";
                    } else if (accountTypeNext == 1) {
                        accountTypeNameNext = "存折";
                    } else if (accountTypeNext == 2) {
                        accountTypeNameNext = "对公账户";
                    }
                }
            }
            storeAttrNext = storeAttr;

            idCardImage = obj.getString("id_card_image");
            idCardOppositeImage = obj.getString("id_card_opposite_image");
            bankImage = obj.getString("bank_image");

            aptitudeImage = obj.getString("aptitude_image");
            shopImage = obj.getString("shopimage");
            bankCertificateImage = obj.getString("bank_certificate_image");

            //其它信息值
            if(obj.has("additional")){
                additionalImages = obj.getString("additional");
            }
            if(obj.has("is_deposit")){
                isDeposit = obj.getString("is_deposit");
            }
            if(obj.has("payProductNo")){
                payProductNo = obj.getString("payProductNo");
            }
            if(obj.has("merchantRemark")){
                merchantRemark = obj.getString("merchantRemark");
            }

            if(obj.has("storeHeaderCopy")){
                storeHeaderCopy = obj.getString("storeHeaderCopy");
            }
            if(obj.has("shopPhoto")){
                shopPhoto = obj.getString("shopPhoto");
            }
            if(obj.has("storeIndoorCopy")){
                storeIndoorCopy = obj.getString("storeIndoorCopy");
            }

            //收款人
            if(obj.has("isSameName")){
                isSameName = obj.getString("isSameName");
            }
            LogUtil.log("yoreGetDefaultValues -- isSameName："+ isSameName);
            if(obj.has("payeePromiseBook")){
                payeePromiseImage = obj.getString("payeePromiseBook");
            }
            LogUtil.log("yoreGetDefaultValues -- payeePromiseBook："+ payeePromiseImage);
            if(obj.has("idCardCopy")){
                payeeIdCardFrontImage = obj.getString("idCardCopy");
            }
            LogUtil.log("yoreGetDefaultValues -- idCardCopy："+ payeeIdCardFrontImage);
            if(obj.has("idCardNational")){
                payeeIdCardBackImage = obj.getString("idCardNational");
            }
            LogUtil.log("yoreGetDefaultValues -- idCardNational："+ payeeIdCardBackImage);

            if(obj.has("payeeCertRegisterDate")){
                payeeIdCardRegistDate = obj.getString("payeeCertRegisterDate");
            }
            LogUtil.log("yoreGetDefaultValues -- payeeCertRegisterDate："+ payeeIdCardRegistDate);
            if(obj.has("payeeCertExpireDate")){
                payeeIdCardEndDate = obj.getString("payeeCertExpireDate");
            }
            LogUtil.log("yoreGetDefaultValues -- payeeCertExpireDate："+ payeeIdCardEndDate);
            if(obj.has("payeeMobile")){
                payeePhoneNumber = obj.getString("payeeMobile");
            }
            LogUtil.log("yoreGetDefaultValues -- payeeMobile："+ payeePhoneNumber);
            if(obj.has("payeeCertNo")){
                payeeCertNo = obj.getString("payeeCertNo");
            }
            LogUtil.log("yoreGetDefaultValues -- payeeCertNo："+ payeeCertNo);
            if(obj.has("payeeCertType")){
                payeeCertType = obj.getString("payeeCertType");
            }
            LogUtil.log("yoreGetDefaultValues -- payeeCertType："+ payeeCertType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 转到第二个-编辑界面
     */
    private void gotoSupplementInfo(){
        // Opens NewNextEditMerchantInfoActivity with request code 9 and fromWhere set to 补充资料.
        // Note the key mapping: "email" carries payeeEmail, which may be the WeChat id,
        // "contactName" carries bank_acc, and "accountType" carries accountTypeIndex.
        LogUtil.log("补充资料 按钮点击 跳转到 goToSecondEditActivity");
        startActivityForResult(
                new Intent(this, NewNextEditMerchantInfoActivity.class)

                        .putExtra("credentialsTxt",credentialsTxt)

                        .putExtra("storeName",storeName)
                        .putExtra("simpleName",simpleName)
                        .putExtra("province",province)
                        .putExtra("city",city)
                        .putExtra("district",district)
                        .putExtra("address",address)
                        .putExtra("storeClassification",storeClassification)
                        .putExtra("storeAttr",storeAttr)

                        .putExtra("realName",realName)
                        .putExtra("phone",phone)
                        .putExtra("idCard",idCard)

                        .putExtra("email",payeeEmail)


                        .putExtra("bankNum",bankNum)
                        .putExtra("bankName",bankName)
                        .putExtra("calWay",calWay)
                        .putExtra("saleMan",saleMan)
                        .putExtra("saleManPhone",saleManPhone)

                        .putExtra("contactName",contactNameBank)
                        .putExtra("bankId",bankId)

                        .putExtra("merchant_industry",merchantIndustry)
                        .putExtra("calWayId",calWayId)
                        .putExtra("aptitudeTip",aptitudeTip)
                        .putExtra("idCardFile1Path",idCardFile1Path)
                        .putExtra("idCardFile2Path",idCardFile2Path)
                        .putExtra("bankImgFilePath",bankImgFilePath)
                        .putExtra("busiLicenseFilePath",busiLicenseFilePath)
                        .putExtra("cateLicenseFilePath",cateLicenseFilePath)
                        .putExtra("storeFilePath",storeFilePath)

                        .putExtra("payment",payment)

                        .putExtra("accountType",accountTypeIndex)
                        .putExtra("licenseNum",licenseNum)
                        .putExtra("licenseType",licenseType)
                        .putExtra("isCooperative",isCooperative)

                        .putExtra("bankBranch",bankBranch)
                        .putExtra("bankPermitsPath",bankPermitsPath)
                        .putExtra("discount",discount)
                        .putExtra("registerCapital",registerCapital)
                        .putExtra("beginTime",beginTime)
                        .putExtra("endTime",endTime)

                        .putExtra("instOutCode",instOutCode)


                        .putExtra("tvAccoutTypeNext", accountTypeNameNext)
                        .putExtra("account_type_i_Next", accountTypeNext)
                        .putExtra("bankNameNext", bankNameNext)
                        .putExtra("bankNumNext", bankNumNext)
                        .putExtra("contactNameNext", contactNameNext)
                        .putExtra("storeAttrNext", storeAttrNext)
                        .putExtra("idcard", idCardImage)
                        .putExtra("idcard_opposite", idCardOppositeImage)
                        .putExtra("bankPath", bankImage)
                        .putExtra("merchant",merchant)
                        .putExtra("aptitude", aptitudeImage)

                        .putExtra("shop", shopImage)

                        .putExtra("cerimage", bankCertificateImage)
                        .putExtra("merchantId", merchantId)

                        .putExtra("otherPhotos", additionalImages)
                        .putExtra("riskStatus", riskStatus)
                        .putExtra("isDeposit", isDeposit)
                        .putExtra("payProductNo", payProductNo)
                        .putExtra("merchantRemark", merchantRemark)
                        .putExtra("licenseStartDate", licenseStartDate)
                        .putExtra("licenseEndDate", licenseEndDate)
                        .putExtra("storeHeaderCopy", storeHeaderCopy)
                        .putExtra("shopPhoto", shopPhoto)
                        .putExtra("storeIndoorCopy", storeIndoorCopy)
                        .putExtra("isSameName",isSameName)
                        .putExtra("payeePromiseImage",payeePromiseImage)
                        .putExtra("payeeIDCardFrontImage",payeeIdCardFrontImage)
                        .putExtra("payeeIDCardBackImage",payeeIdCardBackImage)
                        .putExtra("payeeIDCardRegistDate",payeeIdCardRegistDate)
                        .putExtra("payeeIDCardEndDate",payeeIdCardEndDate)
                        .putExtra("payeePhoneNumber",payeePhoneNumber)
                        .putExtra("payeeCertNo",payeeCertNo)
                        .putExtra("payeeCertType",payeeCertType)
                        .putExtra("fromWhere","补充资料"),
                9);
    }

    /**
     * Reads salesman_id and the latest verifyStatus, then sets up the title-bar actions by
     * merchantType; the riskStatus block at the end applies to every type. userId has a null
     * default, and the merchantType.equals calls need a non-null extra.
     */
    private void setupRightButton(JSONObject obj) {

        String salesman_id = "";

        try {
            if (obj.has("salesman_id")) {
                salesman_id = obj.getString("salesman_id");
            }else{
                salesman_id = "";
            }
            if(obj.has("verifyStatus")){
                verifyStatus = obj.getString("verifyStatus");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        userId = PreferenceUtil.getEncryptedString(this, "review_user", 0, "user_id", null);

        // Type "0": the edit action appears only for the salesman who owns the merchant and opens
        // NewEditStoreDetailActivity with the type, id and riskStatus.
        if(merchantType.equals("0")){

            LogUtil.log("merchanttype == 0 时 userId："+userId);
            LogUtil.log("merchanttype == 0 时 salesman_id："+salesman_id);
            if(userId.equals(salesman_id)){
                LogUtil.log("merchanttype == 0 时 显示 编辑");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.edit));
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("跳转到 编辑页 第一页 111");
                        YoreMerchantDetailActivity.this.startActivity(new Intent(YoreMerchantDetailActivity.this, NewEditStoreDetailActivity.class)
                                            .putExtra("merchanttype", merchantType)
                                            .putExtra("merchantId", merchant.getIds())
                                            .putExtra("riskStatus", riskStatus));

                    }
                });
            }else{
                LogUtil.log("merchanttype == 0 时 不显示 编辑");
            }

        } else if (merchantType.equals("3")) {

            // Type "3": a resubmit action appears for the owning salesman when the status is R.
            // Its click stores change_status "Y" in the review_user preferences before opening the
            // same edit screen.
            if(userId.equals(salesman_id) && verifyStatus.equals("R")) {
                PreferenceUtil.getEncryptedString(this, "review_user", 0, "approve_permission", "");

                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(getString(R.string.reCommit));
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("跳转到 编辑页 第一页 222");
                        PreferenceUtil.putEncryptedString(YoreMerchantDetailActivity.this, "review_user", 0, "change_status", "Y");
                        YoreMerchantDetailActivity.this.startActivity(new Intent(YoreMerchantDetailActivity.this, NewEditStoreDetailActivity.class)
                                .putExtra("merchanttype", merchantType)
                                .putExtra("merchantId", merchant.getIds())
                                .putExtra("riskStatus", riskStatus));
                    }
                });
            }

        } else if (merchantType.equals("1")) {

            // Type "1": without a riskStatus the score row is hidden; with one, the label becomes
            // "check" and opens the score web page for this merchant.
            if ( riskStatus == null ) {
            	lsz_detail.setVisibility(View.GONE);
            } else {
                lszText.setText(getString(R.string.check));
                lszText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = WebViewActivity.getInstance(
                                YoreMerchantDetailActivity.this, "https://www.wallet-app.example/webapps/market-app/function/score/scoreView.html?merchantId=" + merchantId,
                                true, false);
                        YoreMerchantDetailActivity.this.startActivityForResult(intent, 0);
                    }
                });
            }

            // Type "1" also gets a more-menu on ivRight, offering machine management, marketing,
            // password reset and QR-code binding.
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setBackgroundResource(R.drawable.icon_info_more);
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Built only on the first tap, so each item's listener is attached once and
                    // the same popup is shown on every later tap.
                    if (popupMenu == null) {
                        popupMenu = new MorePopup(YoreMerchantDetailActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupMenu.getContentView().findViewById(R.id.tv_zero)
                                    .setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            LogUtil.log("跳转到 机具管理 界面 merchantId："+merchantId);
                                            YoreMerchantDetailActivity.this.startActivityForResult(
                                                    new Intent(YoreMerchantDetailActivity.this, YoreMachineManageActivity.class)
                                                            .putExtra("merchantId", merchantId)
                                                            .putExtra("name", merchantName)
                                                            .putExtra("bank_type", bankType), 0);

                                        }
                                    });

                        // Marketing entry: asks isHasMarketRecord with the "MARKETING" type. On
                        // "00" it dismisses the popup and opens AccurateMarketingActivity with
                        // recordId, which is empty when absent. Otherwise it toasts msg or the
                        // code, and a reply without msg ends in the catch.
                        popupMenu.getContentView().findViewById(R.id.tv_one)
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {

                                        if (!isAvailableNetWork(YoreMerchantDetailActivity.this)) {
                                            netWorkError();
                                            return;
                                        }
                                        showWaitDialog();

                                        NetApi.isHasMarketRecord(YoreMerchantDetailActivity.this, merchantId, "MARKETING", new AsyncHttpResponseHandler() {
                                            @Override
                                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                                hideWaitDialog();
                                                if (responseBody == null) return;

                                                String result = new String(responseBody);
                                                LogUtil.log("check----" + result);
                                                JSONObject obj;
                                                try {
                                                    obj = new JSONObject(result);
                                                    String resultCode = obj.getString("resultCode");
                                                    if ("00".equals(resultCode)) {
                                                        popupMenu.dismiss();
                                                        String recordId = "";
                                                        if (obj.has("recordId")) {
                                                            recordId = obj.getString("recordId");
                                                        }
                                                        startActivity(new Intent(YoreMerchantDetailActivity.this, AccurateMarketingActivity.class)
                                                                        .putExtra("merchantName", merchantName)
                                                                        .putExtra("recordId", recordId)
                                                                        .putExtra("merchantId", merchantId)
                                                        );
                                                    } else {
                                                        String message = obj.getString("msg");
                                                        if (StringUtil.isBlank(message)) {
                                                            showToast("返回的响应码：" + resultCode);
                                                        } else {
                                                            showToast(message);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                                hideWaitDialog();
                                                showToast("营销记录查询失败");
                                            }

                                        });
                                    }
                                });

                        // Password reset: blocked with a toast when verifyStatus is C. Otherwise a
                        // confirm dialog calls resetMerchantPwd, and on "00" it opens
                        // ReviewResultActivity with the "reset" extra.
                        popupMenu.getContentView().findViewById(R.id.tv_two)
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        popupMenu.dismiss();

                                        if ("C".equals(verifyStatus)) {
                                            showToast("商户已注销");
                                            return;
                                        }

                                        LogUtil.log("重置密码后原密码将失效 111");
                                        CommonDialog.showTitledDialog(YoreMerchantDetailActivity.this, "确定", "取消", "重置密码后原密码将失效，\n请慎重操作", "重置密码", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (!isAvailableNetWork(YoreMerchantDetailActivity.this)) {
                                                    netWorkError();
                                                    return;
                                                }
                                                showWaitDialog();
                                                NetApi.resetMerchantPwd(YoreMerchantDetailActivity.this, merchantId, new AsyncHttpResponseHandler() {
                                                    @Override
                                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                                                        hideWaitDialog();
                                                        if (responseBody == null)
                                                            return;
                                                        String result = new String(responseBody);
                                                        LogUtil.log("resetMerPwd----", result);
                                                        JSONObject obj;
                                                        try {
                                                            obj = new JSONObject(result);
                                                            String resultCode = obj.getString("resultCode");
                                                            if ("00".equals(resultCode)) {
                                                                startActivityForResult(new Intent(YoreMerchantDetailActivity.this, ReviewResultActivity.class).putExtra("reset", "reset"), 0);
                                                            } else if (obj.has("msg")) {
                                                                showToast(obj.getString("msg"));
                                                            } else {
                                                                showToast("返回的响应码" + resultCode);
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(int statusCode, Header[] headers,
                                                                          byte[] responseBody, Throwable error) {
                                                        hideWaitDialog();
                                                        if (responseBody != null)
                                                            showToast(new String(responseBody));
                                                    }

                                                });
                                            }
                                        }).show();
                                    }
                                });

                        // QR-code binding: stores the merchant name in preferences, then requests
                        // the first page of 20 codes. Any code leads to CodeListActivity and none
                        // leads to the scanner; a non-"00" reply does nothing visible.
                        popupMenu.getContentView().findViewById(R.id.tv_three)
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        popupMenu.dismiss();
                                        PreferenceUtil.putEncryptedString(YoreMerchantDetailActivity.this, "review_user", 0,
                                                "merchant_name", merchantName);

                                        if (!isAvailableNetWork(YoreMerchantDetailActivity.this)) {
                                            netWorkError();
                                            return;
                                        }
                                        showWaitDialog();
                                        NetApi.getCodeList(YoreMerchantDetailActivity.this, 1, 20, merchantId, null, new AsyncHttpResponseHandler() {
                                            @Override
                                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                                hideWaitDialog();
                                                if (responseBody == null)
                                                    return;
                                                String result = new String(responseBody);
                                                LogUtil.log("getCodeList----111" + result);
                                                JSONObject obj;
                                                try {
                                                    obj = new JSONObject(result);
                                                    String resultCode = obj.getString("resultCode");
                                                    if ("00".equals(resultCode)) {
                                                        String dataList = obj.getString("dataList");
                                                        if (dataList != null) {
                                                            List<Code> codeList = JSON.parseArray(dataList, Code.class);
                                                            if (codeList != null && codeList.size() > 0) {
                                                                LogUtil.log("跳转到 绑定成功 界面2");
                                                                YoreMerchantDetailActivity.this.startActivity(new Intent(YoreMerchantDetailActivity.this, CodeListActivity.class)
                                                                                .putExtra("merchantId", merchantId)
                                                                                .putExtra("name", merchantName));
                                                            } else {
                                                                Log.v("yore","绑定二维码 先走了这里？？");
                                                                YoreMerchantDetailActivity.this.startActivity(new Intent(YoreMerchantDetailActivity.this, CaptureActivity.class)
                                                                        .putExtra("merchantId", merchantId)
                                                                        .putExtra("name", merchantName));
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                                hideWaitDialog();
                                                if (responseBody != null)
                                                    showToast(new String(responseBody));
                                            }

                                        });
                                    }
                                });

                    }
                    // Anchors the popup at the tapped ivRight view.
                    popupMenu.showAtView(v);
                }
            });

        }

        // Applies to every merchantType after the branches above. F or U hides tvRight even if a
        // branch just made it visible, and the score link is set, replacing the type "1" listener
        // with an equivalent one.
        if (riskStatus != null) {
            if(riskStatus.equals("F") || riskStatus.equals("U")) {
                tvRight.setVisibility(View.GONE);
            }
            lszText.setText(getString(R.string.check));
            lszText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = WebViewActivity.getInstance(
                            YoreMerchantDetailActivity.this, "https://www.wallet-app.example/webapps/market-app/function/score/scoreView.html?merchantId=" + merchantId,
                            true, false);

                    YoreMerchantDetailActivity.this.startActivityForResult(intent, 0);
                }
            });

            // Switches the link to edit only for an approved merchant (P) whose salesman is the
            // viewer and whose riskStatus is S, F or P. The editor page receives the merchant id,
            // the viewer's user id and score type 3.
            if(verifyStatus != null && verifyStatus.equals("P") && userId.equals(salesman_id) &&
                    (riskStatus.equals("S") || riskStatus.equals("F") || riskStatus.equals("P"))) {
                lszText.setText(getString(R.string.edit));
                lszText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = WebViewActivity.getInstance(
                                YoreMerchantDetailActivity.this, "https://www.wallet-app.example/webapps/market-app/function/score/scoreEditor.html?merchantId=" + merchantId +"&salesmanId=" + userId +"&scoreType=3" ,
                                true, false);

                        YoreMerchantDetailActivity.this.startActivityForResult(intent, 0);
                    }
                });
            }
        }

    }

    /**
     * Entry point for the approve button; the whole check happens asynchronously in
     * requestLicenseAndIdData.
     */
    private void checkLicenseAndId() {
        LogUtil.log("yore checkLicenseAndID");
        requestLicenseAndIdData();
    }
    /**
     * Takes both numbers from the displayed TextViews, removing a label prefix if present, and
     * sends them together with merchantIds to ask whether other merchants use them.
     */
    private  void requestLicenseAndIdData(){

        LogUtil.log("yore requestLicenseAndIDData");
        String idCardNo = yore_legal_person_certificate_number.getText().toString().replace("身份证号：","");
        String license = yore_merchant_license_number.getText().toString().replace("执照号码：","");

        showWaitDialog();
        NetApi.yoreGetCheckLicenseAndIDInfo(this,idCardNo,license,merchantIds, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                if (bytes != null) {
                    try {
                        hideWaitDialog();
                        String result = new String(bytes);
                        LogUtil.log("applyByMerchantName----" + result);
                        JSONObject obj = new JSONObject(result);
                        // On "00", data is itself a JSON string, parsed into the FilterOptions
                        // holder. A missing flag counts as not repeated, and a missing list leaves
                        // that holder field untouched.
                        if (obj.getString("resultCode").equals("00")) {
                            String data = obj.getString("data");
                            LogUtil.log("applyByMerchantName----111 data:" + data);

                            JSONObject data_obj = new JSONObject(data);

                            checkLicenseAndIdModel = new FilterOptions();

                            boolean isIdCardNoRepeat = false;
                            if(data_obj.has("isIdCardNoRepeat")){
                                LogUtil.log("data_obj.has(isIdCardNoRepeat)");
                                isIdCardNoRepeat = data_obj.getBoolean("isIdCardNoRepeat");

                            }else{
                                LogUtil.log("!data_obj.has(isIdCardNoRepeat)");
                                isIdCardNoRepeat = false;
                            }
                            checkLicenseAndIdModel.setEnabled(isIdCardNoRepeat);



                            boolean isBusinessLicenseNoRepeat = false;
                            if(data_obj.has("isBusinessLicenseNoRepeat")){
                                LogUtil.log("data_obj.has(isBusinessLicenseNoRepeat)");
                                isBusinessLicenseNoRepeat = data_obj.getBoolean("isBusinessLicenseNoRepeat");

                            }else{
                                LogUtil.log("!data_obj.has(isBusinessLicenseNoRepeat)");
                                isBusinessLicenseNoRepeat = false;
                            }
                            checkLicenseAndIdModel.setSelected(isBusinessLicenseNoRepeat);

                            if(data_obj.has("idCardNoRepeatList")){
                                LogUtil.log("data_obj.has(idCardNoRepeatList)");


                                List<String> idCardNoRepeatList = new ArrayList<>();
                                JSONArray idCardNoList = data_obj.getJSONArray("idCardNoRepeatList");
                                for (int index = 0; index < idCardNoList.length(); index++) {
                                    String idCardNoString = idCardNoList.getString(index);
                                    idCardNoRepeatList.add(idCardNoString);
                                }
                                checkLicenseAndIdModel.setTags(idCardNoRepeatList);

                            }

                            if(data_obj.has("businessLicenseNoRepeatList")){
                                LogUtil.log("data_obj.has(businessLicenseNoRepeatList)");


                                List<String> businessLicenseNoRepeatList = new ArrayList<>();
                                JSONArray businessLicenseNoRepeatArray = data_obj.getJSONArray("businessLicenseNoRepeatList");
                                for (int index = 0; index < businessLicenseNoRepeatArray.length(); index++) {
                                    String businessLicenseNoRepeatString = businessLicenseNoRepeatArray.getString(index);
                                    businessLicenseNoRepeatList.add(businessLicenseNoRepeatString);
                                }
                                checkLicenseAndIdModel.setNames(businessLicenseNoRepeatList);

                            }

                            // Either kind of repeat shows the overlay; when neither is repeated,
                            // the flow goes straight to the approval-reason page.
                            if(checkLicenseAndIdModel.getEnabled() || checkLicenseAndIdModel.getSelected()){
                                showCheckLicenseAndIDView();

                            }else{
                                gotoReviewReasonOne();

                            }



                        } else {
                            // A non-"00" reply with msg only toasts and stays on the page without
                            // approving.
                            showToast(obj.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Any JSONException ends here, including a reply without resultCode or
                        // data, or a non-"00" reply without msg.
                        gotoReviewReasonOne();//解析出错时按通过处理
                    }

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes,
                                  Throwable throwable) {
                hideWaitDialog();
                // A failed request also continues to approval, after hiding the dialog.
                gotoReviewReasonOne();

            }
        });
    }

    /**
     * Shows the overlay and fills only the sections whose flag is true; each section builds its
     * rows from the holder set in the last check.
     */
    private void showCheckLicenseAndIDView(){
        LogUtil.log("1yore showCheckLicenseAndIDView");
        check_license_and_id_relativelayout.setVisibility(View.VISIBLE);

        LogUtil.log("checkLicenseAndIDModel.getIdCardNoRepeatList():"+checkLicenseAndIdModel.getTags());
        LogUtil.log("checkLicenseAndIDModel.getBusinessLicenseNoRepeatList():"+checkLicenseAndIdModel.getNames());

        if(checkLicenseAndIdModel.getEnabled()){
            showIdCardRepeatList();

        }
        if(checkLicenseAndIdModel.getSelected()){
            showBusinessLicenseRepeatList();
        }


    }

    /**
     * removeAllViews runs first so that repeated approve taps do not stack duplicate rows. Each
     * merchant in tags becomes one centred grey TextView at size 12 (scaled pixels) with 10-pixel
     * top and bottom margins.
     */
    private void showIdCardRepeatList(){

        check_license_and_id_scrollview_id_linearlayout.setVisibility(View.VISIBLE);
        check_license_and_id_scrollview_id_items_linearlayout.removeAllViews();
        for(int index = 0;index<checkLicenseAndIdModel.getTags().size();index++){
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,10,0,10);
            textView.setLayoutParams(params);
            textView.setTextColor(Color.parseColor("#9F9F9F"));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            String merchantName = checkLicenseAndIdModel.getTags().get(index);
            LogUtil.log("当前商户名称："+merchantName);
            textView.setText(merchantName);
            check_license_and_id_scrollview_id_items_linearlayout.addView(textView);
        }

    }

    /**
     * Same row building as the ID-card list, driven by names, the merchants sharing the licence
     * number.
     */
    private void showBusinessLicenseRepeatList(){
        check_license_and_id_scrollview_license_linearlayout.setVisibility(View.VISIBLE);
        check_license_and_id_scrollview_license_items_linearlayout.removeAllViews();
        for(int index = 0;index<checkLicenseAndIdModel.getNames().size();index++){
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,10,0,10);
            textView.setLayoutParams(params);
            textView.setTextColor(Color.parseColor("#9F9F9F"));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            String merchantName = checkLicenseAndIdModel.getNames().get(index);
            LogUtil.log("当前商户名称："+merchantName);
            textView.setText(merchantName);
            check_license_and_id_scrollview_license_items_linearlayout.addView(textView);
        }
    }

    /**
     * reviewStatus "1" is the approval path. It is reached from the overlay's confirm button, from
     * a check with no duplicates, from a parse error and from a failed request.
     */
    private void gotoReviewReasonOne(){
        startActivity(new Intent(this, ReviewReasonActivity.class).putExtra("ids", merchant.getIds()).putExtra("reviewStatus", "1"));
    }
}
