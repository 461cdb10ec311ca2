/*
 * Registers cashier handlers on the StubServer that read and change rows of the shared Store, so
 * the calls depend on one another's state. createSaleListUnique hands out the next order number,
 * and cashierPay or yiTongPay accept each number only once because an existing order row makes
 * them fail. Both payment routes build detail lines, then call order to write an unpaid row.
 * settle marks that row paid and lowers goodsCount for the same shop's goods, either at once or,
 * for code payments, when queryOrderYT finds tradeState set to SUCCESS. Quick amounts are
 * soft-deleted through validStatus and kept unique per shop, above zero and at most 50000.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
 * Cashier: order numbers, cash / member / pay-code collection and the quick-amount presets.
 * Every collection writes an order (orders table, as the seed's); a paid one lowers the stock.
 * A customer's pay code goes to the payment service, which is not here: the order waits with
 * tradeState "USERPAYING" until a test marks it "SUCCESS" (the customer paid), which the next
 * status query settles.
 * Tables: quickPayAmounts (validStatus 1 = deleted), goods, orders, members.
 */
public class CashierRoutes implements Routes {
    private static final String PAY = "/harricane/payOnline/";
    private static final String QUICK = "/shopUpdate/shopQuickPay/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- collecting money (CashierShiftHandActivity, CashierQuick*, N8HCashierActivity, Member/NingYu choosers)
        s.on("/shopUpdate/appPay/createSaleListUnique.do", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("sale_list_unique", String.valueOf(st.nextId("orders", "saleListUnique")));
            return ok(d);
        });
        StubServer.Handler cashierPay = r -> {
            String shop = r.param("shopUnique", ""), unique = r.param("saleListUnique", "");
            if (st.one("shops", "shopUnique", shop) == null) return fail("店铺不存在");
            if (unique.isEmpty()) return fail("订单编号不能为空");
            if (st.one("orders", "saleListUnique", unique) != null) return fail("该订单已收款");
            String[] ids = split(r, "goodsId"), names = split(r, "goodsName"), barcodes = split(r, "goodsBarcode");
            String[] prices = split(r, "saleListDetailPrice"), counts = split(r, "saleListDetailCount"), pur = split(r, "goodsPurprice");
            if (ids.length == 0 || names.length != ids.length || prices.length != ids.length || counts.length != ids.length) {
                return fail("商品信息有误");
            }
            double total = r.numParam("saleListTotal", 0), sum = 0;
            JsonArray lines = new JsonArray();
            for (int i = 0; i < ids.length; i++) {
                Map<String, String> line = new LinkedHashMap<>();
                line.put("goodsId", ids[i]);
                line.put("goodsName", names[i]);
                line.put("goodsBarcode", i < barcodes.length ? barcodes[i] : "");
                line.put("saleListDetailPrice", prices[i]);
                line.put("saleListDetailCount", counts[i]);
                line.put("goodsInPrice", i < pur.length ? pur[i] : "0");
                lines.add(detail(st, line, i + 1));
                sum += Double.parseDouble(prices[i]) * Double.parseDouble(counts[i]);
            }
            if (total <= 0 || Math.abs(sum - total) > 0.01) return fail("订单金额有误");
            int payment = r.intParam("sale_list_payment", 1);
            JsonObject member = null;
            String card = r.param("memberCard", "");
            if (!card.isEmpty() || r.path.endsWith("cashierPay_ny.do")) {
                for (JsonObject m : st.find("members", "cusUnique", card)) if (eq(m, "shopUnique", shop)) member = m;
                if (member == null) return fail("会员不存在");
                String error = MemberRoutes.pay(st, member, r.numParam("storedCardMoney", total), unique, r.param("saleListCashier", ""));
                if (error != null) return fail(error);
            }
            JsonObject o = order(st, r, unique, total, payment, lines, member);
            if (payment == 201) { // pay by code shown on the screen: the customer has not paid yet
                o.addProperty("tradeState", "USERPAYING");
            } else {
                settle(st, o);
            }
            return envelope(1, "收款成功", unique);
        };
        s.on(PAY + "cashierPay.do", cashierPay);
        s.on(PAY + "cashierPay_ny.do", cashierPay);
        s.on(PAY + "yiTongPay.do", r -> {
            String shop = r.param("shopUnique", ""), unique = r.param("saleListUnique", ""), code = r.param("auth_code", "");
            if (st.one("shops", "shopUnique", shop) == null) return fail("店铺不存在");
            if (unique.isEmpty()) return fail("订单编号不能为空");
            if (st.one("orders", "saleListUnique", unique) != null) return fail("该订单已收款");
            if (!code.matches("(1[0-5]|2[5-9]|30)\\d{16}|62\\d{16,17}")) return fail("付款码无效，请重新扫码");
            double total = r.intParam("saleListTotal", 0) / 100.0;
            if (total <= 0) return fail("收款金额有误");
            JsonArray lines = new JsonArray();
            int i = 0;
            for (Map<String, String> line : maps(r.param("sale_list_detail", ""))) lines.add(detail(st, line, ++i));
            JsonObject o = order(st, r, unique, total, r.intParam("sale_list_paysment", 13), lines, null);
            o.addProperty("authCode", code);
            o.addProperty("tradeState", "USERPAYING");
            JsonObject d = new JsonObject();
            d.addProperty("trade_state", "USERPAYING");
            d.addProperty("out_trade_no", unique);
            return ok(d);
        });
        s.on(PAY + "queryOrderYT.do", r -> {
            JsonObject o = st.one("orders", "saleListUnique", r.param("out_trade_no", ""));
            if (o == null || !eq(o, "shopUnique", r.param("shopUnique", ""))) return fail("订单不存在");
            if (eq(o, "tradeState", "SUCCESS") && !eq(o, "saleListStateCode", 3)) settle(st, o);
            JsonObject d = new JsonObject();
            d.addProperty("trade_state", eq(o, "saleListStateCode", 3) ? "SUCCESS" : str(o, "tradeState"));
            d.add("out_trade_no", o.get("saleListUnique"));
            return ok(d);
        });

        // ---- quick amounts (CashierMoneyActivity, CashierMoneyDialog, CashierQuick*)
        s.on(QUICK + "configList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : st.find("quickPayAmounts", "shopUnique", r.param("shopUnique", ""))) {
                if (!eq(q, "validStatus", 1)) list.add(q);
            }
            list.sort((a, b) -> Double.compare(num(a, "amountMoney"), num(b, "amountMoney")));
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("pageSize", 20))));
        });
        s.on(QUICK + "addConfig.do", r -> {
            String shop = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shop) == null) return fail("店铺不存在");
            String error = checkAmount(st, shop, r.numParam("amountMoney", 0), null);
            if (error != null) return fail(error);
            JsonObject q = new JsonObject();
            q.addProperty("id", st.nextId("quickPayAmounts", "id"));
            q.addProperty("shopUnique", Long.parseLong(shop));
            q.addProperty("amountMoney", r.numParam("amountMoney", 0));
            q.addProperty("validStatus", 0);
            q.addProperty("staffId", r.param("staffId", ""));
            st.insert("quickPayAmounts", q);
            return envelope(1, "添加成功", null);
        });
        s.on(QUICK + "updateConfig.do", r -> {
            JsonObject q = st.one("quickPayAmounts", "id", r.param("id", ""));
            if (q == null || eq(q, "validStatus", 1)) return fail("快捷金额不存在");
            String error = checkAmount(st, str(q, "shopUnique"), r.numParam("amountMoney", 0), q);
            if (error != null) return fail(error);
            q.addProperty("amountMoney", r.numParam("amountMoney", 0));
            q.addProperty("staffId", r.param("staffId", ""));
            return envelope(1, "修改成功", null);
        });
        s.on(QUICK + "deleteConfig.do", r -> {
            JsonObject q = st.one("quickPayAmounts", "id", r.param("id", ""));
            if (q == null || eq(q, "validStatus", 1)) return fail("快捷金额不存在");
            q.addProperty("validStatus", 1);
            q.addProperty("staffId", r.param("staffId", ""));
            return envelope(1, "删除成功", null);
        });
    }

    private static String checkAmount(Store st, String shop, double money, JsonObject self) {
        if (money <= 0) return "请输入金额";
        if (money > 50000) return "快捷金额不能大于50000元";
        for (JsonObject q : st.find("quickPayAmounts", "shopUnique", shop)) {
            if (q != self && !eq(q, "validStatus", 1) && num(q, "amountMoney") == money) return "该快捷金额已存在";
        }
        return null;
    }

    /** A ";"-joined cart field of cashierPay, split. */
    private static String[] split(Request r, String name) {
        String v = r.param(name, "");
        return v.isEmpty() ? new String[0] : v.split(";", -1);
    }

    /** The cart of yiTongPay: a list of maps as Java prints them, "[{k=v, k=v}, {k=v}]". */
    private static List<Map<String, String>> maps(String text) {
        List<Map<String, String>> out = new ArrayList<>();
        String body = text.trim().replaceAll("^\\[\\{|}]$", "");
        if (body.isEmpty()) return out;
        for (String item : body.split("}, \\{")) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : item.split(", (?=\\w+=)")) {
                int i = pair.indexOf('=');
                if (i > 0) m.put(pair.substring(0, i), pair.substring(i + 1));
            }
            out.add(m);
        }
        return out;
    }

    /** One order line (listDetail row as the seed's), with the goods' picture and unit when known. */
    private static JsonObject detail(Store st, Map<String, String> line, int id) {
        JsonObject g = st.one("goods", "goodsId", line.getOrDefault("goodsId", ""));
        double price = parse(line.get("saleListDetailPrice")), count = parse(line.get("saleListDetailCount"));
        JsonObject d = new JsonObject();
        d.addProperty("saleListDetailId", id);
        d.addProperty("goodsId", line.getOrDefault("goodsId", ""));
        d.addProperty("goodsBarcode", line.getOrDefault("goodsBarcode", ""));
        d.addProperty("goodsName", line.getOrDefault("goodsName", ""));
        d.addProperty("goodsPicturepath", g == null ? "" : str(g, "goodsPicturePath"));
        d.addProperty("saleListDetailCount", count);
        d.addProperty("saleListDetailPrice", price);
        d.addProperty("goods_purprice", parse(line.get("goodsInPrice")));
        d.addProperty("subTotal", MemberRoutes.round(price * count));
        d.addProperty("goods_unit", g == null ? "" : str(g, "goodsUnit"));
        return d;
    }

    private static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Writes an unpaid in-store order (as the seed's orders). */
    private static JsonObject order(Store st, Request r, String unique, double total, int payment, JsonArray lines, JsonObject member) {
        double pur = 0, count = 0;
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i).getAsJsonObject();
            pur += num(l, "goods_purprice") * num(l, "saleListDetailCount");
            count += num(l, "saleListDetailCount");
        }
        JsonObject o = new JsonObject();
        o.addProperty("saleListId", st.nextId("orders", "saleListId"));
        o.addProperty("saleListUnique", Long.parseLong(unique));
        o.addProperty("shopUnique", Long.parseLong(r.param("shopUnique")));
        o.addProperty("dateTime", LocalDateTime.now().format(MemberRoutes.TIME));
        o.addProperty("saleListTotal", MemberRoutes.round(total));
        o.addProperty("saleListPur", MemberRoutes.round(pur));
        o.addProperty("totalCount", count);
        o.addProperty("saleListName", member == null ? "" : str(member, "cusName"));
        o.addProperty("saleListPhone", member == null ? "" : str(member, "cusPhone"));
        o.addProperty("saleListAddress", "");
        o.addProperty("saleListStateCode", 1);
        o.addProperty("saleListState", "未付款");
        o.addProperty("handleStateCode", 4);
        o.addProperty("saleListPaymentCode", payment);
        o.addProperty("saleListRemarks", "");
        o.addProperty("beans_money", 0);
        o.addProperty("saleListCashier", r.param("saleListCashier", ""));
        o.addProperty("machineNum", r.param("machine_num", "1"));
        if (member != null) o.add("cusUnique", member.get("cusUnique"));
        o.add("listDetail", lines);
        return st.insert("orders", o);
    }

    /** Marks the order paid and takes its goods out of stock. */
    private static void settle(Store st, JsonObject o) {
        o.addProperty("saleListStateCode", 3);
        o.addProperty("saleListState", "已付款");
        o.addProperty("saleListActuallyReceived", num(o, "saleListTotal"));
        for (int i = 0; i < o.getAsJsonArray("listDetail").size(); i++) {
            JsonObject l = o.getAsJsonArray("listDetail").get(i).getAsJsonObject();
            for (JsonObject g : st.find("goods", "goodsId", str(l, "goodsId"))) {
                if (eq(g, "shopUnique", str(o, "shopUnique"))) g.addProperty("goodsCount", num(g, "goodsCount") - num(l, "saleListDetailCount"));
            }
        }
    }
}
