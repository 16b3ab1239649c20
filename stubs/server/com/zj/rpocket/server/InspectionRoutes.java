/*
 * Part of the stand-in backend (see StubServer): merchant inspection (巡检) and precision-marketing
 * records - the merchants to inspect with their filters, a merchant's records, the form templates
 * (inspectionTemplates in data.json) with or without a record's answers, and saving, updating,
 * deleting and looking up records.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zj.rpocket.server.MerchantRoutes.format;
import static com.zj.rpocket.server.MerchantRoutes.when;
import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.str;

class InspectionRoutes {

    static void register(StubServer s) {
        s.esb("jf/api/merchantChecklight/merchantList", r -> merchants(s, r));
        s.esb("jf/api/merchantChecklight/merchantCheckList", r -> records(s, r));
        s.esb("jf/api/merchantInvestgation/view", r -> view(s, r, false));
        s.esb("jf/api/merchantInvestgation/view2", r -> view(s, r, true));
        s.esb("jf/api/merchantInvestgation/insert", r -> save(s, r, null));
        s.esb("jf/api/merchantInvestgation/update", r -> save(s, r, s.find("inspections", "id", r.get("recordId"))));
        s.esb("jf/api/merchantInvestgation/delete", r -> delete(s, r));
        s.esb("jf/api/merchantInvestgation/check", r -> check(s, r));
    }

    /** The merchant's inspection (MERCHANTCHECK) records, newest first. */
    static List<JsonObject> inspectionsOf(StubServer s, String merchantId) {
        List<JsonObject> list = s.rows("inspections", i -> "MERCHANTCHECK".equals(str(i, "type"))
                && (merchantId == null || merchantId.equals(str(i, "merchantId"))));
        list.sort(Comparator.comparingLong(i -> -when(i)));
        return list;
    }

    /** True when the legal person's ID validity has run out. */
    static boolean legalExpired(JsonObject m) {
        return !blank(str(m, "deadline")) && !MerchantRoutes.valid(str(m, "deadline"));
    }

    /**
     * The merchant list filters shared with merchantChecklight/list: name (contains), noTradeMonth (at
     * least so many months without trade), legalNoExpire (legal person's ID expired), noCheckMonth (not
     * inspected for so many months), merchantStatus (F frozen, C cancelled).
     */
    static boolean filter(StubServer s, StubServer.Request r, JsonObject m, String name) {
        List<JsonObject> records = inspectionsOf(s, str(m, "ids"));
        long days = records.isEmpty() ? Long.MAX_VALUE : (System.currentTimeMillis() - when(records.get(0))) / MerchantRoutes.DAY;
        return (blank(name) || str(m, "name").contains(name))
                && (blank(r.get("noTradeMonth")) || HomeRoutes.noTradeMonths(s, m) >= Integer.parseInt(r.get("noTradeMonth")))
                && (blank(r.get("legalNoExpire")) || legalExpired(m))
                && (blank(r.get("noCheckMonth")) || days >= 30L * Integer.parseInt(r.get("noCheckMonth")))
                && (blank(r.get("merchantStatus")) || r.get("merchantStatus").equals(str(m, "merchantStatus")));
    }

    /**
     * Approved merchants of the salesman (salesManId, or the user) that pass filter() and isSameName
     * "1" (payee account not in the merchant's name); ordered by the last inspection (orderType
     * INVESTIGATIONTIME) or else the number of inspections, orderBy ASC/DESC.
     */
    private static JsonObject merchants(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject salesman = blank(r.get("salesManId")) ? user : s.find("users", "id", r.get("salesManId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : HomeRoutes.merchantsOf(s, salesman == null ? user : salesman)) {
            List<JsonObject> records = inspectionsOf(s, str(m, "ids"));
            long lastCheck = records.isEmpty() ? 0 : when(records.get(0));
            if (!"P".equals(str(m, "verifyStatus")) || !filter(s, r, m, r.get("merchantName"))
                    || "1".equals(r.get("isSameName")) && !"2".equals(str(m, "isSameName"))) {
                continue;
            }
            JsonObject row = HomeRoutes.merchantRow(s, m);
            row.addProperty("recentlyInvestigationTime", records.isEmpty() ? "" : format(lastCheck, "yyyyMMddHHmmss"));
            row.addProperty("investigationNum", String.valueOf(records.size()));
            row.addProperty("address", str(m, "addr"));
            row.addProperty("verifyStatus", HomeRoutes.accountStatus(m));
            row.addProperty("value", "INVESTIGATIONTIME".equals(r.get("orderType")) ? lastCheck : records.size());
            rows.add(row);
        }
        boolean asc = "ASC".equals(r.get("orderBy"));
        rows.sort((a, b) -> asc ? Double.compare(a.get("value").getAsDouble(), b.get("value").getAsDouble())
                : Double.compare(b.get("value").getAsDouble(), a.get("value").getAsDouble()));
        rows.forEach(row -> row.remove("value"));
        JsonObject o = ok("merchantList", StubServer.page(rows, r));
        o.addProperty("totalRow", String.valueOf(rows.size()));
        return o;
    }

    /** A merchant's inspection records (or those of all the user's merchants), newest first, paged. */
    private static JsonObject records(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        List<String> mine = new ArrayList<>();
        HomeRoutes.merchantsOf(s, user).forEach(m -> mine.add(str(m, "ids")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : inspectionsOf(s, blank(r.get("merchantId")) ? null : r.get("merchantId"))) {
            JsonObject m = MerchantRoutes.merchant(s, str(i, "merchantId"));
            if (m == null || blank(r.get("merchantId")) && !mine.contains(str(m, "ids"))) {
                continue;
            }
            JsonObject row = HomeRoutes.merchantRow(s, m);
            row.addProperty("id", str(i, "id"));
            row.addProperty("investigationTime", format(when(i), "yyyyMMddHHmmss"));
            row.addProperty("operatorName", String.valueOf(str(s.find("users", "id", str(i, "operatorId")), "username")));
            rows.add(row);
        }
        JsonObject o = ok("recordList", StubServer.page(rows, r));
        o.addProperty("totalRow", String.valueOf(rows.size()));
        return o;
    }

    static JsonObject template(StubServer s, String type, String moduleType) {
        String module = blank(moduleType) ? "NORMAL" : moduleType;
        for (JsonObject t : s.rows("inspectionTemplates", t -> String.valueOf(type).equals(str(t, "type")))) {
            if (module.equals(str(t, "moduleType"))) {
                return t;
            }
        }
        return null;
    }

    /**
     * A record with its answers (VIEWRECORD with recordId), else the blank form for the type and
     * moduleType. view2 is the new inspection screen's form, with the fuller merchant card.
     */
    private static JsonObject view(StubServer s, StubServer.Request r, boolean full) {
        if (s.user(r) == null) {
            return expired();
        }
        String type = blank(r.get("type")) ? "MERCHANTCHECK" : r.get("type");
        JsonObject record = blank(r.get("recordId")) ? null : s.find("inspections", "id", r.get("recordId"));
        JsonObject t = record != null ? s.find("inspectionTemplates", "id", str(record, "pageId"))
                : template(s, type, r.get("moduleType"));
        if (t == null) {
            return fail("40", "未配置该巡检模板");
        }
        JsonObject m = MerchantRoutes.merchant(s, record != null ? str(record, "merchantId") : r.get("merchantId"));
        JsonObject o = ok();
        o.addProperty("id", str(t, "id"));
        o.addProperty("name", str(t, "name"));
        o.addProperty("description", str(t, "description"));
        o.addProperty("createTime", record == null ? "" : format(when(record), "yyyyMMddHHmmss"));
        o.add("merchantInfo", merchantCard(s, m, full));
        JsonArray questions = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("questionList")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonObject answer = new JsonObject();
            answer.addProperty("value", "TRAIN".equals(str(q, "type")) ? "N" : "");
            answer.addProperty("content", "");
            for (JsonElement a : record == null ? new JsonArray() : record.getAsJsonArray("answers")) {
                if (str(q, "id").equals(str(a.getAsJsonObject(), "questionId"))) {
                    answer.addProperty("value", String.valueOf(str(a.getAsJsonObject(), "answer")));
                    answer.addProperty("content", blank(str(a.getAsJsonObject(), "answerRemark")) ? "" : str(a.getAsJsonObject(), "answerRemark"));
                    // a chosen option (saved by its id or value) reads as its text: the detail screen shows content first
                    for (JsonElement option : q.getAsJsonArray("optionList")) {
                        JsonObject opt = option.getAsJsonObject();
                        if ((str(answer, "value").equals(str(opt, "value")) || str(answer, "value").equals(str(opt, "id")))
                                && blank(str(answer, "content"))) {
                            answer.addProperty("content", str(opt, "content"));
                        }
                    }
                }
            }
            q.add("answer", answer);
            questions.add(q);
        }
        o.add("questionList", questions);
        return o;
    }

    static JsonObject merchantCard(StubServer s, JsonObject m, boolean full) {
        JsonObject info = new JsonObject();
        if (m == null) {
            return info;
        }
        info.addProperty("id", str(m, "ids"));
        info.addProperty("contactName", blank(str(m, "contacts")) ? "" : str(m, "contacts"));
        info.addProperty("contactMobile", blank(str(m, "phone")) ? "" : str(m, "phone"));
        info.addProperty("address", str(m, "province") + str(m, "city") + str(m, "area") + str(m, "addr"));
        info.addProperty("categoryName", MerchantRoutes.categoryName(s, str(m, "merchant_industry")));
        if (full) {
            info.addProperty("merchantName", str(m, "name"));
            for (String[] k : new String[][]{{"provinceCode", "province"}, {"cityCode", "city"}, {"areaCode", "area"}}) {
                JsonObject area = s.find("areas", "areaName", str(m, k[1]));
                info.addProperty(k[0], area == null ? "" : str(area, "areaCode"));
            }
            info.addProperty("businessLicense", blank(str(m, "merchant_license")) ? "" : str(m, "merchant_license"));
            info.addProperty("shopPhoto", blank(str(m, "shopimage")) ? "" : str(m, "shopimage"));
            info.addProperty("aptitudeImage", blank(str(m, "aptitude_image")) ? "" : str(m, "aptitude_image"));
        }
        return info;
    }

    /**
     * insert (record null) or update: questionList is a JSON array of {questionId, answer, answerRemark}.
     * An update without a known recordId saves a new record (the first marketing answers).
     */
    private static JsonObject save(StubServer s, StubServer.Request r, JsonObject record) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        if (record == null && MerchantRoutes.merchant(s, r.get("merchantId")) == null) {
            return fail("12", "商户不存在");
        }
        if (s.find("inspectionTemplates", "id", r.get("pageId")) == null) {
            return fail("40", "未配置该巡检模板");
        }
        JsonElement answers = new JsonParser().parse(blank(r.get("questionList")) ? "[]" : r.get("questionList"));
        if (!answers.isJsonArray()) {
            return fail("41", "巡检内容格式不正确");
        }
        if (record == null) {
            record = s.insert("inspections", new JsonObject());
            record.addProperty("id", s.nextId("inspections", "id", "R"));
            record.addProperty("merchantId", r.get("merchantId"));
            record.addProperty("time", System.currentTimeMillis());
        }
        record.addProperty("pageId", r.get("pageId"));
        record.addProperty("type", blank(r.get("type")) ? "MERCHANTCHECK" : r.get("type"));
        record.addProperty("operatorId", blank(r.get("operatorId")) ? str(user, "id") : r.get("operatorId"));
        for (String k : new String[]{"provinceName", "cityName", "areaName", "address", "merchantStatus", "storeAddress"}) {
            if (r.params.containsKey(k)) {
                record.addProperty(k, r.get(k));
            }
        }
        record.add("answers", answers);
        JsonObject o = ok("保存成功");
        o.addProperty("recordId", str(record, "id"));
        return o;
    }

    private static JsonObject delete(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject record = s.find("inspections", "id", r.get("recordId"));
        if (record == null) {
            return fail("42", "记录不存在");
        }
        s.table("inspections").remove(record);
        return ok("删除成功");
    }

    /** The merchant's record of the type (MARKETING), when there is one. */
    private static JsonObject check(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject o = ok();
        s.rows("inspections", i -> String.valueOf(r.get("type")).equals(str(i, "type"))
                && String.valueOf(r.get("merchantId")).equals(str(i, "merchantId")))
                .stream().findFirst().ifPresent(i -> o.addProperty("recordId", str(i, "id")));
        return o;
    }
}
