// Stand-in for the app's backend: one car's live state for the monitoring screens, the alarm list of one category (with the alarm types and cars it
// holds), the handling of an alarm with a remark, a car's track points of a time span and the
// address nearest to a point; the company's cars: the blank car form (types and levels of the cars held), adding,
// reading and changing a car, and the drivers bound to a car (the bindings PeopleRules keeps).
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
            // a car that never reported (offline, not located) has no times: ""
            o.addProperty("Status_StartTime", Store.str(car, "GpsTime"));
            o.addProperty("GpsTimeFormat", Store.str(car, "GpsTime"));
            o.addProperty("Source", 0);
            o.addProperty("TravelExceptionState", car.has("TravelExceptionState") ? Store.str(car, "TravelExceptionState") : "正常");
            // ACC as the car last reported it, direction in degrees
            String acc = acc(car);
            o.addProperty("AccFormat", acc.isEmpty() ? "--" : acc.equals("1") ? "开" : "关");
            o.addProperty("AngleFormat", Store.str(car, "Angle").isEmpty() ? "--" : Store.str(car, "Angle") + "°");
            // kilometres covered by the car's track points of today and of this month
            o.addProperty("Mileage_DayFormat", String.valueOf(Math.round(driven(car, Store.now().substring(0, 10)) / 100) / 10.0));
            o.addProperty("Mileage_MonthFormat", String.valueOf(Math.round(driven(car, Store.now().substring(0, 7)) / 100) / 10.0));
            return Routes.ok(o);
        }
        if (name.equals("BusinessCarEntity")) {
            return carForm(company);
        }
        if (name.equals("VehiclePowerTypeList")) {
            JsonArray l = new JsonArray();
            for (String t : POWER_TYPES) {
                JsonObject o = new JsonObject();
                o.addProperty("Name", t);
                o.addProperty("Business_VehiclePowerTypeId", t);
                l.add(o);
            }
            return Routes.ok(l);
        }
        if (name.equals("BusinessCarAdd") || name.equals("BusinessCarUpdate")) {
            return saveCar(name.equals("BusinessCarAdd"), body, company);
        }
        if (name.equals("BusinessCarDetails")) {
            JsonObject car = store.find("cars", body);
            if (car == null) {
                throw new Accounts.Refused("车辆不存在");
            }
            JsonObject o = car.deepCopy();
            o.addProperty("CanUpdate", true);
            o.addProperty("IconGreen", "");
            // the car's group (车辆分组) by the name of its department
            JsonObject q = new JsonObject();
            q.add("DepartmentId", car.get("DepartmentId"));
            o.addProperty("DepartmentName", Store.str(store.find("departments", q), "DepartmentName"));
            return Routes.ok(o);
        }
        if (name.equals("Post_Workflow_Order_Car_List")) {
            // the company's cars (the pickers and the car lists), each with the count of drivers bound to it
            JsonArray l = new JsonArray();
            for (JsonObject car : store.query("cars", body, company)) {
                JsonObject o = car.deepCopy();
                int bound = 0;
                for (JsonObject st : store.all("staff")) {
                    bound += PeopleRules.isDriver(st, company) && PeopleRules.bound(car, Store.str(st, "StaffId")) ? 1 : 0;
                }
                o.addProperty("BindDriverCount", bound);
                l.add(o);
            }
            return Routes.ok(l);
        }
        if (name.equals("CarBindDriver_ByCarId_List") || name.equals("CarUnBindDriver_ByCarId_List")) {
            // the drivers bound to the car, or the company's drivers not yet bound to it
            JsonObject car = store.find("cars", body);
            JsonArray l = new JsonArray();
            for (JsonObject st : store.all("staff")) {
                if (car != null && PeopleRules.isDriver(st, company) && PeopleRules.bound(car, Store.str(st, "StaffId")) == name.equals("CarBindDriver_ByCarId_List")) {
                    l.add(st);
                }
            }
            return Routes.ok(l);
        }
        if (name.equals("CarBindDriver") || name.equals("CarUnBindDriver")) {
            // binds the posted drivers (DriverIds), each a driver of the company not yet bound, or unbinds one bound driver (DriverId)
            boolean on = name.equals("CarBindDriver");
            JsonObject car = store.find("cars", body);
            if (car == null || company != null && !company.equals(Store.str(car, "CompanyId"))) {
                throw new Accounts.Refused("车辆不存在");
            }
            Set<String> ids = on ? values(body.get("DriverIds")) : new LinkedHashSet<>(java.util.Collections.singleton(Store.str(body, "DriverId")));
            if (ids.isEmpty()) {
                throw new Accounts.Refused("请选择司机");
            }
            for (String id : ids) {
                boolean driver = false;
                for (JsonObject st : store.all("staff")) {
                    driver |= id.equals(Store.str(st, "StaffId")) && PeopleRules.isDriver(st, company);
                }
                if (!driver || PeopleRules.bound(car, id) == on) {
                    throw new Accounts.Refused(on ? "该司机不可绑定此车辆" : "该司机未绑定此车辆");
                }
            }
            for (String id : ids) {
                PeopleRules.bind(car, id, on);
            }
            return Routes.ok(on ? "绑定成功" : "解绑成功");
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

    /** The car's ACC as it last reported it: its own field, else its latest track point up to its GPS time ("" when none). */
    String acc(JsonObject car) {
        String acc = Store.str(car, "Acc"), at = "";
        for (JsonObject p : new ArrayList<>(store.all("tracks"))) {
            String t = Store.str(p, "GpsTime");
            if (!car.has("Acc") && Store.str(p, "CarId").equals(Store.str(car, "CarId"))
                    && t.compareTo(Store.str(car, "GpsTime")) <= 0 && t.compareTo(at) >= 0) {
                acc = Store.str(p, "Acc");
                at = t;
            }
        }
        return acc;
    }

    /** The metres covered by the car's track points whose time begins with the prefix (a day, a month), in time order. */
    double driven(JsonObject car, String prefix) {
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : new ArrayList<>(store.all("tracks"))) {
            if (Store.str(p, "CarId").equals(Store.str(car, "CarId")) && Store.str(p, "GpsTime").startsWith(prefix)) {
                points.add(p);
            }
        }
        points.sort((a, b) -> Store.str(a, "GpsTime").compareTo(Store.str(b, "GpsTime")));
        double m = 0;
        for (int i = 1; i < points.size(); i++) {
            m += metres(points.get(i - 1), points.get(i));
        }
        return m;
    }

    private static final String[] POWER_TYPES = {"汽油", "柴油", "纯电动", "油电混合"};
    private static final String[] PLATE_COLOURS = {"1", "蓝色", "2", "黄色", "3", "黑色", "4", "白色", "5", "绿色"};
    private static final String[] EMISSION_LEVELS = {"国五", "国五", "国六", "国六"};
    private static final String[] RELATIONS = {"1", "自有", "2", "租赁", "3", "挂靠"};

    /** The blank car form: the fixed pickers, and the car types and levels of the company's cars (a type's id is its name). */
    private JsonObject carForm(String company) {
        JsonObject form = new JsonObject();
        form.add("CarNumberColor_List", pairs(PLATE_COLOURS));
        form.add("HuanBaoDengJi_List", pairs(EMISSION_LEVELS));
        form.add("RelationShip_List", pairs(RELATIONS));
        JsonArray types = new JsonArray();
        JsonArray levels = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject car : store.query("cars", new JsonObject(), company)) {
            String type = Store.str(car, "CarTypeName");
            String level = Store.str(car, "CarTypeLevelName");
            if (!type.isEmpty() && seen.add(type)) {
                JsonObject t = new JsonObject();
                t.addProperty("Name", type);
                t.addProperty("Business_CarTypeId", type);
                types.add(t);
            }
            if (!level.isEmpty() && seen.add(type + "|" + level)) {
                JsonObject l = new JsonObject();
                l.addProperty("CarTypeId", type);
                l.addProperty("LevelName", level);
                l.addProperty("Business_CarTypeLevelId", level);
                levels.add(l);
            }
        }
        form.add("CarStyle_List", types);
        form.add("CarStyleLevel_List", levels);
        return Routes.ok(form);
    }

    private static JsonArray pairs(String[] valueText) {
        JsonArray l = new JsonArray();
        for (int i = 0; i < valueText.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("Value", valueText[i]);
            o.addProperty("Text", valueText[i + 1]);
            l.add(o);
        }
        return l;
    }

    private static String text(String[] valueText, String value) {
        for (int i = 0; i < valueText.length; i += 2) {
            if (valueText[i].equals(value)) {
                return valueText[i + 1];
            }
        }
        return "";
    }

    /** Adds a car of the company (one plate once) or changes the car named by CarId, under the names the lists read. */
    private JsonObject saveCar(boolean add, JsonObject body, String company) {
        String plate = Store.str(body, "PlateNumber");
        if (plate.isEmpty()) {
            throw new Accounts.Refused("请输入车牌号码");
        }
        for (JsonObject c : store.all("cars")) {
            if (plate.equals(Store.str(c, "PlateNumber")) && (add || !Store.str(c, "CarId").equals(Store.str(body, "CarId")))) {
                throw new Accounts.Refused("车牌号已存在");
            }
        }
        JsonObject car = new JsonObject();
        car.addProperty("PlateNumber", plate);
        car.add("CarTypeId", body.get("CarTypeId"));
        car.add("CarTypeName", body.get("CarTypeId"));
        car.add("CarStyleLevelId", body.get("CarStyleLevelId"));
        car.add("CarTypeLevelName", body.get("CarStyleLevelId"));
        car.add("CarBrand", body.get("Brand"));
        car.add("CheLiangXingHao", body.get("CarModel"));
        car.add("CarNumberColor", body.get("CarNumberColor"));
        car.addProperty("CarNumberColorFormat", text(PLATE_COLOURS, Store.str(body, "CarNumberColor")));
        car.add("SeatCount", body.get("SeatCount"));
        car.add("VehiclePowerTypeId", body.get("FuelType"));
        car.add("VehiclePowerTypeFormat", body.get("FuelType"));
        car.add("ConsumePower", body.get("FuelUnit"));
        car.add("HuanBaoDengJi", body.get("EmissionStandard"));
        car.add("HuanBaoDengJiFormat", body.get("EmissionStandard"));
        car.add("CarUser", body.get("OwnerName"));
        car.add("ContactTel", body.get("OwnerPhone"));
        car.add("RelationShip", body.get("RelationShip"));
        car.addProperty("RelationShipFormat", text(RELATIONS, Store.str(body, "RelationShip")));
        car.add("CarriageLong", body.get("CarLength"));
        car.add("VehicularWeight", body.get("CarLoad"));
        car.add("IconCode", body.get("IconCode"));
        car.add("DepartmentId", body.get("DepartmentIds"));
        for (String k : new String[]{"CarImg1", "CarImg2", "CarImg3"}) {
            car.add(k, body.get(k));
        }
        if (add) {
            car.addProperty("CompanyId", company);
            car.addProperty("OnLineStatus", "离线");
            car.addProperty("IsUsable", true);
            car.addProperty("StateFormat", "空闲");
            store.add("cars", new JsonObject(), car);
            return Routes.ok("添加成功");
        }
        car.add("CarId", body.get("CarId"));
        return store.edit("cars", car) == null ? Routes.refusal(500, "车辆不存在") : Routes.ok("修改成功");
    }

    /**
     * The app sends the category (常规 1, 围栏 2, 温度 3, 主动安全 4, 紧急 5) under Type; CarIds,
     * AlarmTypes and the span from StartTime to EndTime (an end to the minute takes in that minute)
     * narrow it when not empty.
     */
    private JsonObject alarmList(JsonObject body, String company) {
        int category = Store.integer(body, "Type", 0);
        Set<String> cars = values(body.get("CarIds"));
        Set<String> types = values(body.get("AlarmTypes"));
        String from = Store.str(body, "StartTime"), to = Store.str(body, "EndTime");
        List<JsonObject> inCategory = new ArrayList<>();
        for (JsonObject a : store.query("alarms", new JsonObject(), company)) {
            String t = Store.str(a, "AlarmTimeStr");
            if (Store.integer(a, "AlarmType1", 0) == category && (cars.isEmpty() || cars.contains(Store.str(a, "CarId")))
                    && t.compareTo(from) >= 0 && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0)) {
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
