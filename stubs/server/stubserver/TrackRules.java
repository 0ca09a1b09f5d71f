// Stand-in for the app's backend: a car's latest track point for live tracking (getTrackInfo), the
// fences a car entered or left in a time span (PostCarFenceInNoticeList, from the fence alarms),
// the alarm types of the chosen alarm categories (getAlarmTypeList, from the alarms kept), and the
// positions the app posts while a car is worked, kept as the car's track points (posting).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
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
    /** The address nearest to a point (PostBD09ToAddress) is theirs. */
    private final VehicleRules vehicles;

    TrackRules(Store store) {
        this.store = store;
        this.vehicles = new VehicleRules(store);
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
        JsonObject last = newest(car);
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

    private JsonObject newest(String car) {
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
        return last;
    }

    /**
     * Taken before a call that carries the phone's position (Routes.POSITIONS) and run once it has
     * succeeded: the position is the car's when the user drives it (on the posted order, or out with it;
     * before the call or after it). It becomes a track point of the car at the time of what the call did,
     * with the address nearest to it, and the car's position; the nodes the call logged, or the out-car
     * it opened (Start*) or closed (End*), keep the place.
     */
    Runnable posting(JsonObject body, JsonObject user) {
        JsonObject before = drivenCar(body, user);
        String outCar = Store.str(before, "OutCarId");
        int logs = store.all("nodeLogs").size(), outCars = store.all("outCars").size();
        return () -> {
            JsonObject car = drivenCar(body, user);
            car = car != null ? car : before;
            double lat = number(body, "PhoneLat", "Lat"), lng = number(body, "PhoneLng", "Lng");
            if (car == null || lat == 0 || lng == 0) {
                return;
            }
            String was = store.all("outCars").size() > outCars ? "" : car == before ? outCar : Store.str(car, "OutCarId"), now = Store.str(car, "OutCarId");
            String prefix = was.equals(now) ? "" : was.isEmpty() ? "Start" : "End";
            JsonObject outCarRec = byId("outCars", "OutCarId", was.isEmpty() ? now : was);
            List<JsonObject> made = new ArrayList<>(store.all("nodeLogs").subList(logs, store.all("nodeLogs").size()));
            String time = !prefix.isEmpty() ? Store.str(outCarRec, prefix + "Time")
                    : made.isEmpty() ? Store.now() : Store.str(made.get(made.size() - 1), "CreateTime");
            JsonObject place = new JsonObject();
            place.addProperty("Lat", lat);
            place.addProperty("Lng", lng);
            place.addProperty("Address", address(lat, lng, user, car));
            JsonObject last = newest(Store.str(car, "CarId"));
            JsonObject point = last == null ? new JsonObject() : last.deepCopy();
            point.add("CarId", car.get("CarId"));
            point.add("PlateNumber", car.get("PlateNumber"));
            point.addProperty("GpsTime", time);
            for (String k : new String[]{"Lat", "Lng", "Address"}) {
                point.add(k, place.get(k));
                for (JsonObject r : prefix.isEmpty() ? made : Collections.singletonList(outCarRec)) {
                    r.add(prefix + k, place.get(k));
                }
            }
            store.all("tracks").add(point);
            car.addProperty("Lat", lat);
            car.addProperty("Lng", lng);
            car.addProperty("GpsTime", time);
        };
    }

    /** The car the user drives: the posted order's car when he is its driver, else the car he is out with. */
    private JsonObject drivenCar(JsonObject body, JsonObject user) {
        String userId = Store.str(user, "UserId");
        JsonObject order = store.find("orders", body);
        JsonObject out = null;
        for (JsonObject car : store.all("cars")) {
            if (order != null && userId.equals(Store.str(order, "DriverUserId")) && Store.str(car, "CarId").equals(Store.str(order, "CarId"))) {
                return car;
            }
            JsonObject oc = byId("outCars", "OutCarId", Store.str(car, "OutCarId"));
            if (out == null && oc != null && userId.equals(Store.str(oc, "DriverUserId"))) {
                out = car;
            }
        }
        return out;
    }

    /** The address nearest to the point among those of the car's company, or none. */
    private String address(double lat, double lng, JsonObject user, JsonObject car) {
        JsonObject q = new JsonObject();
        q.addProperty("Lat", lat);
        q.addProperty("Lon", lng);
        try {
            return Store.str(vehicles.answer("PostBD09ToAddress", q, user, Store.str(car, "CompanyId")).getAsJsonObject("Data"), "Address");
        } catch (Accounts.Refused e) {
            return "";
        }
    }

    private JsonObject byId(String coll, String field, String value) {
        for (JsonObject r : store.all(coll)) {
            if (!value.isEmpty() && value.equals(Store.str(r, field))) {
                return r;
            }
        }
        return null;
    }

    /** The first of the keys that holds a number other than 0, else 0. */
    private static double number(JsonObject o, String... keys) {
        for (String k : keys) {
            try {
                double d = Double.parseDouble(Store.str(o, k));
                if (d != 0) {
                    return d;
                }
            } catch (NumberFormatException e) {
                // not posted
            }
        }
        return 0;
    }

    /**
     * The fence alarms of the car (CarId, else DeviceId) that began between StartTime and EndTime,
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
            boolean mine = !car.isEmpty() ? car.equals(Store.str(a, "CarId")) : !device.isEmpty() && device.equals(Store.str(a, "DeviceId"));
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
