/*
 * Part of the stand-in backend (see StubServer): QR codes (码牌) and smart devices (机具). Both are
 * stock rows in data.json (qrcodes, devices) that a merchant binds by scanning; the lists, look-ups,
 * edits and unbinding work on those rows.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.zj.rpocket.server.MerchantRoutes.format;
import static com.zj.rpocket.server.MerchantRoutes.when;
import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.param;
import static com.zj.rpocket.server.StubServer.str;

class CodeRoutes {

    static final String[] PLACE = {"provinceName", "cityName", "areaName", "address"};

    static void register(StubServer s) {
        s.esb("jf/api/merchantChecklight/codeList", r -> codeList(s, r));
        s.esb("jf/api/merchantChecklight/scanCode", r -> scanCode(s, r));
        s.esb("jf/api/merchantChecklight/bindCode", r -> bindCode(s, r, false));
        s.esb("jf/api/merchantChecklight/codeEdit", r -> bindCode(s, r, true));
        s.esb("jf/api/qrCode/unbind", r -> unbindCode(s, r));
        s.esb("pay/machine/machineListByGet", r -> machines(s, r));
        s.esb("pay/machine/bindMachineByGet", r -> bindMachine(s, r, false));
        s.esb("pay/machine/machineEditByGet", r -> bindMachine(s, r, true));
        s.esb("pay/machine/machineDelByGet", r -> unbindMachine(s, r));
    }

    static JsonObject operator(JsonObject merchant, String id) {
        for (JsonElement e : MerchantRoutes.operators(merchant)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String bankName(StubServer s, JsonObject code) {
        return str(s.find("banks", "id", str(code, "bankId")), "name");
    }

    /** The QR codes bound to the merchant (login_ids: to that operator), paged. */
    private static JsonObject codeList(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject m = MerchantRoutes.merchant(s, r.get("merchant_ids"));
        if (m == null) {
            return fail("12", "商户不存在");
        }
        List<JsonObject> codes = s.rows("qrcodes", c -> str(m, "ids").equals(str(c, "merchantId"))
                && (blank(r.get("login_ids")) || r.get("login_ids").equals(str(c, "operatorId"))));
        JsonArray rows = new JsonArray();
        for (JsonElement e : StubServer.page(codes, r)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("codeids", str(c, "codeids"));
            row.addProperty("qrcode_num", str(c, "qrcode_num"));
            row.addProperty("name", bankName(s, c));
            row.addProperty("merchant_name", str(m, "name"));
            row.addProperty("binding_time", format(when(c), "yyyyMMddHHmmss"));
            JsonObject op = operator(m, str(c, "operatorId"));
            row.addProperty("operatorStatus", op == null && !blank(str(c, "operatorId")) ? "F" : "T");
            row.add("merchantOperator", op);
            for (String k : PLACE) {
                row.addProperty(k, blank(str(c, k)) ? "" : str(c, k));
            }
            rows.add(row);
        }
        JsonObject o = ok("dataList", rows);
        o.addProperty("totalRow", String.valueOf(codes.size()));
        return o;
    }

    /** A code that exists, on the user's platform, and is free or already the merchant's; else the failure. */
    private static JsonObject usableCode(StubServer s, StubServer.Request r, JsonObject user, JsonObject m) {
        JsonObject c = s.find("qrcodes", "codeids", r.get("codeids"));
        if (c == null) {
            return fail("50", "码牌不存在");
        }
        if (m == null) {
            return fail("12", "商户不存在");
        }
        if (!HomeRoutes.under(s, str(c, "bankId"), str(LoginRoutes.rootBank(s, s.find("banks", "id", str(user, "bankId"))), "id"))) {
            return fail("51", "该码牌不属于本机构");
        }
        if (!blank(str(c, "merchantId")) && !str(m, "ids").equals(str(c, "merchantId"))) {
            return fail("52", "该码牌已被其他商户绑定");
        }
        return c;
    }

    private static JsonObject scanCode(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject m = MerchantRoutes.merchant(s, r.get("merchant_ids"));
        JsonObject c = usableCode(s, r, user, m);
        if (c.has("resultCode")) {
            return c;
        }
        JsonObject o = ok();
        o.add("merchantOperators", MerchantRoutes.operators(m));
        o.addProperty("qrcode_num", str(c, "qrcode_num"));
        o.addProperty("bank_name", bankName(s, c));
        return o;
    }

    /** Binds a free code to the merchant (bindCode), or changes the operator/place of its own code (codeEdit). */
    private static JsonObject bindCode(StubServer s, StubServer.Request r, boolean edit) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject m = MerchantRoutes.merchant(s, r.get("merchant_ids"));
        JsonObject c = usableCode(s, r, user, m);
        if (c.has("resultCode")) {
            return c;
        }
        if (edit == blank(str(c, "merchantId"))) {
            return edit ? fail("53", "该码牌未绑定") : fail("54", "该码牌已绑定本商户");
        }
        String operatorId = param(r, "loginId", "login_ids");
        if (operatorId != null && operator(m, operatorId) == null) {
            return fail("55", "店员不存在");
        }
        c.addProperty("merchantId", str(m, "ids"));
        c.addProperty("operatorId", operatorId == null ? "" : operatorId);
        for (String k : PLACE) {
            if (r.params.containsKey(k)) {
                c.addProperty(k, r.get(k));
            }
        }
        if (!edit) {
            c.addProperty("time", System.currentTimeMillis());
            c.addProperty("bindUserId", str(user, "id"));
        }
        JsonObject o = ok(edit ? "修改成功" : "绑定成功");
        o.addProperty("bank_name", bankName(s, c));
        o.addProperty("binding_time", format(when(c), "yyyyMMddHHmmss"));
        return o;
    }

    private static JsonObject unbindCode(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject c = s.find("qrcodes", "qrcode_num", r.get("qrcodeNum"));
        if (c == null || !String.valueOf(r.get("merchantId")).equals(str(c, "merchantId"))) {
            return fail("53", "该码牌未绑定此商户");
        }
        for (String k : new String[]{"merchantId", "operatorId", "time", "daysAgo", "bindUserId", "provinceName",
                "cityName", "areaName", "address"}) {
            c.remove(k);
        }
        return ok("解绑成功");
    }

    // ---- smart devices ----

    /** The merchant's devices; typeNameOrSnNo searches type name and SN. */
    private static JsonObject machines(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        String text = blank(r.get("typeNameOrSnNo")) ? "" : r.get("typeNameOrSnNo").trim();
        JsonArray list = new JsonArray();
        for (JsonObject d : s.rows("devices", d -> String.valueOf(r.get("merchantNo")).equals(str(d, "merchantNo"))
                && (str(d, "typeName").contains(text) || str(d, "snNo").contains(text)))) {
            JsonObject row = new JsonObject();
            row.addProperty("typeName", str(d, "typeName"));
            row.addProperty("snNo", str(d, "snNo"));
            row.addProperty("editTime", format(when(d), "yyyy-MM-dd HH:mm:ss"));
            for (String k : PLACE) {
                row.addProperty(k, blank(str(d, k)) ? "" : str(d, k));
            }
            list.add(row);
        }
        return ok("data", list);
    }

    /** Binds a device in stock to the merchant, or (edit) changes the place of one it holds. */
    private static JsonObject bindMachine(StubServer s, StubServer.Request r, boolean edit) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject d = s.find("devices", "snNo", r.get("snNo"));
        if (d == null) {
            return fail("60", "机具不存在：" + r.get("snNo"));
        }
        if (MerchantRoutes.merchant(s, r.get("merchantNo")) == null) {
            return fail("12", "商户不存在");
        }
        boolean mine = String.valueOf(r.get("merchantNo")).equals(str(d, "merchantNo"));
        if (edit && !mine) {
            return fail("61", "该机具未绑定此商户");
        }
        if (!edit && !blank(str(d, "merchantNo"))) {
            return fail("62", mine ? "该机具已绑定此商户" : "该机具已被其他商户绑定");
        }
        d.addProperty("merchantNo", r.get("merchantNo"));
        d.addProperty("editor", r.get("editor"));
        if (!edit) {
            d.addProperty("time", System.currentTimeMillis());
        }
        for (String k : PLACE) {
            if (r.params.containsKey(k)) {
                d.addProperty(k, r.get(k));
            }
        }
        return ok(edit ? "修改成功" : "绑定成功");
    }

    private static JsonObject unbindMachine(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject d = s.find("devices", "snNo", r.get("snNo"));
        if (d == null || !String.valueOf(r.get("merchantNo")).equals(str(d, "merchantNo"))) {
            return fail("61", "该机具未绑定此商户");
        }
        for (String k : new String[]{"merchantNo", "editor", "time", "daysAgo", "provinceName", "cityName",
                "areaName", "address"}) {
            d.remove(k);
        }
        return ok("解绑成功");
    }
}
