package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Inventory count (PanActivity, PanHandActivity and their screens).
 * Tables: panTasks (taskStatus 1 pending, 2 submitted; a submitted task keeps its result rows),
 * panDetails (one counted entry per row; inventoryCount is net of the basket), panBuckets, panLocations.
 * Submitting a task sets each counted goods item's stock to the counted quantity.
 * The older count sheets (KuCunFragmentAll, KuCunFragmentYpd, KuCunFragmentCg): panSheets
 * ({id, shopUnique, startTime, inventoryAcount, inventoryCount, inventoryAmount, inventoryType 1 draft, 2 counted}),
 * and their goods (PanDianAddActivity): panSheetDetails ({id, invenId, goodsBarcode, goodsName, goodsCount the stock,
 * invenCount and inventoryCount the counted quantity, profitLoss as the app sends it}).
 */
public class StockCountRoutes implements Routes {
    private static final String TASK = "/shopUpdate/inventoryTask/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- tasks
        s.on(TASK + "addTask.do", r -> {
            String name = r.param("taskName", "");
            if (name.isEmpty()) return fail("请输入盘点任务名称");
            long id = st.nextId("panTasks", "taskId");
            JsonObject t = new JsonObject();
            t.addProperty("taskId", id);
            t.addProperty("shopUnique", r.param("shopUnique", ""));
            t.addProperty("taskName", name);
            t.addProperty("taskNo", Stock.number("PD", id));
            t.addProperty("taskStatus", 1);
            t.addProperty("staffId", r.param("staffId", ""));
            t.addProperty("createUser", Stock.staffName(st, r.param("staffId", "")));
            t.addProperty("createTime", Stock.now());
            st.insert("panTasks", t);
            return envelope(1, "创建成功", null);
        });
        s.on(TASK + "taskList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            String start = r.param("startDate", ""), end = r.param("endDate", "");
            for (JsonObject t : st.find("panTasks", "shopUnique", r.param("shopUnique", ""))) {
                if (r.param("taskStatus") != null && !eq(t, "taskStatus", r.param("taskStatus"))) continue;
                if (!Stock.like(str(t, "taskName"), r.param("searchKey"))) continue;
                String day = str(t, "createTime").substring(0, 10);
                if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                JsonObject o = head(t);
                o.add("goodsList", StubServer.array(details(st, t, null)));
                list.add(o);
            }
            list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject d = new JsonObject();
            d.add("taskList", StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(TASK + "deleteTask.do", r -> {
            JsonObject t = task(st, r);
            if (t == null) return fail("盘点任务不存在");
            if (eq(t, "taskStatus", 2)) return fail("已提交的盘点任务不能删除");
            st.rows("panDetails").removeIf(d -> eq(d, "taskId", str(t, "taskId")));
            st.delete("panTasks", t);
            return envelope(1, "删除成功", null);
        });
        s.on(TASK + "updateTaskName.do", r -> {
            JsonObject t = task(st, r);
            if (t == null) return fail("盘点任务不存在");
            if (r.param("taskName", "").isEmpty()) return fail("请输入盘点任务名称");
            t.addProperty("taskName", r.param("taskName"));
            return envelope(1, "修改成功", null);
        });
        s.on(TASK + "taskDetail.do", r -> {
            JsonObject t = task(st, r);
            if (t == null) return fail("盘点任务不存在");
            JsonObject d = head(t);
            List<JsonObject> rows = details(st, t, r.param("searchKey"));
            d.add("taskDetailList", StubServer.array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });

        // ---- the older count sheets: inventoryType 0 lists all of them
        s.on("/shopUpdate/inventory/queryInventoryList.do", r -> {
            String type = r.param("inventoryType", "0");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : st.find("panSheets", "shopUnique", r.param("shopUnique", ""))) {
                if (type.equals("0") || eq(d, "inventoryType", type)) list.add(d);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
        });
        s.on("/shopUpdate/inventory/deleteInventory.do", r -> {
            int n = 0;
            for (String id : r.param("ids", "").split(",")) {
                for (JsonObject d : st.find("panSheets", "id", id)) {
                    if (eq(d, "shopUnique", r.param("shopUnique", "")) && st.delete("panSheets", d)) n++;
                }
            }
            return n == 0 ? fail("盘点单不存在") : envelope(1, "删除成功", null);
        });

        // the goods of one older sheet (PanDianAddActivity): a goods item added again replaces its row
        s.on("/shopUpdate/inventory/queryInventoryDetail.do", r -> {
            JsonObject d = new JsonObject();
            d.add("listDetail", StubServer.array(st.find("panSheetDetails", "invenId", r.param("invenId", ""))));
            return ok(d);
        });
        s.on("/shopUpdate/inventory/addInventoryDetail.do", r -> {
            String sheet = r.param("invenId", ""), barcode = r.param("goodsBarcode", "");
            JsonObject row = null;
            for (JsonObject d : st.find("panSheetDetails", "invenId", sheet)) if (eq(d, "goodsBarcode", barcode)) row = d;
            if (row == null) {
                JsonObject g = st.one("goods", "goodsBarcode", barcode);
                if (g == null) return fail("商品不存在");
                row = new JsonObject();
                row.addProperty("id", st.nextId("panSheetDetails", "id"));
                row.addProperty("invenId", sheet);
                row.addProperty("goodsBarcode", barcode);
                row.add("goodsName", g.get("goodsName"));
                st.insert("panSheetDetails", row);
            }
            row.addProperty("goodsCount", r.numParam("goodsCount", 0));
            row.addProperty("invenCount", r.numParam("invenCount", 0));
            row.addProperty("inventoryCount", r.numParam("invenCount", 0));
            row.addProperty("profitLoss", r.numParam("profitLoss", 0));
            return envelope(1, "添加成功", null);
        });

        // ---- counted goods
        s.on("/shopUpdate/inventory/queryGoodsByBarcode.do", r -> {
            JsonObject g = Stock.goods(st, r.param("shopUnique", ""), r.param("goodsBarcode", ""));
            if (g == null) return fail("商品不存在");
            JsonObject d = g.deepCopy();
            d.add("unit", g.get("goodsUnit"));
            return ok(d);
        });
        s.on(TASK + "addTaskDetail.do", r -> saveDetail(st, r, null));
        s.on(TASK + "updateTaskDetail.do", r -> {
            JsonObject d = st.one("panDetails", "taskDetailId", r.param("taskDetailId", ""));
            return d == null ? fail("盘点记录不存在") : saveDetail(st, r, d);
        });
        s.on(TASK + "deleteTaskDetail.do", r -> {
            JsonObject t = task(st, r);
            JsonObject d = st.one("panDetails", "taskDetailId", r.param("taskDetailId", ""));
            if (t == null || d == null) return fail("盘点记录不存在");
            if (eq(t, "taskStatus", 2)) return fail("盘点任务已提交");
            st.delete("panDetails", d);
            return envelope(1, "删除成功", null);
        });

        // ---- preview, submit, records
        s.on(TASK + "taskPreview.do", r -> {
            JsonObject t = task(st, r);
            if (t == null) return fail("盘点任务不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : result(st, t)) {
                if (Stock.like(str(p, "goodsName"), r.param("searchKey")) || Stock.like(str(p, "goodsBarcode"), r.param("searchKey"))) rows.add(p);
            }
            JsonObject d = head(t);
            d.add("taskDetailList", StubServer.array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(TASK + "submitTask.do", r -> {
            JsonObject t = task(st, r);
            if (t == null) return fail("盘点任务不存在");
            if (eq(t, "taskStatus", 2)) return fail("盘点任务已提交");
            List<JsonObject> rows = result(st, t);
            if (rows.isEmpty()) return fail("请先添加盘点商品");
            for (JsonObject p : rows) {
                JsonObject g = Stock.goods(st, str(t, "shopUnique"), str(p, "goodsBarcode"));
                if (g != null) g.add("goodsCount", p.get("inventoryCount"));
            }
            t.add("result", StubServer.array(rows));
            t.addProperty("taskStatus", 2);
            return envelope(1, "提交成功", null);
        });
        s.on(TASK + "taskGoodsDetail.do", r -> {
            JsonObject t = task(st, r);
            if (t == null) return fail("盘点任务不存在");
            for (JsonObject p : result(st, t)) {
                if (!eq(p, "goodsBarcode", r.param("goodsBarcode", ""))) continue;
                JsonObject d = p.deepCopy();
                d.add("taskNo", t.get("taskNo"));
                JsonArray records = new JsonArray();
                for (JsonObject e : details(st, t, null)) if (eq(e, "goodsBarcode", str(p, "goodsBarcode"))) records.add(e);
                d.add("goodsList", records);
                return ok(d);
            }
            return fail("该商品未盘点");
        });
        s.on(TASK + "inventoryGoodsRecord.do", r -> {
            String shop = r.param("shopUnique", ""), barcode = r.param("goodsBarcode", "");
            JsonObject g = Stock.goods(st, shop, barcode);
            if (g == null) return fail("商品不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : st.find("panTasks", "shopUnique", shop)) {
                if (!t.has("result")) continue;
                for (JsonElement e : t.getAsJsonArray("result")) {
                    if (!eq(e.getAsJsonObject(), "goodsBarcode", str(g, "goodsBarcode"))) continue;
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.add("taskId", t.get("taskId"));
                    o.add("taskName", t.get("taskName"));
                    list.add(0, o);
                }
            }
            JsonObject d = new JsonObject();
            d.add("goodsName", g.get("goodsName"));
            d.add("goodsPicturepath", g.get("goodsPicturePath"));
            d.add("goodsCount", g.get("goodsCount"));
            d.add("goodsUnit", g.get("goodsUnit"));
            d.add("inventoryList", StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
            return ok(d);
        });

        // ---- baskets (tare weights) and goods locations
        s.on(TASK + "bucketWeightList.do", r -> {
            JsonObject d = new JsonObject();
            List<JsonObject> rows = st.find("panBuckets", "shopUnique", r.param("shopUnique", ""));
            d.add("bucketWeightList", StubServer.array(StubServer.page(rows, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))));
            return ok(d);
        });
        s.on(TASK + "addBucketWeight.do", r -> {
            if (r.numParam("bucketWeight", 0) <= 0) return fail("请输入筐重");
            JsonObject b = new JsonObject();
            b.addProperty("bucketId", st.nextId("panBuckets", "bucketId"));
            b.addProperty("shopUnique", r.param("shopUnique", ""));
            b.addProperty("bucketWeight", r.numParam("bucketWeight", 0));
            st.insert("panBuckets", b);
            return envelope(1, "添加成功", null);
        });
        s.on(TASK + "updateBucketWeight.do", r -> {
            JsonObject b = st.one("panBuckets", "bucketId", r.param("bucketId", ""));
            if (b == null) return fail("筐不存在");
            if (r.numParam("bucketWeight", 0) <= 0) return fail("请输入筐重");
            b.addProperty("bucketWeight", r.numParam("bucketWeight", 0));
            return envelope(1, "修改成功", null);
        });
        s.on(TASK + "deleteBucketWeight.do", r -> {
            JsonObject b = st.one("panBuckets", "bucketId", r.param("bucketId", ""));
            if (b == null) return fail("筐不存在");
            st.delete("panBuckets", b);
            return envelope(1, "删除成功", null);
        });
        s.on(TASK + "goodsLocationList.do", r -> {
            JsonObject d = new JsonObject();
            d.add("goodsLocationList", StubServer.array(st.find("panLocations", "shopUnique", r.param("shopUnique", ""))));
            return ok(d);
        });
        s.on(TASK + "addGoodsLocation.do", r -> {
            String name = r.param("locationName", "");
            if (name.isEmpty()) return fail("请输入货位名称");
            JsonObject l = new JsonObject();
            l.addProperty("locationId", String.valueOf(st.nextId("panLocations", "locationId")));
            l.addProperty("shopUnique", r.param("shopUnique", ""));
            l.addProperty("locationName", name);
            st.insert("panLocations", l);
            return envelope(1, "添加成功", null);
        });
        s.on(TASK + "updateGoodsLocation.do", r -> {
            JsonObject l = st.one("panLocations", "locationId", r.param("locationId", ""));
            if (l == null) return fail("货位不存在");
            if (r.param("locationName", "").isEmpty()) return fail("请输入货位名称");
            l.addProperty("locationName", r.param("locationName"));
            return envelope(1, "修改成功", null);
        });
        s.on(TASK + "deleteGoodsLocation.do", r -> {
            JsonObject l = st.one("panLocations", "locationId", r.param("locationId", ""));
            if (l == null) return fail("货位不存在");
            st.delete("panLocations", l);
            return envelope(1, "删除成功", null);
        });
    }

    /** The request's task of the request's shop, or null. */
    private static JsonObject task(Store st, Request r) {
        JsonObject t = st.one("panTasks", "taskId", r.param("taskId", ""));
        return t != null && eq(t, "shopUnique", r.param("shopUnique", "")) ? t : null;
    }

    private static JsonObject head(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"taskId", "taskName", "taskNo", "taskStatus", "createUser", "createTime"}) o.add(f, t.get(f));
        return o;
    }

    /** The task's counted entries, newest first, filtered by goods name or barcode. */
    private static List<JsonObject> details(Store st, JsonObject t, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.find("panDetails", "taskId", str(t, "taskId"))) {
            if (Stock.like(str(d, "goodsName"), key) || Stock.like(str(d, "goodsBarcode"), key)) out.add(0, d);
        }
        return out;
    }

    /** Adds (d == null) or updates a counted entry; the count sent is gross, the basket is taken off. */
    private static JsonObject saveDetail(Store st, Request r, JsonObject d) {
        JsonObject t = task(st, r);
        if (t == null) return fail("盘点任务不存在");
        if (eq(t, "taskStatus", 2)) return fail("盘点任务已提交");
        JsonObject g = Stock.goods(st, str(t, "shopUnique"), r.param("goodsBarcode", ""));
        if (g == null) return fail("商品不存在");
        double count = r.numParam("inventoryCountTotal", 0) - r.numParam("bucketWeight", 0);
        if (count <= 0) return fail("实际盘点数量需大于0");
        if (d == null) {
            d = new JsonObject();
            d.addProperty("taskDetailId", String.valueOf(st.nextId("panDetails", "taskDetailId")));
            d.add("taskId", t.get("taskId"));
            st.insert("panDetails", d);
        }
        d.add("goodsBarcode", g.get("goodsBarcode"));
        d.add("goodsId", g.get("goodsId"));
        d.add("goodsName", g.get("goodsName"));
        d.add("goodsUnit", g.get("goodsUnit"));
        d.add("goodsPicturepath", g.get("goodsPicturePath"));
        d.add("goodsChengType", g.get("goodsChengType"));
        d.addProperty("inventoryCount", Stock.round(count));
        d.addProperty("bucketWeight", r.numParam("bucketWeight", 0));
        d.addProperty("remarks", r.param("remarks", ""));
        d.addProperty("staffId", r.param("staffId", ""));
        d.addProperty("staffName", Stock.staffName(st, r.param("staffId", "")));
        return envelope(1, "保存成功", null);
    }

    /** Per goods item: stock before, counted total, cost, difference and its value (kept once submitted). */
    private static List<JsonObject> result(Store st, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        if (t.has("result")) {
            for (JsonElement e : t.getAsJsonArray("result")) out.add(e.getAsJsonObject());
            return out;
        }
        Map<String, JsonObject> byGoods = new LinkedHashMap<>();
        for (JsonObject d : st.find("panDetails", "taskId", str(t, "taskId"))) {
            JsonObject p = byGoods.get(str(d, "goodsBarcode"));
            if (p == null) {
                JsonObject g = Stock.goods(st, str(t, "shopUnique"), str(d, "goodsBarcode"));
                if (g == null) continue; // goods item deleted since it was counted
                p = new JsonObject();
                p.add("goodsBarcode", g.get("goodsBarcode"));
                p.add("goodsName", g.get("goodsName"));
                p.add("goodsPicturepath", g.get("goodsPicturePath"));
                p.addProperty("preStock", num(g, "goodsCount"));
                p.addProperty("goodsInPrice", num(g, "goodsInPrice"));
                p.addProperty("inventoryCount", 0.0);
                byGoods.put(str(d, "goodsBarcode"), p);
            }
            p.addProperty("inventoryCount", Stock.round(num(p, "inventoryCount") + num(d, "inventoryCount")));
        }
        for (JsonObject p : byGoods.values()) {
            double diff = Stock.round(num(p, "inventoryCount") - num(p, "preStock"));
            p.addProperty("diffCount", diff);
            p.addProperty("diffMoney", Stock.round(diff * num(p, "goodsInPrice")));
            out.add(p);
        }
        return out;
    }
}
