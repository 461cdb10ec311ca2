/*
 * Handles the mall's requests over shared Store tables, where a Shelf names the goods table, the
 * id field and the cart table that a purchase uses. settlement is the centre of the file: it
 * checks each item's shelf flag, minimum order and stock, and groups the lines by company_code. It
 * then adds the delivery fee when a group is below the free-delivery amount, lets the groups draw
 * on the shop's gold in turn until the balance is used, and picks the largest unused coupon that
 * qualifies for each group. placeOrder runs settlement again and turns each group into a sub-order
 * under one main number, with a payment deadline PAY_MINUTES ahead; it can pay through payByLoan,
 * then takes the stock, marks the coupon used, subtracts the gold and removes cart rows when
 * asked. cancel moves unpaid sub-orders to status 5 and returns their stock, using the yn flag to
 * find the shelf, confirm moves paid or shipped ones to 4, and round keeps every amount to cents.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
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
 * Purchasing mall: goods, labels, kinds, marketing, popups, gold, cart, coupons,
 * settlement, orders (order_status 0 unpaid, 1 paid, 3 shipped, 4 received, 5 cancelled),
 * credit application and payment, and the super salesman's orders for other shops.
 * Tables: mallKinds, mallLabels, mallBrands, mallBanners, mallActivities (the subsidy strip),
 * mallCompanies, mallGoods, mallCart,
 * mallCoupons, mallCouponRecords, mallGold, mallGoldGrants, mallPopups, mallPopupRecords,
 * shopLoans, repaymentRules, mallOrders (one row per supplier's sub-order; yn = cloud shelf).
 * Payment by WeChat or Alipay happens outside this server, so an order stays unpaid here.
 */
public class MallRoutes implements Routes {
    static final String MALL = "/purchase-app/shopping/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Minutes an unpaid order waits for payment. */
    static final long PAY_MINUTES = 30;

    /** Where a kind of purchasing keeps its goods and cart: the mall, or the cloud shelf (YN). */
    static final class Shelf {
        final String goods, id, cart;
        final boolean coupons;

        Shelf(String goods, String id, String cart, boolean coupons) {
            this.goods = goods;
            this.id = id;
            this.cart = cart;
            this.coupons = coupons;
        }
    }

    static final Shelf MALL_SHELF = new Shelf("mallGoods", "goods_id", "mallCart", true);
    static final Shelf YN = new Shelf("ynGoods", "id", "ynCart", false);

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- mall home (MallFragment, MallGoodsActivity, PinPaiActivity, PresaleActivity, YhbtActivity)
        s.on("/shop/shopping/getGoodsKindList.do", r -> ok(StubServer.array(st.rows("mallKinds"))));
        s.on(MALL + "queryLabelList.do", r -> ok(StubServer.array(st.rows("mallLabels"))));
        s.on(MALL + "v2/getGoodList.do", r -> {
            String shop = r.param("shop_unique", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : st.rows("mallGoods")) if (matches(g, r)) list.add(view(st, g));
            String sort = r.param("sort_price");
            if (sort != null) {
                list.sort((a, b) -> Double.compare(num(a, "online_price"), num(b, "online_price")) * ("desc".equals(sort) ? -1 : 1));
            }
            JsonObject body = ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 20))));
            JsonObject cord = new JsonObject();
            cord.addProperty("cartCount", cartCount(st, shop));
            cord.addProperty("jqb_count", String.valueOf(gold(st, shop)));
            body.add("cord", cord);
            return body;
        });
        s.on(MALL + "getYhbtList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : st.rows("mallGoods")) {
                if (!g.has("butie")) continue;
                JsonObject y = g.getAsJsonObject("butie").deepCopy();
                for (String f : new String[]{"goods_id", "goods_name", "goods_img", "goodsunit_name"}) y.add(f, g.get(f));
                list.add(y);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
        });
        s.on(MALL + "getMarketing.do", r -> {
            JsonObject body = envelope(1, "成功", null);
            body.add("banner", StubServer.array(st.rows("mallBanners")));
            JsonArray yhbt = new JsonArray();
            JsonObject presale = null;
            for (JsonObject g : st.rows("mallGoods")) {
                if (g.has("butie")) {
                    JsonObject a = new JsonObject();
                    a.add("goods_id", g.get("goods_id"));
                    a.add("goods_name", g.get("goods_name"));
                    a.add("goods_img", g.get("goods_img"));
                    a.addProperty("price", num(g.getAsJsonObject("butie"), "promotion_price"));
                    yhbt.add(a);
                }
                if (presale == null && num(g, "is_activity") == 7) presale = view(st, g);
            }
            if (yhbt.size() > 0 && !st.rows("mallActivities").isEmpty()) {
                JsonObject activity = st.rows("mallActivities").get(0).deepCopy();
                activity.add("activityList", yhbt);
                body.add("activity", activity);
            }
            body.add("ppjx", StubServer.array(st.rows("mallBrands")));
            if (presale != null) body.add("presale", presale);
            return body;
        });
        s.on(MALL + "queryPropopup.do", r -> {
            for (JsonObject p : st.rows("mallPopups")) {
                boolean seen = false;
                for (JsonObject rec : st.find("mallPopupRecords", "popupId", str(p, "popId"))) {
                    if (eq(rec, "stafferLogin", r.param("stafferLogin", ""))) seen = true;
                }
                if (!seen && eq(p, "areaCode", r.param("areaCode", ""))) return ok(p);
            }
            return fail("暂无活动");
        });
        s.on(MALL + "addPopupRecord.do", r -> {
            if (st.one("mallPopups", "popId", r.param("popupId", "")) == null) return fail("活动不存在");
            JsonObject rec = new JsonObject();
            rec.addProperty("popupId", r.param("popupId"));
            rec.addProperty("stafferLogin", r.param("stafferLogin", ""));
            st.insert("mallPopupRecords", rec);
            return ok(null);
        });

        // ---- gold (金圈币)
        s.on("/shop/shopping/getShopGold.do", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("jqb_count", gold(st, r.param("shop_unique", "")));
            return ok(d);
        });
        s.on("/shopUpdate/gold/queryShopJQB.do", r -> {
            String shop = r.param("shopUnique", "");
            JsonObject body = ok(gold(st, shop));
            for (JsonObject g : st.find("mallGoldGrants", "shop_unique", shop)) {
                if (num(g, "receive_status") == 1) body.add("object", g);
            }
            return body;
        });
        s.on("/shopUpdate/gold/modifyShopGold.do", r -> {
            String shop = r.param("shopUnique", "");
            JsonObject grant = st.one("mallGoldGrants", "id", r.param("goldGrantId", ""));
            if (grant == null || !eq(grant, "shop_unique", shop)) return fail("金币不存在");
            if (num(grant, "receive_status") != 1) return fail("金币已领取");
            grant.addProperty("receive_status", 2);
            return envelope(1, "领取成功", addGold(st, shop, num(grant, "jqb_count")));
        });

        // ---- goods detail, cart (MallGoodsDetilActivity, MallCarActivity, MallSearchGoodsActivity)
        s.on(MALL + "v2/getGoodDetail.do", r -> {
            String shop = r.param("shop_unique", "");
            JsonObject g = st.one("mallGoods", "goods_id", r.param("goods_id", ""));
            // Goods off the shelf or unknown come back without data; the app says so itself.
            if (g == null || num(g, "shelf") == 0) return ok(null);
            JsonObject d = view(st, g);
            JsonArray files = new JsonArray();
            files.add(str(g, "goods_img"));
            d.add("fileList", files);
            JsonArray coupons = new JsonArray();
            for (JsonObject c : st.find("mallCoupons", "compay_code", str(g, "company_code"))) {
                if (valid(c)) coupons.add(c);
            }
            d.add("couponList", coupons);
            JsonObject company = st.one("mallCompanies", "company_code", str(g, "company_code"));
            d.addProperty("send_price", num(company, "send_price"));
            d.addProperty("free_delivery_price", num(company, "free_delivery_price"));
            JsonObject body = ok(d);
            JsonObject cart = cartRow(st, shop, str(g, "goods_id"));
            body.add("cord", cart != null ? cart : new JsonObject());
            return body;
        });
        s.on(MALL + "insertShoppingCartCash.do", r -> {
            String shop = r.param("shop_unique", "");
            JsonObject g = st.one("mallGoods", "goods_id", r.param("good_id", ""));
            if (g == null || num(g, "shelf") == 0) return fail("商品已下架");
            int count = r.intParam("good_count", 0);
            if (count <= 0) return fail("商品数量不能为0");
            JsonObject row = cartRow(st, shop, str(g, "goods_id"));
            int total = count + (row == null ? 0 : (int) num(row, "good_count"));
            if (num(g, "auto_fxiaoshou") != 1 && total > num(g, "stock_count")) return fail("该商品库存不足");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", st.nextId("mallCart", "id"));
                row.addProperty("shop_unique", shop);
                row.add("good_id", g.get("goods_id"));
                row.add("spec_id", g.get("specs_id"));
                row.add("spec_name", g.get("spec_name"));
                row.add("company_code", g.get("company_code"));
                row.addProperty("create_time", LocalDateTime.now().format(TIME));
                st.insert("mallCart", row);
            }
            row.addProperty("good_count", total);
            return envelope(1, "添加成功", null);
        });
        s.on(MALL + "updateShoppingCart.do", r -> {
            JsonObject row = st.one("mallCart", "id", r.param("id", ""));
            if (row == null) return fail("购物车商品不存在");
            JsonObject g = st.one("mallGoods", "goods_id", str(row, "good_id"));
            int count = r.intParam("good_count", 0);
            if (count < Math.max(1, num(g, "start_order"))) return fail("数量不可低于起订量");
            if (num(g, "auto_fxiaoshou") != 1 && count > num(g, "stock_count")) return fail("该商品库存不足");
            row.addProperty("good_count", count);
            return envelope(1, "修改成功", null);
        });
        s.on(MALL + "deleteShoppingCartMore.do", r -> {
            List<JsonObject> rows = rows(st, "mallCart", "id", r.param("ids", ""));
            if (rows.isEmpty()) return fail("请选择要删除的商品");
            for (JsonObject row : rows) st.delete("mallCart", row);
            return envelope(1, "删除成功", null);
        });
        s.on(MALL + "getCartListNew.do", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject row : st.find("mallCart", "shop_unique", r.param("shop_unique", ""))) {
                JsonObject g = st.one("mallGoods", "goods_id", str(row, "good_id"));
                String code = str(g, "company_code");
                JsonObject group = groups.get(code);
                if (group == null) {
                    JsonObject c = st.one("mallCompanies", "company_code", code);
                    group = new JsonObject();
                    group.addProperty("company_code", code);
                    group.add("company_name", c.get("company_name"));
                    group.addProperty("send_price", str(c, "send_price"));
                    group.addProperty("free_delivery_price", str(c, "free_delivery_price"));
                    group.add("company_delivery_price", c.get("delivery_price"));
                    group.add("good_list", new JsonArray());
                    group.add("fullgiftList", new JsonArray());
                    groups.put(code, group);
                }
                JsonObject item = row.deepCopy();
                for (String f : new String[]{"goods_name", "goods_img", "online_price", "start_order", "auto_fxiaoshou"}) item.add(f, g.get(f));
                item.addProperty("available_stock_count", str(g, "stock_count"));
                item.addProperty("stock_count", str(g, "stock_count"));
                item.addProperty("promotion_price", -1);
                item.addProperty("cornucopia", "N");
                item.addProperty("sum_amt", round(num(g, "online_price") * num(row, "good_count")));
                group.getAsJsonArray("good_list").add(item);
                group.addProperty("sum_amt", round(num(group, "sum_amt") + num(item, "sum_amt")));
                group.addProperty("sum_good_count", (int) (num(group, "sum_good_count") + num(row, "good_count")));
            }
            return ok(StubServer.array(new ArrayList<>(groups.values())));
        });

        // ---- coupons (CouponsReceiveActivity, CouponsActivity, coupon sheets)
        s.on(MALL + "allCoupon.do", r -> {
            String shop = r.param("shop_unique", "");
            String company = r.param("company_code", "");
            int recordId = r.intParam("record_id", -1);
            List<JsonObject> list = new ArrayList<>();
            if (recordId == 0 || recordId == 1) {
                // the shop's own coupons
                for (JsonObject rec : st.find("mallCouponRecords", "shop_unique", shop)) {
                    JsonObject c = st.one("mallCoupons", "coupon_id", str(rec, "coupon_id"));
                    if (!company.isEmpty() && !eq(c, "compay_code", company)) continue;
                    if (r.param("usage_status") != null && !eq(rec, "usage_status", r.param("usage_status"))) continue;
                    if (valid(c) != "1".equals(r.param("overdue_status", "1"))) continue;
                    JsonObject d = c.deepCopy();
                    d.add("record_id", rec.get("record_id"));
                    d.add("usage_status", rec.get("usage_status"));
                    d.addProperty("overdue_status", valid(c) ? "1" : "2");
                    list.add(d);
                }
            } else {
                // coupons on offer: -1 all of a supplier with the shop's "Receive" mark, 2 the ones not yet received
                for (JsonObject c : st.rows("mallCoupons")) {
                    if (!valid(c) || (!company.isEmpty() && !eq(c, "compay_code", company))) continue;
                    boolean received = received(st, shop, str(c, "coupon_id"));
                    if (recordId == 2 && (received || num(c, "total_surplus") <= 0)) continue;
                    JsonObject d = c.deepCopy();
                    d.addProperty("Receive", received ? 1 : 0);
                    list.add(d);
                }
                if (r.param("page") != null) list = StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10));
            }
            return ok(StubServer.array(list));
        });
        s.on(MALL + "recordCoupon.do", r -> {
            String shop = r.param("shop_unique", "");
            List<JsonObject> coupons = rows(st, "mallCoupons", "coupon_id", r.param("ids", ""));
            if (coupons.isEmpty()) return fail("暂无可领取的优惠券");
            for (JsonObject c : coupons) {
                if (received(st, shop, str(c, "coupon_id"))) return fail("您已领取过该优惠券");
                if (!valid(c) || num(c, "total_surplus") <= 0) return fail("优惠券已领完");
            }
            for (JsonObject c : coupons) {
                c.addProperty("total_surplus", (int) num(c, "total_surplus") - 1);
                JsonObject rec = new JsonObject();
                rec.addProperty("record_id", st.nextId("mallCouponRecords", "record_id"));
                rec.addProperty("shop_unique", shop);
                rec.add("coupon_id", c.get("coupon_id"));
                rec.addProperty("usage_status", 0);
                rec.addProperty("remark", r.param("remark", ""));
                st.insert("mallCouponRecords", rec);
            }
            return envelope(1, "领取成功", null);
        });
        s.on(MALL + "upCouponOccupy.do", r -> {
            JsonObject present = st.one("mallCouponRecords", "record_id", r.param("presentCouponId", ""));
            if (present == null || num(present, "usage_status") != 0 || num(present, "occupied") == 1) return fail("优惠券不可用");
            JsonObject upper = st.one("mallCouponRecords", "record_id", r.param("upperCouponId", ""));
            if (upper != null) upper.addProperty("occupied", 0);
            present.addProperty("occupied", 1);
            return ok(null);
        });

        // ---- settlement and orders (OrderSettlementActivity2, OrderToOrderActivity, MallZhiFuActivity)
        s.on(MALL + "getSettlementPageNew.do", r -> settlement(st, MALL_SHELF, r.param("shop_unique", ""), cartItems(st, r.param("ids", ""))));
        s.on(MALL + "getSettlementPage.do", r -> settlement(st, MALL_SHELF, r.param("shop_unique", ""), cartItems(st, r.param("ids", ""))));
        s.on(MALL + "toBuyNow.do", r -> {
            JsonObject body = settlement(st, MALL_SHELF, r.param("shop_unique", ""), oneItem(r));
            if (num(body, "status") != 1) return body;
            JsonObject all = body.getAsJsonObject("data");
            JsonObject one = all.getAsJsonArray("settlementList").get(0).getAsJsonObject();
            JsonObject d = new JsonObject();
            d.add("sum_price", one.get("sum_amt"));
            d.add("delivery_price", one.get("delivery_price"));
            d.add("actual_delivery_price", one.get("actual_delivery_price"));
            d.add("free_delivery_price", one.get("free_delivery_price"));
            d.add("coupon_amount", one.get("coupon_amount"));
            d.add("coupon_id", one.get("coupon_id"));
            d.add("record_id", one.get("record_id"));
            d.add("jqb_count", all.get("jqb_count"));
            d.add("jqb_max_count", all.get("jqb_max_count"));
            d.add("should_amt_all", all.get("should_amt_all"));
            d.addProperty("admin_coupon", 0);
            d.add("fullList", new JsonArray());
            return ok(d);
        });
        s.on(MALL + "saveOrderNew.do", r -> placeOrder(st, MALL_SHELF, r, r.param("shop_unique", ""), cartItems(st, r.param("ids", "")), null, true));
        s.on(MALL + "buyNowOrderNew.do", r -> placeOrder(st, MALL_SHELF, r, r.param("shop_unique", ""), oneItem(r), null, false));
        s.on(MALL + "buyNowOrder.do", r -> placeOrder(st, MALL_SHELF, r, r.param("shop_unique", ""), oneItem(r), null, false));
        s.on(MALL + "queryMainOrderStatus.do", r -> {
            List<JsonObject> subs = st.find("mallOrders", "main_order_no", r.param("main_order_no", ""));
            if (subs.isEmpty()) return fail("订单不存在");
            JsonObject d = new JsonObject();
            d.addProperty("order_status", num(subs.get(0), "order_status") == 0 ? 0 : 1);
            d.addProperty("cancel_pay_status", num(subs.get(0), "order_status") == 5 ? 1 : 0);
            return ok(d);
        });
        s.on(MALL + "getOrderDetail.do", r -> {
            List<JsonObject> subs = r.param("main_order_no") != null
                    ? st.find("mallOrders", "main_order_no", r.param("main_order_no"))
                    : st.find("mallOrders", "order_code", r.param("order_code", ""));
            // the shop's own orders, and those its staff placed for other shops (the super salesman's)
            subs.removeIf(o -> !eq(o, "shop_unique", r.param("shop_unique", ""))
                    && !eq(st.one("staff", "staffId", str(o, "orderStaffId")), "shopUnique", r.param("shop_unique", "")));
            if (subs.isEmpty()) return fail("订单不存在");
            JsonObject d = new JsonObject();
            double amt = 0, count = 0, delivery = 0, deduct = 0, should = 0, loan = 0;
            for (JsonObject o : subs) {
                amt += num(o, "sum_amt");
                count += num(o, "sum_good_count");
                delivery += num(o, "delivery_fee");
                deduct += num(o, "deduct_amt");
                should += num(o, "should_amt");
                loan += num(o, "loan_amt");
            }
            d.addProperty("sum_amt_all", round(amt));
            d.addProperty("sum_count", count);
            d.addProperty("sum_delivery_price", round(delivery));
            d.addProperty("deduct_amt_all", round(deduct));
            d.addProperty("should_amt_all", round(should));
            d.addProperty("loan_amt_all", round(loan));
            d.addProperty("admin_coupon", 0);
            d.add("settlementList", StubServer.array(subs));
            return ok(d);
        });
        s.on(MALL + "cancelOrder.do", r -> cancel(st, r.param("main_order_no", "")));
        s.on(MALL + "confirmReceipt.do", r -> confirm(st, r.param("order_code", "")));

        // ---- purchase credit (赊销)
        s.on("/shopUpdate/loanMoney/openLoanManagerPage.do", r -> {
            JsonObject loan = st.one("shopLoans", "shop_unique", r.param("shop_unique", ""));
            if (loan != null) return ok(loan);
            JsonObject d = new JsonObject();
            d.addProperty("audit_status", -1);
            d.addProperty("agreement_explain", "赊销服务协议");
            d.addProperty("agreement_url", "");
            return ok(d);
        });
        s.on("/shopUpdate/loanMoney/addOpenLoanNew.do", r -> {
            String shop = r.param("shop_unique", "");
            if (st.one("shops", "shopUnique", shop) == null) return fail("店铺不存在");
            JsonObject loan = st.one("shopLoans", "shop_unique", shop);
            if (loan == null) {
                loan = new JsonObject();
                loan.addProperty("shop_loan_id", st.nextId("shopLoans", "shop_loan_id"));
                loan.addProperty("shop_unique", shop);
                st.insert("shopLoans", loan);
            }
            for (String f : new String[]{"business_image", "business_image_hand", "ID_front_image", "ID_back_image", "ID_back_image_hand",
                    "bank_front_image", "bank_back_image", "shop_doorhead", "shop_inside", "shop_cashier", "loan_sign"}) loan.addProperty(f, r.param(f, ""));
            loan.addProperty("audit_status", 1); // under review
            return envelope(1, "提交成功", null);
        });
        s.on(MALL + "queryRepaymentRules.do", r -> {
            double amt = r.numParam("loanAmt", 0);
            if (amt <= 0) return fail("请输入借款金额");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rule : st.rows("repaymentRules")) {
                JsonObject d = rule.deepCopy();
                double all = round(amt * (1 + num(rule, "rate") * num(rule, "timeLimit")));
                d.addProperty("allback", all);
                d.addProperty("dayback", round(all / num(rule, "timeLimit")));
                list.add(d);
            }
            return ok(StubServer.array(list));
        });
        s.on(MALL + "payOrderByLoan.do", r -> {
            List<JsonObject> subs = st.find("mallOrders", "main_order_no", r.param("main_order_no", ""));
            if (subs.isEmpty()) return fail("订单不存在");
            if (st.one("repaymentRules", "id", r.param("loanRuleId", "")) == null) return fail("请选择赊销规则");
            for (JsonObject o : subs) if (num(o, "order_status") != 0) return fail("订单已支付");
            String err = payByLoan(st, r.param("shop_unique", ""), subs);
            return err != null ? fail(err) : envelope(1, "支付成功", null);
        });

        // ---- super salesman: orders for other shops (SBSelectShopActivity, SBSettlementActivity, SBDelegateOrderStatusActivity)
        s.on(MALL + "getSettlementPageNewD.do", r -> {
            List<JsonObject> items = cartItems(st, r.param("ids", ""));
            JsonArray out = new JsonArray();
            // shop_uniques is a comma list; what is not a shop number is skipped
            for (String id : r.param("shop_uniques", "").split(",")) {
                JsonObject shop = st.one("shops", "shopUnique", id.trim());
                if (shop == null) continue;
                JsonObject body = settlement(st, MALL_SHELF, id.trim(), items);
                if (num(body, "status") != 1) return body;
                JsonObject d = body.getAsJsonObject("data");
                d.addProperty("shopUnique", id.trim());
                d.add("shopName", shop.get("shopName"));
                out.add(d);
            }
            return out.size() == 0 ? fail("请选择门店") : ok(out);
        });
        s.on(MALL + "saveOrderNewD.do", r -> {
            JsonElement list = JsonParser.parseString(r.param("orderList", "[]"));
            if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) return fail("请选择门店");
            List<JsonObject> used = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                List<JsonObject> items = cartItems(st, str(o, "ids"));
                JsonObject body = placeOrder(st, MALL_SHELF, null, str(o, "shop_unique"), items, o, false);
                if (num(body, "status") != 1) return body;
                for (JsonObject i : items) if (!used.contains(i)) used.add(i);
            }
            for (JsonObject row : used) st.delete("mallCart", row);
            return envelope(1, "提交成功", null);
        });
        s.on(MALL + "getMyOrderList.do", r -> {
            // order_status: a number, or "yu" for the paid ones not yet received (1-3); absent lists all
            String state = r.param("order_status", "");
            Map<String, JsonObject> mains = new LinkedHashMap<>();
            for (JsonObject o : st.find("mallOrders", "shop_unique", r.param("shop_unique", ""))) {
                int status = (int) num(o, "order_status");
                if (eq(o, "yn", true) || ("yu".equals(state) ? status < 1 || status > 3 : !state.isEmpty() && !eq(o, "order_status", state))) continue;
                JsonObject d = mains.get(str(o, "main_order_no"));
                if (d == null) {
                    d = new JsonObject();
                    for (String f : new String[]{"main_order_no", "order_code", "order_status", "service_phone", "surplusTime"}) d.add(f, o.get(f));
                    d.add("create_date", o.get("order_time"));
                    d.add("orderList", new JsonArray());
                    mains.put(str(o, "main_order_no"), d);
                }
                JsonObject sub = new JsonObject();
                for (String f : new String[]{"company_name", "order_status", "sum_good_count"}) sub.add(f, o.get(f));
                sub.add("goodList", o.get("good_list"));
                d.getAsJsonArray("orderList").add(sub);
                d.addProperty("order_amt", round(num(d, "order_amt") + num(o, "sum_amt")));
                d.addProperty("actual_amt", round(num(d, "actual_amt") + num(o, "should_amt")));
                d.add("order_money", d.get("actual_amt"));
            }
            List<JsonObject> list = new ArrayList<>(mains.values());
            list.sort((a, b) -> String.valueOf(str(b, "create_date")).compareTo(String.valueOf(str(a, "create_date"))));
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
        });
        s.on(MALL + "getMyOrderListD.do", r -> {
            String name = r.param("shopName", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.find("mallOrders", "orderStaffId", r.param("orderStaffId", ""))) {
                JsonObject shop = st.one("shops", "shopUnique", str(o, "shop_unique"));
                if (!name.isEmpty() && !String.valueOf(str(shop, "shopName")).contains(name)) continue;
                JsonObject d = new JsonObject();
                for (String f : new String[]{"main_order_no", "order_code", "order_status", "shop_unique", "company_name", "service_phone", "surplusTime"}) d.add(f, o.get(f));
                d.add("shopName", shop.get("shopName"));
                d.add("create_date", o.get("order_time"));
                d.add("pay_date", o.get("pay_date"));
                d.add("order_amt", o.get("sum_amt"));
                d.add("actual_amt", o.get("should_amt"));
                d.add("goodList", o.get("good_list"));
                list.add(d);
            }
            list.sort((a, b) -> String.valueOf(str(b, "create_date")).compareTo(String.valueOf(str(a, "create_date"))));
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 20))));
        });
    }

    // ---- helpers

    private static boolean matches(JsonObject g, Request r) {
        if (num(g, "shelf") == 0) return false;
        String content = Request.decode(r.param("content", ""));
        if (!content.isEmpty() && !String.valueOf(str(g, "goods_name")).contains(content) && !eq(g, "goods_barcode", content)) return false;
        int label = r.intParam("label_id", 0);
        if (label != 0 && !g.getAsJsonArray("labels").contains(new com.google.gson.JsonPrimitive(label))) return false;
        String cls = r.param("class_id", "");
        if (!cls.isEmpty() && !eq(g, "class_id", cls) && !eq(g, "kind", cls)) return false;
        if (!r.param("company_code", "").isEmpty() && !eq(g, "company_code", r.param("company_code"))) return false;
        if (!r.param("goodsbrand_id", "").isEmpty() && !eq(g, "goodsbrand_id", r.param("goodsbrand_id"))) return false;
        return !"1".equals(r.param("presale")) || num(g, "is_activity") == 7;
    }

    /** A goods row as the app reads it: supplier name and, for presale goods, the times in seconds. */
    static JsonObject view(Store st, JsonObject g) {
        JsonObject d = g.deepCopy();
        d.add("company_name", st.one("mallCompanies", "company_code", str(g, "company_code")).get("company_name"));
        if (num(g, "is_activity") == 7) {
            LocalDateTime start = LocalDateTime.parse(str(g, "start_time"), TIME);
            LocalDateTime end = start.plusDays((long) num(g, "presale_days"));
            d.addProperty("end_time", end.format(TIME));
            d.addProperty("startTime", str(g, "start_time"));
            d.addProperty("endTime", end.format(TIME));
            d.addProperty("startTimeLong", start.atZone(ZoneId.systemDefault()).toEpochSecond());
            d.addProperty("endTimeLong", end.atZone(ZoneId.systemDefault()).toEpochSecond());
        }
        return d;
    }

    static double gold(Store st, String shop) {
        return num(st.one("mallGold", "shop_unique", shop), "jqb_count");
    }

    static double addGold(Store st, String shop, double delta) {
        JsonObject g = st.one("mallGold", "shop_unique", shop);
        if (g == null) {
            g = new JsonObject();
            g.addProperty("shop_unique", shop);
            st.insert("mallGold", g);
        }
        g.addProperty("jqb_count", round(num(g, "jqb_count") + delta));
        return num(g, "jqb_count");
    }

    private static int cartCount(Store st, String shop) {
        int n = 0;
        for (JsonObject row : st.find("mallCart", "shop_unique", shop)) n += (int) num(row, "good_count");
        return n;
    }

    private static JsonObject cartRow(Store st, String shop, String goodsId) {
        for (JsonObject row : st.find("mallCart", "shop_unique", shop)) if (eq(row, "good_id", goodsId)) return row;
        return null;
    }

    /** Rows whose field is one of a comma list of values. */
    static List<JsonObject> rows(Store st, String table, String field, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject row = id.trim().isEmpty() ? null : st.one(table, field, id.trim());
            if (row != null && !out.contains(row)) out.add(row);
        }
        return out;
    }

    private static List<JsonObject> cartItems(Store st, String ids) {
        return rows(st, "mallCart", "id", ids == null ? "" : ids);
    }

    private static List<JsonObject> oneItem(Request r) {
        JsonObject item = new JsonObject();
        item.addProperty("good_id", r.param("good_id", ""));
        item.addProperty("good_count", r.intParam("good_count", 0));
        List<JsonObject> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static boolean valid(JsonObject coupon) {
        return String.valueOf(str(coupon, "end_date")).compareTo(LocalDate.now().toString()) >= 0;
    }

    private static boolean received(Store st, String shop, String couponId) {
        for (JsonObject rec : st.find("mallCouponRecords", "shop_unique", shop)) if (eq(rec, "coupon_id", couponId)) return true;
        return false;
    }

    /**
     * The settlement of goods items ({good_id, good_count}) for a shop, grouped by supplier:
     * delivery fee below the free-delivery amount, the best unused coupon the shop holds, gold
     * deduction up to its balance. should_amt_all leaves the coupons out (the app takes them off).
     */
    static JsonObject settlement(Store st, Shelf shelf, String shop, List<JsonObject> items) {
        if (items.isEmpty()) return fail("请选择要结算的商品");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double balance = gold(st, shop);
        for (JsonObject item : items) {
            JsonObject g = st.one(shelf.goods, shelf.id, str(item, "good_id"));
            if (g == null || num(g, "shelf") == 0) return fail("商品已下架");
            int count = (int) num(item, "good_count");
            if (count < Math.max(1, num(g, "start_order"))) return fail(str(g, "goods_name") + "数量不能低于起订量");
            if (num(g, "auto_fxiaoshou") != 1 && count > num(g, "stock_count")) return fail(str(g, "goods_name") + "库存不足");
            String code = str(g, "company_code");
            JsonObject group = groups.get(code);
            if (group == null) {
                JsonObject c = st.one("mallCompanies", "company_code", code);
                group = new JsonObject();
                group.addProperty("company_code", code);
                group.add("company_name", c.get("company_name"));
                group.add("service_phone", c.get("service_phone"));
                group.addProperty("area_dict_num", "");
                group.add("good_list", new JsonArray());
                group.add("fullgiftList", new JsonArray());
                groups.put(code, group);
            }
            JsonObject line = new JsonObject();
            line.add("id", item.get("id"));
            line.add("good_id", g.get(shelf.id));
            for (String f : new String[]{"goods_name", "goods_img", "spec_name", "online_price", "start_order", "company_code", "goodsunit_name"}) line.add(f, g.get(f));
            line.add("spec_id", g.get("specs_id"));
            line.add("goods_unit", g.get("goodsunit_name"));
            line.addProperty("good_count", count);
            line.addProperty("goods_count", count);
            double sum = round(num(g, "online_price") * count);
            line.addProperty("sum_amt", sum);
            line.addProperty("sub_sum_amt", sum);
            line.addProperty("subSum", sum);
            group.getAsJsonArray("good_list").add(line);
            group.addProperty("sum_amt", round(num(group, "sum_amt") + sum));
            group.addProperty("sum_good_count", (int) (num(group, "sum_good_count") + count));
            group.addProperty("gold", round(num(group, "gold") + num(g, "gold_deduct") * count));
        }
        JsonObject d = new JsonObject();
        double amtAll = 0, deliveryAll = 0, deductAll = 0;
        int countAll = 0;
        for (JsonObject group : groups.values()) {
            JsonObject c = st.one("mallCompanies", "company_code", str(group, "company_code"));
            double sum = num(group, "sum_amt");
            if (sum < num(c, "send_price")) return fail(str(c, "company_name") + "的商品总价低于起送价" + str(c, "send_price") + "元");
            double delivery = num(c, "free_delivery_price") > 0 && sum >= num(c, "free_delivery_price") ? 0 : num(c, "delivery_price");
            double deduct = round(Math.min(num(group, "gold"), balance - deductAll));
            group.remove("gold");
            group.add("delivery_price", c.get("delivery_price"));
            group.addProperty("actual_delivery_price", delivery);
            group.add("free_delivery_price", c.get("free_delivery_price"));
            group.addProperty("deduct_amt", deduct);
            group.addProperty("cost_amt", sum);
            JsonObject best = null, bestCoupon = null;
            for (JsonObject rec : shelf.coupons ? st.find("mallCouponRecords", "shop_unique", shop) : new ArrayList<JsonObject>()) {
                JsonObject cp = st.one("mallCoupons", "coupon_id", str(rec, "coupon_id"));
                if (num(rec, "usage_status") != 0 || !valid(cp) || !eq(cp, "compay_code", str(c, "company_code")) || num(cp, "meet_amount") > sum) continue;
                if (bestCoupon == null || num(cp, "coupon_amount") > num(bestCoupon, "coupon_amount")) {
                    best = rec;
                    bestCoupon = cp;
                }
            }
            group.addProperty("coupon_amount", num(bestCoupon, "coupon_amount"));
            group.addProperty("coupon_id", best == null ? "" : str(best, "coupon_id"));
            group.addProperty("record_id", best == null ? "" : str(best, "record_id"));
            group.addProperty("should_amt", round(sum + delivery - deduct - num(bestCoupon, "coupon_amount")));
            amtAll += sum;
            deliveryAll += delivery;
            deductAll += deduct;
            countAll += (int) num(group, "sum_good_count");
        }
        d.addProperty("sum_count", countAll);
        d.addProperty("sum_amt_all", round(amtAll));
        d.addProperty("sum_price", round(amtAll));
        d.addProperty("sum_delivery_price", round(deliveryAll));
        d.addProperty("deduct_amt_all", round(deductAll));
        d.addProperty("jqb_count", balance);
        d.addProperty("jqb_max_count", round(deductAll));
        d.addProperty("should_amt_all", round(amtAll + deliveryAll - deductAll));
        d.addProperty("admin_coupon", 0);
        d.addProperty("adminCouponId", "");
        d.addProperty("deduct_gap_price", 0);
        d.addProperty("loan_amt_all", 0);
        d.add("settlementList", StubServer.array(new ArrayList<>(groups.values())));
        return ok(d);
    }

    /**
     * Creates one sub-order per supplier under a new main order number: stock, gold and coupons
     * are taken; cart rows are removed when removeCart. A loan_amt above 0 pays it on credit.
     * The fields come from the request, or from a JSON object (the super salesman's orderList).
     */
    static JsonObject placeOrder(Store st, Shelf shelf, Request r, String shop, List<JsonObject> items, JsonObject fields, boolean removeCart) {
        JsonObject body = settlement(st, shelf, shop, items);
        if (num(body, "status") != 1) return body;
        JsonObject settled = body.getAsJsonObject("data");
        JsonObject shopRow = st.one("shops", "shopUnique", shop);
        if (shopRow == null) return fail("店铺不存在");
        String main = "M" + LocalDate.now().toString().replace("-", "") + String.format("%04d", st.nextId("mallOrders", "seq"));
        LocalDateTime now = LocalDateTime.now();
        long deadline = now.plusMinutes(PAY_MINUTES).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> subs = new ArrayList<>();
        double total = 0;
        for (JsonElement e : settled.getAsJsonArray("settlementList")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("order_code", main.replace("M", "D") + subs.size());
            o.addProperty("main_order_no", main);
            o.addProperty("shop_unique", shop);
            o.addProperty("order_status", 0);
            o.addProperty("order_time", now.format(TIME));
            o.addProperty("surplusTime", deadline);
            o.add("delivery_fee", o.get("actual_delivery_price"));
            o.addProperty("collect_name", Request.decode(field(r, fields, "shop_name", str(shopRow, "shopName"))));
            o.addProperty("collect_phone", field(r, fields, "shop_phone", str(shopRow, "shopPhone")));
            o.addProperty("collect_address", Request.decode(field(r, fields, "shop_address_detail", str(shopRow, "shopAddress"))));
            o.addProperty("order_remarks", Request.decode(field(r, fields, "order_remarks", field(r, fields, "order_remark", "")).trim()));
            o.addProperty("oper_id", Request.decode(field(r, fields, "oper_id", "")));
            o.addProperty("orderStaffId", field(r, fields, "orderStaffId", ""));
            o.addProperty("gap_price", 0);
            o.addProperty("deduct_gap_price", 0);
            o.addProperty("payMode", "");
            o.addProperty("yn", shelf == YN);
            o.add("service_phone", st.one("mallCompanies", "company_code", str(o, "company_code")).get("service_phone"));
            o.addProperty("pay_date", "");
            subs.add(o);
            total += num(o, "should_amt");
        }
        double loanAmt = Double.parseDouble(field(r, fields, "loan_amt", "0").isEmpty() ? "0" : field(r, fields, "loan_amt", "0"));
        if (loanAmt > 0) {
            String err = payByLoan(st, shop, subs);
            if (err != null) return fail(err);
        }
        for (JsonObject o : subs) {
            st.insert("mallOrders", o);
            for (JsonElement e : o.getAsJsonArray("good_list")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = st.one(shelf.goods, shelf.id, str(line, "good_id"));
                g.addProperty("stock_count", (int) (num(g, "stock_count") - num(line, "good_count")));
                line.addProperty("create_time", deadline - PAY_MINUTES * 60000);
            }
            JsonObject rec = st.one("mallCouponRecords", "record_id", str(o, "record_id"));
            if (rec != null) rec.addProperty("usage_status", 1);
        }
        addGold(st, shop, -num(settled, "deduct_amt_all"));
        if (removeCart) for (JsonObject row : items) st.delete(shelf.cart, row);
        JsonObject d = new JsonObject();
        d.addProperty("main_order_no", main);
        d.addProperty("shop_unique", shop);
        d.addProperty("order_amt", String.valueOf(num(settled, "sum_amt_all")));
        d.addProperty("gold_amt", String.valueOf(num(settled, "deduct_amt_all")));
        d.addProperty("delivery_price", String.valueOf(num(settled, "sum_delivery_price")));
        d.addProperty("actual_amt", String.valueOf(round(total)));
        d.addProperty("surplusTime", deadline);
        return envelope(1, "提交成功", d);
    }

    /** Cancels an unpaid main order and puts its goods back in stock. */
    static JsonObject cancel(Store st, String mainOrderNo) {
        List<JsonObject> subs = st.find("mallOrders", "main_order_no", mainOrderNo);
        if (subs.isEmpty()) return fail("订单不存在");
        for (JsonObject o : subs) if (num(o, "order_status") != 0) return fail("订单已支付，不能取消");
        for (JsonObject o : subs) {
            Shelf shelf = o.has("yn") && o.get("yn").getAsBoolean() ? YN : MALL_SHELF;
            o.addProperty("order_status", 5);
            o.addProperty("cancel_date", LocalDateTime.now().format(TIME));
            for (JsonElement e : o.getAsJsonArray("good_list")) {
                JsonObject g = st.one(shelf.goods, shelf.id, str(e.getAsJsonObject(), "good_id"));
                if (g != null) g.addProperty("stock_count", (int) (num(g, "stock_count") + num(e.getAsJsonObject(), "good_count")));
            }
        }
        return envelope(1, "取消成功", null);
    }

    /** Confirms the receipt of a paid or shipped sub-order. */
    static JsonObject confirm(Store st, String orderCode) {
        JsonObject o = st.one("mallOrders", "order_code", orderCode);
        if (o == null) return fail("订单不存在");
        int state = (int) num(o, "order_status");
        if (state < 1 || state > 3) return fail("该订单不能确认收货");
        o.addProperty("order_status", 4);
        o.addProperty("receipt_date", LocalDateTime.now().format(TIME));
        return envelope(1, "确认收货成功", null);
    }

    /** Pays the sub-orders from the shop's approved credit; an error text when it can't. */
    private static String payByLoan(Store st, String shop, List<JsonObject> subs) {
        JsonObject loan = st.one("shopLoans", "shop_unique", shop);
        if (loan == null || num(loan, "audit_status") != 2) return "未开通赊销";
        double amt = 0;
        for (JsonObject o : subs) amt += num(o, "should_amt");
        if (amt > num(loan, "balance_loan_money")) return "赊销额度不足";
        loan.addProperty("balance_loan_money", round(num(loan, "balance_loan_money") - amt));
        loan.addProperty("not_return_money", round(num(loan, "not_return_money") + amt));
        for (JsonObject o : subs) {
            o.addProperty("order_status", 1);
            o.addProperty("payMode", "赊销");
            o.addProperty("pay_date", LocalDateTime.now().format(TIME));
            o.add("loan_amt", o.get("should_amt"));
        }
        return null;
    }

    private static String field(Request r, JsonObject fields, String name, String def) {
        String v = fields != null ? str(fields, name) : r.param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
