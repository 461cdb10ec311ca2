package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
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
 * Shop settings: personal info, password, account cancel, shop info,
 * hours, delivery range, feature switches, qualifications, role permissions, notices' sales
 * ranking, feedback and coupon redeeming. (The shop switch's list is AllotRoutes' queryShopList.do.)
 * Tables: shops, staff, roles (AccountRoutes), shopFunctions, qualifications, feedbackTypes,
 * feedbacks, coupons, orders, goods.
 */
public class SettingRoutes implements Routes {
    private static final String STAFF = "/shopUpdate/shopsStaff/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        // ---- personal info: name or portrait of every staff row of the account (ModifyInfoActivity, PersonUserInfoActivity)
        s.on(STAFF + "editShopsInfo.do", r -> {
            List<JsonObject> rows = st.find("staff", "staffAccount", r.param("staffAccount", ""));
            if (rows.isEmpty()) return fail("账号不存在");
            Request.FilePart portrait = r.file("staffProtrait");
            String name = r.param("staffName");
            if (portrait == null && name == null) return fail("没有要修改的信息");
            if (name != null && name.trim().isEmpty()) return fail("请输入名称");
            String url = portrait == null ? null : s.saveFile(r, portrait);
            for (JsonObject staff : rows) {
                if (name != null) staff.addProperty("staffName", name.trim());
                if (url != null) staff.addProperty("staffProtrait", url);
            }
            return envelope(1, "修改成功", null);
        });

        // ---- password (UpdatePasswordActivity)
        s.on(STAFF + "editStafPwd.do", r -> {
            List<JsonObject> rows = st.find("staff", "staffAccount", r.param("staffAccount", ""));
            if (rows.isEmpty()) return fail("账号不存在");
            String pwd = r.param("staffNewPwd", "");
            if (pwd.length() < 6) return fail("新密码长度不能小于6位");
            boolean matches = false;
            for (JsonObject staff : rows) matches |= eq(staff, "staffPwd", r.param("staffPwd", ""));
            if (!matches) return fail("旧密码错误");
            for (JsonObject staff : rows) staff.addProperty("staffPwd", pwd);
            return envelope(1, "修改成功", null);
        });

        // ---- shop info: name, address, hours, delivery range, picture, cancelling (examinestatus 5)
        s.on(STAFF + "updateShopsMessage.do", r -> {
            JsonObject shop = st.one("shops", "shopUnique", r.param("shopUnique", ""));
            if (shop == null) return fail("店铺不存在");
            if (r.param("shopName") != null) {
                String name = r.param("shopName").trim();
                if (name.isEmpty()) return fail("请输入店铺名称");
                JsonObject same = st.one("shops", "shopName", name);
                if (same != null && same != shop) return fail("该店铺名称已存在");
                shop.addProperty("shopName", name);
            }
            if (r.param("shopAddress") != null) {
                if (r.param("shopAddress").trim().isEmpty()) return fail("请选择店铺地址");
                shop.addProperty("shopAddress", r.param("shopAddress").trim());
            }
            if (r.param("shopHours") != null) {
                if (!r.param("shopHours").matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}")) return fail("营业时间格式错误");
                shop.addProperty("shopHours", r.param("shopHours"));
            }
            if (r.param("distributionScope") != null) {
                int range = r.intParam("distributionScope", 0);
                if (range <= 0) return fail("请输入配送范围");
                shop.addProperty("distributionScope", range);
            }
            Request.FilePart picture = r.file("shopPicture");
            if (picture != null) shop.addProperty("shopImagePath", s.saveFile(r, picture));
            if (r.intParam("examinestatus", 0) == 5) {
                // cancelling the account: the staff member is removed; the shop closes with its manager
                JsonObject staff = st.one("staff", "staffId", r.param("staffId", ""));
                if (staff == null || !eq(staff, "shopUnique", str(shop, "shopUnique"))) return fail("员工不存在");
                st.delete("staff", staff);
                if (eq(staff, "manager", 1)) shop.addProperty("examinestatus", 5);
            }
            return envelope(1, "修改成功", null);
        });

        // ---- feature switches (SetSwitchActivity, ShopSettingActivity)
        s.on("/shopUpdate/shopFunction/queryShopFunction.do", r -> {
            JsonObject f = functions(st, r.param("shopUnique", ""));
            return f == null ? fail("店铺不存在") : ok(f);
        });
        s.on("/shopUpdate/shopFunction/modifyShopFunction.do", r -> {
            JsonObject f = functions(st, r.param("shopUnique", ""));
            if (f == null) return fail("店铺不存在");
            if (r.param("negativeSale") != null && !r.param("negativeSale").matches("[123]")) return fail("负库存销售设置错误");
            for (Map.Entry<String, String> p : r.params().entrySet()) {
                if (!p.getKey().equals("shopUnique") && f.has(p.getKey())) {
                    if (f.get(p.getKey()).getAsJsonPrimitive().isString()) f.addProperty(p.getKey(), p.getValue());
                    else f.addProperty(p.getKey(), Integer.parseInt(p.getValue()));
                }
            }
            return envelope(1, "修改成功", null);
        });

        // ---- qualifications (QualifyActivity)
        s.on(STAFF + "queryShopQualification.do", r -> {
            JsonObject q = st.one("qualifications", "shop_unique", r.param("shop_unique", ""));
            return q == null ? fail("暂未提交资质信息") : ok(q);
        });
        s.on(STAFF + "submitShopQualification.do", r -> {
            String shopUnique = r.param("shop_unique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            String[] texts = {"legal_name", "shop_phone", "register_shop_name", "use_shop_name"};
            for (String f : texts) if (r.param(f, "").trim().isEmpty()) return fail("请填写完整的资质信息");
            String[] images = {"yingyezhao_img", "card_zheng_img", "card_fan_img", "bank_card_img"};
            for (String f : images) if (r.file(f) == null) return fail("请上传完整的资质照片");
            JsonObject q = st.one("qualifications", "shop_unique", shopUnique);
            if (q == null) {
                q = new JsonObject();
                q.addProperty("shop_qualification_id", st.nextId("qualifications", "shop_qualification_id"));
                q.addProperty("shop_unique", Long.parseLong(shopUnique));
                st.insert("qualifications", q);
            }
            for (String f : texts) q.addProperty(f, r.param(f).trim());
            for (String f : images) q.addProperty(f, s.saveFile(r, r.file(f)));
            q.addProperty("create_time", System.currentTimeMillis());
            return envelope(1, "提交成功", null);
        });

        // ---- roles and staff of a shop (PermissionSetActivity, StaffDialog)
        s.on(STAFF + "queryRoleListByShopUnique.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject role : st.find("roles", "shopUnique", r.param("shop_unique", ""))) {
                JsonObject d = new JsonObject();
                d.addProperty("code", str(role, "roleCode"));
                d.add("name", role.get("roleName"));
                out.add(d);
            }
            return ok(out);
        });
        s.on(STAFF + "editPower.do", r -> {
            JsonObject role = st.one("roles", "roleCode", r.param("roleCode", ""));
            if (role == null) return fail("角色不存在");
            int changed = 0;
            for (String p : AccountRoutes.POWERS) {
                // the app sends the purchase-price power as "powerInprice"
                String v = r.param(p.equals("powerInPrice") ? "powerInprice" : p, r.param(p));
                if (v == null) continue;
                if (!v.equals("1") && !v.equals("2")) return fail("权限值错误");
                role.addProperty(p, Integer.parseInt(v));
                changed++;
            }
            return changed == 0 ? fail("没有要修改的权限") : envelope(1, "修改成功", null);
        });
        s.on(STAFF + "queryShopsByManager.do", r -> ok(StubServer.array(st.find("shops", "managerUnique", r.param("managerUnique", "")))));
        s.on(STAFF + "shopsStaffsSearchByShopUnique.do", r -> {
            String key = r.param("staffId", "");
            JsonArray out = new JsonArray();
            for (JsonObject staff : st.find("staff", "shopUnique", r.param("shopUnique", ""))) {
                if (!key.isEmpty() && !String.valueOf(str(staff, "staffName")).contains(key)
                        && !String.valueOf(str(staff, "staffPhone")).contains(key)) continue;
                out.add(AccountRoutes.staffInfo(st, staff));
            }
            return ok(out);
        });

        // ---- best sellers since a notice's date (ReXiaoTopActivity)
        s.on("/shopUpdate/purList/sellList.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            String since = r.param("startDate", "");
            Map<String, Double> counts = new LinkedHashMap<>();
            Map<String, JsonObject> lines = new LinkedHashMap<>();
            double total = 0;
            for (JsonObject o : st.find("orders", "shopUnique", shopUnique)) {
                if (!eq(o, "saleListStateCode", 3) || String.valueOf(str(o, "dateTime")).compareTo(since) < 0 || !o.has("listDetail")) continue;
                for (JsonElement e : o.getAsJsonArray("listDetail")) {
                    JsonObject g = e.getAsJsonObject();
                    String code = str(g, "goodsBarcode");
                    counts.merge(code, num(g, "saleListDetailCount"), Double::sum);
                    lines.putIfAbsent(code, g);
                    total += num(g, "saleListDetailCount");
                }
            }
            List<String> codes = new ArrayList<>(counts.keySet());
            codes.sort((a, b) -> Double.compare(counts.get(b), counts.get(a)));
            JsonArray out = new JsonArray();
            for (String code : codes) {
                JsonObject g = lines.get(code);
                JsonObject goods = st.one("goods", "goodsBarcode", code);
                JsonObject d = new JsonObject();
                d.add("goods_name", g.get("goodsName"));
                d.add("picture_name", g.get("goodsPicturepath"));
                d.addProperty("saleCount", String.valueOf(counts.get(code).intValue()));
                d.addProperty("proportion_no", String.format("%.2f%%", counts.get(code) * 100 / total));
                d.addProperty("exit_status", goods != null && eq(goods, "shelfState", 1) ? 1 : -1);
                out.add(d);
            }
            return ok(out);
        });

        // ---- feedback (FeedBackActivity, VoiceHelperReportDialog)
        s.on(STAFF + "queryFeedBackTypeList.do", r -> ok(StubServer.array(st.rows("feedbackTypes"))));
        s.on(STAFF + "submitFeedBack.do", r -> {
            if (st.one("shops", "shopUnique", r.param("shop_unique", "")) == null) return fail("店铺不存在");
            String content = r.param("feed_back_content", "").trim();
            if (content.length() < 6) return fail("反馈内容不能少于6个字符");
            if (content.length() > 500) return fail("反馈内容不能超过500个字符");
            if (st.one("feedbackTypes", "value", r.param("feed_back_type", "")) == null) return fail("请选择反馈类型");
            JsonObject f = new JsonObject();
            f.addProperty("id", st.nextId("feedbacks", "id"));
            for (String p : new String[]{"shop_unique", "staff_id", "feed_back_source", "feed_back_type", "feed_back_system"}) {
                f.addProperty(p, r.param(p, ""));
            }
            f.addProperty("feed_back_content", content);
            JsonArray images = new JsonArray();
            for (Request.FilePart p : r.files()) if ("imgPath".equals(p.name)) images.add(s.saveFile(r, p));
            f.add("images", images);
            f.addProperty("create_time", LocalDateTime.now().format(TIME));
            st.insert("feedbacks", f);
            return envelope(1, "提交成功，感谢您的反馈", null);
        });

        // ---- redeeming a coupon code (ConvertGoodsActivity)
        s.on("/purchase-app/shopping/addHeXiaoCouponCode.do", r -> {
            JsonObject c = st.one("coupons", "coupon_code", r.param("coupon_code", "").trim());
            if (c == null) return fail("兑换码不存在");
            if (num(c, "state") != 0) return fail("兑换码已被使用");
            c.addProperty("state", 1);
            c.addProperty("shop_unique", r.param("shop_unique", ""));
            c.addProperty("use_time", LocalDateTime.now().format(TIME));
            return envelope(1, "兑换成功", null);
        });
    }

    /** The shop's function switches, created with everything off (2 / 0) on first use; null without a shop. */
    private static JsonObject functions(Store st, String shopUnique) {
        JsonObject f = st.one("shopFunctions", "shopUnique", shopUnique);
        if (f != null || st.one("shops", "shopUnique", shopUnique) == null) return f;
        f = new JsonObject();
        f.addProperty("shopUnique", shopUnique);
        for (String k : new String[]{"shopDeliverwater", "shopExpress", "shopHomemarking", "shopFruit", "shopFlower", "shopCake", "shopLaundry", "shopPur"}) {
            f.addProperty(k, "2");
        }
        f.addProperty("negativeSale", 1);
        for (String k : new String[]{"rechargeGiftInclude", "miniScanInclude", "specialGoodsInclude", "voucherExcessInclude", "ukaupAutoSync"}) {
            f.addProperty(k, 0);
        }
        f.addProperty("showUkaupSync", false);
        return st.insert("shopFunctions", f);
    }
}
