package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The record store of the ERP server's replacement: named tables of JSON records (field names as the
 * app's beans read them), id counters, record numbers, and the helpers that list endpoints use to
 * filter and page. Not thread-safe on its own: ErpServer runs one request at a time against it.
 */
public final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> numbers = new HashMap<>();

    /** The rows of a table, created empty on first use; callers may add to or remove from it. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The names of the tables, in the order they were first used. */
    public java.util.Set<String> names() {
        return tables.keySet();
    }

    /** Adds row to table; if it lacks idField, it gets the table's highest id + 1. Returns the row. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null && !row.has(idField)) {
            int max = 0;
            for (JsonObject r : table(table)) max = Math.max(max, num(r, idField, 0));
            row.addProperty(idField, max + 1);
        }
        table(table).add(row);
        return row;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public JsonObject get(String table, String field, Object value) {
        for (JsonObject r : table(table)) if (equal(r.get(field), value)) return r;
        return null;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    /** A new record number: prefix + today (yyyyMMdd) + a 4-digit running count per prefix, e.g. CG202405010001. */
    public String number(String prefix) {
        int n = numbers.merge(prefix, 1, Integer::sum);
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", n);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- field access and filters shared by the endpoints ----

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** True when the request leaves field k out, null or "" (i.e. "no filter"). */
    public static boolean blank(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.trim().isEmpty();
    }

    public static int num(JsonObject o, String k, int def) {
        try {
            return blank(o, k) ? def : (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean equal(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || value == null) return false;
        String a = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String b = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        if (a.equals(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException x) {
            return false;
        }
    }

    /** Each of fields that the request gives (not blank) must equal the row's field of the same name. */
    public static boolean matches(JsonObject row, JsonObject req, String... fields) {
        for (String f : fields) if (!blank(req, f) && !equal(row.get(f), str(req, f))) return false;
        return true;
    }

    /** A blank text matches everything; otherwise one of the row's fields must contain it. */
    public static boolean like(JsonObject row, String text, String... fields) {
        if (text == null || text.trim().isEmpty()) return true;
        for (String f : fields) {
            String v = str(row, f);
            if (v != null && v.contains(text.trim())) return true;
        }
        return false;
    }

    /** The row's date field lies within [from, to] (either may be blank); dates compare as text, '/' read as '-'. */
    public static boolean between(JsonObject row, String field, String from, String to) {
        String v = str(row, field);
        if ((from == null || from.isEmpty()) && (to == null || to.isEmpty())) return true;
        if (v == null) return false;
        v = v.replace('/', '-');
        if (from != null && !from.isEmpty() && v.compareTo(from.replace('/', '-')) < 0) return false;
        return to == null || to.isEmpty() || v.substring(0, Math.min(v.length(), to.length())).compareTo(to.replace('/', '-')) <= 0;
    }

    /**
     * One page of rows as {listKey: [...], total: n}, by the request's page (1-based) and pageSize
     * (default 10); a request without page gets every row.
     */
    public static JsonObject page(List<JsonObject> rows, JsonObject req, String listKey) {
        JsonArray list = new JsonArray();
        int size = num(req, "pageSize", 10), page = num(req, "page", 0);
        int from = page <= 0 ? 0 : (page - 1) * size, to = page <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        for (int i = from; i < to; i++) list.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add(listKey, list);
        out.add("total", new JsonPrimitive(rows.size()));
        return out;
    }
}
