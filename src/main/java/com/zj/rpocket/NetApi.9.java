package com.zj.rpocket;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import java.util.TreeMap;

/**
 * Each request follows the same steps. It starts from getCommonTreeMap, adds the endpoint's own
 * fields and the stored "review_user" credentials, and adds "sign" last. It then sends the map to
 * a path formatted into one of the ApiHttpClient base URLs.
 */
public class NetApi {

    /**
     * 费率标准
     * @param categorySecondId 二级经营类目编码
     * @param merchantType
     *      商户类型
     */
    public static void categoryRate(Context context, String categorySecondId, String merchantType, AsyncHttpResponseHandler handler) {
        // merchant_id, ids and token default to null when they are not stored, while payment
        // defaults to an empty string. A TreeMap accepts null values, so a missing login value
        // still ends up as a key in the map.
        String merchant_id = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");
        String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // The common parameters go in first, so a later put with the same key replaces them before
        // signing.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("loginId", ids);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchantId", merchant_id);
        treeMap.put("merchantType", merchantType);
        treeMap.put("categorySecondId", categorySecondId);
        treeMap.put("payment", payment);
        treeMap.put("accessToken", token);
        // The sign is computed from the map as it stands here, so it must be the last entry added.
        // Any parameter put after this line would be sent to the server without being covered by
        // the signature. The TreeMap keeps the keys in sorted order, so the order of the puts
        // above does not matter.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/categoryRate"), treeMap, handler);
    }

    /**
     * 查询 noPayMerchant 商户总数
     */
    public static void getNoPayMerchantTotal(final Context context, final AsyncHttpResponseHandler handler) {
        String merchant_id = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_id", null);
        String user_id = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");
        String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("loginId", ids);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchantId", merchant_id);
        treeMap.put("payment", payment);
        treeMap.put("userId", user_id);
        treeMap.put("accessToken", token);
        // The sign is added last here for the same reason: userId and every other field must
        // already be in the map when it is computed.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/noPayMerchant/getNoPayMerchantTotal"), treeMap, handler);
    }

    /**
     * 根据商户名字申请
     */
    public static void applyByMerchantName(final Context context, final String merchantName, final AsyncHttpResponseHandler handler) {
        String merchant_id = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_id", null);
        String user_id = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");
        String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("loginId", ids);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchantId", merchant_id);
        treeMap.put("payment", payment);
        treeMap.put("merchantName", merchantName);
        treeMap.put("accessToken", token);
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchant/applyByMerchantName"), treeMap, handler);
    }


    /**
     * 商户管理 身份证号与营业执照号查重
     */
    public static void yoreGetCheckLicenseAndIDInfo(final Context context, final String idCardNo, final String businessLicenseNo, final String id, final AsyncHttpResponseHandler handler) {
        // This method does not send loginId or merchantId, unlike categoryRate; only the stored
        // user id, token and payment are attached.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("idCardNo", idCardNo);
        treeMap.put("businessLicenseNo", businessLicenseNo);
        treeMap.put("id", id);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchant/checkRepeat"), treeMap, handler);
    }
    /**
     * 机具管理 根据条件查询绑定机具
     */
    public static void yoreGetMachineManageList(final Context context, final String merchantNo, final String typeNameOrSnNo, final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantNo", merchantNo);
        treeMap.put("typeNameOrSnNo", typeNameOrSnNo);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineListByGet"), treeMap, handler);
    }
    /**
     * 营业执照修改
     */
    public static void yoreUpdateLicense(final Context context, final String id, final String merchantName, final String editor, final String businessLicenseNo, final String businessLicenseType, final String businessLicense, final String registDate, final String expireDate, final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("id", id);
        treeMap.put("merchantName", merchantName);
        treeMap.put("editor", editor);
        treeMap.put("businessLicenseNo", businessLicenseNo);
        treeMap.put("businessLicenseType", businessLicenseType);
        treeMap.put("businessLicense", businessLicense);
        treeMap.put("registDate", registDate);
        treeMap.put("expireDate", expireDate);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        // This request is a POST to the POCKET_HOST base, not the API_URL_ESB base used by the GET
        // requests above. The path is formatted into a different host template.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/merchant/merinfo/updateBusinessLicense"), treeMap, handler);
    }
    /**
     * 身份证上传
     */
    public static void yoreUpdateIDCard(final Context context, final String merchantId, final String legalCertType,final String idCardCopy, final String idCardNational, final String name, final String registerDate, final String deadline, final String editor, final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantId", merchantId);
        treeMap.put("legalCertType", legalCertType);
        treeMap.put("idCardCopy", idCardCopy);
        treeMap.put("idCardNational", idCardNational);
        treeMap.put("name", name);
        treeMap.put("registerDate", registerDate);
        treeMap.put("deadline", deadline);
        treeMap.put("editor", editor);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        // This is also a POST to POCKET_HOST, the same base as yoreUpdateLicense.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/merchant/merinfo/updateIdCardLicense"), treeMap, handler);
    }
    /**
     * 机具管理 绑定机具
     */
    public static void yoreBindSmartDevice(final Context context, final String merchantNo, final String merchantName, final String editor, final String snNo, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantNo", merchantNo);
        treeMap.put("merchantName", merchantName);
        treeMap.put("editor", editor);
        treeMap.put("snNo", snNo);
        treeMap.put("provinceName", provinceName);
        treeMap.put("cityName", cityName);
        treeMap.put("areaName", areaName);
        treeMap.put("address", address);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        // The sign is computed before logging, so the key set logged below includes "sign".
        treeMap.put("sign", NetApi.getSign(treeMap));
        // Only the URL is logged here; the parameter values are not written to the log.
        LogUtil.log("wren 259 需求 机具管理 机具绑定接口 请求接口："+String.format(ApiHttpClient.API_URL_ESB, "pay/machine/bindMachineByGet"));
        // only parameter names are logged, the values include the access token
        LogUtil.log("wren 259 需求 机具管理 机具绑定接口 请求参数："+treeMap.keySet());
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/bindMachineByGet"), treeMap, handler);
    }
    /**
     * 机具管理 编辑绑定机具
     */
    public static void yoreEditSmartDevice(final Context context, final String merchantNo, final String merchantName, final String editor, final String snNo, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantNo", merchantNo);
        treeMap.put("merchantName", merchantName);
        treeMap.put("editor", editor);
        treeMap.put("snNo", snNo);
        treeMap.put("provinceName", provinceName);
        treeMap.put("cityName", cityName);
        treeMap.put("areaName", areaName);
        treeMap.put("address", address);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 机具管理 机具编辑接口 请求接口："+String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineEditByGet"));
        // Only the key set is logged, for the same reason as in yoreBindSmartDevice: the values
        // include the access token.
        LogUtil.log("wren 259 需求 机具管理 机具编辑接口 请求参数："+treeMap.keySet());
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineEditByGet"), treeMap, handler);
    }
    /**
     * 机具管理 解绑机具
     */
    public static void yoreUnbindSmartDevice(final Context context, final String merchantNo, final String merchantName, final String editor, final String snNo, final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantNo", merchantNo);
        treeMap.put("merchantName", merchantName);
        treeMap.put("editor", editor);
        treeMap.put("snNo", snNo);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 机具管理 机具解绑接口 请求接口："+String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineDelByGet"));
        // The key set logs which optional fields were present, without their values.
        LogUtil.log("wren 259 需求 机具管理 机具解绑接口 请求参数："+treeMap.keySet());
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineDelByGet"), treeMap, handler);
    }
    /**
     * 绑定二维码
     */
    public static void yoreBindQRcode(final Context context, final String merchantIds, final String codeIds, final String loginId, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        // clientId is put here and again below with the same constant. The second put replaces the
        // first with an equal value, so the signed map has one clientId entry.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds);
        // loginId is left out of the map entirely when it is blank, rather than sent as an empty
        // value. The signature then covers only the keys that are present.
        if (!StringUtil.isBlank(loginId)) {
            treeMap.put("loginId", loginId);
        }
        treeMap.put("provinceName", provinceName);
        treeMap.put("cityName", cityName);
        treeMap.put("areaName", areaName);
        treeMap.put("address", address);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 绑定二维码 绑定接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/bindCode"));
        LogUtil.log("wren 259 需求 绑定二维码 绑定接口 请求参数："+treeMap.keySet());
        // This request goes to API_URL rather than API_URL_ESB, and it is sent as a POST.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/bindCode"), treeMap, handler);
    }
    /**
     * 编辑二维码
     */
    public static void yoreEditQRcode(final Context context, final String merchantIds, final String codeIds, final String loginId, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds);
        // As in yoreBindQRcode, a blank loginId means the key is absent from both the request and
        // the signature.
        if (!StringUtil.isBlank(loginId)) {
            treeMap.put("loginId", loginId);
        }
        treeMap.put("provinceName", provinceName);
        treeMap.put("cityName", cityName);
        treeMap.put("areaName", areaName);
        treeMap.put("address", address);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        // This put repeats the earlier clientId with the same value; it has no effect on the map's
        // contents.
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 绑定二维码 编辑接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeEdit"));
        LogUtil.log("wren 259 需求 绑定二维码 编辑接口 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeEdit"), treeMap, handler);
    }
    /**
     * 添加3个公共参数
     */
    public static void addThreeParams(Context context,TreeMap<String, String> treeMap) {
        treeMap.put("AppType","Android");
        treeMap.put("AppVersion", ToastUtil.getVersionName(context));
        treeMap.put("AppName", "KDLQRPOCKET");
    }
    /**
     * 商户巡检 新增巡检配置项
     */
    public static void yoreGetAddPollingConfig(final Context context, final String bankId,  final String merchantId, final String viewType, final String type, final String moduleType,final AsyncHttpResponseHandler handler) {
        // The credentials are added before the request fields here. Because TreeMap orders keys by
        // name, this does not change what is signed.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("bankId", bankId);
        treeMap.put("merchantId", merchantId);
        treeMap.put("viewType", viewType);
        treeMap.put("type", type);
        treeMap.put("moduleType", moduleType);
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 商户巡检 保存上次操作 新增巡检配置项接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/view2"));
        LogUtil.log("wren 商户巡检 保存上次操作 新增巡检配置项接口 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/view2"), treeMap, handler);
    }
    /**
     * This method submits a new inspection record. questionList is sent as a single string value,
     * so any structure it carries must already be encoded by the caller.
     */
    public static void yorePostAllAddPollingInfo(final Context context, final String operatorId,final String merchantId, final String pageId,final String type,final String questionList,final String provinceName,final String cityName,final String areaName,final String address,final String merchantStatus,final String storeAddress
            ,final AsyncHttpResponseHandler handler) {
        // The map starts from the common parameters. Every field below, including the nullable
        // stored user id and token, is added before the signature.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);

        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("operatorId", operatorId);
        treeMap.put("merchantId", merchantId);
        treeMap.put("pageId", pageId);
        treeMap.put("type", type);
        treeMap.put("questionList", questionList);
        treeMap.put("provinceName", provinceName);
        treeMap.put("cityName", cityName);
        treeMap.put("areaName", areaName);
        treeMap.put("address", address);
        treeMap.put("merchantStatus", merchantStatus);
        treeMap.put("storeAddress", storeAddress);
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 商户巡检 保存上次操作 新增巡检提交接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/insert"));
        LogUtil.log("wren 商户巡检 保存上次操作 新增巡检提交接口 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/insert"), treeMap, handler);
    }

    /**
     * app异常信息收集记录
     * @param errorContent 异常内容
     */
    public static void yoreCollectAppExceptionLogs(final Context context, final String errorContent, final AsyncHttpResponseHandler handler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        // Unlike the other requests, a missing account or user id is replaced with an empty string
        // instead of null. This means the keys are always present in the signed map.
        String loginAccount = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_account", null);
        if(loginAccount!=null) treeMap.put("loginAccount", loginAccount);
        else  treeMap.put("loginAccount", "");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);

        // An empty string is used when user_id is not stored, so the request never carries a null
        // userId.
        if(userId!=null)  treeMap.put("userId", userId);
        else  treeMap.put("userId", "");
        treeMap.put("mobileBrand", Build.BRAND);
        // AppName and AppVersion overwrite any values of the same keys from the common map. Here
        // AppVersion is the version code, formatted as a string, not the version name.
        treeMap.put("AppName", "口袋零钱营销APP");
        treeMap.put("AppVersion",""+ToastUtil.getVersionCode(context));
        treeMap.put("errorContent", errorContent);
        // The sign is computed after errorContent is added, so the whole error text is part of
        // what is signed.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("//wren app异常信息收集记录 请求接口："+String.format(ApiHttpClient.API_URL, "appExceptionLogs/save"));
        LogUtil.log("//wren app异常信息收集记录 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "appExceptionLogs/save"), treeMap, handler);
    }
}
