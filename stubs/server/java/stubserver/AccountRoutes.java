package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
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
 * Start, log-in, registration, main screen and dashboard.
 * Tables: shops, staff, roles (powers per roleCode), smsCodes, cateringTokens, appVersions,
 * orders (saleListStateCode 3 = paid), messages, banners, modules, unicomUsers, aggregations.
 */
public class AccountRoutes implements Routes {
    private static final String STAFF = "/shopUpdate/shopsStaff/";
    private static final String REG = "/shop/html/shop/";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- log-in (LoginActivity, LoginHandActivity)
        s.on(STAFF + "staffLoginByAccountPwd.do", r -> {
            String account = r.param("staffAccount", ""), pwd = r.param("staffPwd", "");
            if (account.isEmpty() || pwd.isEmpty()) return fail("请输入账号和密码");
            List<JsonObject> rows = st.find("staff", "staffAccount", account);
            if (rows.isEmpty()) return fail("账号不存在");
            for (JsonObject staff : rows) if (eq(staff, "staffPwd", pwd)) return ok(userInfo(st, staff));
            return fail("账号或密码错误");
        });
        s.on(STAFF + "sendMessage.do", r -> {
            String phone = r.param("staffAccount", "");
            if (phone.isEmpty()) return fail("请输入手机号");
            if (st.one("staff", "staffAccount", phone) == null) return fail("该手机号未注册");
            JsonObject old = st.one("smsCodes", "phone", phone);
            if (old != null) st.delete("smsCodes", old);
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("sessionId", 1000000000L + RANDOM.nextInt(1000000000));
            st.insert("smsCodes", sms);
            return ok(sms.get("sessionId"));
        });
        s.on(STAFF + "passMsg.do", r -> {
            String phone = r.param("staffAccount", "");
            JsonObject sms = st.one("smsCodes", "phone", phone);
            if (sms == null || !eq(sms, "code", r.param("smsCode", ""))
                    || !eq(sms, "sessionId", r.param("sessionId", ""))) return fail("验证码错误");
            st.delete("smsCodes", sms);
            JsonObject staff = st.one("staff", "staffAccount", phone);
            return staff == null ? fail("账号不存在") : ok(userInfo(st, staff));
        });
        s.on(StubServer.BARBECUE + "app/userLogin/login", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            if (shop == null) return fail("店铺不存在");
            JsonObject old = st.one("cateringTokens", "shopUnique", str(shop, "shopUnique"));
            if (old != null) st.delete("cateringTokens", old);
            JsonObject t = new JsonObject();
            t.add("shopUnique", shop.get("shopUnique"));
            t.addProperty("unionId", r.param("unionId", ""));
            t.addProperty("token", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
            return ok(st.insert("cateringTokens", t));
        });

        // ---- registration (RegisterActivity, RegisterBusinessActivity)
        s.on(REG + "verifyUser.do", r -> {
            String account = r.param("manager_account", "");
            if (account.isEmpty()) return fail("请输入手机号");
            if (r.param("manager_pwd", "").isEmpty()) return fail("请输入密码");
            if (st.one("staff", "staffAccount", account) != null) return fail("该账号已注册");
            return envelope(1, "账号可以注册", null);
        });
        s.on(REG + "verifyShop.do", r -> {
            String name = Request.decode(r.param("shop_name", ""));
            if (name.isEmpty()) return fail("请输入店铺名称");
            if (st.one("shops", "shopName", name) != null) return fail("该店铺名称已存在");
            return envelope(1, "店铺名称可以使用", null);
        });
        s.on("/shopUpdate/loanMoney/uploadFile.do", r -> {
            Request.FilePart f = r.file(null);
            if (f == null || f.data.length == 0) return fail("请选择文件");
            JsonObject d = new JsonObject();
            d.addProperty("url", s.saveFile(r, f));
            return ok(d);
        });
        s.on(REG + "register.do", r -> {
            String account = r.param("manager_account", ""), pwd = r.param("manager_pwd", "");
            String name = Request.decode(r.param("shop_name", ""));
            if (account.isEmpty() || pwd.isEmpty()) return fail("请输入账号和密码");
            if (name.isEmpty()) return fail("请输入店铺名称");
            if (r.param("shop_phone", "").isEmpty()) return fail("请输入联系电话");
            if (st.one("staff", "staffAccount", account) != null) return fail("该账号已注册");
            if (st.one("shops", "shopName", name) != null) return fail("该店铺名称已存在");
            long shopUnique = st.nextId("shops", "shopUnique");
            JsonObject shop = new JsonObject();
            shop.addProperty("shopUnique", shopUnique);
            shop.addProperty("shopName", name);
            shop.addProperty("shopAddress", Request.decode(r.param("shop_address_detail", "")));
            shop.addProperty("shopPhone", r.param("shop_phone"));
            shop.addProperty("shopHours", "");
            shop.addProperty("shopImagePath", "");
            shop.addProperty("shopLatitude", r.param("shop_latitude", ""));
            shop.addProperty("shopLongitude", r.param("shop_longitude", ""));
            shop.addProperty("areaDictNum", r.param("area_dict_num", ""));
            shop.addProperty("province", Request.decode(r.param("province", "")));
            shop.addProperty("city", Request.decode(r.param("city", "")));
            shop.addProperty("district", Request.decode(r.param("district", "")));
            shop.addProperty("license", r.param("license", ""));
            shop.addProperty("shopType", 1);
            shop.addProperty("managerUnique", st.nextId("shops", "managerUnique"));
            shop.addProperty("goodsInPriceType", 0);
            shop.addProperty("isIoBoundInspect", 0);
            shop.addProperty("taxType", 0);
            st.insert("shops", shop);
            JsonObject role = new JsonObject();
            role.addProperty("roleCode", st.nextId("roles", "roleCode"));
            role.addProperty("shopUnique", shopUnique);
            role.addProperty("roleName", "店主");
            for (String p : POWERS) role.addProperty(p, 1);
            st.insert("roles", role);
            JsonObject staff = new JsonObject();
            staff.addProperty("staffId", st.nextId("staff", "staffId"));
            staff.addProperty("shopUnique", shopUnique);
            staff.addProperty("staffAccount", account);
            staff.addProperty("staffPwd", pwd);
            staff.addProperty("staffName", "店主");
            staff.addProperty("staffPhone", account);
            staff.addProperty("staffProtrait", "");
            staff.addProperty("staffPosition", 3);
            staff.addProperty("manager", 1);
            staff.add("roleCode", role.get("roleCode"));
            st.insert("staff", staff);
            JsonObject d = new JsonObject();
            d.addProperty("shopUnique", shopUnique);
            return envelope(1, "注册成功", d);
        });

        // ---- main screen (MainActivity, CateringMainActivity, SettingActivity, LogoutActivity)
        s.on(STAFF + "updateRegistrationId.do", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            if (shop == null) return fail("店铺不存在");
            shop.addProperty("registrationId", r.param("registration_id", ""));
            shop.addProperty("registrationPhoneType", r.intParam("registration_phone_type", 0));
            return ok(r.param("registration_id", ""));
        });
        s.on("/shopmanager/app/shop/updateAppCheck.do", r -> {
            for (JsonObject v : st.rows("appVersions")) {
                if (eq(v, "app_id", r.param("app_id", "2")) && eq(v, "app_type", r.param("app_type", "1"))) {
                    return envelope(0, "最新版本信息", v);
                }
            }
            return envelope(1, "已是最新版本", null);
        });

        // ---- dashboard (ShopFragment)
        s.on(STAFF + "staffNewMessage.do", r -> {
            JsonObject staff = st.one("staff", "staffAccount", r.param("staffAccount", ""));
            return staff == null ? fail("员工不存在") : ok(staffInfo(st, staff));
        });
        s.on(STAFF + "shopNewMessage.do", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            return shop == null ? fail("店铺不存在") : ok(shop);
        });
        s.on("/shopUpdate/statistics/queryStatisticsMessageInMain.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            String day = r.param("datetime", LocalDate.now().toString());
            double sum = 0, profit = 0, beans = 0;
            int count = 0;
            for (JsonObject o : st.find("orders", "shopUnique", shopUnique)) {
                String time = str(o, "dateTime");
                if (time == null || !time.startsWith(day) || !eq(o, "saleListStateCode", 3)) continue;
                count++;
                sum += num(o, "saleListTotal");
                beans += num(o, "beans_money");
                if (o.has("listDetail")) {
                    for (JsonElement e : o.getAsJsonArray("listDetail")) {
                        JsonObject g = e.getAsJsonObject();
                        profit += (num(g, "saleListDetailPrice") - num(g, "goods_purprice")) * num(g, "saleListDetailCount");
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("saleSum", round(sum));
            d.addProperty("listCount", count);
            d.addProperty("beans_use", round(beans));
            d.addProperty("profit", round(profit));
            d.addProperty("profitRatio", sum == 0 ? 0 : round(profit / sum * 100));
            d.addProperty("unitPrice", count == 0 ? 0 : round(sum / count));
            return ok(d);
        });
        s.on("/goBuy/Unicom/addUnicomLoginWeiXin.do", r -> {
            String openid = r.param("openid", "");
            if (openid.isEmpty()) return fail("缺少openid");
            JsonObject u = st.one("unicomUsers", "wechat_openid", openid);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", String.valueOf(st.nextId("unicomUsers", "id")));
                u.addProperty("wechat_openid", openid);
                u.addProperty("wechat_unionid", r.param("unionid", ""));
                u.addProperty("head_img", r.param("head_img", ""));
                u.addProperty("cus_name", r.param("cus_name", ""));
                u.addProperty("examine_status", "");
                st.insert("unicomUsers", u);
            }
            return ok(u);
        });
        s.on("/shopUpdate/cuscheckout/getMsgList.do", r -> {
            List<JsonObject> list = messages(st, r);
            list.sort((a, b) -> String.valueOf(str(b, "shopMsgDate")).compareTo(String.valueOf(str(a, "shopMsgDate"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : StubServer.page(list, r.intParam("pages", 1), r.intParam("perpage", 20))) out.add(ago(m));
            return ok(StubServer.array(out));
        });
        s.on("/shopUpdate/cuscheckout/getMsgListCount.do", r -> ok(messages(st, r).size()));
        s.on("/shopUpdate/cuscheckout/getImages.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.rows("banners")) {
                if (!b.has("shopUnique") || eq(b, "shopUnique", r.param("shopUnique", ""))) list.add(b);
            }
            list.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
            return ok(StubServer.array(list));
        });
        s.on("/shopUpdate/shopTitle/queryMainPageTitle/v2.do", r -> {
            if (st.one("shops", "shopUnique", r.param("shopUnique", "")) == null) return fail("店铺不存在");
            String showType = r.param("showType");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject m : st.rows("modules")) {
                if (showType != null && !eq(m, "showType", showType)) continue;
                JsonObject item = new JsonObject();
                item.add("modularNum", m.get("modularNum"));
                item.add("titleName", m.get("titleName"));
                item.add("titleImg", m.get("titleImg"));
                item.addProperty("count", 0);
                groups.computeIfAbsent(str(m, "modularName"), k -> new JsonArray()).add(item);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("modularName", g.getKey());
                o.add("list", g.getValue());
                out.add(o);
            }
            return ok(out);
        });
        s.on("/shopUpdate/shopQualificationInfo/aggregationCode/getAuditStatus.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject a = st.one("aggregations", "shopUnique", shopUnique);
            if (a != null) return ok(a);
            a = new JsonObject(); // nothing applied yet
            a.addProperty("shopUnique", shopUnique);
            a.addProperty("aggregateAuditStatus", 0);
            a.addProperty("aggregateApplyType", 0);
            return ok(a);
        });
        s.on(STAFF + "queryRolePower.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject role : st.find("roles", "roleCode", r.param("roleCode", ""))) out.add(role);
            return ok(out);
        });
    }

    /** The power flags of a role row (PowerData names). */
    static final String[] POWERS = {"powerManager", "powerChange", "powerSupplier", "powerPrice", "powerCount",
            "powerKind", "powerName", "powerInPrice", "powerPur", "powerRestock", "powerAdd", "powerDelete"};

    /** Staff row without its password, with its shop's name and manager, its role name and powers. */
    static JsonObject staffInfo(Store st, JsonObject staff) {
        JsonObject d = staff.deepCopy();
        d.remove("staffPwd");
        JsonObject shop = st.one("shops", "shopUnique", str(staff, "shopUnique"));
        JsonObject role = st.one("roles", "roleCode", str(staff, "roleCode"));
        d.addProperty("shopName", str(shop, "shopName"));
        d.add("managerUnique", shop == null ? null : shop.get("managerUnique"));
        d.addProperty("roleName", str(role, "roleName"));
        for (String p : POWERS) d.addProperty(p, (int) num(role, p));
        d.addProperty("powerInprice", (int) num(role, "powerInPrice"));
        return d;
    }

    /** The log-in answer's data (UserInfoData.Data): staff, role and shop fields. */
    static JsonObject userInfo(Store st, JsonObject staff) {
        JsonObject d = staffInfo(st, staff);
        JsonObject shop = st.one("shops", "shopUnique", str(staff, "shopUnique"));
        d.addProperty("area_dict_num", str(shop, "areaDictNum"));
        d.addProperty("shop_address_detail", str(shop, "shopAddress"));
        d.addProperty("shop_hours", str(shop, "shopHours"));
        d.addProperty("shop_image_path", str(shop, "shopImagePath"));
        d.addProperty("shop_phone", str(shop, "shopPhone"));
        d.addProperty("shop_type", (int) num(shop, "shopType"));
        d.addProperty("shopLatitude", str(shop, "shopLatitude"));
        d.addProperty("shopLongitude", str(shop, "shopLongitude"));
        d.addProperty("goodsInPriceType", (int) num(shop, "goodsInPriceType"));
        d.addProperty("isIoBoundInspect", (int) num(shop, "isIoBoundInspect"));
        d.addProperty("taxType", (int) num(shop, "taxType"));
        return d;
    }

    /** The shop's messages, filtered by shopMsgType / shopMsgRead when the request gives them. */
    private static List<JsonObject> messages(Store st, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.find("messages", "shopUnique", r.param("shopUnique", ""))) {
            if (r.param("shopMsgType") != null && !eq(m, "shopMsgType", r.param("shopMsgType"))) continue;
            if (r.param("shopMsgRead") != null && !eq(m, "shopMsgRead", r.param("shopMsgRead"))) continue;
            out.add(m);
        }
        return out;
    }

    /** A message with how long ago it was sent: time and its unit timeType (shown as time + timeType + "前"). */
    private static JsonObject ago(JsonObject m) {
        JsonObject d = m.deepCopy();
        long minutes = Math.max(0, Duration.between(LocalDateTime.parse(str(m, "shopMsgDate").replace(' ', 'T')), LocalDateTime.now()).toMinutes());
        d.addProperty("time", minutes >= 1440 ? minutes / 1440 : minutes >= 60 ? minutes / 60 : minutes);
        d.addProperty("timeType", minutes >= 1440 ? "天" : minutes >= 60 ? "小时" : "分钟");
        return d;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
