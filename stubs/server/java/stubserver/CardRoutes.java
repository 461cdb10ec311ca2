/*
 * Stub handlers for business cards, their likes, a file upload helper and agent endpoints, all
 * working on the shared Store tables. Saving a card requires an icon, a name, an address-shaped
 * email, an 11-digit number starting with 1 in weChat, and an introduction; each user may create
 * one card per shop. Card reads add the like count and whether the asking user liked it. The agent
 * ranking sums commissions dated from today, the week's Monday (sort 2) or the month's first day
 * (sort 3), highest first. Saved signature and agreement URLs go into one of three comma-separated
 * slots picked by cla.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Business cards and the China Unicom agent business.
 * Tables: cards (one per staff member and shop), cardThumbs (cardId, userId), unicomUsers (the
 * shop's agent application, by wechat_unionid = shop), unicomCommissions (commissioner_id, money, date).
 */
public class CardRoutes implements Routes {
    private static final String CARD = "/procure-api/base/";
    private static final String[] CARD_FIELDS = {"userType", "shopId", "shopName", "mobile", "icon", "userName", "email", "position",
            "weChat", "companyName", "companyAddress", "companyIntroduce", "personalIntroduce"};
    private static final String[] CARD_LISTS = {"companyPicFileList", "personalPicFileList", "personalVoiceFileList"};

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(CARD + "card/list", r -> {
            String key = r.param("multipleParam", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.find("cards", "shopId", r.param("shopId", ""))) {
                boolean hit = key.isEmpty();
                for (String f : new String[]{"userName", "position", "weChat", "companyName"}) hit |= String.valueOf(str(c, f)).contains(key);
                if (hit) list.add(card(st, c, r.param("userId", "")));
            }
            list.sort((a, b) -> Double.compare(num(b, "id"), num(a, "id")));
            JsonObject d = new JsonObject();
            d.add("rows", StubServer.array(StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
            d.addProperty("total", list.size());
            return ok(d);
        });
        s.on(CARD + "card/getInfo", r -> {
            JsonObject c = st.one("cards", "id", r.param("id", ""));
            return c == null ? fail("名片不存在") : ok(card(st, c, r.param("userId", "")));
        });
        s.on(CARD + "card/addCard", r -> {
            String err = invalid(r);
            if (err != null) return fail(err);
            for (JsonObject c : st.find("cards", "shopId", r.param("shopId", ""))) {
                if (eq(c, "userId", r.param("userId", ""))) return fail("您已创建过名片");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(st.nextId("cards", "id")));
            c.addProperty("userId", r.param("userId", ""));
            fill(c, r);
            st.insert("cards", c);
            return envelope(1, "创建成功", null);
        });
        s.on(CARD + "card/editCard", r -> {
            JsonObject c = st.one("cards", "id", r.param("id", ""));
            if (c == null) return fail("名片不存在");
            String err = invalid(r);
            if (err != null) return fail(err);
            fill(c, r);
            return envelope(1, "保存成功", null);
        });
        s.on(CARD + "card/deleteCard", r -> {
            JsonElement ids = r.jsonObject().get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return fail("请选择名片");
            int n = 0;
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject c = st.one("cards", "id", id.getAsString());
                if (c != null && st.delete("cards", c)) n++;
                for (JsonObject t : st.find("cardThumbs", "cardId", id.getAsString())) st.delete("cardThumbs", t);
            }
            return n == 0 ? fail("名片不存在") : envelope(1, "删除成功", null);
        });
        s.on(CARD + "cardThumbs/addCardThumbs", r -> {
            if (st.one("cards", "id", r.param("cardId", "")) == null) return fail("名片不存在");
            if (thumb(st, r) != null) return fail("已点赞");
            JsonObject t = new JsonObject();
            t.addProperty("cardId", r.param("cardId"));
            t.addProperty("userId", r.param("userId", ""));
            st.insert("cardThumbs", t);
            return envelope(1, "点赞成功", null);
        });
        s.on(CARD + "cardThumbs/deleteCardThumbs", r -> {
            JsonObject t = thumb(st, r);
            if (t == null) return fail("未点赞");
            st.delete("cardThumbs", t);
            return envelope(1, "已取消点赞", null);
        });
        // voice introductions of a card: {code: 200, data: {id, url}}
        s.on(CARD + "file/noAuth/upload", r -> upload(s, r));

        // ---- China Unicom agent (ApplyStateActivity, LTPersonActivity, GongHaoCNActivity, SignActivity)
        s.on("/goBuy/user/queryUser.do", r -> {
            JsonObject u = st.one("unicomUsers", "wechat_unionid", r.param("unionid", ""));
            return u == null ? fail("尚未申请特派员") : ok(u);
        });
        s.on("/goBuy/user/queryTypeUser.do", r -> {
            int sort = r.intParam("sort", 1);
            LocalDate today = LocalDate.now();
            LocalDate from = sort == 3 ? today.withDayOfMonth(1) : sort == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1) : today;
            Map<String, Double> sums = new LinkedHashMap<>();
            for (JsonObject c : st.rows("unicomCommissions")) {
                if (String.valueOf(str(c, "date")).compareTo(from.toString()) >= 0) sums.merge(str(c, "commissioner_id"), num(c, "money"), Double::sum);
            }
            List<String> ids = new ArrayList<>(sums.keySet());
            ids.sort((a, b) -> Double.compare(sums.get(b), sums.get(a)));
            JsonArray out = new JsonArray();
            for (String id : ids) {
                JsonObject u = st.one("unicomUsers", "id", id);
                JsonObject d = new JsonObject();
                d.addProperty("commissioner_id", id);
                d.addProperty("name", str(u, "name"));
                d.addProperty("cus_name", str(u, "cus_name"));
                d.addProperty("cus_phone", str(u, "cus_phone"));
                d.addProperty("head_img", str(u, "head_img"));
                d.addProperty("money", String.format("%.2f", sums.get(id)));
                out.add(d);
            }
            return ok(out);
        });
        s.on("/goBuy/user/addSign.do", r -> {
            JsonObject u = st.one("unicomUsers", "wechat_unionid", r.param("unionid", ""));
            if (u == null) return fail("尚未申请特派员");
            Request.FilePart f = r.file("file");
            if (f == null || f.data.length == 0) return fail("请先签名");
            String url = s.saveFile(r, f);
            setSlot(u, "sign_url", r.intParam("cla", 1), url);
            JsonObject d = new JsonObject();
            d.addProperty("url", url);
            return ok(d);
        });
        s.on("/goBuy/user/addFile.do", r -> {
            JsonObject u = st.one("unicomUsers", "wechat_unionid", r.param("unionid", ""));
            if (u == null) return fail("尚未申请特派员");
            if (r.param("sign_url", "").isEmpty()) return fail("请先签名");
            String html = r.param("htmText", "");
            if (html.isEmpty()) return fail("文件内容为空");
            String url = s.saveFile(r, new Request.FilePart("file", "agreement" + r.param("cla", "1") + ".html", "text/html", html.getBytes(StandardCharsets.UTF_8)));
            setSlot(u, "file_sign_url", r.intParam("cla", 1), url);
            JsonObject d = new JsonObject();
            d.addProperty("url", url);
            return ok(d);
        });
    }

    /** Why the card form is refused, or null. */
    private static String invalid(Request r) {
        if (r.param("icon", "").isEmpty()) return "请上传头像";
        if (r.param("userName", "").trim().isEmpty()) return "请输入姓名";
        if (!r.param("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "请输入正确的邮箱";
        if (!r.param("weChat", "").matches("1\\d{10}")) return "请输入正确的联系电话";
        if (r.param("personalIntroduce", "").trim().isEmpty()) return "请填写个人简介";
        return null;
    }

    private static void fill(JsonObject c, Request r) {
        for (String f : CARD_FIELDS) if (r.param(f) != null) c.addProperty(f, r.param(f));
        for (String f : CARD_LISTS) {
            JsonElement list = r.jsonObject().get(f);
            JsonArray out = new JsonArray();
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) if (!e.isJsonNull() && !e.getAsString().isEmpty()) out.add(e);
            }
            c.add(f, out);
        }
    }

    /** A card with its likes, seen by userId. */
    private static JsonObject card(Store st, JsonObject c, String userId) {
        JsonObject d = c.deepCopy();
        List<JsonObject> thumbs = st.find("cardThumbs", "cardId", str(c, "id"));
        d.addProperty("thumbsNum", thumbs.size());
        int mine = 0;
        for (JsonObject t : thumbs) if (eq(t, "userId", userId)) mine = 1;
        d.addProperty("thumbsUpStatus", mine);
        return d;
    }

    private static JsonObject thumb(Store st, Request r) {
        for (JsonObject t : st.find("cardThumbs", "cardId", r.param("cardId", ""))) {
            if (eq(t, "userId", r.param("userId", ""))) return t;
        }
        return null;
    }

    /** An upload answered in the AI / file service envelope: {code: 200, msg, data: {id, url}}. */
    static JsonObject upload(StubServer s, Request r) {
        JsonObject o = new JsonObject();
        Request.FilePart f = r.file(null);
        if (f == null || f.data.length == 0) {
            o.addProperty("code", 400);
            o.addProperty("msg", "请选择文件");
            return o;
        }
        String url = s.saveFile(r, f);
        JsonObject d = new JsonObject();
        d.addProperty("id", url.substring(url.lastIndexOf('/') + 1, url.indexOf('_', url.lastIndexOf('/'))));
        d.addProperty("url", url);
        o.addProperty("code", 200);
        o.addProperty("msg", "上传成功");
        o.add("data", d);
        return o;
    }

    /** Puts the value at place cla (1-based) of a comma list field. */
    private static void setSlot(JsonObject u, String field, int cla, String value) {
        List<String> slots = new ArrayList<>(List.of((str(u, field) == null ? "" : str(u, field)).split(",", -1)));
        while (slots.size() < 3) slots.add("");
        slots.set(Math.max(0, Math.min(2, cla - 1)), value);
        u.addProperty(field, String.join(",", slots));
    }
}
