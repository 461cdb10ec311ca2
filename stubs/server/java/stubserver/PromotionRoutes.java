package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Manufacturer promotions: the promoted goods per supplier (the suppliers are the
 * dashboard banners' ones, getImages.do) and the shop's purchase cart they are added to, listed
 * per supplier (one open purchase list per shop: purListUnique = shopUnique), and the headlines whose
 * goods are the promotions of the same businessHeadId.
 * Tables: promotions, purCart, businessHeads.
 */
public class PromotionRoutes implements Routes {

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on("/shopUpdate/cuscheckout/getPromotionList.do", r -> {
            String supplier = r.param("supplierUnique", "0");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.rows("promotions")) {
                if ("0".equals(supplier) || eq(p, "supplierUnique", supplier)) list.add(p);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pages", 1), r.intParam("perpage", 20))));
        });
        // headlines (ShopTitleActivity): a tap counts one click on the headline whose id is sent
        s.on("/shopUpdate/cuscheckout/getBusinessHead.do", r ->
                ok(StubServer.array(StubServer.page(st.rows("businessHeads"), r.intParam("pages", 1), r.intParam("perpage", 20)))));
        s.on("/shopUpdate/cuscheckout/updateBusinessHeadCount.do", r -> {
            JsonObject h = st.one("businessHeads", "BusinessHeadId", r.param("BusinessHeadId", ""));
            if (h == null) return fail("头条不存在");
            h.addProperty("ClickCount", (int) num(h, "ClickCount") + 1);
            return ok(null);
        });
        s.on("/shopUpdate/cuscheckout/getBusinessHeadGoods.do", r ->
                ok(StubServer.array(StubServer.page(st.find("promotions", "businessHeadId", r.param("BusinessHeadId", "")),
                        r.intParam("pages", 1), r.intParam("perpage", 20)))));
        s.on("/shopUpdate/purList/cartGoodsCount.do", r -> {
            double n = 0;
            for (JsonObject row : st.find("purCart", "shopUnique", r.param("shopUnique", ""))) n += num(row, "detailCount");
            return ok(n);
        });
        s.on("/shopUpdate/purList/queryCartGoodsNew.do", r -> {
            String shop = r.param("shopUnique", "");
            Map<String, JsonObject> suppliers = new LinkedHashMap<>();
            for (JsonObject c : st.find("purCart", "shopUnique", shop)) {
                JsonObject sup = suppliers.computeIfAbsent(str(c, "supplierUnique"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("purListUnique", shop);
                    o.add("supplierUnique", c.get("supplierUnique"));
                    o.add("listDetail", new JsonArray());
                    o.add("listPro", new JsonArray());
                    return o;
                });
                JsonObject g = new JsonObject();
                g.add("supplierUnique", c.get("supplierUnique"));
                g.add("goodsBarcode", c.get("goodsBarcode"));
                g.add("goodsName", c.get("goodsName"));
                g.add("goodsPrice", c.get("purchasePrice"));
                g.add("goodsCount", c.get("detailCount"));
                g.add("listPro", new JsonArray());
                g.add("detail", new JsonArray());
                sup.getAsJsonArray("listDetail").add(g);
            }
            return ok(StubServer.array(new ArrayList<>(suppliers.values())));
        });
        // the same cart in the older form (ShoppingActivity): one group per supplier, success as status 0
        s.on("/shopmanager/app/shop/queryPurCartGoods.do", r -> {
            String shop = r.param("shop_unique", "");
            Map<String, JsonObject> suppliers = new LinkedHashMap<>();
            for (JsonObject c : st.find("purCart", "shopUnique", shop)) {
                JsonObject sup = suppliers.computeIfAbsent(str(c, "supplierUnique"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("purchase_list_unique", shop);
                    o.add("listDetail", new JsonArray());
                    return o;
                });
                JsonObject g = new JsonObject();
                g.addProperty("purchase_list_detail_id", st.rows("purCart").indexOf(c) + 1);
                g.add("goods_name", c.get("goodsName"));
                g.add("goods_barcode", c.get("goodsBarcode"));
                g.add("goods_price", c.get("purchasePrice"));
                g.addProperty("goods_standard", "");
                g.addProperty("goods_picturepath", "");
                g.add("purchase_list_detail_count", c.get("detailCount"));
                sup.getAsJsonArray("listDetail").add(g);
            }
            return StubServer.envelope(0, "成功", StubServer.array(new ArrayList<>(suppliers.values())));
        });
        s.on("/shopUpdate/purList/modifyCartGoods.do", r -> {
            String shop = r.param("shopUnique", "");
            JsonObject p = st.one("promotions", "goodsBarcode", r.param("goodsBarcode", ""));
            if (p == null) return fail("商品不存在");
            int delta = r.intParam("detailCount", 0);
            if (delta == 0) return fail("请输入采购数量");
            JsonObject row = null;
            for (JsonObject c : st.find("purCart", "shopUnique", shop)) if (eq(c, "goodsBarcode", str(p, "goodsBarcode"))) row = c;
            if (row == null) {
                if (delta < 0) return fail("购物车中没有该商品");
                row = new JsonObject();
                row.addProperty("shopUnique", shop);
                row.add("goodsBarcode", p.get("goodsBarcode"));
                row.add("supplierUnique", p.get("supplierUnique"));
                row.add("goodsName", p.get("goodsName"));
                row.add("purchasePrice", p.get("promotionPrice"));
                st.insert("purCart", row);
            }
            int count = (int) num(row, "detailCount") + delta;
            if (count <= 0) st.delete("purCart", row);
            else row.addProperty("detailCount", count);
            return ok(Math.max(count, 0));
        });
    }
}
