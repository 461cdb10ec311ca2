package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's data: named tables of JSON rows, id counters and uploaded files.
 * Values are compared as text, because request parameters arrive as text.
 */
public class Store {
    private static final Pattern TODAY = Pattern.compile("^TODAY(-\\d+)?");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    /** Replaces everything with the seed: each top-level array is a table. */
    void load(JsonObject seed) {
        tables.clear();
        counters.clear();
        files.clear();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = rows(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add((JsonObject) dates(row.deepCopy()));
        }
    }

    /** Seed strings starting "TODAY" or "TODAY-n" get today's (or n days earlier) date, yyyy-MM-dd. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(dates(f.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.find()) {
                LocalDate d = LocalDate.now().minusDays(m.group(1) == null ? 0 : -Long.parseLong(m.group(1)));
                return new JsonPrimitive(d + e.getAsString().substring(m.end()));
            }
        }
        return e;
    }

    /** The rows of a table (created empty when new); the list is live. */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Rows whose field equals the value (compared as text). */
    public List<JsonObject> find(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) if (eq(row, field, value)) out.add(row);
        return out;
    }

    /** First row whose field equals the value, or null. */
    public JsonObject one(String table, String field, Object value) {
        for (JsonObject row : rows(table)) if (eq(row, field, value)) return row;
        return null;
    }

    public JsonObject insert(String table, JsonObject row) {
        rows(table).add(row);
        return row;
    }

    public boolean delete(String table, JsonObject row) {
        return rows(table).remove(row);
    }

    /** Next id for the table's id field: one above the largest id ever seen there. */
    public long nextId(String table, String idField) {
        String key = table + "." + idField;
        long max = counters.getOrDefault(key, 0L);
        for (JsonObject row : rows(table)) {
            if (row.has(idField) && row.get(idField).isJsonPrimitive()) {
                try {
                    max = Math.max(max, row.get(idField).getAsLong());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        counters.put(key, max + 1);
        return max + 1;
    }

    public static boolean eq(JsonObject row, String field, Object value) {
        String s = str(row, field);
        return s != null && value != null && s.equals(String.valueOf(value));
    }

    /** A field as text, or null when absent or not a primitive. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A field as a number, 0 when absent or not numeric. */
    public static double num(JsonObject row, String field) {
        String s = str(row, field);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
