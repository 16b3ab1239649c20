package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zj.rpocket.impl.Request_Interface;
import com.zj.rpocket.net.ApiClient;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.io.UnsupportedEncodingException;
import java.util.TreeMap;

import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求类
 *
 */
public class NetApi {

    /**
     * The parameters go into a TreeMap, so they are always kept sorted by key, whatever order the
     * put calls use. The sign is computed from that sorted set, and "sign" must be put only after
     * every other parameter. A parameter added after getSign would be sent but not covered by the
     * signature.
     */
    public static void retrofit2_getSalesmanTradeList(Context activity,
                                                      LifecycleProvider provider,
                                                      Consumer call0,
                                                      Consumer call1,
                                                      Consumer call2,
                                                      Action call3,
                                                      String start,
                                                      String end,
                                                      String salesManName,
                                                      String bankId,
                                                      String orderBy,
                                                      String orderType,
                                                      String pageNum,
                                                      String pageSize
    ) {
        // user_id and token default to null when they are not stored. They are still put into the
        // map, so the request goes out carrying whatever getSign and the client make of a null
        // value.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("tradeDateStart", start);
        mTreeMap.put("tradeDateEnd", end);
        // salesManName is left out of the map entirely when it is blank. It is then absent both
        // from the request and from the data that is signed.
        if (!StringUtil.isBlank(salesManName))
            mTreeMap.put("salesManName", salesManName); //可选参数
        mTreeMap.put("orderBy", orderBy);
        mTreeMap.put("orderType", orderType);
        mTreeMap.put("pageNum", pageNum);//页码
        mTreeMap.put("pageSize", pageSize);//每页条数
        // The sign covers every key put above it. Adding a new parameter below this line would
        // leave it outside the signature.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getSalesmanTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }

    public static void retrofit2_getOrgTradeList(Context activity,
                                                 LifecycleProvider provider,
                                                 Consumer call0,
                                                 Consumer call1,
                                                 Consumer call2,
                                                 Action call3,
                                                 String start,
                                                 String end,
                                                 String orgName,
                                                 String bankId,
                                                 String orderBy,
                                                 String orderType,
                                                 String pageNum,
                                                 String pageSize
    ) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("tradeDateStart", start);
        mTreeMap.put("tradeDateEnd", end);
        // orgName is dropped when it is blank, in the same way as salesManName in the salesman
        // list.
        if (!StringUtil.isBlank(orgName))
            mTreeMap.put("orgName", orgName);

        mTreeMap.put("orderBy", orderBy);
        mTreeMap.put("orderType", orderType);
        mTreeMap.put("pageNum", pageNum);//页码
        mTreeMap.put("pageSize", pageSize);//每页条数
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getOrgTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }

    public static void retrofit2_getDayOrMonthOrganRegisterList(Context activity,
                                                                LifecycleProvider provider,
                                                                Consumer call0,
                                                                Consumer call1,
                                                                Consumer call2,
                                                                Action call3,
                                                                String start,
                                                                String end,
                                                                String bankId,
                                                                String operateType

    ) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        // This request uses registerDateStart and registerDateEnd as keys, not tradeDateStart and
        // tradeDateEnd, even though the method parameters are also named start and end.
        mTreeMap.put("registerDateStart", start);
        mTreeMap.put("registerDateEnd", end);

        mTreeMap.put("operateType", operateType);
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getDayOrMonthOrganRegisterList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }


    public static void retrofit2_getDayOrMonthOrganTradeList(Context activity,
                                                             LifecycleProvider provider,
                                                             Consumer call0,
                                                             Consumer call1,
                                                             Consumer call2,
                                                             Action call3,
                                                             String start,
                                                             String end,
                                                             String bankId,
                                                             String type

    ) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("tradeDateStart", start);
        mTreeMap.put("tradeDateEnd", end);

        // The trade variant sends "type", while the register variant above sends "operateType".
        mTreeMap.put("type", type);
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getDayOrMonthOrganTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }


    public static void retrofit2_getDayAndMonthSalesmanTradeList(Context activity,
                                                                 LifecycleProvider provider,
                                                                 Consumer call0,
                                                                 Consumer call1,
                                                                 Consumer call2,
                                                                 Action call3,
                                                                 String start,
                                                                 String end,
                                                                 String salesManId,
                                                                 String type

    ) {
        // There is no bankId here. The request is scoped by salesManId instead, and salesManId is
        // put as given, even when it is blank.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("salesManId", salesManId);
        mTreeMap.put("tradeDateStart", start);
        mTreeMap.put("tradeDateEnd", end);

        mTreeMap.put("type", type);
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getDayAndMonthSalesmanTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }

    /**
     * Only the common fields plus userId and bankId are signed for the bank tree.
     */
    public static void retrofit2_getBankTree(Context activity,
                                             LifecycleProvider provider,
                                             Consumer call0,
                                             Consumer call1,
                                             Consumer call2,
                                             Action call3,
                                             String bankId
    ) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getBankTree(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }

    public static void retrofit2_getMerchantInfo(Context activity,
                                                 LifecycleProvider provider,
                                                 Consumer call0,
                                                 Consumer call1,
                                                 Consumer call2,
                                                 Action call3,
                                                 String merchantId,
                                                 String tradeDateStart,
                                                 String tradeDateEnd) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        // merchantId and the date range are put without any blank check, so empty values are sent
        // and signed as they are.
        mTreeMap.put("merchantId", merchantId);
        mTreeMap.put("tradeDateStart", tradeDateStart);
        mTreeMap.put("tradeDateEnd", tradeDateEnd);

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getMerchantInfo(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);
    }

    /**
     * Both userId and operatorId carry the same stored user_id.
     */
    public static void retrofit2_addInspection(Context activity,
                                                 LifecycleProvider provider,
                                                 Consumer call0,
                                                 Consumer call1,
                                                 Consumer call2,
                                                 Action call3,
                                                 String merchantId,
                                                 String pageId,
                                                 String type,
                                                 String questionList,
                                                 String provinceName,
                                                 String cityName,
                                                 String areaName,
                                                 String address,
                                                 String merchantStatus,
                                                 String storeAddress) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("operatorId", user_id);
        mTreeMap.put("merchantId", merchantId);
        mTreeMap.put("pageId", pageId);
        mTreeMap.put("type", type);
        mTreeMap.put("questionList", questionList);
        mTreeMap.put("provinceName", provinceName);
        mTreeMap.put("cityName", cityName);
        mTreeMap.put("areaName", areaName);
        mTreeMap.put("address", address);
        mTreeMap.put("merchantStatus", merchantStatus);
        //去除"拍摄地址："前缀
        mTreeMap.put("storeAddress", storeAddress.replace("拍摄地址：", ""));
        //添加是否盟主，所属盟主的参数
        addThreeParams(activity, mTreeMap);

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.addInspection(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);
    }

    /**
     * The update sends recordId but not the location fields that the add request sends.
     */
    public static void retrofit2_updateInspection(Context activity,
                                                  LifecycleProvider provider,
                                                  Consumer call0,
                                                  Consumer call1,
                                                  Consumer call2,
                                                  Action call3,
                                                  String merchantId,
                                                  String pageId,
                                                  String type,
                                                  String questionList,
                                                  String recordId) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("operatorId", user_id);
        mTreeMap.put("merchantId", merchantId);
        mTreeMap.put("pageId", pageId);
        mTreeMap.put("type", type);
        mTreeMap.put("questionList", questionList);

        mTreeMap.put("recordId", recordId);

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.updateInspection(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.a()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.b())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);
    }

    /**
     * 按业务员查询商户信息
     */
    public static void findMerchantInfoBySale(Context activity, AsyncHttpResponseHandler handler) {
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = NetApi.getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        // This endpoint takes the stored user_id under the key "bankOperatorId", not "userId".
        mTreeMap.put("bankOperatorId", user_id);
        // channelType is fixed to "03" and is part of the signed data.
        mTreeMap.put("channelType", "03");
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // API_URL_ESB is a format string. The path is substituted into it, so it should not start
        // with a separator that the base already ends with.
        ApiHttpClient.post(activity, String.format(ApiHttpClient.API_URL_ESB, "app/merchant/findMerchantInfoBySale"), mTreeMap, handler);
    }

    public static void merchantAppH5urlConfig(Context activity, String menu_num, AsyncHttpResponseHandler handler) {
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        String merchant_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "merchant_id", null);
        // payment defaults to "" and not null, so the key always has a string value.
        String payment = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "payment", "");

        TreeMap<String, String> mTreeMap = NetApi.getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("merchantId", merchant_id);
        mTreeMap.put("payment", payment);
        mTreeMap.put("menu_num", menu_num);
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // This call uses the API_URL_ROUTETEST base, not API_URL_ESB like the other plain
        // requests.
        ApiHttpClient.post(activity, String.format(ApiHttpClient.API_URL_ROUTETEST, "msp/app/merchantAppH5urlConfig/getH5Url"), mTreeMap, handler);
    }

    /**
     * 获取短信验证码
     */
    public static void getSMSCode(Context context, String phone, String type, AsyncHttpResponseHandler handler) {

        String merchantId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "merchant_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        // The login id is read from the stored key "ids".
        String loginId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "ids", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = getCommonTreeMap(context);
        mTreeMap.put("loginId", loginId);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("phone", phone);
        mTreeMap.put("merchantId", merchantId);
        mTreeMap.put("type", type);
        mTreeMap.put("payment", payment);
        mTreeMap.put("accessToken", accessToken);
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // This is sent as a GET, so all the parameters, including the sign and the accessToken,
        // travel in the query string.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/verifycode/getCode"), mTreeMap, handler);
    }

    /**
     * 验证短信验证码
     *
     * @param verifyCode 短信验证码
     */
    public static void checkSMSCode(Context context, String phone, String type, String verifyCode, AsyncHttpResponseHandler handler) {

        String merchantId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "merchant_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        String loginId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "ids", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = getCommonTreeMap(context);
        mTreeMap.put("loginId", loginId);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("phone", phone);
        mTreeMap.put("merchantId", merchantId);
        mTreeMap.put("type", type);
        mTreeMap.put("verifyCode", verifyCode);
        mTreeMap.put("payment", payment);
        mTreeMap.put("accessToken", accessToken);
        // verifyCode is part of the signed data, so the sign must be recomputed for each code the
        // user enters.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/verifycode/check"), mTreeMap, handler);
    }

    /**
     * 查询全部分类
     */
    public static void yoreGetStatisticsCategoryList(Context activity, AsyncHttpResponseHandler handler) {


        // The common map is built first, and userId, accessToken, payment and clientId are added
        // after it. No sign is computed for this request.
        TreeMap<String, String> mTreeMap = NetApi.getCommonTreeMap(activity);
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        mTreeMap.put("userId", user_id);
        String accessToken = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        mTreeMap.put("accessToken", accessToken);
        String payment = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "payment", "");

        mTreeMap.put("payment", payment);
        mTreeMap.put("clientId", AppConstants.CODE_21001);

        // 此请求不带签名
        ApiHttpClient.get(activity, String.format(ApiHttpClient.API_URL_ESB, "jf/api/category/getAllCategory"), mTreeMap, handler);

    }

    /**
     * 商家交易统计排行信息
     *
     * @param startTime          交易开始时间
     * @param endTime            结束时间
     * @param merchantName       商家名称 (可选参数）
     * @param minTradeAmount     最小交易金额
     * @param maxTradeAmount     最大交易金额
     * @param minTradeNum        最小交易笔数
     * @param maxTradeNum        最大交易笔数
     * @param minTradeAmountRate 最小交易占比
     * @param maxTradeAmountRate 最大交易占比
     * @param minTradeNumRate    最小交易笔占比
     * @param maxTradeNumRate    最大交易笔占比
     * @param orderType          排序类型
     * @param orderBy            排序
     * @param bankId             机构Id，为空则使用本身的银行ID
     * @param pageNum            页码
     * @param pageSize           每页条数
     */
    public static void getMerchantCountTradeSum(Context context,
                                                String startTime,
                                                String endTime,
                                                String merchantName,
                                                String minTradeAmount,
                                                String maxTradeAmount,
                                                String minTradeNum,
                                                String maxTradeNum,
                                                String minTradeAmountRate,
                                                String maxTradeAmountRate,
                                                String minTradeNumRate,
                                                String maxTradeNumRate,
                                                String orderType,
                                                String orderBy,
                                                String bankId,
                                                String pageNum,
                                                String pageSize,
                                                AsyncHttpResponseHandler handler) {
        String user_id = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        }
        String merchant_id = PreferenceUtil.getEncryptedString(context, "review_user", 0, "merchant_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        TreeMap<String, String> mTreeMap = getCommonTreeMap(context);
        mTreeMap.put("merchantId", merchant_id);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("startTime", startTime);
        mTreeMap.put("endTime", endTime);
        if (!StringUtil.isBlank(merchantName))
            mTreeMap.put("merchantName", merchantName);  //可选
        if (!StringUtil.isBlank(minTradeAmount))
            mTreeMap.put("minTradeAmount", minTradeAmount);  //可选
        if (!StringUtil.isBlank(maxTradeAmount))
            mTreeMap.put("maxTradeAmount", maxTradeAmount);  //可选
        if (!StringUtil.isBlank(minTradeNum))
            mTreeMap.put("minTradeNum", minTradeNum);  //可选
        if (!StringUtil.isBlank(maxTradeNum))
            mTreeMap.put("maxTradeNum", maxTradeNum);  //可选
        if (!StringUtil.isBlank(minTradeAmountRate))
            mTreeMap.put("minTradeAmountRate", minTradeAmountRate);  //可选
        if (!StringUtil.isBlank(maxTradeAmountRate))
            mTreeMap.put("maxTradeAmountRate", maxTradeAmountRate);  //可选
        if (!StringUtil.isBlank(minTradeNumRate))
            mTreeMap.put("minTradeNumRate", minTradeNumRate);  //可选
        if (!StringUtil.isBlank(maxTradeNumRate))
            mTreeMap.put("maxTradeNumRate", maxTradeNumRate);  //可选
        mTreeMap.put("orderType", orderType);
        mTreeMap.put("orderBy", orderBy);
        mTreeMap.put("pageNum", pageNum);//页码
        mTreeMap.put("pageSize", pageSize);//每页条数
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL_ESB, "jf/api/statistic/getMerchantCountTradeSum"), mTreeMap, handler);
    }

    /**
     * 以JSON方式提交商户的二要素等信息
     *
     * @param idNumber    身份证号
     * @param legalPerson 身份证上面的姓名
     * @param licNo       执照号
     * @param type        类型code
     */
    public static void getBlackInfo(Context context, String idNumber, String legalPerson, String licNo, String type,
                                    AsyncHttpResponseHandler handler) {

        String merchantId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "merchant_id", null);
        // The stored "bank_id" is sent as "bankId". The payment value is sent twice, under
        // "payment" and under "bankPaymentId".
        String branchOrgCode = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        String loginId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "ids", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        //使用JSONObject 构造Json字符串
        JSONObject jsonObject = new JSONObject();
        // With org.json, putting a null value removes the key. Any stored value that is missing,
        // such as merchantId or loginId, is simply absent from the JSON body.
        try {
            // This body is not a TreeMap and carries no sign or accessToken. Only the fields put
            // here are sent.
            jsonObject.put("clientId", AppConstants.CODE_21001);
            jsonObject.put("merchantId", merchantId);
            jsonObject.put("payment", payment);
            jsonObject.put("loginId", loginId);
            jsonObject.put("bankId", branchOrgCode);
            jsonObject.put("bankPaymentId", payment);
            jsonObject.put("idNumber", idNumber);
            jsonObject.put("legalPerson", legalPerson);
            jsonObject.put("licNo", licNo);
            jsonObject.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole body, including idNumber and legalPerson, is written to the log.
        LogUtil.log("json" + jsonObject.toString());
        //设置json字符串
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            // The content type is set on the entity and is also passed to post as
            // "application/json".
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/joinDefence"), entity, "application/json", handler);

    }
}
