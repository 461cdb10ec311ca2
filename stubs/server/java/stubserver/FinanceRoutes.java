/*
 * Registers finance handlers on the StubServer that answer each request from the shared in-memory
 * Store, reading parameters, looking up or changing JsonObject rows in place, and replying through
 * ok, fail or envelope. Changes such as marking orders paid, receiving goods (which adds each
 * detail count to the shop's matching goods rows), or moving the default card persist in the Store
 * and are seen by later requests. Order totals and balances are recomputed from their rows on
 * every call and rounded to two decimals. Lists are sorted newest first by comparing date text,
 * then paged. The bean balance is income less withdrawals that were not refused (state 4), and a
 * withdrawal must lie between the rule's s_moeny and m_moeny and not exceed that balance. A
 * pay-code download records a row and saves a generated PNG whose column stripes follow the bits
 * of each subAccount character.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Finance: payee account and pay-code downloads, reconciliation of purchase orders,
 * settlement bills, price-difference balance and basket refunds, the shop's bank cards, beans.
 * Tables: finance, payCodeDownloads, purchaseLists (paystatus 1 unpaid / 2 paid; their supplier in suppliers), settleBills,
 * shopGaps, bucketRecoveries, banks, shopCards, beanRecords (beanType 1 income / 2 withdrawal,
 * state 0 pending / 1 done / 4 refused), beanRules.
 */
public class FinanceRoutes implements Routes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- finance info (FinanceActivity, FinancePayeeFragment, FinanceDownloadRecordActivity)
        s.on("/shopUpdate/html/shop/finance.do", r -> {
            JsonObject f = st.one("finance", "shopUnique", r.param("shopUnique", ""));
            return f == null ? fail("店铺未开通收款账户") : ok(f);
        });
        s.on("/shopUpdate/html/shop/downLoadPayCode.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            JsonObject f = st.one("finance", "shopUnique", shopUnique);
            if (f == null) return fail("店铺未开通收款账户");
            JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
            JsonObject d = new JsonObject();
            d.addProperty("id", st.nextId("payCodeDownloads", "id"));
            d.addProperty("shopUnique", shopUnique);
            d.addProperty("staffId", r.param("staffId", ""));
            d.addProperty("staffName", staff == null ? r.param("shopName", "") : str(staff, "staffName"));
            d.addProperty("deviceType", r.param("deviceType", ""));
            d.addProperty("paymentCode", str(f, "subAccount"));
            d.addProperty("payCount", 0);
            d.addProperty("payAmount", 0);
            d.addProperty("createTime", System.currentTimeMillis());
            st.insert("payCodeDownloads", d);
            byte[] png = codeImage(str(f, "subAccount"));
            return ok(s.saveFile(r, new Request.FilePart("file", "paycode_" + shopUnique + ".png", "image/png", png)));
        });
        s.on("/shopUpdate/html/shop/paymentCodeRecordPage.do", r -> {
            List<JsonObject> list = st.find("payCodeDownloads", "shopUnique", r.param("shopUnique", ""));
            list.sort((a, b) -> Double.compare(num(b, "createTime"), num(a, "createTime")));
            JsonObject d = new JsonObject();
            d.addProperty("count", list.size());
            d.add("list", StubServer.array(StubServer.page(list, r.intParam("pages", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });

        // ---- reconciliation of purchase orders (FinanceReconciliationFragment, CaiGouDetailActivity)
        s.on("/shopUpdate/purList/paySupOrder.do", r -> {
            String supplier = r.param("supplierUnique", "0");
            int days = r.intParam("days", 0);
            List<JsonObject> list = new ArrayList<>();
            double heji = 0;
            for (JsonObject p : st.find("purchaseLists", "shopUnique", r.param("shopUnique", ""))) {
                if (!"0".equals(supplier) && !eq(p, "supplier_unique", supplier)) continue;
                if (!eq(p, "paystatus", r.param("paystatus", "1"))) continue;
                if (days > 0 && day(str(p, "purchase_list_date")).isBefore(LocalDate.now().minusDays(days - 1))) continue;
                JsonObject row = new JsonObject();
                row.add("purchaseListUnique", p.get("purchase_list_unique"));
                row.addProperty("purchaseListTotal", total(p));
                int sum = 0;
                for (JsonElement e : p.getAsJsonArray("listDetail")) sum += (int) num(e.getAsJsonObject(), "purchase_list_detail_count");
                row.addProperty("purchaseListSum", sum);
                row.add("purchaseListDate", p.get("purchase_list_date"));
                heji += total(p);
                list.add(row);
            }
            list.sort((a, b) -> str(b, "purchaseListDate").compareTo(str(a, "purchaseListDate")));
            JsonObject o = envelope(1, "成功", StubServer.array(StubServer.page(list, r.intParam("pages", 1), r.intParam("perpage", 10))));
            o.addProperty("totals", list.size());
            o.addProperty("heji", round(heji));
            return o;
        });
        s.on("/shopUpdate/purList/payOrders.do", r -> {
            String uniques = r.param("purchaseListUniques", "");
            if (uniques.isEmpty()) return fail("请选择订单");
            List<JsonObject> orders = new ArrayList<>();
            for (String u : uniques.split(",")) {
                JsonObject p = st.one("purchaseLists", "purchase_list_unique", u.trim());
                if (p == null) return fail("订单不存在：" + u);
                if (!eq(p, "paystatus", 1)) return fail("订单已支付：" + u);
                orders.add(p);
            }
            for (JsonObject p : orders) {
                p.addProperty("paystatus", 2);
                p.addProperty("pay_method", "线下结算");
            }
            return envelope(1, "支付成功", null);
        });
        s.on("/shopUpdate/purList/queryPurListDetail.do", r -> {
            JsonObject p = purchase(st, r);
            if (p == null) return fail("订单不存在");
            JsonObject d = p.deepCopy();
            for (JsonElement e : d.getAsJsonArray("listDetail")) {
                JsonObject g = e.getAsJsonObject();
                g.addProperty("sub_total", round(num(g, "purchase_list_detail_count") * num(g, "purchase_list_detail_price")));
            }
            d.addProperty("purchase_list_total", total(p));
            JsonObject sup = st.one("suppliers", "supplierUnique", str(p, "supplier_unique"));
            d.addProperty("supplier_name", str(sup, "supplierName"));
            d.addProperty("supplier_phone", str(sup, "contactMobile"));
            d.addProperty("supplier_address", str(sup, "address"));
            return ok(d);
        });
        s.on("/shopUpdate/purList/cancelPurList.do", r -> {
            JsonObject p = st.one("purchaseLists", "purchase_list_unique", r.param("purListUnique", ""));
            if (p == null) return fail("订单不存在");
            if (!eq(p, "receipt_status", "待发货")) return fail("订单已发货，不能取消");
            p.addProperty("receipt_status", "已取消");
            return envelope(1, "取消成功", null);
        });
        s.on("/shopUpdate/purList/updateReceiptStatus.do", r -> {
            JsonObject p = purchase(st, r);
            if (p == null) return fail("订单不存在");
            if (!eq(p, "receipt_status", "待收货")) return fail("订单当前不能确认收货");
            p.addProperty("receipt_status", "已收货");
            p.addProperty("receipt_datetime", LocalDateTime.now().format(TIME));
            for (JsonElement e : p.getAsJsonArray("listDetail")) { // 收货入库
                JsonObject g = e.getAsJsonObject();
                for (JsonObject goods : st.find("goods", "goodsBarcode", str(g, "goods_barcode"))) {
                    if (eq(goods, "shopUnique", str(p, "shopUnique"))) {
                        goods.addProperty("goodsCount", num(goods, "goodsCount") + num(g, "purchase_list_detail_count"));
                    }
                }
            }
            return envelope(1, "收货成功", null);
        });

        // ---- settlement bills (SettlementBillActivity)
        s.on("/shopUpdate/settleBill/querySettleBillList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : bills(st, r)) {
                JsonObject row = b.deepCopy();
                row.remove("billDay");
                row.addProperty("billDate", millis(day(str(b, "billDay"))));
                list.add(row);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        });
        s.on("/shopUpdate/settleBill/querySettleBillAmount.do", r -> {
            double sum = 0;
            for (JsonObject b : bills(st, r)) sum += num(b, "payAmount");
            JsonObject d = new JsonObject();
            d.addProperty("billAmount", round(sum));
            return ok(d);
        });

        // ---- price-difference balance and basket refunds (BalanceDifferenceActivity, BalanceDifferenceOrderActivity)
        s.on("/purchase-app/shopping/queryShopGapList.do", r -> {
            String shopUnique = r.param("shop_unique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            List<JsonObject> list = st.find("shopGaps", "shopUnique", shopUnique);
            double balance = 0;
            for (JsonObject g : list) balance += num(g, "gap_price");
            list.sort((a, b) -> str(b, "create_datetime").compareTo(str(a, "create_datetime")));
            JsonObject d = new JsonObject();
            d.addProperty("shop_balance", round(balance));
            d.add("gap_list", StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("limit", 10))));
            return ok(d);
        });
        s.on("/purchase-app/shopping/queryBucketRecoveryDetail.do", r -> {
            JsonObject b = st.one("bucketRecoveries", "bucket_code", r.param("order_no", ""));
            if (b == null) return fail("退筐单不存在");
            JsonObject d = b.deepCopy();
            double total = 0;
            for (JsonElement e : b.getAsJsonArray("bucketlist")) {
                total += num(e.getAsJsonObject(), "bucket_deposit") * num(e.getAsJsonObject(), "bucket_amount");
            }
            d.addProperty("return_money_total", round(total));
            d.addProperty("shop_name", str(st.one("shops", "shopUnique", str(b, "shop_unique")), "shopName"));
            return ok(d);
        });

        // ---- the shop's bank cards (BankActivity, BankEditActivity, BankCardActivity, BankCardAddActivity, BeanTxActivity)
        s.on("/shopUpdate/diamonds/getBankListMsg.do", r -> ok(StubServer.array(st.rows("banks"))));
        s.on("/shopUpdate/diamonds/getShopCardList.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("shopCards", "shopUnique", shopUnique)) out.add(card(st, c));
            return ok(out);
        });
        s.on("/shopUpdate/diamonds/getCardDetail.do", r -> {
            JsonObject c = st.one("shopCards", "cardId", r.param("cardId", ""));
            return c == null ? fail("银行卡不存在") : ok(card(st, c));
        });
        s.on("/shopUpdate/diamonds/addNewShopCard.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            if (st.one("banks", "bank", r.param("bank", "")) == null) return fail("请选择所属银行");
            String number = r.param("bankCard", "").replace(" ", "");
            if (!number.matches("\\d{12,19}")) return fail("请输入正确的银行卡号");
            if (r.param("bankPhone", "").isEmpty()) return fail("请输入手机号");
            String cardId = r.param("cardId", "");
            JsonObject c = cardId.isEmpty() ? null : st.one("shopCards", "cardId", cardId);
            if (!cardId.isEmpty() && (c == null || !eq(c, "shopUnique", shopUnique))) return fail("银行卡不存在");
            for (JsonObject other : st.find("shopCards", "shopUnique", shopUnique)) {
                if (other != c && eq(other, "bankCard", number)) return fail("该银行卡已添加");
            }
            List<JsonObject> cards = st.find("shopCards", "shopUnique", shopUnique);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("cardId", st.nextId("shopCards", "cardId"));
                c.addProperty("shopUnique", Long.parseLong(shopUnique));
                st.insert("shopCards", c);
            }
            c.addProperty("bank", Integer.parseInt(r.param("bank")));
            c.addProperty("bankCard", number);
            c.addProperty("bankPhone", r.param("bankPhone"));
            c.addProperty("cardName", r.param("cardName", r.param("bankName", "")));
            c.addProperty("remarks", r.param("remarks", ""));
            int defaultType = r.intParam("defaultType", cards.isEmpty() ? 1 : 2);
            c.addProperty("defaultType", defaultType);
            if (defaultType == 1) {
                for (JsonObject other : st.find("shopCards", "shopUnique", shopUnique)) {
                    if (other != c) other.addProperty("defaultType", 2);
                }
            }
            return envelope(1, cardId.isEmpty() ? "添加成功" : "修改成功", null);
        });
        s.on("/shopUpdate/diamonds/removeShopCard.do", r -> {
            JsonObject c = st.one("shopCards", "cardId", r.param("cardId", ""));
            if (c == null) return fail("银行卡不存在");
            st.delete("shopCards", c);
            List<JsonObject> rest = st.find("shopCards", "shopUnique", str(c, "shopUnique"));
            if (eq(c, "defaultType", 1) && !rest.isEmpty()) rest.get(0).addProperty("defaultType", 1);
            return envelope(1, "删除成功", null);
        });

        // ---- beans (BeanActivity, BeanTxActivity)
        s.on("/shopUpdate/bean/queryBeanList.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.find("beanRecords", "shopUnique", shopUnique)) {
                if (eq(b, "beanType", r.param("beanType", "1"))) list.add(b);
            }
            list.sort((a, b) -> str(b, "saletime").compareTo(str(a, "saletime")));
            JsonObject o = envelope(1, "成功", StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("pageSize", 10))));
            o.addProperty("count", beans(st, shopUnique));
            o.add("useHelpUrl", st.rows("beanRules").get(0).get("useHelpUrl"));
            return o;
        });
        s.on("/shopUpdate/bean/queryBeanMoney.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject rule = st.rows("beanRules").get(0);
            JsonObject d = new JsonObject();
            d.addProperty("moneyTop", beans(st, shopUnique));
            d.add("s_moeny", rule.get("s_moeny"));
            d.add("m_moeny", rule.get("m_moeny"));
            d.add("content", rule.get("content"));
            return ok(d);
        });
        s.on("/shopUpdate/bean/addBeanMoney.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            JsonObject c = st.one("shopCards", "cardId", r.param("cardId", ""));
            if (c == null || !eq(c, "shopUnique", shopUnique)) return fail("请选择银行");
            JsonObject rule = st.rows("beanRules").get(0);
            double money = r.numParam("payMoney", 0);
            if (money <= 0) return fail("请输入提现金额");
            if (money < num(rule, "s_moeny")) return fail("每次最小提现金额为" + num(rule, "s_moeny") + "元");
            if (money > num(rule, "m_moeny")) return fail("每次最大提现金额为" + num(rule, "m_moeny") + "元");
            if (money > beans(st, shopUnique)) return fail("可提现百货豆不足");
            JsonObject b = new JsonObject();
            long id = st.nextId("beanRecords", "id");
            String cardNo = str(c, "bankCard");
            b.addProperty("id", id);
            b.addProperty("shopUnique", Long.parseLong(shopUnique));
            b.addProperty("beanType", 2);
            b.addProperty("saleListUnique", "TX" + id);
            b.addProperty("beanCount", money);
            b.addProperty("state", 0);
            b.addProperty("name", "提现至" + str(card(st, c), "bankName") + "(" + cardNo.substring(cardNo.length() - 4) + ")");
            b.addProperty("saletime", LocalDateTime.now().format(TIME));
            st.insert("beanRecords", b);
            return envelope(1, "提现申请已提交", null);
        });
    }

    /** A card row with its bank's name and logo. */
    static JsonObject card(Store st, JsonObject c) {
        JsonObject d = c.deepCopy();
        JsonObject bank = st.one("banks", "bank", str(c, "bank"));
        d.addProperty("bankName", str(bank, "bankName"));
        d.addProperty("bankLogo", str(bank, "bankLogo"));
        return d;
    }

    /** Beans the shop holds: income less withdrawals that were not refused. */
    private static double beans(Store st, String shopUnique) {
        double sum = 0;
        for (JsonObject b : st.find("beanRecords", "shopUnique", shopUnique)) {
            if (eq(b, "beanType", 1)) sum += num(b, "beanCount");
            else if (!eq(b, "state", 4)) sum -= num(b, "beanCount");
        }
        return round(sum);
    }

    private static JsonObject purchase(Store st, Request r) {
        JsonObject p = st.one("purchaseLists", "purchase_list_unique", r.param("purListUnique", ""));
        return p != null && eq(p, "shopUnique", r.param("shopUnique", "")) ? p : null;
    }

    private static double total(JsonObject p) {
        double t = 0;
        for (JsonElement e : p.getAsJsonArray("listDetail")) {
            t += num(e.getAsJsonObject(), "purchase_list_detail_count") * num(e.getAsJsonObject(), "purchase_list_detail_price");
        }
        return round(t);
    }

    /** The shop's bills matching the list's filters, newest first. */
    private static List<JsonObject> bills(Store st, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.find("settleBills", "shopUnique", r.param("shopUnique", ""))) {
            LocalDate d = day(str(b, "billDay"));
            String no = r.param("settleNo");
            if (no != null && !String.valueOf(str(b, "settleNo")).contains(no)) continue;
            if (r.param("startTime") != null && d.isBefore(day(r.param("startTime")))) continue;
            if (r.param("endTime") != null && d.isAfter(day(r.param("endTime")))) continue;
            if (r.param("settleStatus") != null && !eq(b, "settleStatus", r.param("settleStatus"))) continue;
            if (r.param("channelType") != null && !eq(b, "channelType", r.param("channelType"))) continue;
            out.add(b);
        }
        out.sort((a, b) -> str(b, "billDay").compareTo(str(a, "billDay")));
        return out;
    }

    /** The day of a "yyyy-M-d" or "yyyy-MM-dd[ HH:mm:ss]" text. */
    static LocalDate day(String text) {
        String[] p = text.trim().split("[ T]")[0].split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    static long millis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A plain two-tone picture of the pay code: one column stripe per character of the account. */
    private static byte[] codeImage(String account) throws IOException {
        int size = 8 * Math.max(1, account.length());
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            int c = account.isEmpty() ? 0 : account.charAt(x / 8);
            for (int y = 0; y < size; y++) img.setRGB(x, y, ((c >> (y * 8 / size)) & 1) == 1 ? 0 : 0xffffff);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
