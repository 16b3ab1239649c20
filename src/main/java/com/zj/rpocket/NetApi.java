/*
 * Builds and sends the app's requests to its back-end services, as one class of static methods
 * whose only state is the static oldImageurl field. Most request methods follow the same path:
 * read session values such as user_id, token and payment from the encrypted "review_user"
 * preference store, start a sorted map from getCommonTreeMap, add their own fields, then put a
 * "sign" that getSign computes over every value present at that moment. The signed map goes either
 * to ApiHttpClient with an AsyncHttpResponseHandler callback, or to a Request_Interface service
 * from ApiClient, whose Rx stream is bound to a lifecycle, moved across schedulers and subscribed
 * with the caller's consumers. Any field put after getSign travels unsigned, and removeSpace,
 * where used, strips spaces only after signing. The image uploads and the JSON-body requests carry
 * no sign.
 */
package com.zj.rpocket;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zj.rpocket.impl.Request_Interface;
import com.zj.rpocket.net.ApiClient;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.Md5Util;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口封装
 */
public class NetApi {

    //获取签名
    public static String getSign(TreeMap<String, String> params) {
        // Builds the sign by walking the entries in the TreeMap's key order and concatenating only
        // the values, never the keys. String keys sort by compareTo, so upper-case keys such as
        // AppType and AppVersion come before lower-case ones such as accessToken. Example:
        // {clientId=X, account=Y} is walked as account then clientId, so the buffer holds YX
        // before the fixed key is added. Callers call this before they put "sign"; calling it
        // after would fold the old sign into the new one.
        Iterator iterator = params.entrySet().iterator();
        StringBuffer sbuffer = new StringBuffer("");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The cast holds because every shown caller fills the map with String values. A null
            // value is allowed in a TreeMap and reaches the append below as null.
            String value = (String) entry.getValue();
            // StringBuffer.append of a null String appends the four letters null, so a missing
            // preference value, such as a null token, shows up as that text in the signed string
            // rather than being skipped.
            sbuffer.append(value);
        }
        // The fixed key string always goes after all values. Because keys are left out, two maps
        // whose values line up in the same order produce the same sign even when their key names
        // differ.
        sbuffer.append("YOUR_SIGN_KEY");
        String sign = sbuffer.toString();
        // Md5Util.md5 is applied to the whole concatenation in one pass. An empty map would sign
        // just the fixed key string, but no caller here passes one, since every map starts from
        // getCommonTreeMap.
        sign = Md5Util.md5(sign);
        return sign;
    }

    //设置基本参数
    public static TreeMap<String, String> getCommonTreeMap(Context context) {
        // Returns a new map on each call, so callers may change it freely. Every map-based request
        // starts here, which keeps version, reqtime and rancode among the signed values.
        TreeMap<String, String> params = new TreeMap<>();
        Random random = new Random();

        // Concatenating with "" turns a null version name into the text null, so this entry is
        // never a null value.
        params.put("version", ToastUtil.getVersionName(context) + "");
        // reqtime is whatever DateUtil.getCurrentDateTime returns at build time, so two requests
        // built at different moments carry different values and therefore different signs.
        params.put("reqtime", DateUtil.getCurrentDateTime());
        // nextInt(10000) yields 0 to 9999, written as a plain decimal string without padding, so 7
        // is sent as "7" and 9999 as "9999". A new Random is created on each call.
        params.put("rancode", random.nextInt(10000) + "");
        return params;
    }

    //上传图片
    public static String oldImageurl = "";
    /**
     * Multipart upload of one image file together with the static oldImageurl field, which starts
     * as an empty string and, being static, is shared by every caller, so whatever value it holds
     * when this runs is sent as oldFilePathList. Nothing here signs the parameters.
     */
    public static void uploadImage(Context context, File file, AsyncHttpResponseHandler handler) {
        try {
            // The upload address is read from the upload_image_address preference rather than from
            // a constant, with null passed as the default when the key is absent.
            String url = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "upload_image_address", null);

            RequestParams params = new RequestParams();
            Random random = new Random();

            // RequestParams is not a TreeMap, so the version, reqtime and rancode trio is rebuilt
            // here by hand with the same rules as getCommonTreeMap.
            params.put("version", ToastUtil.getVersionName(context) + "");
            params.put("reqtime", DateUtil.getCurrentDateTime());
            params.put("rancode", random.nextInt(10000) + "");
            // RequestParams.put with a File throws FileNotFoundException when the file is null or
            // missing. The catch below only prints the trace, so no request is sent and the
            // handler is never called.
            params.put("imgFile",file);
            LogUtil.log("上传图片 imgFile："+file);
            List<String> list = new ArrayList<>();
            list.add(oldImageurl);
            params.put("oldFilePathList",list);
            params.put("oldFilePathList",oldImageurl);

            // Both log lines print the address and the whole RequestParams, including the file
            // reference.
            LogUtil.log("上传图片 接口："+url);
            LogUtil.log("上传图片 参数："+params);

            // postImage receives the unsigned multipart params; the handler is passed through
            // unchanged.
            ApiHttpClient.postImage(context, url, params, handler);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    //上传图片
    public static void uploadImage(Context context, File file,String type, AsyncHttpResponseHandler handler) {
        // Typed upload variant: the file goes out with clientId and a type code, plus an identity
        // field whose presence depends on that code.
        try {
            String url = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "upload_image_address", null);

            RequestParams params = new RequestParams();
            // merchant_id and ids are both read up front even though each is sent only for certain
            // type codes; absent keys come back as null.
            String merchantId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_id", null);
            String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
            params.put("imgFile",file);
            // CODE_21001 is the clientId value used by most requests in this class.
            params.put("clientId", AppConstants.CODE_21001);
            params.put("type",type);

            // type must not be null, because equals is called on it. B02 and B03 add merchantId,
            // A03 adds userids from the ids preference, and any other code sends neither.
            if(type.equals("B02") || type.equals("B03")){
                params.put("merchantId",merchantId);
            }
            if(type.equals("A03")){
                params.put("userids",ids);
            }

            // The trio is appended after the type-specific fields; RequestParams does not sort,
            // and nothing here is signed, so the order does not affect a sign.
            params.put("version", ToastUtil.getVersionName(context)+"");
            params.put("reqtime",DateUtil.getCurrentDateTime());
            params.put("rancode",new Random().nextInt(10000)+"");

            // Failure to read the file skips this call entirely through the catch below.
            ApiHttpClient.postImage(context, url, params, handler);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }


    //获取支行列表
    public static void getBankBranchList(Context context, String bankBranchName, int currenPage, int dataSize, AsyncHttpResponseHandler handler) {
        // Paged branch search. user_id and token fall back to null and payment to an empty string
        // when absent.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        // The common map supplies the version, reqtime and rancode entries that the sign must
        // cover.
        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("bankBranchName", bankBranchName);
        // currenPage and dataSize become decimal strings: page 2 of 20 sends pageNum=2 and
        // pageSize=20.
        params.put("pageNum", currenPage + "");
        params.put("pageSize", dataSize + "");
        params.put("payment", payment);
        // The sign is put last, after every field it must cover.
        params.put("sign",getSign(params));
        // API_URL is used as a format pattern with the endpoint path as its argument; the same URL
        // is built again for the request itself.
        LogUtil.log("获取支行 请求接口：" + String.format(ApiHttpClient.API_URL, "jf/api/getBankBranchInfo"));
        LogUtil.log("获取支行 请求参数：" + params);

        // The response arrives through the caller's handler; this method returns nothing.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/getBankBranchInfo"), params, handler);
    }

    //获取一级银行列表
    public static void yoreGetFirstBankList(Context context, String rootBankId, AsyncHttpResponseHandler handler) {
        // Reads user_id and token with a null default for the first-level bank lookup.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        // The request carries user id, token, client id and rootBankId on top of the common trio.
        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("userId",userId);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("rootBankId",rootBankId);
        // Signed after rootBankId is in, so changing or adding a field below this line would leave
        // it unsigned.
        params.put("sign",getSign(params));

        LogUtil.log("yore 查询一级银行列表 请求接口：" + String.format(ApiHttpClient.API_URL, "bank/merchant/getFirstLevelBankByRootBankId"));
        LogUtil.log("yore 查询一级银行列表 请求参数：" + params);
        // Sent through ApiHttpClient.get, so the same signed map goes out through the GET helper
        // instead of post.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL, "bank/merchant/getFirstLevelBankByRootBankId"), params, handler);
    }

    //获取入驻页配置接口
    public static void yoreGetEnterConfig(Context context, String bankId, AsyncHttpResponseHandler handler) {
        // Same session fields as the first-level bank lookup; only bankId and the endpoint differ.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("userId",userId);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("bankId",bankId);
        // Signed over the common trio, session fields, clientId and bankId.
        params.put("sign",getSign(params));

        LogUtil.log("yore 入驻页配置项接口 请求接口：" + String.format(ApiHttpClient.API_URL, "bank/merchant/getFeedConfig"));
        LogUtil.log("yore 入驻页配置项接口 请求参数：" + params);
        // Also a GET to API_URL, here for the entry-page configuration path.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL, "bank/merchant/getFeedConfig"), params, handler);
    }

    //查询银行列表
    public static void yoreGetBankList(Context context, String cityCode, AsyncHttpResponseHandler handler) {
        // Sends a JSON body instead of a signed form, with one field keyed mobile that carries the
        // cityCode argument as it stands.
        JSONObject json = new JSONObject();
        try {

            // JSONObject.put throws only for a null key or a non-finite number, neither possible
            // here, so the catch is not reached with these arguments.
            json.put("mobile", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is logged before being encoded.
        LogUtil.log("json" + json.toString());
        ByteArrayEntity entity = null;
        try {
            // Every Java platform must support UTF-8, so the encoding exception is not reached in
            // practice and entity is set before the post.
            entity = new ByteArrayEntity(json.toString().getBytes("UTF-8"));
            // The content type is set on the entity and also passed to post below.
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The URL is QS_TEST_URL and the path joined by "%s%s", not formatted through a
        // placeholder like API_URL.
        ApiHttpClient.post(context, String.format("%s%s", ApiHttpClient.QS_TEST_URL, "executor-dc/banksalesmaninfo/bank-sales-man-info/getBankPaymentCode"), entity, "application/json", handler);
    }

    //获取地址列表
    public static void getAddress(Context context, String parentId, AsyncHttpResponseHandler handler) {
        // Child-area lookup; the token is the only session value sent, with no user id.
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> params = getCommonTreeMap(context);

        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("areaParentId", parentId);
        // parentId must be non-null. For parent "1" the request also asks for areaTypes 2; for any
        // other parent no areaTypes field is sent.
        if(parentId.equals("1")){
            params.put("areaTypes","2");
        }
        // Signed after the optional areaTypes, so the signed string includes it only when it was
        // put.
        params.put("sign", getSign(params));
        // Uses POCKET_HOST as the format pattern instead of API_URL.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/getCodeAreas"), params, handler);
    }

    /**
     * Settlement-way lookup with no user id or token: the caller's arguments go out under
     * snake_case keys, e.g. merchantCategory as bank_flag, merchantCategorySecond as
     * merchant_industry, signId as payment and riskType as discount.
     */
    public static void getSettleWays(Context context, String bankId, String merchantCategory, String merchantCategorySecond, String signId,String riskType,AsyncHttpResponseHandler handler) {
        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("bank_id", bankId);
        params.put("bank_flag", merchantCategory);
        params.put("merchant_industry", merchantCategorySecond);
        params.put("payment", signId);
        params.put("discount", riskType);

        // The sign covers the common trio, clientId and the five arguments, null values included
        // as the text null.
        params.put("sign", getSign(params));

        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/settleWay/getSettleWays"), params, handler);
    }

    //获取商户结算方式信息
    public static void getSettleWayInstruction(Context context, String isDefault, String mechantId, String merchantCategoryId, String type, AsyncHttpResponseHandler handler) {
        // Looks up liquidation and rate settings either for one merchant or for the logged-in
        // bank.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        // The token is read after the common map is built; the order of these reads does not
        // affect the request.
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("loginId", userId);
        // A non-blank mechantId selects the merchant mode; otherwise the bank_id preference goes
        // out as bankInfoId together with isDefault, so only one of the two modes reaches the
        // server.
        if (!StringUtil.isBlank(mechantId))
            params.put("merchantId", mechantId);
        else {
            params.put("bankInfoId", bankId);
            params.put("isDefault", isDefault);
        }
        params.put("categorySecondId", merchantCategoryId);
        params.put("merchantType", type);
        // addThreeParams runs before signing, so AppType, AppVersion and AppName are part of the
        // signed string.
        addThreeParams(context, params);
        params.put("sign", getSign(params));
        // GET request on API_URL.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL, "jf/api/getMerchantLiquidationAndRate"), params, handler);
    }

    /**
     * Each optional field is put only when present: payment only when non-blank, the other two
     * only when non-null, so an empty loginAccount is still sent as an empty value.
     */
    public static void getPayment(Context context, String loginAccount, String bankType, AsyncHttpResponseHandler handler) {
        TreeMap<String, String> params = getCommonTreeMap(context);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        // clientId is always sent.
        params.put("clientId", AppConstants.CODE_21001);
        if (!StringUtil.isBlank(payment))
            params.put("payment", payment);
        if (loginAccount != null)
            params.put("merchant_login_account", loginAccount);
        if (bankType != null)
            params.put("bank_type", bankType);
        // The sign covers exactly the optional fields that were put, so the same call can produce
        // different key sets.
        params.put("sign", getSign(params));

        // Posted to POCKET_HOST.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/bank/getPayment"), params, handler);
    }

    //获取商户一级类目列表
    public static void getProclassList(Context context, AsyncHttpResponseHandler handler) {
        // Uses the ids preference as loginId rather than user_id.
        String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);

        params.put("accessToken", accessToken);
        params.put("loginId", ids);
        params.put("clientId", AppConstants.CODE_21001);
        // The three app fields are added before signing, as in every call that uses
        // addThreeParams.
        addThreeParams(context, params);
        params.put("sign", getSign(params));

        // Posted to POCKET_HOST for the first-level category list.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/proclass/list"), params, handler);
    }

    //登录
    public static void login(Context context, String loginAccount, String password, AsyncHttpResponseHandler handler) {
        // Login sends no token or user id, only the account, password and the stored payment,
        // which is an empty string when absent.
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");
        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("account", loginAccount);
        // The password is hashed with Md5Util before it is put, so the plain text never enters the
        // map or the signed string.
        params.put("password", Md5Util.md5(password));
        params.put("payment", payment);
        // Signed after the hashed password is in place.
        params.put("sign", getSign(params));

        // Posted to API_URL; the result arrives through the handler.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/loginlight/login"), params, handler);
    }

    //获取审核列表
    public static void getReviewedList(Context context, int currentPage, int dataSize, String merchantType, String merchantName, AsyncHttpResponseHandler handler) {
        // Paged review list. names is added only for a non-blank merchantName, so an empty search
        // sends the list without a name filter.
        LogUtil.log("获取审核列表1");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        // This endpoint uses pageNumber and pageSize, not pageNum; each endpoint's exact key names
        // also fix where its values fall in the signed string.
        params.put("pageNumber", currentPage + "");
        params.put("pageSize", dataSize + "");
        params.put("userId", userId);
        // The key is the lower-case merchanttype.
        params.put("merchanttype", merchantType);
        params.put("accessToken", accessToken);
        if (!StringUtil.isBlank(merchantName))
            params.put("names", merchantName);
        // Signed after the optional names.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/list"), params, handler);
    }

    //获取审核列表
    public static void getReviewedData(Context context, int currentPage, int dataSize, String merchantType, String merchantName,String getTyPe,String getDate, AsyncHttpResponseHandler handler) {
        // Same endpoint as getReviewedList, with three filter fields derived from the getTyPe
        // code.
        LogUtil.log("获取审核列表2");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("pageNumber", currentPage + "");
        params.put("pageSize", dataSize + "");
        params.put("userId", userId);
        params.put("merchanttype", merchantType);
        params.put("accessToken", accessToken);

        // All three filters start as empty strings and are always sent, so the key set stays the
        // same for every type code.
        String no_trade_month = "";
        String legal_no_expire = "";
        String merchantStatus = "";

        // getTyPe must be non-null. Mapping: 0 keeps all empty; 1 sets noTradeMonth 3; 2 sets
        // noTradeMonth 6; 3 sets merchantStatus F; 4 sets merchantStatus C; 5 sets legalNoExpire
        // to overdue; 6 and any other code keep the empty defaults.
        if(getTyPe.equals("0")){     //全部
            no_trade_month = "";
            legal_no_expire = "";
            merchantStatus = "";
        }else if(getTyPe.equals("1")){     //三个月
            no_trade_month = "3";
            legal_no_expire = "";
            merchantStatus = "";
        }else if(getTyPe.equals("2")){     //六个月
            no_trade_month = "6";
            legal_no_expire = "";
            merchantStatus = "";
        }else if(getTyPe.equals("3")){
            no_trade_month = "";
            legal_no_expire = "";
            merchantStatus = "F";
        }else if(getTyPe.equals("4")){
            no_trade_month = "";
            legal_no_expire = "";
            merchantStatus = "C";
        }else if(getTyPe.equals("5")){     //法人证件过期
            no_trade_month = "";
            legal_no_expire = "overdue";
            merchantStatus = "";
        }else if(getTyPe.equals("6")){

        }

        // The chosen values are written after the branch so exactly one assignment path decides
        // them.
        params.put("noTradeMonth",no_trade_month);
        params.put("legalNoExpire",legal_no_expire);
        params.put("merchantStatus",merchantStatus);


        if (!StringUtil.isBlank(merchantName))
            params.put("names", merchantName);
        // isSameName carries the getDate argument as given, null included.
        params.put("isSameName" , getDate);
        // Signed after isSameName, which is always present, even when null.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/list"), params, handler);
    }

    //获取审核列表
    public static void getReviewedList(Context context, int currentPage, int dataSize, String merchantType, String merchantName, String apply_date, AsyncHttpResponseHandler handler) {
        // Third overload of the review list, filtering by application date and name.
        LogUtil.log("获取审核列表3");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("pageNumber", currentPage + "");
        params.put("pageSize", dataSize + "");
        params.put("userId", userId);
        params.put("merchanttype", merchantType);
        params.put("accessToken", accessToken);

        // apply_date is sent only when non-blank.
        if (!StringUtil.isBlank(apply_date))
            params.put("apply_date", apply_date);
        // A name search also sets isSearchAllVerifyStatus to Y; without a name neither field is
        // sent.
        if (!StringUtil.isBlank(merchantName)){
            params.put("names", merchantName);
            params.put("isSearchAllVerifyStatus", "Y");
        }
        // Signed over whichever optional fields were put.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/list"), params, handler);
    }

    //获取商户信息
    public static void getMerchantInfo(Context context, String type, String merchantId, AsyncHttpResponseHandler handler) {
        // Fetches one merchant's info: merchanttype and merids carry the caller's type and
        // merchantId.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("merchanttype", type);
        params.put("merids", merchantId);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        // Signed after all five request fields.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/getMeInfo"), params, handler);
    }

    //审核商户
    public static void reviewMerchant(Context context, String merchantId, String result, String csmAdvice, AsyncHttpResponseHandler handler) {
        // Submits a review result: status carries result and review_desc the advice text;
        // merCheckId carries merchantId.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("merCheckId", merchantId);
        params.put("status", result);
        params.put("review_desc", csmAdvice);

        // Signed over the common trio, the session fields and the three review fields.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/review"), params, handler);
    }
    //审核商户(带审批时间)
    public static void reviewMerchant(Context context, String merchantId, String result, String csmAdvice,String approve_time ,AsyncHttpResponseHandler handler) {
        // Same as the shorter overload plus approve_time, so the two overloads differ in key set
        // and therefore in the signed string.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("merCheckId", merchantId);
        params.put("status", result);
        params.put("review_desc", csmAdvice);
        params.put("approve_time", approve_time);

        // approve_time is inside the signed set because it is put before this line.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/review"), params, handler);
    }

    //获取子账号列表
    public static void getChildAccount(Context context, int currentPage, int dataSize, String names, AsyncHttpResponseHandler handler) {
        // Paged sub-account list, keyed pageNumber and pageSize like the review list.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("pageNumber", currentPage + "");
        params.put("pageSize", dataSize + "");
        // names is added only when non-blank.
        if (!StringUtil.isBlank(names)) {
            params.put("names", names);
        }
        // Posted to API_URL.
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/list"), params, handler);
    }

    //添加新用户
    @Deprecated
    public static void addManage(Context context, String username, String phone, int role, AsyncHttpResponseHandler handler) {
        // Creates a user account; role is an int sent as its decimal string.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("username", username);
        params.put("phone", phone);
        // role + "" gives, e.g., "2" for 2.
        params.put("role", role + "");

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/add"), params, handler);
    }

    //添加新用户(带审批权限)
    public static void addManage(Context context, String username, String phone, int role, String auth, AsyncHttpResponseHandler handler) {
        // Same as the deprecated overload with the extra approvalPermission field.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("username", username);
        params.put("phone", phone);
        params.put("role", role + "");
        // approvalPermission is sent as given, null included.
        params.put("approvalPermission", auth);

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/add"), params, handler);
    }

    /**
     * Fetches one customer manager by cusManId with user id and token.
     */
    public static void getManageDetail(Context context, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        // Signed after cusManId and the token.
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/info");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Builds exactly the map of getManageDetail; only the endpoint path selects a password reset.
     */
    public static void resetManagePwd(Context context, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        // The sign differs from a detail request only through reqtime and rancode, since keys and
        // values match.
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/resetPassword");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Same map again; the delete endpoint decides the action.
     */
    public static void deleteManage(Context context, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/delete");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Older update with an int role and no approval permission.
     */
    @Deprecated
    public static void updateManage(Context context, String nickName, String newPhone, String oldPhone, int role, String cusManId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("username", nickName);
        treeMap.put("new_phone", newPhone);
        treeMap.put("old_phone", oldPhone);
        // role int rendered as a decimal string.
        treeMap.put("role", role+"");
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/update");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Update of a manager with a String role and an approval permission.
     */
    public static void updateManage(Context context, String nickName, String newPhone, String oldPhone, String role, String cusManId, String approvalPermission, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("cusManId", cusManId);
        treeMap.put("accessToken", accessToken);
        treeMap.put("username", nickName);
        treeMap.put("new_phone", newPhone);
        treeMap.put("old_phone", oldPhone);
        treeMap.put("role", role);
        // A null approvalPermission is sent as F, so this key is never null.
        treeMap.put("approvalPermission", approvalPermission == null ? "F" : approvalPermission);
        // Signed after the F default is applied.
        treeMap.put("sign", getSign(treeMap));
        String url = String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/update");
        ApiHttpClient.post(context, url, treeMap, handler);
    }

    /**
     * Edits an existing merchant registration through the ESB modify endpoint.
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
        // Optional fields go first, each skipped when its argument is null, so these branches
        // never put a null.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        // Each optional field is logged before it is put.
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
            // The contact type label is translated to one of four codes. A label matching none of
            // the four leaves the empty string, which is still sent as contactPersonType.
            String contactType1 = "";
            // The comparisons are independent ifs on the same input; at most one can match.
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

        // isSameName is a Boolean and is unboxed here, so null throws NullPointerException; true
        // sends 2 and false sends 1.
        if (isSameName) {
            treeMap.put("isSameName", "2");
        } else {
            treeMap.put("isSameName", "1");
        }
        // The payee fields are stored under the server's payeeCert, idCardCopy and idCardNational
        // names.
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
            // Every hyphen is removed and the ends trimmed, so a date written with two hyphens
            // becomes its digits only; a value without hyphens only loses surrounding whitespace.
            legalCertStartDate = legalCertStartDate.replace("-", "").trim();
            LogUtil.log("//kovo 259 需求 新增 收款人身份证注册时间 payeeIDCardStartDate："+legalCertStartDate);
            treeMap.put("payeeCertRegisterDate", legalCertStartDate);
        }

        if (legalCertEndDate != null) {
            // The end date gets the same hyphen removal as the start date.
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

        // startDate and endDate go out unchanged as registDate and expireDate.
        if (startDate != null) {
            LogUtil.log("//kovo 添加红色感叹号 新增 营业执照有效期 licenseStartDate："+startDate);
            treeMap.put("registDate", startDate);
        }

        if (endDate != null) {
            LogUtil.log("//kovo 添加红色感叹号 新增 营业执照有效期 licenseEndDate："+endDate);
            treeMap.put("expireDate", endDate);
        }

        // These four are sent only when non-null and non-empty, unlike the contact fields above,
        // which accept an empty string.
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

        // The required fields from here on are put unconditionally, so a null argument becomes a
        // null value that getSign turns into the text null.
        treeMap.put("clientId",AppConstants.CODE_21001);
        treeMap.put("merchantName", merchantName);
        treeMap.put("merchantShortName", merchantSName);
        treeMap.put("address", address);
        treeMap.put("provinceName", provinceNo);
        treeMap.put("cityName", cityNo);
        treeMap.put("areaName", areaNo);
        treeMap.put("secondCategoryNo", category);
        treeMap.put("merchantType", merchantType);
        // legalPersonMobile is filled from legalMobileNum only when customDef is non-null;
        // customDef itself is always sent as customerManagerPhone.
        if (customDef != null){
            treeMap.put("legalPersonMobile", legalMobileNum);
        }
        treeMap.put("customerManagerPhone", customDef);
        treeMap.put("legalPerson", legalName);
        treeMap.put("idCardNo", idCardNo);
        treeMap.put("bankName", bankName);
        treeMap.put("accountName", accountName);
        // changeStatus is the stored change_status preference, N when absent.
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
        // This put replaces any shopPhoto set from shopHeaderImage above, since a TreeMap keeps
        // one value per key; the value put here is the one signed and sent.
        treeMap.put("shopPhoto",shopPhotoImagePath);
        treeMap.put("payment", payment);
        // -1 marks no account type; any other int is sent as its decimal string.
        if (depositType != -1){
            treeMap.put("accountType", "" + depositType);
        }
        if (bizLicNO != null){
            treeMap.put("businessLicenseNo",bizLicNO);
        }
        if (bikeName != null){
            treeMap.put("businessLicenseType",bikeName);
        }
        // Whenever regBranchName is non-blank it ends up in bankBranchName for every merchant
        // type. The type comparison calls equals on merchantType, which must then be non-null.
        if (!StringUtil.isBlank(regBranchName)){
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

        // supplyImage must be non-null. Its entries are joined with commas and no trailing comma:
        // [a, b, c] becomes a,b,c; a single entry is sent alone; an empty list leaves the key out.
        int size = supplyImage.size();
        if (size > 0)
        {
            String imgs = "";
            for (int index = 0; index < size; index++){
                // Every index but the last appends a comma after its entry.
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
        // isDeposit is fed from the recommendId argument, as the parameter stands.
        if (!StringUtil.isBlank(recommendId)){
            treeMap.put("isDeposit",recommendId);
        }
        treeMap.put("registerDate",authDate);
        treeMap.put("deadline",validityDate);
        LogUtil.log("kovo deadline 111:"+validityDate);
        // channelType is the fixed code 01.
        treeMap.put("channelType", "01");
        treeMap.put("legalCertType", legalCertType);
        treeMap.put("id", id);
        // The app trio is added before signing.
        addThreeParams(context, treeMap);
        // The sign is computed on the map with spaces still in place.
        treeMap.put("sign", getSign(treeMap));
        // removeSpace copies every entry with spaces removed and null values turned into empty
        // strings; because it runs after signing, a value containing spaces is signed with them
        // but sent without them.
        TreeMap<String, String> simpleTreeMap = removeSpace(context, treeMap);
        // API_URL_ESB is the format pattern for the modify path.
        String url_new = String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/modify/v2");
        ApiHttpClient.post(context, url_new, simpleTreeMap, handler);
    }

    /*
     * API接口管理类
     *
     */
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

        // Supplementary-information call for a payee whose name differs from the merchant's. It
        // uses the same field layout as updateRegisterInfoV2, but merchantId is sent as id,
        // clientId comes from CLIENT_ID, and neither the app trio nor space stripping is applied.
        TreeMap<String, String> params = getCommonTreeMap(context);
        // Optional fields are skipped when null, so none of them puts a null value.
        if (licenseAddress != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 证件地址 licenseAddress："+licenseAddress);
            params.put("companyAddress", licenseAddress);
        }
        if (servicePhone != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 客服电话 servicePhone："+servicePhone);
            params.put("customerPhone", servicePhone);
        }

        // A label outside the four known ones sends an empty contactPersonType.
        if (contactPersonType != null){
            LogUtil.log("//alder 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 联系人类型 contactType："+contactPersonType);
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

        // isDifferentName is unboxed, so null throws; true sends isSameName 2 and false sends 1.
        if (isDifferentName){
            params.put("isSameName","2");
        }else {
            params.put("isSameName","1");
        }

        // Payee fields use the same server key names as updateRegisterInfoV2.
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
            // The hyphen-free copy is kept in a local, leaving the argument itself unchanged.
            String payeeIDCardStartDate_temp = payeeIDCardStartDate.replace("-", "").trim();
            LogUtil.log("//alder 259 需求 新增 收款人身份证注册时间 payeeIDCardStartDate："+payeeIDCardStartDate_temp);
            params.put("payeeCertRegisterDate", payeeIDCardStartDate_temp);
        }

        if (payeeIDCardEndDate != null){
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
        if (licenseStartDate != null){
            LogUtil.log("//alder 添加红色感叹号 新增 营业执照有效期 licenseStartDate："+licenseStartDate);
            params.put("registDate", licenseStartDate);
        }

        if (licenseEndDate != null){
            LogUtil.log("//alder 添加红色感叹号 新增 营业执照有效期 licenseEndDate："+licenseEndDate);
            params.put("expireDate", licenseEndDate);
        }

        // Remark and the three store photos need a non-empty value to be sent.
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

        // CLIENT_ID here, where most other merchant calls use CODE_21001.
        params.put("clientId", AppConstants.CLIENT_ID);//客户号
        params.put("merchantName", merchantName);//注册商户名称
        params.put("merchantShortName", merchantShortName);//注册商户简称
        params.put("address", address);//注册商户地址
        params.put("provinceName", provinceName);//省
        params.put("cityName", cityName);//市
        params.put("areaName", areaName);//区/县
        params.put("secondCategoryNo", secondCategoryNo);//二级类目编号
        params.put("merchantType", merchantType);//商户类型
        // legalPersonMobile is sent from phone only when customerManagerPhone is non-null.
        if (customerManagerPhone != null){
            params.put("legalPersonMobile", phone);
        }
        params.put("customerManagerPhone", customerManagerPhone);//客户经理手机号
        params.put("legalPerson", legalPerson);//法人
        params.put("idCardNo", idCardNo);//法人身份证号
        params.put("bankName", bankName);//开户行
        params.put("accountName", accountName);//账户名
        // Mode 0 is the value of Context.MODE_PRIVATE, so this reads the same store that other
        // calls open with the named constant.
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

        // The required image fields are put even when null.
        params.put("businessLicense", businessLicenseImg);//营业执照照片
        if (!StringUtil.isBlank(payWay)) {
            params.put("merinfo.settle_way_ids", payWay);
        }


        // This unconditional shopPhoto put replaces the one made from shopPhoto2 above.
        params.put("shopPhoto", shopPhoto);
        params.put("payment", payment);//开通支付方式

        // -1 means no account type.
        if (hufu_openNO != -1) {
            params.put("accountType", "" + hufu_openNO);
        }

        if (businessLicenseNo != null){
            params.put("businessLicenseNo", businessLicenseNo);//营业执照注册号
        }
        if (businessLicenseType != null){
            params.put("businessLicenseType", businessLicenseType);
        }

        // Every branch stores payeeBankName in bankBranchName, so the merchant type does not
        // change the result, but merchantType must be non-null when payeeBankName is non-blank.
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
        // supplyImage must be non-null; [a, b] is sent as a,b and an empty list sends nothing.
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

        if (!StringUtil.isBlank(isDeposit)) {
            params.put("isDeposit", isDeposit);
        }

        // registDate and expireDate fill registerDate and deadline, separate from the registDate
        // and expireDate keys set from the licence dates above.
        params.put("registerDate", registDate);
        params.put("deadline", expireDate);
        LogUtil.log("alder deadline 111:"+ expireDate);
        params.put("channelType", "01");//渠道类型
        params.put("legalCertType", legalCertType);//证件类型
        // The target merchant is identified by id, taken from merchantId.
        params.put("id", merchantId);
        // Signed after id; no space stripping follows.
        params.put("sign", NetApi.getSign(params));//签名

        // Both log lines print the endpoint and the full parameter map.
        LogUtil.log("//alder 259 需求 补充资料 新接口 请求接口：" + String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/addInfoForNotSameName"));//POST
        LogUtil.log("//alder 259 需求 补充资料 新接口 请求参数："+ params);

        // Posted to API_URL_ESB.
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

        // Registration through register/v2 that encodes the different-name flag as isDifferentName
        // 1 or 0, a different key and encoding from the isSameName 2 or 1 of the other register
        // calls. A null flag throws on unboxing.
        TreeMap<String, String> params = getCommonTreeMap(context);
        if (isDifferentName){
            params.put("isDifferentName","1");
        }else {
            params.put("isDifferentName","0");
        }
        // Payee fields keep their own names here, e.g. payeePromiseImage, and dates go out
        // unchanged, without hyphen removal.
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

        // merchantRemark is sent whenever it is non-null, even when empty.
        if (merchantRemark != null){
            LogUtil.log("//alder 商户入驻 新增 备注填写字段 入驻页 输入的备注："+merchantRemark);
            params.put("merchantRemark", merchantRemark);
        }

        // clientId comes from CLIENT_ID.
        params.put("clientId", AppConstants.CLIENT_ID);//客户号
        params.put("merchantName", merchantName);//注册商户名称
        params.put("merchantShortName", merchantShortName);//注册商户简称
        params.put("address", address);//注册商户地址
        params.put("provinceName", provinceName);//省
        params.put("cityName", cityName);//市
        params.put("areaName", areaName);//区/县
        params.put("secondCategoryNo", secondCategoryNo);//二级类目编号

        params.put("merchantType", merchantType);//商户类型
        // contactMobile is filled from phone only when customerManagerPhone is non-null, while
        // customerPhone always gets phone.
        if (customerManagerPhone != null){
            params.put("contactMobile", phone);
        }
        params.put("customerPhone", phone);

        params.put("customerManagerPhone", customerManagerPhone);//客户经理手机号

        // contactName is always sent, possibly null.
        params.put("contactName", contactName);

        params.put("idCardNo", idCardNo);//法人身份证号

        params.put("bankName", bankName);//开户行
        params.put("accountName", accountName);//账户名
        params.put("bankCardNo", bankCardNo);//银行账户

        // A non-null emailOrWx goes to email for merchant types other than the two resource
        // strings and to wxNo for those two; merchantType must then be non-null.
        if (emailOrWx != null){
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


        // The three store photos are put unconditionally, null values included.
        params.put("storeHeaderCopy", storeHeaderCopy);
        params.put("shopPhoto", shopPhoto);
        params.put("storeIndoorCopy", storeIndoorCopy);
        params.put("payment", payment);//开通支付方式

        // -1 means no account type.
        if (hufu_openNO != -1) {
            params.put("accountType", "" + hufu_openNO);
        }

        if (businessLicenseNo != null){
            params.put("businessLicenseNo", businessLicenseNo);//营业执照注册号
        }
        if (businessLicenseType != null){
            params.put("businessLicenseType", businessLicenseType);
        }

        // Every branch leaves payeeBankName in bankBranchName.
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
        // Same comma join as the other register calls; supplyImage must be non-null.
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

        if (!StringUtil.isBlank(isDeposit)) {
            params.put("isDeposit", isDeposit);
        }

        // registerDate and deadline come from registDate and expireDate.
        params.put("registerDate", registDate);
        params.put("deadline", expireDate);
        LogUtil.log("alder deadline 222:"+ expireDate);
        params.put("channelType", "01");//渠道类型
        params.put("legalCertType", legalCertType);//证件类型
        // The app trio is added before signing.
        addThreeParams(context, params);
        params.put("sign", NetApi.getSign(params));//签名

        // Posted without space stripping to the ESB register/v2 path.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/register/v2"), params, asyncHttpResponseHandler);
    }

    /**
     * Registration through register/v2 with the field layout of updateRegisterInfoV2: payee fields
     * under payeeCert names, the isSameName 2 or 1 flag, the app trio, and space stripping after
     * signing.
     */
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

        // Every optional field below is skipped when null.
        TreeMap<String, String> map = NetApi.getCommonTreeMap(context);

        if (licenseAddress != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 证件地址 licenseAddress：" + licenseAddress);
            map.put("companyAddress", licenseAddress);
        }
        if (servicePhone != null){
            LogUtil.log("//mira 259 需求 商户入驻，店铺详情 （重新编辑） 新增字段 客服电话 servicePhone：" + servicePhone);
            map.put("customerPhone", servicePhone);
        }
        // An unknown contact label sends an empty contactPersonType.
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
        // _fg_same_area is unboxed, so null throws; true sends isSameName 2 and false sends 1.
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
        // Payee dates are sent as given; unlike updateRegisterInfoV2, no hyphens are removed here.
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

        // expireDateUrl fills registDate and certificateUrl fills expireDate, as the arguments
        // stand; the log labels call them the licence start and end dates.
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
        // CODE_21001 is the clientId here, unlike the two register calls above that use CLIENT_ID.
        map.put("clientId", AppConstants.CODE_21001);
        map.put("merchantName", merchantName);
        map.put("merchantShortName", merchantShortName);
        map.put("address", address);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        map.put("secondCategoryNo", secondCategoryNo);
        map.put("merchantType", merchantType);
        // legalPersonMobile is sent only when customerManagerPhone is non-null.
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
        // ordinal -1 means no account type.
        if (ordinal != -1) {
            map.put("accountType", ordinal + "");
        }
        if (businessLicenseNum != null) {
            map.put("businessLicenseNo", businessLicenseNum);
        }
        if (cardType != null) {
            map.put("businessLicenseType", cardType);
        }
        // A non-blank bankBranch lands in bankBranchName for every type; merchantType must then be
        // non-null.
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
        // supplyImage must be non-null; [a, b, c] becomes a,b,c and an empty list sends nothing.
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
        // registerDate and deadline are always put, possibly null.
        map.put("registerDate", registerDate);
        map.put("deadline", expireDate);
        LogUtil.log("mira deadline 222:" + expireDate);

        map.put("channelType", "01");
        map.put("legalCertType", legalPersonCardType);

        // The app trio goes in before the sign.
        addThreeParams(context, map);
        // Signed on values that still contain spaces.
        map.put("sign", NetApi.getSign(map));

        // The stripped copy is what gets logged and sent; the sign inside it was computed before
        // stripping.
        TreeMap<String, String> requestPay = NetApi.removeSpace(context, map);

        // Logs the endpoint and the stripped parameters.
        LogUtil.log("入驻 请求接口：" + String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/register/v2"));
        LogUtil.log("入驻 请求参数：" + requestPay);
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/register/v2"),
                requestPay,
                responseHandler);
    }

    /**
     * Returns a new map holding every entry of treeMap with each space character removed, and with
     * null or empty values stored as empty strings.
     */
    public static TreeMap<String, String> removeSpace(
            Context context,
            TreeMap<String, String> treeMap) {
        // The result starts from a fresh common map with new version, reqtime and rancode values,
        // but for inputs built from getCommonTreeMap, as both callers' are, the loop overwrites
        // those three with the input's values, keeping them matched to the sign already in the
        // input.
        TreeMap<String, String> commonTreeMap = getCommonTreeMap(context);
        for (String key : treeMap.keySet()) {
            String newValue = "";
            String value = treeMap.get(key);
            // Each key and value is printed to standard output before and after stripping.
            System.out.println("去空格前的 Key = " + key + ", Value = " + value);

            // null and empty values both leave newValue as an empty string.
            if (value != null && value.length() > 0) {
                // Only the plain ASCII space is removed: "A B" becomes "AB", while tabs and
                // full-width spaces stay.
                newValue = value.replace(" ", "");
            }

            System.out.println("去空格后的 Key = " + key + ", newValue = " + newValue);
            // The sign entry is copied like any other value.
            commonTreeMap.put(key, newValue);
        }
        return commonTreeMap;
    }

    /**
     * Older merchant update using merinfo-prefixed keys on API_URL. It also resets the stored
     * change_status flag to N.
     */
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
        // user_id and token fall back to null, payment to an empty string.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE,
                "payment", "");

        // The session fields come first, then the merchant fields.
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
        // -1 is the marker for a missing float; String.valueOf renders the float, so 0.6f becomes
        // "0.6".
        if (discount != -1) {
            treeMap.put("merinfo.discount", String.valueOf(discount));
        }

        if (undiscount != -1) {
            treeMap.put("merinfo.undiscount", String.valueOf(undiscount));
        }

        // phone is added only when non-null, while tellphone is always sent.
        if (phone != null) {
            treeMap.put("merinfo.phone", phone);
        }

        treeMap.put("merinfo.tellphone", tellPhone);
        treeMap.put("merinfo.contacts", contacts);
        // The baidu_x and baidu_y coordinates also use -1 as the missing marker.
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
        // A non-blank email goes to merinfo.email for merchant types other than the two resource
        // strings and to merinfo.wx_no for those two.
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

        // imageurls is always sent, possibly null.
        treeMap.put("imageurls", imageUrls);

        if (!StringUtil.isBlank(ids)) {
            treeMap.put("merinfo.ids", ids);
        }

        // accountType -1 means none.
        if (accountType != -1) {
            treeMap.put("merinfo.account_type", accountType + "");
        }

        if (!StringUtil.isBlank(business_license_num)) {
            treeMap.put("merinfo.business_license_num", business_license_num);
        }

        if (!StringUtil.isBlank(business_license_type)) {
            treeMap.put("merinfo.business_license_type", business_license_type);
        }

        // merchantType must be non-null. For types other than the two resource strings the bank
        // certificate image and branch are sent; for those two only the bank card image is.
        if (!merchantType.equals(context.getResources().getString(R.string.single_merchant)) &&
                !merchantType.equals(context.getResources().getString(R.string.small_merchant))) {
            treeMap.put("merinfo.bank_certificate_image", bankCertificateImage);
            treeMap.put("merinfo.bank_branch", bankBranch);
        } else {
            treeMap.put("merinfo.bank_image", bankImage);
        }

        treeMap.put("merinfo.customer_manager_phone", customerManagerPhone);
        // payment comes from the preference read at the top, not from an argument.
        treeMap.put("payment", payment);

        if (!StringUtil.isBlank(digitalSignUrl)) {
            treeMap.put("merinfo.digital_sign_url", digitalSignUrl);
        }

        if (!StringUtil.isBlank(registAmount)) {
            treeMap.put("merinfo.regist_amount", registAmount);
        }

        // Both dates must be non-blank or neither is sent. Dots are removed and six zeros
        // appended, so a dotted eight-digit date becomes fourteen characters ending in 000000.
        if (!StringUtil.isBlank(registDate) && !StringUtil.isBlank(expireDate)) {
            registDate = registDate.replace(".", "") + "000000";
            expireDate = expireDate.replace(".", "") + "000000";
            treeMap.put("merinfo.regist_date", registDate);
            treeMap.put("merinfo.expire_date", expireDate);
        }

        // additional must be non-null. Each URL is appended with a trailing comma and the last
        // comma is then deleted: [a, b] builds "a,b," and ends as "a,b"; an empty list sends
        // nothing.
        if (additional.size() > 0) {
            StringBuilder builder = new StringBuilder("");
            for (String url : additional) {
                builder.append(url + ",");
            }

            // lastIndexOf finds the comma appended after the final URL, so commas inside URLs are
            // not touched.
            builder.deleteCharAt(builder.lastIndexOf(","));
            treeMap.put("additional", builder.toString());
        }

        // The current change_status, N when absent, is copied into the request before the reset
        // below.
        treeMap.put("changeStatus", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE,
                "change_status", "N"));

        if (!StringUtil.isBlank(bankBranchCode)) {
            treeMap.put("merinfo.bankBranchCode", bankBranchCode);
        }

        // The stored flag is reset to N after its value was copied and before the request is sent,
        // so the reset happens whether or not the update succeeds; swapping these two steps would
        // always send N.
        PreferenceUtil.putEncryptedString(context, "review_user", Context.MODE_PRIVATE,
                "change_status", "N");

        if (!StringUtil.isBlank(payProductNo)) {
            treeMap.put("merinfo.payProductNo", payProductNo);
        }

        // registerDate and deadline are the plain arguments, separate from the merinfo dates
        // above.
        treeMap.put("registerDate", registerDate);
        treeMap.put("deadline", deadline);
        // Signed after every field, including the optional dates and lists.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/updateInfo"),
                treeMap, responseHandler);
    }

    /**
     * 检查最新版本信息
     */
    public static void checkVersionInfo(Context context, AsyncHttpResponseHandler responseHandler) {
        // Version check; the token is read but not put, so only user id, clientId, payment and the
        // trio go out.
        LogUtil.log("app/version 222");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("userId", userId);
        treeMap.put("clientId", AppConstants.CODE_21001);
        // The sign is computed before payment is added, so payment is sent but is not part of the
        // signed string; moving it above this line would change the sign.
        treeMap.put("sign", getSign(treeMap));
        // payment is a fixed code here rather than the stored preference.
        treeMap.put("payment", "40021");
        // GET on POCKET_ROUTE.
        ApiHttpClient.get(context,
                String.format(ApiHttpClient.POCKET_ROUTE, "jf/api/app/version"),
                treeMap,
                responseHandler);
    }

    public static void modifyPwd(Context context, String oldPwd, String newPwd, AsyncHttpResponseHandler responseHandler) {
        // Password change for the logged-in user.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        // Both passwords are hashed with Md5Util before entering the map, so neither plain text is
        // signed or sent.
        treeMap.put("new_password", Md5Util.md5(newPwd));
        treeMap.put("old_password", Md5Util.md5(oldPwd));
        // Signed over both hashes.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL, "jf/api/usercentrelight/changePassword"),
                treeMap, responseHandler);
    }

    public static void resetMerchantPwd(Context context, String merIds, AsyncHttpResponseHandler responseHandler) {
        // Resets merchant passwords for merIds, sent as merchant_ids as given.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merIds);
        // The sign covers the merchant ids.
        treeMap.put("sign", getSign(treeMap));//签名
        ApiHttpClient.post(context,
                String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/resetMerPassword"),
                treeMap,
                responseHandler);
    }

    //账户信息提交(提交银行卡申请)
    public static void checkBankNum(Context context, String appId, String bankAcc, String bankNum, String identityCard, String bankName,
                                    int accountType, String name, String nikeName, String addr, String province, String city,
                                    String area, String merchantIndustry, String attribute, String contacts, String tellphone, String email,
                                    String settleWayIds, String businessLicenseNum, String businessLicenseType,AsyncHttpResponseHandler asyncHttpResponseHandler) {
        PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        // Validates merchant and card details on MANAGE_URL, with clientId from CLIENT_ID and no
        // token.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("appid", appId);
        treeMap.put("bank_acc", bankAcc);
        treeMap.put("bank_num", bankNum);
        treeMap.put("identity_card", identityCard);
        treeMap.put("bank_name", bankName);
        // accountType becomes its decimal string.
        treeMap.put("account_type", accountType + "");
        treeMap.put("name", name);
        treeMap.put("nike_name", nikeName);
        treeMap.put("addr", addr);
        treeMap.put("province", province);
        treeMap.put("city", city);
        treeMap.put("area", area);
        // merchant_industry is sent only when non-null.
        if (merchantIndustry != null) {
            treeMap.put("merchant_industry", merchantIndustry);  //商户经营类型
        }
        treeMap.put("attribute", attribute);
        treeMap.put("contacts", contacts);  //联系人
        treeMap.put("tellphone", tellphone);    //联系电话
        // email is sent only when non-blank.
        if (!StringUtil.isBlank(email)) { //邮箱-非必填
            treeMap.put("email", email);
        }
        // settle_way_ids is sent only when non-null, so an empty string still goes out.
        if (settleWayIds != null) {
            treeMap.put("settle_way_ids", settleWayIds);    //提现方式
        }
        // Both licence fields are always present, as an empty string when blank, so their keys are
        // always in the signed set.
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
        // Posted to MANAGE_URL.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.MANAGE_URL, "jf/api/bankcard/merchantMsgValidate"), treeMap, asyncHttpResponseHandler);
    }

    // 账户信息提交（提交银行卡申请）
    public static void checkBankNumV2(Context context, String appId, String bankAcc, String bankNum, String identityCard, String bankName, int accountType,
                                      AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Shorter validation that also sends the stored payment and the token.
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
        // Signed over card fields, payment and token.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.MANAGE_URL, "jf/api/bankcard/merchantMsgValidate"), treeMap, asyncHttpResponseHandler);
    }

    //获取二维码推荐码信息
    public static void getCodeList(Context context, int pageNumber, int pageSize, String merchantIds, String loginIds, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Paged QR-code list for merchantIds, with clientId from CLIENT_ID.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("pageNumber", "" + pageNumber);
        treeMap.put("pageSize", "" + pageSize);
        // login_ids is sent only when non-blank.
        if (!StringUtil.isBlank(loginIds)) {
            treeMap.put("login_ids", loginIds);
        }
        // payment is read late but still put before signing, so it is covered.
        String payment = PreferenceUtil.getEncryptedString(context,"review_user",0,"payment","");
        treeMap.put("payment",payment);
        treeMap.put("sign", getSign(treeMap));
        LogUtil.log("获取二维码列表 请求接口："+ String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeList"));
        // 日志中不输出访问令牌
        TreeMap<String, String> loggedParams = new TreeMap<>(treeMap);
        // The copy is taken after the sign is set, so the logged sign matches the one sent, and
        // removing the key from the copy leaves treeMap, the map that is posted, untouched.
        loggedParams.remove("accessToken");
        LogUtil.log("获取二维码列表 请求参数："+loggedParams);
        // The original treeMap, token included, is what gets posted.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeList"), treeMap, asyncHttpResponseHandler);
    }

    // 以JSON请求体解绑二维码
    public static void unbindQRcode(Context context, String merchantId, String qrcodeNum,AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Unbinds a QR code through a JSON body that carries no sign.
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        JSONObject obj = new JSONObject();
        try {
            obj.put("merchantId", merchantId);
            obj.put("qrcodeNum", qrcodeNum);
            // With org.json, putting a null value removes the key, so a missing token leaves no
            // accessToken field.
            obj.put("accessToken",token);
            obj.put("clientId", AppConstants.CLIENT_ID);
            obj.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 日志中不输出访问令牌
        Object accessToken = obj.remove("accessToken");
        // remove returned the token or null, and the object is logged without it.
        LogUtil.log("json"+obj.toString());
        try {
            // putOpt puts only when both name and value are non-null, so the token returns to the
            // body exactly when it was there before logging.
            obj.putOpt("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cz.msebera.android.httpclient.entity.ByteArrayEntity entity = null;
        try {
            // The fully qualified name is the same ByteArrayEntity class imported at the top.
            // UTF-8 is always available, so entity is set.
            entity = new cz.msebera.android.httpclient.entity.ByteArrayEntity(obj.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The URL is UNBIND_URL joined with the path by "%s%s".
        ApiHttpClient.post(context,String.format("%s%s", ApiHttpClient.UNBIND_URL,"jf/api/qrCode/unbind"),entity,"application/json",asyncHttpResponseHandler);
    }

    //二维码绑定终端
    public static void bindCode(Context context, String merchantIds, String loginIds, String loginId, String codeIds, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Binds QR codes to merchants: merchant_ids and codeids are always sent.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds);
        // login_ids and loginId are independent and each is sent only when non-blank.
        if (!StringUtil.isBlank(loginIds)) {
            treeMap.put("login_ids", loginIds);
        }
        if (!StringUtil.isBlank(loginId)) {
            treeMap.put("loginId", loginId);
        }
        // Signed over whichever optional ids were put.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/bindCode"), treeMap, asyncHttpResponseHandler);
    }

    //扫码获取二维码绑定信息
    public static void getCodeDetail(Context context, String merchantIds, String loginIds, String codeIds, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Scan lookup with the same fields as bindCode minus loginId.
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
        // Signed after the optional login_ids.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/scanCode"), treeMap, asyncHttpResponseHandler);
    }

    //获取域名
    public static void getDomainUrl(Context context, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Domain list needs no session: only the common trio and clientId are signed.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("sign", getSign(treeMap));
        // Posted to POCKET_HOST.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/thridDomain/list"), treeMap, asyncHttpResponseHandler);
    }

    //获取新增商户笔数
    @Deprecated
    public static void getAddedMerchantNumber(Context context, String date, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Summary counts; date is sent only when non-blank.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        if (!StringUtil.isBlank(date)) {
            treeMap.put("date", date);
        }
        // Signed after the optional date.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/usercentrelight/getSummaryData"), treeMap, asyncHttpResponseHandler);
    }

    //获取每日笔数详情列表
    @Deprecated
    public static void getAddedMerchantNumList(Context context, int pageNumber, int pageSize, String  beginDate,String endDate, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Paged daily list; beginDate and endDate are always sent, null values included.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("beginDate", beginDate);
        treeMap.put("pageNumber", "" + pageNumber);
        // pageSize + "" and "" + pageNumber give the same decimal string.
        treeMap.put("pageSize", pageSize + "");
        treeMap.put("endDate", endDate);
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/usercentrelight/list"), treeMap, asyncHttpResponseHandler);
    }

    //获取消息通知列表
    @Deprecated
    public static void getNotificationList(Context context, int pageNum, int pageSize, AsyncHttpResponseHandler responseHandler) {
        // This endpoint uses lower-case pagenum and pagesize.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("pagenum", "" + pageNum);
        treeMap.put("pagesize", "" + pageSize);
        // Signed over the paging fields.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/getMessage"), treeMap, responseHandler);
    }

    //获取核发权限
    public static void getPermission(Context context, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Approval-level lookup; the service_id preference, empty when absent, goes out as
        // payment_id.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String paymentId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "service_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("payment_id", paymentId);
        // Signed after payment_id.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/getApproveLevel"), treeMap, asyncHttpResponseHandler);
    }

    //获取指定银行的所有费率信息
    @Deprecated
    public static void getDiscounts(Context context, String bankId, String paymentCode, AsyncHttpResponseHandler asyncHttpResponseHandler){
        // Rate list for one bank; terminalType is the fixed text ANDROID.
        String accessToken = PreferenceUtil.getEncryptedString(context,"review_user",0,"token",null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken",accessToken);
        treeMap.put("clientId",AppConstants.CLIENT_ID);
        treeMap.put("bankId",bankId);
        treeMap.put("terminalType","ANDROID");
        treeMap.put("paymentCode",paymentCode);
        // Signed over bankId, paymentCode and the token.
        treeMap.put("sign",getSign(treeMap));
        // Posted to POCKET_ROUTE.
        ApiHttpClient.post(context,String.format(ApiHttpClient.POCKET_ROUTE,"merchant/discountlist"),treeMap,asyncHttpResponseHandler);
    }

    //获取意见反馈列表
    public static void getSuggestionList(Context context, int pageNumber, int pageSize, AsyncHttpResponseHandler responseHandler) {
        // user_id falls back to an empty string here, so loginid is never null.
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("loginid", userId);
        treeMap.put("pageNumber", "" + pageNumber);
        treeMap.put("pageSize", "" + pageSize);
        // Signed over the paging fields.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_ROUTE, "app/suggestion/list"), treeMap, responseHandler);
    }

    //提交意见反馈
    public static void sumbitSuggestion(Context context, String content, String title, String picturePath, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Feedback submission; user_id, user_name, bank_name, sale_man_phone and bank_id all fall
        // back to empty strings.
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
        // picturePath is sent as given, possibly null.
        treeMap.put("picturePath", picturePath);
        treeMap.put("telephone", salesPhone);
        treeMap.put("bankName", bankName);
        treeMap.put("loginName", userName);
        treeMap.put("loginid", userId);
        // bankId is put only when non-blank, so an absent preference leaves the key out.
        if (!StringUtil.isBlank(bankId)) {
            treeMap.put("bankId", bankId);
        }
        // Signed over the feedback text and the profile fields.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_ROUTE, "app/suggestion/sumbit"), treeMap, asyncHttpResponseHandler);
    }

    //意见反馈上传图片
    public static void uploadSuggestionImage(Context context, File file, AsyncHttpResponseHandler responseHandler) {
        // Multipart upload of a feedback image, unsigned.
        try {
            RequestParams param = new RequestParams();
            Random rand = new Random();
            // This uses ToastUtil.getVersion, not getVersionName as the other requests do.
            param.put("version", "" + ToastUtil.getVersion(context));
            param.put("reqtime", DateUtil.getCurrentDateTime());
            param.put("rancode", "" + rand.nextInt(10000));
            // A missing or null file throws FileNotFoundException here, skipping the upload; the
            // handler is never called.
            param.put("file", file);
            // Posted through postImage to POCKET_ROUTE.
            ApiHttpClient.postImage(context, String.format(ApiHttpClient.POCKET_ROUTE, "app/suggestion/upload"), param, responseHandler);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 检查商户调查记录
    public static void isHasMarketRecord(Context context, String merchantId,String type,AsyncHttpResponseHandler asyncHttpResponseHandler) {
        // Checks whether an investigation record exists for merchantId and type.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("merchantId", merchantId);
        treeMap.put("type",type);
        // Signed after merchantId and type.
        treeMap.put("sign", getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/merchantInvestgation/check"), treeMap, asyncHttpResponseHandler);
    }

    // 登录接口
    public static void retrofit2_login(Context context, String account, String password, LifecycleProvider lifecycleProvider,
                                 Consumer onSubscribe, Consumer onNext, Consumer onError, Action onComplete) {
        // Rx version of login with the same fields, except that clientId comes from CLIENT_ID.
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("account", account);
        // The password is hashed before it is put, as in login.
        treeMap.put("password", Md5Util.md5(password));
        treeMap.put("payment",payment);
        // Signed over account, hashed password and payment.
        treeMap.put("sign", getSign(treeMap));
        // The chain is bound to the lifecycle provider, then passed through the scheduler
        // transformer and doOnSubscribe; unlike the other Retrofit calls here, no
        // exceptionTransformer step is composed. The Disposable from subscribe is not kept, so
        // ending the stream early is left to the lifecycle binding.
        ApiClient.getInstance().createService(Request_Interface.class)
                .login(treeMap)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    // 获取支付协议列表
    public static void retrofit2_getPayment(Context context,String merchantLoginAccount,String bankType,LifecycleProvider lifecycleProvider,
                                      Consumer onSubscribe,Consumer onNext,Consumer onError,Action onComplete) {
        // Rx version of getPayment with the same optional-field rules.
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        // payment only when non-blank; the account and bank type only when non-null.
        if (!StringUtil.isBlank(payment)) {
            treeMap.put("payment",payment);
        }
        if (merchantLoginAccount != null) {
            treeMap.put("merchant_login_account",merchantLoginAccount);
        }
        if (bankType != null) {
            treeMap.put("bank_type",bankType);
        }
        // The sign covers exactly the optional fields that were put.
        treeMap.put("sign", getSign(treeMap));
        // exceptionTransformer is composed after the scheduler step and before doOnSubscribe.
        ApiClient.getInstance().createService(Request_Interface.class)
                .getPayment(treeMap)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .compose(me.goldze.mvvmhabit.utils.RxUtils.exceptionTransformer())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    //获取核发权限
    public static void retrofit2_getPermission(Context context, LifecycleProvider lifecycleProvider,
                                         Consumer onSubscribe,Consumer onNext, Consumer onError, Action onComplete) {
        // Rx version of getPermission; service_id, empty when absent, becomes payment_id.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String paymentId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "service_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("payment_id", paymentId);
        // Signed before the Retrofit call.
        treeMap.put("sign", getSign(treeMap));
        ApiClient.getInstance().createService(Request_Interface.class)
                .getPermission(treeMap)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .compose(me.goldze.mvvmhabit.utils.RxUtils.exceptionTransformer())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    //获取排行榜列表
    public static void retrofit2_getRankingList(Context context, LifecycleProvider lifecycleProvider,
                                        Consumer onSubscribe,Consumer onNext, Consumer onError, Action onComplete,
                                        String orderDateStart, String orderDateEnd, String orderScope, String orderType, String orderBy, String pageNum, String pageSize) {
        // Ranking list; the user's own id goes out as both userId and targetId, and bankId comes
        // from the stored bank_id.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CLIENT_ID);
        treeMap.put("userId", userId);
        treeMap.put("targetId",userId);
        treeMap.put("bankId",bankId);
        // The order and paging arguments are sent as given, null included.
        treeMap.put("orderDateStart", orderDateStart);
        treeMap.put("orderDateEnd", orderDateEnd);
        treeMap.put("orderScope", orderScope);
        treeMap.put("orderType",orderType);
        treeMap.put("orderBy", orderBy);
        treeMap.put("pageNum",pageNum);
        treeMap.put("pageSize", pageSize);
        // Signed after all filter fields.
        treeMap.put("sign", getSign(treeMap));
        ApiClient.getInstance().createService(Request_Interface.class)
                .getRankingList(treeMap)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .compose(me.goldze.mvvmhabit.utils.RxUtils.exceptionTransformer())
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);
    }

    /**
     * 机构排行列表
     */
    public static void retrofit2_getOrgRankingList(Context context, LifecycleProvider provider,
                                                   Consumer dis_consumer,
                                                   Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String orderDateStart, String orderDateEnd, String orderScope,
                                                   String orderType, String orderBy,String pageNum, String pageSize ) {

        // Institution ranking with the same fields as retrofit2_getRankingList but with clientId
        // CODE_21001.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        // targetId repeats userId.
        mTreeMap.put("targetId",  userId);
        mTreeMap.put("bankId",  bankId);
        mTreeMap.put("orderDateStart",  orderDateStart);
        mTreeMap.put("orderDateEnd",  orderDateEnd);
        mTreeMap.put("orderScope",  orderScope);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);

        // The sign is kept in a local and then put, with the same effect as inline.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrgRankingList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }/**
     * 业务员汇总数据
     */
    public static void retrofit2_getStatistic(Context context, LifecycleProvider provider,
                                              Consumer dis_consumer,
                                              Consumer onconsumer, Consumer onErrorConsumer, Action onComplete) {

        // Salesman summary; the user's own id is sent as salesManId, with the stored payment.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("payment",  payment);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("salesManId",  userId);

        // Signed over the five fields plus the trio.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                 .createService(Request_Interface.class)
                 .getStatistic(mTreeMap)
                 .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                 .compose(RxUtils.schedulersTransformer())
                 .compose(RxUtils.exceptionTransformer())
                 .doOnSubscribe(dis_consumer)
                 .subscribe(onconsumer, onErrorConsumer, onComplete);

    }
    /**
     * 银行汇总数据
     */
    public static void retrofit2_getBankStatistic(Context context, LifecycleProvider provider,
                                                  Consumer dis_consumer,
                                                  Consumer onconsumer, Consumer onErrorConsumer, Action onComplete) {

        // Bank summary for the stored bank_id, empty when absent.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("bankId",  bankId);


        // Signed after bankId.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getBankStatistic(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

    /**
     * 自主签约汇总列表查询
     */
    public static void retrofit2_getSelfRegisterList(Context context, LifecycleProvider provider,
                                                     Consumer dis_consumer,
                                                     Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String registerDateStart, String registerDateEnd, String operateType,
                                                      String salesManId) {

        // Self-registration summary for a date range and operateType.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        // A blank salesManId is replaced by the logged-in user's own id.
        mTreeMap.put("salesManId",  StringUtil.isBlank(salesManId) ? userId : salesManId);
        mTreeMap.put("registerDateStart",  registerDateStart);
        mTreeMap.put("registerDateEnd",  registerDateEnd);
        mTreeMap.put("operateType",  operateType);

        // Signed after the range fields.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getSelfRegisterList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

    /**
     * 自主交易汇总列表
     */
    public static void retrofit2_getSelfTradeList(Context context, LifecycleProvider provider,
                                                     Consumer dis_consumer,
                                                     Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String tradeDateStart, String tradeDateEnd, String merchantName,
                                                     String minTradeAmount, String maxTradeAmount, String minTradeNum, String maxTradeNum, String minTradeAmountRate,
                                                     String maxTradeAmountRate, String minTradeNumRate, String maxTradeNumRate, String orderType, String orderBy, String pageNum,
                                                     String pageSize, String categoryId
    ) {

        // Self-trade list; the user's own id is sent as salesManId.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("salesManId",  userId);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Each range filter is sent only when non-blank, so unused filters leave no key in the map
        // or the sign.
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        // Order, paging and categoryId are always sent, null included.
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);
        mTreeMap.put("categoryId",  categoryId);

        // Signed over whichever filters were put.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getSelfTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

    /**
     * 商户交易汇总查询
     */
    public static void retrofit2_getMerTradeStatisticDetail(Context context, LifecycleProvider provider,
                                                            Consumer dis_consumer,
                                                            Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String tradeDateStart, String tradeDateEnd, String merchantName,
                                                            String minTradeAmount, String maxTradeAmount, String minTradeNum, String maxTradeNum, String minTradeAmountRate,
                                                            String maxTradeAmountRate, String minTradeNumRate, String maxTradeNumRate, String orderType, String orderBy, String pageNum, String pageSize,
                                                            String categoryId) {

        // Merchant trade summary with the same field rules as retrofit2_getSelfTradeList.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("salesManId",  userId);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Filters are sent only when non-blank.
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);
        mTreeMap.put("categoryId",  categoryId);

        // Signed after categoryId.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getMerTradeStatisticDetail(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

    /**
     * 机构交易汇总列表查询
     */
    public static void retrofit2_getOrganTradeList(Context context, LifecycleProvider provider,
                                                   Consumer dis_consumer,
                                                   Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String tradeDateStart, String tradeDateEnd, String merchantName,
                                                   String minTradeAmount, String maxTradeAmount, String minTradeNum, String maxTradeNum, String minTradeAmountRate,
                                                   String maxTradeAmountRate, String minTradeNumRate, String maxTradeNumRate, String orderType, String orderBy, String bankId, String pageNum,
                                                   String pageSize, String categoryId) {

        // Institution trade list; a blank bankId argument is replaced by the stored bank_id, empty
        // when absent.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankIdFromPre = StringUtil.isBlank( bankId)? PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", ""):bankId;

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        // No salesManId here; the institution is chosen by bankId.
        mTreeMap.put("bankId",  bankIdFromPre);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Filters are sent only when non-blank.
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);
        mTreeMap.put("categoryId",  categoryId);

        // Signed over the chosen bank and filters.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrganTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

    /**
     * 机构交易汇总列表查询2
     */
    public static void retrofit2_getOrganTradeList2(Context context, LifecycleProvider provider,
                                                   Consumer dis_consumer,
                                                   Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String tradeDateStart, String tradeDateEnd, String merchantName,
                                                   String minTradeAmount, String maxTradeAmount, String minTradeNum, String maxTradeNum, String minTradeAmountRate,
                                                   String maxTradeAmountRate, String minTradeNumRate, String maxTradeNumRate, String orderType, String orderBy, String bankId, String pageNum,
                                                   String pageSize, String categoryId) {

        // Same field layout as retrofit2_getOrganTradeList, sent through a second
        // Request_Interface method.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankIdFromPre = StringUtil.isBlank( bankId)? PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", ""):bankId;

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("bankId",  bankIdFromPre);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Filters are sent only when non-blank.
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);
        mTreeMap.put("categoryId",  categoryId);

        // Signed before the call.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrganTradeList2(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }
    /**
     * 自主交易汇总列表2
     */
    public static void retrofit2_getSelfTradeList2(Context context, LifecycleProvider provider,
                                                      Consumer dis_consumer,
                                                      Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String tradeDateStart, String tradeDateEnd, String merchantName,
                                                      String minTradeAmount, String maxTradeAmount, String minTradeNum, String maxTradeNum, String minTradeAmountRate,
                                                      String maxTradeAmountRate, String minTradeNumRate, String maxTradeNumRate, String orderType, String orderBy, String pageNum,
                                                      String pageSize
    ) {

        // Same as retrofit2_getSelfTradeList without categoryId.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("salesManId",  userId);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Filters are sent only when non-blank.
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);

        // Signed over the fields without categoryId.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getSelfTradeList2(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }


    /**
     * 机构交易汇总详情
     */
    public static void retrofit2_getOrgTradeStatisticDetail(Context context, LifecycleProvider provider,
                                                            Consumer dis_consumer,
                                                            Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String tradeDateStart, String tradeDateEnd, String merchantName,
                                                            String minTradeAmount, String maxTradeAmount, String minTradeNum, String maxTradeNum, String minTradeAmountRate,
                                                            String maxTradeAmountRate, String minTradeNumRate, String maxTradeNumRate, String orderType, String orderBy, String bankId, String pageNum,
                                                            String pageSize, String categoryId) {

        // Institution trade detail with the bank fallback and filter rules of
        // retrofit2_getOrganTradeList.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankIdFromPre = StringUtil.isBlank( bankId)? PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", ""):bankId;

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        // bankIdFromPre is the argument when non-blank, otherwise the stored bank_id.
        mTreeMap.put("bankId",  bankIdFromPre);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);
        mTreeMap.put("categoryId",  categoryId);

        // Signed before the call.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrgTradeStatisticDetail(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

    /**
     * Callback-based merchant inspection list; every filter argument is put as given, null or
     * empty included, together with the stored payment and the app trio.
     */
    public static void yoreGetMerchantInspectionList(
            Context context,
            String legalNoExpire,
            String merchantName,
            String noTradeMonth,
            String orderBy,
            String orderType,
            String pageNum,
            String pageSize,
            String salesManId,
            String merchantStatus,
            String noCheckMonth,
            String isSameName,

            AsyncHttpResponseHandler asyncHttpResponseHandler) {

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        // A raw TreeMap is used, so puts are unchecked; the values are still all Strings, which
        // getSign casts to.
        TreeMap treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("payment", payment);
        treeMap.put("legalNoExpire", legalNoExpire);
        treeMap.put("merchantName", merchantName);
        treeMap.put("noTradeMonth", noTradeMonth);      //无交易多少月
        treeMap.put("orderBy", orderBy);
        treeMap.put("orderType", orderType);
        treeMap.put("pageNum", pageNum);                //页码
        treeMap.put("pageSize", pageSize);              //每页条数
        treeMap.put("salesManId", salesManId);          //业务员id
        treeMap.put("merchantStatus", merchantStatus);
        treeMap.put("noCheckMonth", noCheckMonth);      //无巡检月份
        treeMap.put("isSameName", isSameName);          //是否同名

        // The app trio is added before signing.
        NetApi.addThreeParams(context, treeMap);

        // Signed over all filters, including null values rendered as null.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        LogUtil.log("获取 商户巡检列表 请求接口：" + String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchantChecklight/merchantList"));
        // 日志中不输出 accessToken
        TreeMap logParams = new TreeMap(treeMap);
        // The log copy drops the token; treeMap keeps it for the post.
        logParams.remove("accessToken");
        LogUtil.log("获取 商户巡检列表 请求参数：" + logParams);

        // Posted to API_URL_ESB.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchantChecklight/merchantList"), treeMap, asyncHttpResponseHandler);
    }
    public static void retrofit2_getMerchantInspectionList(Context context,
                                                           LifecycleProvider provider,
                                                           final Consumer mOnSubscribe,
                                                           Consumer onNext,
                                                           Consumer onError,
                                                           Action onComplete,
                                                           String orderType,
                                                           String orderBy,
                                                           String merchantName,
                                                           String pageNum,
                                                           String pageSize,
                                                           String noTradeMonth) {
        //需要传入 当前用户的 userid ，两个

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        // Rx merchant inspection list for the logged-in user, who is also sent as salesManId.
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        treeMap.put("salesManId", userId);
        treeMap.put("orderType", orderType);
        treeMap.put("orderBy", orderBy);

        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // noTradeMonth must be non-null. The text false switches to legalNoExpire 1 with an empty
        // noTradeMonth; any other value goes out as noTradeMonth without legalNoExpire.
        if (noTradeMonth.equals("false")) {
            treeMap.put("legalNoExpire", "1");
            treeMap.put("noTradeMonth", "");
        } else {
            treeMap.put("noTradeMonth", noTradeMonth);
        }
        // merchantName is sent only when non-blank.
        if (!StringUtil.isBlank(merchantName)) {
            treeMap.put("merchantName", merchantName);
        }

        // Signed over the chosen filter branch.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        // doOnSubscribe runs mOnSubscribe when the subscription starts, before any onNext or
        // onError. The RxUtils transformers are applied in the order written, with the lifecycle one
        // first.
        ApiClient.getInstance().createService(Request_Interface.class)
                .getMerchantInspectionList(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }


    //巡检详情记录列表
    public static void retrofit2_getInspectionRecordList(Context context,
                                                         LifecycleProvider provider,
                                                         final Consumer mOnSubscribe,
                                                         Consumer onNext,
                                                         Consumer onError,
                                                         Action onComplete,
                                                         String merchantId,
                                                         String pageNum,
                                                         String pageSize
                                                       ) {

        // Paged inspection records for one merchant.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        // merchantId is sent only when non-blank.
        if (!StringUtil.isBlank(merchantId)) {
            treeMap.put("merchantId", merchantId);
        }
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);

        // The app trio is added before signing.
        NetApi.addThreeParams(context, treeMap);

        // Signed over the paging fields and the trio.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);


        // This follows the same chain as the merchant list: lifecycle binding first, then the two
        // RxUtils transformers, then the subscribe callback.
        ApiClient.getInstance().createService(Request_Interface.class)
                .getInspectionRecordList(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }



    //商户巡检详情设置
    public static void retrofit2_getRecordDetail(Context context,
                                                 LifecycleProvider provider,
                                                 final Consumer mOnSubscribe,
                                                 Consumer onNext,
                                                 Consumer onError,
                                                 Action onComplete,
                                                 String recordId,//可以不传
                                                 String viewType,
                                                 String type,
                                                 String merchantId) {

        // Inspection record detail; bank_id falls back to an empty string.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");


        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("merchantId", merchantId);

        // A non-blank recordId selects that record; otherwise the stored bankId is sent instead,
        // so only one of the two is present.
        if (!StringUtil.isBlank(recordId)) {
            treeMap.put("recordId", recordId);//可以不传
        } else {
            treeMap.put("bankId", bankId);    //bankId
        }

        treeMap.put("viewType", viewType);
        treeMap.put("type", type);

        // The app trio is added before signing.
        NetApi.addThreeParams(context, treeMap);

        // Signed over the chosen identifier.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);


        ApiClient.getInstance().createService(Request_Interface.class)
                .getRecordDetail(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }


    // 按模块类型获取巡检记录详情
    public static void yourGetmerchantInvestgationList(
            Context context,
            LifecycleProvider provider,
            final Consumer mOnSubscribe,
            Consumer onNext,
            Consumer onError,
            Action onComplete,
            String recordId,
            String viewType,
            String type,
            String merchantId,
            String moduleType)                 //巡检模块类型
    {
        // Calls the same Request_Interface.getRecordDetail as retrofit2_getRecordDetail, adding
        // moduleType but not the app trio.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        treeMap.put("merchantId", merchantId);
        // recordId or the stored bankId, never both.
        if (!StringUtil.isBlank(recordId)) {
            treeMap.put("recordId", recordId);    //巡检记录id
        } else {
            treeMap.put("bankId", bankId);    //bankId
        }
        treeMap.put("viewType", viewType);
        treeMap.put("type", type);
        treeMap.put("moduleType", moduleType);    //模块类型
        // Signed after moduleType.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getRecordDetail(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }



    /**
     * 删除巡检
     *
     * @param context
     * @param provider
     * @param mOnSubscribe
     * @param onNext
     * @param onError
     * @param onComplete
     * @param recordId             记录id
     */
    public static void retrofit2_deleteInspection(Context context,
                                                  LifecycleProvider provider,
                                                  final Consumer mOnSubscribe,
                                                  Consumer onNext,
                                                  Consumer onError,
                                                  Action onComplete,
                                                  String recordId) {
        // Deletes an inspection record; the logged-in user is sent as operatorId.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        treeMap.put("operatorId", userId);
        treeMap.put("recordId", recordId);

        // The app trio is added before signing.
        NetApi.addThreeParams(context, treeMap);

        // Signed over recordId and operatorId.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .deleteInspection(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }
    //另一个接口
    public static void retrofit2_deleteInspection2(Context context,
                                                  String recordId,AsyncHttpResponseHandler handler) {
        // Callback version of the delete, posted to API_URL without the app trio.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        treeMap.put("operatorId", userId);
        treeMap.put("recordId", recordId);

        // Signed after recordId.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        // Result arrives through the handler.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/delete"), treeMap, handler);
    }


    public static void retrofit2_getManageList(Context context,
                                               LifecycleProvider provider,
                                               final Consumer mOnSubscribe,
                                               Consumer onNext,
                                               Consumer onError,
                                               Action onComplete, String names, String bankId, String pageNumber, String pageSize) {

        // Manager list; a blank bankId is replaced by the stored bank_id.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");
        }

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("bankId", bankId);
        treeMap.put("accessToken", token);
        treeMap.put("pageNumber", pageNumber);// 页码
        treeMap.put("pageSize", pageSize);// 每页显示条数
        // names is sent only when non-blank.
        if (!StringUtil.isBlank(names)) {
            treeMap.put("names", names);//业务员名字
        }
        // Signed over paging, bank and optional names.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getManageList(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);

    }

    /**
     * @param context
     * @param provider
     * @param mOnSubscribe
     * @param onNext
     * @param onError
     * @param onComplete
     * @param cusManId             业务员id
     * @param username             姓名
     * @param newPhone             新手机号
     * @param oldPhone             原手机号
     * @param role                 角色
     * @param approvalPermission   审批权限
     * @param employeeNum          工号
     */
    public static void retrofit2_updateManageAccount(Context context,
                                                     LifecycleProvider provider,
                                                     final Consumer mOnSubscribe,
                                                     Consumer onNext,
                                                     Consumer onError,
                                                     Action onComplete, String cusManId, String username, String newPhone, String oldPhone, String role, String approvalPermission, String employeeNum) {

        // Updates a manager's account through Retrofit.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("cusManId", cusManId);// 业务员编号
        treeMap.put("username", username);// 业务员姓名

        treeMap.put("new_phone", newPhone);
        treeMap.put("old_phone", oldPhone);

        // employeeNum is always present, as an empty string when blank, so the key set stays
        // fixed.
        if (!StringUtil.isBlank(employeeNum)) {
            treeMap.put("employeeNum", employeeNum);// 工号
        } else {
            treeMap.put("employeeNum", "");// 工号
        }
        // approvalPermission and role are sent as given.
        treeMap.put("approvalPermission", approvalPermission);// 审批权限
        treeMap.put("role", role);// 角色
        // Signed after role.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .updateManageAccount(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);


    }

    /**
     * @param context
     * @param provider
     * @param mOnSubscribe
     * @param onNext
     * @param onError
     * @param onComplete
     * @param username             姓名
     * @param phone                手机号
     * @param approvalPermission   审批权限
     * @param role                 角色
     * @param employeeNum          工号
     */
    public static void retrofit2_addManage(Context context,
                                           LifecycleProvider provider,
                                           final Consumer mOnSubscribe,
                                           Consumer onNext,
                                           Consumer onError,
                                           Action onComplete, String username, String phone, String approvalPermission, String role, String employeeNum) {

        // Adds a manager through Retrofit.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("username", username);// 业务员名字

        // Here employeeNum is sent only when non-blank, unlike the update call, which always sends
        // it.
        if (!StringUtil.isBlank(employeeNum)) {
            treeMap.put("employeeNum", employeeNum);// 工号
        }
        treeMap.put("role", role);// 角色
        treeMap.put("phone", phone);// 手机号
        treeMap.put("approvalPermission", approvalPermission);// 审批权限

        // Signed after the optional employee number.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .addManage(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);

    }

    /**
     * @param context
     * @param provider
     * @param mOnSubscribe
     * @param onNext
     * @param onError
     * @param onComplete
     * @param cusManId      业务员id
     */
    public static void retrofit2_getManageDetail(Context context,
                                                 LifecycleProvider provider,
                                                 final Consumer mOnSubscribe,
                                                 Consumer onNext,
                                                 Consumer onError,
                                                 Action onComplete, String cusManId) {

        // Manager detail by cusManId.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("cusManId", cusManId); //业务员编号
        // Signed over cusManId and the session fields.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getManageDetail(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);

    }


    public static void retrofit2_deleteManage(Context context,
                                              LifecycleProvider provider,
                                              final Consumer mOnSubscribe,
                                              Consumer onNext,
                                              Consumer onError,
                                              Action onComplete, String cusManId) {

        // Delete with the same map as the detail call; the Retrofit method decides the action.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("cusManId", cusManId); //业务员编号
        // Signed before the call.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);
        ApiClient.getInstance().createService(Request_Interface.class)
                .deleteManage(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }


    public static void retrofit2_resetManagePwd(Context context,
                                                LifecycleProvider provider,
                                                final Consumer mOnSubscribe,
                                                Consumer onNext,
                                                Consumer onError,
                                                Action onComplete, String cusManId) {

        // Password reset with the same map again.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("cusManId", cusManId); //业务员编号
        // Signed before the call.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .resetManagePwd(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext, onError, onComplete);

    }


    public static void retrofit2_getSalesmanRegisterList(Context context,
                                                         LifecycleProvider provider,
                                                         final Consumer mOnSubscribe,
                                                         Consumer onNext,
                                                         Consumer onError,
                                                         Action onComplete, String registerDateStart,
                                                         String registerDateEnd,
                                                         String salesManName, String bankId,
                                                         String orderBy,
                                                         String pageNum, String pageSize) {

        // Salesman registration list; a blank bankId falls back to the stored bank_id.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");
        }

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("bankId", bankId);
        treeMap.put("registerDateStart", registerDateStart);// 注册开始时间
        treeMap.put("registerDateEnd", registerDateEnd);// 注册结束时间
        // salesManName is sent only when non-blank.
        if (!StringUtil.isBlank(salesManName)) {
            treeMap.put("salesManName", salesManName);// 业务员名字
        }
        treeMap.put("orderBy", orderBy);// 排序方式
        treeMap.put("pageNum", pageNum);// 页码
        treeMap.put("pageSize", pageSize);// 每页显示条数
        // Signed after paging.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getSalesmanRegisterList(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext, onError, onComplete);

    }


    public static void retrofit2_getOrganRegisterList(Context context,
                                                      LifecycleProvider provider,
                                                      final Consumer mOnSubscribe,
                                                      Consumer onNext,
                                                      Consumer onError,
                                                      Action onComplete, String registerDateStart,
                                                      String registerDateEnd,
                                                      String orgName,
                                                      String bankId,
                                                      String orderBy,
                                                      String pageNum, String pageSize) {

        // Institution registration list with the same fallback.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");
        }

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("bankId", bankId);
        treeMap.put("registerDateStart", registerDateStart);// 注册开始时间
        treeMap.put("registerDateEnd", registerDateEnd);// 注册结束时间
        // orgName is sent only when non-blank.
        if (!StringUtil.isBlank(orgName)) {
            treeMap.put("orgName", orgName);// 机构名称
        }
        treeMap.put("orderBy", orderBy);// 排序方式
        treeMap.put("pageNum", pageNum);// 页码
        treeMap.put("pageSize", pageSize);// 每页显示条数
        // Signed after paging.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getOrganRegisterList(treeMap)
                .compose(RxUtils.bindToLifecycle(provider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext, onError, onComplete);


    }

    /*
     * 网络请求类
     *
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
        // Salesman trade list for a date range.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            // The stored bank_id is empty when absent, so bankId is never null here.
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("tradeDateStart", start);
        mTreeMap.put("tradeDateEnd", end);
        // salesManName is sent only when non-blank.
        if (!StringUtil.isBlank(salesManName))
            mTreeMap.put("salesManName", salesManName); //可选参数
        mTreeMap.put("orderBy", orderBy);
        mTreeMap.put("orderType", orderType);
        mTreeMap.put("pageNum", pageNum);//页码
        mTreeMap.put("pageSize", pageSize);//每页条数
        // Signed over range, order and paging.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        // A service instance is created per call through ApiClient.
        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getSalesmanTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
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
        // Institution trade list for a date range.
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
        // orgName is sent only when non-blank.
        if (!StringUtil.isBlank(orgName))
            mTreeMap.put("orgName", orgName);

        mTreeMap.put("orderBy", orderBy);
        mTreeMap.put("orderType", orderType);
        mTreeMap.put("pageNum", pageNum);//页码
        mTreeMap.put("pageSize", pageSize);//每页条数
        // Signed before the call.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getOrgTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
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
        // Day or month institution registrations, chosen by operateType.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            // Falls back to the stored bank_id, empty when absent.
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("registerDateStart", start);
        mTreeMap.put("registerDateEnd", end);

        mTreeMap.put("operateType", operateType);
        // Signed after operateType.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getDayOrMonthOrganRegisterList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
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
        // Day or month institution trades, chosen by type.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            // Falls back to the stored bank_id.
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);
        mTreeMap.put("tradeDateStart", start);
        mTreeMap.put("tradeDateEnd", end);

        mTreeMap.put("type", type);
        // Signed after type.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getDayOrMonthOrganTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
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
        // Day and month trades for one salesman; salesManId is sent as given, with no fallback.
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
        // Signed after type.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getDayAndMonthSalesmanTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);


    }

    public static void retrofit2_getBankTree(Context activity,
                                             LifecycleProvider provider,
                                             Consumer call0,
                                             Consumer call1,
                                             Consumer call2,
                                             Action call3,
                                             String bankId
    ) {
        // Bank hierarchy rooted at bankId.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            // Falls back to the stored bank_id.
            bankId = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "bank_id", "");
        }
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("bankId", bankId);

        // Signed over four fields plus the trio.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getBankTree(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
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
        // One merchant's info for a trade date range.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("userId", user_id);
        mTreeMap.put("merchantId", merchantId);
        mTreeMap.put("tradeDateStart", tradeDateStart);
        mTreeMap.put("tradeDateEnd", tradeDateEnd);

        // Signed after the range.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.getMerchantInfo(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);
    }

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
        // Adds an inspection record with location data; the logged-in user is sent as operatorId.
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
        // questionList is sent as the caller built it.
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

        // storeAddress must be non-null, since replace is called on it; replace removes every
        // occurrence of the label, not only a leading one. Signing follows that step and
        // addThreeParams.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        // A service is created per call.
        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.addInspection(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);
    }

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
        // Updates an inspection record by recordId, without location fields or the app trio.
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

        // Signed after recordId.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        Request_Interface service = ApiClient.getInstance().createService(Request_Interface.class);
        service.updateInspection(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider))//用来防止内存泄露,如在界面退出后,就不接收数据
                .compose(RxUtils.schedulersTransformer()) //在主线程中操作,不然在部分手机上会有异常情况
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(call0)
                .subscribe(call1, call2, call3);
    }

    /**
     * 按业务员查询商户信息
     */
    public static void findMerchantInfoBySale(Context activity, AsyncHttpResponseHandler handler) {
        // Merchant info for the logged-in salesman, sent as bankOperatorId, with channelType 03.
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        TreeMap<String, String> mTreeMap = NetApi.getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("bankOperatorId", user_id);
        mTreeMap.put("channelType", "03");
        // Signed over the four fields plus the trio.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // Posted to API_URL_ESB.
        ApiHttpClient.post(activity, String.format(ApiHttpClient.API_URL_ESB, "app/merchant/findMerchantInfoBySale"), mTreeMap, handler);
    }

    public static void merchantAppH5urlConfig(Context activity, String menu_num, AsyncHttpResponseHandler handler) {
        // H5 address lookup for a menu number, using the stored merchant_id and payment.
        String token = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        String merchant_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "merchant_id", null);
        String payment = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "payment", "");

        TreeMap<String, String> mTreeMap = NetApi.getCommonTreeMap(activity);
        mTreeMap.put("accessToken", token);
        mTreeMap.put("clientId", AppConstants.CODE_21001);
        mTreeMap.put("merchantId", merchant_id);
        mTreeMap.put("payment", payment);
        mTreeMap.put("menu_num", menu_num);
        // Signed after menu_num.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // API_URL_ROUTETEST is the format pattern here.
        ApiHttpClient.post(activity, String.format(ApiHttpClient.API_URL_ROUTETEST, "msp/app/merchantAppH5urlConfig/getH5Url"), mTreeMap, handler);
    }

    /**
     * 获取短信验证码
     */
    public static void getSMSCode(Context context, String phone, String type, AsyncHttpResponseHandler handler) {

        // SMS code request; loginId comes from the ids preference.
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
        mTreeMap.put("payment", payment);
        mTreeMap.put("accessToken", accessToken);
        // Signed over phone, type and the session fields.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // Sent as GET.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/verifycode/getCode"), mTreeMap, handler);
    }

    /**
     * 验证短信验证码
     *
     * @param verifyCode 短信验证码
     */
    public static void checkSMSCode(Context context, String phone, String type, String verifyCode, AsyncHttpResponseHandler handler) {

        // Checks a code with the same fields as getSMSCode plus verifyCode.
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
        // Signed after verifyCode.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        // Sent as GET.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/verifycode/check"), mTreeMap, handler);
    }

    /**
     * 查询全部分类
     */
    public static void yoreGetStatisticsCategoryList(Context activity, AsyncHttpResponseHandler handler) {


        // Category list request built on the common map.
        TreeMap<String, String> mTreeMap = NetApi.getCommonTreeMap(activity);
        String user_id = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "user_id", null);
        mTreeMap.put("userId", user_id);
        String accessToken = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "token", null);
        mTreeMap.put("accessToken", accessToken);
        String payment = PreferenceUtil.getEncryptedString(activity, "review_user", 0, "payment", "");

        mTreeMap.put("payment", payment);
        // clientId goes in last; nothing here is signed.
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
        // Merchant trade statistics for a time range.
        String user_id = PreferenceUtil.getEncryptedString(context, "review_user", 0, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        //bankId参数为空则使用本身的银行ID
        if (StringUtil.isBlank(bankId)) {
            // Falls back to the stored bank_id, empty when absent.
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        }
        // merchant_id is sent as merchantId even though the filter is by bank.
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
        // Signed over whichever filters were put.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);

        // Posted to API_URL_ESB.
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

        // Sends identity and licence numbers as an unsigned JSON body.
        String merchantId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "merchant_id", null);
        String branchOrgCode = PreferenceUtil.getEncryptedString(context, "review_user", 0, "bank_id", "");
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        String loginId = PreferenceUtil.getEncryptedString(context, "review_user", 0, "ids", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", 0, "token", null);
        //使用JSONObject 构造Json字符串
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientId", AppConstants.CODE_21001);
            jsonObject.put("merchantId", merchantId);
            jsonObject.put("payment", payment);
            jsonObject.put("loginId", loginId);
            jsonObject.put("bankId", branchOrgCode);
            // The stored payment goes out twice, as payment and as bankPaymentId.
            jsonObject.put("bankPaymentId", payment);
            jsonObject.put("idNumber", idNumber);
            jsonObject.put("legalPerson", legalPerson);
            jsonObject.put("licNo", licNo);
            jsonObject.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is logged before encoding.
        LogUtil.log("json" + jsonObject.toString());
        //设置json字符串
        ByteArrayEntity entity = null;
        try {
            // UTF-8 is always available, so entity is set.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Posted with an explicit application/json content type.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "bank/app/merchant/joinDefence"), entity, "application/json", handler);

    }

    /**
     * 费率标准
     * @param categorySecondId 二级经营类目编码
     * @param merchantType
     *      商户类型
     */
    public static void categoryRate(Context context, String categorySecondId, String merchantType, AsyncHttpResponseHandler handler) {
        // Rate standard for a second-level category and merchant type.
        String merchant_id = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_id", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");
        String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("loginId", ids);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchantId", merchant_id);
        treeMap.put("merchantType", merchantType);
        treeMap.put("categorySecondId", categorySecondId);
        treeMap.put("payment", payment);
        treeMap.put("accessToken", token);
        // Signed over the category, type and session fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        // Sent as GET to API_URL_ESB.
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/categoryRate"), treeMap, handler);
    }

    /**
     * 查询 noPayMerchant 商户总数
     */
    public static void getNoPayMerchantTotal(final Context context, final AsyncHttpResponseHandler handler) {
        // Total count lookup using stored merchant, user and login ids.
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
        // Signed before the GET.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/noPayMerchant/getNoPayMerchantTotal"), treeMap, handler);
    }

    /**
     * 根据商户名字申请
     */
    public static void applyByMerchantName(final Context context, final String merchantName, final AsyncHttpResponseHandler handler) {
        // Applies by merchantName, which is sent as given.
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
        // Signed after merchantName.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchant/applyByMerchantName"), treeMap, handler);
    }


    /**
     * 商户管理 身份证号与营业执照号查重
     */
    public static void yoreGetCheckLicenseAndIDInfo(final Context context, final String idCardNo, final String businessLicenseNo, final String id, final AsyncHttpResponseHandler handler) {
        // Duplicate check of the ID card and licence numbers; id lets the server exclude the
        // record being edited.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("idCardNo", idCardNo);
        treeMap.put("businessLicenseNo", businessLicenseNo);
        treeMap.put("id", id);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        // Signed over all fields, null values included.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchant/checkRepeat"), treeMap, handler);
    }
    /**
     * 机具管理 根据条件查询绑定机具
     */
    public static void yoreGetMachineManageList(final Context context, final String merchantNo, final String typeNameOrSnNo, final AsyncHttpResponseHandler handler) {
        // Device list filtered by merchantNo and one text that matches a type name or a serial
        // number.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantNo", merchantNo);
        treeMap.put("typeNameOrSnNo", typeNameOrSnNo);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        // Signed before the GET.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineListByGet"), treeMap, handler);
    }
    /**
     * 营业执照修改
     */
    public static void yoreUpdateLicense(final Context context, final String id, final String merchantName, final String editor, final String businessLicenseNo, final String businessLicenseType, final String businessLicense, final String registDate, final String expireDate, final AsyncHttpResponseHandler handler) {
        // Licence update; every argument is put as given.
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
        // Signed over all licence fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        // Posted to POCKET_HOST.
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/merchant/merinfo/updateBusinessLicense"), treeMap, handler);
    }
    /**
     * 身份证上传
     */
    public static void yoreUpdateIDCard(final Context context, final String merchantId, final String legalCertType,final String idCardCopy, final String idCardNational, final String name, final String registerDate, final String deadline, final String editor, final AsyncHttpResponseHandler handler) {
        // ID card update; every argument is put as given.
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
        // Signed over all card fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/merchant/merinfo/updateIdCardLicense"), treeMap, handler);
    }
    /**
     * 机具管理 绑定机具
     */
    public static void yoreBindSmartDevice(final Context context, final String merchantNo, final String merchantName, final String editor, final String snNo, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        // Binds a device with location data through a GET.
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
        // Signed before logging.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 机具管理 机具绑定接口 请求接口："+String.format(ApiHttpClient.API_URL_ESB, "pay/machine/bindMachineByGet"));
        // only parameter names are logged, the values include the access token
        LogUtil.log("wren 259 需求 机具管理 机具绑定接口 请求参数："+treeMap.keySet());
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/bindMachineByGet"), treeMap, handler);
    }
    /**
     * 机具管理 编辑绑定机具
     */
    public static void yoreEditSmartDevice(final Context context, final String merchantNo, final String merchantName, final String editor, final String snNo, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        // Edits a device binding with the same field set as the bind call.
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
        // Signed over the edit fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 机具管理 机具编辑接口 请求接口："+String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineEditByGet"));
        // Only the key set is logged.
        LogUtil.log("wren 259 需求 机具管理 机具编辑接口 请求参数："+treeMap.keySet());
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineEditByGet"), treeMap, handler);
    }
    /**
     * 机具管理 解绑机具
     */
    public static void yoreUnbindSmartDevice(final Context context, final String merchantNo, final String merchantName, final String editor, final String snNo, final AsyncHttpResponseHandler handler) {
        // Unbinds a device; no location fields.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("merchantNo", merchantNo);
        treeMap.put("merchantName", merchantName);
        treeMap.put("editor", editor);
        treeMap.put("snNo", snNo);
        treeMap.put("userId", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null));
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        // Signed after the serial number.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 机具管理 机具解绑接口 请求接口："+String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineDelByGet"));
        LogUtil.log("wren 259 需求 机具管理 机具解绑接口 请求参数："+treeMap.keySet());
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL_ESB, "pay/machine/machineDelByGet"), treeMap, handler);
    }
    /**
     * 绑定二维码
     */
    public static void yoreBindQRcode(final Context context, final String merchantIds, final String codeIds, final String loginId, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        // QR binding with location data, posted to the same bindCode path as bindCode.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds);
        // loginId is sent only when non-blank.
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
        // Signed after the session fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 绑定二维码 绑定接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/bindCode"));
        LogUtil.log("wren 259 需求 绑定二维码 绑定接口 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/bindCode"), treeMap, handler);
    }
    /**
     * 编辑二维码
     */
    public static void yoreEditQRcode(final Context context, final String merchantIds, final String codeIds, final String loginId, final String provinceName, final String cityName, final String areaName, final String address,final AsyncHttpResponseHandler handler) {
        // QR edit with the same fields, posted to codeEdit.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("merchant_ids", merchantIds);
        treeMap.put("codeids", codeIds);
        // loginId is sent only when non-blank.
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
        // Signed before logging the keys.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 259 需求 绑定二维码 编辑接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeEdit"));
        LogUtil.log("wren 259 需求 绑定二维码 编辑接口 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/codeEdit"), treeMap, handler);
    }
    /**
     * 添加3个公共参数
     */
    public static void addThreeParams(Context context,TreeMap<String, String> treeMap) {
        // These keys start with upper-case letters, so in the TreeMap, and therefore in the signed
        // string, their values come before those of lower-case keys. Callers must invoke this
        // before getSign.
        treeMap.put("AppType","Android");
        // Unlike getCommonTreeMap, the version name is not concatenated with an empty string, so a
        // null name is stored as a null value.
        treeMap.put("AppVersion", ToastUtil.getVersionName(context));
        treeMap.put("AppName", "KDLQRPOCKET");
    }
    /**
     * 商户巡检 新增巡检配置项
     */
    public static void yoreGetAddPollingConfig(final Context context, final String bankId,  final String merchantId, final String viewType, final String type, final String moduleType,final AsyncHttpResponseHandler handler) {
        // Inspection configuration for bankId, merchantId, viewType, type and moduleType, all
        // passed by the caller.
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
        // Signed over all fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("wren 商户巡检 保存上次操作 新增巡检配置项接口 请求接口："+String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/view2"));
        LogUtil.log("wren 商户巡检 保存上次操作 新增巡检配置项接口 请求参数："+treeMap.keySet());
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/view2"), treeMap, handler);
    }
    public static void yorePostAllAddPollingInfo(final Context context, final String operatorId,final String merchantId, final String pageId,final String type,final String questionList,final String provinceName,final String cityName,final String areaName,final String address,final String merchantStatus,final String storeAddress
            ,final AsyncHttpResponseHandler handler) {
        // Submits a full inspection with an explicit operatorId from the caller and storeAddress
        // as given.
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
        // Signed before the post.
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
        // Records an app exception; null login account and user id are sent as empty strings.
        TreeMap<String, String> treeMap = getCommonTreeMap(context);
        treeMap.put("accessToken", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null));
        treeMap.put("payment", PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", ""));
        treeMap.put("clientId", AppConstants.CODE_21001);
        String loginAccount = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_account", null);
        // loginAccount comes from the merchant_account preference.
        if(loginAccount!=null) treeMap.put("loginAccount", loginAccount);
        else  treeMap.put("loginAccount", "");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);

        if(userId!=null)  treeMap.put("userId", userId);
        else  treeMap.put("userId", "");
        // Build.BRAND is the device maker string from the Android platform.
        treeMap.put("mobileBrand", Build.BRAND);
        // AppName here is a fixed display name, different from the value addThreeParams uses.
        treeMap.put("AppName", "口袋零钱营销APP");
        // AppVersion here is the version code, not the version name.
        treeMap.put("AppVersion",""+ToastUtil.getVersionCode(context));
        treeMap.put("errorContent", errorContent);
        // Signed over the error content and device fields.
        treeMap.put("sign", NetApi.getSign(treeMap));
        LogUtil.log("//wren app异常信息收集记录 请求接口："+String.format(ApiHttpClient.API_URL, "appExceptionLogs/save"));
        LogUtil.log("//wren app异常信息收集记录 请求参数："+treeMap.keySet());
        // Posted to API_URL.
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "appExceptionLogs/save"), treeMap, handler);
    }
}
