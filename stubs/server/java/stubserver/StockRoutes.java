package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static stubserver.GoodsRoutes.base;
import static stubserver.GoodsRoutes.contain;
import static stubserver.GoodsRoutes.goods;
import static stubserver.GoodsRoutes.p;
import static stubserver.GoodsRoutes.stock;
import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Stock: one item in or out with reason, batch and photos, its history and batches;
 * stock-in/stock-out documents with audit (the stock moves when a document is agreed); stock query
 * and warnings. Tables: stockReasons, stockRecords (one per movement of one item), goodsBatches
 * (what each stock-in brought, and what is left of it), stockLists (documents); suppliers (read).
 */
public class StockRoutes implements Routes {
    private static final String STOCK = "/shopUpdate/stock/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- one item (ChuRuSelectActivity, ChuRuHistoryActivity, ChuRuInfoActivity)
        s.on(STOCK + "reason.do", r -> {
            JsonArray out = new JsonArray();
            for (String type : new String[]{"sys_inbound_reason", "sys_outbound_reason"}) {
                JsonArray list = new JsonArray();
                for (JsonObject reason : st.find("stockReasons", "dictType", type)) {
                    JsonObject o = new JsonObject();
                    o.add("dictLabel", reason.get("dictLabel"));
                    list.add(o);
                }
                JsonObject group = new JsonObject();
                group.addProperty("dictType", type);
                group.add("list", list);
                out.add(group);
            }
            return ok(out);
        });
        s.on(STOCK + "newStockRecord.do", r -> {
            String shop = p(r, "shopUnique");
            JsonObject g = goods(st, shop, p(r, "goodsBarcode"));
            if (g == null) return fail("未查询到商品信息");
            int type = r.intParam("stockType", 0);
            double count = r.numParam("goodsCount", 0), price = r.numParam("stockPrice", 0);
            if (type != 1 && type != 2) return fail("请选择出入库类型");
            if (p(r, "reason").isEmpty()) return fail(type == 1 ? "请选择入库原因" : "请选择出库原因");
            if (count <= 0) return fail(type == 1 ? "请输入入库数量" : "请输入出库数量");
            if (type == 2 && count > stock(st, g)) return fail("出库数量不可大于库存数量");
            JsonObject rec = move(st, g, type, count, price);
            rec.addProperty("reason", p(r, "reason"));
            rec.addProperty("stockRemarks", p(r, "stockRemarks"));
            JsonArray pictures = new JsonArray();
            for (String url : p(r, "stockPicture").split(",")) if (!url.isEmpty()) pictures.add(url);
            rec.add("stockPicture", pictures);
            if (type == 1) {
                JsonObject batch = new JsonObject();
                batch.addProperty("goodsBatchId", st.nextId("goodsBatches", "goodsBatchId"));
                batch.addProperty("batchUnique", "PC" + str(rec, "stockId"));
                batch.addProperty("shopUnique", shop);
                batch.addProperty("foreignKey", GoodsRoutes.fk(g));
                batch.add("stockId", rec.get("stockId"));
                batch.addProperty("goodsProd", p(r, "goodsProd"));
                batch.addProperty("goodsExp", p(r, "goodsExp"));
                batch.addProperty("goodsInCount", count * contain(g));
                batch.addProperty("goodsCount", count * contain(g));
                batch.addProperty("goodsInPrice", price / contain(g));
                batch.addProperty("createTime", str(rec, "stockTime"));
                st.insert("goodsBatches", batch);
            } else {
                JsonArray asked = JsonParser.parseString(p(r, "goodBatchMessage", "[]")).getAsJsonArray();
                rec.add("batchOut", takeBatches(st, g, count * contain(g), asked));
            }
            return ok(type == 1 ? "入库成功" : "出库成功");
        });
        s.on("/shopUpdate/goods/stockRecord.do", r -> {
            String text = p(r, "goodsMessage"), from = p(r, "startTime"), to = p(r, "endTime");
            String resource = p(r, "stockResource", "-1"), type = p(r, "stockType", "-1");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : st.find("stockRecords", "shopUnique", p(r, "shopUnique"))) {
                if (!resource.equals("-1") && !eq(rec, "stockResourceCode", resource)) continue;
                if (!type.equals("-1") && !eq(rec, "stockType", type)) continue;
                if (!text.isEmpty() && !str(rec, "goodsName").contains(text) && !str(rec, "goodsBarcode").contains(text)) continue;
                String day = str(rec, "stockTime").substring(0, 10);
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                list.add(rec);
            }
            list.sort((a, b) -> Double.compare(num(b, "stockId"), num(a, "stockId")));
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
        });
        s.on("/shopUpdate/goodBatch/queryGoodBatchList.do", r -> {
            String shop = p(r, "shopUnique");
            JsonObject g = goods(st, shop, p(r, "goodsBarcode"));
            if (g == null) return fail("未查询到商品信息");
            JsonArray out = new JsonArray();
            String stockId = p(r, "stockId");
            if (!stockId.isEmpty() && r.intParam("stockType", 1) == 2) { // what that stock-out took
                JsonObject rec = st.one("stockRecords", "stockId", stockId);
                if (rec != null && rec.has("batchOut")) out = rec.getAsJsonArray("batchOut");
                return ok(out);
            }
            for (JsonObject b : st.find("goodsBatches", "foreignKey", GoodsRoutes.fk(g))) {
                if (!eq(b, "shopUnique", shop)) continue;
                if (stockId.isEmpty() ? num(b, "goodsCount") > 0 : eq(b, "stockId", stockId)) out.add(b);
            }
            return ok(out);
        });

        // ---- stock query and warnings (StockSearchActivity, StockYuJingActivity)
        s.on("/shopUpdate/goodsCount/queryGoodsCount.do", r -> {
            List<JsonObject> list = stockGoods(st, r);
            list.sort((a, b) -> r.intParam("orderType", 2) == 1
                    ? Double.compare(stock(st, a), stock(st, b)) : Double.compare(stock(st, b), stock(st, a)));
            double count = 0, in = 0, sale = 0;
            int warnings = 0;
            for (JsonObject g : list) {
                double n = stock(st, g);
                count += n;
                in += n * num(g, "goodsInPrice");
                sale += n * num(g, "goodsSalePrice");
                if (warning(st, g, "0")) warnings++;
            }
            JsonArray rows = new JsonArray();
            for (JsonObject g : StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))) {
                JsonObject o = new JsonObject();
                o.add("goods_name", g.get("goodsName"));
                o.add("goods_barcode", g.get("goodsBarcode"));
                o.add("goodsPicturePath", g.get("goodsPicturePath"));
                o.addProperty("goods_count", fmt(stock(st, g)));
                o.addProperty("goods_in_price", fmt(num(g, "goodsInPrice")));
                o.addProperty("goods_sale_price", fmt(num(g, "goodsSalePrice")));
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("goods_count_sum", fmt(count));
            d.addProperty("goods_in_price_sum", fmt(in));
            d.addProperty("goods_sale_price_sum", fmt(sale));
            d.addProperty("stock_warning_num", String.valueOf(warnings));
            d.add("goods_list", rows);
            return ok(d);
        });
        s.on("/shopUpdate/goodsCount/queryGoodsCountWarning.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : stockGoods(st, r)) if (warning(st, g, p(r, "warningType", "0"))) list.add(g);
            JsonArray rows = new JsonArray();
            for (JsonObject g : StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))) {
                JsonObject o = new JsonObject();
                o.add("goods_name", g.get("goodsName"));
                o.add("goods_barcode", g.get("goodsBarcode"));
                o.add("goodsPicturePath", g.get("goodsPicturePath"));
                o.addProperty("goods_count", stock(st, g));
                o.addProperty("goods_in_price", num(g, "goodsInPrice"));
                o.addProperty("goods_contain", contain(g));
                o.addProperty("out_stock_waring_count", (int) num(base(st, g), "outStockWaringCount"));
                o.addProperty("unsalable_count", (int) num(base(st, g), "unsalableCount"));
                // the older screens' rows (FiveFragment, TenFragment, TenFiveFragment: InventoryBean): the
                // supplier ("" for none), 30 days' sales, and what to buy to reach the low limit at the purchase price
                o.add("goodsName", g.get("goodsName"));
                o.add("goodsBarcode", g.get("goodsBarcode"));
                o.add("goodsPicturepath", g.get("goodsPicturePath"));
                o.addProperty("goodsSalePrice", num(g, "goodsSalePrice"));
                o.addProperty("goodsCount", stock(st, g));
                String sup = RestockRoutes.goodsSupplier(st, g);
                o.addProperty("supplierUnique", sup == null ? "" : sup);
                o.addProperty("monthCount", (int) RestockRoutes.sold(st, g, 30));
                int buy = (int) Math.max(0, Math.ceil(num(base(st, g), "outStockWaringCount") - stock(st, g)));
                o.addProperty("purchaseNum", buy);
                o.addProperty("heji", Stock.round(buy * num(g, "goodsInPrice")));
                rows.add(o);
            }
            return ok(rows);
        });

        // ---- documents (GoodsOutLibActivity, GoodLibHistoryActivity, GoodSearchLibHistory,
        //      GoodLibHistoryDetailActivity, GoodIOLibHisAdapter, GooDetailsActivity, GoodsInOutRecordActivity)
        s.on("/harricane/html/supplier/queryAllSupplierList.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sup : GoodsRoutes.suppliers(st, p(r, "shop_unique"))) {
                JsonObject o = new JsonObject();
                o.add("supplier_unique", sup.get("supplierUnique"));
                o.add("supplier_name", sup.get("supplierName"));
                out.add(o);
            }
            return ok(out);
        });
        s.on(STOCK + "addBatchStockRecord.do", r -> {
            String shop = p(r, "shopUnique");
            JsonObject sup = supplier(st, shop, p(r, "supplier_unique"));
            if (sup == null) return fail("请选择供货商");
            int type = r.intParam("stockType", 0);
            if (type != 1 && type != 2) return fail("请选择出入库类型");
            if (type == 2 && p(r, "stock_kind").isEmpty()) return fail("请选择类型");
            JsonArray goods = items(st, shop, p(r, "goods_stock_list", "[]"));
            if (goods == null) return fail("商品信息有误");
            if (goods.size() == 0) return fail("请添加商品");
            String unique = p(r, "list_unique");
            if (unique.isEmpty() || st.one("stockLists", "list_unique", unique) != null) return fail("单号重复");
            JsonObject doc = new JsonObject();
            doc.addProperty("list_unique", unique);
            doc.addProperty("shopUnique", shop);
            doc.addProperty("stock_type", String.valueOf(type));
            doc.addProperty("stock_kind", p(r, "stock_kind"));
            doc.addProperty("stockResource", "1");
            doc.addProperty("audit_status", "0");
            doc.addProperty("stock_time", GoodsRoutes.now());
            JsonObject staff = st.one("staff", "staffId", p(r, "staffId"));
            doc.addProperty("staff_name", staff == null ? "" : str(staff, "staffName"));
            doc.add("supplier_unique", sup.get("supplierUnique"));
            doc.add("supplier_name", sup.get("supplierName"));
            doc.add("goods_list", goods);
            st.insert("stockLists", doc);
            return envelope(1, "提交成功，等待审核", null);
        });
        s.on(STOCK + "editIntoStock.do", r -> {
            String shop = p(r, "shop_unique");
            JsonObject doc = doc(st, shop, p(r, "list_unique"));
            if (doc == null) return fail("单据不存在");
            if (!eq(doc, "audit_status", "0")) return fail("单据已审核，不能修改");
            JsonObject sup = supplier(st, shop, p(r, "supplier_unique"));
            if (sup == null) return fail("请选择供货商");
            JsonArray goods = items(st, shop, p(r, "detailJson", "[]"));
            if (goods == null) return fail("商品信息有误");
            if (goods.size() == 0) return fail("请添加商品");
            doc.add("supplier_unique", sup.get("supplierUnique"));
            doc.add("supplier_name", sup.get("supplierName"));
            doc.addProperty("stock_kind", p(r, "stock_kind"));
            doc.add("goods_list", goods);
            return envelope(1, "修改成功", null);
        });
        s.on(STOCK + "addAuditStock.do", r -> {
            String shop = p(r, "shop_unique");
            JsonObject doc = doc(st, shop, p(r, "list_unique"));
            if (doc == null) return fail("单据不存在");
            if (!eq(doc, "audit_status", "0")) return fail("单据已审核");
            String audit = p(r, "audit_status");
            if (!audit.equals("1") && !audit.equals("2")) return fail("审核状态有误");
            int type = (int) num(doc, "stock_type");
            if (audit.equals("1")) {
                for (JsonElement e : doc.getAsJsonArray("goods_list")) { // every line must be possible first
                    JsonObject item = e.getAsJsonObject();
                    JsonObject g = goods(st, shop, str(item, "goods_barcode"));
                    if (g == null) return fail("商品" + str(item, "goods_name") + "不存在");
                    if (type == 2 && num(item, "goods_count") > stock(st, g)) return fail(str(item, "goods_name") + "库存不足");
                }
                for (JsonElement e : doc.getAsJsonArray("goods_list")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject g = goods(st, shop, str(item, "goods_barcode"));
                    JsonObject rec = move(st, g, type, num(item, "goods_count"), num(item, "stock_price"));
                    rec.addProperty("list_unique", str(doc, "list_unique"));
                    rec.add("stock_kind", doc.get("stock_kind"));
                    rec.add("supplier_name", doc.get("supplier_name"));
                    if (type == 2) rec.add("batchOut", takeBatches(st, g, num(item, "goods_count") * contain(g), new JsonArray()));
                    item.addProperty("stock_count", fmt(stock(st, g)));
                }
            }
            doc.addProperty("audit_status", audit);
            return envelope(1, audit.equals("1") ? "审核通过" : "已拒绝", null);
        });
        s.on(STOCK + "queryShopStockRecordList.do", r -> {
            String text = p(r, "goodsMessage"), type = p(r, "stockType"), kind = p(r, "stock_kind", "-1");
            String audit = p(r, "audit_status", "-1"), resource = p(r, "stockResource", "-1");
            String from = p(r, "startTime"), to = p(r, "endTime"), supplierName = p(r, "supplier_name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject doc : st.find("stockLists", "shopUnique", p(r, "shopUnique"))) {
                if (!type.isEmpty() && !eq(doc, "stock_type", type)) continue;
                if (!kind.equals("-1") && !eq(doc, "stock_kind", kind)) continue;
                if (!audit.equals("-1") && !eq(doc, "audit_status", audit)) continue;
                if (!resource.equals("-1") && !eq(doc, "stockResource", resource)) continue;
                if (!supplierName.isEmpty() && !str(doc, "supplier_name").contains(supplierName)) continue;
                String day = str(doc, "stock_time").substring(0, 10);
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                boolean found = text.isEmpty();
                for (JsonElement e : doc.getAsJsonArray("goods_list")) {
                    JsonObject item = e.getAsJsonObject();
                    if (str(item, "goods_name").contains(text) || str(item, "goods_barcode").contains(text)) found = true;
                }
                if (found) list.add(doc);
            }
            list.sort((a, b) -> str(b, "stock_time").compareTo(str(a, "stock_time")));
            JsonArray out = new JsonArray();
            for (JsonObject doc : StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSzie", 10))) {
                JsonObject o = doc.deepCopy();
                double count = 0, money = 0;
                JsonArray pictures = new JsonArray();
                for (JsonElement e : doc.getAsJsonArray("goods_list")) {
                    JsonObject item = e.getAsJsonObject();
                    count += num(item, "goods_count");
                    money += num(item, "goods_count") * num(item, "stock_price");
                    JsonObject pic = new JsonObject();
                    pic.add("goods_picturepath", item.get("goods_picturepath"));
                    pictures.add(pic);
                }
                o.addProperty("goodsCount", fmt(count));
                o.addProperty("stockPrice", fmt(money));
                o.add("goods_list", pictures);
                out.add(o);
            }
            return envelope(1, "", out);
        });
        s.on(STOCK + "queryShopStockRecordDetail.do", r -> {
            JsonObject doc = doc(st, p(r, "shopUnique"), p(r, "list_unique"));
            if (doc == null) return fail("单据不存在");
            JsonObject d = doc.deepCopy();
            d.addProperty("stock_resource", str(doc, "stockResource"));
            JsonObject sup = st.one("suppliers", "supplierUnique", str(doc, "supplier_unique"));
            d.addProperty("supplier_phone", str(sup, "contactMobile"));
            d.addProperty("supplier_address", str(sup, "address"));
            d.addProperty("company_leagl", str(sup, "contacts"));
            return ok(d);
        });
        s.on(STOCK + "qeryGoodsStockLog.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rec : records(st, p(r, "shop_unique"), p(r, "goods_barcode"), p(r, "stock_type"))) {
                JsonObject o = new JsonObject();
                o.addProperty("libTotal", fmt(Math.abs(num(rec, "goodsCount")) * num(rec, "stockPrice")));
                o.add("libPersonInCharge", rec.get("staffName"));
                o.addProperty("libLabel", str(rec, "stock_kind") == null ? "" : str(rec, "stock_kind"));
                o.addProperty("libKind", str(rec, "stockResourceCode"));
                o.addProperty("libSupplierName", str(rec, "supplier_name") == null ? "" : str(rec, "supplier_name"));
                o.addProperty("libPiece", fmt(Math.abs(num(rec, "goodsCount"))));
                o.addProperty("libPurchasePrice", fmt(num(rec, "stockPrice")));
                o.add("libTime", rec.get("stockTime"));
                out.add(o);
            }
            return envelope(1, "", out);
        });
        s.on(STOCK + "queryGoodsStockLast.do", r -> {
            List<JsonObject> list = records(st, p(r, "shopUnique"), p(r, "goods_barcode"), p(r, "stock_type"));
            if (list.isEmpty()) return fail("暂无出入库记录");
            JsonObject d = new JsonObject();
            d.addProperty("stock_price", fmt(num(list.get(0), "stockPrice")));
            d.addProperty("goods_count", fmt(Math.abs(num(list.get(0), "goodsCount"))));
            return envelope(1, "", d);
        });
    }

    /**
     * Moves the item's stock by count of its own unit (type 1 in, 2 out) and logs it: a stockRecords
     * row (returned, for the caller to complete) and a change-log entry.
     */
    private static JsonObject move(Store st, JsonObject g, int type, double count, double price) {
        JsonObject b = base(st, g);
        double before = stock(st, g);
        double delta = (type == 1 ? count : -count) * contain(g);
        b.addProperty("goodsCount", num(b, "goodsCount") + delta);
        if (type == 1) g.addProperty("goodStockPrice", price);
        JsonObject rec = new JsonObject();
        rec.addProperty("stockId", String.valueOf(st.nextId("stockRecords", "stockId")));
        rec.addProperty("shopUnique", str(g, "shopUnique"));
        rec.add("goodsName", g.get("goodsName"));
        rec.add("goodsBarcode", g.get("goodsBarcode"));
        rec.add("goodsPicturePath", g.get("goodsPicturePath"));
        rec.add("goodsUnit", g.get("goodsUnit"));
        rec.addProperty("stockType", type);
        rec.addProperty("goodsCount", type == 1 ? count : -count);
        rec.addProperty("stockCount", stock(st, g));
        rec.addProperty("stockPrice", price);
        rec.addProperty("stockTime", GoodsRoutes.now());
        rec.addProperty("stockResourceCode", "1");
        rec.addProperty("stockResource", type == 1 ? "手动入库" : "手动出库");
        rec.addProperty("staffName", GoodsRoutes.staffName(st, str(g, "shopUnique")));
        rec.addProperty("auditStatus", 1);
        st.insert("stockRecords", rec);
        JsonArray changes = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("goodsOperClass", "库存");
        c.addProperty("valueSource", fmt(before));
        c.addProperty("valueNew", fmt(stock(st, g)));
        changes.add(c);
        GoodsRoutes.record(st, g, null, changes);
        return rec;
    }

    /**
     * Takes quantity (base units) out of the family's batches: first the asked ones
     * ([{batchUnique, outStockCount}], base units as the batches show them), then the oldest.
     * Returns the batches touched with the amount taken as outStockCount.
     */
    private static JsonArray takeBatches(Store st, JsonObject g, double quantity, JsonArray asked) {
        List<JsonObject> order = new ArrayList<>();
        List<Double> wanted = new ArrayList<>();
        for (JsonElement e : asked) {
            JsonObject a = e.getAsJsonObject();
            JsonObject b = st.one("goodsBatches", "batchUnique", str(a, "batchUnique"));
            if (b == null || !GoodsRoutes.fk(g).equals(str(b, "foreignKey"))) continue;
            order.add(b);
            wanted.add(num(a, "outStockCount"));
        }
        for (JsonObject b : st.find("goodsBatches", "foreignKey", GoodsRoutes.fk(g))) {
            if (eq(b, "shopUnique", str(g, "shopUnique")) && !order.contains(b)) {
                order.add(b);
                wanted.add(Double.MAX_VALUE);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < order.size() && quantity > 0; i++) {
            JsonObject b = order.get(i);
            double take = Math.min(Math.min(quantity, wanted.get(i)), num(b, "goodsCount"));
            if (take <= 0) continue;
            b.addProperty("goodsCount", num(b, "goodsCount") - take);
            quantity -= take;
            JsonObject o = b.deepCopy();
            o.addProperty("outStockCount", take);
            out.add(o);
        }
        return out;
    }

    /** The shop's goods filtered as the stock query sends it (kind, group, name or barcode). */
    private static List<JsonObject> stockGoods(Store st, Request r) {
        String kind = p(r, "goods_kind_unique", "-1"), group = p(r, "goods_kind_parunique", "-1");
        String text = p(r, "goodsMessage");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.find("goods", "shopUnique", p(r, "shopUnique"))) {
            if (!kind.equals("-1") && !eq(g, "kindUnique", kind)) continue;
            if (!group.equals("-1") && !eq(g, "groupUnique", group)) continue;
            if (!text.isEmpty() && !str(g, "goodsName").contains(text) && !str(g, "goodsBarcode").contains(text)) continue;
            out.add(g);
        }
        return out;
    }

    /** Whether the item is under its low limit (type 1), over its high limit (2), or either (0). */
    private static boolean warning(Store st, JsonObject g, String type) {
        JsonObject b = base(st, g);
        if (!eq(b, "stockWarningStatus", 1)) return false;
        double n = stock(st, g);
        boolean low = n < num(b, "outStockWaringCount"), high = num(b, "unsalableCount") > 0 && n > num(b, "unsalableCount");
        return type.equals("1") ? low : type.equals("2") ? high : low || high;
    }

    /** The document's lines from the app's list of GoodOutBean ({goodsBarcode, goodsCount, stockPrice...}); null if a line is wrong. */
    private static JsonArray items(Store st, String shop, String json) {
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = goods(st, shop, str(line, "goodsBarcode"));
            if (g == null || num(line, "goodsCount") <= 0) return null;
            JsonObject o = new JsonObject();
            o.add("goods_barcode", g.get("goodsBarcode"));
            o.add("goods_name", g.get("goodsName"));
            o.add("goods_picturepath", g.get("goodsPicturePath"));
            o.addProperty("goods_standard", str(g, "goodsStandard") == null ? "" : str(g, "goodsStandard"));
            o.addProperty("goods_count", fmt(num(line, "goodsCount")));
            o.addProperty("stock_count", fmt(stock(st, g)));
            o.addProperty("stock_price", fmt(num(line, "stockPrice")));
            out.add(o);
        }
        return out;
    }

    private static JsonObject doc(Store st, String shop, String unique) {
        JsonObject doc = st.one("stockLists", "list_unique", unique);
        return doc != null && eq(doc, "shopUnique", shop) ? doc : null;
    }

    private static JsonObject supplier(Store st, String shop, String unique) {
        for (JsonObject s : GoodsRoutes.suppliers(st, shop)) if (eq(s, "supplierUnique", unique)) return s;
        return null;
    }

    /** The item's movements of that type ("1" in, "2" out, else both), newest first. */
    private static List<JsonObject> records(Store st, String shop, String barcode, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : st.find("stockRecords", "goodsBarcode", barcode)) {
            if (!eq(rec, "shopUnique", shop)) continue;
            if ((type.equals("1") || type.equals("2")) && !eq(rec, "stockType", type)) continue;
            out.add(0, rec);
        }
        return out;
    }

    /** A number as the documents show it: "3", "2.5". */
    private static String fmt(double v) {
        v = Math.round(v * 100) / 100.0;
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
