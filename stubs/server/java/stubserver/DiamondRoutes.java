package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.FinanceRoutes.TIME;
import static stubserver.FinanceRoutes.day;
import static stubserver.FinanceRoutes.round;
import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Diamonds: balance and in/out figures, purchase rules and orders, rule settings,
 * withdrawals and the record lists. Tables: diamondLogs (kind buy: receiveCount + giveCount in;
 * dikou: beansUse in, paid by members on orders; give: beans given to members out; cash: receiveCount
 * + serviceCharge out), diamondBuyRules, diamondOrders (purchases waiting for the payment vendor),
 * diamondTexts (rule texts by type), diamondSettings (per shop), diamondCashRule.
 * The balance is the sum of the logs; a purchase adds to it only when paid.
 */
public class DiamondRoutes implements Routes {
    private static final String D = "/shopUpdate/diamonds/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on(D + "statisticsShopsDiamondsByTime.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            List<JsonObject> logs = logs(st, r, null);
            int buy = 0, dikou = 0, give = 0, cash = 0;
            for (JsonObject l : logs) {
                switch (str(l, "kind")) {
                    case "buy": buy += change(l); break;
                    case "dikou": dikou += change(l); break;
                    case "give": give -= change(l); break;
                    case "cash": cash -= change(l); break;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("shopBeans", String.valueOf(balance(st, shopUnique)));
            d.addProperty("inTotal", String.valueOf(buy + dikou));
            d.addProperty("outTotal", String.valueOf(give + cash));
            d.addProperty("profit", String.valueOf(buy + dikou - give - cash));
            d.add("inList", items("购买", buy, "订单抵扣", dikou));
            d.add("outList", items("免密赠送", give, "提现", cash));
            return ok(d);
        });

        // ---- purchase (DiamondChongZhiActivity); the payment vendor decides whether it is paid
        s.on(D + "beansBuyRule.do", r -> ok(StubServer.array(st.rows("diamondBuyRules"))));
        s.on(D + "queryRulrForDiamonds.do", r -> {
            JsonObject t = st.one("diamondTexts", "type", r.param("type", ""));
            return t == null ? fail("暂无说明") : ok(t);
        });
        s.on(D + "diamondsBuyNew.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject rule = null;
            for (JsonObject b : st.rows("diamondBuyRules")) {
                if (eq(b, "beanCount", r.param("receiveCount", "")) && eq(b, "payMoney", r.param("payMoney", ""))) rule = b;
            }
            if (rule == null) return fail("请选择充值金额");
            String payType = r.param("payType", "1");
            JsonObject o = new JsonObject();
            long id = st.nextId("diamondOrders", "id");
            o.addProperty("id", id);
            o.addProperty("shopUnique", shopUnique);
            o.add("receiveCount", rule.get("beanCount"));
            o.add("giveCount", rule.get("beanGive"));
            o.add("payMoney", rule.get("payMoney"));
            o.addProperty("payType", payType);
            o.addProperty("paid", 0);
            st.insert("diamondOrders", o);
            JsonObject d = new JsonObject();
            String no = "ZS" + id;
            if ("0".equals(payType)) {
                // An Alipay app order string is signed and carries fields such as app_id and
                // biz_content, but this one holds only the local order number and the amount, with
                // no sign, so the Alipay SDK cannot start a real payment from it.
                d.addProperty("orderString", "out_trade_no=" + no + "&total_amount=" + str(rule, "payMoney"));
            } else {
                // Nothing here calls WeChat Pay. The prepayid is only the local order number, and
                // appid, partnerid and sign are fixed text. WeChat Pay's app payment needs a
                // prepay id from its own order API and a sign made with the merchant key, so the
                // client's pay call cannot succeed with these values.
                d.addProperty("appid", "YOUR_WX_APP_ID");
                d.addProperty("partnerid", "stand-in");
                d.addProperty("prepayid", no);
                d.addProperty("package", "Sign=WXPay");
                d.addProperty("noncestr", Long.toHexString(id * 7919));
                d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                d.addProperty("sign", "stand-in");
            }
            return ok(d);
        });

        // ---- rule settings (DiamondSetActivity)
        s.on(D + "getDiamondsRule.do", r -> {
            JsonObject set = settings(st, r.param("shopUnique", ""));
            return set == null ? fail("店铺不存在") : ok(set);
        });
        s.on(D + "addNewGetRule.do", r -> {
            JsonObject set = settings(st, r.param("shopUnique", ""));
            if (set == null) return fail("店铺不存在");
            double count, mm, fmm;
            try {
                count = Double.parseDouble(r.param("count", "").trim());
                mm = Double.parseDouble(r.param("mmPer", "").trim());
                fmm = Double.parseDouble(r.param("fmmPer", "").trim());
            } catch (NumberFormatException e) {
                return fail("请输入正确的比例");
            }
            if (count < 0 || count > 100 || mm < 0 || mm > 100 || fmm < 0 || fmm > 100) return fail("比例应在0到100之间");
            set.addProperty("beansAgreement", r.intParam("beansAgreement", 0));
            set.addProperty("count", (int) count);
            set.addProperty("mmPer", mm);
            set.addProperty("fmmPer", fmm);
            return envelope(1, "设置成功", null);
        });

        // ---- withdrawals (DiamondTixianActivity)
        s.on(D + "getShopBeansAndRule.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject rule = st.rows("diamondCashRule").get(0);
            JsonObject d = new JsonObject();
            d.addProperty("shopBeans", balance(st, shopUnique));
            d.addProperty("txTime", (int) num(rule, "txTimes") - cashToday(st, shopUnique));
            d.add("ptTax", rule.get("ptTax"));
            d.add("sMoney", rule.get("sMoney"));
            d.add("mMoney", rule.get("mMoney"));
            return ok(d);
        });
        s.on(D + "addNewCashRecord.do", r -> {
            String shopUnique = r.param("shopUnique", "");
            if (st.one("shops", "shopUnique", shopUnique) == null) return fail("店铺不存在");
            JsonObject card = st.one("shopCards", "cardId", r.param("cardId", ""));
            if (card == null || !eq(card, "shopUnique", shopUnique)) return fail("请选择提现的银行卡");
            JsonObject rule = st.rows("diamondCashRule").get(0);
            int count = (int) r.numParam("receiveCount", 0);
            int fee = (int) Math.ceil(count * num(rule, "ptTax") / 100);
            if (cashToday(st, shopUnique) >= num(rule, "txTimes")) return fail("今日提现次数已用完");
            if (count < num(rule, "sMoney")) return fail("最小提现数量为" + num(rule, "sMoney"));
            if (count > num(rule, "mMoney")) return fail("最大提现数量为" + num(rule, "mMoney"));
            if (count + fee > balance(st, shopUnique)) return fail("钻石余额不足");
            JsonObject l = new JsonObject();
            l.addProperty("id", st.nextId("diamondLogs", "id"));
            l.addProperty("shopUnique", Long.parseLong(shopUnique));
            l.addProperty("kind", "cash");
            l.addProperty("receiveCount", count);
            l.addProperty("serviceCharge", fee);
            l.addProperty("payMoney", round(count / 100.0));
            l.add("cardId", card.get("cardId"));
            l.addProperty("time", LocalDateTime.now().format(TIME));
            st.insert("diamondLogs", l);
            return envelope(1, "提交成功", null);
        });

        // ---- records (BuyRecordActivity: BuyJiLuFragment, DeductionRecordFragment, AvoidCloseGivingFragment)
        s.on(D + "beansBuyRecordTotal.do", r -> {
            JsonObject d = total(st, r);
            double money = 0;
            int receive = 0, give = 0;
            for (JsonObject l : logs(st, r, "buy")) {
                money += num(l, "payMoney");
                receive += (int) num(l, "receiveCount");
                give += (int) num(l, "giveCount");
            }
            d.addProperty("payMoney", round(money));
            d.addProperty("receiverCount", receive);
            d.addProperty("giveCount", give);
            return ok(d);
        });
        s.on(D + "beansBuyRecordList.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : pageOf(logs(st, r, "buy"), r)) {
                JsonObject row = l.deepCopy();
                row.add("receiveTime", l.get("time"));
                out.add(row);
            }
            return ok(out);
        });
        s.on(D + "dikouTotal.do", r -> {
            JsonObject d = total(st, r);
            List<JsonObject> logs = logs(st, r, "dikou");
            Set<String> members = new HashSet<>();
            double used = 0;
            for (JsonObject l : logs) {
                members.add(str(l, "cusUnique"));
                used += num(l, "beansUse");
            }
            d.addProperty("listCount", logs.size());
            d.addProperty("cusCount", members.size());
            d.addProperty("cusAver", members.isEmpty() ? 0 : round(used / members.size()));
            return ok(d);
        });
        s.on(D + "dikouList.do", r -> ok(memberRows(pageOf(logs(st, r, "dikou"), r))));
        s.on(D + "mmGiveBeansTotal.do", r -> {
            JsonObject d = total(st, r);
            List<JsonObject> logs = logs(st, r, "give");
            double sum = 0, beans = 0;
            for (JsonObject l : logs) {
                sum += num(l, "listTotal");
                beans += num(l, "beans");
            }
            d.addProperty("listCount", logs.size());
            d.addProperty("listTotal", round(sum));
            d.addProperty("averGive", logs.isEmpty() ? 0 : round(beans / logs.size()));
            return ok(d);
        });
        s.on(D + "mmGiveBeansList.do", r -> ok(memberRows(pageOf(logs(st, r, "give"), r))));
    }

    /** The shop's rule settings, all 0 until first saved; null for an unknown shop. */
    private static JsonObject settings(Store st, String shopUnique) {
        JsonObject set = st.one("diamondSettings", "shopUnique", shopUnique);
        if (set != null || st.one("shops", "shopUnique", shopUnique) == null) return set;
        set = new JsonObject();
        set.addProperty("shopUnique", shopUnique);
        set.addProperty("beansAgreement", 0);
        set.addProperty("count", 0);
        set.addProperty("mmPer", 0);
        set.addProperty("fmmPer", 0);
        return st.insert("diamondSettings", set);
    }

    /** Diamonds a log adds to (or, negative, takes from) the balance. */
    private static int change(JsonObject l) {
        switch (str(l, "kind")) {
            case "buy": return (int) (num(l, "receiveCount") + num(l, "giveCount"));
            case "dikou": return (int) num(l, "beansUse");
            case "give": return -(int) num(l, "beans");
            default: return -(int) (num(l, "receiveCount") + num(l, "serviceCharge"));
        }
    }

    private static int balance(Store st, String shopUnique) {
        int sum = 0;
        for (JsonObject l : st.find("diamondLogs", "shopUnique", shopUnique)) sum += change(l);
        return sum;
    }

    private static int cashToday(Store st, String shopUnique) {
        int n = 0;
        for (JsonObject l : st.find("diamondLogs", "shopUnique", shopUnique)) {
            if (eq(l, "kind", "cash") && day(str(l, "time")).equals(LocalDate.now())) n++;
        }
        return n;
    }

    /** The shop's logs of a kind (all kinds when null) between startTime and endTime, newest first. */
    private static List<JsonObject> logs(Store st, Request r, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.find("diamondLogs", "shopUnique", r.param("shopUnique", ""))) {
            if (kind != null && !eq(l, "kind", kind)) continue;
            LocalDate d = day(str(l, "time"));
            if (!r.param("startTime", "").isEmpty() && d.isBefore(day(r.param("startTime")))) continue;
            if (!r.param("endTime", "").isEmpty() && d.isAfter(day(r.param("endTime")))) continue;
            out.add(l);
        }
        out.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return out;
    }

    private static List<JsonObject> pageOf(List<JsonObject> list, Request r) {
        return StubServer.page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20));
    }

    /** The figures every record tab starts with: the balance. */
    private static JsonObject total(Store st, Request r) {
        JsonObject d = new JsonObject();
        d.addProperty("shopBeans", balance(st, r.param("shopUnique", "")));
        return d;
    }

    /** Member rows with the log's time split into date and time. */
    private static JsonArray memberRows(List<JsonObject> logs) {
        JsonArray out = new JsonArray();
        for (JsonObject l : logs) {
            JsonObject row = l.deepCopy();
            String[] t = str(l, "time").split(" ");
            row.addProperty("date", t[0]);
            row.addProperty("time", t.length > 1 ? t[1] : "");
            out.add(row);
        }
        return out;
    }

    private static JsonArray items(String name0, int num0, String name1, int num1) {
        JsonArray a = new JsonArray();
        JsonObject i0 = new JsonObject();
        i0.addProperty("name", name0);
        i0.addProperty("num", num0);
        JsonObject i1 = new JsonObject();
        i1.addProperty("name", name1);
        i1.addProperty("num", num1);
        a.add(i0);
        a.add(i1);
        return a;
    }
}
