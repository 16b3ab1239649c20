/*
 * Part of the stand-in backend (see StubServer): notifications (system ones from data.json plus the
 * review results the server posts to a salesman), suggestions with their photos and replies, and
 * the crash-log upload.
 */
package com.zj.rpocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static com.zj.rpocket.server.MerchantRoutes.format;
import static com.zj.rpocket.server.MerchantRoutes.when;
import static com.zj.rpocket.server.StubServer.blank;
import static com.zj.rpocket.server.StubServer.expired;
import static com.zj.rpocket.server.StubServer.fail;
import static com.zj.rpocket.server.StubServer.ok;
import static com.zj.rpocket.server.StubServer.str;

class NoticeRoutes {

    static void register(StubServer s) {
        s.esb("jf/api/merchantChecklight/getMessage", r -> messages(s, r));
        s.esb("app/suggestion/list", r -> suggestions(s, r));
        s.esb("app/suggestion/sumbit", r -> submitSuggestion(s, r));
        s.esb("app/suggestion/upload", r -> uploadPicture(s, r));
        s.esb("appExceptionLogs/save", r -> saveLog(s, r));
    }

    /** Posts an approval notice (type "A") to a user. */
    static void notify(StubServer s, String userId, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("userId", userId);
        n.addProperty("type", "A");
        n.addProperty("conent", text);
        n.addProperty("url", "");
        n.addProperty("time", System.currentTimeMillis());
        s.insert("notifications", n);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(o -> -when(o)));
        return rows;
    }

    /** System notices (no userId) and the user's own, newest first, paged. */
    private static JsonObject messages(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        List<JsonObject> found = newestFirst(s.rows("notifications",
                n -> blank(str(n, "userId")) || str(user, "id").equals(str(n, "userId"))));
        JsonArray rows = new JsonArray();
        for (JsonElement e : StubServer.page(found, r)) {
            JsonObject n = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("type", str(n, "type"));
            row.addProperty("conent", str(n, "conent"));
            row.addProperty("push_time", String.valueOf(when(n)));
            row.addProperty("url", str(n, "url"));
            rows.add(row);
        }
        return ok("dataList", rows);
    }

    /** The user's suggestions (loginid), newest first, with their replies. */
    private static JsonObject suggestions(StubServer s, StubServer.Request r) {
        if (s.user(r) == null) {
            return expired();
        }
        List<JsonObject> found = newestFirst(s.rows("suggestions", g -> String.valueOf(r.get("loginid")).equals(str(g, "loginid"))));
        JsonArray rows = new JsonArray();
        for (JsonElement e : StubServer.page(found, r)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("content", str(g, "content"));
            row.addProperty("editTime", format(when(g), "yyyyMMddHHmmss"));
            row.addProperty("status", str(g, "status"));
            row.addProperty("picturePath", str(g, "picturePath"));
            JsonArray answers = new JsonArray();
            for (JsonElement a : g.getAsJsonArray("suggestionsAnswerList")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("content", str(a.getAsJsonObject(), "content"));
                answer.addProperty("userName", str(a.getAsJsonObject(), "userName"));
                answer.addProperty("editTime", format(when(a.getAsJsonObject()), "yyyyMMddHHmmss"));
                answers.add(answer);
            }
            row.add("suggestionsAnswerList", answers);
            rows.add(row);
        }
        JsonObject o = ok("dataList", rows);
        o.addProperty("totalRow", String.valueOf(found.size()));
        return o;
    }

    private static JsonObject submitSuggestion(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        if (user == null) {
            return expired();
        }
        if (blank(r.get("content"))) {
            return fail("70", "请填写反馈内容");
        }
        JsonObject g = new JsonObject();
        g.addProperty("loginid", blank(r.get("loginid")) ? str(user, "id") : r.get("loginid"));
        g.addProperty("content", r.get("content"));
        g.addProperty("picturePath", String.valueOf(blank(r.get("picturePath")) ? "" : r.get("picturePath")).replaceAll(",+$", ""));
        for (String k : new String[]{"title", "telephone", "bankName", "loginName", "bankId"}) {
            g.addProperty(k, blank(r.get(k)) ? "" : r.get(k));
        }
        g.addProperty("status", "0");
        g.addProperty("time", System.currentTimeMillis());
        g.add("suggestionsAnswerList", new JsonArray());
        s.insert("suggestions", g);
        return ok("提交成功，感谢您的反馈");
    }

    private static JsonObject uploadPicture(StubServer s, StubServer.Request r) {
        if (r.files.isEmpty()) {
            return fail("04", "未收到图片");
        }
        String field = r.files.keySet().iterator().next();
        String name = s.storeFile(r.get(field + ".filename"), r.files.get(field));
        JsonObject o = ok();
        o.addProperty("picturePath", s.baseUrl() + "/files/" + name);
        return o;
    }

    private static JsonObject saveLog(StubServer s, StubServer.Request r) {
        if (blank(r.get("errorContent"))) {
            return fail("71", "日志内容为空");
        }
        JsonObject log = new JsonObject();
        for (String k : new String[]{"loginAccount", "userId", "mobileBrand", "AppName", "AppVersion", "payment", "errorContent"}) {
            log.addProperty(k, blank(r.get(k)) ? "" : r.get(k));
        }
        log.addProperty("time", System.currentTimeMillis());
        s.insert("exceptionLogs", log);
        return ok("日志已上传");
    }
}
