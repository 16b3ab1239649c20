package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.Md5Util;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import java.util.List;
import java.util.TreeMap;

public class NetApi {

    public static void newRegisterV2(Context context,
                                   String isDeposit,
                                   String merchantName,
                                   String merchantShortName,
                                   String address,
                                   String provinceName,
                                   String cityName,
                                   String areaName,
                                   String secondCategoryNo,
                                   String legalPersonMobile,
                                   String customerManagerPhone,
                                   String legalPerson,
                                   String idCardNo,
                                   String bankName,
                                   String accountName,
                                   String bankCardNo,
                                   String payeeCardNo,
                                   String merchantSaleName,
                                   String merchantType,
                                   String idCardFront,
                                   String merchantLicense,
                                   String idCardBack,
                                   String bankCard,
                                   String aptitudeImage,
                                   String legalPersonCardType,
                                   String settleWayIds,
                                   String shopPhoto,
                                   String payment,
                                   int ordinal,
                                   String businessLicenseNum,
                                   String cardType,
                                   String bankBranch,
                                   String bankCertificateImage,
                                   String digitalSignUrl,
                                   String registAmount,
                                   String registerDate,
                                   String expireDate,
                                   List<String> supplyImage,
                                   String bankBranchCode,
                                   String payProductNo,
                                   String LicenseRemark,
                                   String expireDateUrl,
                                   String certificateUrl,
                                   Boolean _fg_same_area,
                                   String payeeCardType,
                                   String payeePromiseImage,
                                   String payeeIDCardFrontImage,
                                   String payeeIDCardBackImage,
                                   String payeeIDCardStartDate,
                                   String payeeIDCardEndDate,
                                   String payeeCardNumber,
                                   String payeePhoneNumber,
                                   String licenseAddress,
                                   String servicePhone,
                                   String contactPersonType,
                                   String contactName_new,
                                   String contactPhone,
                                   String contactWechat,
                                   String contactEmail,
                                   AsyncHttpResponseHandler responseHandler) {

        TreeMap<String, String> map = NetApi.getCommonTreeMap(context);

        if (licenseAddress != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 证件地址 licenseAddress：" + licenseAddress);
            map.put("companyAddress", licenseAddress);
        }
        if (servicePhone != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 客服电话 servicePhone：" + servicePhone);
            map.put("customerPhone", servicePhone);
        }
        if (contactPersonType != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人类型 contactType：" + contactPersonType);
            String contactType = "";
            if("法人".equals(contactPersonType)){
                contactType = "LEGAL_PERSON";
            }
            if("实际经营者".equals(contactPersonType)){
                contactType = "CONTROLLER";
            }
            if("代理人".equals(contactPersonType)){
                contactType = "AGENT";
            }
            if("其他".equals(contactPersonType)){
                contactType = "OTHER";
            }
            map.put("contactPersonType", contactType);
        }
        if (contactName_new != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人姓名 contactName_new：" + contactName_new);
            map.put("contactName", contactName_new);
        }
        if (contactPhone != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人电话 contactPhone：" + contactPhone);
            map.put("contactMobile", contactPhone);
        }
        if (contactWechat != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人微信 contactWechat：" + contactWechat);
            map.put("wxNo", contactWechat);
        }
        if (contactEmail != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人邮箱 contactEmail：" + contactEmail);
            map.put("email", contactEmail);
        }
        if (_fg_same_area){
            map.put("isSameName","2");
        }else{
            map.put("isSameName","1");
        }
        if (payeeCardType != null){
            LogUtil.log("//mira 259 需求 新增 收款人证件类型 payeeCardType：" + payeeCardType);
            map.put("payeeCertType", payeeCardType);
        }

        if (payeePromiseImage != null){
            LogUtil.log("//mira 259 需求 新增 收款人承诺函 payeePromiseImage：" + payeePromiseImage);
            map.put("payeePromiseBook", payeePromiseImage);
        }

        if (payeeIDCardFrontImage != null){
            LogUtil.log("//mira 259 需求 新增 收款人身份证正面照片 payeeIDCardFrontImage：" + payeeIDCardFrontImage);
            map.put("idCardCopy", payeeIDCardFrontImage);
        }

        if (payeeIDCardBackImage != null){
            LogUtil.log("//mira 259 需求 新增 收款人身份证背面照片 payeeIDCardBackImage：" + payeeIDCardBackImage);
            map.put("idCardNational", payeeIDCardBackImage);
        }
        if (payeeIDCardStartDate != null){
            LogUtil.log("//mira 259 需求 新增 收款人身份证注册时间 payeeIDCardStartDate：" + payeeIDCardStartDate);
            map.put("payeeCertRegisterDate", payeeIDCardStartDate);
        }

        if (payeeIDCardEndDate != null){
            LogUtil.log("//mira 259 需求 新增 收款人身份证过期时间 payeeIDCardEndDate：" + payeeIDCardEndDate);
            map.put("payeeCertExpireDate", payeeIDCardEndDate);
        }

        if (payeeCardNumber != null){
            LogUtil.log("//mira 259 需求 新增 收款人证件号 payeeCardNumber：" + payeeCardNumber);
            map.put("payeeCertNo", payeeCardNumber);
        }

        if (payeePhoneNumber != null){
            LogUtil.log("//mira 259 需求 新增 收款人手机号码 payeePhoneNumber：" + payeePhoneNumber);
            map.put("payeeMobile", payeePhoneNumber);
        }

        if (expireDateUrl != null){
            LogUtil.log("//mira 添加红色感叹号 新增 营业执照有效期 licenseStartDate：" + expireDateUrl);
            map.put("registDate", expireDateUrl);
        }

        if (certificateUrl != null){
            LogUtil.log("//mira 添加红色感叹号 新增 营业执照有效期 licenseEndDate：" + certificateUrl);
            map.put("expireDate", certificateUrl);
        }

        if (LicenseRemark != null){
            LogUtil.log("//mira 商户入驻 新增 备注填写字段 入驻页 输入的备注：" + LicenseRemark);
            map.put("merchantRemark", LicenseRemark);
        }
        map.put("clientId", AppConstants.CODE_21001);
        map.put("merchantName", merchantName);
        map.put("merchantShortName", merchantShortName);
        map.put("address", address);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        map.put("secondCategoryNo", secondCategoryNo);
        map.put("merchantType", merchantType);
        if (customerManagerPhone != null){
            map.put("legalPersonMobile", legalPersonMobile);
        }
        map.put("customerManagerPhone", customerManagerPhone);
        map.put("legalPerson", legalPerson);
        map.put("idCardNo", idCardNo);
        map.put("bankName", bankName);
        map.put("accountName", accountName);
        map.put("bankCardNo", bankCardNo);
        if (merchantSaleName != null){
            map.put("salesManName", merchantSaleName);
        }
        map.put("idCardFront", idCardFront);
        map.put("idCardBack", idCardBack);
        if (bankCard != null){
            map.put("bankCard", bankCard);
        }


        if (aptitudeImage != null){
            map.put("aptitudeImage", aptitudeImage);
        }
        map.put("businessLicense", merchantLicense);
        if (!StringUtil.isBlank(settleWayIds)) {
            map.put("merinfo.settle_way_ids", settleWayIds);
        }
        map.put("shopPhoto", shopPhoto);
        map.put("payment", payment);
        if (ordinal != -1) {
            map.put("accountType", ordinal + "");
        }
        if (businessLicenseNum != null) {
            map.put("businessLicenseNo", businessLicenseNum);
        }
        if (cardType != null) {
            map.put("businessLicenseType", cardType);
        }
        if (!StringUtil.isBlank(bankBranch)) {
            if (!merchantType.equals(context.getResources().getString(R.string.single_merchant)) &&
                    !merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
                map.put("bankBranchName", bankBranch);
            }
            map.put("bankBranchName", bankBranch);
        }
        if (!StringUtil.isBlank(bankCertificateImage)) {
            map.put("certificateImage", bankCertificateImage);
        }
        if (!StringUtil.isBlank(digitalSignUrl)) {
            map.put("digitalSignUrl", digitalSignUrl);
        }
        if (!StringUtil.isBlank(registAmount)) {
            map.put("registAmount", registAmount);
        }
        int size = supplyImage.size();
        if (size > 0) {
            String urls = "";
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    urls += supplyImage.get(i) + ",";
                } else {
                    urls += supplyImage.get(i);
                }
            }
            map.put("supplyImage", urls);
        }
        if (!StringUtil.isBlank(bankBranchCode)) {
            map.put("bankBranchCode", bankBranchCode);
        }
        if (!StringUtil.isBlank(payProductNo)) {
            map.put("payProductNo", payProductNo);
        }
        if (!StringUtil.isBlank(isDeposit)) {
            map.put("isDeposit", isDeposit);
        }
        map.put("registerDate", registerDate);
        map.put("deadline", expireDate);
        LogUtil.log("mira deadline 222:" + expireDate);

        map.put("channelType", "01");
        map.put("legalCertType", legalPersonCardType);

        addThreeParams(context, map);
        map.put("sign", NetApi.getSign(map));

        TreeMap<String, String> requestPay = NetApi.removeSpace(context, map);

        LogUtil.log("入驻 请求接口：" + String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/register/v2"));
        LogUtil.log("入驻 请求参数：" + requestPay);
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/register/v2"),
                requestPay,
                responseHandler);
    }

    public static TreeMap<String, String> removeSpace(
            Context context,
            TreeMap<String, String> treeMap) {
        TreeMap<String, String> commonTreeMap = getCommonTreeMap(context);
        for (String key : treeMap.keySet()) {
            String newValue = "";
            String value = treeMap.get(key);
            System.out.println("去空格前的 Key = " + key + ", Value = " + value);

            if (value != null && value.length() > 0) {
                newValue = value.replace(" ", "");
            }

            System.out.println("去空格后的 Key = " + key + ", newValue = " + newValue);
            commonTreeMap.put(key, newValue);
        }
        return commonTreeMap;
    }

    public static void updateRegisterInfo(Context context,
                                          String merchantName,
                                          String nickName,
                                          String addr,
                                          String province,
                                          String city,
                                          String area,
                                          String merchantIndustry,
                                          float discount,
                                          float undiscount,
                                          String tellPhone,
                                          String phone,
                                          String contacts,
                                          float baiduX,
                                          float baiduY,
                                          String identityCard,
                                          String bankType,
                                          String bankAcc,
                                          String bankNum,
                                          String email,
                                          String salesman,
                                          String merchantType,
                                          String idCardImage,
                                          String merchantLicense,
                                          String idCardOppositeImage,
                                          String bankImage,
                                          String aptitudeImage,
                                          String bankOutletsIds,
                                          String settleWayIds,
                                          String imageUrls,
                                          String ids,
                                          int accountType,
                                          String business_license_num,
                                          String business_license_type,
                                          String bankBranch,
                                          String bankCertificateImage,
                                          String customerManagerPhone,
                                          String digitalSignUrl,
                                          String registAmount,
                                          String registDate,
                                          String expireDate,
                                          List<String> additional,
                                          String bankBranchCode,
                                          String payProductNo,
                                          String registerDate,
                                          String deadline,
                                          AsyncHttpResponseHandler responseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE,
                "payment", "");

        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merinfo.name", merchantName);
        treeMap.put("merinfo.nike_name", nickName);
        treeMap.put("merinfo.addr", addr);
        treeMap.put("merinfo.province", province);
        treeMap.put("merinfo.city", city);
        treeMap.put("merinfo.area", area);
        treeMap.put("merinfo.merchant_industry", merchantIndustry);
        treeMap.put("merinfo.attribute", merchantType);
        if (discount != -1) {
            treeMap.put("merinfo.discount", String.valueOf(discount));
        }

        if (undiscount != -1) {
            treeMap.put("merinfo.undiscount", String.valueOf(undiscount));
        }

        if (phone != null) {
            treeMap.put("merinfo.phone", phone);
        }

        treeMap.put("merinfo.tellphone", tellPhone);
        treeMap.put("merinfo.contacts", contacts);
        if (baiduX != -1) {
            treeMap.put("merinfo.baidu_x", String.valueOf(baiduX));
        }

        if (baiduY != -1) {
            treeMap.put("merinfo.baidu_y", String.valueOf(baiduY));
        }

        treeMap.put("merinfo.identity_card", identityCard);
        treeMap.put("merinfo.bank_type", bankType);
        treeMap.put("merinfo.bank_acc", bankAcc);
        treeMap.put("merinfo.bank_num", bankNum);
        if (!StringUtil.isBlank(email)) {
            if (!merchantType.equals(context.getResources().getString(R.string.single_merchant)) &&
                    !merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
                treeMap.put("merinfo.email", email);
            } else {
                treeMap.put("merinfo.wx_no", email);
            }

        }

        if (!StringUtil.isBlank(salesman)) {
            treeMap.put("merinfo.salesman", salesman);
        }

        treeMap.put("merinfo.id_card_image", idCardImage);
        treeMap.put("merinfo.id_card_opposite_image", idCardOppositeImage);

        if (!StringUtil.isBlank(aptitudeImage)) {
            treeMap.put("merinfo.aptitude_image", aptitudeImage);
        }

        treeMap.put("merinfo.merchant_license", merchantLicense);

        if (!StringUtil.isBlank(bankOutletsIds)) {
            treeMap.put("merinfo.bank_outlets_ids", bankOutletsIds);
        }

        if (!StringUtil.isBlank(settleWayIds)) {
            treeMap.put("merinfo.settle_way_ids", settleWayIds);
        }

        treeMap.put("imageurls", imageUrls);

        if (!StringUtil.isBlank(ids)) {
            treeMap.put("merinfo.ids", ids);
        }

        if (accountType != -1) {
            treeMap.put("merinfo.account_type", accountType + "");
        }

        if (!StringUtil.isBlank(business_license_num)) {
            treeMap.put("merinfo.business_license_num", business_license_num);
        }

        if (!StringUtil.isBlank(business_license_type)) {
            treeMap.put("merinfo.business_license_type", business_license_type);
        }

        if (!merchantType.equals(context.getResources().getString(R.string.single_merchant)) &&
                !merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
            treeMap.put("merinfo.bank_certificate_image", bankCertificateImage);
            treeMap.put("merinfo.bank_branch", bankBranch);
        } else {
            treeMap.put("merinfo.bank_image", bankImage);
        }

        treeMap.put("merinfo.customer_manager_phone", customerManagerPhone);
        treeMap.put("payment", payment);

        if (!StringUtil.isBlank(digitalSignUrl)) {
            treeMap.put("merinfo.digital_sign_url", digitalSignUrl);
        }

        if (!StringUtil.isBlank(registAmount)) {
            treeMap.put("merinfo.regist_amount", registAmount);
        }

        if (!StringUtil.isBlank(registDate) && !StringUtil.isBlank(expireDate)) {
            registDate = registDate.replace(".", "") + "000000";
            expireDate = expireDate.replace(".", "") + "000000";
            treeMap.put("merinfo.regist_date", registDate);
            treeMap.put("merinfo.expire_date", expireDate);
        }

        if (additional.size() > 0) {
            StringBuilder builder = new StringBuilder("");
            for (String url : additional) {
                builder.append(url + ",");
            }

            builder.deleteCharAt(builder.lastIndexOf(","));
            treeMap.put("additional", builder.toString());
        }

        treeMap.put("changeStatus", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE,
                "change_status", "N"));

        if (!StringUtil.isBlank(bankBranchCode)) {
            treeMap.put("merinfo.bankBranchCode", bankBranchCode);
        }

        PreferenceUtil.putEncryptedString(context, "review_user", Context.MODE_PRIVATE,
                "change_status", "N");

        if (!StringUtil.isBlank(payProductNo)) {
            treeMap.put("merinfo.payProductNo", payProductNo);
        }

        treeMap.put("registerDate", registerDate);
        treeMap.put("deadline", deadline);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/updateInfo"),
                treeMap, responseHandler);
    }

    /**
     * 检查最新版本信息
     */
    public static void checkVersionInfo(Context context, AsyncHttpResponseHandler responseHandler) {
        LogUtil.log("app/version 222");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("userId", userId);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", getSign(treeMap));
        treeMap.put("payment", "40021");
        ApiHttpClient.get(context,
                String.format(ApiHttpClient.POCKET_ROUTE, "jf/api/app/version"),
                treeMap,
                responseHandler);
    }

    public static void modifyPwd(Context context, String oldPwd, String newPwd, AsyncHttpResponseHandler responseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("new_password", Md5Util.md5(newPwd));
        treeMap.put("old_password", Md5Util.md5(oldPwd));
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL, "jf/api/usercentrelight/changePassword"),
                treeMap, responseHandler);
    }

    public static void resetMerchantPwd(Context context, String merIds, AsyncHttpResponseHandler responseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merIds);
        treeMap.put("sign", getSign(treeMap));//签名
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/resetMerPassword"),
                treeMap,
                responseHandler);
    }

}
