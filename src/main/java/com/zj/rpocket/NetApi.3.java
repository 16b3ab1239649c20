package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import java.util.List;
import java.util.TreeMap;

/**
 * API接口管理类
 *
 */
public class NetApi {

    /**
     * 提交商户补充资料（收款人与商户不同名）
     */
    public static void yorePayeeInfoPost(Context context, String isDeposit, String merchantName,
                                         String merchantShortName, String address, String provinceName, String cityName, String areaName,
                                         String secondCategoryNo, String phone, String customerManagerPhone, String legalPerson, String idCardNo,
                                         String bankName, String accountName, String bankCardNo, String emailOrWx, String salesManName,
                                         String merchantType, String idCardFront, String businessLicenseImg, String idCardBack,
                                         String bankcard, String applyImg, String legalCertType, String payWay, String shopPhoto,
                                         String payment, int hufu_openNO, String businessLicenseNo, String businessLicenseType,
                                         String payeeBankName, String certificate_image_id, String certificate_sign_id,
                                         String channel_platform_no, String registDate, String expireDate, List<String> supplyImage,
                                         String payeeBankNo, String payProductNo, String merchantId, String merchantRemark,
                                         String licenseStartDate, String licenseEndDate, String storeHeaderCopy, String shopPhoto2,
                                         String storeIndoorCopy, Boolean isDifferentName, String payeeCardType, String payeePromiseImage,
                                         String payeeIDCardFrontImage, String payeeIDCardBackImage, String payeeIDCardStartDate,
                                         String payeeIDCardEndDate, String payeeCardNumber, String payeePhoneNumber,
                                         String licenseAddress, String servicePhone, String contactPersonType,
                                         String contactName_new, String contactPhone, String contactWechat, String contactEmail,
                                         AsyncHttpResponseHandler asyncHttpResponseHandler) {

        // The map starts from the shared common parameters. Because it is a TreeMap, the keys stay
        // sorted, which fixes the order that getSign sees. A later put with the same key replaces
        // the earlier value.
        TreeMap<String, String> params = getCommonTreeMap(context);
        // The screen field names differ from the server keys, for example licenseAddress is sent
        // as companyAddress and servicePhone as customerPhone. A null value leaves the key out,
        // while an empty string is still sent.
        if (licenseAddress != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 证件地址 licenseAddress："+licenseAddress);
            params.put("companyAddress", licenseAddress);
        }
        if (servicePhone != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 客服电话 servicePhone："+servicePhone);
            params.put("customerPhone", servicePhone);
        }

        if (contactPersonType != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人类型 contactType："+contactPersonType);
            // The display label is mapped to the code the server expects. Any label other than the
            // four listed still sends the key, but with an empty string as its value.
            String contactPersonType_temp= "";
            if ("法人".equals(contactPersonType)){
                contactPersonType_temp = "LEGAL_PERSON";
            }
            if ("实际经营者".equals(contactPersonType)){
                contactPersonType_temp = "CONTROLLER";
            }
            if ("代理人".equals(contactPersonType)){
                contactPersonType_temp = "AGENT";
            }
            if ("其他".equals(contactPersonType)){
                contactPersonType_temp = "OTHER";
            }
            params.put("contactPersonType", contactPersonType_temp);
        }
        if (contactName_new != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人姓名 contactName_new："+contactName_new);
            params.put("contactName", contactName_new);
        }
        if (contactPhone != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人电话 contactPhone："+contactPhone);
            params.put("contactMobile", contactPhone);
        }
        if (contactWechat != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人微信 contactWechat："+contactWechat);
            params.put("wxNo", contactWechat);
        }
        if (contactEmail != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人邮箱 contactEmail："+contactEmail);
            params.put("email", contactEmail);
        }

        // isDifferentName is a boxed Boolean, so a null argument throws a NullPointerException
        // when it is unboxed here. The supplement endpoint takes "2" when the names differ and "1"
        // when they match. The register call sends "1" and "0" for the same flag.
        if (isDifferentName){
            params.put("isSameName","2");
        }else {
            params.put("isSameName","1");
        }

        // The payee fields are optional. Each one is only sent when it is non-null, under the key
        // name used by the addInfoForNotSameName endpoint.
        if (payeeCardType != null){
            LogUtil.log("//alder 259 需求 新增 收款人证件类型 payeeCardType："+payeeCardType);
            params.put("payeeCertType", payeeCardType);
        }

        if (payeePromiseImage != null){
            LogUtil.log("//alder 259 需求 新增 收款人承诺函 payeePromiseImage："+payeePromiseImage);
            params.put("payeePromiseBook", payeePromiseImage);
        }

        if (payeeIDCardFrontImage != null){
            LogUtil.log("//alder 259 需求 新增 收款人身份证正面照片 payeeIDCardFrontImage："+payeeIDCardFrontImage);
            params.put("idCardCopy", payeeIDCardFrontImage);
        }

        if (payeeIDCardBackImage != null){
            LogUtil.log("//alder 259 需求 新增 收款人身份证背面照片 payeeIDCardBackImage："+payeeIDCardBackImage);
            params.put("idCardNational", payeeIDCardBackImage);
        }

        if (payeeIDCardStartDate != null){
            // Dashes are stripped, so an input shaped like yyyy-MM-dd is sent as yyyyMMdd. Unlike
            // this value, the register call sends its payee ID dates unchanged.
            String payeeIDCardStartDate_temp = payeeIDCardStartDate.replace("-", "").trim();
            LogUtil.log("//alder 259 需求 新增 收款人身份证注册时间 payeeIDCardStartDate："+payeeIDCardStartDate_temp);
            params.put("payeeCertRegisterDate", payeeIDCardStartDate_temp);
        }

        if (payeeIDCardEndDate != null){
            // This uses the same normalisation as the start date: every "-" is removed, then the
            // ends are trimmed.
            String payeeIDCardEndDate_temp = payeeIDCardEndDate.replace("-", "").trim();
            LogUtil.log("//alder 259 需求 新增 收款人身份证过期时间 payeeIDCardEndDate："+payeeIDCardEndDate_temp);
            params.put("payeeCertExpireDate", payeeIDCardEndDate_temp);
        }

        if (payeeCardNumber != null){
            LogUtil.log("//alder 259 需求 新增 收款人证件号 payeeCardNumber："+payeeCardNumber);
            params.put("payeeCertNo", payeeCardNumber);
        }

        if (payeePhoneNumber != null){
            LogUtil.log("//alder 259 需求 新增 收款人手机号码 payeePhoneNumber："+payeePhoneNumber);
            params.put("payeeMobile", payeePhoneNumber);
        }
        // The licence validity dates are sent as registDate and expireDate. These keys are
        // separate from registerDate and deadline further down, which carry registDate and
        // expireDate.
        if (licenseStartDate != null){
            LogUtil.log("//alder 添加红色感叹号 新增 营业执照有效期 licenseStartDate："+licenseStartDate);
            params.put("registDate", licenseStartDate);
        }

        if (licenseEndDate != null){
            LogUtil.log("//alder 添加红色感叹号 新增 营业执照有效期 licenseEndDate："+licenseEndDate);
            params.put("expireDate", licenseEndDate);
        }

        // Null or empty remarks are left out here. The register call sends an empty remark as long
        // as it is non-null.
        if (merchantRemark != null && merchantRemark.length() > 0){
            params.put("merchantRemark", merchantRemark);
        }

        if (storeHeaderCopy != null && storeHeaderCopy.length() > 0){
            params.put("storeHeaderCopy", storeHeaderCopy);
        }

        if (shopPhoto2 != null && shopPhoto2.length() > 0){
            params.put("shopPhoto", shopPhoto2);
        }

        if (storeIndoorCopy != null && storeIndoorCopy.length() > 0){
            params.put("storeIndoorCopy", storeIndoorCopy);
        }

        params.put("clientId", AppConstants.CLIENT_ID);//客户号
        params.put("merchantName", merchantName);//注册商户名称
        params.put("merchantShortName", merchantShortName);//注册商户简称
        params.put("address", address);//注册商户地址
        params.put("provinceName", provinceName);//省
        params.put("cityName", cityName);//市
        params.put("areaName", areaName);//区/县
        params.put("secondCategoryNo", secondCategoryNo);//二级类目编号
        params.put("merchantType", merchantType);//商户类型
        // legalPersonMobile is only sent when customerManagerPhone is non-null, even though its
        // value is phone.
        if (customerManagerPhone != null){
            params.put("legalPersonMobile", phone);
        }
        params.put("customerManagerPhone", customerManagerPhone);//客户经理手机号
        params.put("legalPerson", legalPerson);//法人
        params.put("idCardNo", idCardNo);//法人身份证号
        params.put("bankName", bankName);//开户行
        params.put("accountName", accountName);//账户名
        // The change status comes from the encrypted preference store and defaults to "N" when no
        // value has been saved.
        params.put("changeStatus", PreferenceUtil.getEncryptedString(context, "review_user", 0, "change_status", "N"));
        params.put("bankCardNo", bankCardNo);//银行账户

        if (salesManName != null){
            params.put("salesManName", salesManName);
        }

        params.put("idCardFront", idCardFront);//身份证正面
        params.put("idCardBack", idCardBack);//法人身份证反面
        if (bankcard != null){
            params.put("bankCard", bankcard);
        }

        if (applyImg != null){
            params.put("aptitudeImage", applyImg);
        }

        params.put("businessLicense", businessLicenseImg);//营业执照照片
        // StringUtil.isBlank is used to gate the optional codes, so blank values are left out, not
        // just null ones.
        if (!StringUtil.isBlank(payWay)) {
            params.put("merinfo.settle_way_ids", payWay);
        }


        params.put("shopPhoto", shopPhoto);
        params.put("payment", payment);//开通支付方式

        // -1 means no account type was chosen, and in that case the key is omitted. Any other
        // value is sent as its decimal string.
        if (hufu_openNO != -1) {
            params.put("accountType", "" + hufu_openNO);
        }

        if (businessLicenseNo != null){
            params.put("businessLicenseNo", businessLicenseNo);//营业执照注册号
        }
        if (businessLicenseType != null){
            params.put("businessLicenseType", businessLicenseType);
        }

        if (!StringUtil.isBlank(payeeBankName)) {
            // merchantType is only dereferenced when payeeBankName is non-blank. A null
            // merchantType with a blank branch name therefore gets through without error.
            if (merchantType.equals(context.getResources().getString(R.string.single_merchant))||merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
                params.put("bankBranchName", payeeBankName);

            }else {
                params.put("bankBranchName", payeeBankName);
            }
            params.put("bankBranchName", payeeBankName);
        }

        if (!StringUtil.isBlank(certificate_image_id)){
            params.put("certificateImage", certificate_image_id);
        }
        if (!StringUtil.isBlank(certificate_sign_id)){
            params.put("digitalSignUrl", certificate_sign_id);
        }
        if (!StringUtil.isBlank(channel_platform_no)){
            params.put("registAmount", channel_platform_no);
        }
        // supplyImage must not be null, because size() is called on it without a check. An empty
        // list sends no supplyImage key at all.
        int size = supplyImage.size();

        // The items are joined with commas and no trailing separator. For example, ["a", "b", "c"]
        // becomes "a,b,c" and ["a"] stays "a".
        if(size > 0) {//数组中有东西，逗号拼接
            String tempStr = "";
            for(int i = 0; i < supplyImage.size(); i++) {
                if(i < supplyImage.size() - 1) {
                    tempStr = tempStr + supplyImage.get(i) + ",";
                } else {
                    tempStr = tempStr + supplyImage.get(i);
                }
            }
            params.put("supplyImage", tempStr);
        }

        if (!StringUtil.isBlank(payeeBankNo)) {
            params.put("bankBranchCode", payeeBankNo);
        }
        if (!StringUtil.isBlank(payProductNo)) {
            params.put("payProductNo", payProductNo);
        }

        if (!StringUtil.isBlank(isDeposit)) {
            params.put("isDeposit", isDeposit);
        }

        // registerDate, deadline, legalCertType and id are always put, even when their values are
        // null.
        params.put("registerDate", registDate);
        params.put("deadline", expireDate);
        LogUtil.log("alder deadline 111:"+ expireDate);
        params.put("channelType", "01");//渠道类型
        params.put("legalCertType", legalCertType);//证件类型
        params.put("id", merchantId);
        // The signature is computed over every entry already in the map, so this must stay the
        // last put before posting. A parameter added after this line would travel unsigned.
        params.put("sign", NetApi.getSign(params));//签名

        // The path is substituted into the API_URL_ESB format, and the same URL is built again for
        // the post below.
        LogUtil.log("//alder 259 需求 补充资料 新接口 请求接口：" + String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/addInfoForNotSameName"));//POST
        LogUtil.log("//alder 259 需求 补充资料 新接口 请求参数："+ params);

        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/addInfoForNotSameName"), params, asyncHttpResponseHandler);
    }

    /**
     * 乐刷注册（V2版本）
     */
    public static void yoreLeShuaRegister(Context context, String isDeposit, String merchantName, String merchantShortName,
                                          String address, String provinceName, String cityName, String areaName, String secondCategoryNo,
                                          String phone, String customerManagerPhone, String contactName, String idCardNo,
                                          String bankName, String accountName, String bankCardNo, String emailOrWx, String salesManName,
                                          String merchantType, String idCardFront, String businessLicenseImg, String idCardBack,
                                          String bankcard, String applyImg, String legalCertType, String payWay,
                                          String picCover, String payment, int hufu_openNO, String businessLicenseNo,
                                          String businessLicenseType, String payeeBankName,
                                          String certificate_image_id,String certificate_sign_id,String channel_platform_no,
                                          String registDate,String expireDate,List<String> supplyImage, String payeeBankNo,
                                          String payProductNo, String merchantRemark,
                                          String licenseStartDate,String licenseEndDate,String storeHeaderCopy,String shopPhoto,
                                          String storeIndoorCopy,Boolean isDifferentName,String payeePromiseImage,
                                          String payeeIDCardFrontImage,String payeeIDCardBackImage,String payeeIDCardStartDate,
                                          String payeeIDCardEndDate,String payeePhoneNumber,
                                          AsyncHttpResponseHandler asyncHttpResponseHandler) {

        // Unlike the supplement call, the register call also needs the extra entries from
        // addThreeParams, and they are added just before signing.
        TreeMap<String, String> params = getCommonTreeMap(context);
        // Unboxing the Boolean throws if the caller passes null. This endpoint takes "1" for
        // different names and "0" otherwise, which is not the encoding the supplement call uses
        // for isSameName.
        if (isDifferentName){
            params.put("isDifferentName","1");
        }else {
            params.put("isDifferentName","0");
        }
        // The register endpoint takes the payee fields under their own parameter names rather than
        // the payee* keys used by the supplement call. Null values are omitted.
        if (payeePromiseImage != null){
            LogUtil.log("//alder 259 需求 新增 收款人承诺函 payeePromiseImage："+payeePromiseImage);
            params.put("payeePromiseImage", payeePromiseImage);
        }

        if (payeeIDCardFrontImage != null){
            LogUtil.log("//alder 259 需求 新增 收款人身份证正面照片 payeeIDCardFrontImage："+payeeIDCardFrontImage);
            params.put("payeeIDCardFrontImage", payeeIDCardFrontImage);
        }

        if (payeeIDCardBackImage != null){
            LogUtil.log("//alder 259 需求 新增 收款人身份证背面照片 payeeIDCardBackImage："+payeeIDCardBackImage);
            params.put("payeeIDCardBackImage", payeeIDCardBackImage);
        }

        if (payeeIDCardStartDate != null){
            LogUtil.log("//alder 259 需求 新增 收款人身份证注册时间 payeeIDCardStartDate："+payeeIDCardStartDate);
            params.put("payeeIDCardStartDate", payeeIDCardStartDate);
        }

        if (payeeIDCardEndDate != null){
            LogUtil.log("//alder 259 需求 新增 收款人身份证过期时间 payeeIDCardEndDate："+payeeIDCardEndDate);
            params.put("payeeIDCardEndDate", payeeIDCardEndDate);
        }

        if (payeePhoneNumber != null){
            LogUtil.log("//alder 259 需求 新增 收款人手机号码 payeePhoneNumber："+payeePhoneNumber);
            params.put("payeePhoneNumber", payeePhoneNumber);
        }

        if (licenseStartDate != null){
            LogUtil.log("//alder 添加红色感叹号 新增 营业执照有效期 licenseStartDate："+licenseStartDate);
            params.put("registDate", licenseStartDate);
        }

        if (licenseEndDate != null){
            LogUtil.log("//alder 添加红色感叹号 新增 营业执照有效期 licenseEndDate："+licenseEndDate);
            params.put("expireDate", licenseEndDate);
        }

        // Any non-null remark is sent, including an empty string.
        if (merchantRemark != null){
            LogUtil.log("//alder 商户入驻 新增 备注填写字段 入驻页 输入的备注："+merchantRemark);
            params.put("merchantRemark", merchantRemark);
        }

        params.put("clientId", AppConstants.CLIENT_ID);//客户号
        params.put("merchantName", merchantName);//注册商户名称
        params.put("merchantShortName", merchantShortName);//注册商户简称
        params.put("address", address);//注册商户地址
        params.put("provinceName", provinceName);//省
        params.put("cityName", cityName);//市
        params.put("areaName", areaName);//区/县
        params.put("secondCategoryNo", secondCategoryNo);//二级类目编号

        params.put("merchantType", merchantType);//商户类型
        // contactMobile is only sent when customerManagerPhone is non-null. customerPhone below
        // always carries phone.
        if (customerManagerPhone != null){
            params.put("contactMobile", phone);
        }
        params.put("customerPhone", phone);

        params.put("customerManagerPhone", customerManagerPhone);//客户经理手机号

        params.put("contactName", contactName);

        params.put("idCardNo", idCardNo);//法人身份证号

        params.put("bankName", bankName);//开户行
        params.put("accountName", accountName);//账户名
        params.put("bankCardNo", bankCardNo);//银行账户

        if (emailOrWx != null){
            // Both company-style merchant types send the value as email, while the single and
            // small merchant types send it as wxNo. merchantType must be non-null whenever
            // emailOrWx is set.
            if (!merchantType.equals(context.getResources().getString(R.string.single_merchant)) && !merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
                params.put("email", emailOrWx);
            }else {
                params.put("wxNo", emailOrWx);
            }
        }

        if (salesManName != null){
            params.put("salesManName", salesManName);
        }

        params.put("idCardFront", idCardFront);//身份证正面
        params.put("idCardBack", idCardBack);//法人身份证反面
        if (bankcard != null){
            params.put("bankCard", bankcard);
        }

        if (applyImg != null){
            params.put("aptitudeImage", applyImg);
        }

        params.put("businessLicense", businessLicenseImg);//营业执照照片
        if (!StringUtil.isBlank(payWay)) {
            params.put("merinfo.settle_way_ids", payWay);
        }


        // The three store photos are always put here, with no null or empty check.
        params.put("storeHeaderCopy", storeHeaderCopy);
        params.put("shopPhoto", shopPhoto);
        params.put("storeIndoorCopy", storeIndoorCopy);
        params.put("payment", payment);//开通支付方式

        // -1 is the "not selected" value and leaves accountType out. Other values are sent as
        // decimal text.
        if (hufu_openNO != -1) {
            params.put("accountType", "" + hufu_openNO);
        }

        if (businessLicenseNo != null){
            params.put("businessLicenseNo", businessLicenseNo);//营业执照注册号
        }
        if (businessLicenseType != null){
            params.put("businessLicenseType", businessLicenseType);
        }

        if (!StringUtil.isBlank(payeeBankName)) {
            if (merchantType.equals(context.getResources().getString(R.string.single_merchant))||merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
                params.put("bankBranchName", payeeBankName);

            }else {
                params.put("bankBranchName", payeeBankName);
            }
            params.put("bankBranchName", payeeBankName);
        }

        if (!StringUtil.isBlank(certificate_image_id)){
            params.put("certificateImage", certificate_image_id);
        }
        if (!StringUtil.isBlank(certificate_sign_id)){
            params.put("digitalSignUrl", certificate_sign_id);
        }
        if (!StringUtil.isBlank(channel_platform_no)){
            params.put("registAmount", channel_platform_no);
        }
        // supplyImage must be non-null. Empty lists are skipped, and other lists are joined as
        // "x,y" with no comma after the last item.
        int size = supplyImage.size();

        if(size > 0) {//数组中有东西，逗号拼接
            String tempStr = "";
            for(int i = 0; i < supplyImage.size(); i++) {
                if(i < supplyImage.size() - 1) {
                    tempStr = tempStr + supplyImage.get(i) + ",";
                } else {
                    tempStr = tempStr + supplyImage.get(i);
                }
            }
            params.put("supplyImage", tempStr);
        }

        if (!StringUtil.isBlank(payeeBankNo)) {
            params.put("bankBranchCode", payeeBankNo);
        }
        if (!StringUtil.isBlank(payProductNo)) {
            params.put("payProductNo", payProductNo);
        }

        // isDeposit is only sent when it is non-blank.
        if (!StringUtil.isBlank(isDeposit)) {
            params.put("isDeposit", isDeposit);
        }

        params.put("registerDate", registDate);
        params.put("deadline", expireDate);
        LogUtil.log("alder deadline 222:"+ expireDate);
        params.put("channelType", "01");//渠道类型
        params.put("legalCertType", legalCertType);//证件类型
        // Added after every other field and before the sign, so the signature covers these entries
        // as well.
        addThreeParams(context, params);
        // As in the supplement call, nothing may be put into params after this line, or it would
        // be left out of the signature.
        params.put("sign", NetApi.getSign(params));//签名

        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/register/v2"), params, asyncHttpResponseHandler);
    }

}
