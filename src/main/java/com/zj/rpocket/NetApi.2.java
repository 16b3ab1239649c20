package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import java.util.List;
import java.util.TreeMap;

/**
 * Builds and posts the signed form requests for the customer-manager and merchant-modify
 * endpoints. Every request starts from getCommonTreeMap, and its sign is computed from the map as
 * it stands at that moment.
 */
public class NetApi {
    public static void getManageDetail(Context context, String cusManId, AsyncHttpResponseHandler handler) {
        // The user id and token are read from the "review_user" preferences on every call. If
        // nothing is stored, both are null.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // TreeMap keeps keys in sorted order, so the map's iteration order is the same for the
        // same keys no matter what order they were put in.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", ClientConfig.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        // The sign is computed last because any key put after this line would not be covered by
        // it. Keep new parameters above this call.
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/info");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    public static void resetManagePwd(Context context, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", ClientConfig.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/resetPassword");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    public static void deleteManage(Context context, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", ClientConfig.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/delete");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Older overload that takes the role as an int and sends no approvalPermission. The String
     * overload below also sends approvalPermission.
     */
    @Deprecated
    public static void updateManage(Context context, String nickName, String newPhone, String oldPhone, int role, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", ClientConfig.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("username", nickName);
        treeMap.put("new_phone", newPhone);
        treeMap.put("old_phone", oldPhone);
        // The role is sent as its decimal text, so 3 becomes "3".
        treeMap.put("role", role+"");
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/update");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    public static void updateManage(Context context, String nickName, String newPhone, String oldPhone, String role, String cusManId, String approvalPermission, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", ClientConfig.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("username", nickName);
        treeMap.put("new_phone", newPhone);
        treeMap.put("old_phone", oldPhone);
        treeMap.put("role", role);
        // A null approvalPermission is sent as "F", so this key is always present in the signed
        // map.
        treeMap.put("approvalPermission", approvalPermission == null ? "F" : approvalPermission);
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/update");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Sends the edited merchant registration to the v2 modify endpoint on API_URL_ESB. Fields
     * checked only for null are still sent when empty. Fields checked with length or isBlank are
     * left out when empty. Preconditions: isSameName and supplyImage must not be null, and
     * merchantType must not be null when regBranchName is not blank.
     */
    public static void updateRegisterInfoV2(Context context, String recommendId, String merchantName, String merchantSName, String address
            , String provinceNo, String cityNo, String areaNo, String category, String legalMobileNum, String customDef, String legalName, String idCardNo,
                                            String bankName, String accountName, String bankCardNo, String tel, String shopkeeperId, String merchantType,
                                            String idFront, String buzLic, String idBack, String bankCard, String companyImagePath, String legalCertType, String settleWayIds,
                                            String shopPhotoImagePath, String payment, int depositType,String bizLicNO,String bikeName,String regBranchName,
                                            String merchantCertNO,String bindProtocolImage,String voucherAmount,String authDate,
                                            String validityDate,List<String> supplyImage ,String regBranchNo,String depositTagList,String id,
                                            String custMemo, String startDate, String endDate,String regHeaderImage,String shopHeaderImage,String regScene,
                                            Boolean isSameName, String legalCertType_SW,String legalCertJustifyImage,String legalCertImageFront,String legalCertImagerBack,
                                             String legalCertStartDate,String legalCertEndDate,String legalCertID_SW,String legalMobile_SW,
                                                String companyAddress, String customerPhone, String contactType, String contactName, String contactMobile, String wxNo, String email,AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        if (companyAddress != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 证件地址 licenseAddress：" + companyAddress);
            treeMap.put("companyAddress", companyAddress);
        }

        if (customerPhone != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 客服电话 servicePhone：" + customerPhone);
            treeMap.put("customerPhone", customerPhone);
        }
        if (contactType != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人类型 contactType：" + contactType);
            // Maps the displayed contact type to a code. Any value other than the four listed is
            // sent as an empty contactPersonType, not left out.
            String contactType1 = "";
            if ("法人".equals(contactType)) {
                contactType1 = "LEGAL_PERSON";
            }

            if ("实际经营者".equals(contactType)) {
                contactType1 = "CONTROLLER";
            }

            if ("代理人".equals(contactType)) {
                contactType1 = "AGENT";
            }

            if ("其他".equals(contactType)) {
                contactType1 = "OTHER";
            }
            treeMap.put("contactPersonType", contactType1);
        }
        if (contactName != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人姓名 contactName_new：" + contactName);
            treeMap.put("contactName", contactName);
        }
        if (contactMobile != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人电话 contactPhone：" + contactMobile);
            treeMap.put("contactMobile", contactMobile);
        }
        if (wxNo != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人微信 contactWechat：" + wxNo);
            treeMap.put("wxNo", wxNo);
        }
        if (email != null) {
            LogUtil.log("//kovo 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人邮箱 contactEmail：" + email);
            treeMap.put("email", email);
        }

        // isSameName is a Boolean that gets unboxed here, so a null value throws. True is sent as
        // "2" and false as "1".
        if (isSameName) {
            treeMap.put("isSameName", "2");
        } else {
            treeMap.put("isSameName", "1");
        }
        if (legalCertType_SW != null) {
            LogUtil.log("//kovo 259 需求 新增 收款人证件类型 payeeCardType：" + legalCertType_SW);
            treeMap.put("payeeCertType", legalCertType_SW);
        }
        if (legalCertJustifyImage != null) {
            LogUtil.log("//kovo 259 需求 新增 收款人承诺函 payeePromiseImage：" + legalCertJustifyImage);
            treeMap.put("payeePromiseBook", legalCertJustifyImage);
        }
        if (legalCertImageFront != null) {
            LogUtil.log("//kovo 259 需求 新增 收款人身份证正面照片 payeeIDCardFrontImage：" + legalCertImageFront);
            treeMap.put("idCardCopy", legalCertImageFront);
        }

        if (legalCertImagerBack != null) {
            LogUtil.log("//kovo 259 需求 新增 收款人身份证背面照片 payeeIDCardBackImage：" + legalCertImagerBack);
            treeMap.put("idCardNational", legalCertImagerBack);
        }

        if (legalCertStartDate != null) {
            // Only the dashes are removed, so YYYY-MM-DD becomes YYYYMMDD. Other separators are
            // kept as they are.
            legalCertStartDate = legalCertStartDate.replace("-", "").trim();
            LogUtil.log("//kovo 259 需求 新增 收款人身份证注册时间 payeeIDCardStartDate："+legalCertStartDate);
            treeMap.put("payeeCertRegisterDate", legalCertStartDate);
        }

        if (legalCertEndDate != null) {
            legalCertEndDate = legalCertEndDate.replace("-", "").trim();
            LogUtil.log("//kovo 259 需求 新增 收款人身份证过期时间 payeeIDCardEndDate："+legalCertEndDate);
            treeMap.put("payeeCertExpireDate", legalCertEndDate);
        }

        if (legalCertID_SW != null) {
            LogUtil.log("//kovo 259 需求 新增 收款人证件号 payeeCardNumber："+legalCertID_SW);
            treeMap.put("payeeCertNo", legalCertID_SW);
        }

        if (legalMobile_SW != null) {
            LogUtil.log("//kovo 259 需求 新增 收款人手机号码 payeePhoneNumber："+legalMobile_SW);
            treeMap.put("payeeMobile", legalMobile_SW);
        }

        if (startDate != null) {
            LogUtil.log("//kovo 添加红色感叹号 新增 营业执照有效期 licenseStartDate："+startDate);
            treeMap.put("registDate", startDate);
        }

        if (endDate != null) {
            LogUtil.log("//kovo 添加红色感叹号 新增 营业执照有效期 licenseEndDate："+endDate);
            treeMap.put("expireDate", endDate);
        }

        if (custMemo != null && custMemo.length()>0){
            treeMap.put("merchantRemark",custMemo);
        }

        if (regHeaderImage != null && regHeaderImage.length()>0){
            treeMap.put("storeHeaderCopy",regHeaderImage);
        }

        if (shopHeaderImage != null && shopHeaderImage.length()>0){
            treeMap.put("shopPhoto",shopHeaderImage);
        }

        if (regScene != null && regScene.length()>0){
            treeMap.put("storeIndoorCopy",regScene);
        }

        treeMap.put("clientId",ClientConfig.CLIENT_ID);
        treeMap.put("merchantName", merchantName);
        treeMap.put("merchantShortName", merchantSName);
        treeMap.put("address", address);
        treeMap.put("provinceName", provinceNo);
        treeMap.put("cityName", cityNo);
        treeMap.put("areaName", areaNo);
        treeMap.put("secondCategoryNo", category);
        treeMap.put("merchantType", merchantType);
        // legalPersonMobile is sent only when customDef is non-null, even though it takes its
        // value from legalMobileNum.
        if (customDef != null){
            treeMap.put("legalPersonMobile", legalMobileNum);
        }
        treeMap.put("customerManagerPhone", customDef);
        treeMap.put("legalPerson", legalName);
        treeMap.put("idCardNo", idCardNo);
        treeMap.put("bankName", bankName);
        treeMap.put("accountName", accountName);
        // When the preferences hold no change_status, "N" is sent.
        treeMap.put("changeStatus", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "change_status", "N"));
        treeMap.put("bankCardNo", bankCardNo);
        if (shopkeeperId != null){
            treeMap.put("salesManName", shopkeeperId);
        }
        treeMap.put("idCardFront", idFront);
        treeMap.put("idCardBack", idBack);
        if (bankCard != null){
            treeMap.put("bankCard", bankCard);
        }
        if (companyImagePath != null){
            treeMap.put("aptitudeImage", companyImagePath);
        }
        treeMap.put("businessLicense", buzLic);
        if (!StringUtil.isBlank(settleWayIds)){
            treeMap.put("merinfo.settle_way_ids",settleWayIds);
        }
        treeMap.put("shopPhoto",shopPhotoImagePath);
        treeMap.put("payment", payment);
        // A depositType of -1 means "not set", and accountType is left out. Any other value is
        // sent as its decimal text.
        if (depositType != -1){
            treeMap.put("accountType", "" + depositType);
        }
        if (bizLicNO != null){
            treeMap.put("businessLicenseNo",bizLicNO);
        }
        if (bikeName != null){
            treeMap.put("businessLicenseType",bikeName);
        }
        if (!StringUtil.isBlank(regBranchName)){
            // merchantType is compared against the single and small merchant resource strings, so
            // a null merchantType throws here.
            if (!merchantType.equals(context.getResources().getString(R.string.single_merchant)) &&
                    !merchantType.equals(context.getResources().getString(R.string.small_merchant)))
            {
                treeMap.put("bankBranchName",regBranchName);
            }
            treeMap.put("bankBranchName",regBranchName);
        }
        if (!StringUtil.isBlank(merchantCertNO)){
            treeMap.put("certificateImage",merchantCertNO);
        }
        if (!StringUtil.isBlank(bindProtocolImage)){
            treeMap.put("digitalSignUrl",bindProtocolImage);
        }
        if (!StringUtil.isBlank(voucherAmount)){
            treeMap.put("registAmount",voucherAmount);
        }

        // The supply images are joined with commas and no trailing comma: ["a","b","c"] gives
        // "a,b,c". An empty list leaves supplyImage out. An empty element still adds its comma, so
        // ["a",""] gives "a,".
        int size = supplyImage.size();
        if (size > 0)
        {
            String imgs = "";
            for (int index = 0; index < size; index++){
                if (index < (size -1)){
                    String img = supplyImage.get(index);
                    imgs = imgs + img+",";
                } else {
                    String img = supplyImage.get(index);
                    imgs = imgs + img;
                }
            }
            treeMap.put("supplyImage",imgs);
        }

        if (!StringUtil.isBlank(regBranchNo)){
            treeMap.put("bankBranchCode",regBranchNo);
        }
        if (!StringUtil.isBlank(depositTagList)){
            treeMap.put("payProductNo",depositTagList);
        }
        if (!StringUtil.isBlank(recommendId)){
            // The key isDeposit takes its value from recommendId, and it is sent only when
            // recommendId is not blank.
            treeMap.put("isDeposit",recommendId);
        }
        treeMap.put("registerDate",authDate);
        treeMap.put("deadline",validityDate);
        LogUtil.log("kovo deadline 111:"+validityDate);
        // channelType is always "01" for this request.
        treeMap.put("channelType", "01");
        treeMap.put("legalCertType", legalCertType);
        treeMap.put("id", id);
        // addThreeParams runs before signing, so whatever it puts into the map is covered by the
        // sign.
        addThreeParams(context, treeMap);
        treeMap.put("sign", getSign(treeMap));
        // Spaces are handled by removeSpace after the sign has been computed, and the map that
        // comes back is what gets posted.
        TreeMap<String, String> simpleTreeMap = removeSpace(context, treeMap);
        // This endpoint is built from API_URL_ESB, not from API_URL like the manager calls above.
        String url_new = String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/modify/v2");
        ApiHttpClient.post(context, url_new, simpleTreeMap, handler);
    }

}
