// Stand-in for the app's backend: a car's latest track point for live tracking (getTrackInfo), the
// fences a car entered or left in a time span (PostCarFenceInNoticeList, from the fence alarms),
// and the alarm types of the chosen alarm categories (getAlarmTypeList, from the alarms kept).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class TrackRules implements Routes.PartRules {
    /** The alarm category (AlarmType1) each flag of getAlarmTypeList stands for. */
    private static final String[] CATEGORY_FLAGS = {"IsNormalAlarm", "IsFenceAlarm", "IsTemperatureAlarm", "IsSafeAlarm", "IsSOSAlarm"};
    private static final int FENCE = 2;

    private final Store store;

    TrackRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        if (name.equals("getTrackInfo")) {
            return latestPoint(Store.str(body, "DeviceId"));
        }
        if (name.equals("PostCarFenceInNoticeList")) {
            return fenceEvents(body, company);
        }
        if (name.equals("getAlarmTypeList")) {
            return alarmTypes(body, company);
        }
        return null;
    }

    /** The newest track point of the car named by its id or its device id; none yet answers null. */
    private JsonObject latestPoint(String car) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(car);
        for (JsonObject c : store.all("cars")) {
            if (car.equals(Store.str(c, "DeviceId"))) {
                ids.add(Store.str(c, "CarId"));
            }
        }
        JsonObject last = null;
        for (JsonObject p : store.all("tracks")) {
            if (ids.contains(Store.str(p, "CarId")) && (last == null || Store.str(p, "GpsTime").compareTo(Store.str(last, "GpsTime")) > 0)) {
                last = p;
            }
        }
        if (last == null) {
            return Routes.ok((com.google.gson.JsonElement) null);
        }
        JsonObject o = last.deepCopy();
        o.add("GpsTimeFormat", last.get("GpsTime"));
        o.add("ServiceTimeFormat", last.get("GpsTime"));
        o.addProperty("AngleFormat", Store.str(last, "Angle") + "°");
        o.addProperty("AccFormat", Store.integer(last, "Acc", 0) == 1 ? "开" : "关");
        return Routes.ok(o);
    }

    /**
     * The fence alarms of the car (CarId or DeviceId) that began between StartTime and EndTime,
     * oldest first, as entry/exit events; CountItems is the number of fences among them.
     */
    private JsonObject fenceEvents(JsonObject body, String company) {
        String car = Store.str(body, "CarId");
        String device = Store.str(body, "DeviceId");
        String from = Store.str(body, "StartTime");
        String to = Store.str(body, "EndTime");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject a : store.query("alarms", new JsonObject(), company)) {
            String t = Store.str(a, "AlarmTimeStr");
            boolean mine = !car.isEmpty() && car.equals(Store.str(a, "CarId")) || !device.isEmpty() && device.equals(Store.str(a, "DeviceId"));
            if (mine && Store.integer(a, "AlarmType1", 0) == FENCE && t.compareTo(from) >= 0 && (to.isEmpty() || t.compareTo(to) <= 0)) {
                shown.add(a);
            }
        }
        shown.sort((x, y) -> Store.str(x, "AlarmTimeStr").compareTo(Store.str(y, "AlarmTimeStr")));
        JsonArray data = new JsonArray();
        Set<String> fences = new LinkedHashSet<>();
        for (JsonObject a : shown) {
            fences.add(Store.str(a, "FenceName"));
            JsonObject e = new JsonObject();
            for (String k : new String[]{"AlarmTypeName", "FenceName", "FenceType", "FenceRange", "Points", "Satellite", "Lat", "Lng", "AngleFormat", "Speed", "Acc", "SumMileage"}) {
                if (a.has(k)) {
                    e.add(k, a.get(k));
                }
            }
            e.add("StartTimeFormat", a.get("AlarmTimeStr"));
            e.addProperty("EndTimeFormat", Store.str(a, "EndAlarmTimeStr"));
            for (String k : new String[]{"Lat", "Lng", "Speed", "Acc"}) {
                // the exit (End_) point, or the entry point while the event has not ended
                e.add("End_" + k, a.has("End" + k) ? a.get("End" + k) : a.get(k));
            }
            e.addProperty("End_AngleFormat", Store.str(a, "EndAngleFormat"));
            data.add(e);
        }
        JsonObject r = Routes.ok(data);
        r.addProperty("CountItems", fences.size());
        return r;
    }

    /** The types of the company's alarms in each category whose flag is true, in one flat list. */
    private JsonObject alarmTypes(JsonObject body, String company) {
        Set<Integer> categories = new LinkedHashSet<>();
        for (int i = 0; i < CATEGORY_FLAGS.length; i++) {
            if ("true".equals(Store.str(body, CATEGORY_FLAGS[i]))) {
                categories.add(i + 1);
            }
        }
        Map<Integer, String> types = new LinkedHashMap<>();
        for (JsonObject a : store.query("alarms", new JsonObject(), company)) {
            if (categories.contains(Store.integer(a, "AlarmType1", 0))) {
                types.put(Store.integer(a, "AlarmType", 0), Store.str(a, "AlarmTypeName"));
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, String> t : types.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("AlarmTypeId", t.getKey());
            o.addProperty("AlarmTypeName", t.getValue());
            o.addProperty("AlarmTypePid", 0);
            o.addProperty("Level", 1);
            o.add("Child", new JsonArray());
            out.add(o);
        }
        return Routes.ok(out);
    }
}
