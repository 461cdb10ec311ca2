/*
 * Registers the stub's merchant-onboarding endpoints on the StubServer, each handler reading
 * request parameters or the JSON body and keeping its state in Store tables that other routes
 * share, such as shops and aggregations. The income-parts saves must run in order (enterprise,
 * then legal person, then payment, then business), because each one checks that the previous row
 * exists. Once the business step sets the enterprise status to 1, the enterprise and the later
 * saves are refused, as they are at status 2. An SMS code is stored per phone, replaced on each
 * send and deleted once checked. A contract submit creates a contract or reuses one in status 0 or
 * 6, then sets it to status 1.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Merchant onboarding: aggregated-payment qualifications, the income-parts
 * application (company, legal person, payment, business; enterprise status 0 draft / 1 in review /
 * 2 passed / 3 refused), document recognition and electronic contracts (contractType 5 cooperation /
 * 6 authorisation; contractStatus 0 to sign / 1 in review / 6 refused ...).
 * Tables: aggregations (shared with the dashboard's audit status), incomeEnterprises, incomeLegals,
 * incomePayments, incomeBusinesses, incomeOptions (kind, code, desc), incomeAreas,
 * incomeAuthChannels, contracts, smsCodes.
 */
public class OnboardingRoutes implements Routes {
    private static final String AGG = "/shopUpdate/shopQualificationInfo/aggregationCode/";
    private static final String ENT = "/shopUpdate/enterprise/";
    private static final String CON = "/taxStatisticBack/busContractApp/";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Fields a legal-person application (aggregateApplyType 1) must hold when submitted. */
    private static final String[] AGG_FIELDS = {"license", "licenseHand", "licenseMerchantName", "licenseCode",
            "licenseAddress", "legalIdCardPortrait", "legalIdCardEmblem", "legalIdCardHand", "legalIdCardCode",
            "legalName", "bankCardFront", "bankCardBack", "bankCode", "openBank", "shopDoorhead", "shopInside",
            "shopCashier"};
    /** And the more a card-holder application (type 2) must hold. */
    private static final String[] CARDHOLDER_FIELDS = {"cardholderName", "cardholderIdCardPortrait",
            "cardholderIdCardEmblem", "cardholderIdCardCode", "helibaoAuth", "ruiyinxinAuth"};

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- aggregated payment (AggregationApplyActivity0/1)
        s.on(AGG + "getQualifications.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject a = st.one("aggregations", "shopUnique", shopUnique);
            if (a != null) return ok(a);
            JsonObject d = new JsonObject();
            d.addProperty("shopUnique", shopUnique);
            return ok(d);
        });
        s.on(AGG + "saveAggregationCode.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            int saveType = r.intParam("saveType", 1), applyType = r.intParam("aggregateApplyType", 1);
            JsonObject a = st.one("aggregations", "shopUnique", shopUnique);
            if (a != null && (eq(a, "aggregateAuditStatus", 1) || eq(a, "aggregateAuditStatus", 2))) {
                return fail("资料审核中或已开通，不能修改");
            }
            if (saveType == 2) {
                for (String f : AGG_FIELDS) if (r.param(f, "").isEmpty()) return fail("资料不完整，请补充后提交");
                if (applyType == 2) for (String f : CARDHOLDER_FIELDS) if (r.param(f, "").isEmpty()) return fail("资料不完整，请补充后提交");
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("shopUnique", Long.parseLong(shopUnique));
                a.addProperty("aggregateAuditStatus", 0);
                st.insert("aggregations", a);
            }
            for (Map.Entry<String, String> e : r.params().entrySet()) {
                if (!e.getKey().equals("shopUnique") && !e.getKey().equals("saveType")) a.addProperty(e.getKey(), e.getValue());
            }
            a.addProperty("aggregateApplyType", applyType);
            if (saveType == 2) {
                a.addProperty("aggregateAuditStatus", 1);
                a.addProperty("aggregateRefuseReason", "");
                return envelope(1, "提交成功，请等待审核", null);
            }
            return envelope(1, "已保存草稿", null);
        });

        // ---- income parts (IncomePartsActivity)
        for (String kind : new String[]{"licenceTypeList", "mccList", "idCardTypeList", "settleList",
                "paymentInfoCommonDown", "accountTypeDown"}) {
            s.on(ENT + kind + ".do", r -> {
                JsonArray out = new JsonArray();
                for (JsonObject o : st.find("incomeOptions", "kind", kind)) {
                    JsonObject row = new JsonObject();
                    row.add("code", o.get("code"));
                    row.add("desc", o.get("desc"));
                    out.add(row);
                }
                return ok(out);
            });
        }
        s.on(ENT + "queryAreaListIncludeChildren.do", r -> ok(StubServer.array(st.rows("incomeAreas"))));
        s.on(ENT + "echoAccountOpen.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject d = new JsonObject();
            d.add("enterpriseResult", st.one("incomeEnterprises", "shopUnique", shopUnique));
            JsonObject legal = st.one("incomeLegals", "shopUnique", shopUnique);
            if (legal != null) { // the echo carries the (one) beneficiary as an object
                legal = legal.deepCopy();
                JsonArray b = legal.getAsJsonArray("beneficiaries");
                legal.add("beneficiaries", b == null || b.size() == 0 ? null : b.get(0));
            }
            d.add("legalPersonResult", legal);
            d.add("paymentInfoResult", st.one("incomePayments", "shopUnique", shopUnique));
            d.add("businessInfoResult", st.one("incomeBusinesses", "shopUnique", shopUnique));
            return ok(d);
        });
        s.on(ENT + "enterpriseSave.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            String missing = missing(r, "businessLicense", "licenseType", "businessLicenseNumber", "companyName",
                    "industryCategory", "merchantProvinceCode", "detailedAddress");
            if (missing != null) return fail("请填写完整的企业信息：" + missing);
            JsonObject e = st.one("incomeEnterprises", "shopUnique", shopUnique);
            if (e != null && (eq(e, "status", 1) || eq(e, "status", 2))) return fail("资料审核中或已通过，不能修改");
            e = save(st, "incomeEnterprises", shopUnique, r, null);
            if (!e.has("id")) e.addProperty("id", st.nextId("incomeEnterprises", "id"));
            e.addProperty("status", 0);
            return ok(str(e, "id"));
        });
        s.on("/shopUpdate/legalPerson/saveLegalPerson.do", r -> {
            JsonObject e = enterprise(st, r);
            if (e == null) return fail("请先填写企业信息");
            if (eq(e, "status", 1) || eq(e, "status", 2)) return fail("资料审核中或已通过，不能修改");
            String missing = missing(r, "idCardType", "idCardFront", "idCardBack", "legalPersonName", "idCardNumber",
                    "legalPersonPhone");
            if (missing != null) return fail("请填写完整的法人信息：" + missing);
            save(st, "incomeLegals", str(e, "shopUnique"), r, e);
            return envelope(1, "保存成功", null);
        });
        s.on("/shopUpdate/payment/savePayment.do", r -> {
            JsonObject e = enterprise(st, r);
            if (e == null) return fail("请先填写企业信息");
            if (eq(e, "status", 1) || eq(e, "status", 2)) return fail("资料审核中或已通过，不能修改");
            if (st.one("incomeLegals", "shopUnique", str(e, "shopUnique")) == null) return fail("请先填写法人信息");
            if (st.find("incomeOptions", "kind", "settleList").stream().noneMatch(o -> eq(o, "code", r.param("paymentMethod", "")))) {
                return fail("请选择收款方式");
            }
            save(st, "incomePayments", str(e, "shopUnique"), r, e);
            return envelope(1, "保存成功", null);
        });
        s.on("/shopUpdate/business/saveBusiness.do", r -> {
            JsonObject e = enterprise(st, r);
            if (e == null) return fail("请先填写企业信息");
            if (eq(e, "status", 1) || eq(e, "status", 2)) return fail("资料审核中或已通过，不能修改");
            if (st.one("incomePayments", "shopUnique", str(e, "shopUnique")) == null) return fail("请先填写收款信息");
            String missing = missing(r, "businessHoursStart", "businessPlacePhoto", "cashierDeskPhoto", "inStoreBusinessPhoto");
            if (missing != null) return fail("请填写完整的经营信息：" + missing);
            save(st, "incomeBusinesses", str(e, "shopUnique"), r, e);
            e.addProperty("status", 1);
            return envelope(1, "提交成功", null);
        });
        s.on(ENT + "agreementAuth.do", r -> {
            JsonObject e = st.one("incomeEnterprises", "shopUnique", r.param("shopUnique", ""));
            if (e == null || !eq(e, "status", 2)) return fail("进件审核通过后才能授权");
            return ok(StubServer.array(st.find("incomeAuthChannels", "shopUnique", r.param("shopUnique", ""))));
        });

        // ---- document recognition: a vendor service; the stand-in reads nothing from the picture
        s.on("/shopUpdate/api/ocr/identifyDocument.do", r -> {
            String url = r.param("imageUrl", "");
            String name = url.contains(StubServer.FILES) ? url.substring(url.indexOf(StubServer.FILES) + StubServer.FILES.length()) : "";
            if (!st.files.containsKey(name)) return fail("图片不存在，请重新上传");
            return fail("未能识别证件信息，请手动填写");
        });

        // ---- electronic contracts (ContractActivity and its screens)
        s.on(CON + "getShopInfoByShopUnique", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            if (shop == null) return fail("店铺不存在");
            JsonObject d = new JsonObject();
            d.add("shopPhone", shop.get("shopPhone"));
            d.addProperty("legalPerson", str(st.one("incomeLegals", "shopUnique", str(shop, "shopUnique")), "legalPersonName"));
            return ok(d);
        });
        s.on(CON + "selectPageList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.find("contracts", "shopUnique", r.param("shopUnique", ""))) {
                if (eq(c, "contractType", r.param("contractType", ""))) list.add(c);
            }
            list.sort((a, b) -> Double.compare(num(b, "id"), num(a, "id")));
            JsonObject d = new JsonObject();
            d.add("rows", StubServer.array(StubServer.page(list, r.intParam("pageIndex", 1), r.intParam("pageSize", 10))));
            return ok(d);
        });
        s.on(CON + "selectDetailById/", r -> {
            JsonObject c = st.one("contracts", "id", r.path.substring(r.path.lastIndexOf('/') + 1));
            return c == null ? fail("合同不存在") : ok(c);
        });
        s.on(CON + "sendSmsCode", r -> {
            String phone = r.param("staffAccount", "");
            if (phone.isEmpty()) return fail("未获取到店铺手机号");
            JsonObject old = st.one("smsCodes", "phone", phone);
            if (old != null) st.delete("smsCodes", old);
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            st.insert("smsCodes", sms);
            return envelope(1, "发送成功", null);
        });
        s.on(CON + "checkSMSCode", r -> {
            JsonObject sms = st.one("smsCodes", "phone", r.param("mobile", ""));
            if (sms == null || !eq(sms, "code", r.param("smsCode", ""))) return fail("验证码错误");
            st.delete("smsCodes", sms);
            return envelope(1, "验证成功", null);
        });
        s.on(CON + "generatorContractHtml", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            if (shop == null) return fail("店铺不存在");
            JsonObject c = r.param("id") == null ? null : st.one("contracts", "id", r.param("id"));
            if (r.param("id") != null && c == null) return fail("合同不存在");
            boolean auth = "6".equals(r.param("contractType", "5"));
            StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                    .append(auth ? "授权委托书" : "合作协议").append("</h3>");
            h.append("<p>合同编号：").append(c == null ? "" : str(c, "contractNo")).append("</p>");
            h.append("<p>甲方：").append(c == null ? "" : str(c, "companyName")).append("</p>");
            h.append("<p>乙方：").append(str(shop, "shopName")).append("</p>");
            for (String f : new String[]{"authorizedPerson", "authorizedIdCard", "accountName", "bankName", "bankCardNo", "legalIdCard"}) {
                String v = r.param(f, c == null ? "" : String.valueOf(str(c, f)));
                if (!v.isEmpty() && !"null".equals(v)) h.append("<p>").append(f).append("：").append(v).append("</p>");
            }
            if (!r.param("signImage", "").isEmpty()) h.append("<img src=\"").append(r.param("signImage")).append("\"/>");
            h.append("</body></html>");
            String html = h.toString();
            String url = s.saveFile(r, new Request.FilePart("file", "contract.html", "text/html",
                    html.getBytes(StandardCharsets.UTF_8)));
            JsonObject d = new JsonObject();
            d.addProperty("htmlStr", html);
            d.addProperty("htmlUrl", url);
            return ok(d);
        });
        s.on(CON + "hzxySubmit", r -> submit(st, r, 5));
        s.on(CON + "wtsSubmit", r -> submit(st, r, 6));
    }

    /** Signs (signType 2, a signature image) or uploads (signType 1, fileList) a contract of that type. */
    private static JsonObject submit(Store st, Request r, int type) {
        String shopUnique = r.param("shopUnique", "");
        JsonObject shop = st.one("shops", "shopUnique", shopUnique);
        if (shop == null) return fail("店铺不存在");
        JsonArray files = new JsonArray();
        JsonElement list = r.jsonObject().get("fileList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String url = str(e.getAsJsonObject(), "fileUrl");
                if (url == null || url.isEmpty()) continue;
                JsonObject f = new JsonObject();
                f.addProperty("id", e.getAsJsonObject().has("id") ? (long) num(e.getAsJsonObject(), "id") : st.nextId("contractFiles", "id"));
                f.addProperty("fileUrl", url);
                f.addProperty("fileTypeFlag", url.toLowerCase().endsWith(".pdf") ? 2 : 1);
                files.add(f);
            }
        } else if (!r.param("signImage", "").isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("id", st.nextId("contractFiles", "id"));
            f.addProperty("fileUrl", r.param("signImage"));
            f.addProperty("fileTypeFlag", 1);
            files.add(f);
        }
        if (files.size() == 0) return fail(type == 5 ? "请签署或上传合同" : "请签署或上传委托书");
        JsonObject c;
        if (r.param("id") != null) {
            c = st.one("contracts", "id", r.param("id"));
            if (c == null || !eq(c, "shopUnique", shopUnique) || !eq(c, "contractType", type)) return fail("合同不存在");
            if (!eq(c, "contractStatus", 0) && !eq(c, "contractStatus", 6)) return fail("该合同当前不能签署");
        } else {
            long id = st.nextId("contracts", "id");
            c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("shopUnique", Long.parseLong(shopUnique));
            c.addProperty("contractType", type);
            c.addProperty("contractNo", (type == 5 ? "HZXY" : "WTS") + LocalDate.now().toString().replace("-", "") + id);
            c.addProperty("companyName", str(st.one("finance", "shopUnique", shopUnique), "buyHooCompanyName"));
            c.add("shopName", shop.get("shopName"));
            c.addProperty("startTime", LocalDate.now().toString());
            c.addProperty("endTime", LocalDate.now().plusYears(1).toString());
            st.insert("contracts", c);
        }
        if (type == 6) {
            for (String f : new String[]{"authorizedPerson", "authorizedIdCard", "accountName", "bankName", "bankCardNo", "legalIdCard"}) {
                if (r.param(f, "").isEmpty()) return fail("请填写完整的委托信息");
            }
            for (String f : new String[]{"authorizedPerson", "authorizedIdCard", "accountName", "bankName", "bankCardNo", "legalIdCard"}) {
                c.addProperty(f, r.param(f));
            }
        }
        c.addProperty("signType", r.intParam("signType", 1));
        c.addProperty("signImage", r.param("signImage", ""));
        c.add("fileList", files);
        c.addProperty("contractStatus", 1);
        return envelope(1, "提交成功，请等待审核", null);
    }

    /** The first of the names the request leaves empty, or null. */
    private static String missing(Request r, String... names) {
        for (String n : names) if (r.param(n, "").isEmpty()) return n;
        return null;
    }

    /** The shop's enterprise record, when the request names it (enterpriseId) or the shop. */
    private static JsonObject enterprise(Store st, Request r) {
        JsonObject e = st.one("incomeEnterprises", "shopUnique", r.param("shopUnique", ""));
        return e == null || (r.param("enterpriseId") != null && !eq(e, "id", r.param("enterpriseId"))) ? null : e;
    }

    /** Replaces the shop's row of a table with the request's JSON body (ids kept). */
    private static JsonObject save(Store st, String table, String shopUnique, Request r, JsonObject enterprise) {
        JsonObject old = st.one(table, "shopUnique", shopUnique);
        JsonObject row = r.jsonObject().deepCopy();
        row.addProperty("shopUnique", shopUnique);
        if (old != null) {
            if (old.has("id")) row.add("id", old.get("id"));
            if (old.has("status")) row.add("status", old.get("status"));
            st.delete(table, old);
        }
        if (enterprise != null) {
            if (!row.has("id")) row.addProperty("id", st.nextId(table, "id"));
            row.add("enterpriseId", enterprise.get("id"));
        }
        return st.insert(table, row);
    }
}
