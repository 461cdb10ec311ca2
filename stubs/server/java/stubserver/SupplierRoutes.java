package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The shop's suppliers (SupplierActivity and its screens).
 * Tables: suppliers (bindFlag 1 bound to the shop, 0 an application waiting to be bound; enableStatus
 * 1 on, 2 off; purchaseType 2 local), supplierKinds, supplierGoods (what a supplier supplies),
 * supPayments (see PurchaseRoutes). A supplier's debts are what its bills still wait to be paid.
 */
public class SupplierRoutes implements Routes {
    private static final String SUP = "/shopUpdate/shopSupplier/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- categories
        s.on(SUP + "querySupKindList.do", r -> {
            List<JsonObject> list = st.find("supplierKinds", "shopUnique", r.param("shopUnique", ""));
            list.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
            JsonArray out = new JsonArray();
            for (JsonObject k : list) {
                JsonObject o = k.deepCopy();
                o.add("subKindList", new JsonArray());
                out.add(o);
            }
            return ok(out);
        });
        s.on(SUP + "addSupKind.do", r -> {
            String shop = r.param("shopUnique", ""), name = r.param("supKindName", "");
            if (name.isEmpty()) return fail("请输入分类名称");
            if (kindNamed(st, shop, name) != null) return fail("分类名称已存在");
            JsonObject k = new JsonObject();
            long id = st.nextId("supplierKinds", "id");
            k.addProperty("id", id);
            k.addProperty("shopUnique", shop);
            k.addProperty("supplierKindUnique", "SK" + id);
            k.addProperty("supplierKindName", name);
            k.addProperty("sort", id);
            st.insert("supplierKinds", k);
            return envelope(1, "添加成功", null);
        });
        s.on(SUP + "modifySupKind.do", r -> {
            String shop = r.param("shopUnique", "");
            JsonObject k = kind(st, shop, r.param("supKindUnique", ""));
            if (k == null) return fail("分类不存在");
            if (r.intParam("modifyType", 0) == 2) {
                for (JsonObject sup : st.find("suppliers", "shopUnique", shop)) {
                    if (eq(sup, "supplierKindUnique", str(k, "supplierKindUnique"))) return fail("该分类下有供货商，不能删除");
                }
                st.delete("supplierKinds", k);
                return envelope(1, "删除成功", null);
            }
            String name = r.param("supKindName", "");
            if (name.isEmpty()) return fail("请输入分类名称");
            JsonObject same = kindNamed(st, shop, name);
            if (same != null && same != k) return fail("分类名称已存在");
            k.addProperty("supplierKindName", name);
            return envelope(1, "修改成功", null);
        });
        s.on(SUP + "updateSupKindSort.do", r -> {
            List<JsonElement> order = Stock.list(r, "supKindSortList");
            for (int i = 0; i < order.size(); i++) {
                JsonObject k = kind(st, r.param("shopUnique", ""), str(order.get(i).getAsJsonObject(), "supplierKindUnique"));
                if (k != null) k.addProperty("sort", i + 1);
            }
            return envelope(1, "排序成功", null);
        });

        // ---- suppliers
        s.on(SUP + "querySupList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            double total = 0;
            for (JsonObject sup : st.find("suppliers", "shopUnique", r.param("shopUnique", ""))) {
                if (!eq(sup, "bindFlag", 1)) continue;
                JsonObject o = info(st, sup);
                total += num(o, "debts");
                if (Stock.like(str(sup, "supplierName"), r.param("queryMeg")) || Stock.like(str(sup, "contactMobile"), r.param("queryMeg"))) list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalDebts", Stock.round(total));
            d.add("list", StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(SUP + "addsupInfo.do", r -> saveSupplier(st, r, null));
        s.on(SUP + "updateSupInfo.do", r -> {
            JsonObject sup = st.one("suppliers", "id", r.param("id", ""));
            if (sup == null || !eq(sup, "shopUnique", r.param("shopUnique", ""))) return fail("供货商不存在");
            return saveSupplier(st, r, sup);
        });
        s.on(SUP + "deleteSupInfo.do", r -> {
            JsonObject sup = st.one("suppliers", "id", r.param("id", ""));
            if (sup == null || !eq(sup, "shopUnique", r.param("shopUnique", ""))) return fail("供货商不存在");
            if (num(info(st, sup), "debts") > 0) return fail("该供货商还有未付款的购销单，不能删除");
            st.delete("suppliers", sup);
            return envelope(1, "删除成功", null);
        });
        s.on(SUP + "querySupInfo.do", r -> {
            JsonObject sup = supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", ""));
            return sup == null ? fail("供货商不存在") : ok(info(st, sup));
        });
        s.on(SUP + "querySupBusinessInfo.do", r -> {
            JsonObject sup = supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", ""));
            if (sup == null) return fail("供货商不存在");
            double purchase = 0, settled = 0, outstanding = 0;
            List<JsonObject> bills = bills(st, sup);
            for (JsonObject b : bills) {
                purchase += PurchaseRoutes.amount(b);
                settled += num(b, "settledAmount");
                if (eq(b, "status", 2) || eq(b, "status", 3)) outstanding += PurchaseRoutes.outstanding(b);
            }
            JsonObject d = new JsonObject();
            d.add("supplierUnique", sup.get("supplierUnique"));
            d.add("supplierName", sup.get("supplierName"));
            d.addProperty("goodsTypeCount", goods(st, sup).size());
            d.addProperty("purchaseAmount", Stock.round(purchase));
            d.addProperty("settledAmount", Stock.round(settled));
            d.addProperty("outstandingAmount", Stock.round(outstanding));
            d.addProperty("billCount", bills.size());
            return ok(d);
        });

        // ---- applications of suppliers to supply the shop
        s.on(SUP + "querySupExamineList.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sup : st.find("suppliers", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(sup, "bindFlag", 0) && Stock.like(str(sup, "supplierName"), r.param("queryMeg"))) out.add(sup);
            }
            return ok(out);
        });
        s.on(SUP + "bindSupplier.do", r -> {
            JsonObject sup = st.one("suppliers", "id", r.param("id", ""));
            if (sup == null || !eq(sup, "shopUnique", r.param("shopUnique", ""))) return fail("供货商不存在");
            if (eq(sup, "bindFlag", 1)) return fail("该供货商已绑定");
            sup.addProperty("bindFlag", 1);
            return envelope(1, "绑定成功", null);
        });

        // ---- what a supplier supplies, its bills and payments
        s.on(SUP + "querySupRecordGoodList.do", r -> {
            JsonObject sup = supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", ""));
            if (sup == null) return fail("供货商不存在");
            boolean recorded = r.intParam("recordStatus", 1) == 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : goods(st, sup)) {
                JsonObject g = Stock.goods(st, str(sup, "shopUnique"), str(x, "goodsBarcode"));
                if ((g != null) != recorded) continue;
                JsonObject o = g == null ? x.deepCopy() : g.deepCopy();
                o.add("id", x.get("id"));
                if (g == null) {
                    o.add("goodsSalePriceUndoc", x.get("goodsSalePrice"));
                    o.add("goodsInPriceUndoc", x.get("goodsInPrice"));
                }
                list.add(o);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
        });
        s.on(SUP + "deleteShopSupGoodsEntity.do", r -> {
            JsonObject x = st.one("supplierGoods", "id", r.param("id", ""));
            if (x == null || !eq(x, "shopUnique", r.param("shopUnique", ""))) return fail("商品不存在");
            st.delete("supplierGoods", x);
            return envelope(1, "删除成功", null);
        });
        s.on(SUP + "querySupBillInfo.do", r -> {
            JsonObject sup = supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", ""));
            if (sup == null) return fail("供货商不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : bills(st, sup)) {
                if (r.param("status") != null && !eq(b, "status", r.param("status"))) continue;
                list.add(0, PurchaseRoutes.row(st, b));
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
        });
        s.on(SUP + "querySupPaymentInfo.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.find("supPayments", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(p, "supplierUnique", r.param("supplierUnique", ""))) list.add(0, payment(st, p));
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
        });
        s.on(SUP + "queryQepaymentInfo.do", r -> {
            JsonObject p = st.one("supPayments", "paymentId", r.param("paymentId", ""));
            if (p == null || !eq(p, "shopUnique", r.param("shopUnique", ""))) return fail("付款记录不存在");
            JsonObject d = payment(st, p);
            d.add("voucherPicturePath", p.get("voucherPicturePath"));
            JsonArray list = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("billIds")) list.add(PurchaseRoutes.row(st, st.one("supBills", "id", id.getAsString())));
            d.add("billList", list);
            return ok(d);
        });
        s.on(SUP + "queryUnpaidBillList.do", r -> {
            JsonObject sup = supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", ""));
            if (sup == null) return fail("供货商不存在");
            JsonArray list = new JsonArray();
            double sum = 0;
            for (JsonObject b : bills(st, sup)) {
                if (!eq(b, "status", 2)) continue;
                JsonObject o = PurchaseRoutes.row(st, b);
                o.addProperty("totalPrice", PurchaseRoutes.outstanding(b));
                sum += PurchaseRoutes.outstanding(b);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("outstandingCount", list.size());
            d.addProperty("purchaseAmounts", Stock.round(sum));
            d.add("billList", list);
            return ok(d);
        });
        s.on(SUP + "repaymentBills.do", r -> {
            JsonObject sup = supplier(st, r.param("shopUnique", ""), r.param("supplierUnique", ""));
            if (sup == null) return fail("供货商不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : Stock.list(r, "billIdList")) {
                JsonObject b = st.one("supBills", "id", id.getAsString());
                if (b == null || !eq(b, "supplierUnique", str(sup, "supplierUnique")) || !eq(b, "shopUnique", str(sup, "shopUnique"))) return fail("购销单不存在");
                list.add(b);
            }
            if (list.isEmpty()) return fail("请选择购销单");
            return PurchaseRoutes.pay(st, r, list);
        });
    }

    /** The shop's bound supplier of that number, or null. */
    static JsonObject supplier(Store st, String shop, String supplierUnique) {
        for (JsonObject sup : st.find("suppliers", "supplierUnique", supplierUnique)) {
            if (eq(sup, "shopUnique", shop) && eq(sup, "bindFlag", 1)) return sup;
        }
        return null;
    }

    /** The supplier row with its debts and number of bills (SupplierData). */
    private static JsonObject info(Store st, JsonObject sup) {
        JsonObject o = sup.deepCopy();
        double debts = 0;
        List<JsonObject> bills = bills(st, sup);
        for (JsonObject b : bills) if (eq(b, "status", 2) || eq(b, "status", 3)) debts += PurchaseRoutes.outstanding(b);
        o.addProperty("debts", Stock.round(debts));
        o.addProperty("orderCount", bills.size());
        JsonObject k = kind(st, str(sup, "shopUnique"), str(sup, "supplierKindUnique"));
        o.add("supplierKindName", k == null ? null : k.get("supplierKindName"));
        return o;
    }

    private static JsonObject saveSupplier(Store st, Request r, JsonObject sup) {
        String shop = r.param("shopUnique", ""), name = r.param("supplierName", "");
        if (name.isEmpty()) return fail("请输入供货商名称");
        if (r.param("contacts", "").isEmpty()) return fail("请输入联系人姓名");
        if (r.param("contactMobile", "").isEmpty()) return fail("请输入联系人电话");
        if (kind(st, shop, r.param("supplierKindUnique", "")) == null) return fail("请选择分类");
        for (JsonObject o : st.find("suppliers", "shopUnique", shop)) {
            if (o != sup && eq(o, "supplierName", name)) return fail("供货商名称已存在");
        }
        if (sup == null) {
            long id = st.nextId("suppliers", "id");
            sup = new JsonObject();
            sup.addProperty("id", id);
            sup.addProperty("shopUnique", shop);
            sup.addProperty("supplierUnique", "SP" + String.format("%04d", id));
            sup.addProperty("purchaseType", 1);
            sup.addProperty("bindFlag", 1);
            st.insert("suppliers", sup);
        }
        sup.addProperty("supplierName", name);
        sup.addProperty("contacts", r.param("contacts"));
        sup.addProperty("contactMobile", r.param("contactMobile"));
        sup.addProperty("address", r.param("address", ""));
        sup.addProperty("supplierKindUnique", r.param("supplierKindUnique"));
        sup.addProperty("enableStatus", r.intParam("enableStatus", 2));
        return envelope(1, "保存成功", null);
    }

    private static JsonObject kind(Store st, String shop, String unique) {
        for (JsonObject k : st.find("supplierKinds", "supplierKindUnique", unique)) if (eq(k, "shopUnique", shop)) return k;
        return null;
    }

    private static JsonObject kindNamed(Store st, String shop, String name) {
        for (JsonObject k : st.find("supplierKinds", "supplierKindName", name)) if (eq(k, "shopUnique", shop)) return k;
        return null;
    }

    private static List<JsonObject> bills(Store st, JsonObject sup) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.find("supBills", "supplierUnique", str(sup, "supplierUnique"))) if (eq(b, "shopUnique", str(sup, "shopUnique"))) out.add(b);
        return out;
    }

    private static List<JsonObject> goods(Store st, JsonObject sup) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.find("supplierGoods", "supplierUnique", str(sup, "supplierUnique"))) if (eq(x, "shopUnique", str(sup, "shopUnique"))) out.add(x);
        return out;
    }

    /** A payment record with the state of the bill it paid (SupplierPaymentData). */
    private static JsonObject payment(Store st, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"paymentId", "createBy", "createTime", "paymentMoney", "remark"}) o.add(f, p.get(f));
        JsonObject b = st.one("supBills", "id", p.getAsJsonArray("billIds").get(0).getAsString());
        o.add("status", b == null ? null : b.get("status"));
        return o;
    }
}
