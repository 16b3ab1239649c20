package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zj.rpocket.impl.Request_Interface;
import com.zj.rpocket.network.ApiClient;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.Md5Util;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.message.BasicHeader;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NetApi {

    //账户信息提交(提交银行卡申请)
    public static void checkBankNum(Context context, String appId, String bankAcc, String bankNum, String identityCard, String bankName,
                                    int accountType, String name, String nikeName, String addr, String province, String city,
                                    String area, String merchantIndustry, String attribute, String contacts, String tellphone, String email,
                                    String settleWayIds, String businessLicenseNum, String businessLicenseType,AsyncHttpResponseHandler asyncHttpResponseHandler) {
        PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("appid", appId);
        treeMap.put("bank_acc", bankAcc);
        treeMap.put("bank_num", bankNum);
        treeMap.put("identity_card", identityCard);
        treeMap.put("bank_name", bankName);
        treeMap.put("account_type", accountType + "");
        treeMap.put("name", name);
        treeMap.put("nike_name", nikeName);
        treeMap.put("addr", addr);
        treeMap.put("province", province);
        treeMap.put("city", city);
        treeMap.put("area", area);
        if (merchantIndustry != null) {
            treeMap.put("merchant_industry", merchantIndustry);  //商户经营类型
        }
        treeMap.put("attribute", attribute);
        treeMap.put("contacts", contacts);  //联系人
        treeMap.put("tellphone", tellphone);    //联系电话
        if (!StringUtil.isBlank(email)) { //邮箱-非必填
            treeMap.put("email", email);
        }
        if (settleWayIds != null) {
            treeMap.put("settle_way_ids", settleWayIds);    //提现方式
        }
        if (!StringUtil.isBlank(businessLicenseNum)) {
            treeMap.put("business_license_num", businessLicenseNum);//营业执照信息
        } else {
            treeMap.put("business_license_num", "");
        }
        if (!StringUtil.isBlank(businessLicenseType)) {
            treeMap.put("business_license_type", businessLicenseType);//营业执照类型
        } else {
            treeMap.put("business_license_type", "");
        }
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.MANAGE_URL, "jf/api/bankcard/merchantMsgValidate"), treeMap, asyncHttpResponseHandler);
    }

    // 账户信息提交（提交银行卡申请）
    public static void checkBankNumV2(Context context, String appId, String bankAcc, String bankNum, String identityCard, String bankName, int accountType,
                                      AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("payment", payment);
        treeMap.put("accessToken", token);
        treeMap.put("appid", appId);
        treeMap.put("bank_acc", bankAcc);
        treeMap.put("bank_num", bankNum);
        treeMap.put("identity_card", identityCard);
        treeMap.put("bank_name", bankName);
        treeMap.put("account_type", accountType + "");
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.MANAGE_URL, "jf/api/bankcard/merchantMsgValidate"), treeMap, asyncHttpResponseHandler);
    }

    //获取二维码推荐码信息
    public static void getCodeList(Context context, int pageNumber, int pageSize, String merchantIds, String loginIds, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("pageNumber", "" + pageNumber);
        treeMap.put("pageSize", "" + pageSize);
        if (!StringUtil.isBlank(loginIds)) {
            treeMap.put("login_ids", loginIds);
        }
        String payment = PreferenceUtil.getEncryptedString(context,"review_user",0,"payment","");
        treeMap.put("payment",payment);
        treeMap.put("sign", getSign(treeMap));
        LogUtil.log("获取二维码列表 请求接口："+ String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeList"));
        // 日志中不输出访问令牌
        TreeMap<String, String> loggedParams = new TreeMap<>(treeMap);
        loggedParams.remove("accessToken");
        LogUtil.log("获取二维码列表 请求参数："+loggedParams);
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeList"), treeMap, asyncHttpResponseHandler);
    }

    // 以JSON请求体解绑二维码
    public static void unbindQRcode(Context context, String merchantId, String qrcodeNum,AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        JSONObject obj = new JSONObject();
        try {
            obj.put("merchantId", merchantId);
            obj.put("qrcodeNum", qrcodeNum);
            obj.put("accessToken",token);
            obj.put("clientId", AppConstants.CLIENT_ID);
            obj.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 日志中不输出访问令牌
        Object accessToken = obj.remove("accessToken");
        LogUtil.log("json"+obj.toString());
        try {
            obj.putOpt("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cz.msebera.android.httpclient.entity.ByteArrayEntity entity = null;
        try {
            entity = new cz.msebera.android.httpclient.entity.ByteArrayEntity(obj.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApiHttpClient.post(context,String.format("%s%s", ApiHttpClient.UNBIND_URL,"jf/api/qrCode/unbind"),entity,"application/json",asyncHttpResponseHandler);
    }

    //二维码绑定终端
    public static void bindCode(Context context, String merchantIds, String loginIds, String loginId, String codeIds, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds);
        if (!StringUtil.isBlank(loginIds)) {
            treeMap.put("login_ids", loginIds);
        }
        if (!StringUtil.isBlank(loginId)) {
            treeMap.put("loginId", loginId);
        }
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/bindCode"), treeMap, asyncHttpResponseHandler);
    }

    //扫码获取二维码绑定信息
    public static void getCodeDetail(Context context, String merchantIds, String loginIds, String codeIds, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds); //二维码对应的ID集合
        if (!StringUtil.isBlank(loginIds)) {
            treeMap.put("login_ids", loginIds);//多个用户登录Id
        }
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/scanCode"), treeMap, asyncHttpResponseHandler);
    }

    //获取域名
    public static void getDomainUrl(Context context, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/thridDomain/list"), treeMap, asyncHttpResponseHandler);
    }

    //获取新增商户笔数
    @Deprecated
    public static void getAddedMerchantNumber(Context context, String date, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        if (!StringUtil.isBlank(date)) {
            treeMap.put("date", date);
        }
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/usercentrelight/getSummaryData"), treeMap, asyncHttpResponseHandler);
    }

    //获取每日笔数详情列表
    @Deprecated
    public static void getAddedMerchantNumList(Context context, int pageNumber, int pageSize, String  beginDate,String endDate, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("beginDate", beginDate);
        treeMap.put("pageNumber", "" + pageNumber);
        treeMap.put("pageSize", pageSize + "");
        treeMap.put("endDate", endDate);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/usercentrelight/list"), treeMap, asyncHttpResponseHandler);
    }

    //获取消息通知列表
    @Deprecated
    public static void getNotificationList(Context context, int pageNum, int pageSize, AsyncHttpResponseHandler responseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("pagenum", "" + pageNum);
        treeMap.put("pagesize", "" + pageSize);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/getMessage"), treeMap, responseHandler);
    }

    //获取核发权限
    public static void getPermission(Context context, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String paymentId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "service_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("payment_id", paymentId);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/getApproveLevel"), treeMap, asyncHttpResponseHandler);
    }

    //获取指定银行的所有费率信息
    @Deprecated
    public static void getDiscounts(Context context, String bankId, String paymentCode, AsyncHttpResponseHandler asyncHttpResponseHandler){
        String accessToken = PreferenceUtil.getEncryptedString(context,"review_user",0,"token",null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken",accessToken);
        treeMap.put("clientId",AppConstants.CLIENT_ID);
        treeMap.put("bankId",bankId);
        treeMap.put("terminalType","ANDROID");
        treeMap.put("paymentCode",paymentCode);
        treeMap.put("sign",getSign(treeMap));
        ApiHttpClient.post(context,String.format(ApiHttpClient.POCKET_ROUTE,"merchant/discountlist"),treeMap,asyncHttpResponseHandler);
    }

    //获取意见反馈列表
    public static void getSuggestionList(Context context, int pageNumber, int pageSize, AsyncHttpResponseHandler responseHandler) {
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("loginid", userId);
        treeMap.put("pageNumber", "" + pageNumber);
        treeMap.put("pageSize", "" + pageSize);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_ROUTE, "app/suggestion/list"), treeMap, responseHandler);
    }

    //提交意见反馈
    public static void sumbitSuggestion(Context context, String content, String title, String picturePath, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", "");
        String userName = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_name", "");
        String bankName = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_name", "");
        String salesPhone = PreferenceUtil.getEncryptedString(context, "review_user", 0, "sale_man_phone", "");
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("content", content);
        treeMap.put("title", title);
        treeMap.put("picturePath", picturePath);
        treeMap.put("telephone", salesPhone);
        treeMap.put("bankName", bankName);
        treeMap.put("loginName", userName);
        treeMap.put("loginid", userId);
        if (!StringUtil.isBlank(bankId)) {
            treeMap.put("bankId", bankId);
        }
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_ROUTE, "app/suggestion/sumbit"), treeMap, asyncHttpResponseHandler);
    }

    //意见反馈上传图片
    public static void uploadSuggestionImage(Context context, File file, AsyncHttpResponseHandler responseHandler) {
        try {
            RequestParams param = new RequestParams();
            Random rand = new Random();
            param.put("version", "" + ToastUtil.getVersion(context));
            param.put("reqtime", DateUtil.getCurrentDateTime());
            param.put("rancode", "" + rand.nextInt(10000));
            param.put("file", file);
            ApiHttpClient.postImage(context, String.format(ApiHttpClient.POCKET_ROUTE, "app/suggestion/upload"), param, responseHandler);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 检查商户调查记录
    public static void isHasMarketRecord(Context context, String merchantId,String type,AsyncHttpResponseHandler asyncHttpResponseHandler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchantId", merchantId);
        treeMap.put("type",type);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/merchantInvestgation/check"), treeMap, asyncHttpResponseHandler);
    }

    // 登录接口
    public static void retrofit2_login(Context context, String account, String password, LifecycleProvider lifecycleProvider,
                                 Consumer onSubscribe, Consumer onNext, Consumer onError, Action onComplete) {
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("account", account);
        treeMap.put("password", Md5Util.md5(password));
        treeMap.put("payment",payment);
        treeMap.put("sign", getSign(treeMap));
        ApiClient.getInstance().createService(Request_Interface.class)
                .login(treeMap)
                .compose(me.goldze.mvvmhabit.utils.b_2.a(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.b_2.a())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    // 获取支付协议列表
    public static void retrofit2_getPayment(Context context,String merchantLoginAccount,String bankType,LifecycleProvider lifecycleProvider,
                                      Consumer onSubscribe,Consumer onNext,Consumer onError,Action onComplete) {
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        if (!StringUtil.isBlank(payment)) {
            treeMap.put("payment",payment);
        }
        if (merchantLoginAccount != null) {
            treeMap.put("merchant_login_account",merchantLoginAccount);
        }
        if (bankType != null) {
            treeMap.put("bank_type",bankType);
        }
        treeMap.put("sign", getSign(treeMap));
        ApiClient.getInstance().createService(Request_Interface.class)
                .getPayment(treeMap)
                .compose(me.goldze.mvvmhabit.utils.b_2.a(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.b_2.a())
                .compose(me.goldze.mvvmhabit.utils.b_2.b())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    //获取核发权限
    public static void retrofit2_getPermission(Context context, LifecycleProvider lifecycleProvider,
                                         Consumer onSubscribe,Consumer onNext, Consumer onError, Action onComplete) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String paymentId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "service_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("payment_id", paymentId);
        treeMap.put("sign", getSign(treeMap));
        ApiClient.getInstance().createService(Request_Interface.class)
                .getPermission(treeMap)
                .compose(me.goldze.mvvmhabit.utils.b_2.a(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.b_2.a())
                .compose(me.goldze.mvvmhabit.utils.b_2.b())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    //获取排行榜列表
    public static void retrofit2_getRankingList(Context context, LifecycleProvider lifecycleProvider,
                                        Consumer onSubscribe,Consumer onNext, Consumer onError, Action onComplete,
                                        String orderDateStart, String orderDateEnd, String orderScope, String orderType, String orderBy, String pageNum, String pageSize) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("targetId",userId);
        treeMap.put("bankId",bankId);
        treeMap.put("orderDateStart", orderDateStart);
        treeMap.put("orderDateEnd", orderDateEnd);
        treeMap.put("orderScope", orderScope);
        treeMap.put("orderType",orderType);
        treeMap.put("orderBy", orderBy);
        treeMap.put("pageNum",pageNum);
        treeMap.put("pageSize", pageSize);
        treeMap.put("sign", getSign(treeMap));
        ApiClient.getInstance().createService(Request_Interface.class)
                .getRankingList(treeMap)
                .compose(me.goldze.mvvmhabit.utils.b_2.a(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.b_2.a())
                .compose(me.goldze.mvvmhabit.utils.b_2.b())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }
}
