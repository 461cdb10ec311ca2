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
 * Restock plans (RestockActivity and its screens).
 * Tables: restockPlans (status 1 being built, 2 generated, 3 cancelled), restockGoods (a plan's goods,
 * each with its supplier), restockPresents (one per plan and supplier, with the remark for it).
 * Generating a plan sends each non-local supplier a purchase order (supBills, see PurchaseRoutes).
 */
public class RestockRoutes implements Routes {
    private static final String PLAN = "/shopUpdate/restockPlan/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(PLAN + "addRestockPlan.do", r -> {
            String name = r.param("restockPlanName", "");
            if (name.isEmpty()) return fail("请输入补货计划名称");
            return envelope(1, "创建成功", newPlan(st, r.param("shopUnique", ""), name).get("shopRestockplanId"));
        });
        s.on(PLAN + "queryRestockPlanList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.find("restockPlans", "shopUnique", r.param("shopUnique", ""))) {
                if (r.param("planStatus") != null && !eq(p, "status", r.param("planStatus"))) continue;
                if (!Stock.like(str(p, "shopRestockplanName"), r.param("planName"))) continue;
                JsonObject o = p.deepCopy();
                List<JsonObject> goods = st.find("restockGoods", "shopRestockplanId", str(p, "shopRestockplanId"));
                o.addProperty("goodsCount", goods.size());
                o.add("goodsList", StubServer.array(goods));
                list.add(0, o);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
        });
        s.on(PLAN + "updatePlanStatus.do", r -> {
            JsonObject p = plan(st, r, "restockPlanId");
            if (p == null) return fail("补货计划不存在");
            int status = r.intParam("planStatus", 0);
            if (!eq(p, "status", 1)) return fail("补货计划已生成或已取消");
            if (status == 2) {
                Map<String, List<JsonObject>> groups = bySupplier(st, p);
                if (groups.isEmpty()) return fail("请添加商品");
                for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                    JsonObject sup = SupplierRoutes.supplier(st, str(p, "shopUnique"), g.getKey());
                    if (sup != null && !eq(sup, "purchaseType", 2)) {
                        PurchaseRoutes.newBill(st, sup, g.getValue(), present(st, p, g.getKey()).get("remark"));
                    }
                }
            } else if (status != 3) {
                return fail("状态错误");
            }
            p.addProperty("status", status);
            return envelope(1, status == 2 ? "补货单已生成" : "已取消", null);
        });
        s.on(PLAN + "deleteRestockPlan.do", r -> {
            JsonObject p = plan(st, r, "shopRestockplanId");
            if (p == null) return fail("补货计划不存在");
            st.rows("restockGoods").removeIf(g -> eq(g, "shopRestockplanId", str(p, "shopRestockplanId")));
            st.delete("restockPlans", p);
            return envelope(1, "删除成功", null);
        });
        s.on(PLAN + "restockAgain.do", r -> {
            JsonObject p = plan(st, r, "shopRestockplanId");
            if (p == null) return fail("补货计划不存在");
            JsonObject copy = newPlan(st, str(p, "shopUnique"), str(p, "shopRestockplanName"));
            for (JsonObject g : st.find("restockGoods", "shopRestockplanId", str(p, "shopRestockplanId"))) {
                JsonObject c = g.deepCopy();
                c.addProperty("shopRestockplanGoodsId", st.nextId("restockGoods", "shopRestockplanGoodsId"));
                c.add("shopRestockplanId", copy.get("shopRestockplanId"));
                st.insert("restockGoods", c);
            }
            return envelope(1, "已创建补货计划", copy.get("shopRestockplanId"));
        });

        // ---- a plan's goods
        s.on(PLAN + "queryGoodsListByPlanId.do", r -> {
            JsonObject p = plan(st, r, "restockPlanId");
            if (p == null) return fail("补货计划不存在");
            List<JsonObject> goods = st.find("restockGoods", "shopRestockplanId", str(p, "shopRestockplanId"));
            return ok(StubServer.array(StubServer.page(goods, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
        });
        s.on(PLAN + "queryGoodsDetail.do", r -> {
            String shop = r.param("shopUnique", "");
            JsonObject g = Stock.goods(st, shop, r.param("goodsBarcode", ""));
            if (g == null) return fail("商品不存在");
            JsonObject d = new JsonObject();
            for (String f : new String[]{"goodsBarcode", "goodsName", "goodsChengType", "goodsCount", "goodsUnit"}) d.add(f, g.get(f));
            JsonObject sup = SupplierRoutes.supplier(st, shop, goodsSupplier(st, g));
            if (sup != null) {
                d.add("supplierUnique", sup.get("supplierUnique"));
                d.add("supplierName", sup.get("supplierName"));
                d.add("purchaseType", sup.get("purchaseType"));
            }
            double count3 = sold(st, g, 3), count7 = sold(st, g, 7);
            d.addProperty("count3", count3);
            d.addProperty("count7", count7);
            d.addProperty("outStockCount", count7);
            d.addProperty("bestCount", Math.max(0, count7 - num(g, "goodsCount")));
            JsonObject last = PurchaseRoutes.lastPurchase(st, g);
            if (last != null) {
                d.add("lastCreateTime", last.get("createTime"));
                d.add("lastGoodsCount", last.get("receiptsReceivedCount"));
                d.add("lastGoodsInPrice", last.get("purchasePrice"));
            }
            return ok(d);
        });
        s.on(PLAN + "getGoodsSupplierMsg.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sup : st.find("suppliers", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(sup, "bindFlag", 1) && eq(sup, "enableStatus", 1)) out.add(sup);
            }
            return ok(out);
        });
        s.on(PLAN + "updateSupplier.do", r -> {
            JsonObject g = Stock.goods(st, r.param("shopUnique", ""), r.param("goodsBarcode", ""));
            if (g == null) return fail("商品不存在");
            if (SupplierRoutes.supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", "")) == null) return fail("请选择供货商");
            g.addProperty("supplierUnique", r.param("supplierUnique"));
            return envelope(1, "修改成功", null);
        });
        s.on(PLAN + "addRestockPlanGoods.do", r -> {
            JsonObject p = plan(st, r, "restockPlanId");
            if (p == null) return fail("补货计划不存在");
            if (!eq(p, "status", 1)) return fail("补货计划已生成或已取消");
            JsonObject g = Stock.goods(st, str(p, "shopUnique"), r.param("goodsBarcode", ""));
            if (g == null) return fail("商品不存在");
            if (SupplierRoutes.supplier(st, str(p, "shopUnique"), r.param("supplierUnique", "")) == null) return fail("请选择供货商");
            double count = r.numParam("goodsCount", 0), price = r.numParam("goodsInPrice", 0);
            if (count <= 0) return fail("请输入补货数量");
            JsonObject line = null;
            for (JsonObject x : st.find("restockGoods", "shopRestockplanId", str(p, "shopRestockplanId"))) {
                if (eq(x, "goodsBarcode", str(g, "goodsBarcode"))) line = x;
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("shopRestockplanGoodsId", st.nextId("restockGoods", "shopRestockplanGoodsId"));
                line.add("shopRestockplanId", p.get("shopRestockplanId"));
                for (String f : new String[]{"goodsBarcode", "goodsName", "goodsUnit", "goodsSalePrice"}) line.add(f, g.get(f));
                line.add("goodsPicturepath", g.get("goodsPicturePath"));
                st.insert("restockGoods", line);
            }
            line.addProperty("supplierUnique", r.param("supplierUnique"));
            line.addProperty("goodsCount", count);
            line.addProperty("goodsInPrice", price);
            line.addProperty("goodsTotal", Stock.round(count * price));
            return envelope(1, "添加成功", null);
        });
        s.on(PLAN + "modifyRestockPlanGoods.do", r -> {
            JsonObject p = plan(st, r, "shopRestockplanId");
            JsonObject line = st.one("restockGoods", "shopRestockplanGoodsId", r.param("shopRestockplanGoodsId", ""));
            if (p == null || line == null || !eq(line, "shopRestockplanId", str(p, "shopRestockplanId"))) return fail("补货商品不存在");
            if (!eq(p, "status", 1)) return fail("补货计划已生成或已取消");
            if (r.intParam("delFlag", 0) != 2) return fail("操作错误");
            st.delete("restockGoods", line);
            return envelope(1, "删除成功", null);
        });

        // ---- preview per supplier
        s.on(PLAN + "getPresentListByPlanId.do", r -> {
            JsonObject p = plan(st, r, "restockPlanId");
            if (p == null) return fail("补货计划不存在");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : bySupplier(st, p).entrySet()) {
                JsonObject pr = present(st, p, g.getKey());
                JsonObject sup = SupplierRoutes.supplier(st, str(p, "shopUnique"), g.getKey());
                JsonObject o = new JsonObject();
                o.add("shopRestockplanPresentId", pr.get("shopRestockplanPresentId"));
                o.add("supplierName", sup == null ? null : sup.get("supplierName"));
                o.add("supplierPhone", sup == null ? null : sup.get("contactMobile"));
                o.add("purchaseType", sup == null ? null : sup.get("purchaseType"));
                o.add("remark", pr.get("remark"));
                o.addProperty("goodsCounts", g.getValue().size());
                o.addProperty("goodsTotal", total(g.getValue()));
                o.add("goodsList", StubServer.array(g.getValue()));
                out.add(o);
            }
            return ok(out);
        });
        s.on(PLAN + "updateRestockPlanSupplier.do", r -> {
            JsonObject pr = st.one("restockPresents", "shopRestockplanPresentId", r.param("shopRestockplanPresentId", ""));
            if (pr == null) return fail("预览单不存在");
            pr.addProperty("remark", r.param("remark", ""));
            return envelope(1, "保存成功", null);
        });
        s.on(PLAN + "getGoodsListBySupplierId.do", r -> {
            JsonObject p = plan(st, r, "restockPlanId");
            JsonObject pr = st.one("restockPresents", "shopRestockplanPresentId", r.param("shopRestockplanPresentId", ""));
            if (p == null || pr == null) return fail("预览单不存在");
            List<JsonObject> goods = bySupplier(st, p).getOrDefault(str(pr, "supplierUnique"), new ArrayList<>());
            JsonObject sup = SupplierRoutes.supplier(st, str(p, "shopUnique"), str(pr, "supplierUnique"));
            JsonObject d = new JsonObject();
            if (sup != null) {
                d.add("supplierName", sup.get("supplierName"));
                d.add("companyLeagl", sup.get("contacts"));
                d.add("supplierPhone", sup.get("contactMobile"));
                d.add("supplierAddress", sup.get("address"));
            }
            d.add("remark", pr.get("remark"));
            d.addProperty("goodsTypeCount", goods.size());
            d.addProperty("goodsAllTotal", total(goods));
            d.add("goodsList", StubServer.array(goods));
            return ok(d);
        });
    }

    private static JsonObject newPlan(Store st, String shop, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("shopRestockplanId", st.nextId("restockPlans", "shopRestockplanId"));
        p.addProperty("shopUnique", shop);
        p.addProperty("shopRestockplanName", name);
        p.addProperty("status", 1);
        p.addProperty("createTime", Stock.now());
        return st.insert("restockPlans", p);
    }

    /** The plan named by that request field, of the request's shop, or null. */
    private static JsonObject plan(Store st, Request r, String field) {
        JsonObject p = st.one("restockPlans", "shopRestockplanId", r.param(field, ""));
        return p != null && eq(p, "shopUnique", r.param("shopUnique", "")) ? p : null;
    }

    /** The plan's goods grouped by supplier, in the order they were added. */
    private static Map<String, List<JsonObject>> bySupplier(Store st, JsonObject p) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject g : st.find("restockGoods", "shopRestockplanId", str(p, "shopRestockplanId"))) {
            out.computeIfAbsent(str(g, "supplierUnique"), k -> new ArrayList<>()).add(g);
        }
        return out;
    }

    /** The preview row of the plan and supplier, made on first use. */
    private static JsonObject present(Store st, JsonObject p, String supplierUnique) {
        for (JsonObject pr : st.find("restockPresents", "shopRestockplanId", str(p, "shopRestockplanId"))) {
            if (eq(pr, "supplierUnique", supplierUnique)) return pr;
        }
        JsonObject pr = new JsonObject();
        pr.addProperty("shopRestockplanPresentId", st.nextId("restockPresents", "shopRestockplanPresentId"));
        pr.add("shopRestockplanId", p.get("shopRestockplanId"));
        pr.addProperty("supplierUnique", supplierUnique);
        pr.addProperty("remark", "");
        return st.insert("restockPresents", pr);
    }

    private static double total(List<JsonObject> goods) {
        double sum = 0;
        for (JsonObject g : goods) sum += num(g, "goodsTotal");
        return Stock.round(sum);
    }

    /** The supplier chosen for the goods item, else the first one supplying it. */
    static String goodsSupplier(Store st, JsonObject g) {
        if (str(g, "supplierUnique") != null) return str(g, "supplierUnique");
        for (JsonObject x : st.find("supplierGoods", "shopUnique", str(g, "shopUnique"))) {
            if (eq(x, "goodsBarcode", str(g, "goodsBarcode"))) return str(x, "supplierUnique");
        }
        return null;
    }

    /** Paid sales of the goods item over the last days (today included). */
    static double sold(Store st, JsonObject g, int days) {
        String from = LocalDate.now().minusDays(days - 1).toString();
        double sum = 0;
        for (JsonObject o : st.find("orders", "shopUnique", str(g, "shopUnique"))) {
            if (!eq(o, "saleListStateCode", 3) || str(o, "dateTime").compareTo(from) < 0 || !o.has("listDetail")) continue;
            for (JsonElement e : o.getAsJsonArray("listDetail")) {
                if (eq(e.getAsJsonObject(), "goodsBarcode", str(g, "goodsBarcode"))) sum += num(e.getAsJsonObject(), "saleListDetailCount");
            }
        }
        return sum;
    }
}
