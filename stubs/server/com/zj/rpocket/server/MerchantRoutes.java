/*
 * Part of the stand-in backend (see StubServer): merchant registration and edits (register/v2,
 * modify/v2, addInfoForNotSameName, the legacy updateInfo), the pre-checks the forms run (bank
 * account, category rate, same name, ID/licence repeats, blacklist, SMS code, entry configuration),
 * the merchant detail, the review, the certificate updates and the added-merchant counts.
 * Merchants are kept under the detail (getMeInfo) key names; the request names are translated.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.param;
import static com.zj.rpocket.server.StubServer.str;

class MerchantRoutes {

    static final long DAY = 24L * 3600 * 1000;

    static void register(StubServer s) {
        s.esb("bank/app/merchant/register/v2", r -> register(s, r));
        s.esb("bank/app/merchant/modify/v2", r -> modify(s, r));
        s.esb("bank/app/merchant/addInfoForNotSameName", r -> modify(s, r));
        s.esb("jf/api/merchantChecklight/updateInfo", r -> updateInfo(s, r));
        s.esb("jf/api/bankcard/merchantMsgValidate", r -> validateAccount(r));
        s.esb("jf/api/categoryRate", r -> categoryRate(s, r));
        s.esb("jf/api/merchant/applyByMerchantName", r -> sameName(s, r));
        s.esb("jf/api/merchant/checkRepeat", r -> checkRepeat(s, r));
        s.esb("bank/app/merchant/joinDefence", r -> blacklist(s, r));
        s.esb("jf/api/verifycode/getCode", r -> smsCode(s, r));
        s.esb("jf/api/verifycode/check", r -> checkSmsCode(s, r));
        s.esb("bank/merchant/getFeedConfig", r -> feedConfig(s, r));
        s.esb("bank/merchant/getFirstLevelBankByRootBankId", r -> firstLevelBanks(s, r));
        s.esb("jf/api/merchantChecklight/getMeInfo", r -> detail(s, r));
        s.esb("jf/api/merchantChecklight/review", r -> review(s, r));
        s.esb("jf/api/merchantChecklight/resetMerPassword", r -> resetPassword(s, r));
        s.esb("jf/api/merchant/merinfo/updateBusinessLicense", r -> updateLicense(s, r));
        s.esb("jf/api/merchant/merinfo/updateIdCardLicense", r -> updateIdCard(s, r));
        s.esb("jf/api/usercentrelight/getSummaryData", r -> summaryData(s, r));
        s.esb("jf/api/usercentrelight/list", r -> addedList(s, r));
    }

    // ---- times: seeded rows carry daysAgo (from the server's start), rows made at run time carry time (epoch ms) ----

    static long when(JsonObject row) {
        if (row.has("time")) {
            return row.get("time").getAsLong();
        }
        return StubServer.started - (row.has("daysAgo") ? row.get("daysAgo").getAsLong() * DAY : 0);
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(millis);
    }

    /** yyyyMMdd (dashes, dots and any time part dropped; epoch milliseconds converted), or "". */
    static String day(String value) {
        String v = value == null ? "" : value.replaceAll("[^0-9]", "");
        if (v.length() == 13) {
            return format(Long.parseLong(v), "yyyyMMdd");
        }
        return v.length() >= 8 ? v.substring(0, 8) : "";
    }

    static String epochMillis(String yyyyMMdd) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(yyyyMMdd).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** True when a validity end date (yyyyMMdd) is today or later. */
    static boolean valid(String end) {
        return day(end).compareTo(format(System.currentTimeMillis(), "yyyyMMdd")) >= 0;
    }

    // ---- merchants ----

    static JsonObject merchant(StubServer s, String id) {
        return s.find("merchants", "ids", id);
    }

    static String salesmanName(StubServer s, JsonObject m) {
        String name = str(s.find("users", "id", str(m, "salesmanId")), "username");
        return name != null ? name : str(m, "salesman");
    }

    /** The display name of a category code (proclass children[].value). */
    static String categoryName(StubServer s, String code) {
        JsonObject c = category(s, code);
        return c == null ? "" : str(c, "text");
    }

    static JsonObject category(StubServer s, String code) {
        for (JsonElement group : s.table("categories")) {
            for (JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                if (String.valueOf(code).equals(str(child.getAsJsonObject(), "value"))) {
                    return child.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The merchant's staff who may be bound to its QR codes; the contact by default. */
    static JsonArray operators(JsonObject m) {
        if (m.has("operators")) {
            return m.getAsJsonArray("operators");
        }
        JsonObject op = new JsonObject();
        op.addProperty("id", str(m, "ids") + "-1");
        op.addProperty("userName", blank(str(m, "contacts")) ? str(m, "name") : str(m, "contacts"));
        op.addProperty("isDefault", "Y");
        JsonArray list = new JsonArray();
        list.add(op);
        m.add("operators", list);
        return list;
    }

    static final String[][] REQUEST_KEYS = {
            {"merchantName", "name"}, {"merchantShortName", "nike_name"}, {"address", "addr"},
            {"provinceName", "province"}, {"cityName", "city"}, {"areaName", "area"},
            {"secondCategoryNo", "merchant_industry"}, {"merchantType", "merchantType"},
            {"legalPerson", "legalPerson"}, {"legalPersonMobile", "legalPersonMobile"}, {"idCardNo", "identity_card"},
            {"bankName", "bank_type"}, {"accountName", "bank_acc"}, {"bankCardNo", "bank_num"},
            {"salesManName", "salesman"}, {"customerManagerPhone", "customer_manager_phone"},
            {"idCardFront", "id_card_image"}, {"idCardBack", "id_card_opposite_image"}, {"bankCard", "bank_image"},
            {"aptitudeImage", "aptitude_image"}, {"businessLicense", "merchant_license"}, {"shopPhoto", "shopimage"},
            {"certificateImage", "bank_certificate_image"}, {"digitalSignUrl", "digital_sign_url"},
            {"accountType", "account_type"}, {"businessLicenseNo", "business_license_num"},
            {"businessLicenseType", "business_license_type"}, {"bankBranchName", "bank_branch"},
            {"bankBranchCode", "bankBranchCode"}, {"registAmount", "regist_amount"}, {"supplyImage", "additional"},
            {"isDeposit", "is_deposit"}, {"merinfo.settle_way_ids", "settle_way_ids"},
            {"registerDate", "registerDate"}, {"deadline", "deadline"}, {"registDate", "registDate"},
            {"expireDate", "expireDate"}, {"payeeCertRegisterDate", "payeeCertRegisterDate"},
            {"payeeCertExpireDate", "payeeCertExpireDate"}, {"payeeIDCardStartDate", "payeeCertRegisterDate"},
            {"payeeIDCardEndDate", "payeeCertExpireDate"}, {"payeeIDCardFrontImage", "idCardCopy"},
            {"payeeIDCardBackImage", "idCardNational"}, {"payeePhoneNumber", "payeeMobile"},
            {"payeePromiseImage", "payeePromiseBook"}, {"isSameName", "isSameName"},
            {"shopPhoto", "shopPhoto"}, {"wxNo", "wx_no"},
    };

    static final String[] SAME_KEYS = {"companyAddress", "customerPhone", "contactPersonType", "contactName",
            "contactMobile", "wxNo", "email", "merchantRemark", "payProductNo", "storeHeaderCopy", "storeIndoorCopy",
            "legalCertType", "payeeCertType", "payeeCertNo", "payeeMobile", "payeePromiseBook", "idCardCopy",
            "idCardNational", "channelType"};

    static final String[] DATE_KEYS = {"registerDate", "deadline", "registDate", "expireDate",
            "payeeCertRegisterDate", "payeeCertExpireDate"};

    /** Copies what a register/modify request carries into the stored merchant. */
    static void apply(JsonObject m, StubServer.Request r) {
        for (String[] k : REQUEST_KEYS) {
            if (r.params.containsKey(k[0])) {
                m.addProperty(k[1], String.valueOf(r.get(k[0])));
            }
        }
        for (String k : SAME_KEYS) {
            if (r.params.containsKey(k)) {
                m.addProperty(k, String.valueOf(r.get(k)));
            }
        }
        for (String k : DATE_KEYS) {
            if (m.has(k)) {
                m.addProperty(k, day(str(m, k)));
            }
        }
        if (r.params.containsKey("isDifferentName")) {
            m.addProperty("isSameName", "1".equals(r.get("isDifferentName")) ? "2" : "1");
        }
        String contact = param(r, "legalPerson", "contactName");
        if (contact != null) {
            m.addProperty("contacts", contact);
            if (blank(str(m, "legalPerson"))) {
                m.addProperty("legalPerson", contact);
            }
        }
        String phone = param(r, "legalPersonMobile", "contactMobile", "customerPhone");
        if (phone != null) {
            m.addProperty("phone", phone);
        }
    }

    /** The salesman a submit belongs to: the user with customerManagerPhone on the chosen platform. */
    static JsonObject salesmanOf(StubServer s, StubServer.Request r) {
        JsonObject first = null;
        for (JsonObject u : s.rows("users", u -> String.valueOf(r.get("customerManagerPhone")).equals(str(u, "phone")))) {
            if (String.valueOf(r.get("payment")).equals(str(LoginRoutes.serviceOf(s, u), "payment_clientId"))) {
                return u;
            }
            first = first == null ? u : first;
        }
        return first != null ? first : s.find("users", "username", r.get("salesManName"));
    }

    private static JsonObject register(StubServer s, StubServer.Request r) {
        if (blank(r.get("merchantName"))) {
            return fail("10", "商户名称不能为空");
        }
        JsonObject salesman = salesmanOf(s, r);
        if (salesman == null) {
            return fail("11", "未找到客户经理：" + r.get("customerManagerPhone"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("ids", s.nextId("merchants", "ids", "M"));
        m.addProperty("salesmanId", str(salesman, "id"));
        m.addProperty("bankId", str(salesman, "bankId"));
        m.addProperty("appliedTime", System.currentTimeMillis());
        m.add("approveList", new JsonArray());
        apply(m, r);
        m.addProperty("verifyStatus", nextLevel(s, m, null));
        s.insert("merchants", m);
        JsonObject o = ok("提交成功，等待审核");
        o.addProperty("id", str(m, "ids"));
        return o;
    }

    /** modify/v2 and addInfoForNotSameName: a refused merchant goes back to the start of the review. */
    private static JsonObject modify(StubServer s, StubServer.Request r) {
        JsonObject m = merchant(s, r.get("id"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        apply(m, r);
        if ("R".equals(str(m, "verifyStatus"))) {
            m.addProperty("verifyStatus", nextLevel(s, m, null));
            m.addProperty("appliedTime", System.currentTimeMillis());
        }
        JsonObject o = ok();
        o.addProperty("id", str(m, "ids"));
        return o;
    }

    /** The legacy edit sends merinfo.<detail key>; the licence dates come as yyyyMMdd000000. */
    private static JsonObject updateInfo(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject m = merchant(s, r.get("merinfo.ids"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        for (String key : r.params.keySet()) {
            if (key.startsWith("merinfo.")) {
                m.addProperty(key.substring(8), String.valueOf(r.get(key)));
            }
        }
        if (m.has("attribute")) {
            m.addProperty("merchantType", str(m, "attribute"));
            m.remove("attribute");
        }
        m.addProperty("registDate", day(str(m, "regist_date")));
        m.addProperty("expireDate", day(str(m, "expire_date")));
        for (String k : new String[]{"additional", "registerDate", "deadline"}) {
            if (r.params.containsKey(k)) {
                m.addProperty(k, "additional".equals(k) ? r.get(k) : day(r.get(k)));
            }
        }
        if ("R".equals(str(m, "verifyStatus"))) {
            m.addProperty("verifyStatus", nextLevel(s, m, null));
        }
        return ok();
    }

    /** Account checks: an account number of 8-30 digits and an account name. */
    private static JsonObject validateAccount(StubServer.Request r) {
        String number = String.valueOf(r.get("bank_num")).replace(" ", "");
        if (!number.matches("\\d{8,30}")) {
            return fail("13", "银行账号格式不正确");
        }
        if (blank(r.get("bank_acc"))) {
            return fail("13", "账户名不能为空");
        }
        return ok();
    }

    private static JsonObject categoryRate(StubServer s, StubServer.Request r) {
        JsonObject c = category(s, r.get("categorySecondId"));
        if (c == null) {
            return fail("14", "该行业类目暂无费率，请重新选择");
        }
        return ok("data", new JsonPrimitive(str(c, "rate")));
    }

    static String statusText(String status) {
        switch (String.valueOf(status)) {
            case "F":
            case "A":
                return "初审中";
            case "S":
                return "复审中";
            case "L":
                return "终审中";
            case "P":
                return "审核通过";
            case "R":
                return "审核拒绝";
            default:
                return "";
        }
    }

    private static JsonObject sameName(StubServer s, StubServer.Request r) {
        List<JsonObject> same = s.rows("merchants", m -> String.valueOf(r.get("merchantName")).equals(str(m, "name"))
                && !str(m, "ids").equals(r.get("merchantId")));
        JsonObject o = ok();
        o.addProperty("registerCode", same.isEmpty() ? "1" : "0");
        if (!same.isEmpty()) {
            JsonObject info = new JsonObject();
            info.addProperty("verifyStatus", statusText(str(same.get(0), "verifyStatus")));
            o.add("merchantInfo", info);
        }
        return o;
    }

    private static JsonObject checkRepeat(StubServer s, StubServer.Request r) {
        JsonArray idNames = new JsonArray();
        JsonArray licenceNames = new JsonArray();
        for (JsonObject m : s.rows("merchants", m -> !str(m, "ids").equals(r.get("id")))) {
            if (!blank(r.get("idCardNo")) && r.get("idCardNo").equals(str(m, "identity_card"))) {
                idNames.add(str(m, "name"));
            }
            if (!blank(r.get("businessLicenseNo")) && r.get("businessLicenseNo").equals(str(m, "business_license_num"))) {
                licenceNames.add(str(m, "name"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isIdCardNoRepeat", idNames.size() > 0);
        data.addProperty("isBusinessLicenseNoRepeat", licenceNames.size() > 0);
        data.add("idCardNoRepeatList", idNames);
        data.add("businessLicenseNoRepeatList", licenceNames);
        return ok("data", data);
    }

    private static JsonObject blacklist(StubServer s, StubServer.Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("accept", "true");
        data.addProperty("msg", "");
        for (JsonObject b : s.rows("blacklist", b -> !blank(r.get("idNumber")) && r.get("idNumber").equals(str(b, "idNumber"))
                || !blank(r.get("licNo")) && r.get("licNo").equals(str(b, "licNo")))) {
            data.addProperty("accept", "false");
            data.addProperty("msg", str(b, "reason"));
        }
        return ok("data", data);
    }

    private static JsonObject smsCode(StubServer s, StubServer.Request r) {
        if (blank(r.get("phone")) || !r.get("phone").matches("1\\d{10}")) {
            return fail("15", "手机号格式不正确");
        }
        JsonObject row = s.find("smsCodes", "phone", r.get("phone"));
        if (row == null) {
            row = s.insert("smsCodes", new JsonObject());
            row.addProperty("phone", r.get("phone"));
        }
        row.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
        // No text message is sent here: the six-digit code is only stored for the phone and
        // printed to the server console, so it has to be read from there to pass
        // jf/api/verifycode/check.
        System.out.println("  SMS to " + r.get("phone") + ": " + str(row, "code"));
        return ok("验证码已发送");
    }

    /** Only verifyCode is read: "0" when the code matches the last one sent to the phone. */
    private static JsonObject checkSmsCode(StubServer s, StubServer.Request r) {
        String code = str(s.find("smsCodes", "phone", r.get("phone")), "code");
        JsonObject o = ok();
        o.addProperty("verifyCode", code != null && code.equals(r.get("verifyCode")) ? "0" : "1");
        return o;
    }

    /** The root bank's entry configuration; its sub-branches are the banks directly under it. */
    private static JsonObject feedConfig(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        String root = blank(r.get("bankId")) ? str(LoginRoutes.rootBank(s, s.find("banks", "id", str(s.user(r), "bankId"))), "id")
                : r.get("bankId");
        JsonObject config = s.find("feedConfigs", "bankId", root);
        JsonObject data = config == null ? new JsonObject() : config.deepCopy();
        data.remove("bankId");
        JsonArray branches = new JsonArray();
        for (JsonObject b : s.rows("banks", b -> root.equals(str(b, "parentId")))) {
            JsonObject item = new JsonObject();
            item.addProperty("subBranchName", str(b, "name"));
            item.addProperty("subBranchCode", str(b, "id"));
            branches.add(item);
        }
        data.addProperty("hasSubBranch", branches.size() > 0);
        data.add("subBranchList", branches);
        return ok("data", data);
    }

    private static JsonObject firstLevelBanks(StubServer s, StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : s.rows("banks", b -> String.valueOf(r.get("rootBankId")).equals(str(b, "parentId")))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(b, "id"));
            item.addProperty("name", str(b, "name"));
            list.add(item);
        }
        return ok("data", list);
    }

    static final String[] DETAIL_KEYS = {"ids", "name", "nike_name", "province", "city", "area", "addr",
            "merchant_industry", "bank_acc", "bank_type", "contacts", "email", "legalCertType", "id_card_image",
            "id_card_opposite_image", "bank_image", "bank_certificate_image", "merchant_license", "aptitude_image",
            "shopimage", "business_license_num", "business_license_type", "regist_amount", "companyAddress",
            "legalPerson", "legalPersonMobile", "contactPersonType", "contactName", "contactMobile", "wx_no",
            "customerPhone", "isSameName", "account_type", "bank_branch", "bankBranchCode", "payeeCertType",
            "payeeCertNo", "payeeMobile", "payeePromiseBook", "idCardCopy", "idCardNational", "additional",
            "storeHeaderCopy", "shopPhoto", "storeIndoorCopy", "digital_sign_url", "customer_manager_phone",
            "review_desc", "merchantRemark", "payProductNo", "is_deposit", "discount", "submchid", "ali_sub_mchid",
            "settle_way_ids", "bank_outlets_ids", "verifyStatus"};

    static String base64(String v) {
        return Base64.getEncoder().encodeToString(String.valueOf(v == null ? "" : v).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The flat detail of one merchant, translated as the screens read it: every plain key present
     * ("" when empty); the date pairs only when both dates are known, as the screens parse them.
     */
    static JsonObject detailOf(StubServer s, JsonObject m) {
        JsonObject o = ok();
        for (String k : DETAIL_KEYS) {
            o.addProperty(k, blank(str(m, k)) ? "" : str(m, k));
        }
        o.addProperty("wxNo", o.get("wx_no").getAsString());
        if (blank(str(m, "discount"))) {
            o.remove("discount"); // the screens parse a present discount as a number
        }
        o.addProperty("attribute", str(m, "merchantType"));
        o.addProperty("mertype", categoryName(s, str(m, "merchant_industry")));
        o.addProperty("bank_num", base64(str(m, "bank_num")));
        o.addProperty("phone", base64(str(m, "phone")));
        o.addProperty("identity_card", base64(str(m, "identity_card")));
        o.addProperty("salesman", salesmanName(s, m));
        o.addProperty("salesman_id", str(m, "salesmanId"));
        JsonObject product = s.find("settleProducts", "payProductNo", str(m, "payProductNo"));
        o.addProperty("wx_settle_date", product == null ? "" : str(product, "settleCycleCode"));
        if (!blank(str(m, "registerDate")) && !blank(str(m, "deadline"))) {
            o.addProperty("registerDate", str(m, "registerDate"));
            o.addProperty("deadline", str(m, "deadline"));
            o.addProperty("idCardregisterDate", epochMillis(str(m, "registerDate")));
            o.addProperty("deadlineDate", epochMillis(str(m, "deadline")));
            o.addProperty("idCardCheck", valid(str(m, "deadline")));
        }
        if (!blank(str(m, "registDate")) && !blank(str(m, "expireDate"))) {
            o.addProperty("registDate", epochMillis(str(m, "registDate")));
            o.addProperty("expireDate", epochMillis(str(m, "expireDate")));
            o.addProperty("regist_date", str(m, "registDate") + "000000");
            o.addProperty("expire_date", str(m, "expireDate") + "000000");
            o.addProperty("ischeck", valid(str(m, "expireDate")));
        }
        if (!blank(str(m, "payeeCertRegisterDate")) && !blank(str(m, "payeeCertExpireDate"))) {
            o.addProperty("payeeCertRegisterDate", epochMillis(str(m, "payeeCertRegisterDate")));
            o.addProperty("payeeCertExpireDate", epochMillis(str(m, "payeeCertExpireDate")));
        }
        o.add("approveList", m.has("approveList") ? m.get("approveList") : new JsonArray());
        JsonObject record = s.rows("inspections", i -> "MARKETING".equals(str(i, "type"))
                && str(m, "ids").equals(str(i, "merchantId"))).stream().findFirst().orElse(null);
        o.addProperty("recordId", record == null ? "" : str(record, "id"));
        return o;
    }

    /**
     * Opening a merchant from the review queue (merchanttype 0) takes it for review; another reviewer
     * of that level is told who has it until the review is done.
     */
    private static JsonObject detail(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject m = merchant(s, r.get("merids"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        if ("0".equals(r.get("merchanttype")) && HomeRoutes.waitsFor(user, m)) {
            JsonObject holder = s.find("users", "id", str(m, "reviewerId"));
            if (holder != null && holder != user && HomeRoutes.waitsFor(holder, m)) {
                return fail("17", "该商户由" + str(holder, "username") + "审核中");
            }
            m.addProperty("reviewerId", str(user, "id"));
        }
        return detailOf(s, m);
    }

    /**
     * Passes (status 1) or refuses (2) merchants waiting at the user's level. A pass moves the merchant
     * on to the next level that has a reviewer over it (F → S → L), or approves it (P) when none has.
     */
    private static JsonObject review(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        for (String id : String.valueOf(r.get("merCheckId")).split(",")) {
            JsonObject m = merchant(s, id.trim());
            if (m == null) {
                return fail("12", "商户不存在");
            }
            if (!HomeRoutes.waitsFor(user, m) || !HomeRoutes.under(s, str(m, "bankId"), str(user, "bankId"))) {
                return fail("16", "该商户不在您的审核环节：" + str(m, "name"));
            }
            boolean pass = "1".equals(r.get("status"));
            String next = pass ? nextLevel(s, m, str(user, "approvePermission")) : "R";
            m.addProperty("verifyStatus", next);
            m.remove("reviewerId");
            m.addProperty("review_desc", blank(r.get("review_desc")) ? "" : r.get("review_desc"));
            if ("P".equals(next)) {
                m.addProperty("approvedTime", System.currentTimeMillis());
            }
            JsonObject approve = new JsonObject();
            approve.addProperty("approver", str(user, "username"));
            approve.addProperty("approverId", str(user, "id"));
            approve.addProperty("level", str(user, "approvePermission"));
            approve.addProperty("status", pass ? "P" : "R");
            approve.addProperty("opinion", m.get("review_desc").getAsString());
            approve.addProperty("approveTime", System.currentTimeMillis());
            if (!m.has("approveList")) {
                m.add("approveList", new JsonArray());
            }
            m.getAsJsonArray("approveList").add(approve);
            NoticeRoutes.notify(s, str(m, "salesmanId"), "商户【" + str(m, "name") + "】" + (pass
                    ? "P".equals(next) ? "已审核通过" : "已通过" + statusText(str(user, "approvePermission")).replace("中", "")
                    : "审核被拒绝：" + m.get("review_desc").getAsString()));
        }
        return ok("审核成功");
    }

    /** The first review level after the given one (null: from the start) that has a reviewer over the merchant, else P. */
    static String nextLevel(StubServer s, JsonObject m, String level) {
        String levels = "FSL";
        for (int i = level == null ? 0 : levels.indexOf(level) + 1; i < levels.length(); i++) {
            String l = levels.substring(i, i + 1);
            if (!s.rows("users", u -> l.equals(str(u, "approvePermission"))
                    && HomeRoutes.under(s, str(m, "bankId"), str(u, "bankId"))).isEmpty()) {
                return l;
            }
        }
        return "P";
    }

    private static JsonObject resetPassword(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject m = merchant(s, r.get("merchant_ids"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        m.addProperty("password", AccountRoutes.md5(str(s.data, "initialPassword")));
        return ok("商户密码已重置");
    }

    static final String[][] LICENCE_TYPES = {{"NATIONAL_LEGAL", "01"}, {"NATIONAL_LEGAL_MERGE", "02"},
            {"INST_RGST_CTF", "03"}, {"XM_MERCHANT_CTF", "04"}};

    private static JsonObject updateLicense(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject m = merchant(s, r.get("id"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        String type = r.get("businessLicenseType");
        for (String[] t : LICENCE_TYPES) {
            type = t[0].equals(type) ? t[1] : type;
        }
        m.addProperty("business_license_num", r.get("businessLicenseNo"));
        m.addProperty("business_license_type", type);
        m.addProperty("merchant_license", r.get("businessLicense"));
        m.addProperty("registDate", day(r.get("registDate")));
        m.addProperty("expireDate", day(r.get("expireDate")));
        return ok("营业执照更新成功");
    }

    private static JsonObject updateIdCard(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject m = merchant(s, r.get("merchantId"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        m.addProperty("legalCertType", r.get("legalCertType"));
        m.addProperty("id_card_image", r.get("idCardCopy"));
        m.addProperty("id_card_opposite_image", r.get("idCardNational"));
        if (!blank(r.get("name"))) {
            m.addProperty("legalPerson", r.get("name"));
            m.addProperty("contacts", r.get("name"));
        }
        m.addProperty("registerDate", day(r.get("registerDate")));
        m.addProperty("deadline", day(r.get("deadline")));
        return ok("身份证信息更新成功");
    }

    /** The user's merchants applied on the given day (default today) and in all. */
    private static JsonObject summaryData(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        String date = blank(r.get("date")) ? format(System.currentTimeMillis(), "yyyyMMdd") : day(r.get("date"));
        List<JsonObject> mine = HomeRoutes.merchantsOf(s, user);
        JsonObject o = ok();
        o.addProperty("todayMerCount", String.valueOf(mine.stream().filter(m -> HomeRoutes.applyDate(m).startsWith(date)).count()));
        o.addProperty("allMerCount", String.valueOf(mine.size()));
        return o;
    }

    /** One row per day of [beginDate, endDate]: merchants added that day and up to that day. */
    private static JsonObject addedList(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        List<JsonObject> mine = HomeRoutes.merchantsOf(s, user);
        List<JsonObject> rows = new ArrayList<>();
        for (String d : StatisticRoutes.periods(day(r.get("beginDate")), day(r.get("endDate")), false)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", d);
            row.addProperty("todayMerCount", String.valueOf(mine.stream().filter(m -> HomeRoutes.applyDate(m).startsWith(d)).count()));
            row.addProperty("allMerCount", String.valueOf(mine.stream().filter(m -> HomeRoutes.applyDate(m).substring(0, 8).compareTo(d) <= 0).count()));
            rows.add(row);
        }
        JsonObject o = ok("dataList", StubServer.page(rows, r));
        o.addProperty("totalRow", String.valueOf(rows.size()));
        return o;
    }
}
