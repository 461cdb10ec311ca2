/*
 * Registers catering handlers that keep tables, carts, orders, dishes, specs, printers and tickets
 * as rows in the shared Store and answer with envelope responses. Opening a table gives it a
 * serial number and useStatus "2". Cart lines are matched by both table id and that serial, so
 * they belong only to the current opening. saveOrder moves the chosen cart lines into a new child
 * of the table's single unpaid order. orderPay or cancelSaleList then closes the order and frees
 * the table, which also empties its cart. Order totals are recomputed from the detail lines on
 * each read, and refunds are capped at the received amount less earlier refunds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.array;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Catering (shop_type 12) endpoints under URL_BARBECUE: table groups and tables, opening a
 * table, its cart, orders and their payment, refunds, dishes with classes and specs, cloud printers (a device:
 * a print is recorded in cateringPrintJobs), pay setting, pack code and tickets.
 * The app sends shopUnique on most calls; the calls without it (tickets, pack code) act for the shop and staff
 * of the latest catering log-in (cateringTokens), since the app does not send the token.
 * Table useStatus: "1" free, "2" occupied, "3" to clear. Order saleListState: 1 unpaid, 2 paid, 5 closed;
 * saleListHandlestate: "2" to settle, "6" done, "7" cancelled, "8" to pick up; saleType "1" table, "2" pack.
 */
public class CateringRoutes implements Routes {
    private static final String B = StubServer.BARBECUE;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- table groups (CateringTableFragment, TableGroupActivity)
        s.on(B + "app/tableGroup/list", r -> ok(array(sorted(st.find("cateringTableGroups", "shopUnique", shop(st, r)), "sort"))));
        s.on(B + "app/tableGroup/add", r -> saveGroup(st, r, null));
        s.on(B + "app/tableGroup/edit", r -> {
            JsonObject g = st.one("cateringTableGroups", "id", id(r.param("id", "0")));
            return g == null ? fail("分类不存在") : saveGroup(st, r, g);
        });
        s.on(B + "app/tableGroup/delete", r -> {
            List<JsonObject> groups = rowsOf(st, "cateringTableGroups", "id", list(r, "idList"));
            if (groups.isEmpty()) return fail("请选择分类");
            for (JsonObject g : groups) {
                if (!st.find("cateringTables", "tableGroupId", g.get("id")).isEmpty()) return fail("该分类下有桌台，无法删除");
            }
            for (JsonObject g : groups) st.delete("cateringTableGroups", g);
            return msg("删除成功");
        });
        s.on(B + "app/tableGroup/updateSort", r -> {
            int sort = 0;
            for (JsonElement e : list(r, "tableGroupList")) {
                JsonObject g = st.one("cateringTableGroups", "id", id(str(e.getAsJsonObject(), "id")));
                if (g != null) g.addProperty("sort", ++sort);
            }
            return msg("排序成功");
        });

        // ---- tables (CateringTableFragment, TableAddActivity, TableLookActivity, TableDownloadActivity, TableChangeActivity)
        s.on(B + "app/table/list", r -> {
            String shop = shop(st, r), name = r.param("tableName", ""), group = r.param("tableGroupId"), use = r.param("useStatus");
            List<JsonObject> all = new ArrayList<>(), rows = new ArrayList<>();
            for (JsonObject t : st.find("cateringTables", "shopUnique", shop)) {
                if (group != null && !eq(t, "tableGroupId", id(group))) continue;
                if (!str(t, "tableName").contains(name)) continue;
                all.add(t);
                if (use == null || eq(t, "useStatus", id(use))) rows.add(tableRow(st, r, t));
            }
            rows.sort(Comparator.comparingDouble((JsonObject t) -> num(group(st, t), "sort")).thenComparingDouble(t -> num(t, "id")));
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            JsonObject d = new JsonObject();
            d.addProperty("freeStatusCount", count(all, "1"));
            d.addProperty("useStatusCount", count(all, "2"));
            d.addProperty("waitClearCount", count(all, "3"));
            d.addProperty("totalCount", all.size());
            d.add("pageResult", page);
            return ok(d);
        });
        s.on(B + "app/table/add", r -> saveTable(st, r, null));
        s.on(B + "app/table/edit", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("id", "0")));
            return t == null ? fail("桌台不存在") : saveTable(st, r, t);
        });
        s.on(B + "app/table/delete", r -> {
            List<JsonObject> tables = rowsOf(st, "cateringTables", "id", list(r, "idList"));
            if (tables.isEmpty()) return fail("请选择桌台");
            for (JsonObject t : tables) if (!eq(t, "useStatus", "1")) return fail(str(t, "tableName") + "使用中，无法删除");
            for (JsonObject t : tables) st.delete("cateringTables", t);
            return msg("删除成功");
        });
        s.on(B + "app/table/addBatchTables", r -> {
            String shop = shop(st, r);
            JsonObject g = st.one("cateringTableGroups", "id", id(r.param("tableGroupId", "0")));
            int from = r.intParam("startNum", 0), to = r.intParam("endNum", 0), seats = r.intParam("tableSeatCount", 0);
            if (g == null) return fail("请选择桌台分类");
            if (seats < 1) return fail("请输入容纳人数");
            if (from < 1 || from >= to) return fail("起始编号不可大于结束编号");
            for (int n = from; n <= to; n++) {
                if (tableNamed(st, shop, str(g, "groupName") + n + "号桌") != null) return fail(str(g, "groupName") + n + "号桌已存在");
            }
            for (int n = from; n <= to; n++) insertTable(st, shop, str(g, "groupName") + n + "号桌", seats, g.get("id").getAsLong(), 1);
            return msg("添加成功");
        });
        s.on(B + "app/xyyPrint/printTableCodes", r -> {
            String shop = shop(st, r);
            List<JsonObject> tables = rowsOf(st, "cateringTables", "id", list(r, "idList"));
            if (tables.isEmpty()) return fail("请选择桌台");
            List<JsonObject> printers = printers(st, shop, 1);
            if (printers.isEmpty()) return fail("暂无可用的前台打印机");
            for (JsonObject t : tables) for (JsonObject p : printers) printJob(st, shop, p, "桌码 " + str(t, "tableName"));
            return msg("打印成功");
        });

        // ---- opening, ordering, clearing a table (TablePeopleActivity, TableActivity, TableInfoActivity, TableChangeActivity)
        s.on(B + "app/table/openTable", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("id", "0")));
            if (t == null) return fail("桌台不存在");
            if (num(t, "enableStatus") != 1) return fail("桌台禁用中，请先启用桌台");
            if (!eq(t, "useStatus", "1")) return fail("桌台已开台");
            int diners = r.intParam("dinersCount", 0);
            if (diners < 1) return fail("请输入就餐人数");
            String serial = "KT" + now().replaceAll("\\D", "") + String.format("%04d", t.get("id").getAsLong());
            t.addProperty("useStatus", "2");
            t.addProperty("serialNumber", serial);
            t.addProperty("dinersCount", diners);
            t.addProperty("openTime", now());
            return ok(serial);
        });
        s.on(B + "app/table/tableInfo", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("id", "0")));
            if (t == null) return fail("桌台不存在");
            if (eq(t, "useStatus", "1")) return fail("桌台未开台");
            JsonObject order = openOrder(st, t);
            JsonObject d = new JsonObject();
            d.add("tableId", t.get("id"));
            d.add("tableName", t.get("tableName"));
            d.add("dinersCount", t.get("dinersCount"));
            d.addProperty("duration", duration(str(t, "openTime")));
            d.addProperty("saleListTotal", order == null ? 0 : total(order));
            d.add("childSaleList", order == null ? new JsonArray() : orderOut(st, order).get("childSaleList"));
            return ok(d);
        });
        s.on(B + "app/table/clearTable", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("id", "0")));
            if (t == null) return fail("桌台不存在");
            if (eq(t, "useStatus", "1")) return fail("桌台未开台");
            JsonObject order = openOrder(st, t);
            if (order != null && total(order) > 0) return fail("桌台有未结账的订单，请先结账或取消订单");
            freeTable(st, t);
            return msg("撤销成功");
        });
        s.on(B + "app/table/changeTable", r -> {
            JsonObject from = st.one("cateringTables", "id", id(r.param("sourceTableId", "0")));
            JsonObject to = st.one("cateringTables", "id", id(r.param("targetTableId", "0")));
            if (from == null || eq(from, "useStatus", "1")) return fail("原桌台未开台");
            if (to == null) return fail("请选择桌台");
            if (num(to, "enableStatus") != 1) return fail("桌台禁用中，请先启用桌台");
            if (!eq(to, "useStatus", "1")) return fail(str(to, "tableName") + "已占用");
            JsonObject order = openOrder(st, from);
            for (JsonObject c : cart(st, from)) c.add("tableId", to.get("id"));
            if (order != null) {
                order.add("tableId", to.get("id"));
                order.add("tableName", to.get("tableName"));
            }
            for (String f : new String[]{"useStatus", "serialNumber", "dinersCount", "openTime"}) to.add(f, from.get(f));
            freeTable(st, from);
            return msg("换桌成功");
        });
        s.on(B + "wechat/table/getShopGoodsList", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("tableId", "0")));
            if (t == null) return fail("桌台不存在");
            JsonArray groups = new JsonArray();
            for (JsonObject c : sorted(st.find("cateringGoodsClasses", "shopUnique", str(t, "shopUnique")), "sort")) {
                JsonArray goods = new JsonArray();
                for (JsonObject g : st.find("cateringGoods", "classId1", c.get("id"))) {
                    if (num(g, "shelfState") != 1) continue;
                    JsonObject o = goodsRow(st, g);
                    double n = 0;
                    for (JsonObject line : cart(st, t)) if (eq(line, "goodsId", str(g, "id"))) n += num(line, "goodsCount");
                    o.addProperty("cartCount", n);
                    goods.add(o);
                }
                if (goods.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.add("classID", c.get("id"));
                o.add("className", c.get("className"));
                o.add("goodsList", goods);
                groups.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("cartCount", (int) cartCount(st, t));
            d.add("goodsListDtos", groups);
            return ok(d);
        });
        s.on(B + "wechat/table/editCartGoodsByGoodsMsg", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("tableId", "0")));
            JsonObject g = st.one("cateringGoods", "id", id(r.param("goodsId", "0")));
            if (t == null || eq(t, "useStatus", "1")) return fail("请先开台");
            if (g == null || num(g, "shelfState") != 1) return fail("菜品已下架");
            double n = r.numParam("goodsCount", 0);
            JsonArray specs = list(r, "goodsSpecesDetailIds");
            if (specs.size() == 0) {
                if (isSpec(st, g)) return fail("请选择规格");
                JsonObject line = null;
                for (JsonObject c : cart(st, t)) if (eq(c, "goodsId", str(g, "id")) && !c.has("specs")) line = c;
                if (n <= 0) {
                    if (line != null) st.delete("cateringCarts", line);
                    return msg("操作成功");
                }
                if (line == null) line = cartLine(st, t, g, num(g, "goodsSalePrice"), "", null);
                line.addProperty("goodsCount", n);
                return msg("操作成功");
            }
            if (n <= 0) return fail("请选择数量");
            double price = num(g, "goodsSalePrice"), box = 0;
            StringBuilder desc = new StringBuilder(), key = new StringBuilder();
            for (JsonElement e : specs) {
                JsonObject p = e.getAsJsonObject();
                JsonObject spec = st.one("cateringSpecs", "id", id(str(p, "goodsSpecId")));
                int kind = (int) num(spec, "specsClassId");
                if (kind == 2 && num(p, "goodsSpecPrice") > 0) price = num(p, "goodsSpecPrice");
                if (kind == 3) box += num(p, "goodsSpecPrice") * num(p, "goodsSpecCount");
                desc.append(desc.length() == 0 ? "" : ";").append(str(p, "goodsSpecName")).append(':').append(str(p, "goodsSpecesDetailName"));
                if (kind == 3) desc.append('x').append((int) num(p, "goodsSpecCount"));
                key.append(id(str(p, "goodsSpecesDetailId"))).append('x').append((int) num(p, "goodsSpecCount")).append(',');
            }
            JsonObject line = null;
            for (JsonObject c : cart(st, t)) if (eq(c, "goodsId", str(g, "id")) && eq(c, "specs", key)) line = c;
            if (line == null) line = cartLine(st, t, g, round(price + box), desc.toString(), key.toString());
            line.addProperty("goodsCount", num(line, "goodsCount") + n);
            return msg("操作成功");
        });
        s.on(B + "wechat/table/enitCartGoodsById", r -> {
            JsonObject line = st.one("cateringCarts", "cartDetailId", id(r.param("cartId", "0")));
            if (line == null) return fail("购物车菜品不存在");
            double n = r.numParam("goodsCount", 0);
            if (n <= 0) st.delete("cateringCarts", line);
            else line.addProperty("goodsCount", n);
            return msg("操作成功");
        });
        s.on(B + "app/shoppingCar/carInfo", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("tableId", "0")));
            if (t == null) return fail("桌台不存在");
            JsonArray goods = new JsonArray();
            double money = 0;
            for (JsonObject c : cart(st, t)) {
                JsonObject g = st.one("cateringGoods", "id", c.get("goodsId"));
                JsonObject o = new JsonObject();
                o.add("cartDetailId", c.get("cartDetailId"));
                o.add("goodsId", c.get("goodsId"));
                o.add("goodsName", g.get("goodsName"));
                o.add("goodsImage", g.get("goodsImage"));
                o.add("goodsSalePrice", c.get("price"));
                o.add("goodsCount", c.get("goodsCount"));
                o.add("minOrderVolume", g.get("minOrderVolume"));
                o.add("classId", g.get("classId1"));
                o.add("goodsSescsDesc", c.get("goodsSescsDesc"));
                goods.add(o);
                money += num(c, "price") * num(c, "goodsCount");
            }
            JsonObject order = openOrder(st, t);
            JsonObject d = new JsonObject();
            d.add("tableId", t.get("id"));
            d.add("peopleCount", t.get("dinersCount"));
            d.addProperty("cartCount", cartCount(st, t));
            d.addProperty("totalMoney", round(money));
            d.addProperty("saleType", "1");
            d.add("goodsList", goods);
            d.add("childSaleList", order == null ? new JsonArray() : orderOut(st, order).get("childSaleList"));
            return ok(d);
        });
        s.on(B + "wechat/table/clearTableGoods", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("tableId", "0")));
            if (t == null) return fail("桌台不存在");
            for (JsonObject c : cart(st, t)) st.delete("cateringCarts", c);
            return msg("清空成功");
        });
        s.on(B + "wechat/table/saveOrder", r -> {
            JsonObject t = st.one("cateringTables", "id", id(r.param("tableId", "0")));
            if (t == null || eq(t, "useStatus", "1")) return fail("请先开台");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : list(r, "goodsList")) {
                JsonObject c = st.one("cateringCarts", "cartDetailId", id(str(e.getAsJsonObject(), "cartDetailId")));
                if (c != null && eq(c, "tableId", str(t, "id"))) lines.add(c);
            }
            if (lines.isEmpty()) return fail("请添加菜品");
            JsonObject order = openOrder(st, t);
            if (order == null) {
                order = new JsonObject();
                long n = st.nextId("cateringOrders", "saleListId");
                order.addProperty("saleListId", n);
                order.addProperty("saleListMainUnique", String.valueOf(202400100000L + n));
                order.add("shopUnique", t.get("shopUnique"));
                order.add("tableId", t.get("id"));
                order.add("tableName", t.get("tableName"));
                order.add("serialNumber", t.get("serialNumber"));
                order.addProperty("saleType", "1");
                order.addProperty("saleListState", 1);
                order.addProperty("saleListHandlestate", "2");
                order.add("dinersCount", t.get("dinersCount"));
                order.addProperty("pickupCode", "");
                order.addProperty("createBy", staffName(st));
                order.add("createTime", t.get("openTime"));
                order.addProperty("remark", "");
                order.addProperty("saleListIgnoreMoney", 0);
                order.addProperty("saleListDiscountMoney", 0);
                order.addProperty("saleListActuallyReceived", 0);
                order.addProperty("payDatetime", "");
                order.addProperty("saleListPaymentName", "");
                order.add("childSaleList", new JsonArray());
                order.add("payDetailList", new JsonArray());
                order.add("retListResultList", new JsonArray());
                st.insert("cateringOrders", order);
            }
            JsonArray children = order.getAsJsonArray("childSaleList");
            JsonObject child = new JsonObject();
            child.addProperty("saleListUnique", str(order, "saleListMainUnique") + String.format("%02d", children.size() + 1));
            child.addProperty("createBy", staffName(st));
            child.addProperty("createTime", now());
            child.addProperty("saleListRemarks", r.param("saleListRemarks", ""));
            JsonArray details = new JsonArray();
            long detailId = nextDetailId(st);
            for (JsonObject c : lines) {
                JsonObject g = st.one("cateringGoods", "id", c.get("goodsId"));
                JsonObject d = new JsonObject();
                d.addProperty("saleListDetailId", detailId++);
                d.add("goodsId", g.get("id"));
                d.add("goodsName", g.get("goodsName"));
                d.add("goodsImage", g.get("goodsImage"));
                d.add("saleListDetailPrice", c.get("price"));
                d.add("saleListDetailCount", c.get("goodsCount"));
                d.add("goodsSpecs", c.get("goodsSescsDesc"));
                details.add(d);
                g.addProperty("salesVolume", num(g, "salesVolume") + num(c, "goodsCount"));
                st.delete("cateringCarts", c);
            }
            child.add("goodsDetailList", details);
            children.add(child);
            JsonObject d = new JsonObject();
            d.add("saleListMainUnique", order.get("saleListMainUnique"));
            d.add("saleListUnique", child.get("saleListUnique"));
            return ok(d);
        });
        s.on(B + "app/xyyPrint/tableOrderPrint", r -> {
            String shop = shop(st, r);
            int where = r.intParam("printLocation", 1);
            JsonObject t = st.one("cateringTables", "id", id(r.param("tableId", "0")));
            JsonObject order = t == null ? null : openOrder(st, t);
            if (order == null || total(order) == 0) return fail("暂无订单");
            List<JsonObject> printers = printers(st, shop, where);
            if (printers.isEmpty()) return fail("暂无可用的" + (where == 1 ? "前台" : "后厨") + "打印机");
            for (JsonObject p : printers) printJob(st, shop, p, "订单 " + str(order, "saleListMainUnique"));
            return msg("打印成功");
        });

        // ---- orders (CateringSaleFragment tabs, CateringSaleOrderInfoActivity, TableCashierActivity, refunds)
        s.on(B + "app/order/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String word = r.param("searchName", "");
            for (JsonObject o : st.find("cateringOrders", "shopUnique", shop(st, r))) {
                if (!matches(o, r, "saleListState") || !matches(o, r, "saleType") || !matches(o, r, "saleListHandlestate")) continue;
                if (!inRange(str(o, "createTime"), r)) continue;
                if (!(str(o, "saleListMainUnique") + str(o, "tableName") + str(o, "pickupCode")).contains(word)) continue;
                rows.add(orderOut(st, o));
            }
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject d = new JsonObject();
            d.addProperty("total", rows.size());
            d.add("rows", array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        StubServer.Handler info = r -> {
            JsonObject o = order(st, r);
            return o == null ? fail("订单不存在") : ok(orderOut(st, o));
        };
        s.on(B + "app/order/selectSaleDetail", info);
        s.on(B + "app/order/getSaleList", info);
        s.on(B + "app/order/cancelSaleList", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (num(o, "saleListState") != 1) return fail("订单已支付，无法取消");
            o.addProperty("saleListState", 5);
            o.addProperty("saleListHandlestate", "7");
            JsonObject t = st.one("cateringTables", "id", o.get("tableId"));
            if (t != null && eq(t, "serialNumber", str(o, "serialNumber"))) freeTable(st, t);
            return msg("取消成功");
        });
        s.on(B + "app/order/confirmPickedUp", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (!eq(o, "saleListHandlestate", "8")) return fail("订单不是待自提状态");
            o.addProperty("saleListHandlestate", r.param("saleListHandlestate", "6"));
            return msg("取餐成功");
        });
        s.on(B + "app/order/orderPay", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (num(o, "saleListState") != 1) return fail("订单已支付");
            double ignore = r.numParam("saleListIgnoreMoney", 0), paid = 0, total = total(o);
            JsonArray methods = list(r, "payMethodList");
            if (methods.size() == 0) return fail("请选择支付方式");
            for (JsonElement e : methods) paid += num(e.getAsJsonObject(), "payMoney");
            if (ignore < 0 || ignore >= 1 || paid + ignore < total - 0.005) return fail("实收金额不足");
            int method = (int) num(methods.get(0).getAsJsonObject(), "payMethod");
            JsonObject pay = new JsonObject();
            pay.addProperty("id", o.getAsJsonArray("payDetailList").size() + 1);
            pay.add("saleListMainUnique", o.get("saleListMainUnique"));
            pay.addProperty("payMethod", method);
            pay.addProperty("payMoney", round(total - ignore));
            pay.addProperty("serverType", method == 1 ? 1 : 2);
            o.getAsJsonArray("payDetailList").add(pay);
            o.addProperty("saleListIgnoreMoney", round(ignore));
            o.addProperty("saleListActuallyReceived", round(total - ignore));
            o.addProperty("saleListState", 2);
            o.addProperty("saleListHandlestate", "6");
            o.addProperty("payDatetime", now());
            o.addProperty("saleListPaymentName", method == 1 ? "现金" : "扫码支付");
            JsonObject t = st.one("cateringTables", "id", o.get("tableId"));
            if (t != null && eq(t, "serialNumber", str(o, "serialNumber"))) freeTable(st, t);
            return msg("收银成功");
        });
        s.on(B + "app/order/cancelGoods", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (num(o, "saleListState") != 1) return fail("订单已结账，请使用退款");
            JsonArray items = list(r, "canGoodsList");
            if (items.size() == 0) return fail("请选择菜品");
            double money = 0;
            List<JsonObject[]> picked = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject want = e.getAsJsonObject();
                JsonObject d = detail(o, id(str(want, "saleListDetailId")));
                double n = num(want, "saleListDetailCount");
                if (d == null) return fail("菜品不存在");
                if (n <= 0 || n > num(d, "saleListDetailCount")) return fail(str(d, "goodsName") + "退菜数量超出");
                picked.add(new JsonObject[]{d, want});
                money += num(d, "saleListDetailPrice") * n;
            }
            for (JsonObject[] p : picked) p[0].addProperty("saleListDetailCount", num(p[0], "saleListDetailCount") - num(p[1], "saleListDetailCount"));
            retRow(st, o, round(money), 0, "退菜", "已退菜");
            return msg("退菜成功");
        });
        s.on(B + "app/retList/refundInfo", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (num(o, "saleListState") != 2) return fail("订单未支付");
            JsonObject d = new JsonObject();
            d.add("saleListUnique", o.getAsJsonArray("childSaleList").get(0).getAsJsonObject().get("saleListUnique"));
            d.add("saleListActuallyReceived", o.get("saleListActuallyReceived"));
            d.addProperty("refundTotal", refundable(o));
            return ok(d);
        });
        s.on(B + "app/retList/refund", r -> {
            JsonObject o = order(st, r);
            if (o == null) return fail("订单不存在");
            if (num(o, "saleListState") != 2) return fail("订单未支付");
            double money = r.numParam("refundMoney", 0);
            if (money <= 0) return fail("请输入退款金额");
            if (money > refundable(o) + 0.005) return fail("最大可退款金额为" + String.format("%.2f", refundable(o)));
            if (r.param("retListReason", "").isEmpty()) return fail("请选择或输入退款原因");
            retRow(st, o, round(money), round(money), r.param("retListReason"), "已退款");
            return msg("退款成功");
        });
        s.on(B + "app/retList/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String word = r.param("searchName", "");
            for (JsonObject o : st.find("cateringOrders", "shopUnique", shop(st, r))) {
                for (JsonElement e : o.getAsJsonArray("retListResultList")) {
                    JsonObject ret = e.getAsJsonObject().deepCopy();
                    if (!inRange(str(ret, "createTime"), r)) continue;
                    if (!(str(o, "saleListMainUnique") + str(o, "tableName") + str(ret, "retListUnique")).contains(word)) continue;
                    for (String f : new String[]{"saleListMainUnique", "saleType", "pickupCode"}) ret.add(f, o.get(f));
                    rows.add(ret);
                }
            }
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject d = new JsonObject();
            d.add("rows", array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(B + "app/order/orderCount", r -> {
            String day = r.param("queryDate", now().substring(0, 10));
            double sale = 0, pending = 0;
            int count = 0;
            for (JsonObject o : st.find("cateringOrders", "shopUnique", shop(st, r))) {
                if (!str(o, "createTime").startsWith(day) || num(o, "saleListState") == 5) continue;
                count++;
                if (num(o, "saleListState") == 1) pending += total(o);
                else sale += num(o, "saleListActuallyReceived") - refunded(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("saleMoneyTotal", round(sale));
            d.addProperty("orderCount", count);
            d.addProperty("pendingPayTotal", round(pending));
            return ok(d);
        });

        // ---- dish classes (CateringDishFragment, DishCateActivity)
        s.on(B + "app/goodsClass/list", r -> ok(array(sorted(st.find("cateringGoodsClasses", "shopUnique", shop(st, r)), "sort"))));
        s.on(B + "app/goodsClass/add", r -> saveClass(st, r, null));
        s.on(B + "app/goodsClass/edit", r -> {
            JsonObject c = st.one("cateringGoodsClasses", "id", id(r.param("id", "0")));
            return c == null ? fail("分类不存在") : saveClass(st, r, c);
        });
        s.on(B + "app/goodsClass/delete", r -> {
            List<JsonObject> classes = rowsOf(st, "cateringGoodsClasses", "id", list(r, "idList"));
            if (classes.isEmpty()) return fail("请选择分类");
            for (JsonObject c : classes) if (!st.find("cateringGoods", "classId1", c.get("id")).isEmpty()) return fail("该分类下有菜品，无法删除");
            for (JsonObject c : classes) st.delete("cateringGoodsClasses", c);
            return msg("删除成功");
        });
        s.on(B + "app/goodsClass/updateSort", r -> {
            int sort = 0;
            for (JsonElement e : list(r, "goodsClassList")) {
                JsonObject c = st.one("cateringGoodsClasses", "id", id(str(e.getAsJsonObject(), "id")));
                if (c != null) c.addProperty("sort", ++sort);
            }
            return msg("排序成功");
        });

        // ---- dishes (CateringDishFragment, DishSearchActivity, DishEditActivity, DishSpecsSelectActivity, TableActivity)
        s.on(B + "app/goods/list", r -> {
            String cls = r.param("classId1"), name = r.param("goodsName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.find("cateringGoods", "shopUnique", shop(st, r))) {
                if (cls != null && !eq(g, "classId1", id(cls))) continue;
                if (str(g, "goodsName").contains(name)) rows.add(goodsRow(st, g));
            }
            String field = r.param("sortName");
            if (field != null) {
                String f = field.equals("goods_count") ? "goodsCount" : field.equals("goods_sale_price") ? "goodsSalePrice" : "salesVolume";
                Comparator<JsonObject> c = Comparator.comparingDouble(g -> num(g, f));
                rows.sort("desc".equals(r.param("sortType")) ? c.reversed() : c);
            }
            JsonObject d = new JsonObject();
            d.add("rows", array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(B + "app/goods/shelf", r -> {
            JsonObject g = st.one("cateringGoods", "id", id(r.param("id", "0")));
            if (g == null) return fail("菜品不存在");
            int state = r.intParam("shelfState", 0);
            if (state != 1 && state != 2) return fail("参数错误");
            g.addProperty("shelfState", state);
            return msg(state == 1 ? "上架成功" : "下架成功");
        });
        s.on(B + "app/goods/delete", r -> {
            List<JsonObject> goods = rowsOf(st, "cateringGoods", "id", list(r, "idList"));
            if (goods.isEmpty()) return fail("请选择菜品");
            for (JsonObject g : goods) {
                st.delete("cateringGoods", g);
                for (JsonObject x : st.find("cateringGoodsSpecs", "goodsId", g.get("id"))) st.delete("cateringGoodsSpecs", x);
            }
            return msg("删除成功");
        });
        s.on(B + "app/goods/add", r -> saveGoods(st, r, null));
        s.on(B + "app/goods/edit", r -> {
            JsonObject g = st.one("cateringGoods", "id", id(r.param("id", "0")));
            return g == null ? fail("菜品不存在") : saveGoods(st, r, g);
        });
        s.on(B + "app/goods/getById", r -> {
            JsonObject g = st.one("cateringGoods", "id", id(r.param("goodsId", "0")));
            if (g == null) return fail("菜品不存在");
            JsonObject d = new JsonObject();
            d.add("goodsId", g.get("id"));
            for (String f : new String[]{"goodsName", "goodsImage", "goodsSalePrice", "minOrderVolume"}) d.add(f, g.get(f));
            JsonArray specs = new JsonArray();
            for (JsonObject x : goodsSpecs(st, g)) {
                if (num(x, "enableStatus") == 1 && x.getAsJsonArray("specsDetailList").size() > 0) specs.add(x);
            }
            d.add("specsList", specs);
            return ok(d);
        });
        s.on(B + "sys/dictData/selectByDictType", r -> ok(array(st.find("cateringDicts", "dictType", r.param("dictType", "")))));
        s.on(B + "sys/upload/uploadFile", r -> {
            Request.FilePart f = r.file(null);
            if (f == null || f.data.length == 0) return fail("请选择文件");
            JsonObject file = new JsonObject();
            file.addProperty("url", s.saveFile(r, f));
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject d = new JsonObject();
            d.add("fileList", files);
            return ok(d);
        });

        // ---- specs (DishSpecsActivity, DishSpecsEditActivity, DishSpecsSelectActivity)
        s.on(B + "app/canyinGoodsSpecsClass/canyinGoodsSpecsClassList", r -> ok(array(st.rows("cateringSpecsClasses"))));
        s.on(B + "app/goodsSpecs/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : sorted(st.find("cateringSpecs", "shopUnique", shop(st, r)), "id")) {
                JsonObject o = specOut(st, x);
                o.addProperty("enableStatus", 0);
                o.add("specsDetailList", new JsonArray());
                out.add(o);
            }
            return ok(array(out));
        });
        s.on(B + "app/goodsSpecs/getByGoodsId", r -> {
            JsonObject g = st.one("cateringGoods", "id", id(r.param("goodsId", "0")));
            return g == null ? fail("菜品不存在") : ok(array(goodsSpecs(st, g)));
        });
        s.on(B + "app/goodsSpecs/add", r -> saveSpec(st, r, null));
        s.on(B + "app/goodsSpecs/edit", r -> {
            JsonObject x = st.one("cateringSpecs", "id", id(r.param("id", "0")));
            return x == null ? fail("标签不存在") : saveSpec(st, r, x);
        });
        s.on(B + "app/goodsSpecs/delete", r -> {
            List<JsonObject> specs = rowsOf(st, "cateringSpecs", "id", list(r, "idList"));
            if (specs.isEmpty()) return fail("请选择标签");
            for (JsonObject x : specs) {
                st.delete("cateringSpecs", x);
                for (JsonObject y : st.find("cateringGoodsSpecs", "goodsSpecsId", x.get("id"))) st.delete("cateringGoodsSpecs", y);
            }
            return msg("删除成功");
        });

        // ---- cloud printers (PrinterActivity, PrinterAddActivity, PrinterGroupActivity)
        s.on(B + "app/xyyPrint/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.find("cateringPrinters", "shopUnique", shop(st, r))) {
                JsonObject o = p.deepCopy();
                boolean on = num(p, "enableStatus") == 1;
                o.addProperty("status", on ? "OnlinNormal" : "Offline");
                o.addProperty("statusName", on ? "在线，工作状态正常" : "离线");
                out.add(o);
            }
            return ok(array(out));
        });
        s.on(B + "app/xyyPrint/add", r -> savePrinter(st, r, null));
        s.on(B + "app/xyyPrint/update", r -> {
            JsonObject p = st.one("cateringPrinters", "id", id(r.param("id", "0")));
            return p == null ? fail("打印机不存在") : savePrinter(st, r, p);
        });
        s.on(B + "app/xyyPrint/delete", r -> {
            List<JsonObject> printers = rowsOf(st, "cateringPrinters", "id", list(r, "idList"));
            if (printers.isEmpty()) return fail("请选择打印机");
            for (JsonObject p : printers) st.delete("cateringPrinters", p);
            return msg("删除成功");
        });
        s.on(B + "app/xyyPrint/printTest", r -> {
            JsonObject p = st.one("cateringPrinters", "id", id(r.param("id", "0")));
            if (p == null) return fail("打印机不存在");
            if (num(p, "enableStatus") != 1) return fail("打印机已禁用");
            printJob(st, str(p, "shopUnique"), p, "打印测试");
            return msg("打印成功");
        });
        s.on(B + "app/xyyPrint/goodsClassList", r -> {
            String shop = shop(st, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : sorted(st.find("cateringGoodsClasses", "shopUnique", shop), "sort")) {
                JsonObject o = new JsonObject();
                o.add("className", c.get("className"));
                o.add("goodsClassId", c.get("id"));
                o.addProperty("shopUnique", shop);
                for (JsonObject p : st.find("cateringPrinters", "shopUnique", shop)) {
                    if (!p.getAsJsonArray("goodsClassIds").contains(c.get("id"))) continue;
                    o.addProperty("printId", str(p, "id"));
                    o.add("printName", p.get("name"));
                }
                out.add(o);
            }
            return ok(array(out));
        });

        // ---- pay setting, pack code, tickets (SettingDinnerActivity, DishCodeActivity, TicketHeActivity, TicketHeRecordActivity)
        s.on(B + "app/paySetting/getByShopUnique", r -> {
            JsonObject p = st.one("cateringPaySettings", "shopUnique", shop(st, r));
            JsonObject d = new JsonObject();
            d.addProperty("paySetting", p == null ? 1 : (int) num(p, "paySetting"));
            return ok(d);
        });
        s.on(B + "app/paySetting/save", r -> {
            String shop = shop(st, r);
            int v = r.intParam("paySetting", 0);
            if (v != 1 && v != 2) return fail("请选择付款设置");
            JsonObject p = st.one("cateringPaySettings", "shopUnique", shop);
            if (p == null) {
                p = st.insert("cateringPaySettings", new JsonObject());
                p.addProperty("shopUnique", Long.parseLong(shop));
            }
            p.addProperty("paySetting", v);
            return msg("保存成功");
        });
        s.on(B + "wechat/shop/shopPackCode", r -> {
            String shop = shop(st, r);
            if (shop.isEmpty()) return fail("请先登录");
            JsonObject d = new JsonObject();
            d.addProperty("packCode", r.base + B + "wechat/shop/pack?shopUnique=" + shop);
            return ok(d);
        });
        s.on(B + "app/concertTickets/verifyTicketInfo", r -> {
            JsonObject t = ticket(st, r);
            if (t == null) return fail("门票不存在");
            JsonObject d = new JsonObject();
            d.add("ticketList", array(st.find("cateringTickets", "orderNo", str(t, "orderNo"))));
            return ok(d);
        });
        s.on(B + "app/concertTickets/verifyTicket", r -> {
            JsonObject t = ticket(st, r);
            if (t == null) return fail("门票不存在");
            List<JsonObject> todo = r.intParam("verifyType", 1) == 2 ? st.find("cateringTickets", "orderNo", str(t, "orderNo")) : List.of(t);
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject x : todo) if (num(x, "ticketStatus") == 1) open.add(x);
            if (open.isEmpty()) return fail(num(t, "ticketStatus") == 3 ? "门票已过期" : "门票已核销");
            for (JsonObject x : open) {
                x.addProperty("ticketStatus", 2);
                x.addProperty("verifyTime", now());
                x.addProperty("staffName", staffName(st));
            }
            return msg("核销成功");
        });
        s.on(B + "app/concertTickets/verifyList", r -> {
            List<JsonObject> all = new ArrayList<>(), done = new ArrayList<>();
            for (JsonObject t : st.find("cateringTickets", "shopUnique", shop(st, r))) {
                if (!eq(t, "ticketType", r.param("ticketType", "1"))) continue;
                all.add(t);
                if (num(t, "ticketStatus") == 2) done.add(t);
            }
            done.sort((a, b) -> str(b, "verifyTime").compareTo(str(a, "verifyTime")));
            int notVerified = 0;
            for (JsonObject t : all) if (num(t, "ticketStatus") == 1) notVerified++;
            JsonObject d = new JsonObject();
            d.addProperty("notVerifyCount", notVerified);
            d.addProperty("verifyCount", done.size());
            d.addProperty("total", done.size());
            d.add("rows", array(StubServer.page(done, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
            return ok(d);
        });
    }

    // ---- saving

    private static JsonObject saveGroup(Store st, Request r, JsonObject g) {
        String shop = shop(st, r), name = r.param("groupName", "").trim();
        if (name.isEmpty()) return fail("请输入分类名称");
        for (JsonObject x : st.find("cateringTableGroups", "shopUnique", shop)) {
            if (x != g && eq(x, "groupName", name)) return fail("该分类名称已存在");
        }
        if (g == null) {
            g = st.insert("cateringTableGroups", new JsonObject());
            g.addProperty("id", st.nextId("cateringTableGroups", "id"));
            g.addProperty("shopUnique", Long.parseLong(shop));
            g.addProperty("sort", st.find("cateringTableGroups", "shopUnique", shop).size());
        }
        g.addProperty("groupName", name);
        return msg(r.param("id") == null ? "添加成功" : "修改成功");
    }

    private static JsonObject saveTable(Store st, Request r, JsonObject t) {
        String shop = shop(st, r), name = r.param("tableName", "").trim();
        int seats = r.intParam("tableSeatCount", 0);
        JsonObject g = st.one("cateringTableGroups", "id", id(r.param("tableGroupId", "0")));
        if (name.isEmpty()) return fail("请输入桌台名称");
        if (seats < 1) return fail("请输入容纳人数");
        if (g == null) return fail("请选择桌台分类");
        JsonObject same = tableNamed(st, shop, name);
        if (same != null && same != t) return fail("桌台名称已存在");
        int enable = r.intParam("enableStatus", 1);
        if (t == null) {
            insertTable(st, shop, name, seats, g.get("id").getAsLong(), enable);
            return msg("添加成功");
        }
        if (enable != 1 && !eq(t, "useStatus", "1")) return fail("桌台使用中，无法禁用");
        t.addProperty("tableName", name);
        t.addProperty("tableSeatCount", seats);
        t.add("tableGroupId", g.get("id"));
        t.addProperty("enableStatus", enable);
        return msg("修改成功");
    }

    private static void insertTable(Store st, String shop, String name, int seats, long group, int enable) {
        JsonObject t = new JsonObject();
        t.addProperty("id", st.nextId("cateringTables", "id"));
        t.addProperty("shopUnique", Long.parseLong(shop));
        t.addProperty("tableName", name);
        t.addProperty("tableSeatCount", seats);
        t.addProperty("tableGroupId", group);
        t.addProperty("enableStatus", enable);
        t.addProperty("useStatus", "1");
        t.addProperty("serialNumber", "");
        t.addProperty("dinersCount", 0);
        t.addProperty("openTime", "");
        t.addProperty("createTime", now());
        st.insert("cateringTables", t);
    }

    private static JsonObject saveClass(Store st, Request r, JsonObject c) {
        String shop = shop(st, r), name = r.param("className", "").trim();
        if (name.isEmpty()) return fail("请输入分类名称");
        for (JsonObject x : st.find("cateringGoodsClasses", "shopUnique", shop)) {
            if (x != c && eq(x, "className", name)) return fail("该分类名称已存在");
        }
        if (c == null) {
            c = st.insert("cateringGoodsClasses", new JsonObject());
            c.addProperty("id", st.nextId("cateringGoodsClasses", "id"));
            c.addProperty("shopUnique", Long.parseLong(shop));
            c.addProperty("sort", st.find("cateringGoodsClasses", "shopUnique", shop).size());
        }
        c.addProperty("className", name);
        return msg(r.param("id") == null ? "添加成功" : "修改成功");
    }

    private static JsonObject saveGoods(Store st, Request r, JsonObject g) {
        String shop = shop(st, r), name = r.param("goodsName", "").trim();
        JsonObject c = st.one("cateringGoodsClasses", "id", id(r.param("classId1", "0")));
        if (name.isEmpty()) return fail("请输入商品名称");
        if (c == null) return fail("请选择所属分类");
        if (r.param("goodsUnit", "").isEmpty()) return fail("请选择销售单位");
        if (r.numParam("goodsSalePrice", 0) <= 0) return fail("请输入零售单价");
        if (r.numParam("minOrderVolume", 0) <= 0) return fail("请输入起订量");
        for (JsonObject x : st.find("cateringGoods", "shopUnique", shop)) {
            if (x != g && eq(x, "goodsName", name)) return fail("该菜品名称已存在");
        }
        if (g == null) {
            g = st.insert("cateringGoods", new JsonObject());
            g.addProperty("id", st.nextId("cateringGoods", "id"));
            g.addProperty("shopUnique", Long.parseLong(shop));
            g.addProperty("salesVolume", 0);
            g.addProperty("goodsBarcode", "");
        }
        g.addProperty("goodsName", name);
        g.addProperty("goodsImage", r.param("goodsImage", ""));
        g.add("classId1", c.get("id"));
        g.addProperty("goodsUnit", id(r.param("goodsUnit")));
        g.addProperty("goodsUnitName", r.param("goodsUnitName", ""));
        g.addProperty("goodsChengType", r.intParam("goodsChengType", 0));
        g.addProperty("goodsSalePrice", r.numParam("goodsSalePrice", 0));
        g.addProperty("minOrderVolume", r.numParam("minOrderVolume", 1));
        g.addProperty("goodsType", r.param("goodsType", ""));
        g.addProperty("goodsCount", r.numParam("goodsCount", 0));
        g.addProperty("goodsPurchasePrice", r.numParam("goodsPurchasePrice", 0));
        g.addProperty("packFee", r.numParam("packFee", 0));
        g.addProperty("shelfState", r.intParam("shelfState", 1));
        for (JsonObject x : st.find("cateringGoodsSpecs", "goodsId", g.get("id"))) st.delete("cateringGoodsSpecs", x);
        for (JsonElement e : list(r, "goodsSpecsIdList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("id", st.nextId("cateringGoodsSpecs", "id"));
            x.add("goodsId", g.get("id"));
            x.addProperty("goodsSpecsId", id(str(p, "goodsSpecsId")));
            x.add("specsName", p.get("specsName"));
            x.addProperty("goodsSpecsPrice", num(p, "goodsSpecsPrice"));
            x.addProperty("isDefault", (int) num(p, "isDefault"));
            x.addProperty("enableStatus", (int) num(p, "enableStatus"));
            st.insert("cateringGoodsSpecs", x);
        }
        return msg(r.param("id") == null ? "添加成功" : "修改成功");
    }

    private static JsonObject saveSpec(Store st, Request r, JsonObject x) {
        String shop = shop(st, r), name = r.param("specsNameShop", "").trim();
        if (name.isEmpty()) return fail("请输入标签名称");
        if (st.one("cateringSpecsClasses", "goodsSpecsClassId", r.param("specsClassId", "0")) == null) return fail("请选择标签属性");
        for (JsonObject y : st.find("cateringSpecs", "shopUnique", shop)) {
            if (y != x && eq(y, "specsNameShop", name)) return fail("该标签名称已存在");
        }
        if (x == null) {
            x = st.insert("cateringSpecs", new JsonObject());
            x.addProperty("id", st.nextId("cateringSpecs", "id"));
            x.addProperty("shopUnique", Long.parseLong(shop));
        }
        x.addProperty("specsNameShop", name);
        x.addProperty("specsClassId", r.intParam("specsClassId", 0));
        return msg(r.param("id") == null ? "添加成功" : "修改成功");
    }

    private static JsonObject savePrinter(Store st, Request r, JsonObject p) {
        String shop = shop(st, r), sn = r.param("sn", "").trim(), name = r.param("name", "").trim();
        int copies = r.intParam("copies", 0), where = r.intParam("printLocation", 1);
        if (sn.isEmpty()) return fail("请输入打印机编码或扫描");
        if (name.isEmpty()) return fail("请输入打印机名称");
        if (copies < 1 || copies > 5) return fail("打印份数最小值为1,最大值为5");
        for (JsonObject x : st.find("cateringPrinters", "shopUnique", shop)) {
            if (x != p && eq(x, "sn", sn)) return fail("该打印机已添加");
        }
        if (p == null) {
            p = st.insert("cateringPrinters", new JsonObject());
            p.addProperty("id", st.nextId("cateringPrinters", "id"));
            p.addProperty("shopUnique", Long.parseLong(shop));
        }
        p.addProperty("sn", sn);
        p.addProperty("name", name);
        p.addProperty("printLocation", where);
        p.addProperty("copies", copies);
        p.addProperty("enableStatus", r.intParam("enableStatus", 1));
        JsonArray classes = new JsonArray();
        if (where == 2) {
            for (JsonElement e : list(r, "goodsClassIds")) classes.add(e.getAsLong());
            for (JsonObject x : st.find("cateringPrinters", "shopUnique", shop)) {
                if (x == p) continue;
                for (JsonElement e : classes) x.getAsJsonArray("goodsClassIds").remove(e);
            }
        }
        p.add("goodsClassIds", classes);
        return msg(r.param("id") == null ? "添加成功" : "修改成功");
    }

    // ---- reading

    /** The request's shopUnique, else the shop of the latest catering log-in. */
    private static String shop(Store st, Request r) {
        String shop = r.param("shopUnique", "");
        if (!shop.isEmpty()) return shop;
        List<JsonObject> tokens = st.rows("cateringTokens");
        return tokens.isEmpty() ? "" : str(tokens.get(tokens.size() - 1), "shopUnique");
    }

    /** The staff name of the latest catering log-in (its unionId is the staff id). */
    private static String staffName(Store st) {
        List<JsonObject> tokens = st.rows("cateringTokens");
        JsonObject staff = tokens.isEmpty() ? null : st.one("staff", "staffId", str(tokens.get(tokens.size() - 1), "unionId"));
        return staff == null ? "" : str(staff, "staffName");
    }

    private static JsonObject ticket(Store st, Request r) {
        for (JsonObject t : st.find("cateringTickets", "ticketNo", r.param("ticketNo", ""))) {
            if (eq(t, "shopUnique", shop(st, r))) return t;
        }
        return null;
    }

    private static JsonObject order(Store st, Request r) {
        return st.one("cateringOrders", "saleListMainUnique", r.param("saleListMainUnique", ""));
    }

    /** The unpaid order of the table's current opening. */
    private static JsonObject openOrder(Store st, JsonObject t) {
        if (str(t, "serialNumber").isEmpty()) return null;
        for (JsonObject o : st.find("cateringOrders", "serialNumber", str(t, "serialNumber"))) {
            if (eq(o, "tableId", str(t, "id")) && num(o, "saleListState") == 1) return o;
        }
        return null;
    }

    private static List<JsonObject> cart(Store st, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.find("cateringCarts", "tableId", str(t, "id"))) {
            if (eq(c, "serialNumber", str(t, "serialNumber"))) out.add(c);
        }
        return out;
    }

    private static double cartCount(Store st, JsonObject t) {
        double n = 0;
        for (JsonObject c : cart(st, t)) n += num(c, "goodsCount");
        return n;
    }

    private static JsonObject cartLine(Store st, JsonObject t, JsonObject g, double price, String desc, String specs) {
        JsonObject c = new JsonObject();
        c.addProperty("cartDetailId", st.nextId("cateringCarts", "cartDetailId"));
        c.add("tableId", t.get("id"));
        c.add("serialNumber", t.get("serialNumber"));
        c.add("goodsId", g.get("id"));
        c.addProperty("price", price);
        c.addProperty("goodsSescsDesc", desc);
        if (specs != null) c.addProperty("specs", specs);
        c.addProperty("goodsCount", 0);
        return st.insert("cateringCarts", c);
    }

    private static void freeTable(Store st, JsonObject t) {
        for (JsonObject c : cart(st, t)) st.delete("cateringCarts", c);
        t.addProperty("useStatus", "1");
        t.addProperty("serialNumber", "");
        t.addProperty("dinersCount", 0);
        t.addProperty("openTime", "");
    }

    private static JsonObject tableNamed(Store st, String shop, String name) {
        for (JsonObject t : st.find("cateringTables", "shopUnique", shop)) if (eq(t, "tableName", name)) return t;
        return null;
    }

    private static JsonObject group(Store st, JsonObject t) {
        return st.one("cateringTableGroups", "id", str(t, "tableGroupId"));
    }

    private static JsonObject tableRow(Store st, Request r, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject order = openOrder(st, t);
        o.addProperty("tableGroupName", str(group(st, t), "groupName"));
        o.addProperty("qrCode", r.base + B + "wechat/table/order?shopUnique=" + str(t, "shopUnique") + "&tableId=" + str(t, "id"));
        o.addProperty("validType", 1);
        o.addProperty("saleListTotal", order == null ? 0 : total(order));
        o.addProperty("saleListUnique", order == null ? "" : str(order, "saleListMainUnique"));
        if (!eq(t, "useStatus", "1")) o.add("createTime", t.get("openTime"));
        return o;
    }

    private static int count(List<JsonObject> tables, String use) {
        int n = 0;
        for (JsonObject t : tables) if (eq(t, "useStatus", use)) n++;
        return n;
    }

    private static boolean isSpec(Store st, JsonObject g) {
        for (JsonObject x : st.find("cateringGoodsSpecs", "goodsId", g.get("id"))) if (num(x, "enableStatus") == 1) return true;
        return false;
    }

    /** A dish as DishData: its class name and whether it has specs. */
    private static JsonObject goodsRow(Store st, JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonObject c = st.one("cateringGoodsClasses", "id", g.get("classId1"));
        o.add("goodsId", g.get("id"));
        o.add("classId", g.get("classId1"));
        o.addProperty("class1Name", str(c, "className"));
        o.addProperty("className", str(c, "className"));
        o.addProperty("isSpec", isSpec(st, g) ? 1 : 0);
        return o;
    }

    /** A shop spec with its attribute class's rules. */
    private static JsonObject specOut(Store st, JsonObject x) {
        JsonObject o = x.deepCopy();
        JsonObject k = st.one("cateringSpecsClasses", "goodsSpecsClassId", str(x, "specsClassId"));
        for (String f : new String[]{"goodsSpecsClassId", "canyinGoodsSpecsClassName", "selectType", "selectRequired",
                "selectDuplicate", "selectPrice", "selectPriceType"}) o.add(f, k.get(f));
        return o;
    }

    /** Every shop spec, with the dish's entries of it and whether the dish uses it. */
    private static List<JsonObject> goodsSpecs(Store st, JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : sorted(st.find("cateringSpecs", "shopUnique", str(g, "shopUnique")), "id")) {
            JsonObject o = specOut(st, x);
            JsonArray details = new JsonArray();
            int enable = 0;
            for (JsonObject y : st.find("cateringGoodsSpecs", "goodsId", g.get("id"))) {
                if (!eq(y, "goodsSpecsId", str(x, "id"))) continue;
                details.add(y);
                enable = (int) num(y, "enableStatus");
            }
            o.addProperty("enableStatus", enable);
            o.add("specsDetailList", details);
            out.add(o);
        }
        return out;
    }

    private static double total(JsonObject o) {
        double sum = 0;
        for (JsonElement c : o.getAsJsonArray("childSaleList")) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("goodsDetailList")) {
                sum += num(d.getAsJsonObject(), "saleListDetailPrice") * num(d.getAsJsonObject(), "saleListDetailCount");
            }
        }
        return round(sum);
    }

    private static double refunded(JsonObject o) {
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("retListResultList")) sum += num(e.getAsJsonObject(), "retListMoney");
        return sum;
    }

    private static double refundable(JsonObject o) {
        return round(num(o, "saleListActuallyReceived") - refunded(o));
    }

    private static JsonObject detail(JsonObject o, long detailId) {
        for (JsonElement c : o.getAsJsonArray("childSaleList")) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("goodsDetailList")) {
                if (eq(d.getAsJsonObject(), "saleListDetailId", detailId)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static long nextDetailId(Store st) {
        long max = 0;
        for (JsonObject o : st.rows("cateringOrders")) {
            for (JsonElement c : o.getAsJsonArray("childSaleList")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("goodsDetailList")) {
                    max = Math.max(max, (long) num(d.getAsJsonObject(), "saleListDetailId"));
                }
            }
        }
        return max + 1;
    }

    private static void retRow(Store st, JsonObject o, double total, double money, String reason, String statusName) {
        JsonArray rets = o.getAsJsonArray("retListResultList");
        JsonObject ret = new JsonObject();
        ret.addProperty("id", rets.size() + 1);
        ret.addProperty("createTime", now());
        ret.addProperty("createBy", staffName(st));
        ret.addProperty("retListStatus", "2");
        ret.addProperty("retListStatusName", statusName);
        ret.add("shopUnique", o.get("shopUnique"));
        ret.add("saleListUnique", o.getAsJsonArray("childSaleList").get(0).getAsJsonObject().get("saleListUnique"));
        ret.add("tableName", o.get("tableName"));
        ret.addProperty("userName", staffName(st));
        ret.addProperty("retListUnique", "TK" + str(o, "saleListMainUnique") + (rets.size() + 1));
        ret.addProperty("retListTotal", total);
        ret.addProperty("retListMoney", money);
        ret.addProperty("retListReason", reason);
        ret.addProperty("retListRemarks", "");
        ret.addProperty("retbackTime", now());
        rets.add(ret);
    }

    /** An order as the app reads it (CateringSaleOrderInfoData, and a list row): totals and names filled in. */
    private static JsonObject orderOut(Store st, JsonObject o) {
        JsonObject d = o.deepCopy();
        String type = str(o, "saleType");
        JsonArray flat = new JsonArray();
        int kinds = 0;
        for (JsonElement ce : d.getAsJsonArray("childSaleList")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray shown = new JsonArray();
            double sum = 0, n = 0;
            for (JsonElement de : c.getAsJsonArray("goodsDetailList")) {
                JsonObject x = de.getAsJsonObject();
                if (num(x, "saleListDetailCount") <= 0) continue;
                x.addProperty("saleListDetailSubtotal", round(num(x, "saleListDetailPrice") * num(x, "saleListDetailCount")));
                x.add("saleListUnique", c.get("saleListUnique"));
                x.add("saleListMainUnique", o.get("saleListMainUnique"));
                sum += num(x, "saleListDetailSubtotal");
                n += num(x, "saleListDetailCount");
                shown.add(x);
                flat.add(x);
            }
            c.add("goodsDetailList", shown);
            c.add("saleListMainUnique", o.get("saleListMainUnique"));
            c.addProperty("saleType", type);
            c.addProperty("saleTypeName", "1".equals(type) ? "堂食" : "打包");
            c.addProperty("saleListTotal", round(sum));
            c.addProperty("saleListKindcount", shown.size());
            c.addProperty("saleListTotalCount", n);
            kinds += shown.size();
        }
        int state = (int) num(o, "saleListState");
        String handle = str(o, "saleListHandlestate");
        d.addProperty("saleListTotal", total(o));
        d.addProperty("saleListKindcount", kinds);
        d.addProperty("goodsCategoryCount", kinds);
        d.add("detailList", flat);
        d.add("saleListUnique", d.getAsJsonArray("childSaleList").size() == 0 ? null
                : d.getAsJsonArray("childSaleList").get(0).getAsJsonObject().get("saleListUnique"));
        d.addProperty("saleTypeName", "1".equals(type) ? "堂食" : "打包");
        d.addProperty("saleListStateName", state == 1 ? "待支付" : state == 2 ? "已支付" : state == 4 ? "订单完成" : "订单关闭");
        d.addProperty("saleListHandlestateName", "2".equals(handle) ? "待结账" : "6".equals(handle) ? "已完成"
                : "8".equals(handle) ? "待自提" : "已取消");
        d.addProperty("useStatusName", state == 1 ? "使用中" : "空闲");
        d.addProperty("duration", duration(str(o, "createTime"), state == 1 ? now() : str(o, "payDatetime")));
        return d;
    }

    private static boolean matches(JsonObject o, Request r, String field) {
        String v = r.param(field);
        return v == null || eq(o, field, v);
    }

    private static boolean inRange(String time, Request r) {
        String from = r.param("startTime", ""), to = r.param("endTime", "");
        return (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0);
    }

    private static List<JsonObject> printers(Store st, String shop, int where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.find("cateringPrinters", "shopUnique", shop)) {
            if (num(p, "printLocation") == where && num(p, "enableStatus") == 1) out.add(p);
        }
        return out;
    }

    /** What the cloud printer is sent: kept as a print job row. */
    private static void printJob(Store st, String shop, JsonObject p, String content) {
        JsonObject j = new JsonObject();
        j.addProperty("id", st.nextId("cateringPrintJobs", "id"));
        j.addProperty("shopUnique", shop);
        j.add("printerId", p.get("id"));
        j.add("sn", p.get("sn"));
        j.add("copies", p.get("copies"));
        j.addProperty("content", content);
        j.addProperty("time", now());
        st.insert("cateringPrintJobs", j);
    }

    private static List<JsonObject> rowsOf(Store st, String table, String field, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject row = st.one(table, field, id(e.getAsString()));
            if (row != null) out.add(row);
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingDouble(x -> num(x, field)));
        return rows;
    }

    /** A JSON array field of the body, or an empty one. */
    private static JsonArray list(Request r, String field) {
        JsonElement e = r.jsonObject().get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** An id as the store keeps it (JSON numbers may arrive as "1.0"). */
    private static long id(String v) {
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static JsonObject msg(String text) {
        return envelope(1, text, null);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String duration(String from) {
        return duration(from, now());
    }

    /** "N分钟" between two times, "" when either is unknown. */
    private static String duration(String from, String to) {
        try {
            long m = Duration.between(LocalDateTime.parse(from, TIME), LocalDateTime.parse(to, TIME)).toMinutes();
            return m >= 60 ? m / 60 + "小时" + m % 60 + "分钟" : m + "分钟";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
