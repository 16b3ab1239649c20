/*
 * Shows one store's registration details for review and lets the reviewer approve, reject, edit or
 * manage the store, depending on the merchant type passed in the launching intent. initViews reads
 * the intent, starts loadMerchantInfo, registers refreshReceiver and prepares the shared
 * CosClientManager. showMerchantInfo then fills every label from the server JSON, rebuilds
 * registerImages for the photo grid and sets up the title-bar right button. merchantType is shared
 * state: it picks the status stamp, whether the review buttons show and what the right button
 * does, and refreshReceiver can change it before reloading. The receiver registered in initViews
 * is unregistered in onDestroy.
 */
package com.zj.rpocket.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.adapter.RegisterPhotoAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Code;
import com.zj.rpocket.model.RegisterImage;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.qrcode.CaptureActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.widget.WrapContentGridView;
import com.zj.rpocket.widget.CommonDialog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店审核详情
 */
@Deprecated
public class StoreReviewDetailActivity extends BaseActivity {

    @BindView(R.id.tv_simple_name)
    TextView simpleName;
    @BindView(R.id.tv_owner)
    TextView owner;
    @BindView(R.id.tv_phone)
    TextView phone;
    @BindView(R.id.tv_bank)
    TextView bank;
    @BindView(R.id.tv_bank_card_num)
    TextView bankCardNum;
    @BindView(R.id.tv_account_type)
    TextView accountType;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_license_num)
    TextView licenseNum;
    @BindView(R.id.tv_saleMan)
    TextView saleMan;
    /**
     * Shows the server's bank_acc value verbatim, with no label prefix.
     */
    @BindView(R.id.tv_owner_)
    TextView owern_;
    /**
     * Stamp image, set only when merchantType is "1" or "2"; otherwise it keeps its layout
     * default.
     */
    @BindView(R.id.iv_review_status)
    ImageView status;

    /**
     * Read from the "merchanttype" extra and possibly replaced by refreshReceiver. "1" and "2"
     * hide reviewLayout, "0" enables the edit button and "1" enables the more popup.
     */
    String merchantType;
    @BindView(R.id.photo_grid)
    WrapContentGridView photoGrid;
    /**
     * Made visible only when merchantType is neither "1" nor "2", and hidden again after a
     * successful approval.
     */
    @BindView(R.id.rl_review)
    LinearLayout reviewLayout;
    /**
     * Filled first from the intent's reason extra, then from review_desc when the server sends a
     * non-blank one.
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_address)
    TextView address;
    @BindView(R.id.tv_classification)
    TextView classification;
    @BindView(R.id.tv_attr)
    TextView attr;
    @BindView(R.id.tv_id_card)
    TextView idCard;
    @BindView(R.id.tv_email)
    TextView email;
    @BindView(R.id.tv_cal_way)
    TextView calWay;
    @BindView(R.id.tv_bank_branch)
    TextView bankBranch;
    @BindView(R.id.tv_license_type)
    TextView licenseType;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Copied from merchant.getIds() in initViews; used for the info, password-reset and code-list
     * requests and passed to the edit, code-list and capture screens.
     */
    String merchantId;
    ReviewedMerchant merchant;
    String reason;
    /**
     * One list instance for the whole activity: it is cleared and refilled on every load. It is
     * handed to the adapter and also read by the grid click listener, so a grid position indexes
     * the same entry in both.
     */
    List<RegisterImage> registerImages = new ArrayList<>();
    RegisterPhotoAdapter photoAdapter;
    /**
     * Shared manager instance; its bucket is set before init in initViews and it is passed to
     * every new RegisterPhotoAdapter.
     */
    CosClientManager uploader;
    @BindView(R.id.tv_saleMan_phone)
    TextView saleManPhone;

    /**
     * Created lazily on the first tap of the "more" button and reused afterwards, so its inner
     * click listeners are attached only once.
     */
    PopupWindow morePopup;
    /**
     * Set from the JSON "name" on each load; saved to preferences when the bind-code item is
     * tapped.
     */
    String merchantName;
    /**
     * Lets only the first image callback, success or failure, scroll the page to the top. It is
     * never reset to true, so later reloads do not scroll again.
     */
    boolean scrollToTopPending = true;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.branch_detail;
    }


    /**
     * Returns 0; tvRight is configured later in showMerchantInfo, once the merchant type and data
     * are known.
     */
    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The "merchant" extra must be present, since getIds() is called on it right away.
        merchant = (ReviewedMerchant) getIntent().getSerializableExtra("merchant");
        merchantType = getIntent().getStringExtra("merchanttype");
        merchantId = merchant.getIds();
        // When the caller passes a refusal reason it is shown at once; showMerchantInfo may
        // overwrite it with the server's review_desc.
        reason = getIntent().getStringExtra("reason");
        if (reason != null) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText("拒绝原因:" + reason);
        }

        // Starts the first load. The same method runs again on each refresh broadcast.
        loadMerchantInfo();
        // Listens for the "action.refresh.review.detail" broadcast; unregistered in onDestroy, so
        // both calls must stay paired.
        registerReceiver(refreshReceiver, new IntentFilter("action.refresh.review.detail"));

        uploader = CosClientManager.getInstance();
        // The bucket must be assigned before init so the client is set up for the private bucket
        // the images are read from.
        uploader.bucket = AppConstants.PRIVATE_BUCKET;
        uploader.init(getApplicationContext());

    }

    private void loadMerchantInfo() {
        // Without a network connection only netWorkError() runs and no request or wait dialog is
        // started.
        if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            showWaitDialog();
            NetApi.getMerchantInfo(this, merchantType, merchantId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The wait dialog is hidden first in both callbacks, so it closes even when
                    // the body is null or unparsable.
                    hideWaitDialog();
                    if (responseBody != null) {
                        // Bytes are decoded with the platform default charset.
                        String s = new String(responseBody);
                        LogUtil.log("getMerchantInfo----333" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            String code = object.getString("resultCode");
                            // Only "00" counts as success and hands the whole JSON object to
                            // showMerchantInfo. Any other code toasts msg when present, else the
                            // code itself; for example {"resultCode":"05"} shows "响应码05".
                            if ("00".equals(code)) {
                                showMerchantInfo(object);
                            } else {
                                if (object.has("msg")) {
                                    showToast(object.getString("msg"));
                                } else {
                                    showToast("响应码" + code);
                                }
                            }

                        } catch (JSONException e) {
                            // Parse errors are only printed, so the screen keeps whatever it
                            // showed before.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();
                    // An HTTP failure with a body shows that raw body as a toast; with no body
                    // nothing is shown.
                    if (responseBody != null) {
                        showToast(new String(responseBody));
                    }
                }
            });
        }
    }

    /**
     * Fills every label from the JSON, rebuilds the photo list and adapter, then sets up the right
     * button. Keys read with getString and no has() check are required: a missing one throws
     * JSONException and skips the rest of the try block. The right-button setup after the catch
     * still runs.
     */
    private void showMerchantInfo(JSONObject object) {
        try {
            // Type "1" shows the pass stamp and "2" the no-pass stamp, and both hide the review
            // buttons. Any other value leaves the stamp alone and shows reviewLayout.
            if (merchantType.equals("1")) {
                status.setImageResource(R.drawable.review_pass);
                reviewLayout.setVisibility(View.GONE);
            } else if (merchantType.equals("2")) {
                status.setImageResource(R.drawable.review_no_pass);
                reviewLayout.setVisibility(View.GONE);
            } else {
                reviewLayout.setVisibility(View.VISIBLE);
            }

            merchantName = object.getString("name");
            name.setText(merchantName);
            simpleName.setText("门店简称：" + object.getString("nike_name"));

            // Optional key: checked with has() first, and a blank value leaves the label at its
            // layout default.
            if (object.has("business_license_num")) {
                String licenseNumS = object.getString("business_license_num");
                if (!StringUtil.isBlank(licenseNumS)) {
                    licenseNum.setText("执照号码：" + licenseNumS);
                }
            }
            if (object.has("business_license_type")) {
                String licenseTypeS = object.getString("business_license_type");
                // Only codes "01", "02" and "03" are mapped to a label; any other value leaves
                // licenseType unchanged.
                if ("01".equals(licenseTypeS)) {
                    licenseType.setText("执照类型：营业执照");
                } else if ("02".equals(licenseTypeS)) {
                    licenseType.setText("执照类型：营业执照(多证合一)");
                } else if ("03".equals(licenseTypeS)) {
                    licenseType.setText("执照类型：事业单位法人证书");
                }
            }

            String province = object.getString("province");
            String city = object.getString("city");
            String area = object.getString("area");
            String addrS = object.getString("addr");
            // Strips province, city and area out of addr so they are not printed twice after the
            // three parts are prefixed. For example province "P", city "C", area "A" and addr "PCA
            // Road 1" become addr "Road 1", and the label reads "PCA Road 1". replace removes
            // every occurrence, not only a leading one.
            if (! StringUtil.isBlank(addrS)) {
                if (province != null && addrS.contains(province)) {
                    addrS = addrS.replace(province, "");
                }
                if (city != null && addrS.contains(city)) {
                    addrS = addrS.replace(city, "");
                }
                if (area != null && addrS.contains(area)) {
                    addrS = addrS.replace(area, "");
                }
            }
            address.setText("门店地址：" + province + city + area + addrS);

            // Shown as sent by the server; no code mapping is applied here.
            classification.setText("门店分类：" + object.getString("mertype"));

            String attrS = object.getString("attribute");
            attr.setText("门店属性：" + attrS);
            owern_.setText(object.getString("bank_acc"));
            owner.setText(object.getString("contacts"));

            // The phone arrives Base64-encoded and is decoded with the default charset. A blank
            // value shows just the label prefix instead of decoding an empty string.
            String phoneS = object.getString("phone");
            if (StringUtil.isBlank(phoneS)) {
                phone.setText("手机号码：");
            } else {
                byte[] bytes = Base64.decode(phoneS, Base64.DEFAULT);
                String _phone = new String(bytes);
                phone.setText("手机号码：" + _phone);
            }

            // identity_card is a required key and is always decoded from Base64, blank or not.
            byte[] bytes = Base64.decode(object.getString("identity_card"), Base64.DEFAULT);
            String _idCard = new String(bytes);
            idCard.setText("身份证号：" + _idCard);

            // email is required, but wx_no and bank_branch are optional and stay null when absent.
            // StringUtil.isBlank is relied on to treat that null as blank below.
            String emailS = object.getString("email");
            String wxNoS = null;
            if (object.has("wx_no")) {
                wxNoS = object.getString("wx_no");
            }
            String bankNameS = null;
            if (object.has("bank_branch")) {
                bankNameS = object.getString("bank_branch");
            }

            // The attribute text is compared with the single_merchant string resource. Single
            // merchants show the WeChat id in the email row and leave bankBranch as laid out; all
            // others show the email and reveal the bank branch row.
            if (attrS.equals(getResources().getString(R.string.single_merchant))) {
                if (!StringUtil.isBlank(wxNoS)) {
                    email.setText("微信号：" + wxNoS);
                } else {
                    email.setText("微信号：");
                }
            } else {
                if (StringUtil.isBlank(emailS)) {
                    email.setText("电子邮箱：");
                } else {
                    email.setText("电子邮箱：" + emailS);
                }
                bankBranch.setVisibility(View.VISIBLE);
                if (! StringUtil.isBlank(bankNameS)) {
                    bankBranch.setText("开户支行：" + bankNameS);
                } else {
                    bankBranch.setText("开户支行：");
                }
            }

            // The bank account number also arrives Base64-encoded.
            byte[] bytes1 = Base64.decode(object.getString("bank_num"), Base64.DEFAULT);
            String _bankCardNum = new String(bytes1);
            bankCardNum.setText("收款账号：" + _bankCardNum);

            // Codes "0", "1" and "2" map to bank card, passbook and corporate account. An unknown
            // code or a missing key leaves the label unchanged.
            if (object.has("account_type")) {
                String accTypeS = object.getString("account_type");
                if ("0".equals(accTypeS)) {
                    accountType.setText("账户类型：银行卡");
                } else if ("1".equals(accTypeS)) {
                    accountType.setText("账户类型：存折");
                } else if ("2".equals(accTypeS)) {
                    accountType.setText("账户类型：对公账户");
                }
            }
            bank.setText("开户银行：" + object.getString("bank_type"));

            // The settlement period is taken from wx_settle_date as-is.
            String calWayS = object.getString("wx_settle_date");
            calWay.setText("结算周期：" + calWayS);

            String salesmanS = object.getString("salesman");
            if (StringUtil.isBlank(salesmanS)) {
                saleMan.setText("客户经理：");
            } else {
                saleMan.setText("客户经理：" + salesmanS);
            }

            // Optional key; when absent it stays null and the label shows only its prefix.
            String salesmanPhoneS = null;
            if (object.has("customer_manager_phone")) {
                salesmanPhoneS = object.getString("customer_manager_phone");
            }
            if (! StringUtil.isBlank(salesmanPhoneS)) {
                saleManPhone.setText("经理号码：" + salesmanPhoneS);
            } else {
                saleManPhone.setText("经理号码：");
            }

            // This local shadows the reason field, so the intent's reason stays unchanged. A
            // non-blank review_desc replaces the text shown from the intent.
            String reason = null;
            if (object.has("review_desc")) {
                reason = object.getString("review_desc");
            }
            if (! StringUtil.isBlank(reason)) {
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText("拒绝原因：" + reason);
            }

            // The ID card, license, aptitude and shop image keys are required; the two bank images
            // are optional and stay null when absent.
            String frontImage = object.getString("id_card_image");
            String backImage = object.getString("id_card_opposite_image");
            String bankImage = null;
            if (object.has("bank_image")) {
                bankImage = object.getString("bank_image");
            }
            String bankCertificateImage = null;
            if (object.has("bank_certificate_image")) {
                bankCertificateImage = object.getString("bank_certificate_image");
            }
            String merchantLicense = object.getString("merchant_license");
            String aptitudeImage = object.getString("aptitude_image");
            String photoS = object.getString("shopimage");

            // Clearing before refilling keeps a reload from appending duplicate entries to the
            // list the adapter shares.
            if (registerImages.size() > 0) {
                registerImages.clear();
            }
            // Entries are added in a fixed order with blanks skipped: ID front, ID back, bank
            // document(s), business license, aptitude file, shop photo. Grid positions follow this
            // order.
            if (! StringUtil.isBlank(frontImage)) {
                RegisterImage image = new RegisterImage();
                image.setType("法人身份证(正面)");
                image.setUrl(frontImage);
                registerImages.add(image);
            }
            if (! StringUtil.isBlank(backImage)) {
                RegisterImage image = new RegisterImage();
                image.setType("法人身份证(反面)");
                image.setUrl(backImage);
                registerImages.add(image);
            }

            // When both bank images exist only one is shown: the bank card for single merchants,
            // the account-opening permit for others. When only one exists, it is shown whatever
            // the attribute.
            if (! StringUtil.isBlank(bankImage) && ! StringUtil.isBlank(bankCertificateImage)) {
                // 两者都有时：个体商户展示收款银行卡，其余展示银行开户许可证
                if (attrS.equals(getResources().getString(R.string.single_merchant))) {
                    RegisterImage image = new RegisterImage();
                    image.setType("收款银行卡");
                    image.setUrl(bankImage);
                    registerImages.add(image);
                } else {
                    RegisterImage image = new RegisterImage();
                    image.setType("银行开户许可证");
                    image.setUrl(bankCertificateImage);
                    registerImages.add(image);
                }
            } else {
                if (! StringUtil.isBlank(bankImage)) {
                    RegisterImage image = new RegisterImage();
                    image.setType("收款银行卡");
                    image.setUrl(bankImage);
                    registerImages.add(image);
                }
                if (! StringUtil.isBlank(bankCertificateImage)) {
                    RegisterImage image = new RegisterImage();
                    image.setType("银行开户许可证");
                    image.setUrl(bankCertificateImage);
                    registerImages.add(image);
                }
            }
            if (!StringUtil.isBlank(merchantLicense)) {
                RegisterImage image = new RegisterImage();
                image.setType("营业执照");
                image.setUrl(merchantLicense);
                registerImages.add(image);
            }
            if (! StringUtil.isBlank(aptitudeImage)) {
                RegisterImage image = new RegisterImage();
                image.setType("资质文件");
                image.setUrl(aptitudeImage);
                registerImages.add(image);
            }

            if (! StringUtil.isBlank(photoS)) {
                RegisterImage image = new RegisterImage();
                image.setType("门店照片");
                // Only the part before the first ":GGGGGG:" is kept; for example "a:GGGGGG:b"
                // becomes "a", while a value without the separator is used whole.
                photoS = photoS.contains(":GGGGGG:") ? photoS.split(":GGGGGG:")[0] : photoS;
                image.setUrl(photoS);
                registerImages.add(image);
            }

            // A new adapter is built on every load around the same registerImages list and the
            // shared uploader; the last two arguments are passed as empty strings.
            photoAdapter = new RegisterPhotoAdapter(this, registerImages, uploader, "", "");
            photoGrid.setAdapter(photoAdapter);
            photoAdapter.setFailCallback(new RegisterPhotoAdapter.FailCallback() {
                @Override
                public void onFail() {
                    // Every failed image download shows a toast, but only the first callback
                    // scrolls to the top.
                    showToast("图片下载失败");
                    if (scrollToTopPending) {
                        scrollView.scrollTo(0, 0);
                        scrollToTopPending = false;
                    }
                }
            });

            photoAdapter.setSuccessCallback(new RegisterPhotoAdapter.SuccessCallback() {
                @Override
                public void onSuccess() {
                    if (scrollToTopPending) {
                        scrollView.scrollTo(0, 0);
                        scrollToTopPending = false;
                    }
                }
            });

            // Every tap sends all image URLs in list order plus the tapped position. Because
            // urlList mirrors registerImages, BigPhotoActivity can open at the matching image.
            photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> urlList = new ArrayList<>();
                    for (RegisterImage image : registerImages) {
                        urlList.add(image.getUrl());
                    }
                    startActivity(new Intent(StoreReviewDetailActivity.this, BigPhotoActivity.class)
                            .putStringArrayListExtra("imgUrls", urlList)
                            .putExtra("position", position));
                }
            });

        } catch (JSONException e) {
            // JSON errors are only printed; labels set before the failing key keep their new
            // values and the rest keep their old ones.
            e.printStackTrace();
        }

        // The right button becomes "edit" for type "0" and "more" for type "1". For other types it
        // is left as it was; refreshReceiver hides it for "2".
        if (merchantType.equals("0")) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.edit));
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current type and the merchant id so the edit screen can load the
                    // same record.
                    startActivity(new Intent(StoreReviewDetailActivity.this, EditMerchantInfoActivity.class)
                            .putExtra("merchanttype", merchantType)
                            .putExtra("merchantId", merchant.getIds()));
                }
            });
        } else if (merchantType.equals("1")) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.more));
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tvResetPwd, tvBindCode, tvCancel;
                    // The popup view and its three listeners are built only on the first tap;
                    // later taps just show the existing popup.
                    if (morePopup == null) {
                        View view = LayoutInflater.from(StoreReviewDetailActivity.this).inflate(R.layout.popupwindow_detail_more, null);
                        tvResetPwd = (TextView) view.findViewById(R.id.tv_reset_pwd);
                        tvBindCode = (TextView) view.findViewById(R.id.tv_bind_code);
                        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                        // Full width, content height, and closable by touching outside.
                        morePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        morePopup.setOutsideTouchable(true);
                        morePopup.setAnimationStyle(R.style.timepopwindow_anim_style);

                        tvResetPwd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtil.log("重置密码后原密码将失效 222");
                                // The popup is dismissed right after the confirm dialog appears.
                                // The reset request is sent only when the dialog's confirm button
                                // is pressed, and only with a network connection.
                                CommonDialog.showTitledDialog(StoreReviewDetailActivity.this, "确定", "取消",
                                        "重置密码后原密码将失效，\n请慎重操作", "重置密码", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!isAvailableNetWork(StoreReviewDetailActivity.this)) {
                                                    netWorkError();
                                                } else {
                                                    showWaitDialog();
                                                    NetApi.resetMerchantPwd(StoreReviewDetailActivity.this,
                                                            merchantId, new AsyncHttpResponseHandler() {
                                                                @Override
                                                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                                                    hideWaitDialog();
                                                                    if (responseBody != null) {
                                                                        String s = new String(responseBody);
                                                                        LogUtil.log("resetMerPwd----", s);
                                                                        try {
                                                                            JSONObject object = new JSONObject(s);
                                                                            String code = object.getString("resultCode");
                                                                            if ("00".equals(code)) {
                                                                                // On "00" it opens ReviewResultActivity with a
                                                                                // "reset" extra and request code 0; onActivityResult
                                                                                // only delegates to the base class.
                                                                                startActivityForResult(new Intent(StoreReviewDetailActivity.this,
                                                                                        ReviewResultActivity.class)
                                                                                        .putExtra("reset", "reset"), 0);
                                                                            } else {
                                                                                if (object.has("msg")) {
                                                                                    showToast(object.getString("msg"));
                                                                                } else {
                                                                                    showToast("返回的响应码" + code);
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
                                                                    if (responseBody != null) {
                                                                        showToast(new String(responseBody));
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        }).show();
                                morePopup.dismiss();
                            }
                        });
                        tvBindCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The merchant name is saved in encrypted preferences before the
                                // network check, so it is stored even when the request is not
                                // sent.
                                PreferenceUtil.putEncryptedString(StoreReviewDetailActivity.this, "review_user", 0, "merchant_name", merchantName);
                                if (!isAvailableNetWork(StoreReviewDetailActivity.this)) {
                                    netWorkError();
                                } else {
                                    showWaitDialog();
                                    // Fetches page 1 with page size 20 of codes for this merchant.
                                    // A non-empty list opens CodeListActivity; an empty one, such
                                    // as dataList "[]", opens the QR CaptureActivity to bind a
                                    // first code.
                                    NetApi.getCodeList(StoreReviewDetailActivity.this, 1, 20, merchantId, null, new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            hideWaitDialog();
                                            if (responseBody != null) {
                                                String s = new String(responseBody);
                                                LogUtil.log("getCodeList----222" + s);
                                                try {
                                                    JSONObject object = new JSONObject(s);
                                                    String code = object.getString("resultCode");
                                                    if ("00".equals(code)) {
                                                        String data = object.getString("dataList");
                                                        if (data != null) {
                                                            List<Code> codeList = JSON.parseArray(data, Code.class);
                                                            if (codeList != null && codeList.size() > 0) {
                                                                LogUtil.log("跳转到 绑定成功 界面1");
                                                                startActivity(new Intent(StoreReviewDetailActivity.this, CodeListActivity.class)
                                                                        .putExtra("merchantId", merchantId));
                                                            } else {
                                                                startActivity(new Intent(StoreReviewDetailActivity.this, CaptureActivity.class)
                                                                        .putExtra("merchantId", merchantId));
                                                            }
                                                        }
                                                    } else {
                                                        // Unlike the other handlers, msg is read without a
                                                        // has() check, so a response without msg throws and
                                                        // is only printed.
                                                        showToast(object.getString("msg"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                            hideWaitDialog();
                                            if (responseBody != null) {
                                                showToast(new String(responseBody));
                                            }
                                        }
                                    });

                                }
                                morePopup.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                morePopup.dismiss();
                            }
                        });
                    }
                    // The popup is shown at the bottom and the window is dimmed to 0.7. The
                    // dismiss listener, reassigned on every tap, restores full opacity however the
                    // popup closes.
                    morePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    setWindowAlpha(0.7f);
                    morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1.0f);
                        }
                    });
                }
            });

        }
    }

    /**
     * Changes the alpha of the activity's whole window through its layout params; 0.7 dims it
     * while the popup is open and 1.0 restores it.
     */
    public void setWindowAlpha(float alpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Bound by ButterKnife to the refuse and agree views. Refuse opens RefuseReasonActivity with
     * the merchant ids; agree asks for confirmation before sending anything.
     */
    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_refuse:
                intent = new Intent(this, RefuseReasonActivity.class);
                intent.putExtra("ids", merchant.getIds());
                startActivity(intent);
                break;
            case R.id.tv_agree:
                confirmPassReview();
                break;
        }
    }


    /**
     * 确认审核通过
     */
    private void confirmPassReview() {
        // Sends the review only after the dialog is confirmed, passing "1" and an empty string
        // with the merchant ids.
        CommonDialog.showTitledDialog(this, "确定", "取消", "您是否同意通过该商户的审核?",
                "商户审核", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isAvailableNetWork(StoreReviewDetailActivity.this)) {
                            netWorkError();
                        } else {
                            showWaitDialog();
                            NetApi.reviewMerchant(StoreReviewDetailActivity.this, merchant.getIds(), "1", "", new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        String s = new String(responseBody);
                                        LogUtil.log("pass----" + s);
                                        try {
                                            JSONObject object = new JSONObject(s);
                                            String code = object.getString("resultCode");
                                            // On "00" the stamp and buttons are updated, the
                                            // result screen is opened with passReview true, and
                                            // this activity finishes, so back does not return to a
                                            // stale review screen.
                                            if ("00".equals(code)) {
                                                status.setImageResource(R.drawable.review_pass);
                                                reviewLayout.setVisibility(View.GONE);
                                                Intent intent = new Intent(StoreReviewDetailActivity.this, ReviewResultActivity.class);
                                                intent.putExtra("passReview", true);
                                                startActivity(intent);

                                                finish();
                                            } else {
                                                if (object.has("msg")) {
                                                    showToast(object.getString("msg"));
                                                } else {
                                                    showToast("返回的响应码" + code);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    // As in the other handlers, an HTTP failure shows the raw
                                    // body, or nothing when there is none.
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        showToast(new String(responseBody));
                                    }
                                }
                            });
                        }
                    }
                }).show();
    }


    /**
     * Only delegates; the code-0 result from the reset flow is not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Adopts a new merchanttype when the broadcast carries one and hides the right button for type
     * "2". It then always reloads, and the reload rebuilds the labels, images and right-button
     * behavior for the current type.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.hasExtra("merchanttype")) {
                    merchantType = intent.getStringExtra("merchanttype");
                }
                if ("2".equals(merchantType)) {
                    tvRight.setVisibility(View.GONE);
                }
            }

            loadMerchantInfo();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initViews; both calls must stay paired.
        unregisterReceiver(refreshReceiver);
    }

}
