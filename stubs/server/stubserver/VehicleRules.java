// Stand-in for the app's backend: one car's live state for the monitoring screens, the alarm list of one category (with the alarm types and cars it
// holds), the handling of an alarm with a remark, a car's track points of a time span and the
// address nearest to a point.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class VehicleRules implements Routes.PartRules {
    private final Store store;

    VehicleRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        if (name.equals("RefreshCar")) {
            JsonObject car = store.find("cars", body);
            if (car == null) {
                throw new Accounts.Refused("车辆不存在");
            }
            // the car as the monitoring screens read it: plate, state and when that state began
            JsonObject o = car.deepCopy();
            o.add("CarNumber", car.get("PlateNumber"));
            o.addProperty("CarStatus", "在线".equals(Store.str(car, "OnLineStatus")) ? 1 : 0);
            o.add("CarStatusFormat", car.get("OnLineStatus"));
            o.add("Status_StartTime", car.get("GpsTime"));
            o.add("GpsTimeFormat", car.get("GpsTime"));
            o.addProperty("Source", 0);
            o.addProperty("TravelExceptionState", car.has("TravelExceptionState") ? Store.str(car, "TravelExceptionState") : "正常");
            return Routes.ok(o);
        }
        if (name.equals("getTravelList")) {
            return travel(body);
        }
        if (name.equals("PostBD09ToAddress")) {
            // the address the server knows nearest to the point
            JsonObject at = new JsonObject();
            at.add("Lat", body.get("Lat"));
            at.add("Lng", body.get("Lon"));
            JsonObject best = null;
            for (JsonObject a : store.query("addresses", new JsonObject(), company)) {
                if (best == null || metres(at, a) < metres(at, best)) {
                    best = a;
                }
            }
            if (best == null) {
                throw new Accounts.Refused("未知地点");
            }
            JsonObject o = new JsonObject();
            o.add("Address", best.get("FullAddress"));
            return Routes.ok(o);
        }
        if (name.equals("getAlarmList")) {
            return alarmList(body, company);
        }
        if (name.equals("updateGjState")) {
            JsonObject q = new JsonObject();
            q.add("AlarmId", body.get("AlarmId"));
            JsonObject a = store.find("alarms", q);
            if (a == null) {
                throw new Accounts.Refused("告警不存在");
            }
            a.addProperty("IsHandled", 1);
            a.addProperty("IsHandledStr", "已处理");
            a.add("UserRemark", body.get("Remark"));
            a.addProperty("UserTime", Store.now());
            a.addProperty("HandleUserName", Store.str(user, "UserRealName"));
            return Routes.ok("处理成功");
        }
        return null;
    }

    /**
     * The app sends the category (常规 1, 围栏 2, 温度 3, 主动安全 4, 紧急 5) under Type; CarIds and
     * AlarmTypes narrow it when not empty.
     */
    private JsonObject alarmList(JsonObject body, String company) {
        int category = Store.integer(body, "Type", 0);
        Set<String> cars = values(body.get("CarIds"));
        Set<String> types = values(body.get("AlarmTypes"));
        List<JsonObject> inCategory = new ArrayList<>();
        for (JsonObject a : store.query("alarms", new JsonObject(), company)) {
            if (Store.integer(a, "AlarmType1", 0) == category && (cars.isEmpty() || cars.contains(Store.str(a, "CarId")))) {
                inCategory.add(a);
            }
        }
        List<JsonObject> shown = new ArrayList<>();
        Map<String, String> typeNames = new LinkedHashMap<>();
        Set<String> carIds = new LinkedHashSet<>();
        for (JsonObject a : inCategory) {
            typeNames.put(Store.str(a, "AlarmType"), Store.str(a, "AlarmTypeName"));
            if (types.isEmpty() || types.contains(Store.str(a, "AlarmType"))) {
                shown.add(a);
                carIds.add(Store.str(a, "CarId"));
            }
        }
        JsonObject page = Routes.page(shown, body);
        JsonArray typeList = new JsonArray();
        for (Map.Entry<String, String> t : typeNames.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("AlarmTypeId", Integer.parseInt(t.getKey()));
            o.addProperty("AlarmTypeName", t.getValue());
            o.addProperty("AlarmTypePid", 0);
            o.addProperty("Level", 1);
            o.add("Child", new JsonArray());
            typeList.add(o);
        }
        JsonObject ext = new JsonObject();
        ext.add("AlarmTypeList", typeList);
        ext.addProperty("AlarmTypeCount", typeList.size());
        ext.addProperty("CarCount", carIds.size());
        page.add("ExtendInfo", ext);
        return page;
    }

    /**
     * The track points the server keeps for the posted plate between StartTime and EndTime, oldest first, each with the
     * metres driven since the point before it.
     */
    private JsonObject travel(JsonObject body) {
        String plate = Store.str(body, "PlateNumber");
        String from = Store.str(body, "StartTime");
        String to = Store.str(body, "EndTime");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : store.all("tracks")) {
            String t = Store.str(p, "GpsTime");
            if (plate.equals(Store.str(p, "PlateNumber")) && t.compareTo(from) >= 0 && t.compareTo(to) <= 0) {
                shown.add(p);
            }
        }
        shown.sort((a, b) -> Store.str(a, "GpsTime").compareTo(Store.str(b, "GpsTime")));
        JsonArray pois = new JsonArray();
        JsonObject last = null;
        for (JsonObject p : shown) {
            JsonObject o = p.deepCopy();
            o.add("GpsTimeFormat", p.get("GpsTime"));
            o.add("ServiceTimeFormat", p.get("GpsTime"));
            o.addProperty("AngleFormat", Store.str(p, "Angle") + "°");
            o.addProperty("AccFormat", Store.integer(p, "Acc", 0) == 1 ? "开" : "关");
            o.addProperty("Mileage_Interval", last == null ? 0 : Math.round(metres(last, p)));
            pois.add(o);
            last = p;
        }
        JsonObject t = new JsonObject();
        t.addProperty("StartTime", shown.isEmpty() ? from : Store.str(shown.get(0), "GpsTime"));
        t.addProperty("EndTime", shown.isEmpty() ? to : Store.str(last, "GpsTime"));
        t.add("Pois", pois);
        t.add("Parking", new JsonArray());
        t.add("OfflinePoints", new JsonArray());
        return Routes.ok(t);
    }

    private static double metres(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("Lat").getAsDouble()), la2 = Math.toRadians(b.get("Lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("Lng").getAsDouble() - a.get("Lng").getAsDouble());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Set<String> values(JsonElement v) {
        Set<String> out = new LinkedHashSet<>();
        if (v != null && v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
