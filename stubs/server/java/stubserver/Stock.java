package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.eq;
import static stubserver.Store.str;

/** Helpers shared by the stock-operation routes: goods, staff, times, sums. */
final class Stock {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private Stock() {
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A document number: prefix, today's date, the id padded to four digits. */
    static String number(String prefix, long id) {
        return prefix + LocalDateTime.now().format(DAY) + String.format("%04d", id);
    }

    /** The shop's goods row of that barcode (or goodsId), or null. */
    static JsonObject goods(Store st, String shopUnique, String barcode) {
        JsonObject byId = null;
        for (JsonObject g : st.find("goods", "shopUnique", shopUnique)) {
            if (eq(g, "goodsBarcode", barcode)) return g;
            if (eq(g, "goodsId", barcode)) byId = g;
        }
        return byId;
    }

    static String staffName(Store st, String staffId) {
        JsonObject s = st.one("staff", "staffId", staffId);
        return s == null ? "" : str(s, "staffName");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The rows of a JSON array field of the request body (or parsed from a text parameter). */
    static List<JsonElement> list(Request r, String name) {
        List<JsonElement> out = new ArrayList<>();
        JsonElement e = r.jsonObject().get(name);
        if (e == null && r.param(name) != null && r.param(name).startsWith("[")) {
            e = com.google.gson.JsonParser.parseString(r.param(name));
        }
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x);
        return out;
    }

    static JsonArray strings(List<JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e.getAsString());
        return a;
    }

    /** Text contains the key (an empty key matches everything). */
    static boolean like(String text, String key) {
        return key == null || key.isEmpty() || (text != null && text.contains(key));
    }
}
