/*
 * Part of the stand-in backend (see StubServer): the login chain - payment-code look-up for an
 * account, login, payment/upload configuration, the platform list, and the image upload route
 * that getPayment hands out.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.str;

class LoginRoutes {

    static void register(StubServer s) {
        s.route("/executor-dc/banksalesmaninfo/bank-sales-man-info/getBankPaymentCode", r -> bankPaymentCode(s, r));
        s.esb("jf/api/loginlight/login", r -> login(s, r));
        s.esb("jf/api/bank/getPayment", r -> payment(s, r));
        s.esb("jf/api/thridDomain/list", r -> domainList(s));
        s.route("/upload", r -> upload(s, r));
    }

    /** The organisation a bank sits under at the top of its tree. */
    static JsonObject rootBank(StubServer s, JsonObject bank) {
        while (bank != null && str(bank, "parentId") != null && !str(bank, "parentId").isEmpty()) {
            bank = s.find("banks", "id", str(bank, "parentId"));
        }
        return bank;
    }

    static JsonObject serviceOf(StubServer s, JsonObject user) {
        JsonObject root = rootBank(s, s.find("banks", "id", str(user, "bankId")));
        return s.find("paymentServices", "id", str(root, "paymentServiceId"));
    }

    private static List<JsonObject> usersWithAccount(StubServer s, String account) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (account != null && (account.equals(str(u, "account")) || account.equals(str(u, "phone")))) {
                found.add(u);
            }
        }
        return found;
    }

    private static JsonObject domain(JsonObject service) {
        JsonObject d = new JsonObject();
        d.addProperty("name", str(service, "name"));
        d.addProperty("payment_clientId", str(service, "payment_clientId"));
        return d;
    }

    /** The payment platforms an account may log in to. */
    private static JsonObject bankPaymentCode(StubServer s, StubServer.Request r) {
        Set<String> seen = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject u : usersWithAccount(s, r.get("mobile"))) {
            JsonObject service = serviceOf(s, u);
            if (service != null && seen.add(str(service, "payment_clientId"))) {
                list.add(domain(service));
            }
        }
        JsonObject o = ok();
        o.add("data", list);
        return o;
    }

    private static JsonObject login(StubServer s, StubServer.Request r) {
        String payment = r.get("payment");
        JsonObject user = null;
        for (JsonObject u : usersWithAccount(s, r.get("account"))) {
            if (payment == null || payment.isEmpty() || payment.equals(str(serviceOf(s, u), "payment_clientId"))) {
                user = u;
                break;
            }
        }
        if (user == null) {
            return fail("01", "账号不存在");
        }
        if (!str(user, "password").equalsIgnoreCase(String.valueOf(r.get("password")))) {
            return fail("02", "密码错误");
        }
        JsonObject bank = s.find("banks", "id", str(user, "bankId"));
        JsonObject root = rootBank(s, bank);
        JsonObject service = serviceOf(s, user);
        JsonObject o = ok();
        o.addProperty("accessToken", s.newToken(str(user, "id")));
        o.addProperty("userId", str(user, "id"));
        o.addProperty("username", str(user, "username"));
        o.addProperty("phone", str(user, "phone"));
        o.addProperty("role", str(user, "role"));
        o.addProperty("approvePermission", str(user, "approvePermission"));
        o.addProperty("isDisplayRegister", str(user, "isDisplayRegister"));
        o.addProperty("appImportMachinePermission", str(user, "appImportMachinePermission"));
        o.addProperty("bankname", str(bank, "name"));
        o.addProperty("bankId", str(bank, "id"));
        o.addProperty("bankLevel", str(bank, "level"));
        o.addProperty("bankOrgType", str(bank, "orgType"));
        o.addProperty("rootBankId", str(root, "id"));
        o.addProperty("rootBankName", str(root, "name"));
        o.addProperty("bank_payment_service_id", str(service, "id"));
        o.addProperty("bankPaymentServiceName", str(service, "name"));
        o.addProperty("isShowCategoryRate", str(service, "isShowCategoryRate"));
        return o;
    }

    /** Upload and storage configuration of a platform: the upload goes to this server. */
    private static JsonObject payment(StubServer s, StubServer.Request r) {
        JsonObject service = s.find("paymentServices", "payment_clientId", r.get("payment"));
        if (service == null && r.get("bank_type") != null) {
            service = s.find("paymentServices", "id",
                    str(rootBank(s, s.find("banks", "name", r.get("bank_type"))), "paymentServiceId"));
        }
        if (service == null) {
            return fail("03", "未找到支付平台配置");
        }
        JsonObject o = ok();
        for (String key : new String[]{"appId", "secretId", "secretKey", "region", "bucket_name_pub",
                "bucket_name_pri", "regisit_pic_path"}) {
            o.addProperty(key, str(service, key));
        }
        o.addProperty("access_path_pub", s.baseUrl() + "/files");
        o.addProperty("access_path_pri", s.baseUrl() + "/files");
        o.addProperty("picture_download_domain", s.baseUrl());
        o.addProperty("upload_switch", "0");
        o.addProperty("uploadInterfaceUrl", s.baseUrl() + "/upload");
        return o;
    }

    private static JsonObject domainList(StubServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("paymentServices")) {
            list.add(domain(e.getAsJsonObject()));
        }
        JsonObject o = ok();
        o.add("domainList", list);
        return o;
    }

    /** Stores the image and answers with the address it is served from. */
    private static JsonObject upload(StubServer s, StubServer.Request r) {
        if (r.files.isEmpty()) {
            return fail("04", "未收到图片");
        }
        String field = r.files.keySet().iterator().next();
        String name = s.storeFile(r.get(field + ".filename"), r.files.get(field));
        JsonObject o = ok();
        o.addProperty("path", "/files/" + name);
        o.addProperty("full_picture_path", s.baseUrl() + "/files/" + name);
        return o;
    }
}
