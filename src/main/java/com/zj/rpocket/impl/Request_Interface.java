/*
 * Declares the Retrofit endpoints the app calls for login, approval level, merchant inspection,
 * precise-marketing records, customer-maintenance accounts, payment lookup, and personal or
 * organisation registration and trade statistics. Each method maps a relative path to a typed
 * response model and returns an RxJava Observable. Nothing is sent until a subscriber attaches,
 * and each subscription issues its own request. Parameters go in a TreeMap passed as @QueryMap.
 * That places them in the URL query string in sorted key order, not in a request body, even for
 * POST.
 */
package com.zj.rpocket.impl;

import com.zj.rpocket.model.AccurateMarketing;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.model.BaseModel;
import com.zj.rpocket.model.InspectionInfo;
import com.zj.rpocket.model.InspectionRecord;
import com.zj.rpocket.model.LineRegistInfo;
import com.zj.rpocket.model.LoginInfo;
import com.zj.rpocket.model.ManageInfo;
import com.zj.rpocket.model.PaymentInfo;
import com.zj.rpocket.model.PermissionInfo;
import com.zj.rpocket.model.RankingInfo;
import com.zj.rpocket.model.RecordDetail2;
import com.zj.rpocket.model.RegisterInfo;
import com.zj.rpocket.model.Statistic;
import com.zj.rpocket.model.TradeInfo;

import io.reactivex.Observable;

import java.util.TreeMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations. The base URL, the body
 * converter and the RxJava call adapter come from the Retrofit instance that creates it. Retrofit
 * rejects a null map, or a null value inside one, with an IllegalArgumentException, so callers
 * must drop or fill empty parameters first. Several endpoints share one response type, such as the
 * many returning TradeInfo, so that single model must hold the fields of each of them.
 */
public interface Request_Interface {
    /**
     * 用户登陆接口
     *
     * @param options 请求参数
     * @return Observable<LoginInfo>
     */
    @POST("esb/jf/api/loginlight/login")
    Observable<LoginInfo> login(@QueryMap TreeMap<String, String> options);

    /**
     * Fetches approval-level data into a PermissionInfo, from the same merchantChecklight path
     * group that the inspection and summary calls use.
     */
    @POST("esb/jf/api/merchantChecklight/getApproveLevel")
    Observable<PermissionInfo> getPermission(@QueryMap TreeMap<String, String> params);

    /**
     * 商户巡检-巡检商户
     */
    @POST("esb/jf/api/merchantChecklight/merchantList")
    Observable<InspectionInfo> getMerchantInspectionList(@QueryMap TreeMap<String, String> params);

    /**
     * 商户巡检-获取商户巡检记录列表
     */
    @POST("esb/jf/api/merchantChecklight/merchantCheckList")
    Observable<InspectionRecord> getInspectionRecordList(@QueryMap TreeMap<String, String> params);

    /**
     * 精准营销-查询是否有精准营销记录
     */
    @POST("esb/jf/api/merchantInvestgation/check")
    Observable<AccurateMarketing> isHasMarketRecord(@QueryMap TreeMap<String, String> params);

    /**
     * 精准营销-查看精准营销记录详情
     */
    @POST("esb/jf/api/merchantInvestgation/view")
    Observable<RecordDetail2> getRecordDetail(@QueryMap TreeMap<String, String> params);

    /**
     * 精准营销-添加精准营销记录
     */
    @POST("esb/jf/api/merchantInvestgation/insert")
    Observable<BaseModel> addInspection(@QueryMap TreeMap<String, String> params);

    /**
     * 精准营销-编辑精准营销记录
     */
    @POST("esb/jf/api/merchantInvestgation/update")
    Observable<BaseModel> updateInspection(@QueryMap TreeMap<String, String> params);

    /**
     * 精准营销-删除精准营销记录
     */
    @POST("esb/jf/api/merchantInvestgation/delete")
    Observable<BaseModel> deleteInspection(@QueryMap TreeMap<String, String> params);

    /**
     * 个人统计-查看每日汇总
     */
    @POST("esb/jf/api/merchantChecklight/userSummary")
    Observable<Statistic> getStatistic(@QueryMap TreeMap<String, String> params);

    /**
     * 个人统计-查看商户分行汇总
     */
    @POST("esb/jf/api/merchantChecklight/bankSummary")
    Observable<Statistic> getBankStatistic(@QueryMap TreeMap<String, String> params);

    /**
     * 个人统计-查看分行树状
     */
    @POST("esb/jf/api/merchantChecklight/bank/getBankInfoTree")
    Observable<BankInfo> getBankTree(@QueryMap TreeMap<String, String> params);

    /**
     * 客户维护-新增客户维护信息
     */
    @POST("esb/jf/api/cusManaRevlight/add")
    Observable<ManageInfo> addManage(@QueryMap TreeMap<String, String> params);

    /**
     * 客户维护-重置密码
     */
    @POST("esb/jf/api/cusManaRevlight/resetPassword")
    Observable<BaseModel> resetManagePwd(@QueryMap TreeMap<String, String> params);

    /**
     * 客户维护-删除客户维护信息
     */
    @POST("esb/jf/api/cusManaRevlight/delete")
    Observable<BaseModel> deleteManage(@QueryMap TreeMap<String, String> params);

    /**
     * 客户维护-编辑客户维护信息
     */
    @POST("esb/jf/api/cusManaRevlight/update")
    Observable<BaseModel> updateManageAccount(@QueryMap TreeMap<String, String> params);

    /**
     * 客户维护-查看客户维护详情
     */
    @POST("esb/jf/api/cusManaRevlight/info")
    Observable<ManageInfo> getManageDetail(@QueryMap TreeMap<String, String> params);

    /**
     * 客户维护-查看客户维护列表
     */
    @POST("esb/jf/api/cusManaRevlight/list")
    Observable<ManageInfo> getManageList(@QueryMap TreeMap<String, String> params);

    /**
     * Payment endpoint parsed into PaymentInfo. DomainPaymentRequester gets payment data through
     * NetApi.getPayment and a callback handler, not through this method, so the two are separate
     * call paths.
     */
    @POST("esb/jf/api/bank/getPayment")
    Observable<PaymentInfo> getPayment(@QueryMap TreeMap<String, String> params);

    /**
     * The only path here outside the esb/jf/api prefix, so it resolves against the base URL under
     * app/merchant. The result is a LineRegistInfo built from whatever parameters the caller puts
     * in the map.
     */
    @POST("app/merchant/findMerchantInfoBySale")
    Observable<LineRegistInfo> findMerchantInfoBySale(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-查询个人今日完成总数量、个人名下商户总量
     */
    @POST("esb/jf/api/merchant/userRegisterSummary")
    Observable<RegisterInfo> getSelfRegisterList(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-自己名下商户交易 商户每日详情
     */
    @POST("esb/jf/api/statistic/getMerTradeStatisticDetail")
    Observable<TradeInfo> getSelfTradeList2(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-自己名下商户交易 商户每日详情
     */
    @POST("esb/jf/api/statistic/getMerTradeStatisticDetail/tradeList")
    Observable<TradeInfo> getSelfTradeList(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-自己名下商户交易 图表信息
     */
    @POST("esb/jf/api/statistic/getMerTradeStatisticDetail2")
    Observable<TradeInfo> getMerTradeStatisticDetail(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-个人名下某个商户日/月统计详情 图表
     */
    @POST("esb/jf/api/statistic/getMerchantTradeChartData")
    Observable<TradeInfo> getMerchantInfo(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-日/月汇总机构业务员（发展商户个数/名下商户成功交易个数/交易总金额/交易总笔数）
     */
    @POST("esb/jf/api/statistic/getORGPersonalDailyOrMonthlyStatistic")
    Observable<TradeInfo> getDayAndMonthSalesmanTradeList(@QueryMap TreeMap<String, String> params);

    /**
     * 个人汇总-日/月商户引荐总量和排名
     */
    @POST("esb/jf/api/statistic/salesManRegitsterAndTradeRanking")
    Observable<RankingInfo> getRankingList(@QueryMap TreeMap<String, String> params);

    /**
     * 机构/个人汇总
     *      月/日-发展商户简要信息
     */
    @POST("esb/jf/api/merchant/bankRegisterSummary")
    Observable<RegisterInfo> getDayOrMonthOrganRegisterList(@QueryMap TreeMap<String, String> params);


    /**
     * 机构/个人汇总
     *      月/日-交易信息
     */
    @POST("esb/jf/api/statistic/getORGDailyOrMonthlyStatistic")
    Observable<TradeInfo> getDayOrMonthOrganTradeList(@QueryMap TreeMap<String, String> params);

    /**
     * The only GET here, so the organisation ranking request has no body and relies entirely on
     * the query map. It pairs with getRankingList, which returns the same RankingInfo type through
     * POST.
     */
    @GET("esb/jf/api/statistic/orgRegitsterAndTradeRanking")
    Observable<RankingInfo> getOrgRankingList(@QueryMap TreeMap<String, String> params);
    /**
     * 机构商户引荐信息
     */
    @POST("esb/jf/api/statistic/getOrgRegisterStatistic")
    Observable<RegisterInfo> getOrganRegisterList(@QueryMap TreeMap<String, String> params);

    /**
     * 机构商户交易信息
     */
    @POST("esb/jf/api/statistic/getOrgTradeStatistic")
    Observable<TradeInfo> getOrgTradeList(@QueryMap TreeMap<String, String> params);

    /**
     * 机构商户交易 图表用信息
     */
    @POST("esb/jf/api/statistic/getOrgTradeStatisticDetail2")
    Observable<TradeInfo> getOrgTradeStatisticDetail(@QueryMap TreeMap<String, String> params);

    /**
     * 机构商户交易 商户每日交易详情信息(图表)
     */
    @POST("esb/jf/api/statistic/getOrgTradeStatisticDetail/tradeList")
    Observable<TradeInfo> getOrganTradeList(@QueryMap TreeMap<String, String> params);

    /**
     * 机构商户交易 商户每日交易详情信息(智能列表)
     */
    @POST("esb/jf/api/statistic/getOrgTradeStatisticDetail")
    Observable<TradeInfo> getOrganTradeList2(@QueryMap TreeMap<String, String> params);

    /**
     * 业务员汇总信息
     *      注册量/交易量
     */
    @POST("esb/jf/api/statistic/getOrgPersonalRegisterStatistic")
    Observable<RegisterInfo> getSalesmanRegisterList(@QueryMap TreeMap<String, String> params);

    /**
     * 业务员汇总信息
     *      个人全部交易信息
     */
    @POST("esb/jf/api/statistic/getOrgPersonalTradeStatistic")
    Observable<TradeInfo> getSalesmanTradeList(@QueryMap TreeMap<String, String> params);
}
