package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.MallRoutes.MALL;
import static stubserver.MallRoutes.YN;
import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Cloud shelf (YN) purchasing: goods, cart, settlement, orders and their payment request.
 * Tables: ynGoods (class_id: a goods_kind_unique of mallKinds, the shelf's categories), ynCart (buyNow
 * rows are the buy-now path's own, not listed in the cart);
 * orders go to mallOrders with yn = true, so their status is read like the mall's.
 */
public class ShelveRoutes implements Routes {

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(MALL + "queryGoodskindListByYN.do", r -> ok(StubServer.array(st.rows("mallKinds"))));
        s.on(MALL + "getGoodListYN.do", r -> {
            String content = Request.decode(r.param("content", "")), cls = r.param("class_id", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : st.rows("ynGoods")) {
                if (num(g, "shelf") != 0 && String.valueOf(str(g, "goods_name")).contains(content) && (cls.isEmpty() || eq(g, "class_id", cls))) list.add(g);
            }
            JsonObject body = ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 40))));
            int count = 0;
            for (JsonObject row : cart(st, r.param("shop_unique", ""))) count += (int) num(row, "good_count");
            body.addProperty("cord", count);
            return body;
        });
        s.on(MALL + "getGoodDetailYN.do", r -> {
            JsonObject g = st.one("ynGoods", "id", r.param("good_id", ""));
            return g == null || num(g, "shelf") == 0 ? fail("商品已下架") : ok(g);
        });
        s.on(MALL + "insertShoppingCartYN.do", r -> {
            String shop = r.param("shop_unique", "");
            JsonObject g = st.one("ynGoods", "id", r.param("good_id", ""));
            if (g == null || num(g, "shelf") == 0) return fail("商品已下架");
            int count = r.intParam("good_count", 0);
            if (count <= 0) return fail("商品数量不能为0");
            JsonObject row = null;
            for (JsonObject c : cart(st, shop)) if (eq(c, "good_id", str(g, "id"))) row = c;
            int total = count + (row == null ? 0 : (int) num(row, "good_count"));
            if (total > num(g, "stock_count")) return fail("该商品库存不足");
            if (row == null) row = cartRow(st, shop, g, false);
            row.addProperty("good_count", total);
            return envelope(1, "添加成功", null);
        });
        s.on(MALL + "getCartListYN.do", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject row : cart(st, r.param("shop_unique", ""))) {
                JsonObject g = st.one("ynGoods", "id", str(row, "good_id"));
                String code = str(g, "company_code");
                JsonObject group = groups.get(code);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("company_code", code);
                    group.add("company_name", st.one("mallCompanies", "company_code", code).get("company_name"));
                    group.add("good_list", new JsonArray());
                    groups.put(code, group);
                }
                JsonObject item = row.deepCopy();
                for (String f : new String[]{"goods_name", "goods_img", "online_price", "goodsunit_name"}) item.add(f, g.get(f));
                item.addProperty("sum_amt", MallRoutes.round(num(g, "online_price") * num(row, "good_count")));
                group.getAsJsonArray("good_list").add(item);
                group.addProperty("sum_amt", MallRoutes.round(num(group, "sum_amt") + num(item, "sum_amt")));
                group.addProperty("cost_amt", num(group, "sum_amt"));
                group.addProperty("sum_good_count", (int) (num(group, "sum_good_count") + num(row, "good_count")));
            }
            return ok(StubServer.array(new ArrayList<>(groups.values())));
        });
        s.on(MALL + "updateShoppingCartYN.do", r -> {
            JsonObject row = st.one("ynCart", "id", r.param("id", ""));
            if (row == null) return fail("购物车商品不存在");
            JsonObject g = st.one("ynGoods", "id", str(row, "good_id"));
            int count = (int) num(row, "good_count") + r.intParam("good_count_add", 0) - r.intParam("good_count_sub", 0);
            if (count < 1) return fail("购物车数量最低为1");
            if (count > num(g, "stock_count")) return fail("该商品库存不足");
            row.addProperty("good_count", count);
            return envelope(1, "修改成功", null);
        });
        s.on(MALL + "deleteShoppingCartYN.do", r -> {
            List<JsonObject> rows = MallRoutes.rows(st, "ynCart", "id", r.param("id", ""));
            if (rows.isEmpty()) return fail("请选择要删除的商品");
            for (JsonObject row : rows) st.delete("ynCart", row);
            return envelope(1, "删除成功", null);
        });
        s.on(MALL + "toSettlementPageYN.do", r ->
                MallRoutes.settlement(st, YN, r.param("shop_unique", ""), MallRoutes.rows(st, "ynCart", "id", r.param("ids", ""))));
        s.on(MALL + "toBuyNowYN.do", r -> {
            String shop = r.param("shop_unique", "");
            JsonObject g = st.one("ynGoods", "id", r.param("good_id", ""));
            if (g == null || num(g, "shelf") == 0) return fail("商品已下架");
            // the buy-now line gets a cart row of its own, which the order then takes
            JsonObject row = cartRow(st, shop, g, true);
            row.addProperty("good_count", r.intParam("good_count", 0));
            List<JsonObject> items = new ArrayList<>();
            items.add(row);
            return MallRoutes.settlement(st, YN, shop, items);
        });
        s.on("/shop/shopping/saveOrderYNPC.do", r -> MallRoutes.placeOrder(st, YN, r, r.param("shop_unique", ""),
                MallRoutes.rows(st, "ynCart", "id", r.param("ids", "")), null, true));
        s.on(MALL + "addNewOrderSettlementYN.do", r -> {
            List<JsonObject> subs = st.find("mallOrders", "main_order_no", r.param("main_order_no", ""));
            if (subs.isEmpty()) return fail("订单不存在");
            for (JsonObject o : subs) if (num(o, "order_status") != 0) return fail("订单已支付");
            String no = "P" + r.param("main_order_no");
            switch (r.intParam("pay_type", 0)) {
                case 1:
                    // Unlike WeChat Pay, where only its prepay call issues a prepay_id and the
                    // payment data carries a sign, this stub makes the prepay_id from the order
                    // number, sets fixed appid and mch_id text and adds no sign.
                    JsonObject d = new JsonObject();
                    d.addProperty("appid", "YOUR_WECHAT_APP_ID");
                    d.addProperty("mch_id", "stub");
                    d.addProperty("prepay_id", no);
                    d.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
                    return ok(d);
                case 2:
                    return ok("out_trade_no=" + no + "&total_amount=" + r.param("totalMoney", ""));
                default:
                    return fail("请选择支付方式");
            }
        });
        s.on(MALL + "getMyOrderListYN.do", r -> {
            String state = r.param("order_status", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.find("mallOrders", "shop_unique", r.param("shop_unique", ""))) {
                if (!o.has("yn") || !o.get("yn").getAsBoolean()) continue;
                int code = (int) num(o, "order_status");
                if ("yu".equals(state) ? code < 1 || code > 3 : !state.isEmpty() && !eq(o, "order_status", state)) continue;
                JsonObject d = o.deepCopy();
                d.add("create_date", o.get("order_time"));
                d.add("delivery_price", o.get("delivery_fee"));
                d.add("gold_amt", o.get("deduct_amt"));
                d.add("order_amt", o.get("sum_amt"));
                d.add("actual_amt", o.get("should_amt"));
                list.add(d);
            }
            list.sort((a, b) -> String.valueOf(str(b, "order_code")).compareTo(String.valueOf(str(a, "order_code"))));
            JsonObject body = ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
            body.addProperty("count", list.size());
            return body;
        });
        s.on(MALL + "toOrderDetailYN.do", r -> {
            List<JsonObject> subs = st.find("mallOrders", "main_order_no", r.param("main_order_no", ""));
            subs.removeIf(o -> !eq(o, "shop_unique", r.param("shop_unique", "")));
            if (subs.isEmpty()) return fail("订单不存在");
            JsonObject d = new JsonObject();
            double amt = 0, delivery = 0, deduct = 0, should = 0;
            int count = 0;
            for (JsonObject o : subs) {
                amt += num(o, "sum_amt");
                delivery += num(o, "delivery_fee");
                deduct += num(o, "deduct_amt");
                should += num(o, "should_amt");
                count += (int) num(o, "sum_good_count");
            }
            d.addProperty("sum_amt_all", MallRoutes.round(amt));
            d.addProperty("sum_delivery_price", MallRoutes.round(delivery));
            d.addProperty("deduct_amt_all", MallRoutes.round(deduct));
            d.addProperty("should_amt_all", MallRoutes.round(should));
            d.addProperty("sum_count", count);
            d.add("settlementList", StubServer.array(subs));
            return ok(d);
        });
        s.on("/shop/shopping/cancelOrderYN.do", r -> MallRoutes.cancel(st, r.param("main_order_no", "")));
        s.on("/shop/shopping/confirmYNOrder.do", r -> MallRoutes.confirm(st, r.param("order_code", "")));
    }

    /** The shop's cart rows, without the buy-now ones. */
    private static List<JsonObject> cart(Store st, String shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : st.find("ynCart", "shop_unique", shop)) if (!row.get("buyNow").getAsBoolean()) out.add(row);
        return out;
    }

    private static JsonObject cartRow(Store st, String shop, JsonObject g, boolean buyNow) {
        JsonObject row = new JsonObject();
        row.addProperty("id", st.nextId("ynCart", "id"));
        row.addProperty("shop_unique", shop);
        row.add("good_id", g.get("id"));
        row.add("spec_name", g.get("spec_name"));
        row.add("company_code", g.get("company_code"));
        row.addProperty("create_time", System.currentTimeMillis());
        row.addProperty("buyNow", buyNow);
        return st.insert("ynCart", row);
    }
}
