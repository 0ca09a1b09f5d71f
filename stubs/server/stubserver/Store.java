// Stand-in for the app's backend: the record store of the test server (collections of JSON records,
// seeded from stubs/server/seed.json, kept in memory).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Records by collection. Every record has a unique id (the collection's first id field). */
class Store {
    /** Keys every StringBodyParamBuilder.create() body carries; they are not record data. */
    static final Set<String> ENVELOPE_KEYS = new HashSet<>(Arrays.asList(
            "DevName", "SoftVer", "TerminalIdentify", "IMEI", "EntranceIdentity", "PermitEntity"));
    /** Keys that steer a list rather than filter it. */
    static final Set<String> LIST_KEYS = new HashSet<>(Arrays.asList(
            "PageIndex", "PageSize", "OrderField", "OrderType", "IsShowAll", "IsList",
            "StartTime", "EndTime", "StartCreateTime", "EndCreateTime"));
    /** Keys whose text is searched in every text field of a record. */
    static final Set<String> SEARCH_KEYS = new HashSet<>(Arrays.asList(
            "Keyword", "KeyWord", "SearchValue", "SearchKey", "DriverInfo", "UseUserInfo"));

    final JsonObject settings;
    /** What the server pushes to the app over MQTT (set by StubServer). */
    Pushes pushes;
    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final Map<String, String[]> idFields = new LinkedHashMap<>();
    private long seq = 1000;

    Store(JsonObject seed) {
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        JsonObject colls = seed.has("collections") ? seed.getAsJsonObject("collections") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : colls.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                list.add(r.getAsJsonObject());
            }
            data.put(e.getKey(), list);
        }
    }

    /** Declares the id field names of a collection; the first holds the id, the others repeat it. */
    synchronized void ids(String coll, String... fields) {
        idFields.put(coll, fields);
        if (!data.containsKey(coll)) {
            data.put(coll, new ArrayList<JsonObject>());
        }
        for (JsonObject r : data.get(coll)) {
            stampIds(coll, r, id(coll, r));
        }
    }

    synchronized List<JsonObject> all(String coll) {
        List<JsonObject> list = data.get(coll);
        if (list == null) {
            list = new ArrayList<>();
            data.put(coll, list);
        }
        return list;
    }

    String[] idFieldsOf(String coll) {
        String[] f = idFields.get(coll);
        return f == null ? new String[]{"ID"} : f;
    }

    String id(String coll, JsonObject r) {
        for (String f : idFieldsOf(coll)) {
            if (r.has(f) && !r.get(f).isJsonNull()) {
                return r.get(f).getAsString();
            }
        }
        return null;
    }

    private void stampIds(String coll, JsonObject r, String id) {
        if (id == null) {
            id = newId(coll);
        }
        for (String f : idFieldsOf(coll)) {
            r.addProperty(f, id);
        }
    }

    synchronized String newId(String coll) {
        return coll + "-" + (++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The posted fields that are record data. */
    static JsonObject fields(JsonObject body) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!ENVELOPE_KEYS.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    synchronized JsonObject add(String coll, JsonObject body, JsonObject extra) {
        JsonObject r = fields(body);
        for (String f : idFieldsOf(coll)) {
            r.remove(f);
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                r.add(e.getKey(), e.getValue());
            }
        }
        stampIds(coll, r, null);
        if (!r.has("CreateTime")) {
            r.addProperty("CreateTime", now());
            r.addProperty("CreateTimeFormat", now());
        }
        all(coll).add(r);
        return r;
    }

    /** Merges the posted fields into the record the body names. */
    synchronized JsonObject edit(String coll, JsonObject body) {
        JsonObject r = find(coll, body);
        if (r == null) {
            return null;
        }
        JsonObject f = fields(body);
        for (String idf : idFieldsOf(coll)) {
            f.remove(idf);
        }
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        r.addProperty("UpdateTime", now());
        return r;
    }

    /** The first record whose id is one of the posted values. */
    synchronized JsonObject find(String coll, JsonObject body) {
        List<JsonObject> l = findAll(coll, body);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Every record whose id is one of the posted values (arrays and comma lists included). */
    synchronized List<JsonObject> findAll(String coll, JsonObject body) {
        Set<String> values = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!ENVELOPE_KEYS.contains(e.getKey())) {
                collectValues(e.getValue(), values);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(coll)) {
            String id = id(coll, r);
            if (id != null && values.contains(id)) {
                out.add(r);
            }
        }
        return out;
    }

    private static void collectValues(JsonElement v, Set<String> out) {
        if (v == null || v.isJsonNull()) {
            return;
        }
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                collectValues(x, out);
            }
        } else if (v.isJsonPrimitive()) {
            for (String s : v.getAsString().split(",")) {
                out.add(s.trim());
            }
        } else if (v.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                if (e.getKey().toLowerCase().endsWith("id") && e.getValue().isJsonPrimitive()) {
                    out.add(e.getValue().getAsString());
                }
            }
        }
    }

    synchronized int delete(String coll, JsonObject body) {
        List<JsonObject> l = findAll(coll, body);
        all(coll).removeAll(l);
        return l.size();
    }

    /** Sets fields on every record the body names. */
    synchronized int set(String coll, JsonObject body, JsonObject values) {
        List<JsonObject> l = findAll(coll, body);
        for (JsonObject r : l) {
            for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                r.add(e.getKey(), e.getValue());
            }
            r.addProperty("UpdateTime", now());
        }
        return l.size();
    }

    /** Records that match the posted filters, newest first. companyId scopes records that carry one. */
    synchronized List<JsonObject> query(String coll, JsonObject body, String companyId) {
        JsonObject q = fields(body);
        Set<String> idSet = new HashSet<>(Arrays.asList(idFieldsOf(coll)));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> src = all(coll);
        for (int i = src.size() - 1; i >= 0; i--) {
            JsonObject r = src.get(i);
            if (companyId != null && r.has("CompanyId") && !r.get("CompanyId").isJsonNull()
                    && !companyId.equals(r.get("CompanyId").getAsString())) {
                continue;
            }
            if (matches(r, q, idSet)) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject r, JsonObject q, Set<String> idSet) {
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull() || !v.isJsonPrimitive() || LIST_KEYS.contains(k) || idSet.contains(k)) {
                continue;
            }
            String s = v.getAsString().trim();
            if (s.isEmpty() || s.equals("-1")) {
                continue;
            }
            if (SEARCH_KEYS.contains(k)) {
                if (!textContains(r, s)) {
                    return false;
                }
                continue;
            }
            if (!r.has(k) || r.get(k).isJsonNull() || !r.get(k).isJsonPrimitive()) {
                continue;
            }
            if (!same(r.get(k).getAsJsonPrimitive(), v.getAsJsonPrimitive())) {
                return false;
            }
        }
        return true;
    }

    static boolean same(JsonPrimitive rec, JsonPrimitive q) {
        if (rec.isBoolean()) {
            String s = q.getAsString();
            boolean b = s.equals("true") || s.equals("1");
            return rec.getAsBoolean() == b;
        }
        if (rec.isNumber()) {
            try {
                return rec.getAsDouble() == Double.parseDouble(q.getAsString());
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return rec.getAsString().toLowerCase().contains(q.getAsString().toLowerCase());
    }

    private static boolean textContains(JsonObject r, String s) {
        String low = s.toLowerCase();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                    && v.getAsString().toLowerCase().contains(low)) {
                return true;
            }
        }
        return false;
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(o);
        }
        return a;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    static int integer(JsonObject o, String k, int def) {
        try {
            return Integer.parseInt(str(o, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
