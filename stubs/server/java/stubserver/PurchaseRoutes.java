package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Purchase orders from suppliers (GouXActivity, GouXInfoActivity) and the price adjustment of
 * purchased goods (GoodsAdjustActivity).
 * Table supBills: status 1 waiting to be checked in, 2 to be paid, 3 paid (supplier to confirm),
 * 4 done, 5 void; goodsList holds the lines (goodsStatus 0 unchecked, 1 checked).
 * Checking in a bill adds the received quantities to the shop's stock; a payment (supPayments) settles it.
 */
public class PurchaseRoutes implements Routes {
    private static final String BILL = "/shopUpdate/supBill/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(BILL + "querySupBillList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.find("supBills", "shopUnique", r.param("shopUnique", ""))) {
                if (r.param("status") != null && !eq(b, "status", r.param("status"))) continue;
                JsonObject o = row(st, b);
                if (Stock.like(str(b, "billNo"), r.param("searchKey")) || Stock.like(str(o, "supplierName"), r.param("searchKey"))) list.add(0, o);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
        });
        s.on(BILL + "querySupBillGoodsList.do", r -> {
            JsonObject b = bill(st, r, "id");
            if (b == null) return fail("购销单不存在");
            JsonObject sup = SupplierRoutes.supplier(st, str(b, "shopUnique"), str(b, "supplierUnique"));
            JsonObject info = new JsonObject();
            info.add("billNo", b.get("billNo"));
            info.add("createTime", b.get("createTime"));
            info.add("supplierUnique", b.get("supplierUnique"));
            if (sup != null) {
                info.add("supplierName", sup.get("supplierName"));
                info.add("contacts", sup.get("contacts"));
                info.add("supplierPhone", sup.get("contactMobile"));
                info.add("supplierAddress", sup.get("address"));
            }
            JsonObject batch = new JsonObject();
            batch.addProperty("goodsCategory", b.getAsJsonArray("goodsList").size());
            batch.addProperty("purchaseCost", amount(b));
            batch.addProperty("amountPayable", amount(b));
            batch.addProperty("settlePref", 0);
            batch.addProperty("settledAmount", num(b, "settledAmount"));
            batch.addProperty("outstandingAmount", outstanding(b));
            JsonArray lines = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("goodsList")) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                JsonObject g = Stock.goods(st, str(b, "shopUnique"), str(l, "goodsBarcode"));
                double sale = g == null ? 0 : num(g, "goodsSalePrice");
                l.addProperty("retailPriceNow", sale);
                l.addProperty("netPriceNow", g != null && g.has("goodsWebSalePrice") ? num(g, "goodsWebSalePrice") : sale);
                l.addProperty("memberPriceNow", g != null && g.has("goodsCusPrice") ? num(g, "goodsCusPrice") : sale);
                lines.add(l);
            }
            JsonObject d = new JsonObject();
            d.add("status", b.get("status"));
            d.add("remark", b.get("remark"));
            d.add("voucherPicturepath", b.get("voucherPicturepath"));
            d.add("orderInfo", info);
            d.add("batchInfo", batch);
            d.add("goodsList", lines);
            return ok(d);
        });
        s.on(BILL + "checkGoods.do", r -> {
            JsonObject b = bill(st, r, "id");
            JsonObject l = b == null ? null : line(b, r.param("detailId", ""));
            if (l == null) return fail("购销单商品不存在");
            if (!eq(b, "status", 1)) return fail("购销单已入库");
            double count = r.numParam("goodsActualCount", -1);
            if (count < 0) return fail("请输入实收数量");
            l.addProperty("goodsStatus", 1);
            l.addProperty("receiptsReceivedCount", count);
            double trade = num(l, "tradeGoodsCount");
            l.addProperty("numberStatus", count < trade ? 1 : count > trade ? 2 : 0);
            l.addProperty("purchasePrice", r.numParam("goodsInPrice", num(l, "purchasePrice")));
            l.addProperty("retailPrice", r.numParam("goodsSalePrice", 0));
            l.addProperty("netPrice", r.numParam("goodsWebSalePrice", 0));
            l.addProperty("memberPrice", r.numParam("goodsCusPrice", 0));
            return envelope(1, "核对成功", null);
        });
        s.on(BILL + "cancelCheckGoods.do", r -> {
            JsonObject b = bill(st, r, "id");
            JsonObject l = b == null ? null : line(b, r.param("detailId", ""));
            if (l == null) return fail("购销单商品不存在");
            if (!eq(b, "status", 1)) return fail("购销单已入库");
            l.addProperty("goodsStatus", 0);
            l.addProperty("numberStatus", 0);
            l.add("receiptsReceivedCount", l.get("tradeGoodsCount"));
            return envelope(1, "已取消核对", null);
        });
        s.on(BILL + "storageAllGoods.do", r -> {
            JsonObject b = bill(st, r, "id");
            if (b == null) return fail("购销单不存在");
            if (!eq(b, "status", 1)) return fail("购销单已入库");
            for (JsonElement e : b.getAsJsonArray("goodsList")) {
                JsonObject l = e.getAsJsonObject();
                boolean checked = eq(l, "goodsStatus", 1);
                double count = checked ? num(l, "receiptsReceivedCount") : num(l, "tradeGoodsCount");
                l.addProperty("receiptsReceivedCount", count);
                l.addProperty("totalPrice", Stock.round(count * num(l, "purchasePrice")));
                JsonObject g = Stock.goods(st, str(b, "shopUnique"), str(l, "goodsBarcode"));
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("goodsId", st.nextId("goods", "goodsId"));
                    g.add("shopUnique", b.get("shopUnique"));
                    g.add("goodsBarcode", l.get("goodsBarcode"));
                    g.add("goodsName", l.get("goodsName"));
                    g.add("goodsUnit", l.get("billUnit"));
                    g.add("goodsPicturePath", l.get("goodsPicturepath"));
                    g.add("goodsSalePrice", l.get("salePrice"));
                    g.addProperty("goodsCount", 0);
                    g.addProperty("shelfState", 1);
                    g.addProperty("pcShelfState", 1);
                    st.insert("goods", g);
                }
                g.addProperty("goodsCount", num(g, "goodsCount") + count);
                g.add("goodsInPrice", l.get("purchasePrice"));
                if (checked) {
                    g.add("goodsSalePrice", l.get("retailPrice"));
                    g.add("goodsWebSalePrice", l.get("netPrice"));
                    g.add("goodsCusPrice", l.get("memberPrice"));
                }
            }
            b.addProperty("status", 2);
            b.addProperty("storageTime", Stock.now());
            return envelope(1, "入库成功", null);
        });
        s.on(BILL + "addPaymentOrder.do", r -> {
            JsonObject b = bill(st, r, "billId");
            if (b == null) return fail("购销单不存在");
            List<JsonObject> bills = new ArrayList<>();
            bills.add(b);
            return pay(st, r, bills);
        });
        s.on(BILL + "queryPayment.do", r -> {
            JsonObject b = bill(st, r, "id");
            if (b == null) return fail("购销单不存在");
            for (int i = st.rows("supPayments").size() - 1; i >= 0; i--) {
                JsonObject p = st.rows("supPayments").get(i);
                if (!p.getAsJsonArray("billIds").contains(b.get("id"))) continue;
                JsonObject d = new JsonObject();
                d.add("billNo", b.get("billNo"));
                d.add("paymentMoney", p.get("paymentMoney"));
                d.add("paymentRemark", p.get("remark"));
                d.add("imageUrlList", p.get("voucherPicturePath"));
                return ok(d);
            }
            return fail("暂无付款凭证");
        });

        // ---- price adjustment of purchased goods
        s.on("/shopUpdate/goods/queryPurchaseOrderGoods.do", r -> {
            String shop = r.param("shopUnique", ""), key = r.param("likeStr");
            Map<String, JsonObject> kinds = new LinkedHashMap<>();
            for (JsonObject g : st.find("goods", "shopUnique", shop)) {
                JsonObject last = lastPurchase(st, g);
                if (last == null || !(Stock.like(str(g, "goodsName"), key) || Stock.like(str(g, "goodsBarcode"), key))) continue;
                String kindUnique = str(g, "kindUnique") == null ? "0" : str(g, "kindUnique");
                JsonObject kind = kinds.get(kindUnique);
                if (kind == null) {
                    JsonObject k = st.one("goodsKinds", "kindUnique", kindUnique);
                    kind = new JsonObject();
                    kind.addProperty("goodsKindUnique", Integer.parseInt(kindUnique));
                    kind.addProperty("goodsKindName", k == null ? "未分类" : str(k, "kindName"));
                    kind.addProperty("shopUnique", Long.parseLong(shop));
                    kind.add("goodsList", new JsonArray());
                    kinds.put(kindUnique, kind);
                }
                double sale = num(g, "goodsSalePrice");
                JsonObject o = new JsonObject();
                for (String f : new String[]{"goodsId", "goodsBarcode", "goodsName", "goodsPicturePath", "goodsInPrice", "goodsSalePrice"}) o.add(f, g.get(f));
                o.addProperty("goodsCount", (int) num(g, "goodsCount"));
                o.addProperty("goodsKindUnique", Integer.parseInt(kindUnique));
                o.add("goodsCostPrice", last.get("salePrice"));
                o.addProperty("goodsWebSalePrice", g.has("goodsWebSalePrice") ? num(g, "goodsWebSalePrice") : sale);
                o.addProperty("goodsCusPrice", g.has("goodsCusPrice") ? num(g, "goodsCusPrice") : sale);
                o.addProperty("adjustmentCount", adjustedToday(g));
                kind.getAsJsonArray("goodsList").add(o);
            }
            return ok(StubServer.array(new ArrayList<>(kinds.values())));
        });
        s.on("/shopUpdate/goods/updateReplenishmentGoods.do", r -> {
            JsonObject g = Stock.goods(st, r.param("shopUnique", ""), r.param("goodsBarcode", ""));
            if (g == null) return fail("商品不存在");
            String[] fields = {"goodsSalePrice", "goodsWebSalePrice", "goodsCusPrice"};
            double[] prices = new double[fields.length];
            for (int i = 0; i < fields.length; i++) {
                prices[i] = r.numParam(fields[i], -1);
                if (prices[i] < 0) return fail("请输入正确的价格");
            }
            for (int i = 0; i < fields.length; i++) g.addProperty(fields[i], prices[i]);
            g.addProperty("adjustmentCount", adjustedToday(g) + 1);
            g.addProperty("adjustDay", LocalDate.now().toString());
            return envelope(1, "调价成功", null);
        });
    }

    /** How many times the goods item's prices were adjusted today. */
    private static int adjustedToday(JsonObject g) {
        return eq(g, "adjustDay", LocalDate.now()) ? (int) num(g, "adjustmentCount") : 0;
    }

    /** A bill of the request's shop by that request field, or null. */
    private static JsonObject bill(Store st, Request r, String field) {
        JsonObject b = st.one("supBills", "id", r.param(field, ""));
        return b != null && eq(b, "shopUnique", r.param("shopUnique", "")) ? b : null;
    }

    private static JsonObject line(JsonObject b, String detailId) {
        for (JsonElement e : b.getAsJsonArray("goodsList")) if (eq(e.getAsJsonObject(), "detailId", detailId)) return e.getAsJsonObject();
        return null;
    }

    static double amount(JsonObject b) {
        double sum = 0;
        for (JsonElement e : b.getAsJsonArray("goodsList")) sum += num(e.getAsJsonObject(), "totalPrice");
        return Stock.round(sum);
    }

    static double outstanding(JsonObject b) {
        return Stock.round(Math.max(0, amount(b) - num(b, "settledAmount")));
    }

    /** The bill as the lists show it (GouXOrderListData). */
    static JsonObject row(Store st, JsonObject b) {
        JsonObject sup = SupplierRoutes.supplier(st, str(b, "shopUnique"), str(b, "supplierUnique"));
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "supplierUnique", "createTime", "status", "goodsList"}) o.add(f, b.get(f));
        o.add("supplierName", sup == null ? null : sup.get("supplierName"));
        o.add("supplierPhone", sup == null ? null : sup.get("contactMobile"));
        o.addProperty("goodsCategory", b.getAsJsonArray("goodsList").size());
        o.addProperty("totalPrice", amount(b));
        return o;
    }

    /** Records a payment of the bills (all waiting for payment): they are settled in order and wait for the supplier. */
    static JsonObject pay(Store st, Request r, List<JsonObject> bills) {
        double money = r.numParam("paymentMoney", 0);
        if (money <= 0) return fail("请输入付款金额");
        List<JsonElement> vouchers = Stock.list(r, "voucherPicturepath");
        if (vouchers.isEmpty()) return fail("请上传付款凭证");
        JsonArray ids = new JsonArray();
        double left = money;
        for (JsonObject b : bills) {
            if (!eq(b, "status", 2)) return fail("购销单" + str(b, "billNo") + "不是待付款状态");
        }
        for (JsonObject b : bills) {
            double part = bills.indexOf(b) == bills.size() - 1 ? left : Math.min(left, outstanding(b));
            b.addProperty("settledAmount", Stock.round(num(b, "settledAmount") + part));
            left -= part;
            b.addProperty("status", 3);
            b.add("voucherPicturepath", Stock.strings(vouchers));
            ids.add(b.get("id"));
        }
        JsonObject p = new JsonObject();
        p.addProperty("paymentId", st.nextId("supPayments", "paymentId"));
        p.addProperty("shopUnique", r.param("shopUnique", ""));
        p.addProperty("supplierUnique", str(bills.get(0), "supplierUnique"));
        p.add("billIds", ids);
        p.addProperty("paymentMoney", money);
        p.addProperty("remark", r.param("remark", ""));
        p.add("voucherPicturePath", Stock.strings(vouchers));
        p.addProperty("createBy", r.param("createBy", ""));
        p.addProperty("createTime", Stock.now());
        st.insert("supPayments", p);
        return envelope(1, "付款成功", null);
    }

    /** A new bill (waiting to be checked in) from the supplier for the restock lines. */
    static JsonObject newBill(Store st, JsonObject sup, List<JsonObject> restockLines, JsonElement remark) {
        long id = st.nextId("supBills", "id");
        JsonArray lines = new JsonArray();
        for (JsonObject x : restockLines) {
            JsonObject l = new JsonObject();
            l.addProperty("detailId", id * 100 + lines.size() + 1);
            for (String f : new String[]{"goodsBarcode", "goodsName", "goodsPicturepath"}) l.add(f, x.get(f));
            l.add("restockUnit", x.get("goodsUnit"));
            l.add("billUnit", x.get("goodsUnit"));
            l.add("purchaseGoodsCount", x.get("goodsCount"));
            l.add("tradeGoodsCount", x.get("goodsCount"));
            l.add("receiptsReceivedCount", x.get("goodsCount"));
            l.add("purchasePrice", x.get("goodsInPrice"));
            l.add("totalPrice", x.get("goodsTotal"));
            l.add("salePrice", x.get("goodsSalePrice"));
            l.addProperty("goodsStatus", 0);
            l.addProperty("numberStatus", 0);
            lines.add(l);
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.add("shopUnique", sup.get("shopUnique"));
        b.add("supplierUnique", sup.get("supplierUnique"));
        b.addProperty("billNo", Stock.number("GX", id));
        b.addProperty("createTime", Stock.now());
        b.addProperty("status", 1);
        b.add("remark", remark);
        b.addProperty("settledAmount", 0);
        b.add("goodsList", lines);
        return st.insert("supBills", b);
    }

    /** The latest checked-in bill line of the goods item (with the bill's createTime), or null. */
    static JsonObject lastPurchase(Store st, JsonObject g) {
        JsonObject last = null;
        for (JsonObject b : st.find("supBills", "shopUnique", str(g, "shopUnique"))) {
            if (num(b, "status") < 2 || num(b, "status") > 4) continue;
            JsonObject l = null;
            for (JsonElement e : b.getAsJsonArray("goodsList")) if (eq(e.getAsJsonObject(), "goodsBarcode", str(g, "goodsBarcode"))) l = e.getAsJsonObject();
            if (l != null && (last == null || str(b, "createTime").compareTo(str(last, "createTime")) >= 0)) {
                last = l.deepCopy();
                last.add("createTime", b.get("createTime"));
            }
        }
        return last;
    }
}
