package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.array;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/**
 * Online orders, refunds and their reason templates, delivery settings and riders, customer reviews.
 * Tables: orders (handleStateCode 2 to ship, 3 delivering, 4 done, 5 cancelled, 6 to review, 7 waiting
 * for a courier, 8 unpaid, 9 to pick up, 10 delivery failed; saleType 1 in-store, 2 pick-up, 3
 * delivery, absent = 1 when a cashier took it, else 3; saleListPaymentCode as the order filter's pay methods, payMethods for a mixed
 * payment; saleListCashier = staffId), returns (retListHandlestate 1 pending, 3 refunded, 4 refused),
 * returnMsgs, couriers, deliverySettings, evaluations (replies inside), addrs (a customer's delivery
 * addresses by cusUnique, addrDefault "1" for the default one).
 */
public class SaleRoutes implements Routes {
    private static final String SALE = "/shopUpdate/saleList/";
    private static final String CASH = "/shopUpdate/cash/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Handle state texts, as the order list names them. */
    static final Map<Integer, String> HANDLE = new LinkedHashMap<>();
    /** Pay method names, as the order filter names them. */
    static final Map<Integer, String> PAY = new LinkedHashMap<>();

    static {
        String[] h = {"2", "待发货", "3", "待收货", "4", "已完成", "5", "已取消", "6", "待评价", "7", "待骑手配送",
                "8", "待付款", "9", "待自提", "10", "配送异常"};
        for (int i = 0; i < h.length; i += 2) HANDLE.put(Integer.parseInt(h[i]), h[i + 1]);
        String[] p = {"1", "现金", "2", "支付宝", "3", "微信", "4", "银行卡", "5", "储值卡", "8", "混合支付",
                "10", "积分抵扣", "13", "金圈平台", "14", "金圈聚合码"};
        for (int i = 0; i < p.length; i += 2) PAY.put(Integer.parseInt(p[i]), p[i + 1]);
    }

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- online orders (SaleFragment, OrderFragment, OrderInfoActivity)
        s.on(SALE + "shopsSaleListCount.do", r -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject o : shopOrders(st, r.param("shopUnique", ""), r.param("saleListMessage", ""))) {
                counts.merge((int) num(o, "handleStateCode"), 1, Integer::sum);
            }
            int pending = 0;
            for (JsonObject ret : st.find("returns", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(ret, "retListHandlestate", 1)) pending++;
            }
            counts.put(-2, pending);
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("handleState", c.getKey());
                o.addProperty("count", c.getValue());
                out.add(o);
            }
            return ok(out);
        });
        s.on(SALE + "querySaleList.do", r -> {
            int state = r.intParam("handleState", -1);
            String start = r.param("orderStartDate", ""), end = r.param("orderEndDate", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : shopOrders(st, r.param("shopUnique", ""), r.param("saleListMessage", ""))) {
                int code = (int) num(o, "handleStateCode");
                if (state != -1 && code != state) continue;
                if (state == -1 && r.intParam("noCancelOrder", 0) == 1 && code == 5) continue;
                String day = str(o, "dateTime").substring(0, 10);
                if (!start.isEmpty() && day.compareTo(start.substring(0, 10)) < 0) continue;
                if (!end.isEmpty() && day.compareTo(end.substring(0, 10)) > 0) continue;
                if (r.param("saleType") != null && saleType(o) != r.intParam("saleType", 0)) continue;
                if (r.param("saleListPayment") != null && !eq(o, "saleListPaymentCode", r.param("saleListPayment"))) {
                    continue;
                }
                list.add(orderView(st, o));
            }
            list.sort((a, b) -> str(b, "dateTime").compareTo(str(a, "dateTime")));
            return ok(array(page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
        });
        s.on(SALE + "querySaleListDetail.do", r -> {
            JsonObject o = st.one("orders", "saleListUnique", r.param("saleListUnique", ""));
            return o == null ? fail("订单不存在") : ok(orderView(st, o));
        });
        s.on("/shop/peisong/order/shopCourierList.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("couriers", "shop_unique", r.param("shop_unique", ""))) {
                JsonObject o = new JsonObject();
                o.add("shop_courier_id", c.get("id"));
                o.add("courier_name", c.get("courier_name"));
                o.add("courier_phone", c.get("courier_phone"));
                out.add(o);
            }
            return ok(out);
        });
        s.on("/shop/peisong/createOrder.do", r -> {
            JsonObject o = st.one("orders", "saleListUnique", r.param("sale_list_unique", ""));
            if (o == null) return fail("订单不存在");
            int code = (int) num(o, "handleStateCode");
            if (code != 2 && code != 10) return fail("订单状态已变更，无法接单");
            if ("2".equals(r.param("delivery_type"))) {
                o.addProperty("handleStateCode", 7);
                o.addProperty("delivery_status", "等待骑手接单");
            } else {
                JsonObject c = st.one("couriers", "id", r.param("shop_courier_id", ""));
                if (c == null || !eq(c, "shop_unique", str(o, "shopUnique"))) return fail("请选择配送员");
                o.addProperty("handleStateCode", 3);
                o.add("driverName", c.get("courier_name"));
                o.add("driverPhone", c.get("courier_phone"));
                o.addProperty("delivery_status", "配送中");
            }
            o.addProperty("sendDateTime", now());
            return envelope(1, "接单成功", null);
        });
        s.on("/goBuy/my/confirmReceipt.do", r -> {
            JsonObject o = st.one("orders", "saleListUnique", r.param("sale_list_unique", ""));
            if (o == null) return fail("订单不存在");
            int code = (int) num(o, "handleStateCode");
            if (code != 3 && code != 9) return fail("订单状态已变更");
            o.addProperty("handleStateCode", 4);
            o.addProperty("receiptDateTime", now());
            return envelope(1, "订单已完成", null);
        });
        s.on("/goBuy/user/queryAddrList.do", r -> ok(array(st.find("addrs", "cusUnique", r.param("cusUnique", "")))));
        s.on("/goBuy/my/cancelSaleList.do", r -> {
            JsonObject o = st.one("orders", "saleListUnique", r.param("sale_list_unique", ""));
            if (o == null) return fail("订单不存在");
            if (!eq(o, "handleStateCode", 8)) return fail("只能取消未付款的订单");
            o.addProperty("handleStateCode", 5);
            return envelope(1, "订单已取消", null);
        });

        // ---- refunds (RefundOrderActivity, RefundOrderListFragment, RefundOrderInfoActivity)
        s.on(SALE + "queryRetLists.do", r -> {
            int state = r.intParam("retListHandlestate", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ret : st.find("returns", "shopUnique", r.param("shopUnique", ""))) {
                if (state == -1 || eq(ret, "retListHandlestate", state)) list.add(refundView(st, ret));
            }
            list.sort((a, b) -> str(b, "retListDatetime").compareTo(str(a, "retListDatetime")));
            return ok(array(page(list, r.intParam("page", 1), r.intParam("pageSize", 10))));
        });
        s.on(SALE + "queryReturnDetail.do", r -> {
            JsonObject ret = st.one("returns", "retListUnique", r.param("retListUnique", ""));
            return ret == null ? fail("退款单不存在") : ok(refundView(st, ret));
        });
        s.on(SALE + "modifyReturnMsg.do", r -> {
            JsonObject ret = st.one("returns", "retListUnique", r.param("retListUnique", ""));
            if (ret == null) return fail("退款单不存在");
            if (!eq(ret, "retListHandlestate", 1)) return fail("该退款单已处理");
            int state = r.intParam("retListHandlestate", 0);
            if (state != 3 && state != 4) return fail("处理状态错误");
            if (state == 4 && r.param("retListRemarks", "").trim().isEmpty()) return fail("请输入拒绝理由");
            ret.addProperty("retListHandlestate", state);
            ret.addProperty("retListRemarks", r.param("retListRemarks", ""));
            ret.addProperty("staffId", r.param("staffId", ""));
            ret.addProperty("retBackDatetime", now());
            return envelope(1, state == 3 ? "退款成功" : "已拒绝退款", null);
        });
        s.on(SALE + "queryReturnListMsg.do", r -> ok(array(st.find("returnMsgs", "shopUnique", r.param("shopUnique", "")))));
        s.on(SALE + "addNewReturnListMsg.do", r -> {
            String msg = r.param("msg", "");
            if (msg.isEmpty()) return fail("请输入常用话术");
            JsonObject m = new JsonObject();
            m.addProperty("id", st.nextId("returnMsgs", "id"));
            m.addProperty("shopUnique", r.param("shopUnique", ""));
            m.addProperty("msg", msg);
            st.insert("returnMsgs", m);
            return envelope(1, "添加成功", null);
        });
        s.on(SALE + "modifyReturnListMsg.do", r -> {
            JsonObject m = st.one("returnMsgs", "id", r.param("id", ""));
            if (m == null) return fail("话术不存在");
            if (r.intParam("delFlag", 1) == 2) {
                st.delete("returnMsgs", m);
                return envelope(1, "删除成功", null);
            }
            if (r.param("msg", "").isEmpty()) return fail("请输入常用话术");
            m.addProperty("msg", r.param("msg"));
            return envelope(1, "修改成功", null);
        });

        // ---- delivery settings and riders (DeliverySettingActivity, ShopRiderAddActivity)
        s.on(CASH + "queryShopDelivery.do", r -> {
            JsonObject d = st.one("deliverySettings", "shop_unique", r.param("shop_unique", ""));
            return d == null ? fail("店铺不存在") : ok(d);
        });
        s.on(CASH + "updateShopDelivery.do", r -> {
            JsonObject d = st.one("deliverySettings", "shop_unique", r.param("shop_unique", ""));
            if (d == null) return fail("店铺不存在");
            String[] fields = {"distribution_scope", "take_fee", "take_free_price", "take_estimate_time", "shop_take_price"};
            for (String f : fields) {
                if (r.param(f, "").isEmpty()) continue;
                double v = r.numParam(f, -1);
                if (v < 0) return fail("请输入正确的数值");
                d.addProperty(f, v);
            }
            d.addProperty("delivery_type", r.intParam("delivery_type", (int) num(d, "delivery_type")));
            return envelope(1, "保存成功", null);
        });
        s.on(CASH + "quertShopCourierList.do", r -> {
            List<JsonObject> list = st.find("couriers", "shop_unique", r.param("shop_unique", ""));
            return ok(array(page(list, r.intParam("page", 1), r.intParam("limit", 10))));
        });
        s.on(CASH + "addShopCourier.do", r -> {
            String shop = r.param("shop_unique", "");
            JsonObject c = r.param("id") == null ? null : st.one("couriers", "id", r.param("id"));
            if (r.param("id") != null && (c == null || !eq(c, "shop_unique", shop))) return fail("配送员不存在");
            if (r.intParam("delete_courier", 0) == 1) {
                st.delete("couriers", c);
                return envelope(1, "删除成功", null);
            }
            String name = r.param("courier_name", ""), phone = r.param("courier_phone", "");
            if (name.isEmpty()) return fail("请输入姓名");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号码");
            for (JsonObject o : st.find("couriers", "shop_unique", shop)) {
                if (o != c && eq(o, "courier_phone", phone)) return fail("该手机号已添加");
            }
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", st.nextId("couriers", "id"));
                c.addProperty("shop_unique", Long.parseLong(shop));
                st.insert("couriers", c);
            }
            c.addProperty("courier_name", name);
            c.addProperty("courier_phone", phone);
            return envelope(1, "保存成功", null);
        });

        // ---- customer reviews (PingJiaActivity, EvaluateFragment, PingLunDetailActivity)
        s.on("/shopUpdate/evaluate/evaluateListQuery.do", r -> {
            boolean replied = r.intParam("evaluateStatus", 1) == 2;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : st.find("evaluations", "shopUnique", r.param("shopUnique", ""))) {
                if ((e.getAsJsonArray("replies").size() > 0) != replied) continue;
                JsonObject o = e.deepCopy();
                o.remove("replies");
                list.add(o);
            }
            list.sort((a, b) -> str(b, "evaluateDate").compareTo(str(a, "evaluateDate")));
            return ok(array(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
        });
        s.on("/shopUpdate/evaluate/queryEvaluateDetail.do", r -> {
            JsonObject e = st.one("evaluations", "evaluateId", r.param("evaluateId", ""));
            if (e == null) return fail("评价不存在");
            JsonArray out = new JsonArray();
            JsonObject first = new JsonObject();
            first.add("cusProtrait", e.get("cusProtrait"));
            first.add("cusName", e.get("cusName"));
            first.add("evaluateDate", e.get("evaluateDate"));
            first.add("evaluateContent", e.get("evaluateContent"));
            JsonArray images = new JsonArray();
            for (JsonElement img : e.getAsJsonArray("images")) {
                JsonObject i = new JsonObject();
                i.add("imgPath", img);
                images.add(i);
            }
            first.add("listDetails", images);
            out.add(first);
            for (JsonElement el : e.getAsJsonArray("replies")) {
                JsonObject reply = el.getAsJsonObject();
                JsonObject staff = st.one("staff", "staffId", str(reply, "staffId"));
                JsonObject o = new JsonObject();
                o.addProperty("cusProtrait", staff == null ? "" : str(staff, "staffProtrait"));
                o.addProperty("cusName", "商家回复：" + (staff == null ? "" : str(staff, "staffName")));
                o.add("evaluateDate", reply.get("evaluateDate"));
                o.add("evaluateContent", reply.get("evaluateContent"));
                o.add("listDetails", new JsonArray());
                out.add(o);
            }
            return ok(out);
        });
        s.on("/shopUpdate/evaluate/responeEvaluate.do", r -> {
            JsonObject e = st.one("evaluations", "evaluateId", r.param("evaluateId", ""));
            if (e == null) return fail("评价不存在");
            String text = r.param("evaluateContent", "").trim();
            if (text.isEmpty()) return fail("请输入回复内容");
            JsonObject reply = new JsonObject();
            reply.addProperty("staffId", r.param("evaluateUserId", ""));
            reply.addProperty("evaluateContent", text);
            reply.addProperty("evaluateDate", now());
            e.getAsJsonArray("replies").add(reply);
            return envelope(1, "回复成功", null);
        });
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** saleType of an order row: 1 in-store, 2 pick-up, 3 delivery; without one, in-store when a cashier took it. */
    static int saleType(JsonObject o) {
        if (o.has("saleType")) return (int) num(o, "saleType");
        String cashier = str(o, "saleListCashier");
        return cashier == null || cashier.isEmpty() ? 3 : 1;
    }

    /** The amount the customer paid. */
    static double received(JsonObject o) {
        return o.has("actuallyReceived") ? num(o, "actuallyReceived") : num(o, "saleListTotal");
    }

    /** The parts of an order's payment: payMethods, or one part of its pay method. */
    static List<JsonObject> payParts(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has("payMethods")) {
            for (JsonElement e : o.getAsJsonArray("payMethods")) out.add(e.getAsJsonObject());
        } else {
            JsonObject p = new JsonObject();
            p.addProperty("payMethod", (int) num(o, "saleListPaymentCode"));
            p.addProperty("payMoney", received(o));
            out.add(p);
        }
        return out;
    }

    /** The shop's orders matching a keyword (order number, customer name or phone, goods name). */
    private static List<JsonObject> shopOrders(Store st, String shopUnique, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.find("orders", "shopUnique", shopUnique)) {
            if (keyword.isEmpty() || String.valueOf(str(o, "saleListUnique")).contains(keyword)
                    || String.valueOf(str(o, "saleListName")).contains(keyword)
                    || String.valueOf(str(o, "saleListPhone")).contains(keyword)
                    || goodsMatch(o, keyword)) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean goodsMatch(JsonObject o, String keyword) {
        if (!o.has("listDetail")) return false;
        for (JsonElement e : o.getAsJsonArray("listDetail")) {
            if (String.valueOf(str(e.getAsJsonObject(), "goodsName")).contains(keyword)) return true;
        }
        return false;
    }

    /** An order row as the order list and detail read it (OrderListData, OrderInfoData.DataBean). */
    static JsonObject orderView(Store st, JsonObject o) {
        JsonObject d = o.deepCopy();
        int code = (int) num(o, "handleStateCode");
        d.addProperty("handleState", HANDLE.get(code));
        d.addProperty("saleListPayment", PAY.get((int) num(o, "saleListPaymentCode")));
        d.addProperty("actuallyReceived", received(o));
        d.addProperty("saleType", saleType(o));
        if (!o.has("shipping_method")) d.addProperty("shipping_method", 1);
        if (!o.has("delivery_type")) d.addProperty("delivery_type", 0);
        if (eq(o, "saleListStateCode", 3)) d.addProperty("payTime", str(o, "dateTime"));
        JsonArray pays = new JsonArray();
        for (JsonObject p : payParts(o)) {
            JsonObject pay = new JsonObject();
            pay.add("payMethod", p.get("payMethod"));
            pay.addProperty("payMoney", num(p, "payMoney"));
            pays.add(pay);
        }
        d.add("payMethods", pays);
        JsonObject ret = st.one("returns", "saleListUnique", str(o, "saleListUnique"));
        if (ret != null) d.add("retListUnique", ret.get("retListUnique"));
        JsonObject inv = InvoiceRoutes.invoiceOf(st, str(o, "saleListUnique"));
        d.addProperty("invoiceStatus", inv == null ? -1 : (int) num(inv, "invoiceStatus"));
        d.addProperty("invoiceChannel", inv == null ? 0 : (int) num(inv, "channel"));
        d.addProperty("invoiceUrl", inv == null ? "" : str(inv, "imageUrl"));
        d.addProperty("qrcodeUrl", inv == null ? "" : str(inv, "qrcodeUrl"));
        return d;
    }

    /** A refund row with its order's fields (RefundOrderBean, RefundOrderDetailBean.Data). */
    static JsonObject refundView(Store st, JsonObject ret) {
        JsonObject o = st.one("orders", "saleListUnique", str(ret, "saleListUnique"));
        JsonObject d = o == null ? new JsonObject() : orderView(st, o);
        d.remove("listDetail");
        d.remove("payMethods");
        for (Map.Entry<String, JsonElement> e : ret.entrySet()) d.add(e.getKey(), e.getValue().deepCopy());
        d.remove("details");
        d.addProperty("cusName", o == null ? "" : str(o, "saleListName"));
        d.addProperty("cusProtrait", "");
        JsonArray goods = new JsonArray();
        for (JsonElement e : ret.getAsJsonArray("details")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("goodsUnit", str(g, "goods_unit"));
            g.addProperty("goodsPicturepath", "");
            g.addProperty("imagePath", "");
            g.addProperty("subTotal", num(g, "retListDetailCount") * num(g, "retListDetailPrice"));
            goods.add(g);
        }
        d.add("goodsList", goods);
        d.add("detailList", goods);
        JsonArray pays = new JsonArray();
        StringBuilder msg = new StringBuilder();
        if (eq(ret, "retListHandlestate", 3) && o != null) {
            // the refund goes back the way the order was paid, the first part first
            double left = num(ret, "retListTotal");
            for (JsonObject p : payParts(o)) {
                double money = Math.min(left, num(p, "payMoney"));
                if (money <= 0) break;
                left -= money;
                JsonObject pay = new JsonObject();
                pay.add("payType", p.get("payMethod"));
                pay.addProperty("payTypeMsg", PAY.get((int) num(p, "payMethod")));
                pay.addProperty("payMoney", money);
                pay.addProperty("payMethodStatus", 1);
                pays.add(pay);
                msg.append(msg.length() == 0 ? "" : "，").append("原路退回").append(PAY.get((int) num(p, "payMethod")));
            }
        }
        d.add("payDetailList", pays);
        d.addProperty("retPayMsg", msg.toString());
        return d;
    }
}
