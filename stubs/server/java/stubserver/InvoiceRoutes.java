/*
 * Serves invoice applications from the Store's invoices table, and create only makes one for an
 * order whose handleStateCode is 4 or 6. invoiceApply runs the shop's path: auditStatus -1 saves a
 * draft, 1 or 2 agrees to or refuses an application that is waiting, and any other value submits
 * once a name and tax number are given. The lkp handlers run the code path, where
 * shopInvoiceProcess first hands out a code address and agrees once invoiceStatus is 2. Every
 * change to the goods goes through goods, which rebuilds the lines from the JSON body and fails
 * unless there is at least one line, each line has a categoryNo and the lines sum to the amount to
 * the cent; an application created for a submit that then fails is deleted again. Agreeing calls
 * issue, which puts a generated one-line PDF among the store's files and sets invoiceStatus 5,
 * while view copies an application for answers with its goods regrouped by categoryNo.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.array;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/**
 * Invoice applications of completed orders.
 * Tables: invoices (one per order; channel 0 = filled in by the shop and audited here: auditStatus -1
 * saved, 0 waiting for audit, 1 agreed, 2 refused; channel 1 = the customer fills the header through a
 * code. invoiceStatus, which the order list shows: 1 editable, 2 waiting for audit, 4 refused, 5 issued,
 * 8 code handed out), invoiceCategories (tax categories), invoiceHeaders (saved buyer headers).
 * An issued invoice is a PDF kept among the server's files.
 */
public class InvoiceRoutes implements Routes {
    private static final String INV = "/shopUpdate/invoice/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(INV + "queryInvoiceListByShopUnique.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject inv : st.find("invoices", "shopUnique", r.param("shopUnique", ""))) {
                if (r.param("auditStatus") == null || eq(inv, "auditStatus", r.param("auditStatus"))) list.add(view(inv));
            }
            list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject d = new JsonObject();
            d.add("list", array(page(list, r.intParam("page", 1), r.intParam("limit", 10))));
            return ok(d);
        });
        s.on(INV + "queryInvoiceBySaleListUnique.do", r -> {
            JsonObject inv = invoiceOf(st, r.param("saleListUnique", ""));
            return inv == null ? envelope(1, "暂无开票申请", null) : ok(view(inv));
        });
        s.on(INV + "queryInvoiceById.do", r -> {
            JsonObject inv = st.one("invoices", "id", r.param("id", ""));
            return inv == null ? fail("开票申请不存在") : ok(view(inv));
        });
        s.on(INV + "queryInvoiceImageById.do", r -> {
            JsonObject inv = st.one("invoices", "id", r.param("id", ""));
            if (inv == null) return fail("开票申请不存在");
            String url = str(inv, "imageUrl");
            return url == null || url.isEmpty() ? fail("发票尚未开具") : ok(url);
        });
        s.on(INV + "queryInvoiceMsg.do", r -> {
            JsonObject d = new JsonObject();
            d.add("data", array(st.rows("invoiceCategories")));
            return ok(d);
        });
        s.on("/shopUpdate/companyHeader/list.do", r -> {
            String name = r.param("name", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : st.find("invoiceHeaders", "shopUnique", r.param("shopUnique", ""))) {
                if (str(h, "name").contains(name)) list.add(h);
            }
            return ok(array(list));
        });

        // the shop fills in the header (InvoiceApplyEditActivity): save, submit, agree, refuse
        s.on(INV + "invoiceApply.do", r -> {
            String audit = r.param("auditStatus");
            JsonObject inv = invoiceOf(st, r.param("saleListMainUnique", ""));
            if ("1".equals(audit) || "2".equals(audit)) {
                if (inv == null || !eq(inv, "auditStatus", 0)) return fail("该申请不是待审核状态");
                String content = r.param("auditContent", "");
                if ("2".equals(audit) && content.isEmpty()) return fail("请输入审核说明");
                JsonObject error = goods(inv, r, false);
                if (error != null) return error;
                inv.addProperty("auditContent", content);
                inv.addProperty("auditUserId", r.param("auditUserId", ""));
                if ("2".equals(audit)) {
                    inv.addProperty("auditStatus", 2);
                    inv.addProperty("invoiceStatus", 4);
                } else {
                    inv.addProperty("auditStatus", 1);
                    issue(s, r, inv);
                }
                return envelope(1, "审核成功", null);
            }
            if (inv != null && !eq(inv, "auditStatus", -1) && !eq(inv, "auditStatus", 2)) return fail("该订单已申请开票");
            boolean save = "-1".equals(audit);
            if (!save) {
                for (String[] f : new String[][]{{"name", "请输入公司名称"}, {"taxNumber", "请输入公司税号"}}) {
                    if (r.param(f[0], "").isEmpty()) return fail(f[1]);
                }
            }
            boolean created = inv == null;
            if (created) inv = create(st, r, 0);
            if (inv == null) return fail("订单未完成，不能开票");
            JsonObject error = goods(inv, r, save);
            if (error != null && !save) {
                if (created) st.delete("invoices", inv);
                return error;
            }
            String[][] header = {{"name", "invoiceUser"}, {"taxNumber", "taxNumber"}, {"address", "companyAddress"},
                    {"mobile", "companyPhone"}, {"openingBank", "companyBank"}, {"bankCard", "bankCardNumber"}};
            for (String[] h : header) inv.addProperty(h[1], r.param(h[0], ""));
            inv.addProperty("msgType", 2);
            inv.addProperty("companyHeaderId", r.intParam("companyHeaderId", 0));
            inv.addProperty("auditStatus", save ? -1 : 0);
            inv.addProperty("invoiceStatus", save ? 1 : 2);
            inv.addProperty("createTime", SaleRoutes.now());
            return envelope(1, save ? "暂存成功" : "提交成功", null);
        });

        // the customer fills in the header through a code (InvoiceApplyEdit1Activity)
        s.on(INV + "lkp/temporaryStorage.do", r -> {
            JsonObject inv = invoiceOf(st, r.param("saleListMainUnique", ""));
            if (inv != null && num(inv, "invoiceStatus") > 1) return fail("该订单已申请开票");
            if (inv == null) inv = create(st, r, 1);
            if (inv == null) return fail("订单未完成，不能开票");
            goods(inv, r, true);
            inv.addProperty("invoiceStatus", 1);
            return envelope(1, "暂存成功", null);
        });
        s.on(INV + "lkp/shopInvoiceProcess.do", r -> {
            JsonObject inv = invoiceOf(st, r.param("saleListMainUnique", ""));
            boolean created = inv == null;
            if (created) inv = create(st, r, 1);
            if (inv == null) return fail("订单未完成，不能开票");
            JsonObject error = goods(inv, r, false);
            if (error != null) {
                if (created) st.delete("invoices", inv);
                return error;
            }
            if (eq(inv, "invoiceStatus", 2)) { // the customer's header is in: agree
                inv.addProperty("auditStatus", 1);
                issue(s, r, inv);
                return envelope(1, "审核成功", null);
            }
            if (num(inv, "invoiceStatus") > 1) return fail("该订单已申请开票");
            inv.addProperty("invoiceStatus", 8);
            inv.addProperty("qrcodeUrl", r.base + "/invoice/apply/" + str(inv, "documentNo"));
            return envelope(1, "取号成功", null);
        });
        s.on(INV + "lkp/shopInvoiceProcessAgain.do", r -> {
            JsonObject inv = invoiceOf(st, r.param("saleListMainUnique", ""));
            if (inv == null || !eq(inv, "invoiceStatus", 8)) return fail("开票码已失效，请重新开票");
            inv.addProperty("qrcodeUrl", r.base + "/invoice/apply/" + str(inv, "documentNo") + "?t=" + System.currentTimeMillis());
            return ok(view(inv));
        });
        s.on(INV + "lkp/cancelInvoiceQrcode.do", r -> {
            JsonObject inv = st.one("invoices", "id", r.param("invoiceApplyId", ""));
            if (inv == null || !eq(inv, "invoiceStatus", 8)) return fail("开票码已失效");
            inv.addProperty("invoiceStatus", 1);
            inv.addProperty("qrcodeUrl", "");
            return envelope(1, "作废成功", null);
        });
        s.on(INV + "lkp/rejectInvoice.do", r -> {
            JsonObject inv = st.one("invoices", "id", r.param("invoiceApplyId", ""));
            if (inv == null || !eq(inv, "invoiceStatus", 2)) return fail("该申请不是待审核状态");
            if (r.param("rejectReason", "").isEmpty()) return fail("请输入审核说明");
            inv.addProperty("invoiceStatus", 4);
            inv.addProperty("auditStatus", 2);
            inv.addProperty("auditContent", r.param("rejectReason"));
            return envelope(1, "审核拒绝", null);
        });
    }

    /** The application of an order, or null. */
    static JsonObject invoiceOf(Store st, String saleListUnique) {
        return st.one("invoices", "saleListMainUnique", saleListUnique);
    }

    /** A new application for a completed order (handle state 4 or 6), or null when it is not completed. */
    private static JsonObject create(Store st, Request r, int channel) {
        JsonObject o = st.one("orders", "saleListUnique", r.param("saleListMainUnique", ""));
        if (o == null || !eq(o, "handleStateCode", 4) && !eq(o, "handleStateCode", 6)) return null;
        JsonObject inv = new JsonObject();
        long id = st.nextId("invoices", "id");
        inv.addProperty("id", id);
        inv.add("shopUnique", o.get("shopUnique"));
        inv.addProperty("saleListMainUnique", str(o, "saleListUnique"));
        inv.addProperty("amount", SaleRoutes.received(o));
        inv.addProperty("channel", channel);
        inv.addProperty("auditStatus", -1);
        inv.addProperty("invoiceStatus", 1);
        inv.addProperty("invoiceType", 1);
        inv.addProperty("msgType", 2);
        inv.addProperty("documentNo", String.format("FP%012d", 202400000000L + id));
        inv.addProperty("imageUrl", "");
        inv.addProperty("qrcodeUrl", "");
        inv.addProperty("auditContent", "");
        inv.addProperty("createTime", SaleRoutes.now());
        inv.add("goods", new JsonArray());
        return st.insert("invoices", inv);
    }

    /**
     * Takes the request's goodsList into the application; an error answer, taking nothing unless
     * keep is set, when it is empty or does not add up to the amount.
     */
    private static JsonObject goods(JsonObject inv, Request r, boolean keep) {
        JsonElement list = r.jsonObject().get("goodsList");
        JsonArray goods = new JsonArray();
        double sum = 0;
        boolean noCategory = false;
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject(), row = new JsonObject();
                noCategory |= str(g, "categoryNo") == null;
                for (String f : new String[]{"categoryNo", "taxRate", "taxClassificationName", "goodsName", "spec", "unit"}) {
                    if (g.has(f)) row.add(f, g.get(f));
                }
                row.addProperty("quantity", num(g, "saleListDetailCount"));
                row.addProperty("amount", num(g, "saleListDetailSubtotal"));
                sum += num(g, "saleListDetailSubtotal");
                goods.add(row);
            }
        }
        if (keep) inv.add("goods", goods);
        if (goods.size() == 0) return fail("请添加开票项目");
        if (noCategory) return fail("请选择项目名称");
        if (Math.round(sum * 100) != Math.round(num(inv, "amount") * 100)) return fail("发票金额与销售金额不一致");
        inv.add("goods", goods);
        return null;
    }

    /** Issues the invoice: a PDF among the server's files, its address in imageUrl. */
    private static void issue(StubServer s, Request r, JsonObject inv) {
        String name = "invoice_" + str(inv, "documentNo") + ".pdf";
        s.store().files.put(name, pdf(String.format("Invoice %s  Order %s  Buyer tax no. %s  Amount %.2f",
                str(inv, "documentNo"), str(inv, "saleListMainUnique"), str(inv, "taxNumber"), num(inv, "amount"))));
        inv.addProperty("imageUrl", r.base + StubServer.FILES + name);
        inv.addProperty("invoiceStatus", 5);
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 10 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** An application as the list and the edit screens read it, its goods grouped by tax category. */
    private static JsonObject view(JsonObject inv) {
        JsonObject d = inv.deepCopy();
        d.remove("goods");
        d.addProperty("applyStatus", (int) num(inv, "invoiceStatus"));
        d.addProperty("allowUpdate", 0);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : inv.getAsJsonArray("goods")) {
            groups.computeIfAbsent(str(e.getAsJsonObject(), "categoryNo"), k -> new JsonArray()).add(e.deepCopy());
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryNo", g.getKey());
            o.add("invoiceApplyDetailList", g.getValue());
            out.add(o);
        }
        d.add("goodsKeyValueList", out);
        return d;
    }
}
