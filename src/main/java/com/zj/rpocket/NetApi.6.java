package com.zj.rpocket;

import android.content.Context;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zj.rpocket.net.ApiClient;
import com.zj.rpocket.impl.Request_Interface;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.TreeMap;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Each method builds a sorted parameter map from the stored session values and its arguments,
 * signs it, then fires the matching Request_Interface call. Results, errors and completion are
 * delivered only through the passed-in Rx callbacks, and every method returns void.
 */
public class NetApi {

    /**
     * 机构排行列表
     */
    public static void retrofit2_getOrgRankingList(Context context, LifecycleProvider provider,
                                                   Consumer dis_consumer,
                                                   Consumer onconsumer, Consumer onErrorConsumer, Action onComplete, String orderDateStart, String orderDateEnd, String orderScope,
                                                   String orderType, String orderBy,String pageNum, String pageSize ) {

        // user_id and token default to null when absent, and the null is put into the map as is. A
        // TreeMap accepts null values, though not null keys.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        // The token is read fresh on every call, so a token stored after login is picked up
        // without restarting.
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // bank_id defaults to "" rather than null, unlike user_id and token.
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");

        // A TreeMap keeps its keys in natural String order, so the key order getSign sees is the
        // same whatever order the put calls below run in.
        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        // targetId is always the current user's id here. There is no caller parameter for it.
        mTreeMap.put("targetId",  userId);
        mTreeMap.put("bankId",  bankId);
        mTreeMap.put("orderDateStart",  orderDateStart);
        mTreeMap.put("orderDateEnd",  orderDateEnd);
        mTreeMap.put("orderScope",  orderScope);
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);

        // The signature is computed only after every other parameter is in the map, so any key
        // added after this line is neither sorted into nor covered by the sign value.
        String sign = getSign(mTreeMap);
        // "sign" is put only after getSign returns, so the signature never covers its own value.
        // Any new request parameter must be put above the getSign call.
        mTreeMap.put("sign", sign);
        // The chain is bound to the provider's lifecycle, so when that lifecycle ends the
        // subscription is disposed and the callbacks are not invoked afterwards.
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrgRankingList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }/**
     * 业务员汇总数据
     */
    public static void retrofit2_getStatistic(Context context, LifecycleProvider provider,
                                              Consumer dis_consumer,
                                              Consumer onconsumer, Consumer onErrorConsumer, Action onComplete) {

        // All reads use the same "review_user" preference file in private mode. A different file
        // or key name would silently yield the defaults.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // payment defaults to "", so the key is always present in the signed map even when nothing
        // is stored.
        String payment = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "payment", "");

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("payment",  payment);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        // salesManId is always the current user here, unlike the self-register list, which accepts
        // an override.
        mTreeMap.put("salesManId",  userId);

        // Signing happens only after all five keys are put. Adding a key after this line would
        // leave it unsigned.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                 .createService(Request_Interface.class)
                 .getStatistic(mTreeMap)
                 .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                 .compose(RxUtils.a())
                 .compose(RxUtils.b())
                 .doOnSubscribe(dis_consumer)
                 .subscribe(onconsumer, onErrorConsumer, onComplete);

    }
    /**
     * 银行汇总数据
     */
    public static void retrofit2_getBankStatistic(Context context, LifecycleProvider provider,
                                                  Consumer dis_consumer,
                                                  Consumer onconsumer, Consumer onErrorConsumer, Action onComplete) {

        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        String bankId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", "");

        // Only session values go into this request, so the result depends entirely on what is
        // stored for the logged-in user.
        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("bankId",  bankId);


        // As in every method here, nothing may be put between signing and adding "sign".
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getBankStatistic(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // This method does not read bank_id. Only user id and token come from preferences.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        // A blank salesManId falls back to the stored user id, so the list defaults to the current
        // user when the caller gives no salesman.
        mTreeMap.put("salesManId",  StringUtil.isBlank(salesManId) ? userId : salesManId);
        mTreeMap.put("registerDateStart",  registerDateStart);
        mTreeMap.put("registerDateEnd",  registerDateEnd);
        mTreeMap.put("operateType",  operateType);

        // The salesManId chosen above, whether the argument or the fallback, is the value that
        // gets signed.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getSelfRegisterList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // salesManId is fixed to the current user below, with no caller override.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("salesManId",  userId);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Blank optional filters are left out of the map entirely rather than sent as empty
        // strings, so they appear in neither the request nor the signature input.
        if(!StringUtil.isBlank( merchantName))mTreeMap.put("merchantName",  merchantName);
        if(!StringUtil.isBlank( minTradeAmount))mTreeMap.put("minTradeAmount",  minTradeAmount);
        if(!StringUtil.isBlank( maxTradeAmount))mTreeMap.put("maxTradeAmount",  maxTradeAmount);
        if(!StringUtil.isBlank( minTradeNum))mTreeMap.put("minTradeNum",  minTradeNum);
        if(!StringUtil.isBlank( maxTradeNum))mTreeMap.put("maxTradeNum",  maxTradeNum);
        if(!StringUtil.isBlank( minTradeAmountRate))mTreeMap.put("minTradeAmountRate",  minTradeAmountRate);
        if(!StringUtil.isBlank( maxTradeAmountRate))mTreeMap.put("maxTradeAmountRate",  maxTradeAmountRate);
        if(!StringUtil.isBlank( minTradeNumRate))mTreeMap.put("minTradeNumRate",  minTradeNumRate);
        if(!StringUtil.isBlank( maxTradeNumRate))mTreeMap.put("maxTradeNumRate",  maxTradeNumRate);
        // Ordering, paging and categoryId are put even when blank or null, so they always take
        // part in the signature, unlike the filters above.
        mTreeMap.put("orderType",  orderType);
        mTreeMap.put("orderBy",  orderBy);
        mTreeMap.put("pageNum",  pageNum);
        mTreeMap.put("pageSize",  pageSize);
        // categoryId is always put, even when null. This method's "2" variant has no categoryId at
        // all.
        mTreeMap.put("categoryId",  categoryId);

        // All conditionally added filters are already in the map at this point, so the signature
        // covers exactly what is sent.
        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getSelfTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // Same parameter rules as the self trade list: salesManId is the current user and blank
        // filters are omitted.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("salesManId",  userId);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // A blank filter is skipped, so an empty merchant name means no name filter at all rather
        // than a match on "".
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

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getMerTradeStatisticDetail(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // This method scopes by bankId instead of salesManId. No salesManId key is sent.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // A caller-supplied bankId takes priority. Only a blank one is replaced by the stored
        // bank_id, which itself defaults to "" when absent.
        String bankIdFromPre = StringUtil.isBlank( bankId)? PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", ""):bankId;

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("bankId",  bankIdFromPre);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Blank range bounds are dropped one by one, so giving only a min or only a max sends a
        // one-sided range.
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

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrganTradeList(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // Parameters are identical to getOrganTradeList. Only the Request_Interface method
        // differs.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // Same rule as the other organ list: a non-blank bankId argument wins over the stored
        // bank_id.
        String bankIdFromPre = StringUtil.isBlank( bankId)? PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", ""):bankId;

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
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

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrganTradeList2(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // Matches getSelfTradeList except that categoryId is neither accepted nor sent.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("salesManId",  userId);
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
        // Paging is the last parameter here. No categoryId key exists in this signed map.
        mTreeMap.put("pageSize",  pageSize);

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getSelfTradeList2(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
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

        // This detail query scopes by bankId the same way the organ trade lists do.
        String userId = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "user_id", null);
        String accessToken = PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "token", null);
        // A non-blank bankId argument is used as given. Otherwise the stored bank_id is used, or
        // "" if none is saved.
        String bankIdFromPre = StringUtil.isBlank( bankId)? PreferenceUtil.getEncryptedString(context, "review_user", Context.MODE_PRIVATE, "bank_id", ""):bankId;

        TreeMap<String, String> mTreeMap = getCommonTreeMap( context);
        mTreeMap.put("accessToken", accessToken);
        mTreeMap.put("clientId",  AppConstants.CODE_21001);
        mTreeMap.put("userId",  userId);
        mTreeMap.put("bankId",  bankIdFromPre);
        mTreeMap.put("tradeDateStart",  tradeDateStart);
        mTreeMap.put("tradeDateEnd",  tradeDateEnd);
        // Optional filters follow the same skip-when-blank rule as the list queries.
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
        // categoryId is put unconditionally, so a null or blank value is still signed and sent.
        mTreeMap.put("categoryId",  categoryId);

        String sign = getSign(mTreeMap);
        mTreeMap.put("sign", sign);
        ApiClient.getInstance()
                .createService(Request_Interface.class)
                .getOrgTradeStatisticDetail(mTreeMap)
                .compose(RxUtils.bindToLifecycle(provider)) //and request life cycle
                .compose(RxUtils.a())
                .compose(RxUtils.b())
                .doOnSubscribe(dis_consumer)
                .subscribe(onconsumer, onErrorConsumer, onComplete);

    }

}
