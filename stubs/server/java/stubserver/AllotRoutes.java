/*
 * Stub handlers for moving goods between shops, plus the shop list the transfer screens read, all
 * working on the shared Store tables. A new transfer is checked (both shops exist and differ,
 * every line's barcode is in the sending shop's goods, and each count is positive and within
 * stock), then stored with status 2. Cancelling deletes only a status-2 transfer. Receiving needs
 * status 3: it subtracts each count from the sender, adds it to the receiver (creating a goods row
 * there when the barcode is absent), and sets status 4. The list filters by shop, status, local
 * day range and Stock.like search, and reverses table order.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Transfer of goods between a manager's own shops (AllotActivity and its screens), with the
 * goods detail and shop list those screens read.
 * Table allocations: allocationStatus 2 waiting to leave the sending shop, 3 waiting for receipt,
 * 4 received. Receipt moves the stock from the sending shop to the receiving one.
 */
public class AllotRoutes implements Routes {
    private static final String ALLOT = "/shopUpdate/goods/allocate/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(ALLOT + "queryList.do", r -> {
            String shop = r.param("pullStoreOfId", "");
            String start = r.param("startTime", ""), end = r.param("endTime", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.rows("allocations")) {
                if (!eq(a, "storehouseOutId", shop) && !eq(a, "storehouseInId", shop)) continue;
                if (r.param("allocationStatus") != null && !eq(a, "allocationStatus", r.param("allocationStatus"))) continue;
                String day = Instant.ofEpochMilli((long) num(a, "purchaseListDate")).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                String key = r.param("searchKey");
                boolean found = Stock.like(str(a, "purchaseListUnique"), key) || Stock.like(str(a, "storehouseInName"), key) || Stock.like(str(a, "storehouseOutName"), key);
                for (JsonElement e : a.getAsJsonArray("detailInfoList")) found |= Stock.like(str(e.getAsJsonObject(), "goodsName"), key);
                if (found) list.add(0, a);
            }
            JsonObject d = new JsonObject();
            d.add("rows", StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(ALLOT + "addAllocate.do", r -> {
            String in = r.param("inboundStoreOfId", ""), out = r.param("pullStoreOfId", "");
            JsonObject inShop = st.one("shops", "shopUnique", in), outShop = st.one("shops", "shopUnique", out);
            if (inShop == null || outShop == null) return fail("请选择拨入店面");
            if (in.equals(out)) return fail("拨入店面不能是拨出店面");
            List<JsonElement> lines = Stock.list(r, "detailList");
            if (lines.isEmpty()) return fail("请添加调拨商品");
            long id = st.nextId("allocations", "purchaseListId");
            String unique = Stock.number("DB", id);
            JsonArray details = new JsonArray();
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = Stock.goods(st, out, str(line, "goodsBarcode"));
                if (g == null) return fail("商品不存在：" + str(line, "goodsBarcode"));
                double count = num(line, "purchaseListDetailCount");
                if (count <= 0) return fail("请输入调拨数量");
                if (count > num(g, "goodsCount")) return fail(str(g, "goodsName") + "库存不足");
                JsonObject d = new JsonObject();
                d.addProperty("purchaseListDetailId", st.nextId("allocations", "purchaseListDetailId"));
                d.addProperty("purchaseListUnique", unique);
                d.add("goodsName", g.get("goodsName"));
                d.add("goodsBarcode", g.get("goodsBarcode"));
                d.addProperty("purchaseListDetailCount", count);
                d.addProperty("goodsInPrice", num(line, "purchaseListDetailPrice"));
                d.add("goodsSalePrice", g.get("goodsSalePrice"));
                d.add("goodsUnit", g.get("goodsUnit"));
                d.add("goodsPicturePath", g.get("goodsPicturePath"));
                details.add(d);
            }
            JsonObject a = new JsonObject();
            a.addProperty("purchaseListId", id);
            a.addProperty("purchaseListUnique", unique);
            a.addProperty("purchaseListDate", System.currentTimeMillis());
            a.add("storehouseOutId", outShop.get("shopUnique"));
            a.add("storehouseOutName", outShop.get("shopName"));
            a.add("storehouseInId", inShop.get("shopUnique"));
            a.add("storehouseInName", inShop.get("shopName"));
            a.addProperty("userId", r.intParam("userId", 0));
            a.addProperty("userName", r.param("userName", ""));
            a.addProperty("allocationStatus", 2);
            a.addProperty("recipientsUserId", 0);
            a.add("detailInfoList", details);
            st.insert("allocations", a);
            return envelope(1, "申请成功", null);
        });
        s.on(ALLOT + "quashAllocate.do", r -> {
            JsonObject a = st.one("allocations", "purchaseListId", r.param("id", ""));
            if (a == null) return fail("调拨单不存在");
            if (!eq(a, "allocationStatus", 2)) return fail("该调拨单不能撤销");
            st.delete("allocations", a);
            return envelope(1, "撤销成功", null);
        });
        s.on(ALLOT + "finishAllocate.do", r -> {
            JsonObject a = st.one("allocations", "purchaseListId", r.param("id", ""));
            if (a == null) return fail("调拨单不存在");
            if (!eq(a, "allocationStatus", 3)) return fail("该调拨单不是待调入状态");
            for (JsonElement e : a.getAsJsonArray("detailInfoList")) {
                JsonObject d = e.getAsJsonObject();
                double count = num(d, "purchaseListDetailCount");
                JsonObject from = Stock.goods(st, str(a, "storehouseOutId"), str(d, "goodsBarcode"));
                if (from != null) from.addProperty("goodsCount", num(from, "goodsCount") - count);
                JsonObject to = Stock.goods(st, str(a, "storehouseInId"), str(d, "goodsBarcode"));
                if (to == null) {
                    to = new JsonObject();
                    to.addProperty("goodsId", st.nextId("goods", "goodsId"));
                    to.add("shopUnique", a.get("storehouseInId"));
                    for (String f : new String[]{"goodsBarcode", "goodsName", "goodsInPrice", "goodsSalePrice", "goodsUnit", "goodsPicturePath"}) {
                        to.add(f, d.get(f));
                    }
                    to.addProperty("goodsCount", 0);
                    to.addProperty("shelfState", 1);
                    to.addProperty("pcShelfState", 1);
                    st.insert("goods", to);
                }
                to.addProperty("goodsCount", num(to, "goodsCount") + count);
            }
            a.addProperty("allocationStatus", 4);
            a.addProperty("recipientsUserId", r.intParam("recipientsUserId", 0));
            a.addProperty("recipientsUserIdName", r.param("recipientsUserIdName", ""));
            a.addProperty("recipientsTime", System.currentTimeMillis());
            return envelope(1, "收货成功", null);
        });

        // ---- read by the transfer screens (the manager's shops; goods details: GoodsRoutes)
        s.on("/shopUpdate/shopsStaff/queryShopList.do", r -> {
            if (r.param("staff_id") == null && r.param("managerUnique") != null) {
                // the super salesman's shop picker (SBSelectShopActivity) asks by the manager's number
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject shop : st.find("shops", "managerUnique", r.param("managerUnique"))) {
                    if (Stock.like(str(shop, "shopName"), r.param("shop_name"))) shops.add(shop);
                }
                return ok(StubServer.array(shops));
            }
            JsonObject staff = st.one("staff", "staffId", r.param("staff_id", ""));
            if (staff == null) return fail("员工不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject same : st.find("staff", "staffAccount", str(staff, "staffAccount"))) {
                JsonObject shop = st.one("shops", "shopUnique", str(same, "shopUnique"));
                if (shop != null && Stock.like(str(shop, "shopName"), r.param("input"))) {
                    // the shop switch (ShopSwitchActivity) takes the address and the account's staff entry too
                    JsonObject d = shop.deepCopy();
                    d.add("shopAddressDetail", shop.get("shopAddress"));
                    JsonArray staffList = new JsonArray();
                    staffList.add(AccountRoutes.staffInfo(st, same));
                    d.add("staffList", staffList);
                    list.add(d);
                }
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        });
    }
}
