/*
 * Registers the group-buy handlers on the stub server, and every one of them reads and changes
 * rows of the shared Store. Verifying by code or by scan goes through check first, which ties the
 * staff's shop to the chosen store and then to the voucher; verify then raises the voucher's used
 * count and inserts a verification row. cancelVerify lowers used again by that row's verifyCount.
 * records filters a shop's verifications by platform and date range, both for the paged list and
 * for verifyStatistics, which buckets them through add by day, by Monday-start week or by month,
 * and puts each page of buckets under year-month or year titles. addAuth refuses a second
 * unfinished authorisation for the same platform and answers with authUrl, which is the platform's
 * address with the scheme id as state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Group-buy vouchers: the shop's platform stores, verifying vouchers by code or
 * scanned link, the verification records and their statistics, cancelling, and the platform
 * authorisations. Tables: hePlatforms, heShops, heCoupons (count = vouchers bought, used =
 * verified), heVerifies (verifyStatus 1 verified, 0 cancelled), heAuths (authStatus 1 authorised).
 */
public class GroupBuyRoutes implements Routes {
    private static final String VERIFY = "/shop/groupBuyVerifyOpen/";
    private static final String AUTH = "/shop/platformAuthOpen/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(VERIFY + "shopPoiSelect.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.find("heShops", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(p, "platformType", r.param("platformType", "1"))) out.add(p);
            }
            return ok(out);
        });
        s.on(VERIFY + "queryAuthTypeListByShopUnique.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.rows("hePlatforms")) {
                for (JsonObject a : st.find("heAuths", "shopUnique", r.param("shopUnique", ""))) {
                    if (eq(a, "platformType", str(p, "platformType")) && eq(a, "authStatus", 1)) {
                        out.add(p);
                        break;
                    }
                }
            }
            return ok(out);
        });
        s.on(VERIFY + "prepareCertificate.do", r -> {
            JsonObject c = st.one("heCoupons", "shortUrl", r.param("shortUrl", ""));
            String err = check(st, r, c, 1);
            if (err != null) return fail(err);
            JsonObject d = new JsonObject();
            d.addProperty("itemCount", (int) (num(c, "count") - num(c, "used")));
            return ok(d);
        });
        s.on(VERIFY + "verifyByCode.do", r -> verify(st, r, st.one("heCoupons", "code", r.param("code", "")), 1));
        s.on(VERIFY + "verifyByQrScan.do", r -> verify(st, r, st.one("heCoupons", "shortUrl", r.param("shortUrl", "")), r.intParam("verifyCount", 1)));
        s.on(VERIFY + "cancelVerify.do", r -> {
            JsonObject v = st.one("heVerifies", "id", r.param("verifyMainId", ""));
            JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
            if (v == null || staff == null || !eq(v, "shopUnique", str(staff, "shopUnique"))) return fail("核销记录不存在");
            if (!eq(v, "verifyStatus", 1)) return fail("该券码已撤销核销");
            v.addProperty("verifyStatus", 0);
            v.addProperty("cancelTime", LocalDateTime.now().format(SettingRoutes.TIME));
            JsonObject c = st.one("heCoupons", "code", str(v, "code"));
            if (c != null) c.addProperty("used", num(c, "used") - num(v, "verifyCount"));
            return StubServer.envelope(1, "撤销成功", null);
        });
        s.on(VERIFY + "verifyPageList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            String key = r.param("keyword", "");
            for (JsonObject v : records(st, r)) {
                if (!eq(v, "verifyStatus", r.param("verifyStatus", "1"))) continue;
                if (!key.isEmpty() && !String.valueOf(str(v, "code")).contains(key) && !String.valueOf(str(v, "orderId")).contains(key)) continue;
                list.add(v);
            }
            JsonObject d = new JsonObject();
            d.add("dataList", StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
            return ok(d);
        });
        s.on(VERIFY + "verifyStatistics.do", r -> {
            int type = r.intParam("type", 1);
            // one row per day (1, 4), week (2) or month (3) with verifications or cancellations
            Map<LocalDate, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject v : records(st, r)) {
                add(rows, type, str(v, "verifyTime"), v, "verify");
                if (eq(v, "verifyStatus", 0)) add(rows, type, str(v, "cancelTime"), v, "cancel");
            }
            List<LocalDate> starts = new ArrayList<>(rows.keySet());
            starts.sort((a, b) -> b.compareTo(a));
            JsonArray out = new JsonArray();
            JsonObject group = null;
            for (LocalDate start : StubServer.page(starts, r.intParam("page", 1), r.intParam("limit", 10))) {
                String title = type == 3 ? start.getYear() + "年" : String.format("%d年%02d月", start.getYear(), start.getMonthValue());
                if (group == null || !title.equals(str(group, "groupTitle"))) {
                    group = new JsonObject();
                    group.addProperty("groupTitle", title);
                    group.add("dataList", new JsonArray());
                    out.add(group);
                }
                group.getAsJsonArray("dataList").add(rows.get(start));
            }
            return ok(out);
        });

        // ---- platform authorisations (HeAuthActivity)
        s.on(AUTH + "queryAllAuthTypeList.do", r -> ok(StubServer.array(st.rows("hePlatforms"))));
        s.on(AUTH + "appPageList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.find("heAuths", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(a, "platformType", r.param("platformType", "1"))) list.add(a);
            }
            list.sort((a, b) -> Double.compare(num(b, "id"), num(a, "id")));
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
        });
        s.on(AUTH + "checkAddFalgByType.do", r -> {
            JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
            if (staff == null) return fail("员工不存在");
            JsonObject d = new JsonObject();
            d.addProperty("notAuthCount", pending(st, str(staff, "shopUnique"), r.param("platformType", "")));
            return ok(d);
        });
        s.on(AUTH + "addAuth.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            JsonObject platform = st.one("hePlatforms", "platformType", r.param("platformTypes", ""));
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            if (platform == null) return fail("请选择团购平台");
            if (pending(st, shopUnique, str(platform, "platformType")) > 0) return fail("已有未完成的授权，请先完成授权");
            JsonObject a = new JsonObject();
            a.addProperty("id", st.nextId("heAuths", "id"));
            a.addProperty("shopUnique", Long.parseLong(shopUnique));
            a.add("platformType", platform.get("platformType"));
            a.addProperty("solutionName", str(platform, "platformTypeName") + "团购核销");
            a.addProperty("authStatus", 0);
            a.addProperty("poiName", "");
            a.addProperty("authStartTime", "");
            a.addProperty("permNames", "团购核销,门店查询");
            st.insert("heAuths", a);
            return ok(authUrl(st, a));
        });
        s.on(AUTH + "generateAuthUrl.do", r -> {
            JsonObject a = st.one("heAuths", "id", r.param("authId", ""));
            return a == null ? fail("授权方案不存在") : ok(authUrl(st, a));
        });
    }

    /** Why the voucher cannot be verified count times by the requesting staff at that store, or null. */
    private static String check(Store st, Request r, JsonObject c, int count) {
        JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
        JsonObject poi = st.one("heShops", "poiId", r.param("poiId", ""));
        if (staff == null || poi == null || !eq(poi, "shopUnique", str(staff, "shopUnique"))) return "请选择核销门店";
        if (c == null) return "券码不存在";
        if (!eq(c, "poiId", str(poi, "poiId"))) return "该券码不能在本门店核销";
        double left = num(c, "count") - num(c, "used");
        if (left <= 0) return "该券码已核销";
        if (count < 1 || count > left) return "可核销张数不足";
        return null;
    }

    private static JsonObject verify(Store st, Request r, JsonObject c, int count) {
        String err = check(st, r, c, count);
        if (err != null) return fail(err);
        JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
        String now = LocalDateTime.now().format(SettingRoutes.TIME);
        c.addProperty("used", num(c, "used") + count);
        JsonObject v = new JsonObject();
        v.addProperty("id", st.nextId("heVerifies", "id"));
        v.add("shopUnique", staff.get("shopUnique"));
        v.add("staffId", staff.get("staffId"));
        v.add("poiId", c.get("poiId"));
        v.add("platformType", c.get("platformType"));
        v.add("orderId", c.get("orderId"));
        v.add("code", c.get("code"));
        v.addProperty("verifyStatus", 1);
        v.addProperty("verifyCount", count);
        v.addProperty("payAmount", Math.round(num(c, "price") * count * 100) / 100.0);
        v.addProperty("createTime", now);
        v.addProperty("verifyTime", now);
        v.addProperty("cancelTime", "");
        st.insert("heVerifies", v);
        JsonObject d = new JsonObject();
        d.addProperty("successCount", count);
        return ok(d);
    }

    /** The verifications of the requesting staff's shop, newest first, within platformType / beginTime..endTime when given. */
    private static List<JsonObject> records(Store st, Request r) {
        JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
        List<JsonObject> out = new ArrayList<>();
        if (staff == null) return out;
        String begin = day(r.param("beginTime", "")), end = day(r.param("endTime", ""));
        for (JsonObject v : st.find("heVerifies", "shopUnique", str(staff, "shopUnique"))) {
            if (r.param("platformType") != null && !eq(v, "platformType", r.param("platformType"))) continue;
            String day = day(str(v, "verifyTime"));
            if (!begin.isEmpty() && day.compareTo(begin) < 0) continue;
            if (!end.isEmpty() && day.compareTo(end) > 0) continue;
            out.add(v);
        }
        out.sort((a, b) -> Double.compare(num(b, "id"), num(a, "id")));
        return out;
    }

    /** The date part of "yyyy-MM-dd HH:mm:ss". */
    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** Counts one verification (or its cancellation, kind "cancel") into the row of its day, week or month. */
    private static void add(Map<LocalDate, JsonObject> rows, int type, String time, JsonObject v, String kind) {
        LocalDate day = LocalDate.parse(time.substring(0, 10));
        LocalDate start = type == 2 ? day.with(DayOfWeek.MONDAY) : type == 3 ? day.withDayOfMonth(1) : day;
        LocalDate end = type == 2 ? start.plusDays(6) : type == 3 ? start.plusMonths(1).minusDays(1) : start;
        JsonObject row = rows.get(start);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("title", type == 3 ? start.getMonthValue() + "月"
                    : type == 2 ? String.format("%02d.%02d-%02d.%02d", start.getMonthValue(), start.getDayOfMonth(), end.getMonthValue(), end.getDayOfMonth())
                    : String.format("%02d月%02d日", start.getMonthValue(), start.getDayOfMonth()));
            row.addProperty("beginTime", start + " 00:00:00");
            row.addProperty("endTime", end + " 23:59:59");
            row.addProperty("verifyCount", 0);
            row.addProperty("verifyAmount", 0.0);
            row.addProperty("cancelCount", 0);
            row.addProperty("cancelAmount", 0.0);
            rows.put(start, row);
        }
        row.addProperty(kind + "Count", (int) num(row, kind + "Count") + 1);
        row.addProperty(kind + "Amount", Math.round((num(row, kind + "Amount") + num(v, "payAmount")) * 100) / 100.0);
    }

    private static int pending(Store st, String shopUnique, String platformType) {
        int n = 0;
        for (JsonObject a : st.find("heAuths", "shopUnique", shopUnique)) {
            if (eq(a, "platformType", platformType) && !eq(a, "authStatus", 1)) n++;
        }
        return n;
    }

    /** The platform's authorisation page for that scheme. */
    private static String authUrl(Store st, JsonObject a) {
        JsonObject platform = st.one("hePlatforms", "platformType", str(a, "platformType"));
        return str(platform, "authUrl") + "?state=" + str(a, "id");
    }
}
