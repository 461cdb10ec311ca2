/*
 * Registers gas-station handlers under one path prefix that read and change Store tables in place,
 * and wraps every list reply as a "rows" object. Fuel products link to guns through a gunNos array
 * of numbers: guns reads that array, and enabledGuns counts the shop's enabled guns whose gunNo is
 * in it. A product is refused on shelf (shelfState 1) while that count is zero, both when saving
 * and when updating the shelf state. Saving finds an existing product by originalOilNum, rejects a
 * second product with the same oilNum, and otherwise creates one with the next fuelId. Prices must
 * parse as a number above zero, and a retry only moves an issue_failed invoice to
 * issue_processing.
 */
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
 * Gas station and its display settings: fuel products and the guns they are bound
 * to, prices and shelf state, the fuel invoices and retrying a failed one.
 * Tables: gasSettings, fuelCategories (active 1), fuelOptions (the platform's fuels), fuelGuns,
 * fuelInvoiceConfigs, fuelProducts (shelfState 1 on, 2 off; gunNos), gasInvoices.
 */
public class GasRoutes implements Routes {
    private static final String GAS = "/shop/gasStore/app/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(GAS + "getStoreSettings.do", r -> ok(st.one("gasSettings", "shopUnique", r.param("shopUnique", ""))));
        s.on(GAS + "saveStoreSettings.do", r -> {
            JsonObject g = st.one("gasSettings", "shopUnique", r.param("shopUnique", ""));
            if (g == null) return fail("未开通加油站功能");
            boolean gas = eq(g, "sceneType", "gas_station");
            if (gas && r.intParam("showInvoice", 0) == 1 && r.intParam("showFuelGun", 1) != 1) return fail("加油站开启开票展示时，必须同时展示油品油枪");
            for (String f : new String[]{"showInvoice", "showDefaultPersonalInvoice", "showFuelGun", "showFuelPrice"}) {
                if (r.param(f) != null && (gas || f.contains("Invoice"))) g.addProperty(f, r.intParam(f, 0) == 1 ? 1 : 0);
            }
            if (gas && r.param("subTitle") != null) g.addProperty("subTitle", r.param("subTitle"));
            return envelope(1, "保存成功", null);
        });
        s.on(GAS + "listActiveFuelCategories.do", r -> rows(st.find("fuelCategories", "active", 1)));
        s.on(GAS + "listPlatformFuelOptions.do", r -> rows(st.rows("fuelOptions")));
        s.on(GAS + "listFuelInvoiceConfigs.do", r -> rows(st.find("fuelInvoiceConfigs", "shopUnique", r.param("shopUnique", ""))));
        s.on(GAS + "listPlatformGunOptions.do", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.find("fuelGuns", "shopUnique", r.param("shopUnique", ""))) {
                JsonObject d = g.deepCopy();
                List<String> oils = new ArrayList<>(), names = new ArrayList<>();
                for (JsonObject p : st.find("fuelProducts", "shopUnique", r.param("shopUnique", ""))) {
                    if (guns(p).contains((int) num(g, "gunNo"))) {
                        oils.add(str(p, "oilNum"));
                        names.add(str(p, "name"));
                    }
                }
                d.addProperty("oilNums", String.join(",", oils));
                d.addProperty("boundProducts", String.join(",", names));
                out.add(d);
            }
            return rows(out);
        });
        s.on(GAS + "listFuelProducts.do", r -> {
            String key = r.param("keyword", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.find("fuelProducts", "shopUnique", r.param("shopUnique", ""))) {
                if (!key.isEmpty() && !String.valueOf(str(p, "name")).contains(key)) continue;
                if (r.param("category") != null && !eq(p, "category", r.param("category"))) continue;
                if (r.param("shelfState") != null && !eq(p, "shelfState", r.param("shelfState"))) continue;
                JsonObject d = p.deepCopy();
                List<String> nos = new ArrayList<>();
                for (int no : guns(p)) nos.add(String.valueOf(no));
                d.addProperty("gunNos", String.join(",", nos));
                d.addProperty("gunCount", enabledGuns(st, p));
                JsonObject tax = st.one("fuelInvoiceConfigs", "id", str(p, "fuelInvoiceConfigId"));
                d.addProperty("goodsName", str(tax, "goodsName"));
                d.addProperty("taxRate", str(tax, "taxRate"));
                out.add(d);
            }
            out.sort((a, b) -> Double.compare(num(a, "sortOrder"), num(b, "sortOrder")));
            return rows(StubServer.page(out, r.intParam("page", 1), r.intParam("limit", 20)));
        });
        s.on(GAS + "getFuelProduct.do", r -> {
            JsonObject p = product(st, r.param("shopUnique", ""), "fuelId", r.param("fuelId", ""));
            if (p == null) return fail("油品不存在");
            JsonObject d = p.deepCopy();
            JsonObject tax = st.one("fuelInvoiceConfigs", "id", str(p, "fuelInvoiceConfigId"));
            d.addProperty("taxClassificationCode", str(tax, "taxClassificationCode"));
            d.addProperty("taxRate", str(tax, "taxRate"));
            return ok(d);
        });
        s.on(GAS + "saveFuelProduct.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            JsonObject option = st.one("fuelOptions", "oilNum", r.param("oilNum", ""));
            if (option == null) return fail("请选择油品名称");
            String err = price(r.param("price", ""));
            if (err != null) return fail(err);
            JsonArray gunNos = new JsonArray();
            int enabled = 0;
            JsonElement sent = r.jsonObject().get("gunNos");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject gun = null;
                    for (JsonObject g : st.find("fuelGuns", "shopUnique", shopUnique)) if (eq(g, "gunNo", e.getAsString())) gun = g;
                    if (gun == null) return fail("油枪不存在");
                    if (eq(gun, "enabled", 1)) enabled++;
                    gunNos.add(e.getAsInt());
                }
            }
            int shelf = r.intParam("shelfState", 2) == 1 ? 1 : 2;
            if (shelf == 1 && enabled == 0) return fail("上架须至少绑定1把启用枪");
            JsonObject p = r.param("originalOilNum") == null ? null : product(st, shopUnique, "oilNum", r.param("originalOilNum"));
            JsonObject same = product(st, shopUnique, "oilNum", r.param("oilNum"));
            if (same != null && same != p) return fail("该油品已存在");
            if (r.param("fuelInvoiceConfigId") != null && st.one("fuelInvoiceConfigs", "id", r.param("fuelInvoiceConfigId")) == null) return fail("请选择税收分类");
            if (p == null) {
                p = new JsonObject();
                p.addProperty("fuelId", st.nextId("fuelProducts", "fuelId"));
                p.addProperty("shopUnique", Long.parseLong(shopUnique));
                st.insert("fuelProducts", p);
            }
            p.add("oilNum", option.get("oilNum"));
            p.add("name", option.get("name"));
            p.addProperty("category", r.param("category", str(option, "category")));
            p.addProperty("price", r.param("price"));
            p.addProperty("originPrice", r.param("originPrice", r.param("price")));
            p.addProperty("sortOrder", r.intParam("sortOrder", 0));
            p.add("gunNos", gunNos);
            if (r.param("fuelInvoiceConfigId") != null) p.addProperty("fuelInvoiceConfigId", r.intParam("fuelInvoiceConfigId", 0));
            p.addProperty("shelfState", shelf);
            return envelope(1, "保存成功", null);
        });
        s.on(GAS + "updateFuelShelf.do", r -> {
            JsonObject p = product(st, r.param("shopUnique", ""), "oilNum", r.param("oilNum", ""));
            if (p == null) return fail("油品不存在");
            int shelf = r.intParam("shelfState", 0);
            if (shelf != 1 && shelf != 2) return fail("上下架状态错误");
            if (shelf == 1 && enabledGuns(st, p) == 0) return fail("上架须至少绑定1把启用枪");
            p.addProperty("shelfState", shelf);
            return envelope(1, shelf == 1 ? "已上架" : "已下架", null);
        });
        s.on(GAS + "updateFuelPrice.do", r -> {
            JsonObject p = product(st, r.param("shopUnique", ""), "oilNum", r.param("oilNum", ""));
            if (p == null) return fail("油品不存在");
            String err = price(r.param("price", ""));
            if (err == null && r.param("originPrice") != null) err = price(r.param("originPrice"));
            if (err != null) return fail(err);
            p.addProperty("price", r.param("price"));
            if (r.param("originPrice") != null) p.addProperty("originPrice", r.param("originPrice"));
            return envelope(1, "价格已更新", null);
        });

        // ---- fuel invoices (GasInvoiceListActivity, GasInvoiceDetailActivity)
        s.on(GAS + "listInvoiceOrders.do", r -> {
            String key = r.param("keyword", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.find("gasInvoices", "shopUnique", r.param("shopUnique", ""))) {
                if (r.param("issueStatus") != null && !eq(o, "issueStatus", r.param("issueStatus"))) continue;
                if (!key.isEmpty() && !String.valueOf(str(o, "orderNo")).contains(key) && !String.valueOf(str(o, "buyerName")).contains(key)) continue;
                out.add(o);
            }
            out.sort((a, b) -> String.valueOf(str(b, "payTime")).compareTo(String.valueOf(str(a, "payTime"))));
            return rows(StubServer.page(out, r.intParam("page", 1), r.intParam("limit", 20)));
        });
        s.on(GAS + "getInvoiceOrderDetail.do", r -> {
            JsonObject o = invoice(st, r);
            return o == null ? fail("订单不存在") : ok(o);
        });
        s.on(GAS + "retryIssue.do", r -> {
            JsonObject o = invoice(st, r);
            if (o == null) return fail("订单不存在");
            if (!eq(o, "issueStatus", "issue_failed")) return fail("仅开票失败的订单可重试");
            o.addProperty("issueStatus", "issue_processing");
            o.addProperty("failReason", "");
            return envelope(1, "已重新提交开票", null);
        });
    }

    private static JsonObject rows(List<JsonObject> list) {
        JsonObject d = new JsonObject();
        d.add("rows", StubServer.array(list));
        return ok(d);
    }

    private static JsonObject product(Store st, String shopUnique, String field, String value) {
        for (JsonObject p : st.find("fuelProducts", "shopUnique", shopUnique)) if (eq(p, field, value)) return p;
        return null;
    }

    private static JsonObject invoice(Store st, Request r) {
        for (JsonObject o : st.find("gasInvoices", "shopUnique", r.param("shopUnique", ""))) {
            if (eq(o, "orderNo", r.param("orderNo", ""))) return o;
        }
        return null;
    }

    private static List<Integer> guns(JsonObject p) {
        List<Integer> out = new ArrayList<>();
        if (p.has("gunNos") && p.get("gunNos").isJsonArray()) for (JsonElement e : p.getAsJsonArray("gunNos")) out.add(e.getAsInt());
        return out;
    }

    /** How many of the product's guns are enabled. */
    private static int enabledGuns(Store st, JsonObject p) {
        int n = 0;
        for (JsonObject g : st.find("fuelGuns", "shopUnique", str(p, "shopUnique"))) {
            if (eq(g, "enabled", 1) && guns(p).contains((int) num(g, "gunNo"))) n++;
        }
        return n;
    }

    /** Why a price text is refused, or null. */
    private static String price(String v) {
        try {
            return Double.parseDouble(v) > 0 ? null : "价格须大于0";
        } catch (NumberFormatException e) {
            return "请填写正确的价格";
        }
    }
}
