/*
 * Part of the stand-in backend (see StubServer): the statistics screens - registrations and trades
 * by day or month (own, per organisation, per salesman), per-salesman and per-organisation tables,
 * the per-merchant trade list with its filters and totals, and one merchant's trade chart - all
 * computed from the merchants and the trades the server holds.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static com.zj.rpocket.server.MerchantRoutes.day;
import static com.zj.rpocket.server.MerchantRoutes.format;
import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.param;
import static com.zj.rpocket.server.StubServer.str;

class StatisticRoutes {

    interface Handler {
        JsonObject handle(StubServer s, StubServer.Request r, JsonObject user);
    }

    static void register(StubServer s) {
        on(s, "jf/api/merchant/userRegisterSummary", StatisticRoutes::registerChart);
        on(s, "jf/api/merchant/bankRegisterSummary", StatisticRoutes::registerChart);
        on(s, "jf/api/statistic/getORGDailyOrMonthlyStatistic", StatisticRoutes::tradeChart);
        on(s, "jf/api/statistic/getORGPersonalDailyOrMonthlyStatistic", StatisticRoutes::tradeChart);
        on(s, "jf/api/statistic/getOrgPersonalRegisterStatistic", (sv, r, u) -> table(sv, r, u, false, true));
        on(s, "jf/api/statistic/getOrgRegisterStatistic", (sv, r, u) -> table(sv, r, u, false, false));
        on(s, "jf/api/statistic/getOrgPersonalTradeStatistic", (sv, r, u) -> table(sv, r, u, true, true));
        on(s, "jf/api/statistic/getOrgTradeStatistic", (sv, r, u) -> table(sv, r, u, true, false));
        for (String path : new String[]{"getMerTradeStatisticDetail/tradeList", "getMerTradeStatisticDetail2",
                "getOrgTradeStatisticDetail/tradeList", "getOrgTradeStatisticDetail2", "getMerTradeStatisticDetail",
                "getOrgTradeStatisticDetail"}) {
            on(s, "jf/api/statistic/" + path, (sv, r, u) -> merchantTrades(sv, r, u, !path.endsWith("2"), !path.endsWith("/tradeList")));
        }
        on(s, "jf/api/statistic/getMerchantTradeChartData", StatisticRoutes::merchantChart);
        on(s, "jf/api/statistic/getMerchantCountTradeSum", StatisticRoutes::countTradeSum);
    }

    private static void on(StubServer s, String path, Handler h) {
        s.esb(path, r -> {
            JsonObject user = s.user(r);
            return user == null ? expired() : h.handle(s, r, user);
        });
    }

    // ---- periods and scopes ----

    /** Every day (yyyyMMdd) or month (yyyyMM) from start to end; the last 30 days when either is missing. */
    static List<String> periods(String start, String end, boolean monthly) {
        Calendar c = Calendar.getInstance();
        String last = blank(end) ? format(c.getTimeInMillis(), "yyyyMMdd") : day(end);
        c.add(Calendar.DAY_OF_MONTH, -29);
        String first = blank(start) ? format(c.getTimeInMillis(), "yyyyMMdd") : day(start);
        List<String> keys = new ArrayList<>();
        try {
            c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(first));
        } catch (ParseException e) {
            return keys;
        }
        String pattern = monthly ? "yyyyMM" : "yyyyMMdd";
        String lastKey = last.substring(0, pattern.length());
        for (String k = format(c.getTimeInMillis(), pattern); k.compareTo(lastKey) <= 0 && keys.size() < 1000;
             k = format(c.getTimeInMillis(), pattern)) {
            keys.add(k);
            c.add(monthly ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
        }
        return keys;
    }

    static boolean inRange(String date, String start, String end) {
        String d = day(date);
        return (blank(start) || d.compareTo(day(start)) >= 0) && (blank(end) || d.compareTo(day(end)) <= 0);
    }

    static List<JsonObject> merchantsOfSalesman(StubServer s, String salesmanId) {
        return s.rows("merchants", m -> String.valueOf(salesmanId).equals(str(m, "salesmanId")));
    }

    static List<JsonObject> merchantsUnder(StubServer s, String bankId) {
        return s.rows("merchants", m -> HomeRoutes.under(s, str(m, "bankId"), bankId));
    }

    /** salesManId: that salesman's merchants; otherwise those under bankId (or the user's organisation). */
    static List<JsonObject> scope(StubServer s, StubServer.Request r, JsonObject user) {
        if (!blank(r.get("salesManId"))) {
            return merchantsOfSalesman(s, r.get("salesManId"));
        }
        return merchantsUnder(s, blank(r.get("bankId")) ? str(user, "bankId") : r.get("bankId"));
    }

    static List<JsonObject> trades(StubServer s, List<JsonObject> merchants, String start, String end) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : HomeRoutes.tradesOf(s, merchants)) {
            if (inRange(HomeRoutes.tradeDate(t), start, end)) {
                list.add(t);
            }
        }
        return list;
    }

    /** Sums of a set of trades: amount, count, credit amount, credit count. */
    static double[] sums(List<JsonObject> trades) {
        double[] sum = new double[4];
        for (JsonObject t : trades) {
            sum[0] += Double.parseDouble(str(t, "amount"));
            sum[1] += t.get("count").getAsInt();
            sum[2] += Double.parseDouble(str(t, "credit"));
            sum[3] += t.has("creditCount") ? t.get("creditCount").getAsInt() : 0;
        }
        return sum;
    }

    static String count(double v) {
        return String.valueOf((long) v);
    }

    /** The share as a fraction ("0.3352"), as the app multiplies it by 100; "0.00" when there is no whole. */
    static String percent(double part, double whole) {
        return whole == 0 ? HomeRoutes.money(0) : String.format(Locale.US, "%.4f", part / whole);
    }

    // ---- charts: one row per day or month, newest first (the app's chart adapters reverse the list) ----

    private static JsonObject registerChart(StubServer s, StubServer.Request r, JsonObject user) {
        if (r.path.endsWith("userRegisterSummary") && blank(r.get("salesManId"))) {
            r.params.put("salesManId", str(user, "id"));
        }
        List<JsonObject> merchants = scope(s, r, user);
        String start = r.get("registerDateStart"), end = r.get("registerDateEnd");
        boolean monthly = "MONTHLY".equals(r.get("operateType"));
        List<JsonObject> rows = new ArrayList<>();
        int sum = 0, expanded = 0;
        for (String key : periods(start, end, monthly)) {
            int num = 0, approved = 0;
            for (JsonObject m : merchants) {
                if (HomeRoutes.applyDate(m).startsWith(key) && inRange(HomeRoutes.applyDate(m), start, end)) {
                    num++;
                    approved += "P".equals(str(m, "verifyStatus")) ? 1 : 0;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("registeredDate", key);
            row.addProperty("registeredNum", String.valueOf(num));
            row.addProperty("expandRegisteredNum", String.valueOf(approved));
            rows.add(0, row);
            sum += num;
            expanded += approved;
        }
        JsonObject o = ok("registeredList", all(rows));
        o.addProperty("registeredSumNum", String.valueOf(sum));
        o.addProperty("expandRegisteredSumNum", String.valueOf(expanded));
        return o;
    }

    static JsonArray all(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    private static JsonObject tradeChart(StubServer s, StubServer.Request r, JsonObject user) {
        String start = r.get("tradeDateStart"), end = r.get("tradeDateEnd");
        boolean monthly = "MONTHLY".equals(r.get("type"));
        List<JsonObject> trades = trades(s, scope(s, r, user), start, end);
        List<JsonObject> rows = new ArrayList<>();
        for (String key : periods(start, end, monthly)) {
            List<JsonObject> inPeriod = new ArrayList<>();
            for (JsonObject t : trades) {
                if (HomeRoutes.tradeDate(t).startsWith(key)) {
                    inPeriod.add(t);
                }
            }
            rows.add(0, tradeRow(key, sums(inPeriod)));
        }
        return tradeTotals(ok("tradeList", all(rows)), sums(trades));
    }

    static JsonObject tradeRow(String date, double[] sum) {
        JsonObject row = new JsonObject();
        row.addProperty("tradeDate", date);
        row.addProperty("tradeAmount", HomeRoutes.money(sum[0]));
        row.addProperty("tradeNum", count(sum[1]));
        row.addProperty("creditTradeAmount", HomeRoutes.money(sum[2]));
        row.addProperty("creditTradeNum", count(sum[3]));
        return row;
    }

    static JsonObject tradeTotals(JsonObject o, double[] sum) {
        o.addProperty("tradeSumAmount", HomeRoutes.money(sum[0]));
        o.addProperty("tradeSumNum", count(sum[1]));
        return o;
    }

    // ---- per-salesman and per-organisation tables ----

    /**
     * One row per salesman (customer managers under bankId) or per organisation (those directly under
     * bankId, or bankId itself when it has none): registrations or trades in the period, ranked by
     * orderBy (and orderType for trades), filtered by salesManName / orgName, paged.
     */
    private static JsonObject table(StubServer s, StubServer.Request r, JsonObject user, boolean trade, boolean salesmen) {
        String bankId = blank(r.get("bankId")) ? str(user, "bankId") : r.get("bankId");
        String start = param(r, trade ? "tradeDateStart" : "registerDateStart");
        String end = param(r, trade ? "tradeDateEnd" : "registerDateEnd");
        String filter = param(r, salesmen ? "salesManName" : "orgName");
        Map<JsonObject, List<JsonObject>> groups = new LinkedHashMap<>();
        if (salesmen) {
            for (JsonObject u : s.rows("users", u -> "1".equals(str(u, "role")) && HomeRoutes.under(s, str(u, "bankId"), bankId))) {
                groups.put(u, merchantsOfSalesman(s, str(u, "id")));
            }
        } else {
            List<JsonObject> orgs = s.rows("banks", b -> bankId.equals(str(b, "parentId")));
            if (orgs.isEmpty()) {
                orgs = s.rows("banks", b -> bankId.equals(str(b, "id")));
            }
            for (JsonObject b : orgs) {
                groups.put(b, merchantsUnder(s, str(b, "id")));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        double[] total = new double[4];
        int registered = 0;
        for (Map.Entry<JsonObject, List<JsonObject>> g : groups.entrySet()) {
            JsonObject who = g.getKey();
            String name = salesmen ? str(who, "username") : str(who, "name");
            if (filter != null && !name.contains(filter)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(who, "id"));
            row.addProperty("name", name);
            row.addProperty(salesmen ? "salesManName" : "orgName", name);
            if (salesmen) {
                row.addProperty("orgName", str(s.find("banks", "id", str(who, "bankId")), "name"));
            }
            if (trade) {
                double[] sum = sums(trades(s, g.getValue(), start, end));
                row.addProperty("tradeAmount", HomeRoutes.money(sum[0]));
                row.addProperty("tradeNum", count(sum[1]));
                row.addProperty("value", "TRADENUM".equals(r.get("orderType")) ? sum[1] : sum[0]);
                for (int i = 0; i < 4; i++) {
                    total[i] += sum[i];
                }
            } else {
                int num = (int) g.getValue().stream().filter(m -> inRange(HomeRoutes.applyDate(m), start, end)).count();
                row.addProperty("registeredNum", String.valueOf(num));
                row.addProperty("orderTarget", String.valueOf(num));
                row.addProperty("value", num);
                registered += num;
            }
            rows.add(row);
        }
        List<JsonObject> ranked = new ArrayList<>();
        HomeRoutes.rank(rows, r.get("orderBy")).forEach(e -> ranked.add(e.getAsJsonObject()));
        String listKey = trade ? "tradeList" : "registeredList";
        JsonObject o = ok(listKey, StubServer.page(ranked, r));
        if (trade) {
            return tradeTotals(o, total);
        }
        o.addProperty("registeredSumNum", String.valueOf(registered));
        return o;
    }

    // ---- per-merchant trades ----

    static final Map<String, Function<JsonObject, Double>> ORDER = new LinkedHashMap<>();

    static {
        ORDER.put("TRADEAMOUNT", row -> row.get("tradeAmount").getAsDouble());
        ORDER.put("TRADENUM", row -> row.get("tradeNum").getAsDouble());
        ORDER.put("CREDITTRADEAMOUNT", row -> row.get("creditTradeAmount").getAsDouble());
        ORDER.put("CREDITTRADENUM", row -> row.get("creditTradeNum").getAsDouble());
        ORDER.put("CREDITTRADEAMOUNTRATE", row -> row.get("creditTradeAmountRate").getAsDouble());
        ORDER.put("CREDITTRADENUMRATE", row -> row.get("creditTradeNumRate").getAsDouble());
    }

    /** The approved merchants of the scope that pass the request's filters, as rows sorted by orderType/orderBy. */
    static List<JsonObject> merchantRows(StubServer s, StubServer.Request r, JsonObject user, String start, String end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : scope(s, r, user)) {
            if (!"P".equals(str(m, "verifyStatus"))
                    || !blank(r.get("merchantName")) && !str(m, "name").contains(r.get("merchantName"))
                    || !blank(r.get("categoryId")) && !r.get("categoryId").equals(str(m, "merchant_industry"))) {
                continue;
            }
            List<JsonObject> one = new ArrayList<>();
            one.add(m);
            double[] sum = sums(trades(s, one, start, end));
            JsonObject row = new JsonObject();
            row.addProperty("id", str(m, "ids"));
            row.addProperty("merchantName", str(m, "name"));
            row.addProperty("attr", str(m, "merchantType"));
            row.addProperty("tradeAmount", HomeRoutes.money(sum[0]));
            row.addProperty("tradeNum", count(sum[1]));
            row.addProperty("creditTradeAmount", HomeRoutes.money(sum[2]));
            row.addProperty("creditTradeNum", count(sum[3]));
            row.addProperty("creditTradeAmountRate", percent(sum[2], sum[0]));
            row.addProperty("creditTradeNumRate", percent(sum[3], sum[1]));
            row.addProperty("merchantScore", blank(str(m, "merchantScore")) ? "" : str(m, "merchantScore"));
            if (within(r, "TradeAmount", sum[0]) && within(r, "TradeNum", sum[1])
                    && within(r, "TradeAmountRate", row.get("creditTradeAmountRate").getAsDouble())
                    && within(r, "TradeNumRate", row.get("creditTradeNumRate").getAsDouble())) {
                rows.add(row);
            }
        }
        Function<JsonObject, Double> key = ORDER.getOrDefault(String.valueOf(r.get("orderType")), ORDER.get("TRADEAMOUNT"));
        boolean asc = "ASC".equals(r.get("orderBy"));
        rows.sort((a, b) -> asc ? Double.compare(key.apply(a), key.apply(b)) : Double.compare(key.apply(b), key.apply(a)));
        return rows;
    }

    /** min<name> <= value <= max<name>, each bound only when sent. */
    private static boolean within(StubServer.Request r, String name, double value) {
        String min = r.get("min" + name), max = r.get("max" + name);
        return (blank(min) || value >= Double.parseDouble(min)) && (blank(max) || value <= Double.parseDouble(max));
    }

    /** The list (paged) and/or the totals: merchants, trades, merchants without trades, amount. */
    private static JsonObject merchantTrades(StubServer s, StubServer.Request r, JsonObject user, boolean list, boolean totals) {
        if (r.path.contains("/getMer") && blank(r.get("salesManId"))) {
            r.params.put("salesManId", str(user, "id"));
        }
        String start = r.get("tradeDateStart"), end = r.get("tradeDateEnd");
        List<JsonObject> rows = merchantRows(s, r, user, start, end);
        JsonObject o = ok();
        if (list) {
            o.add("tradeList", StubServer.page(rows, r));
        }
        if (totals) {
            totalsOf(o, rows);
        }
        return o;
    }

    static JsonObject totalsOf(JsonObject o, List<JsonObject> rows) {
        double amount = 0;
        long num = 0, idle = 0;
        for (JsonObject row : rows) {
            amount += row.get("tradeAmount").getAsDouble();
            num += row.get("tradeNum").getAsLong();
            idle += row.get("tradeNum").getAsLong() == 0 ? 1 : 0;
        }
        o.addProperty("merchnatSumNum", String.valueOf(rows.size()));
        o.addProperty("tradeSumNum", String.valueOf(num));
        o.addProperty("noTradeMerchantNum", String.valueOf(idle));
        o.addProperty("tradeSumAmount", HomeRoutes.money(amount));
        return o;
    }

    /** One merchant: its card and one row per day of the period, newest first. */
    private static JsonObject merchantChart(StubServer s, StubServer.Request r, JsonObject user) {
        JsonObject m = MerchantRoutes.merchant(s, r.get("merchantId"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(m);
        List<JsonObject> trades = trades(s, one, r.get("tradeDateStart"), r.get("tradeDateEnd"));
        List<JsonObject> rows = new ArrayList<>();
        for (String key : periods(r.get("tradeDateStart"), r.get("tradeDateEnd"), false)) {
            List<JsonObject> inDay = new ArrayList<>();
            for (JsonObject t : trades) {
                if (HomeRoutes.tradeDate(t).equals(key)) {
                    inDay.add(t);
                }
            }
            rows.add(0, tradeRow(key, sums(inDay)));
        }
        JsonObject info = new JsonObject();
        info.addProperty("merchantName", str(m, "name"));
        info.addProperty("contactName", blank(str(m, "contacts")) ? "" : str(m, "contacts"));
        info.addProperty("mobile", blank(str(m, "phone")) ? "" : str(m, "phone"));
        info.addProperty("address", str(m, "province") + str(m, "city") + str(m, "area") + str(m, "addr"));
        info.addProperty("secondTradeCategoryName", MerchantRoutes.categoryName(s, str(m, "merchant_industry")));
        info.addProperty("salesManName", MerchantRoutes.salesmanName(s, m));
        info.addProperty("merchantScore", blank(str(m, "merchantScore")) ? "" : str(m, "merchantScore"));
        JsonObject o = tradeTotals(ok("tradeList", all(rows)), sums(trades));
        o.add("merchantInfo", info);
        return o;
    }

    /** The statistics dialog's totals over startTime..endTime, for one merchant or the scope. */
    private static JsonObject countTradeSum(StubServer s, StubServer.Request r, JsonObject user) {
        List<JsonObject> rows = merchantRows(s, r, user, r.get("startTime"), r.get("endTime"));
        if (!blank(r.get("merchantId"))) {
            rows.removeIf(row -> !r.get("merchantId").equals(str(row, "id")));
        }
        JsonObject data = totalsOf(new JsonObject(), rows);
        data.remove("noTradeMerchantNum");
        return ok("data", data);
    }
}
