package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.Md5Util;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口封装
 */
public class NetApi {

    //获取签名
    public static String getSign(TreeMap<String, String> params) {
        Iterator iterator = params.entrySet().iterator();
        StringBuffer sbuffer = new StringBuffer("");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String value = (String) entry.getValue();
            sbuffer.append(value);
        }
        sbuffer.append("YOUR_SIGN_KEY");
        String sign = sbuffer.toString();
        sign = Md5Util.md5(sign);
        return sign;
    }

    //设置基本参数
    public static TreeMap<String, String> getCommonTreeMap(Context context) {
        TreeMap<String, String> params = new TreeMap<>();
        Random random = new Random();

        params.put("version", ToastUtil.getVersionName(context) + "");
        params.put("reqtime", DateUtil.getCurrentTime());
        params.put("rancode", random.nextInt(10000) + "");
        return params;
    }

    //上传图片
    public static String oldImageurl = "";
    public static void uploadImage(Context context, File file, AsyncHttpResponseHandler handler) {
        try {
            String url = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "upload_image_address", null);

            RequestParams params = new RequestParams();
            Random random = new Random();

            params.put("version", ToastUtil.getVersionName(context) + "");
            params.put("reqtime", DateUtil.getCurrentTime());
            params.put("rancode", random.nextInt(10000) + "");
            params.put("imgFile",file);
            LogUtil.log("上传图片 imgFile："+file);
            List<String> list = new ArrayList<>();
            list.add(oldImageurl);
            params.put("oldFilePathList",list);
            params.put("oldFilePathList",oldImageurl);

            LogUtil.log("上传图片 接口："+url);
            LogUtil.log("上传图片 参数："+params);

            ApiHttpClient.postImage(context, url, params, handler);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    //上传图片
    public static void uploadImage(Context context, File file,String type, AsyncHttpResponseHandler handler) {
        try {
            String url = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "upload_image_address", null);

            RequestParams params = new RequestParams();
            String merchantId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "merchant_id", null);
            String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
            params.put("imgFile",file);
            params.put("clientId", AppConstants.CODE_21001);
            params.put("type",type);

            if(type.equals("B02") || type.equals("B03")){
                params.put("merchantId",merchantId);
            }
            if(type.equals("A03")){
                params.put("userids",ids);
            }

            params.put("version", ToastUtil.getVersionName(context)+"");
            params.put("reqtime",DateUtil.getCurrentTime());
            params.put("rancode",new Random().nextInt(10000)+"");

            ApiHttpClient.postImage(context, url, params, handler);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }


    //获取支行列表
    public static void getBankBranchList(Context context, String bankBranchName, int currenPage, int dataSize, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("bankBranchName", bankBranchName);
        params.put("pageNum", currenPage + "");
        params.put("pageSize", dataSize + "");
        params.put("payment", payment);
        params.put("sign",getSign(params));
        LogUtil.log("获取支行 请求接口：" + String.format(ApiHttpClient.API_URL, "jf/api/getBankBranchInfo"));
        LogUtil.log("获取支行 请求参数：" + params);

        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/getBankBranchInfo"), params, handler);
    }

    //获取一级银行列表
    public static void yoreGetFirstBankList(Context context, String rootBankId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("userId",userId);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("rootBankId",rootBankId);
        params.put("sign",getSign(params));

        LogUtil.log("yore 查询一级银行列表 请求接口：" + String.format(ApiHttpClient.API_URL, "bank/merchant/getFirstLevelBankByRootBankId"));
        LogUtil.log("yore 查询一级银行列表 请求参数：" + params);
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL, "bank/merchant/getFirstLevelBankByRootBankId"), params, handler);
    }

    //获取入驻页配置接口
    public static void yoreGetEnterConfig(Context context, String bankId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("userId",userId);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("bankId",bankId);
        params.put("sign",getSign(params));

        LogUtil.log("yore 入驻页配置项接口 请求接口：" + String.format(ApiHttpClient.API_URL, "bank/merchant/getFeedConfig"));
        LogUtil.log("yore 入驻页配置项接口 请求参数：" + params);
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL, "bank/merchant/getFeedConfig"), params, handler);
    }

    //查询银行列表
    public static void yoreGetBankList(Context context, String cityCode, AsyncHttpResponseHandler handler) {
        JSONObject json = new JSONObject();
        try {

            json.put("mobile", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.log("json" + json.toString());
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(json.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApiHttpClient.post(context, String.format("%s%s", ApiHttpClient.QS_TEST_URL, "executor-dc/banksalesmaninfo/bank-sales-man-info/getBankPaymentCode"), entity, "application/json", handler);
    }

    //获取地址列表
    public static void getAddress(Context context, String parentId, AsyncHttpResponseHandler handler) {
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        TreeMap<String, String> params = getCommonTreeMap(context);

        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("areaParentId", parentId);
        if(parentId.equals("1")){
            params.put("areaTypes","2");
        }
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/getCodeAreas"), params, handler);
    }

    public static void getSettleWays(Context context, String bankId, String merchantCategory, String merchantCategorySecond, String signId,String riskType,AsyncHttpResponseHandler handler) {
        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("bank_id", bankId);
        params.put("bank_flag", merchantCategory);
        params.put("merchant_industry", merchantCategorySecond);
        params.put("payment", signId);
        params.put("discount", riskType);

        params.put("sign", getSign(params));

        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/settleWay/getSettleWays"), params, handler);
    }

    //获取商户结算方式信息
    public static void getSettleWayInstruction(Context context, String isDefault, String mechantId, String merchantCategoryId, String type, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        params.put("accessToken", accessToken);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("loginId", userId);
        if (!StringUtil.isBlank(mechantId))
            params.put("merchantId", mechantId);
        else {
            params.put("bankInfoId", bankId);
            params.put("isDefault", isDefault);
        }
        params.put("categorySecondId", merchantCategoryId);
        params.put("merchantType", type);
        addThreeParams(context, params);
        params.put("sign", getSign(params));
        ApiHttpClient.get(context, String.format(ApiHttpClient.API_URL, "jf/api/getMerchantLiquidationAndRate"), params, handler);
    }

    public static void getPayment(Context context, String loginAccount, String bankType, AsyncHttpResponseHandler handler) {
        TreeMap<String, String> params = getCommonTreeMap(context);
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        params.put("clientId", AppConstants.CODE_21001);
        if (!StringUtil.isBlank(payment))
            params.put("payment", payment);
        if (loginAccount != null)
            params.put("merchant_login_account", loginAccount);
        if (bankType != null)
            params.put("bank_type", bankType);
        params.put("sign", getSign(params));

        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/bank/getPayment"), params, handler);
    }

    //获取商户一级类目列表
    public static void getProclassList(Context context, AsyncHttpResponseHandler handler) {
        String ids = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "ids", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);

        params.put("accessToken", accessToken);
        params.put("loginId", ids);
        params.put("clientId", AppConstants.CODE_21001);
        addThreeParams(context, params);
        params.put("sign", getSign(params));

        ApiHttpClient.post(context, String.format(ApiHttpClient.POCKET_HOST, "jf/api/proclass/list"), params, handler);
    }

    //登录
    public static void login(Context context, String loginAccount, String password, AsyncHttpResponseHandler handler) {
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");
        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("account", loginAccount);
        params.put("password", Md5Util.md5(password));
        params.put("payment", payment);
        params.put("sign", getSign(params));

        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/loginlight/login"), params, handler);
    }

    //获取审核列表
    public static void getReviewedList(Context context, int currentPage, int dataSize, String merchantType, String merchantName, AsyncHttpResponseHandler handler) {
        LogUtil.log("获取审核列表1");
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("pageNumber", currentPage + "");
        params.put("pageSize", dataSize + "");
        params.put("userId", userId);
        params.put("merchanttype", merchantType);
        params.put("accessToken", accessToken);
        if (!StringUtil.isBlank(merchantName))
            params.put("names", merchantName);
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/list"), params, handler);
    }

    //获取审核列表
    public static void getReviewedData(Context context, int currentPage, int dataSize, String merchantType, String merchantName,String getTyPe,String getDate, AsyncHttpResponseHandler handler) {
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

        String no_trade_month = "";
        String legal_no_expire = "";
        String merchantStatus = "";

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

        params.put("noTradeMonth",no_trade_month);
        params.put("legalNoExpire",legal_no_expire);
        params.put("merchantStatus",merchantStatus);


        if (!StringUtil.isBlank(merchantName))
            params.put("names", merchantName);
        params.put("isSameName" , getDate);
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/list"), params, handler);
    }

    //获取审核列表
    public static void getReviewedList(Context context, int currentPage, int dataSize, String merchantType, String merchantName, String apply_date, AsyncHttpResponseHandler handler) {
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

        if (!StringUtil.isBlank(apply_date))
            params.put("apply_date", apply_date);
        if (!StringUtil.isBlank(merchantName)){
            params.put("names", merchantName);
            params.put("isSearchAllVerifyStatus", "Y");
        }
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/list"), params, handler);
    }

    //获取商户信息
    public static void getMerchantInfo(Context context, String type, String merchantId, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("merchanttype", type);
        params.put("merids", merchantId);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/getMeInfo"), params, handler);
    }

    //审核商户
    public static void reviewMerchant(Context context, String merchantId, String result, String csmAdvice, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("merCheckId", merchantId);
        params.put("status", result);
        params.put("review_desc", csmAdvice);

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/review"), params, handler);
    }
    //审核商户(带审批时间)
    public static void reviewMerchant(Context context, String merchantId, String result, String csmAdvice,String approve_time ,AsyncHttpResponseHandler handler) {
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

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantChecklight/review"), params, handler);
    }

    //获取子账号列表
    public static void getChildAccount(Context context, int currentPage, int dataSize, String names, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("pageNumber", currentPage + "");
        params.put("pageSize", dataSize + "");
        if (!StringUtil.isBlank(names)) {
            params.put("names", names);
        }
        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/list"), params, handler);
    }

    //添加新用户
    @Deprecated
    public static void addManage(Context context, String username, String phone, int role, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("username", username);
        params.put("phone", phone);
        params.put("role", role + "");

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/add"), params, handler);
    }

    //添加新用户(带审批权限)
    public static void addManage(Context context, String username, String phone, int role, String auth, AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken =PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> params = getCommonTreeMap(context);
        params.put("clientId", AppConstants.CODE_21001);
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        params.put("username", username);
        params.put("phone", phone);
        params.put("role", role + "");
        params.put("approvalPermission", auth);

        params.put("sign", getSign(params));
        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/cusManaRevlight/add"), params, handler);
    }
}
