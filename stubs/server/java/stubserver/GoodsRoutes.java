package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Goods catalogue: goods list and counts, shelf states, delete, UKaup sync, details,
 * barcode look-ups, add and edit with their change log, categories, units, suppliers to pick.
 * Tables: goods (a family of package tiers shares foreignKey; the stock, in base units, is kept on
 * the tier with containCount 1), goodsKinds (one row per kind; a group without kinds has a row
 * without kindUnique; sort -1 hides a group from the goods tab), goodsUnits, kindIcons,
 * kindRemarks, baseGoods (the barcode library), goodsChangeRecords; suppliers (read).
 */
public class GoodsRoutes implements Routes {
    static final String GOODS = "/shopUpdate/goods/";
    static final String KINDS = "/shopUpdate/goodsKinds/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- goods list (GoodsFragment, GoodsSearchActivity)
        s.on(GOODS + "queryGoodsMessage.do", r -> {
            List<JsonObject> list = goodsOf(st, r);
            String shelf = p(r, "pcShelfState");
            if (!shelf.isEmpty()) list.removeIf(g -> shelf.equals("1") != eq(g, "pcShelfState", 1));
            int order = r.intParam("order", 0);
            String field = order == 2 ? "saleCount" : order == 3 ? "goodsSalePrice" : order == 4 ? "goodsCount" : "goodsId";
            Comparator<JsonObject> c = Comparator.comparingDouble(g -> field.equals("goodsCount") ? stock(st, g) : num(g, field));
            if (order != 0) { // no order: the shop's own order
                list.sort(r.intParam("orderType", 1) == 1 ? c : c.reversed());
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 20))) {
                out.add(listItem(st, g));
            }
            return ok(out);
        });
        s.on(GOODS + "queryGoodsMessageCount.do", r -> {
            List<JsonObject> list = goodsOf(st, r);
            int on = 0;
            for (JsonObject g : list) if (eq(g, "pcShelfState", 1)) on++;
            JsonObject d = new JsonObject();
            d.addProperty("count", list.size());
            d.addProperty("shelfOnCount", on);
            d.addProperty("shelfOffCount", list.size() - on);
            return ok(d);
        });
        // slow sellers (ClssShopFragment's direct-sale filter): the shop's goods, a page at a time
        s.on("/shopUpdate/goodsCount/queryGoodsUnsalable.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : StubServer.page(st.find("goods", "shopUnique", p(r, "shopUnique")), r.intParam("pageNum", 1), r.intParam("pageSize", 20))) {
                out.add(listItem(st, g));
            }
            return ok(out);
        });
        s.on(GOODS + "goodsShelfState.do", r -> {
            List<JsonObject> rows = byBarcodes(st, r, "goodsBarcode");
            if (rows.isEmpty()) return fail("请选择商品");
            int pc = r.intParam("pcShelfState", 0), applet = r.intParam("shelfState", 0);
            if (pc != 1 && pc != 2 || applet != 1 && applet != 2) return fail("请选择上下架状态");
            for (JsonObject g : rows) {
                g.addProperty("pcShelfState", pc);
                g.addProperty("shelfState", applet);
            }
            return ok("修改成功");
        });
        s.on(GOODS + "goodsKindTransfer.do", r -> {
            JsonObject kind = kind(st, p(r, "shopUnique"), p(r, "kindUnique"));
            if (kind == null) return fail("分类不存在");
            List<JsonObject> rows = byBarcodes(st, r, "goodsBarcode");
            if (rows.isEmpty()) return fail("请选择商品");
            for (JsonObject g : rows) setKind(g, kind);
            return ok("转移成功");
        });
        s.on(GOODS + "deleteShopsGoods.do", r -> {
            List<JsonObject> rows = byBarcodes(st, r, "goodsBarcode");
            if (rows.isEmpty()) return fail("商品不存在");
            for (JsonObject g : rows) st.delete("goods", g);
            return ok("删除成功");
        });
        s.on(GOODS + "syncToUkaup.do", r -> {
            List<JsonObject> rows = byBarcodes(st, r, "goodsBarcode");
            if (rows.isEmpty()) return fail("商品不存在");
            rows.get(0).addProperty("ukaupSyncStatus", 3);
            return ok("同步成功");
        });
        s.on(GOODS + "batchSyncToUkaup.do", r -> {
            String[] codes = p(r, "goodsBarcodes").split(",");
            int success = 0;
            for (String code : codes) {
                JsonObject g = goods(st, p(r, "shopUnique"), code);
                if (g == null) continue;
                g.addProperty("ukaupSyncStatus", 3);
                success++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("success", success);
            d.addProperty("fail", codes.length - success);
            return ok(d);
        });

        // ---- one item: details and barcode look-ups
        s.on(GOODS + "goodsDetail.do", r -> {
            JsonObject g = goods(st, p(r, "shopUnique"), p(r, "goodsBarcode"));
            return g == null ? StubServer.envelope(2, "商品不存在", null) : ok(detail(st, g, 2)); // 2: not in the shop (SupplierGoodsActivity adds it)
        });
        s.on(GOODS + "searchBaseGoods.do", r -> {
            String code = p(r, "goodsBarcode");
            if (code.isEmpty()) return fail("请输入商品条码");
            JsonObject g = goods(st, p(r, "shopUnique"), code);
            if (g != null) return ok(detail(st, g, 2));
            JsonObject d = new JsonObject(); // free for this shop: the library's data, if it knows the code
            d.addProperty("tableType", 1);
            d.addProperty("foreignKey", code);
            d.addProperty("baseBarcode", code);
            JsonArray list = new JsonArray();
            JsonObject base = st.one("baseGoods", "goodsBarcode", code);
            if (base != null) {
                d.addProperty("goodsPicturepath", str(base, "goodsPicturePath"));
                d.addProperty("goodsBrand", str(base, "goodsBrand"));
                d.addProperty("goodsChengType", 1);
                JsonObject t = base.deepCopy();
                t.addProperty("containCount", 1);
                t.addProperty("shelfState", 1);
                t.addProperty("pcShelfState", 1);
                list.add(t);
            }
            d.add("listDetail", list);
            return ok(d);
        });
        s.on(GOODS + "queryBaseGoodsMessageByCode.do", r -> {
            String text = p(r, "goodsBarcode");
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject g : st.find("goods", "shopUnique", p(r, "shopUnique"))) {
                if (text.isEmpty() || !(str(g, "goodsBarcode").contains(text) || str(g, "goodsName").contains(text))) continue;
                if (seen.contains(fk(g))) continue;
                seen.add(fk(g));
                out.add(detail(st, g, 2));
            }
            return ok(out);
        });
        s.on(GOODS + "queryGoodsBarcodeSameForeignkey.do", r -> {
            String shop = p(r, "shopUnique");
            long n = st.nextId("generatedBarcodes", "n");
            String code;
            do {
                code = String.format("2%012d", n++);
            } while (goods(st, shop, code) != null);
            JsonObject row = new JsonObject();
            row.addProperty("n", n);
            st.insert("generatedBarcodes", row);
            return ok(code);
        });
        s.on(GOODS + "goodsSupplierQueryNew.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sup : suppliers(st, p(r, "shopUnique"))) {
                JsonObject o = new JsonObject();
                o.add("supplierUnique", sup.get("supplierUnique"));
                o.add("supplierName", sup.get("supplierName"));
                o.addProperty("goodsBarcode", p(r, "goodsBarcode"));
                out.add(o);
            }
            return ok(out);
        });

        // ---- add and edit (GoodsEditActivity, GoodsQuickAddActivity, GoodsLibAddActivity)
        s.on(GOODS + "v2/addGoods.do", r -> save(st, r, false));
        s.on(GOODS + "v2/updateGoods.do", r -> save(st, r, true));
        s.on(GOODS + "addNewGoods.do", r -> {
            // goodsMessage: tiers joined by "]@", fields by ":;:" (barcode, name, in price, sale price,
            // contained count, unit, member price...), "@$@" for an empty field
            String shop = p(r, "shopUnique");
            JsonObject kind = kind(st, shop, p(r, "kindUnique"));
            if (kind == null) return fail("请选择商品分类");
            String[] tiers = p(r, "goodsMessage").split("]@");
            String base = tiers[0].split(":;:")[0];
            for (String t : tiers) {
                String[] f = t.split(":;:", -1);
                if (f.length < 6 || field(f[0]).isEmpty() || field(f[1]).isEmpty()) return fail("商品信息不完整");
                if (goods(st, shop, f[0]) != null) return fail("商品条码已存在");
            }
            for (String t : tiers) {
                String[] f = t.split(":;:", -1);
                JsonObject g = newGoods(st, shop, f[0], base, kind);
                g.addProperty("goodsName", field(f[1]));
                g.addProperty("goodsInPrice", dbl(field(f[2])));
                g.addProperty("goodsSalePrice", dbl(field(f[3])));
                g.addProperty("containCount", Math.max(1, (int) dbl(field(f[4]))));
                g.addProperty("goodsUnit", field(f[5]));
                g.addProperty("goodsCusPrice", dbl(f.length > 6 ? field(f[6]) : ""));
                g.addProperty("goodsBrand", p(r, "goodsBrand"));
                g.addProperty("supplierUnique", p(r, "supplierUnique"));
                g.addProperty("goodsPicturePath", p(r, "goodsPicturePath"));
                st.insert("goods", g);
                record(st, g, "新增商品", new JsonArray());
            }
            return ok("添加成功");
        });

        // ---- change log (GoodsChangeRecordActivity, GoodsChangeRecordInfoActivity)
        s.on("/shopUpdate/recordGoodsOper/queryRecordGoodsOper.do", r -> {
            String from = p(r, "startDate"), to = p(r, "endDate");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : st.find("goodsChangeRecords", "shopUnique", p(r, "shopUnique"))) {
                if (!eq(rec, "goodsBarcode", p(r, "goodsBarcode"))) continue;
                String day = str(rec, "createTime").substring(0, 10);
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                list.add(rec);
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparingDouble(o -> num(o, "id")).reversed());
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
        });
        s.on("/shopUpdate/recordGoodsOper/queryRecordGoodsOperDetail.do", r -> {
            JsonObject rec = st.one("goodsChangeRecords", "id", p(r, "recordGoodsOperId"));
            if (rec == null || !eq(rec, "shopUnique", p(r, "shopUnique"))) return fail("记录不存在");
            JsonObject d = rec.deepCopy();
            JsonObject last = null;
            for (JsonObject o : st.find("goodsChangeRecords", "goodsBarcode", str(rec, "goodsBarcode"))) {
                if (num(o, "id") < num(rec, "id") && eq(o, "shopUnique", str(rec, "shopUnique"))) last = o;
            }
            if (last != null) {
                d.add("lastCreateTime", last.get("createTime"));
                d.add("lastUserName", last.get("userName"));
                d.add("lastDeviceSource", last.get("deviceSource"));
            }
            return ok(d);
        });

        // ---- categories (GoodsFragment, GoodsCateActivity, GoodsCateEditActivity, CateDialog, StockSearchActivity)
        s.on(KINDS + "queryGoodsKindsByShop.do", r -> ok(groups(st, p(r, "shopUnique"), false)));
        s.on(KINDS + "queryGoodsBigKindsByShop.do", r -> ok(groups(st, p(r, "shop_unique"), true)));
        s.on(KINDS + "queryMoreGoodsBigKinds.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : groups(st, p(r, "shop_unique"), false)) {
                JsonObject g = e.getAsJsonObject();
                if (num(g, "sort") >= 0) continue;
                JsonObject o = new JsonObject();
                o.add("goods_kind_name", g.get("groupName"));
                o.add("goods_kind_unique", g.get("groupUnique"));
                out.add(o);
            }
            return ok(out);
        });
        s.on(KINDS + "saveGoodsBigKindsByShop.do", r -> {
            String shop = p(r, "shop_unique");
            List<String> order = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(p(r, "goods_kind_list", "[]")).getAsJsonArray()) {
                order.add(str(e.getAsJsonObject(), "goods_kind_unique"));
            }
            if (order.isEmpty()) return fail("请至少保留一个分类");
            for (JsonObject k : st.find("goodsKinds", "shopUnique", shop)) {
                k.addProperty("sort", order.indexOf(str(k, "groupUnique")));
            }
            return ok("保存成功");
        });
        s.on(KINDS + "appQueryGoodsKinds.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : st.find("goodsKinds", "shopUnique", p(r, "shopUnique"))) {
                if (k.has("kindUnique") && eq(k, "groupUnique", p(r, "groupUnique"))) out.add(kindItem(k));
            }
            return ok(out);
        });
        s.on(KINDS + "getGoodsCountByKindUnique.do", r -> {
            String shop = p(r, "shopUnique"), unique = p(r, "goodsKindUnique");
            int n = 0;
            for (JsonObject g : st.find("goods", "shopUnique", shop)) {
                if (eq(g, "kindUnique", unique) || eq(g, "groupUnique", unique)) n++;
            }
            if (n > 0) return fail("该分类下有" + n + "个商品，请先转移商品");
            return ok("该分类下没有商品，确认删除？");
        });
        s.on(KINDS + "modifyCustomKinds.do", r -> {
            String shop = p(r, "shopUnique"), name = p(r, "goodsKindName"), unique = p(r, "kindUnique");
            List<JsonObject> kinds = st.find("goodsKinds", "shopUnique", shop);
            if (unique.isEmpty()) { // add a group (parent 0) or a kind under a group
                if (name.isEmpty()) return fail("请输入分类名称");
                String parent = p(r, "goodsKindParunique", "0");
                JsonObject row = new JsonObject();
                row.addProperty("shopUnique", Long.parseLong(shop));
                row.addProperty("editType", 2);
                if (parent.equals("0")) {
                    for (JsonObject k : kinds) if (eq(k, "groupName", name)) return fail("分类名称已存在");
                    row.addProperty("groupUnique", String.valueOf(nextUnique(st)));
                    row.addProperty("groupName", name);
                    row.addProperty("kindIconId", p(r, "kindIconId"));
                    row.addProperty("kindIcon", iconPath(st, p(r, "kindIconId")));
                } else {
                    JsonObject group = null;
                    for (JsonObject k : kinds) {
                        if (eq(k, "groupUnique", parent)) group = k;
                        if (eq(k, "groupUnique", parent) && eq(k, "kindName", name)) return fail("分类名称已存在");
                    }
                    if (group == null) return fail("分类不存在");
                    for (String f : new String[]{"groupUnique", "groupName", "kindIconId", "kindIcon", "sort"}) {
                        if (group.has(f)) row.add(f, group.get(f));
                    }
                    row.addProperty("kindUnique", String.valueOf(nextUnique(st)));
                    row.addProperty("kindName", name);
                    if (!group.has("kindUnique")) st.delete("goodsKinds", group); // the group's first kind
                }
                st.insert("goodsKinds", row);
                return ok("添加成功");
            }
            List<JsonObject> group = new ArrayList<>();
            JsonObject kind = null;
            for (JsonObject k : kinds) {
                if (eq(k, "groupUnique", unique)) group.add(k);
                if (eq(k, "kindUnique", unique)) kind = k;
            }
            if (group.isEmpty() && kind == null) return fail("分类不存在");
            if (r.intParam("validType", 0) == 2) { // delete
                if (kind != null && st.find("goodsKinds", "groupUnique", str(kind, "groupUnique")).size() == 1) {
                    kind.remove("kindUnique"); // the group's last kind: the group stays, without kinds
                    kind.remove("kindName");
                } else if (kind != null) {
                    st.delete("goodsKinds", kind);
                } else {
                    for (JsonObject k : group) st.delete("goodsKinds", k);
                }
                return ok("删除成功");
            }
            if (name.isEmpty()) return fail("请输入分类名称");
            if (kind != null) {
                kind.addProperty("kindName", name);
            } else {
                for (JsonObject k : group) {
                    k.addProperty("groupName", name);
                    if (r.param("kindIconId") != null) {
                        k.addProperty("kindIconId", p(r, "kindIconId"));
                        k.addProperty("kindIcon", iconPath(st, p(r, "kindIconId")));
                    }
                }
            }
            return ok("修改成功");
        });
        s.on(KINDS + "getRemarksForCustomKind.do", r -> {
            List<JsonObject> rows = st.rows("kindRemarks");
            return rows.isEmpty() ? fail("暂无说明") : ok(rows.get(0));
        });
        s.on(KINDS + "queryGoodsKindIconByIconType.do", r ->
                ok(StubServer.array(st.find("kindIcons", "icon_type", p(r, "icon_type")))));

        // ---- units (GoodsUnitActivity)
        s.on("/shopUpdate/goodsUnit/findGoodsUnitList.do", r -> {
            String key = p(r, "goods_unit");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : st.find("goodsUnits", "shop_unique", p(r, "shop_unique"))) {
                if (str(u, "goods_unit").contains(key)) list.add(u);
            }
            return ok(StubServer.array(list));
        });
        s.on("/shopUpdate/goodsUnit/addGoodsUnit.do", r -> {
            String shop = p(r, "shop_unique"), name = p(r, "goods_unit");
            if (name.isEmpty()) return fail("请输入单位名称");
            for (JsonObject u : st.find("goodsUnits", "shop_unique", shop)) {
                if (eq(u, "goods_unit", name)) return fail("该单位已存在");
            }
            JsonObject u = new JsonObject();
            u.addProperty("goods_unit_id", String.valueOf(st.nextId("goodsUnits", "goods_unit_id")));
            u.addProperty("shop_unique", shop);
            u.addProperty("goods_unit", name);
            st.insert("goodsUnits", u);
            return ok("添加成功");
        });
        s.on("/shopUpdate/goodsUnit/editGoodsUnit.do", r -> {
            JsonObject u = st.one("goodsUnits", "goods_unit_id", p(r, "goods_unit_id"));
            if (u == null) return fail("单位不存在");
            String name = p(r, "goods_unit");
            if (name.isEmpty()) return fail("请输入单位名称");
            for (JsonObject o : st.find("goodsUnits", "shop_unique", str(u, "shop_unique"))) {
                if (o != u && eq(o, "goods_unit", name)) return fail("该单位已存在");
            }
            u.addProperty("goods_unit", name);
            return ok("修改成功");
        });
        s.on("/shopUpdate/goodsUnit/deleteGoodsUnit.do", r -> {
            JsonObject u = st.one("goodsUnits", "goods_unit_id", p(r, "goods_unit_id"));
            if (u == null) return fail("单位不存在");
            for (JsonObject g : st.find("goods", "shopUnique", str(u, "shop_unique"))) {
                if (eq(g, "goodsUnit", str(u, "goods_unit"))) return fail("该单位已被商品使用，不能删除");
            }
            st.delete("goodsUnits", u);
            return ok("删除成功");
        });
    }

    // ---- add / edit

    /** v2/addGoods and v2/updateGoods: the tiers in goodsMessage share foreignKey (the base barcode). */
    private static JsonObject save(Store st, Request r, boolean edit) {
        JsonObject body = r.jsonObject();
        String shop = p(r, "shopUnique");
        JsonObject kind = kind(st, shop, p(r, "goodsKindUnique"));
        if (kind == null) return fail("请选择商品分类");
        JsonArray tiers = body.has("goodsMessage") ? body.getAsJsonArray("goodsMessage") : new JsonArray();
        if (tiers.size() == 0) return fail("请输入商品信息");
        String base = str(tiers.get(0).getAsJsonObject(), "goodsBarcode");
        for (JsonElement e : tiers) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "goodsBarcode") == null || str(t, "goodsBarcode").isEmpty()) return fail("请输入商品条码");
            if (str(t, "goodsName") == null || str(t, "goodsName").isEmpty()) return fail("请输入商品名称");
            if (num(t, "goodsSalePrice") <= 0) return fail("请输入零售单价");
            JsonObject same = goods(st, shop, str(t, "goodsBarcode"));
            boolean own = same != null && edit && eq(same, "goodsId", str(t, "goodsId"));
            if (same != null && !own) return fail("商品条码" + str(t, "goodsBarcode") + "已存在");
            if (edit && t.has("goodsId") && !eq(st.one("goods", "goodsId", str(t, "goodsId")), "shopUnique", shop)) {
                return fail("商品不存在");
            }
        }
        for (JsonElement e : tiers) {
            JsonObject t = e.getAsJsonObject();
            JsonObject g = edit && t.has("goodsId") ? st.one("goods", "goodsId", str(t, "goodsId")) : null;
            JsonArray changes = new JsonArray();
            if (g == null) {
                g = newGoods(st, shop, str(t, "goodsBarcode"), base, kind);
                if (!edit && tiers.get(0) == e) g.addProperty("goodsCount", num(body, "goodsCount"));
                st.insert("goods", g);
            } else {
                for (String[] f : CHANGES) {
                    if (!t.has(f[0])) continue;
                    String was = value(g, f[0]), now = value(t, f[0]);
                    if (was.equals(now)) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("goodsOperClass", f[1]);
                    c.addProperty("valueSource", was);
                    c.addProperty("valueNew", now);
                    changes.add(c);
                }
                setKind(g, kind);
            }
            for (Map.Entry<String, JsonElement> f : t.entrySet()) {
                if (!f.getKey().equals("goodsId") && !f.getKey().equals("goodsContain")) g.add(f.getKey(), f.getValue());
            }
            g.addProperty("containCount", Math.max(1, (int) num(t, "goodsContain")));
            for (String f : new String[]{"supplierUnique", "goodsChengType", "goodsBrand", "goodsLife", "goodsProd",
                    "stockWarningStatus", "outStockWaringCount", "unsalableCount"}) {
                if (body.has(f)) g.add(f, body.get(f));
            }
            if (!body.has("stockWarningStatus")) g.addProperty("stockWarningStatus", 0);
            if (!edit) record(st, g, "新增商品", changes);
            else if (changes.size() > 0) record(st, g, null, changes);
        }
        return ok(edit ? "修改成功" : "添加成功");
    }

    /** Edited fields written to the change log, with their names there. */
    private static final String[][] CHANGES = {{"goodsName", "商品名称"}, {"goodsInPrice", "进价"},
            {"goodsSalePrice", "零售价"}, {"goodsWebSalePrice", "网购价"}, {"goodsCusPrice", "会员价"},
            {"goodsUnit", "单位"}, {"goodsStandard", "规格"}};

    private static String value(JsonObject o, String field) {
        String v = str(o, field);
        if (v == null) return "";
        try {
            double d = Double.parseDouble(v);
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        } catch (NumberFormatException e) {
            return v;
        }
    }

    private static JsonObject newGoods(Store st, String shop, String barcode, String base, JsonObject kind) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", st.nextId("goods", "goodsId"));
        g.addProperty("shopUnique", Long.parseLong(shop));
        g.addProperty("goodsBarcode", barcode);
        g.addProperty("foreignKey", base);
        g.addProperty("goodsCount", 0);
        g.addProperty("shelfState", 1);
        g.addProperty("pcShelfState", 1);
        g.addProperty("goodsPicturePath", "");
        setKind(g, kind);
        return g;
    }

    /**
     * Appends a change-log entry for the item; operClass null joins the changed fields' names.
     */
    static void record(Store st, JsonObject g, String operClass, JsonArray changes) {
        StringBuilder names = new StringBuilder();
        for (JsonElement c : changes) {
            names.append(names.length() == 0 ? "" : "、").append(str(c.getAsJsonObject(), "goodsOperClass"));
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId("goodsChangeRecords", "id"));
        rec.add("goodsId", g.get("goodsId"));
        rec.add("goodsBarcode", g.get("goodsBarcode"));
        rec.addProperty("shopUnique", str(g, "shopUnique"));
        rec.addProperty("operType", operClass == null ? "2" : "1");
        rec.addProperty("deviceSource", "APP");
        rec.addProperty("userName", staffName(st, str(g, "shopUnique")));
        rec.addProperty("createTime", now());
        rec.addProperty("goodsOperClass", operClass != null ? operClass : names.toString());
        rec.add("recordDetail", changes);
        st.insert("goodsChangeRecords", rec);
    }

    // ---- categories

    /** The shop's groups with their kinds (CateData); shown: only those on the goods tab. */
    static JsonArray groups(Store st, String shop, boolean shown) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject k : st.find("goodsKinds", "shopUnique", shop)) {
            JsonObject g = groups.get(str(k, "groupUnique"));
            if (g == null) {
                g = new JsonObject();
                g.add("groupUnique", k.get("groupUnique"));
                g.add("groupName", k.get("groupName"));
                g.addProperty("sort", k.has("sort") ? (int) num(k, "sort") : groups.size());
                g.addProperty("editType", k.has("editType") ? (int) num(k, "editType") : 1);
                g.addProperty("kindIconId", str(k, "kindIconId"));
                g.addProperty("kindIcon", str(k, "kindIcon"));
                g.add("kindDetail", new JsonArray());
                groups.put(str(k, "groupUnique"), g);
            }
            if (k.has("kindUnique")) g.getAsJsonArray("kindDetail").add(kindItem(k));
        }
        List<JsonObject> list = new ArrayList<>(groups.values());
        if (shown) list.removeIf(g -> num(g, "sort") < 0);
        list.sort(Comparator.comparingDouble(g -> num(g, "sort") < 0 ? Double.MAX_VALUE : num(g, "sort")));
        return StubServer.array(list);
    }

    private static JsonObject kindItem(JsonObject k) {
        JsonObject o = new JsonObject();
        o.add("kindUnique", k.get("kindUnique"));
        o.add("kindName", k.get("kindName"));
        o.addProperty("editType", k.has("editType") ? str(k, "editType") : "1");
        return o;
    }

    /** The kind row of that kindUnique in the shop, or null. */
    static JsonObject kind(Store st, String shop, String kindUnique) {
        for (JsonObject k : st.find("goodsKinds", "kindUnique", kindUnique)) if (eq(k, "shopUnique", shop)) return k;
        return null;
    }

    private static void setKind(JsonObject g, JsonObject kind) {
        g.add("groupUnique", kind.get("groupUnique"));
        g.add("kindUnique", kind.get("kindUnique"));
    }

    private static long nextUnique(Store st) {
        long max = 900;
        for (JsonObject k : st.rows("goodsKinds")) {
            max = Math.max(max, Math.max((long) num(k, "groupUnique"), (long) num(k, "kindUnique")));
        }
        return max + 1;
    }

    private static String iconPath(Store st, String id) {
        JsonObject icon = st.one("kindIcons", "goods_kind_icon_id", id);
        return icon == null ? "" : str(icon, "goods_kind_icon_picture");
    }

    // ---- goods rows

    /** The shop's goods filtered by kindUnique, else groupUnique ("-1" or empty: all), and goodsMessage. */
    private static List<JsonObject> goodsOf(Store st, Request r) {
        String kind = p(r, "kindUnique"), group = p(r, "groupUnique"), text = p(r, "goodsMessage");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.find("goods", "shopUnique", p(r, "shopUnique"))) {
            if (!kind.isEmpty() && !kind.equals("-1")) {
                if (!eq(g, "kindUnique", kind)) continue;
            } else if (!group.isEmpty() && !group.equals("-1") && !eq(g, "groupUnique", group)) {
                continue;
            }
            if (!text.isEmpty() && !str(g, "goodsName").contains(text) && !str(g, "goodsBarcode").contains(text)) continue;
            out.add(g);
        }
        return out;
    }

    /** The rows of the comma-separated barcodes in that parameter, in the request's shop. */
    private static List<JsonObject> byBarcodes(Store st, Request r, String param) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : p(r, param).split(",")) {
            JsonObject g = goods(st, p(r, "shopUnique"), code.trim());
            if (g != null) out.add(g);
        }
        return out;
    }

    static JsonObject goods(Store st, String shop, String barcode) {
        if (barcode == null || barcode.isEmpty()) return null;
        for (JsonObject g : st.find("goods", "goodsBarcode", barcode)) if (eq(g, "shopUnique", shop)) return g;
        return null;
    }

    /** The family key: the base tier's barcode. */
    static String fk(JsonObject g) {
        String k = str(g, "foreignKey");
        return k == null || k.isEmpty() ? str(g, "goodsBarcode") : k;
    }

    static double contain(JsonObject g) {
        return g.has("containCount") ? Math.max(1, num(g, "containCount")) : 1;
    }

    /** The tiers of the item's family, smallest first. */
    static List<JsonObject> family(Store st, JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.find("goods", "shopUnique", str(g, "shopUnique"))) if (fk(o).equals(fk(g))) out.add(o);
        out.sort(Comparator.comparingDouble(GoodsRoutes::contain));
        return out;
    }

    /** The tier holding the family's stock (in base units). */
    static JsonObject base(Store st, JsonObject g) {
        return family(st, g).get(0);
    }

    /** The item's stock in its own unit. */
    static double stock(Store st, JsonObject g) {
        return Math.floor(num(base(st, g), "goodsCount") / contain(g) * 10000) / 10000;
    }

    /** A row of the goods list (GoodsData). */
    private static JsonObject listItem(Store st, JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("goodsCount", stock(st, g));
        o.addProperty("saleCount", num(g, "saleCount"));
        o.addProperty("ukaupSyncStatus", (int) num(g, "ukaupSyncStatus"));
        return o;
    }

    /** The item's family as goods details (GoodsInfoData, ScanGoodsBean, SearchUniqueBean). */
    static JsonObject detail(Store st, JsonObject g, int tableType) {
        List<JsonObject> fam = family(st, g);
        JsonObject b = fam.get(0);
        JsonObject d = new JsonObject();
        d.add("goodsId", b.get("goodsId"));
        d.addProperty("goodsCount", num(b, "goodsCount"));
        d.addProperty("baseBarcode", str(b, "goodsBarcode"));
        d.addProperty("foreignKey", fk(b));
        d.addProperty("goodsPicturepath", str(b, "goodsPicturePath"));
        d.addProperty("goodsUnit", str(b, "goodsUnit"));
        d.addProperty("goodsBrand", str(b, "goodsBrand") == null ? "" : str(b, "goodsBrand"));
        d.addProperty("goodsLife", (int) num(b, "goodsLife"));
        d.addProperty("goodsProd", str(b, "goodsProd"));
        d.addProperty("goodsChengType", (int) num(b, "goodsChengType"));
        d.addProperty("ukaupSyncStatus", (int) num(b, "ukaupSyncStatus"));
        d.addProperty("tableType", tableType);
        d.addProperty("groupsUnique", str(b, "groupUnique"));
        d.addProperty("kindUnique", str(b, "kindUnique"));
        for (JsonObject k : st.find("goodsKinds", "kindUnique", str(b, "kindUnique"))) {
            if (!eq(k, "shopUnique", str(b, "shopUnique"))) continue;
            d.add("groupsName", k.get("groupName"));
            d.add("kindName", k.get("kindName"));
        }
        JsonObject sup = st.one("suppliers", "supplierUnique", str(b, "supplierUnique"));
        d.addProperty("supplierUnique", str(b, "supplierUnique"));
        d.addProperty("supplierName", str(sup, "supplierName"));
        JsonArray list = new JsonArray();
        for (JsonObject t : fam) {
            JsonObject o = t.deepCopy();
            o.addProperty("goodsPicturepath", str(t, "goodsPicturePath"));
            o.addProperty("containCount", (int) contain(t));
            o.addProperty("goodStockPrice", num(t, "goodStockPrice"));
            o.addProperty("stock_warning_status", (int) num(b, "stockWarningStatus"));
            o.addProperty("out_stock_waring_count", num(b, "outStockWaringCount"));
            o.addProperty("unsalable_count", num(b, "unsalableCount"));
            list.add(o);
        }
        d.add("listDetail", list);
        return d;
    }

    // ---- helpers

    /** The shop's suppliers it has bound and not disabled (the suppliers table of the supplier screens). */
    static List<JsonObject> suppliers(Store st, String shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sup : st.find("suppliers", "shopUnique", shop)) {
            if (eq(sup, "bindFlag", 1) && eq(sup, "enableStatus", 1)) out.add(sup);
        }
        return out;
    }

    /** A request parameter, "" when absent or sent as null. */
    static String p(Request r, String name) {
        return p(r, name, "");
    }

    static String p(Request r, String name, String def) {
        String v = r.param(name, def);
        return v.equals("null") ? def : v.trim();
    }

    private static String field(String v) {
        return v.equals("@$@") ? "" : v.trim();
    }

    private static double dbl(String v) {
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The name of the shop's manager, who stands for the app's user in logs. */
    static String staffName(Store st, String shop) {
        for (JsonObject s : st.find("staff", "shopUnique", shop)) if (eq(s, "manager", 1)) return str(s, "staffName");
        return "";
    }
}
