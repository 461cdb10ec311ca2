package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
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
 * Members: members, their levels, recharges with the shop's recharge offers,
 * and their recharge / consumption records.
 * Tables: members (cusBalance stored value, cusRebate rebate, cusStatus "1" = normal), memberLevels,
 * rechargeConfigs ("1" = gift enabled), cusRecords (cusType 1 = recharge, 3 = consumption).
 * A member's purchases are the orders its consumption records name (written by CashierRoutes).
 */
public class MemberRoutes implements Routes {
    private static final String CUS = "/shopUpdate/cuscheckout/";
    private static final String CASH = "/shopUpdate/cash/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- member list and cards (MemberActivity, MemberInfoActivity, MemberAddActivity, MemberEditActivity)
        s.on(CUS + "getCustList.do", r -> {
            String shop = r.param("shopUnique", ""), key = r.param("searchKey", "");
            List<JsonObject> all = st.find("members", "shopUnique", shop), list = new ArrayList<>();
            for (JsonObject m : all) {
                if (contains(m, "cusUnique", key) || contains(m, "cusName", key) || contains(m, "cusPhone", key)) {
                    list.add(row(st, m));
                }
            }
            list.sort((a, b) -> Double.compare(num(b, "cusId"), num(a, "cusId")));
            String today = LocalDate.now().toString();
            int added = 0;
            for (JsonObject m : all) if (String.valueOf(str(m, "cusRegeditDate")).startsWith(today)) added++;
            String weekAgo = LocalDateTime.now().minusDays(7).format(TIME);
            List<String> came = new ArrayList<>();
            for (JsonObject rec : st.find("cusRecords", "shopUnique", shop)) {
                String cus = str(rec, "cusUnique");
                if (eq(rec, "cusType", 3) && String.valueOf(str(rec, "recDate")).compareTo(weekAgo) >= 0 && !came.contains(cus)) came.add(cus);
            }
            JsonObject e = ok(StubServer.array(StubServer.page(list, r.intParam("pages", 1), r.intParam("perpage", 10))));
            e.addProperty("shopMembership", all.size());
            e.addProperty("addMembership", added);
            e.addProperty("weekToShopCusNum", came.size());
            return e;
        });
        s.on("/shopmanager/customer/queryShopCusList.do", r -> {
            String key = r.param("cusMsg", "");
            if (key.isEmpty()) return fail("请输入会员信息");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.find("members", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(m, "cusPhone", key) || eq(m, "cusUnique", key) || contains(m, "cusName", key)) list.add(row(st, m));
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("pageSize", 10))));
        });
        s.on(CUS + "findCusById.do", r -> {
            JsonObject m = member(st, r);
            if (m == null) return fail("会员不存在");
            JsonObject d = new JsonObject();
            for (String f : new String[]{"cusId", "cusUnique", "cusName", "cusPhone", "cusSex", "cusWeixin", "cusEmail", "cusQQ",
                    "cusBirthday", "cusRegeditDate", "cusType", "cusPassword", "cusHeadPath", "cusRebate", "cusPoints",
                    "totalPoints", "cusUsePoints", "cusTotal", "shopUnique"}) {
                d.add(f, m.get(f));
            }
            d.addProperty("cus_balance", String.valueOf(round(num(m, "cusBalance"))));
            d.addProperty("cus_level_id", str(m, "cusLevelId"));
            d.addProperty("cus_level_name", str(level(st, m), "cusLevelName"));
            d.addProperty("cus_status", str(m, "cusStatus"));
            d.addProperty("cus_remark", str(m, "cusRemark"));
            return ok(d);
        });
        s.on(CUS + "addCus.do", r -> {
            String shop = r.param("shopUnique", ""), unique = r.param("cus_unique", "");
            String error = checkCard(st, r);
            if (error != null) return fail(error);
            if (!find(st, shop, unique).isEmpty()) return fail("该会员卡号已存在");
            JsonObject m = new JsonObject();
            m.addProperty("cusId", st.nextId("members", "cusId"));
            m.addProperty("shopUnique", Long.parseLong(shop));
            m.addProperty("cusUnique", unique);
            m.addProperty("cusRegeditDate", LocalDateTime.now().format(TIME));
            m.addProperty("cusBalance", 0);
            m.addProperty("cusRebate", 0);
            m.addProperty("cusPoints", 0);
            m.addProperty("totalPoints", 0);
            m.addProperty("cusUsePoints", 0);
            m.addProperty("cusTotal", 0);
            m.addProperty("cusHeadPath", "");
            fill(s, r, m);
            st.insert("members", m);
            return envelope(1, "添加成功", null);
        });
        s.on(CUS + "editCus.do", r -> {
            JsonObject m = member(st, r);
            if (m == null) return fail("会员不存在");
            String error = checkCard(st, r);
            if (error != null) return fail(error);
            fill(s, r, m);
            return envelope(1, "修改成功", null);
        });
        s.on(CUS + "editCusPassword.do", r -> {
            JsonObject m = member(st, r);
            if (m == null) return fail("会员不存在");
            if (r.param("cus_password", "").isEmpty()) return fail("密码不能为空");
            m.addProperty("cusPassword", r.param("cus_password"));
            return envelope(1, "修改成功", null);
        });
        s.on(CUS + "editCusStatus.do", r -> {
            JsonObject m = member(st, r);
            if (m == null) return fail("会员不存在");
            String status = r.param("cus_status", "");
            if (!status.equals("1") && !status.equals("0") && !status.equals("2")) return fail("会员状态错误");
            m.addProperty("cusStatus", status);
            return envelope(1, "修改成功", null);
        });
        s.on(CUS + "editCusLevel.do", r -> {
            JsonObject m = member(st, r);
            if (m == null) return fail("会员不存在");
            if (levelOf(st, str(m, "shopUnique"), r.param("cus_level_id", "")) == null) return fail("会员等级不存在");
            if (eq(m, "cusType", "储")) return fail("储值卡不能修改会员等级");
            m.addProperty("cusLevelId", Long.parseLong(r.param("cus_level_id")));
            return envelope(1, "修改成功", null);
        });
        s.on(CUS + "queryCusDetailDown.do", r -> {
            JsonObject m = member(st, r);
            if (m == null) return fail("会员不存在");
            return ok(purchases(st, m));
        });

        // ---- levels (MemberActivity, MemberLevelDialog)
        s.on(CUS + "getMemberLevel.do", r -> {
            JsonArray out = new JsonArray();
            String shop = r.param("shopUnique", "");
            for (JsonObject l : levels(st, shop)) {
                JsonObject d = new JsonObject();
                d.add("cus_level_id", l.get("cusLevelId"));
                d.add("cus_level_name", l.get("cusLevelName"));
                d.add("cus_level_val", l.get("cusLevelVal"));
                d.add("cus_level_points", l.get("cusLevelPoints"));
                d.add("cus_level_discount", l.get("cusLevelDiscount"));
                d.addProperty("cus_level_status", 1);
                d.addProperty("shop_unique", shop);
                int count = 0;
                for (JsonObject mm : st.find("members", "shopUnique", shop)) if (eq(mm, "cusLevelId", str(l, "cusLevelId"))) count++;
                d.addProperty("cus_count", count);
                out.add(d);
            }
            return ok(out);
        });
        s.on("/harricane/cuscheckout/getCustLevelList.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : levels(st, r.param("shopUnique", ""))) {
                JsonObject d = new JsonObject();
                d.addProperty("cusLevelId", str(l, "cusLevelId"));
                d.add("cusLevelName", l.get("cusLevelName"));
                out.add(d);
            }
            return ok(out);
        });
        s.on(CASH + "queryMemberUpdateType.do", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            if (shop == null) return fail("店铺不存在");
            JsonObject d = new JsonObject();
            d.addProperty("memberUpdateType", shop.has("memberUpdateType") ? (int) num(shop, "memberUpdateType") : 1);
            return ok(d);
        });
        s.on(CUS + "saveCustomerLevels.do", r -> {
            String shop = r.param("shopUnique", "");
            JsonElement list = r.jsonObject().get("cusLevelPointList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return fail("请设置会员等级");
            Map<JsonObject, Double> points = new LinkedHashMap<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject l = levelOf(st, shop, str(p, "cusLevelId"));
                if (l == null) return fail("会员等级不存在");
                if (num(p, "cusLevelPoints") < 0) return fail("等级所需积分不能小于0");
                points.put(l, num(p, "cusLevelPoints"));
            }
            for (Map.Entry<JsonObject, Double> e : points.entrySet()) e.getKey().addProperty("cusLevelPoints", e.getValue());
            return envelope(1, "保存成功", null);
        });

        // ---- recharge (MemberRechargeDialog; MemberInfoActivity's older dialog)
        s.on(CASH + "queryFitRechargeConfig.do", r -> {
            JsonObject c = fit(st, r.param("shop_unique", ""), r.numParam("recharge_money", 0));
            if (c == null) return fail("暂无可用的充值活动");
            JsonObject d = new JsonObject();
            d.add("id", c.get("id"));
            d.addProperty("give_money", on(c, "giveMoneyEnable") ? num(c, "giveMoney") : 0);
            d.addProperty("points", on(c, "pointsEnable") ? num(c, "points") : 0);
            JsonArray goods = new JsonArray();
            if (on(c, "goodsEnable")) {
                JsonObject g = new JsonObject();
                g.addProperty("goods_id", str(c, "selectedGoodsId"));
                g.add("goods_name", c.get("goodsName"));
                g.addProperty("goods_count", (int) num(c, "goodsQuantity"));
                goods.add(g);
            }
            d.addProperty("goods_money", on(c, "goodsEnable") ? num(c, "goodsMoney") : 0);
            d.add("goodsList", goods);
            return ok(d);
        });
        StubServer.Handler recharge = r -> {
            JsonObject m = st.one("members", "cusUnique", r.param("cusUnique", ""));
            if (m == null || !eq(m, "shopUnique", r.param("shopUnique", ""))) return fail("会员不存在");
            double money = r.numParam("money", 0);
            if (money <= 0) return fail("请输入充值金额");
            if (eq(m, "cusType", "会")) return fail("会员卡不能充值");
            double give = 0, points = 0;
            String goodsNames = "";
            if (r.param("recharge_config_id") != null) {
                JsonObject c = fit(st, str(m, "shopUnique"), money);
                if (c == null || !eq(c, "id", r.param("recharge_config_id"))) return fail("充值活动已失效");
                if (r.param("give_money") != null && on(c, "giveMoneyEnable")) give = num(c, "giveMoney");
                if (r.param("points") != null && on(c, "pointsEnable")) points = num(c, "points");
                if (r.param("goodsList") != null && on(c, "goodsEnable")) {
                    JsonObject g = st.one("goods", "goodsId", str(c, "selectedGoodsId"));
                    if (g != null) g.addProperty("goodsCount", num(g, "goodsCount") - num(c, "goodsQuantity"));
                    goodsNames = str(c, "goodsName") + "x" + (int) num(c, "goodsQuantity");
                }
            }
            m.addProperty("cusBalance", round(num(m, "cusBalance") + money + give));
            m.addProperty("cusPoints", num(m, "cusPoints") + points);
            m.addProperty("totalPoints", num(m, "totalPoints") + points);
            JsonObject rec = record(st, m, 1, money, r.param("saleListCashier", ""));
            rec.addProperty("rechargeMethod", r.param("recharge_method", "1"));
            rec.addProperty("giveMoney", give);
            rec.addProperty("salePoints", points);
            rec.addProperty("giveGoodsNames", goodsNames);
            JsonObject d = new JsonObject();
            d.add("shop_unique", m.get("shopUnique"));
            d.addProperty("recharge_method", r.intParam("recharge_method", 1));
            d.addProperty("recharge_config_id", r.intParam("recharge_config_id", 0));
            d.addProperty("cusBalance", round(num(m, "cusBalance") + num(m, "cusRebate")));
            d.addProperty("cusAmout", num(m, "cusBalance"));
            d.addProperty("rechargeMoney", round(money + give));
            d.addProperty("saleListCashier", r.param("saleListCashier", ""));
            d.add("recharge_id", rec.get("id"));
            d.add("cusId", m.get("cusId"));
            d.addProperty("sale_points", points);
            d.addProperty("give_money", give);
            return ok(d);
        };
        s.on("/harricane/cuscheckout/v3/recharge.do", recharge);
        s.on("/harricane/cuscheckout/recharge.do", recharge);

        // ---- recharge / consumption records (MemberTakeActivity)
        s.on(CUS + "queryCusConRecord.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            String day = r.param("datetime", "");
            for (JsonObject rec : st.find("cusRecords", "cusUnique", r.param("cus_unique", ""))) {
                if (!eq(rec, "shopUnique", r.param("shopUnique", "")) || !eq(rec, "cusType", r.param("cus_type", "1"))) continue;
                if (!String.valueOf(str(rec, "recDate")).startsWith(day)) continue;
                if (!r.param("staffId", "-1").equals("-1") && !eq(rec, "staffId", r.param("staffId"))) continue;
                JsonObject d = new JsonObject();
                d.add("recDate", rec.get("recDate"));
                d.addProperty("cus_type", str(rec, "cusType"));
                d.add("consumptionType", rec.get("consumptionType"));
                d.addProperty("recharge_method", str(rec, "rechargeMethod"));
                d.addProperty("recMoney", String.format("%.2f", num(rec, "recMoney")));
                d.add("giveMoney", rec.get("giveMoney"));
                d.add("salePoints", rec.get("salePoints"));
                d.add("giveGoodsNames", rec.get("giveGoodsNames"));
                d.add("staffName", rec.get("staffName"));
                d.add("saleListUnique", rec.get("saleListUnique"));
                list.add(d);
            }
            list.sort((a, b) -> String.valueOf(str(b, "recDate")).compareTo(String.valueOf(str(a, "recDate"))));
            return ok(StubServer.array(list));
        });

        // ---- recharge offers (MemberRechargeConfigActivity, MemberRechargeConfigEditActivity)
        s.on(CASH + "queryRechargeConfigList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.find("rechargeConfigs", "shopUnique", r.param("shop_unique", ""))) {
                JsonObject d = new JsonObject();
                d.add("id", c.get("id"));
                d.add("shop_unique", c.get("shopUnique"));
                d.add("recharge_money", c.get("rechargeMoney"));
                d.add("giveMoneyEnable", c.get("giveMoneyEnable"));
                d.add("give_money", c.get("giveMoney"));
                d.add("pointsEnable", c.get("pointsEnable"));
                d.add("points", c.get("points"));
                d.add("goodsEnable", c.get("goodsEnable"));
                d.add("selected_goods_id", c.get("selectedGoodsId"));
                d.add("goods_name", c.get("goodsName"));
                d.add("goods_price", c.get("goodsPrice"));
                d.add("goods_quantity", c.get("goodsQuantity"));
                d.add("goods_money", c.get("goodsMoney"));
                d.add("start_time", c.get("startTime"));
                d.add("end_time", c.get("endTime"));
                d.add("create_id", c.get("createId"));
                d.add("create_time", c.get("createTime"));
                list.add(d);
            }
            list.sort((a, b) -> Double.compare(num(a, "recharge_money"), num(b, "recharge_money")));
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
        });
        s.on(CASH + "addCustomerRechargeConfig.do", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("shopUnique", Long.parseLong(r.param("shopUnique", "0")));
            String error = setConfig(st, r, c);
            if (error != null) return fail(error);
            c.addProperty("id", st.nextId("rechargeConfigs", "id"));
            c.addProperty("createId", r.param("createId", ""));
            c.addProperty("createTime", LocalDateTime.now().format(TIME));
            st.insert("rechargeConfigs", c);
            return envelope(1, "添加成功", null);
        });
        s.on(CASH + "updateCustomerRechargeConfig.do", r -> {
            JsonObject c = st.one("rechargeConfigs", "id", r.param("id", ""));
            if (c == null || !eq(c, "shopUnique", r.param("shopUnique", ""))) return fail("充值配置不存在");
            JsonObject edited = c.deepCopy();
            String error = setConfig(st, r, edited);
            if (error != null) return fail(error);
            for (Map.Entry<String, JsonElement> e : edited.entrySet()) c.add(e.getKey(), e.getValue());
            return envelope(1, "修改成功", null);
        });
        s.on(CASH + "deleteCustomerRechargeConfig.do", r -> {
            JsonObject c = st.one("rechargeConfigs", "id", r.param("id", ""));
            if (c == null) return fail("充值配置不存在");
            st.delete("rechargeConfigs", c);
            return envelope(1, "删除成功", null);
        });
    }

    /** Card fields every save needs; null when they are fine. */
    private static String checkCard(Store st, Request r) {
        if (st.one("shops", "shopUnique", r.param("shopUnique", "")) == null) return "店铺不存在";
        if (r.param("cus_unique", "").isEmpty()) return "卡号不能为空";
        if (r.param("cusName", "").isEmpty()) return "会员名不能为空";
        if (!r.param("cusPhone", "").matches("1\\d{10}")) return "请输入正确的手机号";
        String level = r.param("cus_level_id", "");
        if (!level.isEmpty() && levelOf(st, r.param("shopUnique"), level) == null) return "会员等级不存在";
        for (JsonObject other : st.find("members", "cusPhone", r.param("cusPhone"))) {
            if (eq(other, "shopUnique", r.param("shopUnique")) && !eq(other, "cusUnique", r.param("cus_unique"))) return "该手机号已是会员";
        }
        return null;
    }

    /** Writes the card fields of an add / edit request into the member row. */
    private static void fill(StubServer s, Request r, JsonObject m) {
        m.addProperty("cusName", r.param("cusName"));
        m.addProperty("cusPhone", r.param("cusPhone"));
        m.addProperty("cusWeixin", r.param("cusWeixin", ""));
        m.addProperty("cusEmail", r.param("cusEmail", ""));
        m.addProperty("cusQQ", r.param("cusQQ", ""));
        m.addProperty("cusSex", r.param("cusSex", "1"));
        m.addProperty("cusType", r.param("cusType", "会,储"));
        m.addProperty("cusBirthday", r.param("cusBirthday", ""));
        m.addProperty("cusPassword", r.param("cusPassword", ""));
        m.addProperty("cusStatus", r.param("cus_status", "1"));
        m.addProperty("cusRemark", r.param("cus_remark", ""));
        if (!r.param("cus_level_id", "").isEmpty()) m.addProperty("cusLevelId", Long.parseLong(r.param("cus_level_id")));
        Request.FilePart head = r.file("cusHeadPath");
        if (head != null && head.data.length > 0) m.addProperty("cusHeadPath", s.saveFile(r, head));
    }

    /** The member of the request's shopUnique and cus_unique, or null. */
    private static JsonObject member(Store st, Request r) {
        List<JsonObject> found = find(st, r.param("shopUnique", ""), r.param("cus_unique", ""));
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> find(Store st, String shop, String unique) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.find("members", "cusUnique", unique)) if (eq(m, "shopUnique", shop)) out.add(m);
        return out;
    }

    /** A member as the list beans read it (MemberData.DataBean, MemberBean.DataBean). */
    private static JsonObject row(Store st, JsonObject m) {
        JsonObject d = new JsonObject();
        JsonObject level = level(st, m);
        d.add("cusId", m.get("cusId"));
        d.add("cusUnique", m.get("cusUnique"));
        d.add("cus_unique", m.get("cusUnique"));
        d.add("cusName", m.get("cusName"));
        d.add("cusPhone", m.get("cusPhone"));
        d.add("cusHeadPath", m.get("cusHeadPath"));
        d.add("cusRegeditDate", m.get("cusRegeditDate"));
        d.add("cusTotal", m.get("cusTotal"));
        d.add("cus_points", m.get("cusPoints"));
        d.add("cus_type", m.get("cusType"));
        d.add("cus_status", m.get("cusStatus"));
        d.add("cus_level_id", m.get("cusLevelId"));
        d.addProperty("cus_level_val", (int) num(level, "cusLevelVal"));
        d.addProperty("cus_level_name", str(level, "cusLevelName"));
        d.add("cus_balance", m.get("cusBalance"));
        d.add("cusBalance", m.get("cusBalance"));
        d.add("cusRebate", m.get("cusRebate"));
        d.add("cus_rebate", m.get("cusRebate"));
        return d;
    }

    private static List<JsonObject> levels(Store st, String shop) {
        List<JsonObject> out = st.find("memberLevels", "shopUnique", shop);
        out.sort((a, b) -> Double.compare(num(a, "cusLevelVal"), num(b, "cusLevelVal")));
        return out;
    }

    private static JsonObject levelOf(Store st, String shop, String id) {
        for (JsonObject l : st.find("memberLevels", "cusLevelId", id)) if (eq(l, "shopUnique", shop)) return l;
        return null;
    }

    private static JsonObject level(Store st, JsonObject m) {
        return levelOf(st, str(m, "shopUnique"), str(m, "cusLevelId"));
    }

    /** Writes a recharge (1) or consumption (3) record of the member, by the staff member staffId. */
    static JsonObject record(Store st, JsonObject m, int type, double money, String staffId) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId("cusRecords", "id"));
        rec.add("shopUnique", m.get("shopUnique"));
        rec.add("cusUnique", m.get("cusUnique"));
        rec.addProperty("cusType", type);
        rec.addProperty("recDate", LocalDateTime.now().format(TIME));
        rec.addProperty("recMoney", round(money));
        rec.addProperty("staffId", staffId);
        JsonObject staff = st.one("staff", "staffId", staffId);
        rec.addProperty("staffName", staff == null ? "" : str(staff, "staffName"));
        return st.insert("cusRecords", rec);
    }

    /** Pays from a member's stored value (balance first, then rebate); null, or the reason it cannot. */
    static String pay(Store st, JsonObject m, double money, String saleListUnique, String staffId) {
        if (!eq(m, "cusStatus", "1")) return "该会员已禁用";
        if (eq(m, "cusType", "会")) return "会员卡不能储值消费";
        double balance = num(m, "cusBalance"), rebate = num(m, "cusRebate");
        if (balance + rebate < money - 0.001) return "会员余额不足";
        double fromBalance = Math.min(balance, money);
        m.addProperty("cusBalance", round(balance - fromBalance));
        m.addProperty("cusRebate", round(rebate - (money - fromBalance)));
        m.addProperty("cusTotal", round(num(m, "cusTotal") + money));
        JsonObject rec = record(st, m, 3, money, staffId);
        rec.addProperty("consumptionType", "储值卡");
        rec.addProperty("saleListUnique", saleListUnique);
        return null;
    }

    /** The shop's offer for that amount: the largest offer amount not above it, in its period. */
    private static JsonObject fit(Store st, String shop, double money) {
        String now = LocalDateTime.now().format(TIME);
        JsonObject best = null;
        for (JsonObject c : st.find("rechargeConfigs", "shopUnique", shop)) {
            if (num(c, "rechargeMoney") > money) continue;
            String start = str(c, "startTime"), end = str(c, "endTime");
            if (start != null && !start.isEmpty() && start.compareTo(now) > 0) continue;
            if (end != null && !end.isEmpty() && end.compareTo(now) < 0) continue;
            if (best == null || num(c, "rechargeMoney") > num(best, "rechargeMoney")) best = c;
        }
        return best;
    }

    private static boolean on(JsonObject c, String enable) {
        return eq(c, enable, "1");
    }

    /** Reads an offer from an add / update request into c; null, or what is wrong with it. */
    private static String setConfig(Store st, Request r, JsonObject c) {
        double money = r.numParam("rechargeMoney", 0);
        if (money <= 0) return "请输入充值金额";
        boolean isMoney = r.param("giveMoneyEnable", "0").equals("1"), isPoints = r.param("pointsEnable", "0").equals("1");
        boolean isGoods = r.param("goodsEnable", "0").equals("1");
        if (!isMoney && !isPoints && !isGoods) return "请选择充值方式";
        if (isMoney && r.numParam("giveMoney", 0) <= 0) return "请输入赠送金额";
        if (isPoints && r.numParam("points", 0) <= 0) return "请输入赠送积分";
        JsonObject goods = null;
        if (isGoods) {
            goods = st.one("goods", "goodsId", r.param("selectedGoodsId", ""));
            if (goods == null || !eq(goods, "shopUnique", str(c, "shopUnique"))) return "请选择赠送商品";
            if (r.intParam("goodsQuantity", 0) <= 0) return "请输入赠送数量";
        }
        String start = r.param("startTime", ""), end = r.param("endTime", "");
        if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) return "开始时间不能晚于结束时间";
        for (JsonObject other : st.find("rechargeConfigs", "shopUnique", str(c, "shopUnique"))) {
            if (num(other, "rechargeMoney") == money && !eq(other, "id", str(c, "id"))) return "该充值金额已有配置";
        }
        c.addProperty("rechargeMoney", money);
        c.addProperty("giveMoneyEnable", isMoney ? "1" : "0");
        c.addProperty("giveMoney", isMoney ? r.numParam("giveMoney", 0) : 0);
        c.addProperty("pointsEnable", isPoints ? "1" : "0");
        c.addProperty("points", isPoints ? r.intParam("points", 0) : 0);
        c.addProperty("goodsEnable", isGoods ? "1" : "0");
        c.addProperty("selectedGoodsId", isGoods ? str(goods, "goodsId") : "");
        c.addProperty("goodsName", isGoods ? str(goods, "goodsName") : "");
        c.addProperty("goodsPrice", isGoods ? num(goods, "goodsSalePrice") : 0);
        c.addProperty("goodsQuantity", isGoods ? r.intParam("goodsQuantity", 0) : 0);
        c.addProperty("goodsMoney", isGoods ? round(num(goods, "goodsSalePrice") * r.intParam("goodsQuantity", 0)) : 0);
        c.addProperty("startTime", start);
        c.addProperty("endTime", end);
        return null;
    }

    /** The purchase summary of a member (RemberNewBean.DataBean) from its paid orders. */
    private static JsonObject purchases(Store st, JsonObject m) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject rec : st.find("cusRecords", "cusUnique", str(m, "cusUnique"))) {
            JsonObject o = st.one("orders", "saleListUnique", str(rec, "saleListUnique"));
            if (eq(rec, "cusType", 3) && eq(rec, "shopUnique", str(m, "shopUnique")) && o != null && eq(o, "saleListStateCode", 3)) orders.add(o);
        }
        double total = num(m, "cusTotal");
        int rank = 1;
        for (JsonObject other : st.find("members", "shopUnique", str(m, "shopUnique"))) if (num(other, "cusTotal") > total) rank++;
        int[] hours = new int[6];
        String last = null;
        Map<String, Double> kinds = new LinkedHashMap<>(), goods = new LinkedHashMap<>();
        double items = 0;
        for (JsonObject o : orders) {
            String time = str(o, "dateTime");
            hours[Math.min(5, Integer.parseInt(time.substring(11, 13)) / 4)]++;
            if (last == null || time.compareTo(last) > 0) last = time;
            for (JsonElement e : o.getAsJsonArray("listDetail")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = st.one("goods", "goodsId", str(line, "goodsId"));
                JsonObject kind = g == null ? null : st.one("goodsKinds", "kindUnique", str(g, "kindUnique"));
                double count = num(line, "saleListDetailCount");
                items += count;
                kinds.merge(kind == null ? "其他" : str(kind, "kindName"), count, Double::sum);
                goods.merge(g == null ? "" : String.valueOf(str(g, "goodsPicturePath")), count, Double::sum);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("saleListOrder", rank);
        d.addProperty("saleTotalSum", String.format("%.2f", total));
        d.addProperty("singlePrice", String.format("%.2f", orders.isEmpty() ? 0 : total / orders.size()));
        d.addProperty("saleDay", last == null ? "-1"
                : String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(last.substring(0, 10)), LocalDate.now())));
        JsonObject history = new JsonObject();
        String[] bands = {"zero", "four", "eight", "twelve", "sixteen", "twenty"};
        for (int i = 0; i < bands.length; i++) history.addProperty(bands[i], orders.isEmpty() ? 0 : hours[i] * 100 / orders.size());
        d.add("saleHistory", history);
        JsonArray kindTop = new JsonArray(), goodsTop = new JsonArray();
        for (Map.Entry<String, Double> e : top(kinds)) {
            JsonObject k = new JsonObject();
            k.addProperty("kind_name", e.getKey());
            k.addProperty("kind_val", (int) Math.round(e.getValue() * 100 / items));
            kindTop.add(k);
        }
        for (Map.Entry<String, Double> e : top(goods)) {
            JsonObject g = new JsonObject();
            g.addProperty("goods_picturepath", e.getKey());
            goodsTop.add(g);
        }
        d.add("saleKindTop3", kindTop);
        d.add("saleGoodsTop3", goodsTop);
        return d;
    }

    private static List<Map.Entry<String, Double>> top(Map<String, Double> counts) {
        List<Map.Entry<String, Double>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return list.subList(0, Math.min(3, list.size()));
    }

    private static boolean contains(JsonObject row, String field, String key) {
        return key.isEmpty() || String.valueOf(str(row, field)).contains(key);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
