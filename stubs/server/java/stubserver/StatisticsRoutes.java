package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.SaleRoutes.PAY;
import static stubserver.SaleRoutes.payParts;
import static stubserver.SaleRoutes.received;
import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.array;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/**
 * Figures computed from the paid orders (saleListStateCode 3) and the refunds: sales by goods, the
 * business charts, the sales summary by pay method, shift handover records.
 * Table: handovers (a cashier's log-in and hand-over times; the shift's orders are the orders that
 * cashier took in between).
 */
public class StatisticsRoutes implements Routes {
    private static final String STAT = "/shopUpdate/statistics/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- sales by goods (SaleStatisticsActivity)
        s.on("/shopUpdate/goods/goodsSaleStatistics.do", r -> {
            String shop = r.param("shopUnique", "");
            String keyword = r.param("goodsMessage", ""), group = r.param("parUnique", ""), kind = r.param("goodsKindUnique", "");
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            double count = 0, sum = 0;
            for (JsonObject o : paid(st, shop, r.param("startTime", ""), r.param("endTime", ""))) {
                for (JsonObject g : details(o)) {
                    JsonObject goods = st.one("goods", "goodsBarcode", str(g, "goodsBarcode"));
                    if (!keyword.isEmpty() && !str(g, "goodsName").contains(keyword) && !str(g, "goodsBarcode").contains(keyword)) continue;
                    if (!group.isEmpty() && !group.equals("-1") && !eq(goods, "groupUnique", group)) continue; // -1: all (CommoditySaleActivity)
                    if (!kind.isEmpty() && !eq(goods, "kindUnique", kind)) continue;
                    JsonObject row = rows.computeIfAbsent(str(g, "goodsBarcode"), k -> {
                        JsonObject n = new JsonObject();
                        n.add("goodsName", g.get("goodsName"));
                        n.add("goodsBarcode", g.get("goodsBarcode"));
                        n.add("goodsUnit", g.get("goods_unit"));
                        n.addProperty("count", 0);
                        n.addProperty("sum", 0);
                        n.addProperty("profit", 0);
                        return n;
                    });
                    double c = num(g, "saleListDetailCount"), money = num(g, "subTotal");
                    row.addProperty("count", num(row, "count") + c);
                    row.addProperty("sum", round(num(row, "sum") + money));
                    row.addProperty("profit", round(num(row, "profit") + money - c * num(g, "goods_purprice")));
                    count += c;
                    sum += money;
                }
            }
            List<JsonObject> list = new ArrayList<>(rows.values());
            for (JsonObject row : list) row.addProperty("percentage", sum == 0 ? 0 : round(num(row, "sum") / sum * 100));
            // orderType, as CommoditySaleActivity names it: 1 sales amount descending (also when absent), 2 ascending, 3 quantity descending, 4 ascending
            int order = r.intParam("orderType", 1);
            String by = order > 2 ? "count" : "sum";
            list.sort((a, b) -> Double.compare(num(b, by), num(a, by)) * (order % 2 == 0 ? -1 : 1));
            JsonObject out = envelope(1, "成功", array(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
            JsonObject total = new JsonObject();
            total.addProperty("saleCount", count);
            total.addProperty("saleSum", round(sum));
            out.add("object", total);
            return out;
        });

        // ---- business charts (BusinessActivity); checkType 1 today, 2 the last 7 days, 3 the last 30 days
        s.on(STAT + "businessOverview.do", r -> {
            int days = days(r);
            LocalDate today = LocalDate.now();
            List<JsonObject> cur = paid(st, r.param("shopUnique", ""), today.minusDays(days - 1).toString(), today.toString());
            List<JsonObject> pre = paid(st, r.param("shopUnique", ""), today.minusDays(2 * days - 1).toString(), today.minusDays(days).toString());
            double sum = total(cur), preSum = total(pre);
            double unit = cur.isEmpty() ? 0 : sum / cur.size(), preUnit = pre.isEmpty() ? 0 : preSum / pre.size();
            JsonObject d = new JsonObject();
            d.addProperty("date", today.toString());
            d.addProperty("listCount", cur.size());
            d.addProperty("listPre", change(cur.size(), pre.size()));
            d.addProperty("saleSum", round(sum));
            d.addProperty("salePre", change(sum, preSum));
            d.addProperty("unitPrice", round(unit));
            d.addProperty("unitPre", change(unit, preUnit));
            return ok(d);
        });
        s.on(STAT + "querySaleSumByKind.do", r -> {
            Map<String, Double> sums = new LinkedHashMap<>();
            for (JsonObject o : period(st, r)) {
                for (JsonObject g : details(o)) {
                    JsonObject goods = st.one("goods", "goodsBarcode", str(g, "goodsBarcode"));
                    JsonObject kind = goods == null ? null : st.one("goodsKinds", "groupUnique", str(goods, "groupUnique"));
                    sums.merge(kind == null ? "其他" : str(kind, "groupName"), num(g, "subTotal"), Double::sum);
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Double> e : sums.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("kindName", e.getKey());
                o.addProperty("sum", round(e.getValue()));
                out.add(o);
            }
            return ok(out);
        });
        s.on(STAT + "queryPreSaleFiveGoods.do", r -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            double count = 0, sum = 0;
            for (JsonObject o : period(st, r)) {
                for (JsonObject g : details(o)) {
                    JsonObject row = rows.computeIfAbsent(str(g, "goodsBarcode"), k -> {
                        JsonObject n = new JsonObject();
                        n.add("goodsName", g.get("goodsName"));
                        return n;
                    });
                    row.addProperty("saleCount", num(row, "saleCount") + num(g, "saleListDetailCount"));
                    row.addProperty("sum", num(row, "sum") + num(g, "subTotal"));
                    count += num(g, "saleListDetailCount");
                    sum += num(g, "subTotal");
                }
            }
            List<JsonObject> list = new ArrayList<>(rows.values());
            list.sort((a, b) -> Double.compare(num(b, "saleCount"), num(a, "saleCount")));
            list = new ArrayList<>(page(list, 1, 5));
            for (JsonObject row : list) {
                row.addProperty("totalPre", sum == 0 ? 0 : round(num(row, "sum") / sum * 100));
                row.addProperty("saleCountPre", count == 0 ? 0 : round(num(row, "saleCount") / count * 100));
                row.remove("sum");
            }
            return ok(array(list));
        });
        s.on(STAT + "querySaleSumTrend.do", r -> {
            String shop = r.param("shopUnique", "");
            LocalDate today = LocalDate.now();
            JsonArray out = new JsonArray();
            if (days(r) == 1) { // by hour, today and yesterday
                double[] now = new double[24], yesterday = new double[24];
                for (JsonObject o : paid(st, shop, today.minusDays(1).toString(), today.toString())) {
                    int hour = Integer.parseInt(str(o, "dateTime").substring(11, 13));
                    (str(o, "dateTime").startsWith(today.toString()) ? now : yesterday)[hour] += received(o);
                }
                for (int h = 0; h < 24; h++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("time", String.valueOf(h));
                    o.addProperty("saleTotal", round(now[h]));
                    o.addProperty("ysaleTotal", round(yesterday[h]));
                    out.add(o);
                }
                return ok(out);
            }
            for (int i = days(r) - 1; i >= 0; i--) {
                String day = today.minusDays(i).toString();
                JsonObject o = new JsonObject();
                o.addProperty("time", day.substring(5));
                o.addProperty("saleTotal", round(total(paid(st, shop, day, day))));
                out.add(o);
            }
            return ok(out);
        });

        // ---- sales summary (SalesSumActivity, SalesSumInfoActivity, SalesSumInfoFragment); saleType 1 online, 0 in-store
        s.on(STAT + "queryStatisticsByShop.do", r -> {
            JsonObject d = new JsonObject();
            List<JsonObject> orders = summaryOrders(st, r), refunds = summaryRefunds(st, r);
            d.add("queryStatisticsStatis", sums(orders, refunds));
            for (int online = 0; online <= 1; online++) {
                List<JsonObject> o = byChannel(st, orders, online), ret = byChannel(st, refunds, online);
                Map<Integer, JsonObject> methods = new LinkedHashMap<>();
                for (JsonObject order : o) {
                    for (JsonObject p : payParts(order)) {
                        JsonObject m = methods.computeIfAbsent((int) num(p, "payMethod"), k -> {
                            JsonObject n = new JsonObject();
                            n.addProperty("payMethod", k);
                            n.addProperty("payMethodName", PAY.get(k));
                            n.addProperty("payMethodIcon", "");
                            return n;
                        });
                        m.addProperty("payMoney", round(num(m, "payMoney") + num(p, "payMoney")));
                        m.addProperty("orderCount", (int) num(m, "orderCount") + 1);
                    }
                }
                JsonObject part = new JsonObject();
                part.add("queryStatisticsStatis", sums(o, ret));
                part.add("list", array(new ArrayList<>(methods.values())));
                d.add(online == 1 ? "onlineStatis" : "unlineStatis", part);
            }
            return ok(d);
        });
        s.on(STAT + "querySaleListByPaymethod.do", r -> {
            int method = r.intParam("payMethod", 0), online = r.intParam("saleType", 0);
            boolean refunds = r.intParam("orderType", 1) == 2;
            List<JsonObject> orders = byChannel(st, summaryOrders(st, r), online), rets = byChannel(st, summaryRefunds(st, r), online);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : refunds ? rets : orders) {
                JsonObject o = refunds ? st.one("orders", "saleListUnique", str(row, "saleListUnique")) : row;
                for (JsonObject p : payParts(o)) {
                    if (!eq(p, "payMethod", method)) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("payMethod", method);
                    item.addProperty("payMethodName", PAY.get(method));
                    item.addProperty("payMoney", refunds ? num(row, "retListTotal") : num(p, "payMoney"));
                    item.addProperty("saleListDatetime", str(row, refunds ? "retListDatetime" : "dateTime"));
                    item.addProperty("saleListUnique", str(row, refunds ? "retListUnique" : "saleListUnique"));
                    item.addProperty("orderType", refunds ? 2 : 1);
                    item.addProperty("isZh", payParts(o).size() > 1 ? 1 : 0);
                    item.addProperty("shopType", 1);
                    list.add(item);
                }
            }
            list.sort((a, b) -> str(b, "saleListDatetime").compareTo(str(a, "saleListDatetime")));
            JsonObject d = new JsonObject();
            d.add("queryStatisticsStatis", sums(orders, rets));
            d.addProperty("orderCount", list.size());
            d.add("list", array(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
            return ok(d);
        });
        s.on(STAT + "querySaleListPayMethodBySaleListUnique.do", r -> {
            JsonObject o = st.one("orders", "saleListUnique", r.param("saleListUnique", ""));
            if (o == null) return fail("订单不存在");
            JsonArray out = new JsonArray();
            for (JsonObject p : payParts(o)) {
                JsonObject item = new JsonObject();
                item.add("payMethod", p.get("payMethod"));
                item.addProperty("payMethodName", PAY.get((int) num(p, "payMethod")));
                item.addProperty("payMoney", num(p, "payMoney"));
                item.addProperty("payMethodIcon", "");
                out.add(item);
            }
            return ok(out);
        });

        // ---- shift handover records (ShiftRecordActivity)
        s.on("/shopUpdate/shopsStaff/queryHandoverRecord.do", r -> {
            String start = r.param("startTime", ""), end = r.param("endTime", "");
            String cashier = r.param("sale_list_cashier", "-1");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : st.find("handovers", "shop_unique", r.param("shop_unique", ""))) {
                // a shift is listed on each day it spans
                String to = str(h, "sign_out_datetime").isEmpty() ? SaleRoutes.now() : str(h, "sign_out_datetime");
                if (!start.isEmpty() && to.substring(0, 10).compareTo(start) < 0
                        || !end.isEmpty() && str(h, "login_datetime").substring(0, 10).compareTo(end) > 0) continue;
                if (!"-1".equals(cashier) && !eq(h, "sale_list_cashier", cashier)) continue;
                list.add(shift(st, h));
            }
            list.sort((a, b) -> str(b, "login_datetime").compareTo(str(a, "login_datetime")));
            return ok(array(page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        });
    }

    /** A handover row with the figures of the orders its cashier took during the shift (first and last sale times too). */
    private static JsonObject shift(Store st, JsonObject h) {
        JsonObject d = h.deepCopy();
        String from = str(h, "login_datetime"), to = str(h, "sign_out_datetime");
        if (to == null || to.isEmpty()) to = SaleRoutes.now();
        JsonObject staff = st.one("staff", "staffId", str(h, "sale_list_cashier"));
        d.addProperty("staff_name", staff == null ? "" : str(staff, "staffName"));
        d.addProperty("start_datetime", "");
        d.addProperty("end_datetime", "");
        Map<Integer, JsonObject> methods = new LinkedHashMap<>();
        int count = 0;
        double sum = 0;
        for (JsonObject o : st.find("orders", "shopUnique", str(h, "shop_unique"))) {
            String time = str(o, "dateTime");
            if (!eq(o, "saleListStateCode", 3) || !eq(o, "saleListCashier", str(h, "sale_list_cashier"))
                    || time.compareTo(from) < 0 || time.compareTo(to) > 0) continue;
            if (count++ == 0 || time.compareTo(str(d, "start_datetime")) < 0) d.addProperty("start_datetime", time);
            if (time.compareTo(str(d, "end_datetime")) > 0) d.addProperty("end_datetime", time);
            sum += received(o);
            JsonObject ret = st.one("returns", "saleListUnique", str(o, "saleListUnique"));
            double back = ret != null && eq(ret, "retListHandlestate", 3) ? num(ret, "retListTotal") : 0;
            for (JsonObject p : payParts(o)) {
                JsonObject m = methods.computeIfAbsent((int) num(p, "payMethod"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("name", PAY.get(k));
                    n.addProperty("accounting", "");
                    return n;
                });
                m.addProperty("sale_list_actually_received", round(num(m, "sale_list_actually_received") + num(p, "payMoney")));
                m.addProperty("orderNum", (int) num(m, "orderNum") + 1);
                m.addProperty("sale_list_return_money", round(num(m, "sale_list_return_money") + back));
                back = 0;
            }
        }
        d.addProperty("orderCount", count);
        d.addProperty("sumMoney", round(sum));
        d.add("detail", array(new ArrayList<>(methods.values())));
        double recharge = 0;
        int rechargeCount = 0;
        for (JsonElement e : h.getAsJsonArray("rechargeDetail")) {
            recharge += num(e.getAsJsonObject(), "sale_list_actually_received");
            rechargeCount += (int) num(e.getAsJsonObject(), "orderNum");
        }
        d.addProperty("rechargeSum", round(recharge));
        d.addProperty("rechargeCount", rechargeCount);
        return d;
    }

    /** The shop's paid orders of the days start to end (yyyy-MM-dd; empty = no bound). */
    static List<JsonObject> paid(Store st, String shop, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.find("orders", "shopUnique", shop)) {
            String day = str(o, "dateTime").substring(0, 10);
            if (!eq(o, "saleListStateCode", 3) || eq(o, "handleStateCode", 5)) continue;
            if (!start.isEmpty() && day.compareTo(day(start)) < 0) continue;
            if (!end.isEmpty() && day.compareTo(day(end)) > 0) continue;
            out.add(o);
        }
        return out;
    }

    /** A sent date's day as yyyy-MM-dd; the older screens send it without leading zeros ("2024-3-5"). */
    private static String day(String date) {
        String[] f = date.split("[- ]");
        return f.length >= 3 && f[1].length() <= 2 && f[2].length() <= 2
                ? String.format("%s-%02d-%02d", f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2])) : date.substring(0, 10);
    }

    private static int days(Request r) {
        int type = r.intParam("checkType", 1);
        return type == 3 ? 30 : type == 2 ? 7 : 1;
    }

    private static List<JsonObject> period(Store st, Request r) {
        LocalDate today = LocalDate.now();
        return paid(st, r.param("shopUnique", ""), today.minusDays(days(r) - 1).toString(), today.toString());
    }

    private static List<JsonObject> details(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has("listDetail")) for (JsonElement e : o.getAsJsonArray("listDetail")) out.add(e.getAsJsonObject());
        return out;
    }

    private static double total(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) sum += received(o);
        return sum;
    }

    /** Change against the earlier period in percent; 0 when the earlier period had nothing. */
    private static double change(double cur, double pre) {
        return pre == 0 ? 0 : round((cur - pre) / pre * 100);
    }

    /** Paid orders of the summary's range and staff (staffId -1 = all). */
    private static List<JsonObject> summaryOrders(Store st, Request r) {
        List<JsonObject> out = new ArrayList<>();
        String staff = r.param("staffId", "-1");
        for (JsonObject o : paid(st, r.param("shopUnique", ""), r.param("startTime", ""), r.param("endTime", ""))) {
            if ("-1".equals(staff) || eq(o, "saleListCashier", staff)) out.add(o);
        }
        return out;
    }

    /** Refunds made (state 3) in the summary's range, of orders of its staff. */
    private static List<JsonObject> summaryRefunds(Store st, Request r) {
        List<JsonObject> out = new ArrayList<>();
        String start = r.param("startTime", ""), end = r.param("endTime", ""), staff = r.param("staffId", "-1");
        for (JsonObject ret : st.find("returns", "shopUnique", r.param("shopUnique", ""))) {
            String day = str(ret, "retListDatetime").substring(0, 10);
            if (!eq(ret, "retListHandlestate", 3)) continue;
            if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            JsonObject o = st.one("orders", "saleListUnique", str(ret, "saleListUnique"));
            if ("-1".equals(staff) || eq(o, "saleListCashier", staff)) out.add(ret);
        }
        return out;
    }

    /** Orders (or refunds, through their order) taken online (1) or in the shop (0). */
    private static List<JsonObject> byChannel(Store st, List<JsonObject> rows, int online) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = row.has("retListUnique") ? st.one("orders", "saleListUnique", str(row, "saleListUnique")) : row;
            if ((SaleRoutes.saleType(o) == 1 ? 0 : 1) == online) out.add(row);
        }
        return out;
    }

    private static JsonObject sums(List<JsonObject> orders, List<JsonObject> refunds) {
        double sum = total(orders), back = 0;
        for (JsonObject ret : refunds) back += num(ret, "retListTotal");
        JsonObject d = new JsonObject();
        d.addProperty("saleListTotal", round(sum));
        d.addProperty("saleListTotalMoney", round(sum - back));
        d.addProperty("saleListRefundMoney", round(back));
        d.addProperty("saleListCount", orders.size());
        return d;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
