/*
 * Part of the stand-in backend (see StubServer): the reference data the forms only read - the
 * region tree, bank branches, store categories, settlement ways and products, discounts and the
 * trade-category filter - served from the tables in data.json.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.str;

class ReferenceRoutes {

    static void register(StubServer s) {
        s.esb("jf/api/getCodeAreas", r -> areas(s, r));
        s.esb("jf/api/getBankBranchInfo", r -> branches(s, r));
        s.esb("jf/api/proclass/list", r -> ok("classList", s.table("categories")));
        s.esb("jf/api/settleWay/getSettleWays", r -> ok("settleWayList", s.table("settleWays")));
        s.esb("jf/api/getMerchantLiquidationAndRate", r -> settleProduct(s, r));
        s.esb("merchant/discountlist", r -> ok("discountList", s.table("discounts")));
        s.esb("jf/api/category/getAllCategory", r -> allCategories(s, r));
    }

    /** The regions below areaParentId ("1" = the provinces). */
    private static JsonObject areas(StubServer s, StubServer.Request r) {
        String parent = blank(r.get("areaParentId")) ? "1" : r.get("areaParentId");
        JsonArray list = new JsonArray();
        for (JsonObject a : s.rows("areas", a -> parent.equals(str(a, "parentId")))) {
            JsonObject item = new JsonObject();
            item.addProperty("areaCode", str(a, "areaCode"));
            item.addProperty("areaName", str(a, "areaName"));
            list.add(item);
        }
        return ok("codeAreas", list);
    }

    /** Branches whose name holds the search text, paged; the user's own organisations as cooperative banks. */
    private static JsonObject branches(StubServer s, StubServer.Request r) {
        String text = blank(r.get("bankBranchName")) ? "" : r.get("bankBranchName").trim();
        List<JsonObject> found = s.rows("bankBranches", b -> str(b, "bankBranchName").contains(text));
        JsonObject o = ok("dataList", StubServer.page(found, r));
        JsonObject user = s.user(r);
        if (user != null) {
            String root = str(LoginRoutes.rootBank(s, s.find("banks", "id", str(user, "bankId"))), "id");
            JsonArray own = new JsonArray();
            for (JsonObject b : s.rows("banks", b -> HomeRoutes.under(s, str(b, "id"), root) && str(b, "name").contains(text))) {
                JsonObject item = new JsonObject();
                item.addProperty("bankBranchName", str(b, "name"));
                item.addProperty("instOutCode", str(b, "id"));
                own.add(item);
            }
            o.add("bankPointList", own);
        }
        o.addProperty("totalRow", String.valueOf(found.size()));
        return o;
    }

    /** The merchant's product when it has one, else the product for the merchant type (or the default). */
    private static JsonObject settleProduct(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonObject merchant = MerchantRoutes.merchant(s, r.get("merchantId"));
        JsonObject product = merchant == null ? null : s.find("settleProducts", "payProductNo", str(merchant, "payProductNo"));
        if (product == null) {
            product = s.find("settleProducts", "merchantType", r.get("merchantType"));
        }
        if (product == null) {
            product = s.rows("settleProducts", p -> !p.has("merchantType")).stream().findFirst().orElse(null);
        }
        if (product == null) {
            return fail("20", "未配置结算产品");
        }
        JsonObject o = ok();
        for (String k : new String[]{"payProductNo", "settleCycleCode", "sqlFunctionDesc", "specialMerchantRateDesc"}) {
            o.addProperty(k, str(product, k));
        }
        return o;
    }

    /** Every second-level category as {categoryName, id}. */
    private static JsonObject allCategories(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        JsonArray list = new JsonArray();
        for (JsonElement group : s.table("categories")) {
            for (JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject item = new JsonObject();
                item.addProperty("categoryName", str(child.getAsJsonObject(), "text"));
                item.addProperty("id", str(child.getAsJsonObject(), "value"));
                list.add(item);
            }
        }
        return ok("data", list);
    }
}
