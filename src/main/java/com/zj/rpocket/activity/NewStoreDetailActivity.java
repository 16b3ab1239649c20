/*
 * Shows one merchant's store detail page. It reads the merchant object and flags from the
 * launching intent, fetches the full record with NetApi.getMerchantInfo, and fills labels, a
 * certificate photo grid, an extra-photo grid and the approval history from the JSON reply. That
 * reply is parsed three times in a fixed order: showMerchantInfo draws the page and sets
 * currentStoreAttr, merchantIndustry and reviewStatus; getDefaultValues copies raw values into
 * fields; checkPayeeUpdateButton then reads storeAttr from the second step. Those fields are the
 * state handed to the edit, certificate-update, rating, review and more-menu screens, and
 * onActivityResult writes values from the edit screen back into them. Approval first asks the
 * server for other merchants that share the ID card or license number, and lists them in an
 * overlay before the reason screen opens.
 */
package com.zj.rpocket.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.AddRedIcon.YoreUpgradeIDCardActivity;
import com.zj.rpocket.activity.Yore.AddRedIcon.YoreUpgradeLicenseActivity;
import com.zj.rpocket.activity.Yore.MachineManage.YoreMachineManageActivity;
import com.zj.rpocket.activity.Yore.model.FilterOptions;
import com.zj.rpocket.adapter.RegisterPhotoAdapter;
import com.zj.rpocket.adapter.PhotoGridAdapter;
import com.zj.rpocket.adapter.ApproveAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Approve;
import com.zj.rpocket.model.Code;
import com.zj.rpocket.model.RegisterImage;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.qrcode.CaptureActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.WrapContentGridView;
import com.zj.rpocket.widget.MorePopup;

import cz.msebera.android.httpclient.Header;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewStoreDetailActivity extends BaseActivity {
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_simple_name)
    TextView simpleName;
    @BindView(R.id.tv_address)
    TextView address;
    @BindView(R.id.tv_classification)
    TextView classification;
    @BindView(R.id.tv_attr)
    TextView attr;
    @BindView(R.id.tv_owner_)
    TextView owern_;
    @BindView(R.id.tv_owner)
    TextView owner;
    @BindView(R.id.tv_phone)
    TextView phone;
    @BindView(R.id.tv_id_card)
    TextView idCard;// 身份证号
    @BindView(R.id.tv_license_num)
    TextView licenseNum;//执照号码
    @BindView(R.id.tv_license_type)
    TextView licenseType;//执照类型
    @BindView(R.id.tv_email)
    TextView email;//电子邮箱 | 微信号
    @BindView(R.id.tv_bank)
    TextView bank;//开户银行
    @BindView(R.id.tv_registered_capital)
    TextView registeredCapital;//注册资本
    @BindView(R.id.tv_duration_of_license)
    TextView tvDurationOfLicense;//执照期限
    @BindView(R.id.tv_bank_card_num)
    TextView bankCardNum;//收款卡号
    @BindView(R.id.tv_bank_branch)
    TextView bankBranch;//开户支行
    @BindView(R.id.tv_account_type)
    TextView accountType;//账户类型
    @BindView(R.id.tv_cal_way)
    TextView calWay;//计价方式
    @BindView(R.id.tv_saleMan)//客户经理
            TextView saleMan;
    @BindView(R.id.tv_saleMan_phone)
    TextView saleManPhone;//客户经理手机号
    @BindView(R.id.rcv_review_process)
    RecyclerView reviewProcessList;//审核进度
    /**
     * Adapter for the extra-photo grid. showMerchantInfo creates a new one each time the reply
     * carries a non-blank additional value, and leaves it as it was otherwise.
     */
    PhotoGridAdapter otherPhotoAdapter;
    @BindView(R.id.rest_grid)
    WrapContentGridView restGrid;//其他照片
    @BindView(R.id.tv_register_capital)
    TextView tvRegisterCapital;//注册资本
    @BindView(R.id.tv_submchid)
    TextView tvSubmchid;//子商户号
    /**
     * Adapter for the certificate grid, built from registerImages, cosUploader, reviewStatus and
     * the stored payment value. It is recreated on every load, after reviewStatus has been settled
     * for that load.
     */
    RegisterPhotoAdapter photoAdapter;//证件
    /**
     * Shared by the photo adapter and the grid click handler. The handler turns it into the URL
     * list for the big-photo screen, so grid positions and list indexes must stay in step. It is
     * cleared and refilled on each load.
     */
    List<RegisterImage> registerImages = new ArrayList<>();
    /**
     * Configured once in initViews with the private bucket, then handed to each new
     * RegisterPhotoAdapter.
     */
    CosClientManager cosUploader;
    /**
     * Starts true, so the first photo success or failure scrolls the page to the top. The first
     * such callback clears it and nothing sets it back, so later loads and refreshes leave the
     * scroll position alone.
     */
    boolean needScrollToTop = true;
    /**
     * Created on the first tap of ivRight when merchantType is 1 and reused after that, so its
     * item listeners are attached only once.
     */
    MorePopup moreMenu;
    @BindView(R.id.photo_grid)
    WrapContentGridView photoGrid;
    @BindView(R.id.rl_review)
    LinearLayout reviewLayout;
    @BindView(R.id.iv_review_status)
    ImageView status;
    @BindView(R.id.ll_review_process)
    LinearLayout rlReviewProcess;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_rest)
    LinearLayout llRest;
    /**
     * Required intent extra: initViews calls getIds on it straight away. Its getIds and
     * getVerifyStatus values feed the requests and the review badge.
     */
    ReviewedMerchant merchant;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.lsz_detail)
    RelativeLayout lsz_detail;
    @BindView(R.id.lsz_text)
    TextView lszText;
    @BindView(R.id.card_time)
    TextView cardTime;
    @BindView(R.id.yore_license_validity)//营业执照
            TextView yore_license_validity;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;//是否开通资金存管

    @BindView(R.id.merchantRemark_textView)
    TextView merchantRemark_textView;//备注信息
    @BindView(R.id.merchantRemark_layout)
    LinearLayout merchantRemark_layout;//备注信息 的 布局
    @BindView(R.id.yore_payee_update_textview)
    TextView yore_payee_update_textview;//补充收款人信息按钮

    @BindView(R.id.yore_upgrade_license_TextView)//更新证件按钮
            TextView yore_upgrade_license_TextView;
    @BindView(R.id.yore_upgrade_IDCard_TextView)//更新证件按钮
            TextView yore_upgrade_IDCard_TextView;

    /**
     * merchantId and userId feed the requests and the owner checks; payment is the stored value
     * read at start. merchantType and riskStatus come from the intent and pick the branches in
     * showMerchantInfo. serverReviewStatus comes from the reply, while reviewStatus comes from
     * merchant, or is forced to P when merchantType is 1.
     */
    String merchantId, userId, payment, merchantType, serverReviewStatus, riskStatus, reviewStatus, reason;
    /**
     * Rebuilt in showMerchantInfo when approveList is present and merchantType is not 1.
     */
    ApproveAdapter approveAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_detail_new;
    }

    @Override
    protected int getTitleResId() {
        return R.string.branch_detail;
    }

    /**
     * Returns 0. tvRight and ivRight are set up in code in showMerchantInfo instead, depending on
     * merchantType.
     */
    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Reads the stored payment and user_id, takes the merchant and its flags from the intent,
     * prepares the list and the uploader, then starts the detail request. The request is
     * asynchronous: its loopj handler is created here on the UI thread, so the reply is delivered
     * there after initViews returns. That is why the listeners and isHidePayeeUpdateUI set further
     * down are already in place when the reply is handled.
     */
    @Override
    protected void initViews() {

        LogUtil.log("来到 店铺详情 界面");
        //获取缓存用户信息
        payment = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE,
                "payment", null);

        // Compared with salesman_id from the reply to decide whether the current user may edit,
        // resubmit or edit the rating. The code calls equals on it, so user_id has to be stored
        // before this page opens.
        userId = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "user_id", null);

        // Cast from the serializable extra. The getIds call below needs it, so callers must pass
        // it.
        merchant = (ReviewedMerchant) getIntent().getSerializableExtra("merchant");
        // Selects the layout branches. 3 reads the review status and allows resubmit, 1 forces
        // reviewStatus to P and shows the more menu, and every other value, including 0, shows
        // reviewLayout; 0 also allows editing. It must be non-null, since showMerchantInfo calls
        // equals on it.
        merchantType = getIntent().getStringExtra("merchanttype");

        // Null when the extra is absent. Null versus non-null selects between the two rating-row
        // branches in showMerchantInfo.
        riskStatus = getIntent().getStringExtra("riskStatus");

        LogUtil.log("merchanttype" + merchantType);

        // Same value as merchant.getIds(). It is the key for the detail, marketing, password and
        // code requests, and is passed to the rating and machine screens.
        merchantId = merchant.getIds();
        reason = getIntent().getStringExtra("reason");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        reviewProcessList.setLayoutManager(manager);
        // Nested scrolling is turned off so the review list does not scroll separately inside the
        // outer ScrollView.
        reviewProcessList.setNestedScrollingEnabled(false);

        cosUploader = CosClientManager.getInstance();
        // The bucket field is assigned before init is called, and this object is later passed to
        // every RegisterPhotoAdapter built in showMerchantInfo.
        cosUploader.bucket = AppConstants.PRIVATE_BUCKET;
        cosUploader.init(getApplicationContext());
        // Fires the detail request. If the network is down it only shows the error, and nothing is
        // loaded until a refresh broadcast arrives.
        loadMerchantInfo();

        // Both receivers are registered with the in-process LocalBroadcastManager and removed
        // again in onDestroy. The finish action closes this page and the refresh action reloads
        // it.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter("action.finish.detail.activity"));
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("action.refresh.review.detail"));

        // Wires the duplicate-check overlay's cancel and confirm buttons before any approve tap
        // can show the overlay.
        initCheckLicenseAndIDView();


        // Sets the listeners of the two certificate-update buttons and copies the merchant id into
        // merchantIds. The lines after it read isHidePayeeUpdateUI and set the payee button's
        // listener, both before the reply can reach checkPayeeUpdateButton.
        initUpgradeButtons();
        /** 是否隐藏 补充收款人信息 按钮*/
        isHidePayeeUpdateUI = getIntent().getStringExtra("isHidePayeeUpdateUI");
        //补充收款人信息 按钮
        initPayeeUpdateButton();
    }

    //补充收款人信息 按钮
    private void initPayeeUpdateButton() {
        // A tap opens the second edit screen with the values collected by getDefaultValues.
        // Whether the button is visible is decided in checkPayeeUpdateButton.
        yore_payee_update_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSecondEditActivity();
            }
        });
    }

    /**
     * The payee fields below are filled by getDefaultValues from the reply and forwarded unchanged
     * to the edit screen; isSameName is also read by checkPayeeUpdateButton. Each one keeps its
     * earlier value, null at first, when its key is missing.
     */
    String isSameName;//是否本人名下账户
    String payeePromiseImage;//收款人承诺书的url
    String payeeIdCardFrontImage;//收款人身份证正面照片
    String payeeIdCardBackImage;//收款人身份证反面照片
    String payeeIdCardRegistDate;//收款人证件签发日期
    String payeeIdCardEndDate;//收款人证件有效截止日期
    String payeePhoneNumber;//收款人手机号
    /**
     * Starts empty but is overwritten in initViews with the intent extra, which makes it null when
     * that extra is absent. Null and empty both allow the payee button; any other value hides it.
     */
    String isHidePayeeUpdateUI = "";//是否隐藏 补充收款人信息 按钮

    /**
     * Runs after getDefaultValues and reads the storeAttr it set. The button is hidden first, so a
     * reload decides again from scratch.
     */
    private void checkPayeeUpdateButton(JSONObject result) {

        LogUtil.log("判断是否显示 补充资料> 按钮 门店属性 storeAttrTxt:" + storeAttr);

        /**
         * 判断是否显示 补充收款人信息> 按钮
         */
        yore_payee_update_textview.setVisibility(View.GONE);
        try {
            // When the key is absent, isSameName keeps the value getDefaultValues just set from
            // the same reply.
            if (result.has("isSameName")) {//是否本人名下账号	1：是；2：否，非本人名下账户
                isSameName = result.getString("isSameName");
            }
            LogUtil.log("判断是否显示 补充资料> 按钮 isSameName:" + isSameName);

            LogUtil.log("判断是否显示 补充资料> 按钮 isHidePayeeUpdateUI:" + isHidePayeeUpdateUI);

            // All three conditions must hold. Example: storeAttr 小微商户, isSameName "2" and no hide
            // extra show the button; the same store with isSameName "1", or an enterprise store,
            // keeps it hidden. If getDefaultValues stopped early on a missing key, storeAttr can
            // still be null, and then the button stays hidden.
            if (("个体工商户".equals(storeAttr) || "小微商户".equals(storeAttr))
                    && "2".equals(isSameName) &&
                    (isHidePayeeUpdateUI == null || isHidePayeeUpdateUI.length() == 0)) {
                /**
                 * 非本人账号、个体、小微； 则 显示 补充收款人按钮
                 */
                yore_payee_update_textview.setVisibility(View.VISIBLE);
                LogUtil.log("显示 补充资料> 按钮");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults forwarded to the edit screen. isCooperative is never changed here; discount is
     * replaced from the reply; isDeposit comes from the reply and from the edit screen's result;
     * merchantIds is set from the merchant object in initUpgradeButtons.
     */
    String isCooperative = "0",//是否是百度行业商户合作伙伴：1-是；0-否
            discount = "1",//计价方式
            isDeposit = "",//是否开通资金托管：true-是；false-否
            merchantIds = "";
    String emptyText = "";

    /**
     * Derived from legalCertType in getDefaultValues, falling back to the ID-card text when that
     * value is blank.
     */
    String credentialsTxt;//证件类型 身份证、港澳通行证、护照
    String storeName, simpleNameText, province, city, district, addressText;//门店全称、简称、省市区、详细地址
    String storeClassification, storeAttr, realName, phoneText, idCardText, emailText;
    String bankNumText, bankTypeText, calWayText, saleManText, saleManPhoneText, contactName, bankId, calWayId;
    /**
     * bankImgFilePath, cateLicenseFilePath and storeFilePath are filled from the edit screen's
     * result in onActivityResult, so a second trip to that screen starts with them.
     */
    String aptitudeTip, idCardFile1Path, idCardFile2Path, bankImgFilePath, busiLicenseFilePath,
            cateLicenseFilePath, storeFilePath;//图片路径
    /**
     * Stays -1 until the edit screen returns account_type_i. onActivityResult also uses -1 as the
     * default for that key.
     */
    int accountTypeIndex = -1;//账户类型 位置值
    String licenseNumText, licenseTypeText, bankBranchText, bankPermitsPath, registerCapital, beginTime, endTime,
            instOutCode;
    String accountTypeText;//账户类型
    /**
     * Parsed from account_type in getDefaultValues. As an int field it holds 0 when that key is
     * missing or blank.
     */
    int accountTypeCode;//账户类型 0：银行卡，1：存折，2：对公账户
    /**
     * storeAttrNext copies storeAttr in getDefaultValues and is overwritten by the edit screen's
     * result. The other Next fields are forwarded as they stand.
     */
    String bankNameNext, bankName, bankNumNext, contactNameNext, storeAttrNext;
    String idCardImage, idCardOppositeImage, bankImage, aptitudeImage, shopImage, bankCertificateImage, otherPhotos;
    String payProductNo, merchantRemark, licenseStartDate, licenseEndDate;
    String storeHeaderCopy, shopPhoto, storeIndoorCopy;//门店抬头照、门店照片、门店内视图
    String currentStoreAttr, merchantName;//门店属性、商户名称
    /**
     * Caption of the license photo in the certificate grid. showMerchantInfo changes it from
     * business_license_type before the grid is built; an unknown code keeps the previous caption.
     */
    String licenseTypeName = "营业执照";//执照类型名称

    //获取默认值
    private void getDefaultValues(JSONObject result) {

        // Copies the reply into the fields that goToSecondEditActivity forwards and shows nothing
        // itself. It runs after showMerchantInfo on the same reply, so its storeAttr matches the
        // currentStoreAttr used for display.
        LogUtil.log("devGetDefaultValues -- ");

        // Keys read with getString and no has check are required: legalCertType, name, nike_name,
        // the address parts, mertype, attribute, contacts, phone, identity_card, bank_num,
        // bank_type, salesman, bank_acc and the image keys. A missing one throws, the catch only
        // prints the error, and every field after that point keeps its old value.
        try {
            String legalCertType = result.getString("legalCertType");//法人证件类型
            // A blank value falls back to the ID-card text. A non-blank value other than ID_CARD,
            // PASSPORT or HK_MMACAO_CERT leaves credentialsTxt unchanged, which is null on the
            // first load.
            if (!StringUtil.isBlank(legalCertType)) {
                if (legalCertType.equals("ID_CARD")) {
                    credentialsTxt = "身份证";
                } else if (legalCertType.equals("PASSPORT")) {
                    credentialsTxt = "护照";
                } else if (legalCertType.equals("HK_MMACAO_CERT")) {
                    credentialsTxt = "港澳通行证";
                }
            } else {
                credentialsTxt = "身份证";
            }
            LogUtil.log("devGetDefaultValues -- credentialsTxt：" + credentialsTxt);

            //门店全称
            storeName = result.getString("name");
            //门店简称
            simpleNameText = result.getString("nike_name");
            province = result.getString("province");
            city = result.getString("city");
            district = result.getString("area");
            //详细地址
            addressText = result.getString("addr");
            //门店分类
            storeClassification = result.getString("mertype");
            //门店属性
            storeAttr = result.getString("attribute");
            LogUtil.log("devGetDefaultValues -- storeAttrTxt：" + storeAttr);
            //法人姓名
            realName = result.getString("contacts");

            //法人手机号
            byte[] phoneBytes = Base64.decode(result.getString("phone"), Base64.DEFAULT);
            // phone, identity_card and bank_num arrive Base64-encoded. Each is decoded to bytes
            // and turned into a String with the platform default charset, which is UTF-8 on
            // Android.
            phoneText = new String(phoneBytes);
            LogUtil.log("devGetDefaultValues -- phoneTxt：" + phoneText);

            //法人身份证号
            byte[] idCardByte = Base64.decode(result.getString("identity_card"), Base64.DEFAULT);
            idCardText = new String(idCardByte);
            LogUtil.log("devGetDefaultValues -- idCardTxt：" + idCardText);

            // 个体、小微取微信号，其他取邮箱
            if (result.has("wx_no") && result.has("email")) {
                // Applies only when both keys are present. 个体工商户 and 小微商户 take wx_no into
                // emailText, and every other attribute takes email. If either key is missing,
                // emailText keeps its earlier value.
                if (storeAttr.equals("个体工商户") || storeAttr.equals("小微商户")) {
                    emailText = result.getString("wx_no");
                    LogUtil.log("devGetDefaultValues 取的 wx_no");
                } else {
                    emailText = result.getString("email");
                    LogUtil.log("devGetDefaultValues 取的 email");
                }
            }
            LogUtil.log("devGetDefaultValues -- emailTxt：" + emailText);

            //收款账号
            byte[] accountByte = Base64.decode(result.getString("bank_num"), Base64.DEFAULT);
            bankNumText = new String(accountByte);
            LogUtil.log("devGetDefaultValues -- bankNumTxt：" + bankNumText);
            //开户银行
            bankTypeText = result.getString("bank_type");
            calWayText = "";//计价方式
            //客户经理
            saleManText = result.getString("salesman");
            //客户经理手机号
            if (result.has("customer_manager_phone")) {
                saleManPhoneText = result.getString("customer_manager_phone");
            }
            LogUtil.log("devGetDefaultValues -- etSalePhoneTxt：" + saleManPhoneText);
            //开户人
            contactName = result.getString("bank_acc");


            //root_bank_id
            bankId = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE,
                    "root_bank_id", "");
            // calWayId is always null here. bankId, read just above, comes from the stored
            // root_bank_id with an empty default, not from the reply.
            calWayId = null;
            //营业执照编号
            if (result.has("business_license_num")) {
                // The has-guarded keys from here on are optional. A missing one leaves its field
                // at whatever the previous load or the edit screen's result put there, rather than
                // clearing it.
                licenseNumText = result.getString("business_license_num");
            }
            //营业执照类型
            if (result.has("business_license_type")) {
                licenseTypeText = result.getString("business_license_type");
            }
            //开户支行
            if (result.has("bank_branch")) {
                bankBranchText = result.getString("bank_branch");
            }
            // discount starts at "1.00" and is replaced only when the reply has a discount key.
            discount = "1.00";//计价方式
            if (result.has("discount")) {
                discount = result.getString("discount");
            }
            //注册资本
            if (result.has("regist_amount")) {
                registerCapital = result.getString("regist_amount");
            }

            //执照期限-开始
            if (result.has("registerDate")) {
                beginTime = result.getString("registerDate");
            }
            //执照期限-结束
            if (result.has("deadline")) {
                endTime = result.getString("deadline");
            }
            //支付账户	0：银行卡，1：存折，2：对公账户
            if (result.has("account_type")) {
                String accountTypeTxt = result.getString("account_type");
                if (!StringUtil.isBlank(accountTypeTxt)) {
                    // Example: account_type "2" gives accountTypeCode 2 and the 对公账户 text. "5"
                    // sets the code to 5 but leaves accountTypeText unchanged, and a blank value
                    // changes neither.
                    accountTypeCode = Integer.parseInt(accountTypeTxt);
                    if (accountTypeCode == 0) {
                        accountTypeText = "银行卡";
                    } else if (accountTypeCode == 1) {
                        accountTypeText = "存折";
                    } else if (accountTypeCode == 2) {
                        accountTypeText = "对公账户";
                    }
                }
            }
            // storeAttrNext is seeded from the reply here. The edit screen's result can later
            // replace it with its own storeAttr extra.
            storeAttrNext = storeAttr;

            //身份证正面照
            idCardImage = result.getString("id_card_image");
            //身份证反面照
            idCardOppositeImage = result.getString("id_card_opposite_image");
            //银行卡照
            bankImage = result.getString("bank_image");
            //营业执照或特殊资金审批文件
            aptitudeImage = result.getString("aptitude_image");
            //门店照片
            shopImage = result.getString("shopimage");
            //开户行机构代码证
            bankCertificateImage = result.getString("bank_certificate_image");
            /**
             * 其他资料
             */
            if (result.has("additional")) {
                // additional is the comma-separated URL list of extra photos. It is forwarded
                // unsplit as otherPhotos.
                otherPhotos = result.getString("additional");
            }
            //是否开通资金托管
            if (result.has("is_deposit")) {
                isDeposit = result.getString("is_deposit");
            }

            //产品类型
            if (result.has("payProductNo")) {
                payProductNo = result.getString("payProductNo");
            }
            //备注信息
            if (result.has("merchantRemark")) {
                merchantRemark = result.getString("merchantRemark");
            }
            if (result.has("storeHeaderCopy")) {//门店抬头照
                storeHeaderCopy = result.getString("storeHeaderCopy");
            }
            if (result.has("shopPhoto")) {//门店照片
                shopPhoto = result.getString("shopPhoto");
            }
            if (result.has("storeIndoorCopy")) {//门店内视图
                storeIndoorCopy = result.getString("storeIndoorCopy");
            }
            /* 收款人相关字段 */
            if (result.has("isSameName")) {//是否本人名下账号
                // The same key is read again in checkPayeeUpdateButton. "2", together with an
                // individual or small-merchant attribute, makes the payee button visible there.
                isSameName = result.getString("isSameName");
            }
            LogUtil.log("devGetDefaultValues -- isSameName：" + isSameName);
            if (result.has("payeePromiseBook")) {//收款人承诺书
                payeePromiseImage = result.getString("payeePromiseBook");
            }
            LogUtil.log("devGetDefaultValues -- payeePromiseBook：" + payeePromiseImage);
            if (result.has("idCardCopy")) {//收款人 (身份证) 正面照片
                payeeIdCardFrontImage = result.getString("idCardCopy");
            }
            LogUtil.log("devGetDefaultValues -- idCardCopy：" + payeeIdCardFrontImage);
            if (result.has("idCardNational")) {//收款人(身份证) 反面照片
                payeeIdCardBackImage = result.getString("idCardNational");
            }
            LogUtil.log("devGetDefaultValues -- idCardNational：" + payeeIdCardBackImage);
            if (result.has("payeeCertRegisterDate")) {//收款人证件签发日期
                payeeIdCardRegistDate = result.getString("payeeCertRegisterDate");
            }
            LogUtil.log("devGetDefaultValues -- payeeCertRegisterDate：" + payeeIdCardRegistDate);
            if (result.has("payeeCertExpireDate")) {//收款人证件有效截止日期
                payeeIdCardEndDate = result.getString("payeeCertExpireDate");
            }
            LogUtil.log("devGetDefaultValues -- payeeCertExpireDate：" + payeeIdCardEndDate);
            if (result.has("payeeMobile")) {//收款人手机号
                payeePhoneNumber = result.getString("payeeMobile");
            }
            LogUtil.log("devGetDefaultValues -- payeeMobile：" + payeePhoneNumber);

            if (result.has("payeeCertNo")) {//收款人证件号码
                payeeCertNo = result.getString("payeeCertNo");
            }
            LogUtil.log("devGetDefaultValues -- payeeCertNo：" + payeeCertNo);

            if (result.has("payeeCertType")) {//收款人证件类型
                payeeCertType = result.getString("payeeCertType");
            }
            LogUtil.log("devGetDefaultValues -- payeeCertType：" + payeeCertType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Filled from payeeCertType and payeeCertNo in getDefaultValues and forwarded with the other
     * payee fields.
     */
    String payeeCertType;//收款人证件类型
    String payeeCertNo;//收款人证件号码

    /**
     * Opens NewNextEditMerchantInfoActivity with a snapshot of the fields set by getDefaultValues,
     * showMerchantInfo (merchantIndustry) and earlier edit results, tagged with fromWhere 补充资料.
     * The extras are read at tap time. Here only checkPayeeUpdateButton makes the button visible,
     * and it runs after the reply.
     */
    private void goToSecondEditActivity() {
        LogUtil.log("补充资料 按钮点击 跳转到 goToSecondEditActivity");

        // onActivityResult matches request code 9 and copies the returned paths, account and store
        // values back into these fields, so the next launch carries them. Some keys differ on the
        // way back: tvAccoutTypeNext goes out and tvAccoutType comes in.
        startActivityForResult(new Intent(this, NewNextEditMerchantInfoActivity.class).putExtra("credentialsTxt", credentialsTxt)//证件类型 身份证、港澳通行证、护照
                .putExtra("storeName", storeName)//商户名称
                .putExtra("simpleName", simpleNameText)//商户简称
                .putExtra("province", province)//省份
                .putExtra("city", city)//城市
                .putExtra("district", district)//区
                .putExtra("address", addressText)//详细地址
                .putExtra("storeClassification", storeClassification)//门店分类
                .putExtra("storeAttr", storeAttr)//门店属性
                .putExtra("realName", realName)//法人姓名
                .putExtra("phone", phoneText)//法人电话
                .putExtra("idCard", idCardText)//法人证件号
                .putExtra("email", emailText)
                .putExtra("bankNum", bankNumText)//收款账号
                .putExtra("bankName", bankTypeText)//银行id
                .putExtra("calWay", calWayText)//计价方式
                .putExtra("saleMan", saleManText)//客户经理
                .putExtra("saleManPhone", saleManPhoneText)//客户经理手机号
                .putExtra("contactName", contactName)//开户人
                .putExtra("bankId", bankId)
                .putExtra("merchant_industry", merchantIndustry)
                .putExtra("calWayId", calWayId)
                .putExtra("aptitudeTip", aptitudeTip)
                .putExtra("idCardFile1Path", idCardFile1Path)//身份证正面图片路径
                .putExtra("idCardFile2Path", idCardFile2Path)//身份证反面图片路径
                .putExtra("bankImgFilePath", bankImgFilePath)//银行卡图片路径
                .putExtra("busiLicenseFilePath", busiLicenseFilePath)//营业执照等图片路径
                .putExtra("cateLicenseFilePath", cateLicenseFilePath)//类目资质图片路径
                .putExtra("storeFilePath", storeFilePath)//门店照片路径
                .putExtra("payment", payment)
                .putExtra("accountType", accountTypeIndex)//账户类型
                .putExtra("licenseNum", licenseNumText)//营业执照编号
                .putExtra("licenseType", licenseTypeText)//营业执照类型
                .putExtra("isCooperative", isCooperative)//是否是百度行业合作商户
                .putExtra("bankBranch", bankBranchText)//开户支行
                .putExtra("bankPermitsPath", bankPermitsPath)//开户许可证
                .putExtra("discount", discount)//计价方式
                .putExtra("registerCapital", registerCapital)//注册资本
                .putExtra("beginTime", beginTime)//执照开始时间
                .putExtra("endTime", endTime)//执照结束时间
                .putExtra("instOutCode", instOutCode)//组织机构号
                .putExtra("tvAccoutTypeNext", accountTypeText)//账户类型
                .putExtra("account_type_i_Next", accountTypeCode)//账户类型
                .putExtra("bankNameNext", bankNameNext)//开户银行
                .putExtra("bankNumNext", bankNumNext)//银行账号
                .putExtra("contactNameNext", contactNameNext)//开户人
                .putExtra("storeAttrNext", storeAttrNext)//门店属性
                .putExtra("idcard", idCardImage)
                .putExtra("idcard_opposite", idCardOppositeImage)
                .putExtra("bankPath", bankImage)
                .putExtra("merchant", merchant)
                .putExtra("aptitude", aptitudeImage)
                .putExtra("shop", shopImage)
                .putExtra("cerimage", bankCertificateImage)
                .putExtra("merchantId", merchantId)
                .putExtra("otherPhotos", otherPhotos)
                .putExtra("riskStatus", riskStatus)
                .putExtra("isDeposit", isDeposit)//是否开通资金托管
                .putExtra("payProductNo", payProductNo)//产品类型
                .putExtra("merchantRemark", merchantRemark)//备注信息

                .putExtra("licenseStartDate", licenseStartDate)//执照开始时间
                .putExtra("licenseEndDate", licenseEndDate)//执照结束时间

                .putExtra("storeHeaderCopy", storeHeaderCopy)//门店抬头照
                .putExtra("shopPhoto", shopPhoto)//门店照片
                .putExtra("storeIndoorCopy", storeIndoorCopy)//门店内视图

                .putExtra("isSameName", isSameName)//是否本人名下账户
                .putExtra("payeePromiseImage", payeePromiseImage)//收款人承诺书的url
                .putExtra("payeeIDCardFrontImage", payeeIdCardFrontImage)//收款人身份证正面照片
                .putExtra("payeeIDCardBackImage", payeeIdCardBackImage)//收款人身份证反面照片
                .putExtra("payeeIDCardRegistDate", payeeIdCardRegistDate)//收款人证件签发日期
                .putExtra("payeeIDCardEndDate", payeeIdCardEndDate)//收款人证件有效截止日期
                .putExtra("payeePhoneNumber", payeePhoneNumber)//收款人手机号
                .putExtra("payeeCertNo", payeeCertNo)//收款人证件号
                .putExtra("payeeCertType", payeeCertType)//收款人证件类型
                .putExtra("fromWhere", "补充资料")//来源

                , 9);
    }

    /**
     * Both update buttons use request code 1111. Their visibility is decided later in
     * showMerchantInfo from the expiry texts.
     */
    private void initUpgradeButtons() {
        /**
         * 更新证件 按钮
         */
        yore_upgrade_license_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUpgradeLicense();
            }
        });

        yore_upgrade_IDCard_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUpgradeIDCard();
            }
        });

        // merchantIds stays empty when getIds is null or empty. It is the id value sent by the
        // duplicate check in requestLicenseAndIDData.
        if (merchant.getIds() != null && merchant.getIds().length() > 0) {
            merchantIds = merchant.getIds();
        }
    }

    /**
     * 更新证件
     */
    private void toUpgradeLicense() {
        // currentStoreAttr and merchantName are set by showMerchantInfo, so a tap before the reply
        // arrives sends null for both.
        Intent intent = new Intent(this, YoreUpgradeLicenseActivity.class);
        intent.putExtra("ids", merchant.getIds());//merchantId
        intent.putExtra("attr_s", currentStoreAttr);//门店属性
        intent.putExtra("merchantName", merchantName);
        startActivityForResult(intent, 1111);
    }

    /**
     * 更新身份证件
     */
    private void toUpgradeIDCard() {
        // Only the ids are sent for the ID-card update, unlike the license update, which also
        // sends the attribute and the name.
        Intent intent = new Intent(this, YoreUpgradeIDCardActivity.class);
        intent.putExtra("ids", merchant.getIds());//merchantId
        startActivityForResult(intent, 1111);
    }

    /**
     * 更新证件完成 回到 店铺详情 页
     */

    private void onCertificateUpdated() {
        // Called from onActivityResult for request code 1111, whichever of the two update screens
        // returned and whatever its result code.
        LogUtil.log("更新证件完成 回到 店铺详情 页 刷新页面");
    }

    /**
     * Formats an epoch-millisecond timestamp as yyyy-MM-dd. SimpleDateFormat uses the device's
     * default time zone, so the same timestamp can show a different day on devices in different
     * zones. A new formatter is built on each call.
     */
    public String getDateString(long timeStamp) {
        LogUtil.log("dev 添加红色感叹号 根据时间戳获取 年月日 timeStamp:" + timeStamp);
        String dateString;
        Date date = new Date(timeStamp);
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateString = sdf.format(date);
        LogUtil.log("dev 添加红色感叹号 根据时间戳获取 年月日 dateString:" + dateString);
        return dateString;
    }

    /**
     * merchantTitle and bankTypeCode are copied from name and bank_type for the machine-management
     * screen. merchantIndustry comes from merchant_industry and goes to the pricing and edit
     * screens.
     */
    String merchantTitle = "", bankTypeCode = "", merchantIndustry = "";

    /**
     * 回显商户详情信息
     */
    @SuppressLint("SetTextI18n")
    private void showMerchantInfo(JSONObject discountObj) {
        // Fills the labels, badge, photo grids and buttons from the reply, sets currentStoreAttr,
        // reviewStatus, serverReviewStatus, merchantName and merchantIndustry for later taps, and
        // masks fields at the end. Keys read with getString and no has check are required:
        // attribute, nike_name, province, city, area, addr, mertype, bank_acc, phone,
        // identity_card, email, bank_num, wx_settle_date, salesman, the image keys,
        // merchant_industry, and verifyStatus for merchantType 3. A missing one throws, and the
        // catch skips everything after it, including the masking.
        try {
            if (discountObj.has("name"))
                merchantTitle = discountObj.getString("name");//商户名称
            if (discountObj.has("bank_type"))
                bankTypeCode = discountObj.getString("bank_type");//银行编码

            //身份证有效期
            String registerDate = "", deadline = "";
            if (discountObj.has("registerDate")) {
                registerDate = discountObj.getString("registerDate");
            }
            if (discountObj.has("deadline")) {
                deadline = discountObj.getString("deadline");
            }
            String misPayTyp = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "payment", "");
            if (!StringUtil.isBlank(registerDate) && !StringUtil.isBlank(deadline)) {
                cardTime.setText("身份证有效期:" + registerDate + "至" + deadline);
            }

            /**
             * 门店属性
             */
            currentStoreAttr = discountObj.getString("attribute");
            // For 小微商户 both update buttons are drawn grey with the same 更新证件> text. Their
            // visibility is still set below from the expiry results.
            if ("小微商户".equals(currentStoreAttr)) {
                /**
                 * 小微商户时 更新证件 按钮 显示为灰色
                 */
                LogUtil.log("更新证件（选填）> ~~~~~~~~~~~~~~");
                yore_upgrade_license_TextView.setTextColor(Color.parseColor("#888888"));
                yore_upgrade_license_TextView.setText("更新证件>");
                yore_upgrade_IDCard_TextView.setTextColor(Color.parseColor("#888888"));
                yore_upgrade_IDCard_TextView.setText("更新证件>");
            }
            //--------证件过期红色惊叹号----------//
            String certificateDateContent = null;//执照有效期 UI显示 内容
            String certificateExpiredStateString = "";//执照有效期 状态

            // The license expiry needs registDate, expireDate and ischeck all present, and none
            // may equal the text "null", which is what getString returns for a JSON null.
            // Otherwise the line reads 未填写.
            if (discountObj.has("registDate") && discountObj.has("expireDate") && discountObj.has("ischeck")) {

                if (discountObj.getString("registDate") != null && !"null".equals(discountObj.getString("registDate")) &&
                        discountObj.getString("expireDate") != null && !"null".equals(discountObj.getString("expireDate")) &&
                        discountObj.getString("ischeck") != null && !"null".equals(discountObj.getString("ischeck"))) {
                    String registDateString = "";
                    // registDate and expireDate are epoch milliseconds held as strings. They are
                    // parsed with Long.valueOf and formatted by getDateString.
                    Long registDate = Long.valueOf(discountObj.getString("registDate"));

                    registDateString = getDateString(registDate);
                    LogUtil.log("执照开始时间 ：registDate:" + registDate);
                    LogUtil.log("执照开始时间 ：registDateString:" + registDateString);
                    //执照结束日期
                    String expireDateString = "";
                    Long expireDate = Long.valueOf(discountObj.getString("expireDate"));
                    LogUtil.log("执照开始时间 ：expireDate:" + expireDate);

                    expireDateString = getDateString(expireDate);
                    LogUtil.log("执照有效时间：expireDateString:" + expireDateString);
                    Boolean isCheck = discountObj.getBoolean("ischeck");
                    LogUtil.log("营业验证是否通过 ischeck:" + isCheck);

                    long currentTimestamp = System.currentTimeMillis(); //获取当前时间戳
                    LogUtil.log("执照有效期 获取当前时间戳 currentTimestamp:" + currentTimestamp);

                    if (registDateString.length() == 0 || expireDateString.length() == 0) {//未填写
                        LogUtil.log("执照有效期 未填写 111");
                        certificateExpiredStateString = "未填写";
                        certificateDateContent = "执照有效期：" + certificateExpiredStateString;
                    } else {
                        // Expiry compares the raw timestamp with the current time, not the
                        // formatted day. With now at 2000, an expireDate of 1000 or 2000 counts as
                        // expired and gets （已过期）; 3000 counts as valid.
                        if (expireDate <= currentTimestamp) {//已过期判断
                            LogUtil.log("执照有效期 （已过期） 222");
                            certificateExpiredStateString = "（已过期）";
                            certificateDateContent = "执照有效期：" + registDateString + "至" + expireDateString + certificateExpiredStateString;
                        } else {//未过期
                            LogUtil.log("执照有效期 333");
                            certificateDateContent = "执照有效期：" + registDateString + "至" + expireDateString;
                        }
                    }
                } else {//其中一个未填写
                    LogUtil.log("执照有效期 未填写 444");
                    certificateExpiredStateString = "未填写";
                    certificateDateContent = "执照有效期：" + certificateExpiredStateString;
                }

            } else {    //未填写
                LogUtil.log("执照有效期 未填写 555");
                certificateExpiredStateString = "未填写";
                certificateDateContent = "执照有效期：" + certificateExpiredStateString;
            }

            LogUtil.log("dev 添加红色感叹号 执照有效期 状态 isExpiredStateString:" + certificateExpiredStateString);
            LogUtil.log("dev 添加红色感叹号 执照有效期 UI显示内容 certificateDateContent:" + certificateDateContent);
            // getColoredText paints the state text red. In the valid case the state text is empty,
            // so getColoredText returns null and the plain string is shown.
            SpannableStringBuilder certificateIDBuilder = getColoredText(certificateDateContent, certificateExpiredStateString, Color.RED);
            yore_license_validity.setText(certificateIDBuilder == null ? certificateDateContent : certificateIDBuilder);
            /* 小微商户 不标红执照有效期 */
            currentStoreAttr = discountObj.getString("attribute");//门店属性
            // For 小微商户 the line is set again as plain text, which drops the red span set just
            // above.
            if ("小微商户".equals(currentStoreAttr)) {
                yore_license_validity.setText(certificateDateContent);
            }

            //身份证过期
            String idCardDateContent = "";
            String idCardExpiredStateString = "";
            // The ID-card line follows the same presence and "null" rules, using
            // idCardregisterDate, deadlineDate and idCardCheck. Expiry here comes from idCardCheck
            // being false, not from a comparison with the current time.
            if (discountObj.has("idCardregisterDate") && discountObj.has("deadlineDate") && discountObj.has("idCardCheck")) {

                if (discountObj.getString("idCardregisterDate") != null && !"null".equals(discountObj.getString("idCardregisterDate")) &&
                        discountObj.getString("deadlineDate") != null && !"null".equals(discountObj.getString("deadlineDate")) &&
                        discountObj.getString("idCardCheck") != null && !"null".equals(discountObj.getString("idCardCheck"))) {
                    //身份证开始时间
                    String registerDateString = getDateString(Long.valueOf(discountObj.getString("idCardregisterDate")));
                    LogUtil.log("身份证开始时间：registerDateString:" + registerDateString);

                    //身份证结束时间;
                    String deadlineString = getDateString(Long.valueOf(discountObj.getString("deadlineDate")));
                    LogUtil.log("身份证结束时间;deadlineString:" + deadlineString);

                    //身份证是否过期：idCardCheck 为 false 时已过期
                    Boolean idCardCheck = discountObj.getBoolean("idCardCheck");
                    LogUtil.log("身份证是否过期：idCardCheck:" + idCardCheck);

                    if (registerDateString.length() == 0 || deadlineString.length() == 0) {//未填写
                        LogUtil.log("身份证有效期 未填写 111");
                        idCardExpiredStateString = "未填写";
                        idCardDateContent = "身份证有效期:" + idCardExpiredStateString;
                    } else {
                        if (idCardCheck == false) {//已过期判断
                            LogUtil.log("身份证有效期 （已过期） 222");
                            idCardExpiredStateString = "（已过期）";
                            idCardDateContent = "身份证有效期:" + registerDateString + "至" + deadlineString + idCardExpiredStateString;
                        } else {//未过期
                            LogUtil.log("身份证有效期 333");
                            idCardDateContent = "身份证有效期:" + registerDateString + "至" + deadlineString;
                        }
                    }
                } else {//其中一个未填写
                    LogUtil.log("身份证有效期 未填写 444");
                    idCardExpiredStateString = "未填写";
                    idCardDateContent = "身份证有效期:" + idCardExpiredStateString;
                }
            } else {//其中一个未填写
                LogUtil.log("身份证有效期 未填写 555");
                idCardExpiredStateString = "未填写";
                idCardDateContent = "身份证有效期:" + idCardExpiredStateString;
            }

            LogUtil.log("dev 添加红色感叹号 身份证有效期 状态 isIDCardExpiredStateString:" + idCardExpiredStateString);
            LogUtil.log("dev 添加红色感叹号 身份证有效期 UI显示内容 IDCardDateContent:" + idCardDateContent);
            SpannableStringBuilder idCardBuilder = getColoredText(idCardDateContent, idCardExpiredStateString, Color.RED);

            // The ID-card line replaces whatever cardTime showed before. It uses the red span when
            // the state text is 未填写 or （已过期）.
            cardTime.setText(idCardBuilder == null ? idCardDateContent : idCardBuilder);


            /** 更新证件> 按钮 执照有效期 */
            LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 执照有效期 certificateDateContent：" + certificateDateContent);
            // Each update button is shown exactly when its line reads 未填写 or contains 已过期, which
            // are the cases that get a red span. certificateDateContent is non-null here because
            // each branch above sets it.
            if (certificateDateContent.contains("未填写") || certificateDateContent.contains("已过期")) {
                yore_upgrade_license_TextView.setVisibility(View.VISIBLE);
                LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 《《显示》》 执照有效期 更新证件> 按钮");
            } else {
                yore_upgrade_license_TextView.setVisibility(View.GONE);
                LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 《《不显示》》 执照有效期 更新证件> 按钮");
            }

            if (discountObj.has("ischeck")) {
                Boolean ischeck = discountObj.getBoolean("ischeck");
                LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 是否显示 ischeck 营业验证是否通过 isCheck:" + ischeck);
            }

            /** 更新证件> 按钮 身份证有效期 */
            LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 身份证有效期 IDCardDateContent：" + idCardDateContent);
            if (idCardDateContent.contains("未填写") || idCardDateContent.contains("已过期")) {
                yore_upgrade_IDCard_TextView.setVisibility(View.VISIBLE);
                LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 《《显示》》 身份证有效期 更新证件> 按钮");
            } else {
                yore_upgrade_IDCard_TextView.setVisibility(View.GONE);
                LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 《《不显示》》 身份证有效期 更新证件> 按钮");
            }

            if (discountObj.has("idCardCheck")) {
                Boolean idCardCheck = discountObj.getBoolean("idCardCheck");
                LogUtil.log("//dev 添加红色感叹号 判断 更新证件> 按钮 是否显示 idCardCheck 身份证是否过期 idCardCheck:" + idCardCheck);
            }

            /***--------证件过期红色惊叹号----------//*/

            if (discountObj.has("merchantRemark")
                    && discountObj.getString("merchantRemark").length() > 0
                    && !discountObj.getString("merchantRemark").equals("null")) {
                LogUtil.log("dev 商户入驻 新增 备注填写字段 详情页 接口返回的 merchantRemark:"
                        + discountObj.getString("merchantRemark"));

                LogUtil.log("dev 商户入驻 新增 备注填写字段 详情页 接口返回的 merchantRemark的字符串长度:"
                        + discountObj.getString("merchantRemark").length());

                // The remark row is shown only when merchantRemark exists, is non-empty and is not
                // the text "null". It is hidden otherwise, so a reload whose reply has no remark
                // hides the row again.
                merchantRemark_layout.setVisibility(View.VISIBLE);
                merchantRemark_textView.setText(discountObj.getString("merchantRemark"));
            } else {
                merchantRemark_layout.setVisibility(View.GONE);
            }
            /*在审核的状态下显示商户的审核状态*/
            if (merchantType.equals("3")) {
                // For merchantType 3 the badge uses the status on the merchant object from the
                // intent. serverReviewStatus from the reply is kept separately and gates the
                // rating-edit links below. A null merchant status leaves the badge as it was.
                serverReviewStatus = discountObj.getString("verifyStatus");
                reviewStatus = merchant.getVerifyStatus();
                if (reviewStatus != null) {
                    status.setVisibility(View.VISIBLE);

                    // P shows the pass icon and the sub-merchant number. A hides the badge but
                    // keeps its space (INVISIBLE). R, S and L each show their own icon, and any
                    // other value keeps the previous icon on a visible badge.
                    if (reviewStatus.equals("P")) {
                        status.setImageResource(R.drawable.icon_review_status_pass);

                        if (discountObj.has("submchid")) {
                            String submchid = discountObj.getString("submchid");

                            tvSubmchid.setVisibility(View.VISIBLE);
                            tvSubmchid.setText("微信子商户号:" + submchid);
                        }
                    } else if (reviewStatus.equals("A")) {//待审核不显示
                        status.setVisibility(View.INVISIBLE);
                    } else if (reviewStatus.equals("R")) {
                        status.setImageResource(R.drawable.icon_review_status_refuse);
                    } else if (reviewStatus.equals("S")) {
                        status.setImageResource(R.drawable.icon_review_status_multiple);
                    } else if (reviewStatus.equals("L")) {
                        status.setImageResource(R.drawable.icon_review_status_last);
                    }
                }
            } else if (merchantType.equals("1")) {
                // The forced P matters beyond the badge: the photo adapters receive it, and with
                // payment 40026 the big-photo viewer is blocked and maskMerchantInfo masks the
                // fields.
                reviewStatus = "P";//merchanttype = 1 时 verifyStatus 固定为 P
                LogUtil.log("示例客户需求 图片信息不可见。 仅对示例客户屏蔽 merchanttype = 1 的时候（从首页商户资料跳进来的时候） verifyStatus写死为 P ");
            } else {
                // Every merchantType other than 3 and 1, including 0, shows the review layout.
                reviewLayout.setVisibility(View.VISIBLE);
            }

            merchantIndustry = discountObj.getString("merchant_industry");

            /***
             * 是否开通资金存管
             * */
            if (discountObj.has("is_deposit")) {
                // The local isDeposit shadows the field, so this only changes the label; the field
                // keeps its value from getDefaultValues. The visibility set here is overridden by
                // the payment check just below.
                tvDeposit.setVisibility(View.VISIBLE);
                String isDeposit = discountObj.getString("is_deposit");

                if (isDeposit.equals("true")) {
                    tvDeposit.setText("是否开通资金存管：是");

                } else {
                    tvDeposit.setText("是否开通资金存管：否");
                }
            }
            //仅 40018 显示资金存管
            String misPay = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "payment", "");
            // Whatever is_deposit said, the deposit row is shown only when the stored payment
            // equals 40018, and hidden otherwise.
            if (misPay.equals("40018")) {
                tvDeposit.setVisibility(View.VISIBLE);
            } else {
                tvDeposit.setVisibility(View.GONE);
            }
            if (discountObj.has("submchid")) {
                String submchid = discountObj.getString("submchid");

                tvSubmchid.setVisibility(View.VISIBLE);
                tvSubmchid.setText("微信子商户号:" + submchid);
            }
            //商户名称
            merchantName = discountObj.getString("name");
            // merchantName is also sent to the license-update, marketing and code-list screens,
            // and is stored as merchant_name before the code lookup.
            name.setText(merchantName);
            //门店简称
            simpleName.setText("门店简称：" + discountObj.getString("nike_name"));
            //营业执照编号
            String currentPwd = null;
            // currentPwd holds business_license_num. The label is set only when it is non-blank,
            // and the value is also captured for the mask toggle further down.
            if (discountObj.has("business_license_num")) {
                currentPwd = discountObj.getString("business_license_num");
                if (!StringUtil.isBlank(currentPwd))
                    licenseNum.setText("执照号码：" + currentPwd);
            }
            //执照类型
            if (discountObj.has("business_license_type")) {
                String licenseTypeTxt = discountObj.getString("business_license_type");
                // Each code from 01 to 08 sets both the label and licenseTypeName, which becomes
                // the caption of the license photo. A missing key or any other code leaves both
                // unchanged.
                if ("01".equals(licenseTypeTxt)) {//	营业执照 01、	营业执照（多证合一） 02、事业单位法人证书 03、小微商户证件 04、组织机构代码证 05 政府批文 06 其他  07、 社会团体登记证 08
                    licenseType.setText("执照类型：营业执照");
                    licenseTypeName = "营业执照";
                } else if ("02".equals(licenseTypeTxt)) {
                    licenseType.setText("执照类型：营业执照(多证合一)");
                    licenseTypeName = "营业执照(多证合一)";
                } else if ("03".equals(licenseTypeTxt)) {
                    licenseType.setText("执照类型：事业单位法人证书");
                    licenseTypeName = "事业单位法人证书";
                } else if ("04".equals(licenseTypeTxt)) {
                    licenseType.setText("执照类型：小微商户证件");
                    licenseTypeName = "小微商户证件";
                } else if ("05".equals(licenseTypeTxt)) {
                    licenseType.setText("执照类型：组织机构代码证");
                    licenseTypeName = "组织机构代码证";
                } else if ("06".equals(licenseTypeTxt)) {
                    licenseType.setText("执照类型：政府批文");
                    licenseTypeName = "政府批文";
                } else if ("07".equals(licenseTypeTxt)) {
                    licenseType.setText("执照类型：其他");
                    licenseTypeName = "执照类型：其他";
                } else if ("08".equals(licenseTypeTxt)) {
                    licenseType.setText("社会团体登记证");
                    licenseTypeName = "社会团体登记证";
                }
            }

            //门店地址
            String province = discountObj.getString("province");//省份
            String city = discountObj.getString("city");//城市
            String district = discountObj.getString("area");//区县
            String address = discountObj.getString("addr");//地址

            // Province, city and district are removed from addr before being put in front of it,
            // so they are not shown twice. Example: 乙省, 丙市, 丁区 and addr 丙市丁区某路1号 become
            // 门店地址：乙省丙市丁区某路1号. String.replace removes every occurrence, so a part name repeated
            // inside the street text is removed too.
            if (!StringUtil.isBlank(address)) {
                if (province != null && address.contains(province)) {
                    address = address.replace(province, "");
                }
                if (city != null && address.contains(city)) {
                    address = address.replace(city, "");
                }
                if (district != null && address.contains(district)) {
                    address = address.replace(district, "");
                }
            }
            this.address.setText("门店地址：" + province + city + district + address);
            //门店分类
            classification.setText("门店分类：" + discountObj.getString("mertype"));
            //门店属性
            currentStoreAttr = discountObj.getString("attribute");
            // currentStoreAttr is read again from the same key. It selects the email or wx_no
            // branch, the bank-photo choice and the pricing type, and it is sent to the
            // license-update screen.
            attr.setText("门店属性：" + currentStoreAttr);
            //开户人
            owern_.setText(discountObj.getString("bank_acc"));
            //法人姓名
            if (discountObj.has("legalPerson")) {
                // legalPerson is optional. When masking applies, maskEnd later shortens the owner
                // text.
                owner.setText(discountObj.getString("legalPerson"));
            }
            //法人手机号
            String phoneText = discountObj.getString("phone");
            // The phone label uses legalPersonMobile only when that key is present. The phone
            // value read just above is not decoded here, and it is the value the mask toggle
            // shows.
            if (discountObj.has("legalPersonMobile")) {
                String mobileText = discountObj.getString("legalPersonMobile");
                phone.setText("手机号码：" + mobileText);
            }
            //法人证件号码
            String idString = discountObj.getString("identity_card");
            LogUtil.log("解码 前 的身份证号：" + idString);

            // identity_card is Base64 text. The decoded bytes become the displayed number, and
            // idTxt is captured for the mask toggle.
            byte[] ids = Base64.decode(idString, Base64.DEFAULT);
            String idTxt = new String(ids);

            LogUtil.log("解码 后 的身份证号：" + idTxt);

            idCard.setText("身份证号：" + idTxt);

            //电子邮箱
            String emailStr = discountObj.getString("email");
            String wechatStr = null;
            if (discountObj.has("wx_no")) {
                wechatStr = discountObj.getString("wx_no");
            }
            String bankBranch = null;
            if (discountObj.has("bank_branch")) {
                bankBranch = discountObj.getString("bank_branch");
            }
            if (discountObj.has("bankBranchCode")) {//支行编码
                String bankBranchCode = discountObj.getString("bankBranchCode");
            }
            //门店属性为个体、小微显示微信号，其他显示电子邮箱
            if (!currentStoreAttr.equals(getResources().getString(R.string.single_merchant)) && !currentStoreAttr.equals(getResources().getString(R.string.small_merchant))) {
                // The attribute is compared with the single_merchant and small_merchant resource
                // strings. Stores that are neither show email, bank branch, registered capital and
                // license term. The two merchant kinds show the wx_no value and hide the other
                // three rows.
                if (StringUtil.isBlank(emailStr)) {
                    email.setText("电子邮箱：");
                } else {
                    email.setText("电子邮箱：" + emailStr);
                }
                bank.setVisibility(View.VISIBLE);
                //开户支行
                if (!StringUtil.isBlank(bankBranch))
                    bank.setText("开户银行：" + bankBranch);
                else {
                    bank.setText("开户支行：");
                }
                tvDurationOfLicense.setVisibility(View.VISIBLE);
                tvRegisterCapital.setVisibility(View.VISIBLE);

                String registerCapital = null;
                String registDate = null;
                String expireDate = null;
                if (discountObj.has("regist_amount")) {
                    registerCapital = discountObj.getString("regist_amount");
                }
                // Registered capital is shown in units of 万元, e.g. regist_amount 50 becomes
                // 注册资金：50万元. A blank or missing value hides the row.
                if (!StringUtil.isBlank(registerCapital)) {
                    tvRegisterCapital.setText("注册资金：" + registerCapital + "万元");
                    tvRegisterCapital.setVisibility(View.VISIBLE);
                } else {
                    tvRegisterCapital.setText("注册资金：");
                    tvRegisterCapital.setVisibility(View.GONE);
                }
                //执照期限
                if (discountObj.has("regist_date")) {
                    registDate = discountObj.getString("regist_date");
                }
                if (discountObj.has("expire_date")) {
                    expireDate = discountObj.getString("expire_date");
                }
                if (!StringUtil.isBlank(registDate) &&
                        !StringUtil.isBlank(expireDate)) {
                    // Both regist_date and expire_date must be non-blank. DateUtil reformats each
                    // with the yyyy.MM.dd pattern; otherwise the license-term row is hidden.
                    registDate = DateUtil.reformatDateTime("yyyy.MM.dd", registDate);
                    expireDate = DateUtil.reformatDateTime("yyyy.MM.dd", expireDate);
                    tvDurationOfLicense.setText("执照期限：" + registDate + "至" + expireDate);
                    tvDurationOfLicense.setVisibility(View.VISIBLE);
                } else {
                    tvDurationOfLicense.setText("执照期限：");
                    tvDurationOfLicense.setVisibility(View.GONE);
                }
            } else {
                bank.setVisibility(View.GONE);
                if (!StringUtil.isBlank(wechatStr)) {
                    email.setText("微信号：" + wechatStr);
                } else {
                    email.setText("微信号：");
                }
                tvDurationOfLicense.setVisibility(View.GONE);
                tvRegisterCapital.setVisibility(View.GONE);
            }

            //收款账号
            String encryptedAccount = discountObj.getString("bank_num");

            // bank_num is Base64 text, like phone and identity_card. decryptedPwd holds the
            // decoded account and is captured by the mask toggle.
            byte[] accts = Base64.decode(encryptedAccount, Base64.DEFAULT);
            String decryptedPwd = new String(accts);

            bankCardNum.setText("收款账号：" + decryptedPwd);
            //账户类型
            if (discountObj.has("account_type")) {
                String accountTypeString = discountObj.getString("account_type");
                // Codes 0, 1 and 2 map to bank card, passbook and corporate account. Other codes
                // and a missing key leave the label as the layout or the previous load left it.
                if ("0".equals(accountTypeString)) {
                    accountType.setText("账户类型：银行卡");
                } else if ("1".equals(accountTypeString)) {
                    accountType.setText("账户类型：存折");
                } else if ("2".equals(accountTypeString)) {
                    accountType.setText("账户类型：对公账户");
                }
            }
            String autoSettlement = discountObj.getString("wx_settle_date");
            if (discountObj.has("discount")) {
                String discountString = discountObj.getString("discount");
                if (!discountString.equals("1.00") && !discountString.equals("1.0") &&
                        !discountString.equals("1")) {
                    float discountDouble = Float.valueOf(discountString) * 10;
                }
            }
            // The pricing label always shows the cal_pro_1 string. Tapping rl_cal_way opens
            // CalculateProductActivity.
            calWay.setText(getString(R.string.cal_pro_1));
            String saleManString = discountObj.getString("salesman");
            //客户经理
            if (StringUtil.isBlank(saleManString))
                saleMan.setText("客户经理：");
            else
                saleMan.setText("客户经理：" + saleManString);

            String mobilePhoneStr = null;
            if (discountObj.has("customer_manager_phone")) {
                mobilePhoneStr = discountObj.getString("customer_manager_phone");
            }
            if (!StringUtil.isBlank(mobilePhoneStr))
                saleManPhone.setText("经理号码：" + mobilePhoneStr);
            else {
                saleManPhone.setText("经理号码：");
            }
            String identifierStr = "";
            // salesman_id, empty when absent, is the owner id. It is compared with the stored
            // user_id for the edit, resubmit and rating-edit permissions.
            if (discountObj.has("salesman_id")) {
                identifierStr = discountObj.getString("salesman_id");
            }
            // id_card_image, id_card_opposite_image, merchant_license, aptitude_image and
            // shopimage are required keys. bank_image, bank_certificate_image and digital_sign_url
            // are optional.
            String idCardImgUrl = discountObj.getString("id_card_image");//身份证正面照
            String idCardOppositeUrl = discountObj.getString("id_card_opposite_image");//身份证反面照
            String bankImgUrl = null;//银行卡照
            if (discountObj.has("bank_image"))
                bankImgUrl = discountObj.getString("bank_image");
            String certificateImgUrl = null;//开户行机构代码证
            if (discountObj.has("bank_certificate_image"))
                certificateImgUrl = discountObj.getString("bank_certificate_image");
            String licenseImgUrl = discountObj.getString("merchant_license");
            String aptitudeImgUrl = discountObj.getString("aptitude_image");//营业执照或特殊资金审批文件
            String shopImgUrl = discountObj.getString("shopimage");
            //商户签名
            String signatureBaiduImgUrl = null;
            if (discountObj.has("digital_sign_url")) {
                signatureBaiduImgUrl = discountObj.getString("digital_sign_url");//商户签名
            }

            // Cleared before refilling, so a refresh broadcast does not append a second copy of
            // each photo to the grid.
            if (registerImages.size() > 0) {
                registerImages.clear();
            }
            //法人身份证（正面）
            if (!StringUtil.isBlank(idCardImgUrl)) {
                RegisterImage image = new RegisterImage();
                image.setType("法人身份证(正面)");
                image.setUrl(idCardImgUrl);
                registerImages.add(image);
            }
            //法人身份证（反面）
            if (!StringUtil.isBlank(idCardOppositeUrl)) {
                RegisterImage image = new RegisterImage();
                image.setType("法人身份证(反面)");
                image.setUrl(idCardOppositeUrl);
                registerImages.add(image);
            }
            //两者都有时：个体、小微显示收款卡；其他显示银行开户许可证
            if (!StringUtil.isBlank(bankImgUrl) && !StringUtil.isBlank(certificateImgUrl)) {

                //门店属性
                if (currentStoreAttr.equals(getResources().getString(R.string.single_merchant)) || currentStoreAttr.equals(getResources().getString(R.string.small_merchant))) {
                    // When both the bank-card photo and the bank permit are present, only one is
                    // shown: 个体工商户 and 小微商户 get the bank card, other stores get the permit. When
                    // only one of them is present, that one is shown whatever the attribute.
                    RegisterImage image = new RegisterImage();
                    image.setType("收款银行卡");
                    image.setUrl(bankImgUrl);
                    registerImages.add(image);

                } else {
                    RegisterImage image = new RegisterImage();
                    image.setType("银行开户许可证");
                    image.setUrl(certificateImgUrl);
                    registerImages.add(image);
                }
            } else {
                //银行卡照
                if (!StringUtil.isBlank(bankImgUrl)) {
                    RegisterImage image = new RegisterImage();
                    image.setType("收款银行卡");
                    image.setUrl(bankImgUrl);
                    registerImages.add(image);
                }
                // 开户行机构代码证
                if (!StringUtil.isBlank(certificateImgUrl)) {
                    RegisterImage image = new RegisterImage();
                    image.setType("银行开户许可证");
                    image.setUrl(certificateImgUrl);
                    registerImages.add(image);
                }
            }
            //营业执照或特殊资金审批文件
            if (!StringUtil.isBlank(licenseImgUrl)) {
                // merchant_license is captioned with licenseTypeName, which the type switch above
                // set from business_license_type on this same load.
                RegisterImage image = new RegisterImage();
                image.setType(licenseTypeName);
                image.setUrl(licenseImgUrl);
                registerImages.add(image);
            }

            //资质文件
            if (!StringUtil.isBlank(aptitudeImgUrl)) {
                RegisterImage image = new RegisterImage();
                image.setType("资质文件");
                image.setUrl(aptitudeImgUrl);
                registerImages.add(image);
            }
            //门店照片
            if (!StringUtil.isBlank(shopImgUrl)) {
                String shopImgUrl1;
                // A shop image value can hold several URLs joined by a separator. Only the first
                // one is shown in this grid.
                if (shopImgUrl.contains(":GGGGGG:")) {
                    String[] storePhotoUrls = shopImgUrl.split(":GGGGGG:");
                    shopImgUrl1 = storePhotoUrls[0];

                } else {
                    shopImgUrl1 = shopImgUrl;
                }

                RegisterImage image = new RegisterImage();
                image.setType("门店照片");
                image.setUrl(shopImgUrl1);
                registerImages.add(image);
            }
            //商户签名
            if (!StringUtil.isBlank(signatureBaiduImgUrl)) {
                RegisterImage image = new RegisterImage();
                image.setType("商户签名");
                image.setUrl(signatureBaiduImgUrl);
                registerImages.add(image);
            }
            String paymentLand = PreferenceUtil.getEncryptedString(getApplication(), "review_user", Context.MODE_PRIVATE,
                    "payment", "");
            LogUtil.log("商户编号 payment:" + paymentLand);
            // Built after registerImages is complete and after the merchantType branch has settled
            // reviewStatus, so the adapter gets the final list and status.
            photoAdapter = new RegisterPhotoAdapter(this, registerImages, cosUploader, reviewStatus, paymentLand);
            photoGrid.setAdapter(photoAdapter);

            // Both callbacks scroll to the top only once per activity instance, through
            // needScrollToTop. The failure callback also shows a toast on each call.
            photoAdapter.setFailCallback(new RegisterPhotoAdapter.FailCallback() {
                @Override
                public void onFail() {
                    showToast("图片下载失败");
                    if (needScrollToTop) {
                        scrollView.scrollTo(0, 0);
                        needScrollToTop = false;
                    }
                }
            });
            photoAdapter.setSuccessCallback(new RegisterPhotoAdapter.SuccessCallback() {
                @Override
                public void onSuccess() {
                    if (needScrollToTop) {
                        scrollView.scrollTo(0, 0);
                        needScrollToTop = false;
                    }
                }
            });

            photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Grid positions match indexes in registerImages, so the URL list built here
                    // lets the big-photo screen open at the tapped image.
                    ArrayList<String> imgUrls = new ArrayList<>();
                    for (RegisterImage image : registerImages) {
                        imgUrls.add(image.getUrl());
                    }
                    String paymentLand = PreferenceUtil.getEncryptedString(getApplication(), "review_user", Context.MODE_PRIVATE,
                            "payment", "");
                    LogUtil.log("商户编号 payment:" + paymentLand);
                    // Big photos open unless reviewStatus is P and the stored payment is 40026 at
                    // the same time, which is the condition under which maskMerchantInfo masks the
                    // fields. The payment is read again on each tap.
                    if (!"P".equals(reviewStatus) || !"40026".equals(paymentLand)) { //40026 审核通过后不可查看大图
                        startActivity(new Intent(NewStoreDetailActivity.this, BigPhotoActivity.class)
                                .putStringArrayListExtra("imgUrls", imgUrls).putExtra("position", position));
                    }
                }
            });
            if (discountObj.has("additional")) {

                String additional = discountObj.getString("additional");
                if (!StringUtil.isBlank(additional)) {
                    llRest.setVisibility(View.VISIBLE);
                    // Comma-separated: a,b,c gives three URLs in order. The same list feeds the
                    // extra-photo grid and the big-photo screen, so positions match.
                    String[] additionals = additional.split(",");
                    ArrayList<String> otherPhotoUrls = new ArrayList<>();
                    for (String str : additionals) {
                        otherPhotoUrls.add(str);
                    }
                    String paymentLand1 = PreferenceUtil.getEncryptedString(getApplication(), "review_user", Context.MODE_PRIVATE,
                            "payment", "");
                    LogUtil.log("商户编号 payment:" + paymentLand);
                    otherPhotoAdapter = new PhotoGridAdapter(this, otherPhotoUrls, reviewStatus, paymentLand1);
                    restGrid.setAdapter(otherPhotoAdapter);
                    restGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            String paymentLand = PreferenceUtil.getEncryptedString(getApplication(), "review_user", Context.MODE_PRIVATE,
                                    "payment", "");
                            LogUtil.log("商户编号 payment:" + paymentLand);
                            if (!"P".equals(reviewStatus) || !"40026".equals(paymentLand)) //40026 审核通过后不可查看大图
                                startActivity(new Intent(NewStoreDetailActivity.this, BigPhotoActivity.class).putStringArrayListExtra("imgUrls", otherPhotoUrls).putExtra("position", position));
                        }
                    });
                } else {
                    // A blank additional value hides the extra-photo block. A missing key leaves
                    // the block as it was.
                    llRest.setVisibility(View.GONE);
                }
            }

            //审核进度
            if (!merchantType.equals("1") && discountObj.has("approveList")) {
                // approveList is parsed with fastjson into Approve objects. The block is made
                // visible only when the list has entries, but the adapter is set even when the
                // list is empty or null.
                String approveListString = discountObj.getString("approveList");
                List<Approve> approveList = JSON.parseArray(approveListString, Approve.class);
                if (approveList != null && approveList.size() > 0)
                    rlReviewProcess.setVisibility(View.VISIBLE);
                approveAdapter = new ApproveAdapter(this, approveList);
                reviewProcessList.setAdapter(approveAdapter);
            }

            // For payment 40072 the rating row is shown. For merchantType 1 it can still be hidden
            // below, and a non-null riskStatus rewires its link after these branches.
            if (misPay.equals("40072")) {//商户评级
                lsz_detail.setVisibility(View.VISIBLE);
                // With no riskStatus, types 0 and 3 get a 查看 link that only shows a toast saying
                // no rating form was filled. Type 3 turns it into an edit link when the server
                // status is P and the current user is the salesman.
                if (riskStatus == null) {
                    if (merchantType.equals("0")) {
                        lszText.setText(getString(R.string.check));
                        lszText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("客户经理未填写此商户的评级表！");
                            }
                        });
                    }

                    if (merchantType.equals("3")) {
                        lszText.setText(getString(R.string.check));
                        lszText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("客户经理未填写此商户的评级表！");
                            }
                        });
                        //修改
                        if (serverReviewStatus != null && serverReviewStatus.equals("P") && userId.equals(identifierStr)) {
                            // The edit page opens in WebViewActivity with the merchant id, the
                            // current user id and score type 4. Request code 0 is not handled in
                            // onActivityResult.
                            lszText.setText(getString(R.string.edit));
                            lszText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = WebViewActivity.getInstance(NewStoreDetailActivity.this, "https://www.merchant-app.example/webapps/market-app/function/rating/scoreEditor.html?merchantId=" + merchantId + "&salesmanId=" + userId + "&scoreType=4", true, false);
                                    startActivityForResult(intent, 0);
                                }
                            });
                        }
                    }
                }
            }
            // The mask toggle is hidden right after it is found, so its listener below runs only
            // if the view is made visible again.
            ImageView showBtn = (ImageView) findViewById(R.id.visible_img);
            showBtn.setVisibility(View.GONE);
            /*点击切换打码显示*/
            String finalCurrentPwd = currentPwd;
            // Anonymous classes can capture only effectively final locals. currentPwd is
            // reassigned above, so it and the others are copied into final variables first.
            String finalIdTxt = idTxt;
            String finalPhoneText = phoneText;
            showBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the selected state: selected shows plain values, unselected
                    // shows masked ones. The first tap selects, so it shows the same plain text
                    // already on screen.
                    if (showBtn.isSelected()) {
                        showBtn.setSelected(false);
                        // The patterns keep the first and last three digits. Phone 12345678901
                        // becomes 123****8901, and the 18-digit ID 123456789012345678 becomes
                        // 123************678. Account 1234567890123456 becomes 123******456,
                        // because the greedy middle group leaves exactly three trailing digits.
                        // Text that does not match is shown unchanged.
                        licenseNum.setText("执照号码：" + (ToastUtil.isEmpty(finalCurrentPwd) ? "" : finalCurrentPwd.replaceAll("(\\d{3})(?:\\w+)(\\d{3})", "$1*************$2")));
                        bankCardNum.setText("收款账号：" + (ToastUtil.isEmpty(decryptedPwd) ? "" : decryptedPwd.replaceAll("(\\d{3})(?:\\w+)(\\d{3})", "$1******$2")));
                        idCard.setText("身份证号：" + (ToastUtil.isEmpty(finalIdTxt) ? "" : finalIdTxt.replaceAll("(\\d{3})\\d{12}(\\d{3})", "$1************$2")));
                        phone.setText("手机号码：" + (ToastUtil.isEmpty(finalPhoneText) ? "" : finalPhoneText.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
                    } else {
                        showBtn.setSelected(true);
                        bankCardNum.setText("收款账号：" + decryptedPwd);
                        licenseNum.setText("执照号码：" + finalCurrentPwd);
                        idCard.setText("身份证号：" + finalIdTxt);
                        phone.setText("手机号码：" + finalPhoneText);
                    }
                }
            });

            //添加 按钮
            if (merchantType.equals("0")) {
                // For merchantType 0, only the salesman who owns the record (user_id equal to
                // salesman_id) gets the edit button. It opens the first edit screen with the type,
                // the id and riskStatus.
                if (userId.equals(identifierStr)) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText(getString(R.string.edit));
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.log("跳转到 编辑页 第一页 111");
                            startActivity(new Intent(NewStoreDetailActivity.this, NewEditStoreDetailActivity.class)
                                    .putExtra("merchanttype", merchantType)
                                    .putExtra("merchantId", merchant.getIds())
                                    .putExtra("riskStatus", riskStatus));
                        }
                    });
                }
            } else if (merchantType.equals("3")) {//审核驳回时可重新提交
                // For merchantType 3, resubmit is offered only to that salesman, and only when the
                // merchant's status is R.
                if (userId.equals(identifierStr) && "R".equals(reviewStatus)) {

                    String approve = PreferenceUtil.getEncryptedString(this, "review_user",
                            Context.MODE_PRIVATE, "approve_permission", "");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText(getString(R.string.reCommit));
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogUtil.log("跳转到 编辑页 第一页 222");
                            // Stores change_status Y in the review_user preferences before opening
                            // the edit screen. The type 0 edit path does not write this value.
                            PreferenceUtil.putEncryptedString(NewStoreDetailActivity.this, "review_user",
                                    Context.MODE_PRIVATE, "change_status", "Y");
                            startActivity(new Intent(NewStoreDetailActivity.this, NewEditStoreDetailActivity.class)
                                    .putExtra("merchanttype", merchantType)
                                    .putExtra("merchantId", merchant.getIds())
                                    .putExtra("riskStatus", riskStatus));
                        }
                    });
                }

            } else if (merchantType.equals("1")) {
                // For merchantType 1, no riskStatus hides the rating row; otherwise its link opens
                // the rating view page. The rating block near the end sets the same link again
                // when riskStatus is present.
                if (riskStatus == null) {
                    lsz_detail.setVisibility(View.GONE);
                } else {//查看评级
                    lszText.setText(getString(R.string.check));
                    lszText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = WebViewActivity.getInstance(NewStoreDetailActivity.this, "https://www.merchant-app.example/webapps/market-app/function/rating/scoreView.html?merchantId=" + merchantId, true, false);
                            startActivityForResult(intent, 0);

                        }
                    });
                }
                // Only merchantType 1 gets the more-menu icon. Its items open machine management,
                // the marketing record check, password reset and the code-list lookup.
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setBackgroundResource(R.drawable.icon_info_more);
                ivRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup and its four item listeners are created on the first tap only.
                        // Each later tap just shows the same popup at the icon.
                        if (moreMenu == null) {
                            moreMenu = new MorePopup(NewStoreDetailActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            moreMenu.getContentView().findViewById(R.id.tv_zero).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogUtil.log("跳转到 机具管理 界面 merchantId：" + merchantId);
                                    // Machine management gets merchantTitle and bankTypeCode from
                                    // the current load. The popup is left open here, while the
                                    // reset and code items dismiss it first.
                                    startActivityForResult(new Intent(NewStoreDetailActivity.this, YoreMachineManageActivity.class).putExtra("merchantId", merchantId).putExtra("name", merchantTitle).putExtra("bank_type", bankTypeCode), 0);
                                }
                            });
                            moreMenu.getContentView().findViewById(R.id.tv_one).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each menu request checks the network first and shows the
                                    // wait dialog. The success and failure handlers both hide it
                                    // again before acting.
                                    if (!isAvailableNetWork(NewStoreDetailActivity.this)) {
                                        netWorkError();
                                        return;
                                    }
                                    showWaitDialog();
                                    NetApi.isHasMarketRecord(NewStoreDetailActivity.this, merchantId, "MARKETING", new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            hideWaitDialog();
                                            if (responseBody != null) {
                                                String checkRes = new String(responseBody);
                                                LogUtil.log("check----" + checkRes);
                                                try {
                                                    JSONObject returnObject = new JSONObject(checkRes);
                                                    String resultCode = returnObject.getString("resultCode");
                                                    // resultCode 00 closes the popup and opens the
                                                    // marketing screen with recordId, which is empty
                                                    // when the reply has none. Other codes show msg in a
                                                    // toast, or the code itself when msg is blank; a
                                                    // missing msg key ends in the catch with no toast.
                                                    if ("00".equals(resultCode)) {
                                                        moreMenu.dismiss();
                                                        String recordId = "";
                                                        if (returnObject.has("recordId")) {
                                                            recordId = returnObject.getString("recordId");
                                                        }
                                                        startActivity(new Intent(NewStoreDetailActivity.this, AccurateMarketingActivity.class).putExtra("merchantName", merchantName).putExtra("recordId", recordId).putExtra("merchantId", merchantId));
                                                    } else {
                                                        String msg = returnObject.getString("msg");
                                                        if (StringUtil.isBlank(msg))
                                                            showToast("返回的响应码：" + resultCode);
                                                        else
                                                            showToast(msg);
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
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

                            moreMenu.getContentView().findViewById(R.id.tv_two).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The popup closes before the confirmation dialog appears. The
                                    // reset request is sent only after the user confirms.
                                    moreMenu.dismiss();
                                    LogUtil.log("重置密码后原密码将失效 111");
                                    CommonDialog.showTitledDialog(
                                            NewStoreDetailActivity.this,
                                            "确定",
                                            "取消",
                                            "重置密码后原密码将失效，\n请慎重操作",
                                            "重置密码",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (!isAvailableNetWork(NewStoreDetailActivity.this)) {
                                                        netWorkError();
                                                        return;
                                                    }
                                                    showWaitDialog();
                                                    NetApi.resetMerchantPwd(NewStoreDetailActivity.this, merchantId, new AsyncHttpResponseHandler() {
                                                        @Override
                                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                                            hideWaitDialog();
                                                            if (responseBody != null) {
                                                                String resetResult = new String(responseBody);
                                                                LogUtil.log("resetMerPwd----", resetResult);
                                                                try {
                                                                    JSONObject resetJson = new JSONObject(resetResult);
                                                                    String resultCode = resetJson.getString("resultCode");
                                                                    // On 00, ReviewResultActivity opens with the reset
                                                                    // extra. Otherwise msg is shown in a toast when
                                                                    // present, or else the code.
                                                                    if ("00".equals(resultCode)) {
                                                                        startActivityForResult(new Intent(NewStoreDetailActivity.this, ReviewResultActivity.class).putExtra("reset", "reset"), 0);
                                                                    } else {
                                                                        if (resetJson.has("msg")) {
                                                                            String msg = resetJson.getString("msg");
                                                                            showToast(msg);
                                                                        } else showToast("返回的响应码" + resultCode);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                                            hideWaitDialog();
                                                            if (responseBody != null)
                                                                showToast((new String(responseBody)));
                                                        }
                                                    });
                                                }
                                            }
                                    ).show();
                                }
                            });

                            moreMenu.getContentView().findViewById(R.id.tv_three).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    moreMenu.dismiss();
                                    // merchant_name is stored before the network check, so it is
                                    // saved even when the device is offline and nothing else
                                    // happens.
                                    PreferenceUtil.putEncryptedString(NewStoreDetailActivity.this, "review_user", Context.MODE_PRIVATE, "merchant_name", merchantName);
                                    if (!isAvailableNetWork(NewStoreDetailActivity.this)) {
                                        netWorkError();
                                        return;
                                    }
                                    showWaitDialog();
                                    // Asks for the first page of up to 20 codes for this merchant.
                                    // The null argument is passed through as it is.
                                    NetApi.getCodeList(NewStoreDetailActivity.this, 1, 20, merchantId, null, new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            hideWaitDialog();
                                            if (responseBody != null) {
                                                String jsonResult = new String(responseBody);
                                                LogUtil.log("getCodeList----111" + jsonResult);
                                                try {
                                                    JSONObject jsonObject = new JSONObject(jsonResult);
                                                    String resultCode = jsonObject.getString("resultCode");
                                                    if ("00".equals(resultCode)) {
                                                        String dataList = jsonObject.getString("dataList");
                                                        if (dataList != null) {
                                                            List<Code> codes = JSON.parseArray(dataList, Code.class);
                                                            // Any returned code opens CodeListActivity. An empty
                                                            // list, or null from parseArray, opens
                                                            // CaptureActivity with the merchant id. A resultCode
                                                            // other than 00 does nothing visible.
                                                            if (codes != null && codes.size() > 0) {
                                                                LogUtil.log("跳转到 绑定成功 界面2");
                                                                startActivity(new Intent(NewStoreDetailActivity.this, CodeListActivity.class).putExtra("merchantId", merchantId).putExtra("name", merchantName));
                                                            } else {
                                                                Log.v("dev", "绑定二维码 先走了这里？？");
                                                                startActivity(new Intent(NewStoreDetailActivity.this, CaptureActivity.class).putExtra("merchantId", merchantId));
                                                            }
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
                                            if (responseBody != null)
                                                showToast(new String(responseBody));
                                        }
                                    });
                                }
                            });
                        }
                        // showAtView runs on every tap, after the lazy setup done on the first
                        // one.
                        moreMenu.showAtView(v);
                    }
                });
            }

            // Runs after the merchantType branches and overrides them. riskStatus F or U hides
            // tvRight, including the edit or resubmit button, and the rating link is reset to the
            // view page.
            if (riskStatus != null) {   //风控设置评级按钮显示规则
                if (riskStatus.equals("F") || riskStatus.equals("U"))
                    tvRight.setVisibility(View.GONE);
                lszText.setText(getString(R.string.check));
                lszText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = WebViewActivity.getInstance(NewStoreDetailActivity.this, "https://www.merchant-app.example/webapps/market-app/function/rating/scoreView.html?merchantId=" + merchantId, true, false);
                        startActivityForResult(intent, 0);

                    }
                });
                //风控状态为 S、F、P 时可修改评级
                if (serverReviewStatus != null && serverReviewStatus.equals("P") && userId.equals(identifierStr)) {
                    // The score type 3 edit link is offered when the server status is P, the
                    // current user is the salesman and riskStatus is S, F or P. Otherwise the view
                    // link set just above stays.
                    if (riskStatus.equals("S") || riskStatus.equals("F") ||

                            riskStatus.equals("P")) {
                        lszText.setText(getString(R.string.edit));
                        lszText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent intent = WebViewActivity.getInstance(NewStoreDetailActivity.this, "https://www.merchant-app.example/webapps/market-app/function/rating/scoreEditor.html?merchantId=" + merchantId + "&salesmanId=" + userId + "&scoreType=3", true, false);
                                startActivityForResult(intent, 0);

                            }
                        });
                    }
                }
            }
            // Masking runs last because it reads the label texts set above and rewrites them. Run
            // earlier, it would mask text that is later overwritten.
            maskMerchantInfo(discountObj);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 审核通过且 payment 为 40026 时对敏感信息打码
     */
    public void maskMerchantInfo(JSONObject discountObj) {
        // When reviewStatus is P and the stored payment is 40026, masks the license, owner, phone,
        // ID, email or wx_no, and account labels in place. For any other pair the labels stay as
        // showMerchantInfo set them.
        LogUtil.log("当前审核状态：" + reviewStatus);
        String paymentLand = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "payment", "");
        LogUtil.log("商户编号 payment:" + paymentLand);
        if ("P".equals(reviewStatus) && "40026".equals(paymentLand)) {
            // substring(5) drops a five-character label such as 执照号码： and leaves the value. It
            // relies on the label text that showMerchantInfo wrote.
            String licenseText = licenseNum.getText().toString().substring(5);
            LogUtil.log("打码 前 的 执照号吗：" + licenseText);
            String maskedLicense = maskMiddle(licenseText);
            licenseNum.setText("执照号码：" + maskedLicense);
            LogUtil.log("打码 后 的 执照号吗：" + maskedLicense);
            String ownerText = owner.getText().toString();
            LogUtil.log("打码 前 的 法人姓名：" + ownerText);
            // The owner name keeps all but its last character, so a two-character name becomes its
            // first character followed by *.
            String maskedOwner = maskEnd(ownerText, 1);
            owner.setText(maskedOwner);
            LogUtil.log("打码 后 的 法人姓名：" + maskedOwner);
            String phoneString = phone.getText().toString().substring(5);
            LogUtil.log("打码 前 的 手机号码：" + phoneString);
            String maskedPhone = maskMiddle(phoneString);
            phone.setText("手机号码：" + maskedPhone);
            LogUtil.log("打码 后 的 手机号码：" + maskedPhone);
            String idCardString = idCard.getText().toString().substring(5);
            LogUtil.log("打码 前 的 身份证号：" + idCardString);
            String maskedIdCard = maskMiddle(idCardString);
            idCard.setText("身份号码：" + maskedIdCard);
            LogUtil.log("打码 后 的 身份证号：" + maskedIdCard);
            // The email row has two label forms, 电子邮箱： and 微信号：. The label is therefore cut at the
            // first full-width colon instead of at a fixed length, and only the text after it is
            // masked.
            String emailLabel = email.getText().toString().substring(0, email.getText().toString().indexOf("：") + 1);
            String wechatString = email.getText().toString().substring(emailLabel.length());
            LogUtil.log("打码 前 的 微信号：" + wechatString);
            String maskedWechat = maskMiddle(wechatString);
            email.setText(emailLabel + maskedWechat);
            LogUtil.log("打码 后 的 微信号：" + maskedWechat);
            String accountString = bankCardNum.getText().toString().substring(5);
            LogUtil.log("打码 前 的 收款账号：" + accountString);
            String maskedAccount = maskMiddle(accountString);
            bankCardNum.setText("收款账号：" + maskedAccount);
            LogUtil.log("打码 后 的 收款账号：" + maskedAccount);
        }
    }

    /**
     * 中间三分之一打码
     */
    public String maskMiddle(String content) {
        // Masks the middle third. midLength is length / 3 rounded down; the first midLength
        // characters stay, the next midLength become *, and everything from 2 * midLength on
        // stays. Example: 1234567890 has midLength 3 and becomes 123***7890, so the tail is the
        // longer part when the length is not a multiple of three. content must be non-null.
        int i = 0;
        String newContent;
        if (content.length() > 0) {
            LogUtil.log("中间**打码 content:" + content);
            LogUtil.log("中间**打码 content.length():" + content.length());
            int midLength = content.length() / 3;
            LogUtil.log("中间**打码 midLength:" + midLength);
            // Lengths 1 and 2 give midLength 0, so every character becomes *; for example, ab
            // becomes **.
            if (midLength > 0) {
                String preString = content.substring(0, midLength);
                LogUtil.log("中间**打码 preString:" + preString);
                String totalStar = "";
                for (; i < midLength; i++) {
                    totalStar = totalStar + "*";
                }
                LogUtil.log("中间**打码 totalstar:" + totalStar);
                String endString = content.substring(midLength * 2);
                LogUtil.log("中间**打码 endString:" + endString);
                newContent = preString + totalStar + endString;
                LogUtil.log("中间**打码 midLength>0 时 newContent:" + newContent);
            } else {
                newContent = "";
                for (; i < content.length(); i++) {
                    newContent = newContent + "*";
                }
                LogUtil.log("中间**打码 midLength=0 时 newContent:" + newContent);
            }
        } else {
            // Empty input is returned as it is.
            newContent = content;
        }
        LogUtil.log("中间**打码 最终的 newContent:" + newContent);
        return newContent;
    }

    /**
     * 末尾 starCount 位打码
     */
    public String maskEnd(String content, int starCount) {
        // Replaces the last starCount characters with *. When the text is not longer than
        // starCount, the result is starCount stars, so an empty name becomes * when starCount is
        // 1. starCount 0 returns the text unchanged.
        String totalStar = "";
        for (int i = 0; i < starCount; i++) {
            totalStar = totalStar + "*";
        }
        String newContent;
        if (content.length() > starCount) {
            String preString = content.substring(0, content.length() - starCount);
            LogUtil.log("中间**打码 前半段 content:" + preString);
            newContent = preString + totalStar;
            LogUtil.log("中间**打码 后半段 totalstar:" + totalStar);
        } else {
            newContent = totalStar;
        }
        LogUtil.log("中间**打码 最终的 content:" + newContent);
        return newContent;
    }

    /**
     * Fetches the record for merchantType and merchantId. It is called at start and by the refresh
     * broadcast. When offline it shows the network error and returns without retrying.
     */
    private void loadMerchantInfo() {

        if (!isAvailableNetWork(this)) {
            netWorkError();
            return;
        }
        showWaitDialog();
        NetApi.getMerchantInfo(this, merchantType, merchantId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getMerchantInfo----444" + result);
                    try {
                        JSONObject returnObject = new JSONObject(result);
                        String resultCode = returnObject.getString("resultCode");

                        // The order matters: showMerchantInfo draws the page and sets
                        // merchantIndustry, getDefaultValues then sets storeAttr and isSameName,
                        // and checkPayeeUpdateButton reads them. Each method catches its own
                        // JSONException, so a failure in one still lets the next one run.
                        if ("00".equals(resultCode)) {

                            showMerchantInfo(returnObject);//回显审核信息
                            getDefaultValues(returnObject);//获取默认值
                            checkPayeeUpdateButton(returnObject);//判断 补充资料> 按钮 是否显示
                        } else {
                            // A non-00 code shows msg in a toast, or 响应码 followed by the code when
                            // msg is missing.
                            if (returnObject.has("msg")) {
                                String msg = returnObject.getString("msg");
                                showToast(msg);
                            } else
                                showToast("响应码" + resultCode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                // A failed request shows the raw body in a toast, or nothing when the body is
                // null. The page keeps its previous content.
                if (responseBody != null)
                    showToast(new String(responseBody));

            }
        });

    }

    /**
     * Cancel just hides the duplicate overlay. Confirm hides it and continues to the
     * approve-reason screen, so approval goes on even when duplicates exist.
     */
    private void initCheckLicenseAndIDView() {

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
                toApproveReason();
            }
        });
    }

    /**
     * Opens ReviewReasonActivity with reviewStatus 1 for approval. The refuse tap uses the same
     * screen with 2.
     */
    private void toApproveReason() {
        startActivity(new Intent(this, ReviewReasonActivity.class)
                .putExtra("ids", merchant.getIds()).putExtra("reviewStatus", "1"));
    }


    /**
     * Entry point of the approve tap: the duplicate check runs before the reason screen.
     */
    private void checkLicenseAndID() {
        LogUtil.log("dev checkLicenseAndID");

        requestLicenseAndIDData();
    }

    /**
     * FilterOptions is reused for the duplicate result. enabled holds isIdCardNoRepeat, selected
     * holds isBusinessLicenseNoRepeat, tags holds the ID-card duplicate names and names holds the
     * license duplicate names.
     */
    private FilterOptions checkModel;

    /**
     * The ID-card and license numbers are taken from the label texts by removing their prefixes,
     * so they are whatever showMerchantInfo last displayed. merchantIds is sent along with them.
     */
    private void requestLicenseAndIDData() {
        LogUtil.log("dev requestLicenseAndIDData");
        //身份证号码
        String idcardNo = idCard.getText().toString().replace("身份证号：", "");//身份证号码
        //营业执照
        String business_license_num = licenseNum.getText().toString().replace("执照号码：", "");
        //显示 等待中
        showWaitDialog();

        NetApi.yoreGetCheckLicenseAndIDInfo(NewStoreDetailActivity.this, idcardNo, business_license_num, merchantIds, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null) {
                    try {
                        hideWaitDialog();
                        String result = new String(responseBody);
                        LogUtil.log("applyByMerchantName----" + result);
                        //解析返回信息
                        JSONObject returnObject = new JSONObject(result);
                        String resultCode = returnObject.getString("resultCode");
                        // data is itself a JSON string and is parsed a second time into data_obj.
                        if (resultCode.equals("00")) {
                            String disMessage = returnObject.getString("data");
                            LogUtil.log("applyByMerchantName----111 data:" + disMessage);
                            JSONObject data_obj = new JSONObject(disMessage);

                            checkModel = new FilterOptions();
                            boolean enabled = false;
                            // A missing flag counts as false, meaning no duplicate.
                            if (data_obj.has("isIdCardNoRepeat")) {
                                LogUtil.log("data_obj.has(isIdCardNoRepeat)");
                                enabled = data_obj.getBoolean("isIdCardNoRepeat");
                            } else {
                                LogUtil.log("!data_obj.has(isIdCardNoRepeat)");
                            }

                            checkModel.setEnabled(enabled);

                            boolean Selected = false;
                            if (data_obj.has("isBusinessLicenseNoRepeat")) {
                                LogUtil.log("data_obj.has(isBusinessLicenseNoRepeat)");
                                Selected = data_obj.getBoolean("isBusinessLicenseNoRepeat");
                            } else {
                                LogUtil.log("!data_obj.has(isBusinessLicenseNoRepeat)");
                            }

                            checkModel.setSelected(Selected);

                            // Each list is read only when present. A flag that is true while its
                            // list is absent leaves that list unset in checkModel.
                            if (data_obj.has("idCardNoRepeatList")) {
                                LogUtil.log("data_obj.has(idCardNoRepeatList)");
                                List<String> tags = new ArrayList<>();

                                JSONArray jsonArr = data_obj.getJSONArray("idCardNoRepeatList");
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    tags.add(jsonArr.getString(i));
                                }

                                checkModel.setTags(tags);
                            }

                            if (data_obj.has("businessLicenseNoRepeatList")) {
                                LogUtil.log("data_obj.has(businessLicenseNoRepeatList)");
                                List<String> names = new ArrayList<>();

                                JSONArray jsonArr = data_obj.getJSONArray("businessLicenseNoRepeatList");
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    names.add(jsonArr.getString(i));
                                }

                                checkModel.setNames(names);
                            }

                            // With neither flag set, approval goes straight to the reason screen.
                            // With either one set, the overlay lists the other merchants and waits
                            // for cancel or confirm. Example: isIdCardNoRepeat true and
                            // isBusinessLicenseNoRepeat false fill only the ID-card section.
                            if (!checkModel.getEnabled() && !checkModel.getSelected()) {
                                //无重复，直接提交
                                toApproveReason();
                            } else {
                                //显示 重复信息界面
                                showCheckLicenseAndIDView();
                            }
                        } else {
                            // A non-00 code shows msg in a toast. When msg is missing, getString
                            // throws and the catch below opens the reason screen instead.
                            String msg = returnObject.getString("msg"); //响应信息描述
                            showToast(msg);
                        }
                    } catch (JSONException e) {
                        // Parse errors do not block approval: the reason screen opens anyway.
                        e.printStackTrace();
                        toApproveReason();
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network failure also skips the duplicate check and goes to the reason screen.
                hideWaitDialog();
                toApproveReason();
            }
        });
    }

    @BindView(R.id.check_license_and_id_relativelayout)
    RelativeLayout check_license_and_id_relativelayout;

    @BindView(R.id.check_license_and_id_cancel)
    TextView check_license_and_id_cancel;

    @BindView(R.id.check_license_and_id_confirm)
    TextView check_license_and_id_confirm;

    /**
     * Shows the overlay and fills the section of each flag that is true. A section whose flag is
     * false is not touched here and keeps its earlier visibility.
     */
    private void showCheckLicenseAndIDView() {
        LogUtil.log("3dev showCheckLicenseAndIDView");
        check_license_and_id_relativelayout.setVisibility(View.VISIBLE);
        LogUtil.log("checkLicenseAndIDModel.getIdCardNoRepeatList():" + checkModel.getTags());
        LogUtil.log("checkLicenseAndIDModel.getBusinessLicenseNoRepeatList():" + checkModel.getNames());
        if (checkModel.getEnabled() == true) {
            showIdCardRepeatList();
        }
        if (checkModel.getSelected() == true) {
            showLicenseRepeatList();
        }
    }

    @BindView(R.id.check_license_and_id_scrollview_id_linearlayout)
    LinearLayout check_license_and_id_scrollview_id_linearlayout;

    @BindView(R.id.check_license_and_id_scrollview_id_items_linearlayout)
    LinearLayout check_license_and_id_scrollview_id_items_linearlayout;

    @BindView(R.id.check_license_and_id_scrollview_license_linearlayout)
    LinearLayout check_license_and_id_scrollview_license_linearlayout;

    @BindView(R.id.check_license_and_id_scrollview_license_items_linearlayout)
    LinearLayout check_license_and_id_scrollview_license_items_linearlayout;

    /**
     * 展示身份证号重复的商户名称
     */
    private void showIdCardRepeatList() {
        // Makes the ID section visible and rebuilds its rows from checkModel's tags, one centred
        // grey TextView per merchant name.
        check_license_and_id_scrollview_id_linearlayout.setVisibility(View.VISIBLE);
        // Old rows are removed first, so showing the overlay again does not duplicate the names.
        check_license_and_id_scrollview_id_items_linearlayout.removeAllViews();
        for (int i = 0; i < checkModel.getTags().size(); i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams TextParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 10 above and below are not scaled by screen density,
            // while setTextSize(12) is in sp.
            TextParams.setMargins(0, 10, 0, 10);
            textView.setLayoutParams(TextParams);
            textView.setTextColor(Color.parseColor("#9F9F9F"));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            String tags = checkModel.getTags().get(i);
            LogUtil.log("当前商户名称：" + tags);
            textView.setText(tags);
            check_license_and_id_scrollview_id_items_linearlayout.addView(textView);
        }
    }

    /**
     * 展示营业执照号重复的商户名称
     */
    private void showLicenseRepeatList() {
        // Works like the ID list, but for license duplicates, read from checkModel's names.
        check_license_and_id_scrollview_license_linearlayout.setVisibility(View.VISIBLE);

        check_license_and_id_scrollview_license_items_linearlayout.removeAllViews();

        for (int i = 0; i < checkModel.getNames().size(); i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams TextParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            TextParams.setMargins(0, 10, 0, 10);
            textView.setLayoutParams(TextParams);
            textView.setTextColor(Color.parseColor("#9F9F9F"));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            String tags = checkModel.getNames().get(i);
            LogUtil.log("当前商户名称：" + tags);
            textView.setText(tags);
            check_license_and_id_scrollview_license_items_linearlayout.addView(textView);
        }
    }

    //关闭详情页
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action.finish.detail.activity broadcast closes this page.
            finish();
        }
    };
    //重新获取门店详情信息
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // action.refresh.review.detail reloads the record, which rebuilds the photo grids and
            // relabels the page. needScrollToTop is not reset, so the photo callbacks no longer
            // scroll to the top.
            loadMerchantInfo();

        }
    };

    /**
     * ButterKnife routes taps on the agree, refuse and pricing views here.
     */
    @OnClick({R.id.tv_agree, R.id.tv_refuse, R.id.rl_cal_way})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                LogUtil.log("dev 同意 点击");
                // Agree runs the duplicate check first and then reaches ReviewReasonActivity with
                // reviewStatus 1.
                checkLicenseAndID();
                break;
            case R.id.tv_refuse:
                // Refuse goes straight to the reason screen with reviewStatus 2, without a
                // duplicate check.
                startActivity(new Intent(this, ReviewReasonActivity.class)
                        .putExtra("ids", merchant.getIds()).putExtra("reviewStatus", "2"));
                break;
            case R.id.rl_cal_way:
                // The four attributes map to I, X, C and O. Any other attribute keeps the previous
                // productMerchantType, which is null on first use. currentStoreAttr must already
                // be set by a loaded reply.
                switch (currentStoreAttr) {
                    case "个体工商户":
                        productMerchantType = "I";
                        break;
                    case "小微商户":
                        productMerchantType = "X";
                        break;
                    case "企业":
                        productMerchantType = "C";
                        break;
                    case "事业单位":
                        productMerchantType = "O";
                        break;
                }
                // The pricing screen receives the merchant id, the mapped type, and
                // merchantIndustry as categorySecondId.
                startActivity(new Intent(this, CalculateProductActivity.class)
                        .putExtra("merchantId", merchantId)
                        .putExtra("merchantType", productMerchantType)
                        .putExtra("categorySecondId", merchantIndustry));
                break;


        }
    }

    /**
     * Returns a builder with the first occurrence of numberString coloured, or null when either
     * string is blank or the part is absent; callers then fall back to the plain text. Example:
     * 执照有效期：未填写 with 未填写 colours indexes 6 to 9, end exclusive, because the label before it has
     * six characters.
     */
    private SpannableStringBuilder getColoredText(String contentString, String numberString, int textColor) {
        SpannableStringBuilder builder = null;
        if (!StringUtil.isBlank(contentString) && !StringUtil.isBlank(numberString)) {
            if (contentString.contains(numberString)) {
                int startIndex = contentString.indexOf(numberString);
                int endIndex = startIndex + numberString.length();
                builder = new SpannableStringBuilder(contentString);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                // either edge.
                builder.setSpan(new ForegroundColorSpan(textColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * The receivers are unregistered here, matching the registration in initViews. Otherwise
     * LocalBroadcastManager would keep references to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Set by the rl_cal_way tap just before the pricing screen opens.
     */
    String productMerchantType;

    /**
     * Handles 1111 from either certificate-update screen and 9 from the payee edit screen. Other
     * codes, such as 0 from the rating, machine and reset screens, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            onCertificateUpdated();
        }

        // Requires data, but the result code is not checked, so values come back whenever the edit
        // screen set a result Intent. A missing string extra comes back null and overwrites its
        // field.
        if (requestCode == 9 && data != null) {//补充资料> 返回
            bankImgFilePath = data.getStringExtra("bankImgFilePath");//银行卡图片路径

            cateLicenseFilePath = data.getStringExtra("cateLicenseFilePath");//营业执照等图片路径
            storeFilePath = data.getStringExtra("storeFilePath");//门店照片路径
            bankPermitsPath = data.getStringExtra("bankPermitsPath");//开户许可证图片路径

            accountTypeText = data.getStringExtra("tvAccoutType");//账户类型
            // account_type_i defaults to -1 when absent, the same value accountTypeIndex starts
            // with.
            accountTypeIndex = data.getIntExtra("account_type_i", -1);//账户类型 位置值

            contactName = data.getStringExtra("contactName");//开户人
            bankName = data.getStringExtra("bankName");//开户行编码
            bankNumText = data.getStringExtra("bankNum");//银行账号
            instOutCode = data.getStringExtra("instOutCode");//组织/机构代码
            payProductNo = data.getStringExtra("payProductNo");//产品类型
            storeAttrNext = data.getStringExtra("storeAttr");//门店属性
            isDeposit = data.getStringExtra("isDeposit");//是否开通资金托管
        }
    }
}
