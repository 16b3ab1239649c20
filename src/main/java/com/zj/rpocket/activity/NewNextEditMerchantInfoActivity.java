/*
 * Reuses the form and validation of BaseNextMerchantInfoActivity and only decides which request to
 * send and what follows success. In edit mode, submit first posts the settlement account check;
 * only that check's onOk starts the wait dialog and the full update. In supplement mode, the
 * bottom part is hidden, the payee part is forced on, and submit goes straight to
 * yorePayeeInfoPost. Both requests share SubmitHandler. onSubmitted then broadcasts the edit,
 * closes the page and, for one payment value, opens the score editor.
 */
package com.zj.rpocket.activity;

import android.provider.Settings;
import android.view.View;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import java.util.List;

/**
 * Second page of editing or resubmitting a merchant (from NewEditStoreDetailActivity and
 * NewStoreDetailActivity), and the payee supplement ("fromWhere"="补充资料", from
 * YoreMerchantDetailActivity). Started for result with request code 9. An edit checks the
 * settlement account with checkBankNumV2 and then sends updateRegisterInfoV2; the supplement
 * shows only the payee part and sends yorePayeeInfoPost.
 */
public class NewNextEditMerchantInfoActivity extends BaseNextMerchantInfoActivity {

    /**
     * This is fixed in initViews from the intent, and isPayeeOnly exposes it to the base class.
     */
    boolean payeeOnly;

    @Override
    protected void initViews() {
        // It is computed before super.initViews(), so the isPayeeOnly() override already answers
        // correctly if the base setup consults it.
        payeeOnly = "补充资料".equals(getIntent().getStringExtra("fromWhere"));
        super.initViews();
        if (payeeOnly) {
            setTitle("补充资料");
            bottom_UI_part.setVisibility(View.GONE);
            // The supplement always treats the payee as a different name, which matches the true
            // that postPayeeInfo passes.
            setDifferentName(true);
        } else {
            setTitle("编辑商户");
        }
    }

    @Override
    protected boolean isPayeeOnly() {
        return payeeOnly;
    }

    @Override
    protected void submit(final List<String> supplyImage) {
        if (payeeOnly) {
            postPayeeInfo(supplyImage);
            return;
        }
        // Falls back to the system ANDROID_ID when ToastUtil.getDeviceId returns a blank value.
        // Otherwise getDeviceId is called a second time to obtain the value.
        String deviceId = StringUtil.isBlank(ToastUtil.getDeviceId(this))
                ? Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
                : ToastUtil.getDeviceId(this);
        // The settlement account is checked first; the update is sent only when it passes.
        NetApi.checkBankNumV2(this, deviceId, text(contactName), text(bankNum), idCard, text(bankName), accountTypeIndex,
                new SubmitHandler() {
                    @Override
                    void onOk() {
                        showWaitDialog("提交中...");
                        updateRegisterInfo(supplyImage);
                    }
                });
    }

    private void updateRegisterInfo(List<String> supplyImage) {
        // The arguments are positional and must follow NetApi's parameter order. Payee fields are
        // sent only when differentName is set and are null otherwise. The bank photo is sent only
        // for a personal account, and the permit photo only for a non-personal one.
        NetApi.updateRegisterInfoV2(this, isDepositValue(), storeName, simpleName, address, province, city, district,
                merchantIndustry, phone, text(etSalePhone), realName, idCard, text(bankName), text(contactName), text(bankNum),
                email, text(saleMan), storeAttr, urls[SLOT_ID_FRONT], urls[SLOT_LICENSE], urls[SLOT_ID_BACK],
                personal ? urls[SLOT_BANK] : null, urls[SLOT_CERT], credentialsTxt, calWayId, urls[SLOT_STORE], payment,
                accountTypeIndex, licenseNum, licenseType, text(etBankBranch), personal ? null : urls[SLOT_PERMIT], null,
                registerCapital, beginTime, endTime, supplyImage, instOutCode, payProductNo, merchantId,
                text(remark_EditText), licenseStartDate, licenseEndDate, urls[SLOT_DOOR], urls[SLOT_CASHIER], urls[SLOT_ENV],
                differentName,
                differentName ? payeeCertType : null,
                differentName ? urls[SLOT_PAYEE_PROMISE] : null,
                differentName ? urls[SLOT_PAYEE_FRONT] : null,
                differentName ? urls[SLOT_PAYEE_BACK] : null,
                differentName ? payeeDate(yore_payeeIDCard_startDate_textView) : null,
                differentName ? payeeDate(yore_payeeIDCard_endDate_textView) : null,
                differentName ? text(yore_payeeCardNumber_EditText) : null,
                differentName ? text(yore_payeePhoneNumber_EditText) : null,
                licenseAddress, servicePhone, contactType, contactNameNew, contactPhone, contactWechat, contactEmail,
                new SubmitHandler());
    }

    private void postPayeeInfo(List<String> supplyImage) {
        // The argument list matches the update's, except that the different-name flag is the
        // literal true. The payee fields are therefore always sent, whatever differentName holds
        // on screen.
        NetApi.yorePayeeInfoPost(this, isDepositValue(), storeName, simpleName, address, province, city, district,
                merchantIndustry, phone, text(etSalePhone), realName, idCard, text(bankName), text(contactName), text(bankNum),
                email, text(saleMan), storeAttr, urls[SLOT_ID_FRONT], urls[SLOT_LICENSE], urls[SLOT_ID_BACK],
                personal ? urls[SLOT_BANK] : null, urls[SLOT_CERT], credentialsTxt, calWayId, urls[SLOT_STORE], payment,
                accountTypeIndex, licenseNum, licenseType, text(etBankBranch), personal ? null : urls[SLOT_PERMIT], null,
                registerCapital, beginTime, endTime, supplyImage, instOutCode, payProductNo, merchantId,
                text(remark_EditText), licenseStartDate, licenseEndDate, urls[SLOT_DOOR], urls[SLOT_CASHIER], urls[SLOT_ENV],
                true, payeeCertType, urls[SLOT_PAYEE_PROMISE], urls[SLOT_PAYEE_FRONT], urls[SLOT_PAYEE_BACK],
                payeeDate(yore_payeeIDCard_startDate_textView), payeeDate(yore_payeeIDCard_endDate_textView),
                text(yore_payeeCardNumber_EditText), text(yore_payeePhoneNumber_EditText),
                licenseAddress, servicePhone, contactType, contactNameNew, contactPhone, contactWechat, contactEmail,
                new SubmitHandler());
    }

    @Override
    protected void onSubmitted() {
        // The broadcasts go out before finish, and the startActivity below still runs from the
        // finishing activity.
        sendEditedBroadcasts();
        finish();
        // Payment "40072" goes on to the merchant score editor.
        if ("40072".equals(payment)) {
            // A blank riskStatus gives scoreType "2"; any other value gives "3". merchantId and
            // the salesman id from userId() are appended to the query string as they are.
            String scoreType = StringUtil.isBlank(riskStatus) ? "2" : "3";
            startActivity(WebViewActivity.getInstance(this,
                    "https://www.merchant-score.example/webapps/market-app/function/region/scoreEditor.html?merchantId="
                            + merchantId + "&salesmanId=" + userId() + "&scoreType=" + scoreType, true, false));
        } else {
            showToast("商户资料修改成功");
        }
    }
}
