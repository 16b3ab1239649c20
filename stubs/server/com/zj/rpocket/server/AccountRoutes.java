/*
 * Part of the stand-in backend (see StubServer): the service accounts (customer managers) of an
 * organisation - list, add, detail, update, password reset, delete - the approval levels, the
 * organisation tree and the user's own password change.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.str;

class AccountRoutes {

    static void register(StubServer s) {
        s.esb("jf/api/cusManaRevlight/list", r -> list(s, r));
        s.esb("jf/api/cusManaRevlight/add", r -> add(s, r));
        s.esb("jf/api/cusManaRevlight/info", r -> info(s, r));
        s.esb("jf/api/cusManaRevlight/update", r -> update(s, r));
        s.esb("jf/api/cusManaRevlight/resetPassword", r -> resetPassword(s, r));
        s.esb("jf/api/cusManaRevlight/delete", r -> delete(s, r));
        s.esb("jf/api/merchantChecklight/getApproveLevel", r -> s.user(r) == null ? expired() : ok("dataList", s.table("approveLevels")));
        s.esb("jf/api/merchantChecklight/bank/getBankInfoTree", r -> bankTree(s, r));
        s.esb("jf/api/usercentrelight/changePassword", r -> changePassword(s, r));
    }

    static String md5(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject account(StubServer s, JsonObject u) {
        JsonObject row = new JsonObject();
        row.addProperty("ids", str(u, "id"));
        row.addProperty("username", str(u, "username"));
        row.addProperty("phone", str(u, "phone"));
        row.addProperty("account", str(u, "account"));
        row.addProperty("role", str(u, "role"));
        row.addProperty("approvalPermission", blank(str(u, "approvePermission")) ? "F" : str(u, "approvePermission"));
        row.addProperty("employeeNum", blank(str(u, "employeeNum")) ? "" : str(u, "employeeNum"));
        row.addProperty("bankName", str(s.find("banks", "id", str(u, "bankId")), "name"));
        return row;
    }

    /** The accounts under the organisation (bankId, or the user's own), the user excepted; names searches name or phone. */
    private static JsonObject list(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        String org = blank(r.get("bankId")) ? str(user, "bankId") : r.get("bankId");
        String names = blank(r.get("names")) ? "" : r.get("names").trim();
        List<JsonObject> found = s.rows("users", u -> !u.equals(user) && HomeRoutes.under(s, str(u, "bankId"), org)
                && (str(u, "username").contains(names) || str(u, "phone").contains(names)));
        JsonArray rows = new JsonArray();
        for (Object u : StubServer.page(found, r)) {
            rows.add(account(s, (JsonObject) u));
        }
        JsonObject o = ok("userCheckList", rows);
        o.addProperty("totalRow", String.valueOf(found.size()));
        return o;
    }

    /** A new account in the user's organisation; its login is the phone, its password the initial one. */
    private static JsonObject add(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        if (blank(r.get("username")) || blank(r.get("phone"))) {
            return fail("30", "姓名和手机号不能为空");
        }
        if (!phoneFree(s, r.get("phone"), user, null)) {
            return fail("31", "该手机号已存在");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(s.rows("users", x -> true).stream()
                .mapToInt(x -> Integer.parseInt(str(x, "id"))).max().orElse(1000) + 1));
        u.addProperty("account", r.get("phone"));
        u.addProperty("password", md5(str(s.data, "initialPassword")));
        fill(u, r, r.get("phone"));
        u.addProperty("bankId", str(user, "bankId"));
        u.addProperty("isDisplayRegister", str(user, "isDisplayRegister"));
        u.addProperty("appImportMachinePermission", "N");
        u.addProperty("monthTarget", 30);
        s.insert("users", u);
        JsonObject o = ok();
        o.addProperty("loginCount", str(u, "account"));
        o.addProperty("password", str(s.data, "initialPassword"));
        return o;
    }

    private static void fill(JsonObject u, StubServer.Request r, String phone) {
        u.addProperty("username", r.get("username"));
        u.addProperty("phone", phone);
        u.addProperty("role", blank(r.get("role")) ? "1" : r.get("role"));
        u.addProperty("approvePermission", blank(r.get("approvalPermission")) ? "F" : r.get("approvalPermission"));
        if (r.params.containsKey("employeeNum")) {
            u.addProperty("employeeNum", String.valueOf(r.get("employeeNum")));
        }
    }

    /** No other account on the same platform (root organisation) has the phone. */
    private static boolean phoneFree(StubServer s, String phone, JsonObject user, JsonObject except) {
        String root = str(LoginRoutes.rootBank(s, s.find("banks", "id", str(user, "bankId"))), "id");
        return s.rows("users", u -> u != except && phone.equals(str(u, "phone"))
                && HomeRoutes.under(s, str(u, "bankId"), root)).isEmpty();
    }

    /** The managed account, when it lies under the user's organisation. */
    private static JsonObject managed(StubServer s, JsonObject user, StubServer.Request r) {
        JsonObject u = s.find("users", "id", r.get("cusManId"));
        return u != null && HomeRoutes.under(s, str(u, "bankId"), str(user, "bankId")) ? u : null;
    }

    private static JsonObject info(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject u = managed(s, user, r);
        return u == null ? fail("32", "账号不存在") : ok("userCheck", account(s, u));
    }

    private static JsonObject update(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject u = managed(s, user, r);
        if (u == null) {
            return fail("32", "账号不存在");
        }
        String phone = blank(r.get("new_phone")) ? str(u, "phone") : r.get("new_phone");
        if (!phoneFree(s, phone, user, u)) {
            return fail("31", "该手机号已存在");
        }
        fill(u, r, phone);
        u.addProperty("account", phone);
        return ok();
    }

    private static JsonObject resetPassword(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject u = managed(s, user, r);
        if (u == null) {
            return fail("32", "账号不存在");
        }
        u.addProperty("password", md5(str(s.data, "initialPassword")));
        return ok();
    }

    /** Removes the account and ends its sessions; its merchants stay. */
    private static JsonObject delete(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject u = managed(s, user, r);
        if (u == null || u.equals(user)) {
            return fail("32", "账号不存在");
        }
        s.table("users").remove(u);
        s.tokens.values().removeIf(id -> id.equals(str(u, "id")));
        return ok();
    }

    static JsonObject treeOf(StubServer s, JsonObject bank) {
        JsonObject node = new JsonObject();
        node.addProperty("id", str(bank, "id"));
        node.addProperty("name", str(bank, "name"));
        JsonArray children = new JsonArray();
        for (JsonObject b : s.rows("banks", b -> str(bank, "id").equals(str(b, "parentId")))) {
            children.add(treeOf(s, b));
        }
        node.add("childList", children);
        return node;
    }

    private static JsonObject bankTree(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        JsonObject bank = s.find("banks", "id", blank(r.get("bankId")) ? str(user, "bankId") : r.get("bankId"));
        if (bank == null) {
            return fail("33", "机构不存在");
        }
        JsonArray tree = new JsonArray();
        tree.add(treeOf(s, bank));
        return ok("bankInfoTree", tree);
    }

    private static JsonObject changePassword(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        if (!str(user, "password").equalsIgnoreCase(String.valueOf(r.get("old_password")))) {
            return fail("34", "原密码错误");
        }
        if (blank(r.get("new_password"))) {
            return fail("35", "新密码不能为空");
        }
        user.addProperty("password", r.get("new_password").toLowerCase());
        return ok();
    }
}
