// Stand-in for the app's backend: out-car records (made by going out with a car and returning it, see
// DriverRules and Routes WF_OutCar/WF_InCar), the orders taken during one out-car, their nodes and
// tracks; and the links between partner companies (关联企业) with the entrusting (委托) on a link.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class OutCarRules implements Routes.PartRules {
    /** Link states, as the relation tabs name them. */
    private static final int PENDING = 10, LINKED = 20, ENDED = 30, REJECTED = 40;
    /** Entrust states, as the entrust tabs name them. */
    private static final int ENTRUST_ON = 10, ENTRUST_OFF = 20;
    /** Button types: apply, agree, reject, end a link, entrust off, entrust on. */
    private static final int APPLY = 100, AGREE = 10, REJECT = 20, END = 40, OFF = 50, ON = 60;

    private final Store store;

    OutCarRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        String userId = Store.str(user, "UserId");
        switch (name) {
            case "OutCarApiList":
                return Routes.ok(Store.array(pageOf(outCarList(body, userId, company), body)));
            case "OutCarPostOrderCustomDetail":
                return Routes.ok(outCarDetail(outCar(Store.str(body, "OutCarId"))));
            case "OutCarQueryTravelList":
                return Routes.ok(outCarTravel(outCar(Store.str(body, "OutCarId"))));
            case "PostGWC_OrderList":
                return Routes.page(ordersOf(body, userId, company), body);
            case "PostGWC_OrderDetail":
                return Routes.ok(orderDetail(order(body)));
            case "QueryTravelList":
                return Routes.ok(orderTravel(order(body)));
            case "SearchByTransFlowOrderId": {
                // the car whose track is played: an out-car's own (the out-car screens send its id), else the order's
                JsonObject oc = byId("outCars", "OutCarId", Store.str(body, "OrderId"));
                JsonArray cars = new JsonArray();
                JsonObject car = byId("cars", "CarId", Store.str(oc != null ? oc : order(body), "CarId"));
                if (car != null) {
                    JsonObject c = car.deepCopy();
                    c.add("CarNumber", car.get("PlateNumber"));
                    cars.add(c);
                }
                return Routes.ok(cars);
            }
            case "Post_CompanyFriendSearch":
                return Routes.ok(searchPartners(body));
            case "Post_SubmitButton":
                return Routes.ok(submit(body, userId));
            case "Post_CompanyFriendAPIList20250922":
                return Routes.ok(links(body, false));
            case "Post_CompanyFriend_TransferList20250922":
                return Routes.ok(links(body, true));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- out-car records

    /** The company's out-car records, newest first; a driver sees only his own. */
    private List<JsonObject> outCarList(JsonObject body, String userId, String company) {
        boolean driver = "driver".equals(Store.str(staffOf(userId, company), "Role"));
        Set<String> cars = new HashSet<>();
        if (body.has("CarIds") && body.get("CarIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("CarIds")) {
                if (e.isJsonPrimitive()) {
                    cars.add(e.getAsString());
                }
            }
        }
        String from = Store.str(body, "StartTime");
        String to = endOfDay(Store.str(body, "EndTime"));
        String who = Store.str(body, "DriverInfo").trim();
        String plate = Store.str(body, "PlateNumber").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject oc : store.query("outCars", new JsonObject(), company)) {
            JsonObject row = outCarRow(oc);
            String start = Store.str(oc, "StartTime");
            if (driver && !userId.equals(Store.str(oc, "DriverUserId"))
                    || !cars.isEmpty() && !cars.contains(Store.str(oc, "CarId"))
                    || !from.isEmpty() && start.compareTo(from) < 0
                    || !to.isEmpty() && start.compareTo(to) > 0
                    || !plate.isEmpty() && !Store.str(row, "PlateNumber").contains(plate)
                    || !who.isEmpty() && !Store.str(row, "DriverName").contains(who) && !Store.str(row, "DriverPhone").contains(who)) {
                continue;
            }
            out.add(row);
        }
        return out;
    }

    private JsonObject outCarRow(JsonObject oc) {
        JsonObject driver = byId("accounts", "UserId", Store.str(oc, "DriverUserId"));
        boolean open = Store.integer(oc, "State", 0) == 1;
        JsonObject r = new JsonObject();
        r.addProperty("OutCarId", Store.str(oc, "OutCarId"));
        r.addProperty("CarId", Store.str(oc, "CarId"));
        r.addProperty("PlateNumber", Store.str(oc, "PlateNumber"));
        r.addProperty("OutCarTime", Store.str(oc, "StartTime"));
        r.addProperty("InCarTime", Store.str(oc, "EndTime"));
        r.addProperty("CreateTime", Store.str(oc, "CreateTime"));
        r.addProperty("CreateTimeFormat", Store.str(oc, "CreateTime"));
        r.addProperty("CarStatus", Store.integer(oc, "State", 0));
        r.addProperty("CarStatusFormat", open ? "出车中" : "已收车");
        r.addProperty("DriverId", Store.str(oc, "DriverUserId"));
        r.addProperty("DriverName", Store.str(driver, "UserRealName"));
        r.addProperty("DriverPhone", Store.str(driver, "UserPhone"));
        r.addProperty("OutCarAddress", Store.str(oc, "Address"));
        r.addProperty("OutCarPhoneAddress", Store.str(oc, "PhoneAddress"));
        r.addProperty("OutCarLat", number(oc, "PhoneLat"));
        r.addProperty("OutCarLng", number(oc, "PhoneLng"));
        r.addProperty("OrderCount", ordersOfOutCar(Store.str(oc, "OutCarId")).size());
        return r;
    }

    /** The out-car as the detail screens read it (the order detail bean's fields). */
    private JsonObject outCarDetail(JsonObject oc) {
        JsonObject r = outCarRow(oc);
        JsonObject car = byId("cars", "CarId", Store.str(oc, "CarId"));
        carFields(r, car);
        List<JsonObject> logs = logsOf("OutCarId", Store.str(oc, "OutCarId"));
        String last = "";
        for (JsonObject l : logs) {
            if (l.has("Mileage")) {
                last = Store.str(l, "Mileage");
            }
        }
        r.addProperty("MileageFormat", "出车里程：" + orDash(Store.str(oc, "Mileage")));
        r.addProperty("Mileage2Format", "最近里程：" + orDash(last));
        r.addProperty("TimeSpanStr", span(Store.str(oc, "StartTime"), Store.str(oc, "EndTime")));
        r.addProperty("StartTimeFormat", Store.str(oc, "StartTime"));
        r.addProperty("EndTimeFormat", Store.str(oc, "EndTime"));
        r.addProperty("IsEnd", Store.integer(oc, "State", 0) != 1);
        r.addProperty("IsAmount", false);
        JsonArray fields = new JsonArray();
        fields.add(field("车牌号", Store.str(r, "PlateNumber")));
        fields.add(field("司机", Store.str(r, "DriverName")));
        fields.add(field("出车时间", Store.str(oc, "StartTime")));
        fields.add(field("收车时间", orDash(Store.str(oc, "EndTime"))));
        fields.add(field("订单数", String.valueOf(Store.integer(r, "OrderCount", 0))));
        r.add("DetailFields", fields);
        r.add("NodeLogs", Store.array(logs));
        return r;
    }

    /** The nodes of the out-car (going out, each step, returning) at the places posted with them, and its track. */
    private JsonObject outCarTravel(JsonObject oc) {
        JsonObject car = byId("cars", "CarId", Store.str(oc, "CarId"));
        JsonArray carNodes = new JsonArray(), phoneNodes = new JsonArray();
        carNodes.add(node("出车", Store.str(oc, "StartTime"), oc, "Start", car));
        if (number(oc, "PhoneLat") != 0 && number(oc, "PhoneLng") != 0) {
            JsonObject p = node("出车", Store.str(oc, "StartTime"), null, "", null);
            p.addProperty("Lat", number(oc, "PhoneLat"));
            p.addProperty("Lng", number(oc, "PhoneLng"));
            phoneNodes.add(p);
        }
        for (JsonObject l : logsOf("OutCarId", Store.str(oc, "OutCarId"))) {
            carNodes.add(node(Store.str(l, "NodeName"), Store.str(l, "CreateTime"), l, "", car));
        }
        if (Store.integer(oc, "State", 0) != 1) {
            carNodes.add(node("收车", Store.str(oc, "EndTime"), oc, "End", car));
        }
        return travel(carNodes, phoneNodes, Store.str(oc, "PlateNumber"), Store.str(oc, "StartTime"), Store.str(oc, "EndTime"));
    }

    // ---------------------------------------------------------------- orders of an out-car

    /** Orders of one out-car (or all the user's), in the tab's state, filtered as posted. */
    private List<JsonObject> ordersOf(JsonObject body, String userId, String company) {
        String outCar = Store.str(body, "OutCarId");
        int tab = Store.integer(body, "TabType", -1);
        String code = Store.str(body, "OrderCode").trim();
        String who = Store.str(body, "UseUserInfo").trim();
        String from = Store.str(body, "StartTime");
        String to = endOfDay(Store.str(body, "EndTime"));
        Set<String> cars = new HashSet<>();
        if (body.has("CarIds") && body.get("CarIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("CarIds")) {
                if (e.isJsonPrimitive()) {
                    cars.add(e.getAsString());
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.query("orders", new JsonObject(), company)) {
            String created = Store.str(o, "CreateTime");
            if (!outCar.isEmpty() ? !outCar.equals(outCarOf(o)) : !userId.equals(Store.str(o, "DriverUserId"))) {
                continue;
            }
            if (tab > 0 && Store.integer(o, "OrderState", 0) != tab
                    || !code.isEmpty() && !Store.str(o, "OrderCode").contains(code)
                    || !who.isEmpty() && !Store.str(o, "UseStaffName").contains(who) && !Store.str(o, "UseStaffPhone").contains(who)
                    || !cars.isEmpty() && !cars.contains(Store.str(o, "CarId"))
                    || !from.isEmpty() && created.compareTo(from) < 0
                    || !to.isEmpty() && created.compareTo(to) > 0) {
                continue;
            }
            JsonObject r = o.deepCopy();
            r.addProperty("Title", Store.str(o, "OrderCode"));
            r.addProperty("SubTitle", Store.str(o, "UseStaffName"));
            r.addProperty("OrderCodeFormat", "订单编号：" + Store.str(o, "OrderCode"));
            r.addProperty("CreateTimeFormat", "创建时间：" + created);
            out.add(r);
        }
        return out;
    }

    private List<JsonObject> ordersOfOutCar(String outCarId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.all("orders")) {
            if (!outCarId.isEmpty() && outCarId.equals(outCarOf(o))) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The out-car an order was worked in: the one a node step of the order was logged under, else the
     * latest out-car of the order's driver with the order's car that was open when the order was logged.
     */
    private String outCarOf(JsonObject o) {
        List<JsonObject> logs = logsOf("OrderId", Store.str(o, "OrderId"));
        for (JsonObject l : logs) {
            if (!Store.str(l, "OutCarId").isEmpty()) {
                return Store.str(l, "OutCarId");
            }
        }
        String found = "";
        for (JsonObject oc : store.all("outCars")) {
            if (Store.str(o, "DriverUserId").isEmpty() || !Store.str(o, "DriverUserId").equals(Store.str(oc, "DriverUserId"))
                    || !Store.str(o, "CarId").equals(Store.str(oc, "CarId"))) {
                continue;
            }
            String from = Store.str(oc, "StartTime");
            String to = Store.str(oc, "EndTime");
            for (JsonObject l : logs) {
                String t = Store.str(l, "CreateTime");
                if (t.compareTo(from) >= 0 && (to.isEmpty() || t.compareTo(to) <= 0)) {
                    found = Store.str(oc, "OutCarId");
                }
            }
        }
        return found;
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject r = o.deepCopy();
        JsonObject driver = byId("accounts", "UserId", Store.str(o, "DriverUserId"));
        carFields(r, byId("cars", "CarId", Store.str(o, "CarId")));
        r.addProperty("DriverName", Store.str(driver, "UserRealName"));
        r.addProperty("DriverPhone", Store.str(driver, "UserPhone"));
        r.addProperty("UseUserName", Store.str(o, "UseStaffName"));
        r.addProperty("UseUserPhone", Store.str(o, "UseStaffPhone"));
        r.addProperty("TimeSpanStr", span(Store.str(o, "CreateTime"), ""));
        r.addProperty("MileageFormat", "里程：" + orDash(Store.str(o, "Mileage")));
        r.addProperty("Mileage2Format", "");
        r.addProperty("IsAmount", false);
        JsonArray fields = new JsonArray();
        fields.add(field("订单编号", Store.str(o, "OrderCode")));
        fields.add(field("用车人", Store.str(o, "UseStaffName")));
        fields.add(field("订单状态", Store.str(o, "OrderStateFormat")));
        r.add("DetailFields", fields);
        r.add("NodeLogs", Store.array(logsOf("OrderId", Store.str(o, "OrderId"))));
        return r;
    }

    private JsonObject orderTravel(JsonObject o) {
        JsonObject car = byId("cars", "CarId", Store.str(o, "CarId"));
        JsonArray carNodes = new JsonArray();
        String last = "";
        for (JsonObject l : logsOf("OrderId", Store.str(o, "OrderId"))) {
            carNodes.add(node(Store.str(l, "NodeName"), Store.str(l, "CreateTime"), l, "", car));
            last = Store.str(l, "CreateTime");
        }
        // a closed order's track ends at its last node
        boolean open = false;
        for (String k : new String[]{"waiting", "running"}) {
            open |= Store.str(o, "OrderState").equals(Store.str(store.settings.getAsJsonObject("orderStates").getAsJsonObject(k), "State"));
        }
        return travel(carNodes, new JsonArray(), Store.str(o, "PlateNumber"), Store.str(o, "CreateTime"), open ? "" : last);
    }

    // ---------------------------------------------------------------- partner companies

    /** Companies by name other than the asking one; 10 = may apply, 20 = asked, 30 = linked. */
    private JsonArray searchPartners(JsonObject body) {
        String mine = Store.str(body, "CompanyId");
        String text = Store.str(body, "CompanyName").trim();
        JsonArray out = new JsonArray();
        for (JsonObject c : store.all("companies")) {
            String id = Store.str(c, "CompanyId");
            if (id.equals(mine) || !Store.str(c, "CompanyName").contains(text)) {
                continue;
            }
            JsonObject link = link(mine, id);
            int st = link == null ? ENDED : Store.integer(link, "State", ENDED);
            JsonObject r = new JsonObject();
            r.addProperty("CompanyId", id);
            r.addProperty("CompanyName", Store.str(c, "CompanyName"));
            r.addProperty("State", st == PENDING ? 20 : st == LINKED ? 30 : 10);
            r.addProperty("StateFormat", st == PENDING ? "待审核" : st == LINKED ? "已关联" : "可关联");
            out.add(r);
        }
        return out;
    }

    /** A button on a link or a search row; CompanyId1 is the company acting, CompanyId2 the partner. */
    private String submit(JsonObject body, String userId) {
        String mine = Store.str(body, "CompanyId1");
        String other = Store.str(body, "CompanyId2");
        JsonObject own = byId("companies", "CompanyId", mine);
        if (own == null || !userId.equals(Store.str(own, "CreateUser"))) {
            throw new Accounts.Refused("无权操作该企业");
        }
        if (byId("companies", "CompanyId", other) == null || other.equals(mine)) {
            throw new Accounts.Refused("企业不存在");
        }
        JsonObject link = link(mine, other);
        int st = link == null ? ENDED : Store.integer(link, "State", ENDED);
        int type = Store.integer(body, "ButtonType", 0);
        if (type == APPLY) {
            if (st == PENDING || st == LINKED) {
                throw new Accounts.Refused(st == PENDING ? "已申请关联，等待对方审核" : "已关联该企业");
            }
            if (link == null) {
                link = store.add("friends", new JsonObject(), new JsonObject());
            }
            link.addProperty("FromCompanyId", mine);
            link.addProperty("ToCompanyId", other);
            link.addProperty("ApplyTime", Store.now());
            link.remove("Entrust:" + mine);
            link.remove("Entrust:" + other);
            setState(link, PENDING);
            store.pushes.partner(own, other);
            return "申请成功";
        }
        if (type == AGREE || type == REJECT) {
            if (st != PENDING || !mine.equals(Store.str(link, "ToCompanyId"))) {
                throw new Accounts.Refused("没有待审核的关联申请");
            }
            setState(link, type == AGREE ? LINKED : REJECTED);
            return "操作成功";
        }
        if (st != LINKED) {
            throw new Accounts.Refused("尚未与该企业关联");
        }
        if (type == END) {
            setState(link, ENDED);
        } else if (type == ON || type == OFF) {
            link.addProperty("Entrust:" + mine, type == ON ? ENTRUST_ON : ENTRUST_OFF);
        } else {
            throw new Accounts.Refused("未知操作");
        }
        return "操作成功";
    }

    /** The links of a company by state (-1 = all); entrust = the linked partners by entrust state. */
    private JsonArray links(JsonObject body, boolean entrust) {
        String mine = Store.str(body, "CompanyId");
        int want = Store.integer(body, "State", -1);
        JsonArray out = new JsonArray();
        for (JsonObject l : store.all("friends")) {
            boolean from = mine.equals(Store.str(l, "FromCompanyId"));
            if (!from && !mine.equals(Store.str(l, "ToCompanyId"))) {
                continue;
            }
            String otherId = Store.str(l, from ? "ToCompanyId" : "FromCompanyId");
            JsonObject other = byId("companies", "CompanyId", otherId);
            int st = Store.integer(l, "State", 0);
            int shown = entrust ? Store.integer(l, "Entrust:" + mine, ENTRUST_OFF) : st;
            if (entrust && st != LINKED || want > 0 && shown != want) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("CompanyId", otherId);
            r.addProperty("CompanyName", Store.str(other, "CompanyName"));
            r.addProperty("State", shown);
            r.addProperty("StateFormat", entrust ? (shown == ENTRUST_ON ? "已开启" : "已关闭")
                    : st == PENDING ? (from ? "待对方审核" : "待审核") : st == LINKED ? "已审核" : st == ENDED ? "已解除" : "已驳回");
            JsonArray times = new JsonArray();
            times.add("申请时间：" + Store.str(l, "ApplyTime"));
            if (!Store.str(l, "StateTime").isEmpty() && st != PENDING) {
                times.add("处理时间：" + Store.str(l, "StateTime"));
            }
            r.add("TimeList", times);
            if (entrust) {
                r.add("Button1", shown == ENTRUST_ON ? button("关闭委托", OFF) : button("开启委托", ON));
            } else if (st == PENDING && !from) {
                r.add("Button1", button("同意", AGREE));
                r.add("Button2", button("驳回", REJECT));
            } else if (st == LINKED) {
                r.add("Button1", button("解除关联", END));
            } else if (st == ENDED || st == REJECTED) {
                r.add("Button1", button("重新申请", APPLY));
            }
            out.add(r);
        }
        return out;
    }

    private JsonObject link(String a, String b) {
        for (JsonObject l : store.all("friends")) {
            String f = Store.str(l, "FromCompanyId"), t = Store.str(l, "ToCompanyId");
            if (f.equals(a) && t.equals(b) || f.equals(b) && t.equals(a)) {
                return l;
            }
        }
        return null;
    }

    private static void setState(JsonObject link, int st) {
        link.addProperty("State", st);
        link.addProperty("StateTime", Store.now());
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject outCar(String id) {
        JsonObject oc = byId("outCars", "OutCarId", id);
        if (oc == null) {
            throw new Accounts.Refused("没有出车记录");
        }
        return oc;
    }

    private JsonObject order(JsonObject body) {
        JsonObject o = byId("orders", "OrderId", Store.str(body, "OrderId"));
        if (o == null) {
            throw new Accounts.Refused("订单不存在");
        }
        return o;
    }

    private JsonObject staffOf(String userId, String company) {
        for (JsonObject st : store.all("staff")) {
            if (userId.equals(Store.str(st, "UserId")) && Store.str(st, "CompanyId").equals(company)) {
                return st;
            }
        }
        return null;
    }

    private List<JsonObject> logsOf(String key, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.all("nodeLogs")) {
            if (!id.isEmpty() && id.equals(Store.str(l, key))) {
                out.add(l);
            }
        }
        return out;
    }

    /** Nodes and the car's track points between the two times (to = now when empty), oldest first. */
    private JsonObject travel(JsonArray carNodes, JsonArray phoneNodes, String plate, String from, String to) {
        String end = to.isEmpty() ? Store.now() : to;
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : store.all("tracks")) {
            String t = Store.str(p, "GpsTime");
            if (plate.equals(Store.str(p, "PlateNumber")) && t.compareTo(from) >= 0 && t.compareTo(end) <= 0) {
                shown.add(p.deepCopy());
            }
        }
        shown.sort((a, b) -> Store.str(a, "GpsTime").compareTo(Store.str(b, "GpsTime")));
        for (JsonObject p : shown) {
            p.addProperty("AngleFormat", Store.str(p, "Angle") + "°");
        }
        JsonObject r = new JsonObject();
        r.add("CarNodes", carNodes);
        r.add("PhoneNodes", phoneNodes);
        r.add("Pois", Store.array(shown));
        r.add("OfflinePoints", new JsonArray());
        r.add("ChangeCars", new JsonArray());
        r.addProperty("StartTime", from);
        r.addProperty("EndTime", end);
        return r;
    }

    /** A node at the place kept on the record under the prefix (TrackRules.posting), else at the car's. */
    private static JsonObject node(String name, String time, JsonObject at, String prefix, JsonObject car) {
        JsonObject n = new JsonObject();
        n.addProperty("NodeName", name);
        n.addProperty("SimpleName", name);
        n.addProperty("CreateTime", time);
        n.addProperty("GpsTime", time);
        JsonObject place = at != null && at.has(prefix + "Lat") ? at : car;
        String p = place == at ? prefix : "";
        n.addProperty("Address", Store.str(place, p + "Address"));
        if (place != null) {
            n.addProperty("Lat", number(place, p + "Lat"));
            n.addProperty("Lng", number(place, p + "Lng"));
        }
        return n;
    }

    private static void carFields(JsonObject r, JsonObject car) {
        for (String k : new String[]{"CarTypeName", "CarTypeLevelName", "CarBrand", "IconCode", "CarDisplayColorFormat"}) {
            if (car != null && car.has(k)) {
                r.add(k, car.get(k));
            }
        }
    }

    private static JsonObject field(String label, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("FieldLabel", label);
        f.addProperty("FieldValue", value);
        f.addProperty("Type", 10);
        return f;
    }

    private static JsonObject button(String label, int type) {
        JsonObject b = new JsonObject();
        b.addProperty("ButtonLabel", label);
        b.addProperty("ButtonType", type);
        return b;
    }

    private JsonObject byId(String coll, String field, String value) {
        for (JsonObject r : store.all(coll)) {
            if (!value.isEmpty() && value.equals(Store.str(r, field))) {
                return r;
            }
        }
        return null;
    }

    private static List<JsonObject> pageOf(List<JsonObject> all, JsonObject body) {
        int size = Store.integer(body, "PageSize", 0);
        int index = Math.max(1, Store.integer(body, "PageIndex", 1));
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static double number(JsonObject o, String k) {
        try {
            return Double.parseDouble(Store.str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orDash(String s) {
        return s.isEmpty() ? "--" : s;
    }

    /** A date-only end of range covers the whole day. */
    private static String endOfDay(String t) {
        return t.length() == 10 ? t + " 23:59:59" : t;
    }

    /** The time from start to end (to now while still open), e.g. "1小时5分钟". */
    private static String span(String start, String end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long ms = f.parse(end.isEmpty() ? Store.now() : end).getTime() - f.parse(start).getTime();
            long min = Math.max(0, ms / 60000);
            return (min >= 60 ? min / 60 + "小时" : "") + min % 60 + "分钟";
        } catch (ParseException e) {
            return "--";
        }
    }
}
