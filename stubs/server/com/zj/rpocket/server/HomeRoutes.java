/*
 * Part of the stand-in backend (see StubServer): what the main screen asks after login - the
 * version check, the personal and organisation summaries, the review-queue count, the salesman
 * and organisation rankings, the no-payment reminder, the referral count and the H5 page address -
 * all computed from the merchants and trades held by the server.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.str;

class HomeRoutes {

    static void register(StubServer s) {
        s.esb("jf/api/app/version", r -> version(s));
        s.esb("jf/api/merchantChecklight/userSummary", r -> userSummary(s, r));
        s.esb("jf/api/merchantChecklight/bankSummary", r -> bankSummary(s, r));
        s.esb("jf/api/statistic/orgRegitsterAndTradeRanking", r -> orgRanking(s, r));
        s.esb("jf/api/merchantChecklight/list", r -> merchantList(s, r));
        s.esb("jf/api/statistic/salesManRegitsterAndTradeRanking", r -> ranking(s, r));
        s.esb("jf/api/noPayMerchant/getNoPayMerchantTotal", r -> noPayTotal(s, r));
        s.esb("app/merchant/findMerchantInfoBySale", r -> recommendNum(s, r));
        s.esb("msp/app/merchantAppH5urlConfig/getH5Url", r -> h5Url(s, r));
    }

    // ---- dates: seeded rows give days-ago offsets (from the server's start), so the figures stay current ----

    static String daysAgo(JsonObject row, String key, String pattern) {
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(StubServer.started);
        c.add(Calendar.DAY_OF_MONTH, -e.getAsInt());
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    static String applyDate(JsonObject merchant) {
        return time(merchant, "appliedTime", "appliedDaysAgo");
    }

    /** A time the run stored (epoch ms under timeKey), else the seeded days-ago under key, as yyyyMMddHHmmss. */
    static String time(JsonObject row, String timeKey, String key) {
        return row.has(timeKey) ? MerchantRoutes.format(row.get(timeKey).getAsLong(), "yyyyMMddHHmmss")
                : daysAgo(row, key, "yyyyMMddHHmmss");
    }

    static String tradeDate(JsonObject trade) {
        return daysAgo(trade, "daysAgo", "yyyyMMdd");
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    // ---- who sees what ----

    /** True when the bank is the given organisation or lies under it. */
    static boolean under(StubServer s, String bankId, String orgId) {
        for (JsonObject b = s.find("banks", "id", bankId); b != null; b = s.find("banks", "id", str(b, "parentId"))) {
            if (str(b, "id").equals(orgId)) {
                return true;
            }
        }
        return false;
    }

    /** A customer manager (role 1) sees his own merchants; managers see their organisation's. */
    static List<JsonObject> merchantsOf(StubServer s, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("merchants")) {
            JsonObject m = e.getAsJsonObject();
            boolean mine = "1".equals(str(user, "role")) ? str(user, "id").equals(str(m, "salesmanId"))
                    : under(s, str(m, "bankId"), str(user, "bankId"));
            if (mine) {
                list.add(m);
            }
        }
        return list;
    }

    static List<JsonObject> tradesOf(StubServer s, List<JsonObject> merchants) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : merchants) {
            ids.add(str(m, "ids"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("trades")) {
            if (ids.contains(str(e.getAsJsonObject(), "merchantId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** Review statuses waiting at the user's approval level (F first, S second, L final). */
    static boolean waitsFor(JsonObject user, JsonObject merchant) {
        String status = str(merchant, "verifyStatus");
        switch (String.valueOf(str(user, "approvePermission"))) {
            case "F":
                return "F".equals(status) || "A".equals(status);
            case "S":
                return "S".equals(status);
            case "L":
                return "L".equals(status);
            default:
                return false;
        }
    }

    /** An approved merchant's account status as the merchant-info lists read it: F frozen, C cancelled, else P. */
    static String accountStatus(JsonObject merchant) {
        if (!"P".equals(str(merchant, "verifyStatus"))) {
            return null;
        }
        return StubServer.blank(str(merchant, "merchantStatus")) ? "P" : str(merchant, "merchantStatus");
    }

    /** True when the user has passed or refused the merchant at some level. */
    static boolean reviewedBy(JsonObject user, JsonObject merchant) {
        for (JsonElement e : merchant.has("approveList") ? merchant.getAsJsonArray("approveList") : new JsonArray()) {
            if (str(user, "id").equals(str(e.getAsJsonObject(), "approverId"))) {
                return true;
            }
        }
        return false;
    }

    /** Months since the merchant's last trade (or since approval when it never traded). */
    static int noTradeMonths(StubServer s, JsonObject merchant) {
        int days = Integer.MAX_VALUE;
        for (JsonElement e : s.table("trades")) {
            JsonObject t = e.getAsJsonObject();
            if (str(merchant, "ids").equals(str(t, "merchantId"))) {
                days = Math.min(days, t.get("daysAgo").getAsInt());
            }
        }
        if (days == Integer.MAX_VALUE) {
            days = merchant.has("approvedDaysAgo") ? merchant.get("approvedDaysAgo").getAsInt() : 0;
        }
        return days / 30;
    }

    // ---- routes ----

    /** The seeded version record; a relative download_url (/files/...) gets the server's own address. */
    private static JsonObject version(StubServer s) {
        JsonObject info = s.data.getAsJsonObject("appVersion").deepCopy();
        if (String.valueOf(str(info, "download_url")).startsWith("/")) {
            info.addProperty("download_url", s.baseUrl() + str(info, "download_url"));
        }
        return ok("versionInfo", info);
    }

    private static JsonObject userSummary(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail("98", "登录已失效，请重新登录");
        }
        JsonObject salesman = r.get("salesManId") == null ? user : s.find("users", "id", r.get("salesManId"));
        return summary(s, user, StatisticRoutes.merchantsOfSalesman(s, str(salesman, "id")), str(salesman, "monthTarget"));
    }

    /** The organisation's summary; its monthly target is the sum of its people's. */
    private static JsonObject bankSummary(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail("98", "登录已失效，请重新登录");
        }
        String bankId = r.get("bankId") == null || r.get("bankId").isEmpty() ? str(user, "bankId") : r.get("bankId");
        List<JsonObject> merchants = new ArrayList<>();
        for (JsonElement e : s.table("merchants")) {
            if (under(s, str(e.getAsJsonObject(), "bankId"), bankId)) {
                merchants.add(e.getAsJsonObject());
            }
        }
        int target = 0;
        for (JsonElement e : s.table("users")) {
            if (under(s, str(e.getAsJsonObject(), "bankId"), bankId)) {
                target += e.getAsJsonObject().get("monthTarget").getAsInt();
            }
        }
        return summary(s, user, merchants, String.valueOf(target));
    }

    private static JsonObject summary(StubServer s, JsonObject user, List<JsonObject> merchants, String monthTarget) {
        String today = now("yyyyMMdd");
        String month = now("yyyyMM");
        String year = now("yyyy");
        int total = 0, yearNum = 0, monthNum = 0, todayNum = 0;
        boolean waiting = false;
        for (JsonObject m : merchants) {
            String applied = applyDate(m);
            total++;
            yearNum += applied.startsWith(year) ? 1 : 0;
            monthNum += applied.startsWith(month) ? 1 : 0;
            todayNum += applied.startsWith(today) ? 1 : 0;
        }
        for (JsonObject m : merchantsOf(s, user)) {
            waiting |= waitsFor(user, m);
        }
        double yearAmount = 0, monthAmount = 0, todayAmount = 0;
        int todayCount = 0;
        for (JsonObject t : tradesOf(s, merchants)) {
            String date = tradeDate(t);
            double amount = Double.parseDouble(str(t, "amount"));
            yearAmount += date.startsWith(year) ? amount : 0;
            monthAmount += date.startsWith(month) ? amount : 0;
            if (date.equals(today)) {
                todayAmount += amount;
                todayCount += t.get("count").getAsInt();
            }
        }
        JsonObject o = ok();
        o.addProperty("totalRegist", String.valueOf(total));
        o.addProperty("totalRegisteredNum", String.valueOf(total));
        o.addProperty("yearRegist", String.valueOf(yearNum));
        o.addProperty("monthRegist", String.valueOf(monthNum));
        o.addProperty("todayRegisteredNum", String.valueOf(todayNum));
        o.addProperty("yearTradeAmount", money(yearAmount));
        o.addProperty("monthTradeAmount", money(monthAmount));
        o.addProperty("todayTradedAmount", money(todayAmount));
        o.addProperty("todayTradedNum", String.valueOf(todayCount));
        o.addProperty("thisMonthExpandedAmount", monthNum + "/" + monthTarget);
        o.addProperty("isShowRedIcon", waiting);
        return o;
    }

    static JsonObject merchantRow(StubServer s, JsonObject m) {
        JsonObject row = new JsonObject();
        row.addProperty("ids", str(m, "ids"));
        row.addProperty("id", str(m, "ids"));
        row.addProperty("name", str(m, "name"));
        row.addProperty("merchantName", str(m, "name"));
        row.addProperty("province", str(m, "province"));
        row.addProperty("city", str(m, "city"));
        row.addProperty("area", str(m, "area"));
        row.addProperty("addr", str(m, "addr"));
        row.addProperty("address", str(m, "province") + str(m, "city") + str(m, "area") + str(m, "addr"));
        row.addProperty("merchantType", str(m, "merchantType"));
        row.addProperty("verifyStatus", str(m, "verifyStatus"));
        if (!StubServer.blank(str(m, "riskStatus"))) {
            row.addProperty("riskStatus", str(m, "riskStatus"));
        }
        row.addProperty("apply_date", applyDate(m));
        row.addProperty("approve_time", time(m, "approvedTime", "approvedDaysAgo"));
        int noTrade = noTradeMonths(s, m);
        if (noTrade > 0) {
            row.addProperty("noTradeMonth", String.valueOf(noTrade));
        }
        row.addProperty("isLegalNoExpire", String.valueOf(InspectionRoutes.legalExpired(m)));
        if (!StubServer.blank(str(m, "business_license_num"))) {
            if (StubServer.blank(str(m, "expireDate"))) {
                row.addProperty("isBussNoExpire", "X");
            } else if (!MerchantRoutes.valid(str(m, "expireDate"))) {
                row.addProperty("isBussNoExpire", "Y");
            }
        }
        return row;
    }

    /**
     * merchanttype "0": the review queue at the user's level; "3": reviewed (approved, refused, or
     * passed on by the user); "1": approved merchants, with their account status; "2": refused;
     * otherwise every merchant the user sees. isSearchAllVerifyStatus=Y searches every status; names,
     * apply_date, isSameName "2" (payee differs) and InspectionRoutes.filter() narrow the list.
     */
    private static JsonObject merchantList(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail("98", "登录已失效，请重新登录");
        }
        String type = String.valueOf(r.get("merchanttype"));
        String names = r.get("names");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("merchants")) {
            JsonObject m = e.getAsJsonObject();
            String status = str(m, "verifyStatus");
            boolean all = "Y".equals(r.get("isSearchAllVerifyStatus"));
            boolean visible = "0".equals(type) && !all ? waitsFor(user, m) && under(s, str(m, "bankId"), str(user, "bankId"))
                    : merchantsOf(s, user).contains(m) && (all || !"1".equals(type) || "P".equals(status))
                    && (all || !"3".equals(type) || "P".equals(status) || "R".equals(status) || reviewedBy(user, m))
                    && (all || !"2".equals(type) || "R".equals(status));
            String applied = String.valueOf(r.get("apply_date")).replaceAll("[^0-9]", "");
            if (visible && InspectionRoutes.filter(s, r, m, names) && applyDate(m).startsWith(applied)
                    && (!"2".equals(r.get("isSameName")) || "2".equals(str(m, "isSameName")))) {
                found.add(m);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.page(found, r)) {
            JsonObject row = merchantRow(s, e.getAsJsonObject());
            if ("1".equals(type)) {
                row.addProperty("verifyStatus", accountStatus(e.getAsJsonObject()));
            }
            list.add(row);
        }
        JsonObject o = ok();
        o.add("mcList", list);
        o.addProperty("totalRow", String.valueOf(found.size()));
        return o;
    }

    /** Salesmen of the organisation (UNDER: below bankId; ALL: the whole root) ranked by orderType. */
    private static JsonObject ranking(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail("98", "登录已失效，请重新登录");
        }
        String org = "UNDER".equals(r.get("orderScope")) && r.get("bankId") != null ? r.get("bankId")
                : str(LoginRoutes.rootBank(s, s.find("banks", "id", str(user, "bankId"))), "id");
        String start = r.get("orderDateStart") == null ? "" : r.get("orderDateStart");
        String end = r.get("orderDateEnd") == null ? "99999999999999" : r.get("orderDateEnd");
        String orderType = String.valueOf(r.get("orderType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!"1".equals(str(u, "role")) && !str(u, "id").equals(r.get("targetId"))
                    || !under(s, str(u, "bankId"), org)) {
                continue;
            }
            List<JsonObject> merchants = new ArrayList<>();
            for (JsonElement me : s.table("merchants")) {
                if (str(u, "id").equals(str(me.getAsJsonObject(), "salesmanId"))) {
                    merchants.add(me.getAsJsonObject());
                }
            }
            double value = rankValue(s, merchants, orderType, start, end);
            JsonObject row = new JsonObject();
            row.addProperty("userId", str(u, "id"));
            row.addProperty("name", str(u, "username"));
            row.addProperty("salesManName", str(u, "username"));
            row.addProperty("orgName", str(s.find("banks", "id", str(u, "bankId")), "name"));
            row.addProperty("orderTarget", "TRADEAMOUNT".equals(orderType) ? money(value) : String.valueOf((int) value));
            row.addProperty("value", value);
            rows.add(row);
        }
        JsonArray list = rank(rows, r.get("orderBy"));
        JsonObject own = null;
        for (JsonElement row : list) {
            if (str(row.getAsJsonObject(), "userId").equals(r.get("targetId"))) {
                own = row.getAsJsonObject();
            }
        }
        if (own == null) {
            own = new JsonObject();
            own.addProperty("name", str(user, "username"));
            own.addProperty("orgName", str(s.find("banks", "id", str(user, "bankId")), "name"));
            own.addProperty("orderNum", "-");
            own.addProperty("orderTarget", "0");
        }
        JsonObject o = ok();
        o.add("orderList", list);
        o.add("own", own);
        return o;
    }

    /** Registrations (REGISTERAMOUNT), trade count (TRADENUM) or trade amount of merchants in [start, end]. */
    static double rankValue(StubServer s, List<JsonObject> merchants, String orderType, String start, String end) {
        double value = 0;
        for (JsonObject m : merchants) {
            String applied = applyDate(m);
            if ("REGISTERAMOUNT".equals(orderType)) {
                value += applied.compareTo(start) >= 0 && applied.compareTo(end) <= 0 ? 1 : 0;
                continue;
            }
            for (JsonElement te : s.table("trades")) {
                JsonObject t = te.getAsJsonObject();
                String date = tradeDate(t) + "000000";
                if (str(m, "ids").equals(str(t, "merchantId")) && date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    value += "TRADENUM".equals(orderType) ? t.get("count").getAsInt() : Double.parseDouble(str(t, "amount"));
                }
            }
        }
        return value;
    }

    /** Sorts rows by their "value", numbers them (orderNum) and drops the value. */
    static JsonArray rank(List<JsonObject> rows, String orderBy) {
        boolean asc = "ASC".equals(orderBy);
        rows.sort((a, b) -> asc ? Double.compare(a.get("value").getAsDouble(), b.get("value").getAsDouble())
                : Double.compare(b.get("value").getAsDouble(), a.get("value").getAsDouble()));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.remove("value");
            row.addProperty("orderNum", String.valueOf(i + 1));
            list.add(row);
        }
        return list;
    }

    /** Organisations of one type (orderScope: COOPERATEORG, FIRST, SECOND) under the user's root. */
    private static JsonObject orgRanking(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail("98", "登录已失效，请重新登录");
        }
        String root = str(LoginRoutes.rootBank(s, s.find("banks", "id", str(user, "bankId"))), "id");
        String start = r.get("orderDateStart") == null ? "" : r.get("orderDateStart");
        String end = r.get("orderDateEnd") == null ? "99999999999999" : r.get("orderDateEnd");
        String orderType = String.valueOf(r.get("orderType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (!String.valueOf(r.get("orderScope")).equals(str(bank, "orgType")) || !under(s, str(bank, "id"), root)) {
                continue;
            }
            List<JsonObject> merchants = new ArrayList<>();
            for (JsonElement me : s.table("merchants")) {
                if (under(s, str(me.getAsJsonObject(), "bankId"), str(bank, "id"))) {
                    merchants.add(me.getAsJsonObject());
                }
            }
            double value = rankValue(s, merchants, orderType, start, end);
            JsonObject row = new JsonObject();
            row.addProperty("name", str(bank, "name"));
            row.addProperty("orgName", str(bank, "name"));
            row.addProperty("orderTarget", "TRADEAMOUNT".equals(orderType) ? money(value) : String.valueOf((int) value));
            row.addProperty("value", value);
            rows.add(row);
        }
        JsonObject o = ok();
        o.add("orderList", rank(rows, r.get("orderBy")));
        return o;
    }

    private static JsonObject noPayTotal(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail("98", "登录已失效，请重新登录");
        }
        int three = 0, six = 0;
        for (JsonObject m : merchantsOf(s, user)) {
            if (!"P".equals(str(m, "verifyStatus"))) {
                continue;
            }
            int months = noTradeMonths(s, m);
            three += months >= 3 ? 1 : 0;
            six += months >= 6 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("threeMonthNoPayTotal", String.valueOf(three));
        data.addProperty("sixMonThNoPayTotal", String.valueOf(six));
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** Merchants the salesman brought in. */
    private static JsonObject recommendNum(StubServer s, StubServer.Request r) {
        int count = 0;
        for (JsonElement e : s.table("merchants")) {
            count += String.valueOf(r.get("bankOperatorId")).equals(str(e.getAsJsonObject(), "salesmanId")) ? 1 : 0;
        }
        JsonObject o = ok();
        o.addProperty("data", String.valueOf(count));
        return o;
    }

    /** The platform's H5 page of the menu (h5Menus of its paymentServices row); a blank address where it has none. */
    private static JsonObject h5Url(StubServer s, StubServer.Request r) {
        JsonObject platform = s.find("paymentServices", "payment_clientId", r.get("payment"));
        if (platform == null) {
            return fail("05", "未找到支付平台配置");
        }
        JsonElement path = platform.has("h5Menus") ? platform.getAsJsonObject("h5Menus").get(String.valueOf(r.get("menu_num"))) : null;
        JsonObject page = new JsonObject();
        page.addProperty("h5Url", path == null ? "" : s.baseUrl() + path.getAsString());
        JsonObject o = ok();
        o.add("merchantAppH5urlConfig", page);
        return o;
    }
}
