package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zj.rpocket.net.ApiClient;
import com.zj.rpocket.impl.Request_Interface;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.TreeMap;
import me.goldze.mvvmhabit.utils.b_2;

public class NetApi {


    /**
     * Posts the merchant inspection list with every filter passed through as given. Null arguments
     * are put into the map as null values and are still part of the signed map.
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

        // These values are read on every call, so a token refreshed in preferences is used by the
        // next request. User id and token default to null when they are missing, and payment
        // defaults to "".
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // payment defaults to "" rather than null, so the key is always sent with a string value.
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        // TreeMap keeps keys in natural string order, so iteration over the parameters is
        // deterministic for signing and logging. Null values are allowed; only null keys would
        // throw.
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

        // The extra parameters must be added before getSign, otherwise they would travel unsigned.
        NetApi.addThreeParams(context, treeMap);

        // The signature is computed over every entry present at this point. The "sign" key itself
        // is added only afterwards, so it is not part of its own input. Any parameter put into the
        // map after this line is sent unsigned.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        // This request uses the API_URL_ESB base, whereas retrofit2_deleteInspection2 posts to
        // API_URL. The two URL formats are not interchangeable.
        LogUtil.log("获取 商户巡检列表 请求接口：" + String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchantChecklight/merchantList"));
        // 日志中不输出 accessToken
        TreeMap logParams = new TreeMap(treeMap);
        logParams.remove("accessToken");
        LogUtil.log("获取 商户巡检列表 请求参数：" + logParams);

        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL_ESB, "jf/api/merchantChecklight/merchantList"), treeMap, asyncHttpResponseHandler);
    }
    /**
     * The Rx variant of the inspection list. It sends only a subset of the filters that
     * yoreGetMerchantInspectionList sends, and it always scopes the list to the current user.
     */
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
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        // The common map is created fresh for each call and is then filled and signed here.
        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        // The salesman filter is always the logged-in user, so this list only ever covers the
        // caller's own merchants.
        treeMap.put("salesManId", userId);
        treeMap.put("orderType", orderType);
        treeMap.put("orderBy", orderBy);

        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);
        // This throws a NullPointerException when noTradeMonth is null. The literal "false" is
        // treated as a flag, not a month count: it switches the query to legalNoExpire = "1" and
        // sends an empty noTradeMonth. Any other value is passed through as the month filter.
        if (noTradeMonth.equals("false")) {
            treeMap.put("legalNoExpire", "1");
            treeMap.put("noTradeMonth", "");
        } else {
            treeMap.put("noTradeMonth", noTradeMonth);
        }
        // A blank merchantName leaves the key out entirely, so it is not part of the signature
        // either.
        if (!StringUtil.isBlank(merchantName)) {
            treeMap.put("merchantName", merchantName);
        }

        // Unlike the other list requests, addThreeParams is not called here. The signed set is
        // therefore only the common map plus the keys put above.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        // doOnSubscribe runs mOnSubscribe when the subscription starts, before any onNext or
        // onError. The b_2 transformers are applied in the order written, with the lifecycle one
        // first.
        ApiClient.getInstance().createService(Request_Interface.class)
                .getMerchantInspectionList(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        // A blank merchantId leaves the key out, so the record list is then not narrowed to one
        // merchant.
        if (!StringUtil.isBlank(merchantId)) {
            treeMap.put("merchantId", merchantId);
        }
        treeMap.put("pageNum", pageNum);
        treeMap.put("pageSize", pageSize);

        // addThreeParams runs before signing so its entries are covered by the signature.
        NetApi.addThreeParams(context, treeMap);

        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);


        // This follows the same chain as the merchant list: lifecycle binding first, then the two
        // b_2 transformers, then the subscribe callback.
        ApiClient.getInstance().createService(Request_Interface.class)
                .getInspectionRecordList(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");


        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("merchantId", merchantId);

        // Exactly one of recordId or bankId is sent. When recordId is non-blank, the stored bank
        // id is left out entirely. When it is blank, bankId falls back to the stored value, or ""
        // if none is stored.
        if (!StringUtil.isBlank(recordId)) {
            treeMap.put("recordId", recordId);//可以不传
        } else {
            treeMap.put("bankId", bankId);    //bankId
        }

        treeMap.put("viewType", viewType);
        treeMap.put("type", type);

        // addThreeParams runs before signing so its entries are covered by the signature.
        NetApi.addThreeParams(context, treeMap);

        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);


        ApiClient.getInstance().createService(Request_Interface.class)
                .getRecordDetail(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        treeMap.put("merchantId", merchantId);
        // Same recordId/bankId rule as retrofit2_getRecordDetail. This request adds moduleType,
        // skips addThreeParams, and is sent through the same getRecordDetail service call.
        if (!StringUtil.isBlank(recordId)) {
            treeMap.put("recordId", recordId);    //巡检记录id
        } else {
            treeMap.put("bankId", bankId);    //bankId
        }
        treeMap.put("viewType", viewType);
        treeMap.put("type", type);
        treeMap.put("moduleType", moduleType);    //模块类型
        // moduleType is signed as-is, including when it is null. The signature must be taken after
        // it is put so the module filter is covered.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getRecordDetail(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        // The operator recorded for the delete is always the logged-in user.
        treeMap.put("operatorId", userId);
        treeMap.put("recordId", recordId);

        // addThreeParams runs before signing so its entries are covered by the signature.
        NetApi.addThreeParams(context, treeMap);

        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .deleteInspection(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }
    //另一个接口
    public static void retrofit2_deleteInspection2(Context context,
                                                  String recordId,AsyncHttpResponseHandler handler) {
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);//token
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);

        // The operator is always the logged-in user, the same as in the Rx variant.
        treeMap.put("operatorId", userId);
        treeMap.put("recordId", recordId);

        // This variant posts through ApiHttpClient without addThreeParams. Its signed set is the
        // common map plus operatorId and recordId.
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiHttpClient.post(context, String.format(ApiHttpClient.API_URL, "jf/api/merchantInvestgation/delete"), treeMap, handler);
    }


    public static void retrofit2_getManageList(Context context,
                                               LifecycleProvider provider,
                                               final Consumer mOnSubscribe,
                                               Consumer onNext,
                                               Consumer onError,
                                               Action onComplete, String names, String bankId, String pageNumber, String pageSize) {

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // A blank bankId argument falls back to the stored "bank_id", which defaults to "" rather
        // than null. A caller-supplied bankId takes precedence over the stored one.
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");
        }

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("bankId", bankId);
        // This repeats the earlier accessToken put with the same value, so the map contents do not
        // change.
        treeMap.put("accessToken", token);
        treeMap.put("pageNumber", pageNumber);// 页码
        treeMap.put("pageSize", pageSize);// 每页显示条数
        // A blank names argument is omitted rather than sent empty.
        if (!StringUtil.isBlank(names)) {
            treeMap.put("names", names);//业务员名字
        }
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getManageList(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        // The cusManId, phone, role and permission values are put as given, null included, and are
        // all covered by the signature.
        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("cusManId", cusManId);// 业务员编号
        treeMap.put("username", username);// 业务员姓名

        treeMap.put("new_phone", newPhone);
        treeMap.put("old_phone", oldPhone);

        // employeeNum is always present here and is sent as "" when blank. That keeps the key set
        // stable for signing. retrofit2_addManage instead omits the key when it is blank.
        if (!StringUtil.isBlank(employeeNum)) {
            treeMap.put("employeeNum", employeeNum);// 工号
        } else {
            treeMap.put("employeeNum", "");// 工号
        }
        treeMap.put("approvalPermission", approvalPermission);// 审批权限
        treeMap.put("role", role);// 角色
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .updateManageAccount(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        treeMap.put("username", username);// 业务员名字

        // employeeNum is left out of the map, and so out of the signature, when it is blank.
        if (!StringUtil.isBlank(employeeNum)) {
            treeMap.put("employeeNum", employeeNum);// 工号
        }
        treeMap.put("role", role);// 角色
        treeMap.put("phone", phone);// 手机号
        treeMap.put("approvalPermission", approvalPermission);// 审批权限

        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .addManage(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        // cusManId is put unchecked, so a null id is sent and signed as a null value.
        treeMap.put("cusManId", cusManId); //业务员编号
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getManageDetail(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);

    }


    public static void retrofit2_deleteManage(Context context,
                                              LifecycleProvider provider,
                                              final Consumer mOnSubscribe,
                                              Consumer onNext,
                                              Consumer onError,
                                              Action onComplete, String cusManId) {

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        // cusManId is put unchecked, so a null id is sent and signed as a null value.
        treeMap.put("cusManId", cusManId); //业务员编号
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);
        ApiClient.getInstance().createService(Request_Interface.class)
                .deleteManage(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext,onError,onComplete);
    }


    public static void retrofit2_resetManagePwd(Context context,
                                                LifecycleProvider provider,
                                                final Consumer mOnSubscribe,
                                                Consumer onNext,
                                                Consumer onError,
                                                Action onComplete, String cusManId) {

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("accessToken", token);
        // cusManId is put unchecked, so a null id is sent and signed as a null value.
        treeMap.put("cusManId", cusManId); //业务员编号
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .resetManagePwd(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // Same fallback as the manage list: the caller's bankId wins, and otherwise the stored one
        // or "" is used.
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");
        }

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("bankId", bankId);
        // Date bounds are passed through as given, with no format check or ordering check between
        // start and end.
        treeMap.put("registerDateStart", registerDateStart);// 注册开始时间
        treeMap.put("registerDateEnd", registerDateEnd);// 注册结束时间
        // A blank salesManName is omitted rather than sent empty.
        if (!StringUtil.isBlank(salesManName)) {
            treeMap.put("salesManName", salesManName);// 业务员名字
        }
        treeMap.put("orderBy", orderBy);// 排序方式
        treeMap.put("pageNum", pageNum);// 页码
        treeMap.put("pageSize", pageSize);// 每页显示条数
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getSalesmanRegisterList(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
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

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String token = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // Same bankId fallback: the stored value, or "", is used when the argument is blank.
        if (StringUtil.isBlank(bankId)) {
            bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");
        }

        TreeMap<String, String> treeMap = NetApi.getCommonTreeMap(context);
        treeMap.put("accessToken", token);
        treeMap.put("clientId", AppConstants.CODE_21001);
        treeMap.put("userId", userId);
        treeMap.put("bankId", bankId);
        // Date bounds are passed through as given, with no format check or ordering check between
        // start and end.
        treeMap.put("registerDateStart", registerDateStart);// 注册开始时间
        treeMap.put("registerDateEnd", registerDateEnd);// 注册结束时间
        // A blank orgName is omitted rather than sent empty.
        if (!StringUtil.isBlank(orgName)) {
            treeMap.put("orgName", orgName);// 机构名称
        }
        treeMap.put("orderBy", orderBy);// 排序方式
        treeMap.put("pageNum", pageNum);// 页码
        treeMap.put("pageSize", pageSize);// 每页显示条数
        String sign = NetApi.getSign(treeMap);
        treeMap.put("sign", sign);

        ApiClient.getInstance().createService(Request_Interface.class)
                .getOrganRegisterList(treeMap)
                .compose(b_2.a(provider))
                .compose(b_2.a())
                .compose(b_2.b())
                .doOnSubscribe(mOnSubscribe)
                .subscribe(onNext, onError, onComplete);


    }


}
