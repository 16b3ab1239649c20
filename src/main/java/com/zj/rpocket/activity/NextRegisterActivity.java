/*
 * Fills the shared merchant form from BaseNextMerchantInfoActivity and, on submit, sends it as a
 * new registration to NetApi.newRegisterV2. On success it broadcasts a finish action to the first
 * page, opens CheckRegisterActivity and closes itself.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.zj.rpocket.NetApi;

import java.util.List;

/**
 * 商户入驻 second page: started by RegisterActivity for result (request code 9) with the first
 * page's values. Submits the new merchant with NetApi.newRegisterV2 and ends on
 * CheckRegisterActivity, closing the first page.
 */
public class NextRegisterActivity extends BaseNextMerchantInfoActivity {

    @Override
    protected void initViews() {
        // The base setup runs first, so the title and hidden layouts set below override whatever
        // it leaves.
        super.initViews();
        setTitle("商户入驻");
        // The store photos of the other channel are not part of this request.
        yore_LeShua_storeDoor_whole_LinearLayout.setVisibility(View.GONE);
        yore_LeShua_storeCashierDesk_whole_LinearLayout.setVisibility(View.GONE);
        yore_LeShua_storeEnvironment_whole_LinearLayout.setVisibility(View.GONE);
    }

    @Override
    protected void submit(List<String> supplyImage) {
        // The arguments are positional and follow NetApi.newRegisterV2's order. Unlike the edit
        // request, there is no merchant id and no door, cashier or environment photo. The bank
        // photo is sent only for a personal account and the permit photo only otherwise. Each
        // payee field is null unless differentName is set: with differentName false, every value
        // from payeeCertType to the payee phone is null.
        NetApi.newRegisterV2(this,
                isDepositValue(),
                storeName,
                simpleName,
                address,
                province,
                city,
                district,
                merchantIndustry,
                phone,
                text(etSalePhone),
                realName,
                idCard,
                text(bankName),
                text(contactName),
                text(bankNum),
                email,
                text(saleMan),
                storeAttr,
                urls[SLOT_ID_FRONT],
                urls[SLOT_LICENSE],
                urls[SLOT_ID_BACK],
                personal ? urls[SLOT_BANK] : null,
                urls[SLOT_CERT],
                credentialsTxt,
                calWayId,
                urls[SLOT_STORE],
                payment,
                accountTypeIndex,
                licenseNum,
                licenseType,
                text(etBankBranch),
                personal ? null : urls[SLOT_PERMIT],
                null,
                registerCapital,
                beginTime,
                endTime,
                supplyImage,
                instOutCode,
                payProductNo,
                text(remark_EditText),
                licenseStartDate,
                licenseEndDate,
                differentName,
                differentName ? payeeCertType : null,
                differentName ? urls[SLOT_PAYEE_PROMISE] : null,
                differentName ? urls[SLOT_PAYEE_FRONT] : null,
                differentName ? urls[SLOT_PAYEE_BACK] : null,
                differentName ? payeeDate(yore_payeeIDCard_startDate_textView) : null,
                differentName ? payeeDate(yore_payeeIDCard_endDate_textView) : null,
                differentName ? text(yore_payeeCardNumber_EditText) : null,
                differentName ? text(yore_payeePhoneNumber_EditText) : null,
                licenseAddress,
                servicePhone,
                contactType,
                contactNameNew,
                contactPhone,
                contactWechat,
                contactEmail,
                new SubmitHandler());
    }

    @Override
    protected void onSubmitted() {
        // The finish broadcast goes out before the next screen starts, so the first page can close
        // as well. This page's own finish comes last, after startActivity.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action.finish.register.activity"));
        startActivity(new Intent(this, CheckRegisterActivity.class));
        finish();
    }
}
