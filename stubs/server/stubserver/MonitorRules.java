// Stand-in for the app's backend: the vehicle monitor of the enterprise side. Its fleet tree
// (Companys_v20240419: the company, its departments and their cars, each car with its live state),
// a car found by plate (PostTransTimeManage, SearchVehicles), the work a car is on (Post_QueryDetail)
// and, beside one car's state (RefreshCar, VehicleRules), its work and its drivers; computed from the
// cars, departments, staff and orders the store holds.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

class MonitorRules implements Routes.PartRules {
    /** Node types of the fleet tree: a car, a company, a department. */
    private static final int CAR = 0, COMPANY = 1, DEPARTMENT = 2;
    /** Task states of a car: waiting for its order to start, on it, free. */
    static final int TASK_WAITING = 10, TASK_RUNNING = 20, TASK_FREE = 40;

    private final Store store;
    private final VehicleRules vehicles;

    MonitorRules(Store store) {
        this.store = store;
        vehicles = new VehicleRules(store);
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        switch (name) {
            case "Companys_v20240419": {
                JsonArray out = new JsonArray();
                for (JsonObject st : store.all("staff")) {
                    String id = Store.str(st, "CompanyId");
                    if (Store.str(st, "UserId").equals(Store.str(user, "UserId")) && Store.integer(st, "State", 1) == 1
                            && (company == null || company.equals(id))) {
                        for (JsonObject c : store.all("companies")) {
                            if (id.equals(Store.str(c, "CompanyId"))) {
                                JsonObject n = node(id, null, COMPANY, Store.str(c, "CompanyName"), new JsonObject());
                                n.add("Children", children(id, "", id));
                                out.add(n);
                            }
                        }
                    }
                }
                return Routes.ok(out);
            }
            case "PostTransTimeManage": {
                // the car of that plate; one outside the company (IsExterior 1) is watched through the platform (Source 1)
                boolean exterior = Store.integer(body, "IsExterior", 2) == 1;
                for (JsonObject car : store.all("cars")) {
                    if (Store.str(car, "PlateNumber").equals(Store.str(body, "CarNub"))
                            && (exterior || Store.str(car, "CompanyId").equals(company))) {
                        return Routes.ok(item(car, exterior ? 1 : 0));
                    }
                }
                throw new Accounts.Refused("没有可监控车辆");
            }
            case "SearchVehicles":
                return Routes.ok(search(body, company));
            case "Post_QueryDetail":
                return Routes.ok(work(body));
            case "RefreshCar": {
                // the car's state as VehicleRules gives it, with the work it is on and the drivers to call
                JsonObject a = vehicles.answer(name, body, user, company);
                JsonObject car = store.find("cars", body);
                JsonObject o = a.getAsJsonObject("Data");
                int task = taskState(currentOrder(car, ""));
                o.addProperty("TaskState", task);
                o.addProperty("TaskStateFormat", taskName(task));
                o.add("DriverList", drivers(car));
                return a;
            }
            default:
                return null;
        }
    }

    /**
     * The company's cars whose plate holds the text; outside the system (IsExterior 1) the cars of
     * other companies with the whole plate and, when one is chosen, the plate colour (SearchType).
     */
    private JsonArray search(JsonObject body, String company) {
        String text = Store.str(body, "CarNumber").trim().toUpperCase();
        boolean exterior = Store.integer(body, "IsExterior", 2) == 1;
        int colour = Store.integer(body, "SearchType", 0);
        JsonArray out = new JsonArray();
        for (JsonObject car : store.all("cars")) {
            String plate = Store.str(car, "PlateNumber").toUpperCase();
            boolean own = Store.str(car, "CompanyId").equals(company);
            if (exterior ? !own && plate.equals(text) && (colour == 0 || colour == Store.integer(car, "CarNumberColor", 0))
                    : own && plate.contains(text)) {
                out.add(item(car, exterior ? 1 : 0));
            }
        }
        return out;
    }

    /** The drivers bound to the car, as the car panel lists them for a call. */
    private JsonArray drivers(JsonObject car) {
        JsonArray out = new JsonArray();
        for (JsonObject st : store.all("staff")) {
            if (PeopleRules.bound(car, Store.str(st, "StaffId"))
                    || !Store.str(car, "DriverUserId").isEmpty() && Store.str(car, "DriverUserId").equals(Store.str(st, "UserId"))
                    && Store.str(car, "CompanyId").equals(Store.str(st, "CompanyId"))) {
                JsonObject d = new JsonObject();
                d.addProperty("Label", "司机");
                d.add("UserName", st.get("Name"));
                d.add("UserPhone", st.get("Phone"));
                out.add(d);
            }
        }
        return out;
    }

    /** The departments under parent ("" = top) and the cars right under it, with node id nodeId. */
    private JsonArray children(String company, String parent, String nodeId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.all("departments")) {
            if (company.equals(Store.str(d, "CompanyId")) && parent.equals(Store.str(d, "ParentId"))) {
                String id = Store.str(d, "DepartmentId");
                JsonObject n = node(id, nodeId, DEPARTMENT, Store.str(d, "Name"), new JsonObject());
                n.add("Children", children(company, id, id));
                out.add(n);
            }
        }
        for (JsonObject car : store.all("cars")) {
            if (company.equals(Store.str(car, "CompanyId")) && parent.equals(Store.str(car, "DepartmentId"))) {
                JsonObject n = node(Store.str(car, "CarId"), nodeId, CAR, Store.str(car, "PlateNumber"), carData(car));
                n.add("Children", new JsonArray());
                out.add(n);
            }
        }
        return out;
    }

    /** A tree node; every node carries CarData (empty for a company or department). */
    private static JsonObject node(String id, String pid, int type, String name, JsonObject carData) {
        JsonObject n = new JsonObject();
        n.addProperty("ID", id);
        n.addProperty("ParentId", pid);
        n.addProperty("Type", type);
        n.addProperty("CarNumber", name);
        n.add("CarData", carData);
        return n;
    }

    /** A car's live state as the tree carries it. */
    private JsonObject carData(JsonObject car) {
        int status = Store.integer(car, "CarStatus", 30);
        JsonObject d = new JsonObject();
        d.addProperty("CarId", Store.str(car, "CarId"));
        d.addProperty("MqttId", Store.integer(car, "MqttId", 0));
        d.addProperty("CarStatus", status);
        d.addProperty("Color", displayColour(status));
        d.addProperty("ColorFormat", colourName(displayColour(status)));
        d.addProperty("PositioningStatus", Store.integer(car, "PositioningStatus", 0));
        d.addProperty("Acc", "1".equals(vehicles.acc(car)) ? 1 : 0);
        d.addProperty("TaskState", taskState(currentOrder(car, "")));
        d.add("Lat", car.get("Lat"));
        d.add("Lng", car.get("Lng"));
        d.add("Angle", car.get("Angle"));
        d.add("Speed", car.get("Speed"));
        d.addProperty("VideoChannelNumber", Store.integer(car, "VideoChannelNumber", 0));
        d.addProperty("DeviceNumber", Store.str(car, "DeviceNumber"));
        d.addProperty("IconCode", Store.integer(car, "IconCode", 0));
        d.addProperty("IconVersion", "1");
        d.addProperty("Source", 0);
        return d;
    }

    /** A car as the search and the location answer carry it (CompanyItemBean). */
    private JsonObject item(JsonObject car, int source) {
        JsonObject d = carData(car);
        JsonObject o = new JsonObject();
        o.addProperty("Id", Store.str(car, "CarId"));
        o.addProperty("Pid", Store.str(car, "DepartmentId").isEmpty() ? Store.str(car, "CompanyId") : Store.str(car, "DepartmentId"));
        o.addProperty("Type", CAR);
        for (String k : new String[]{"CarId", "MqttId", "CarStatus", "PositioningStatus", "Acc", "TaskState", "Lat", "Lng",
                "Angle", "Speed", "VideoChannelNumber", "DeviceNumber", "IconCode", "IconVersion"}) {
            o.add(k, d.get(k));
        }
        int status = d.get("CarStatus").getAsInt();
        o.addProperty("Source", source);
        o.add("CarNumber", car.get("PlateNumber"));
        o.add("CarType", car.get("CarTypeName"));
        o.addProperty("CarNumberColor", Store.integer(car, "CarNumberColor", 0));
        o.add("CarNumberColorFormat", car.get("CarNumberColorFormat"));
        o.addProperty("CarDisplayColor", displayColour(status));
        o.addProperty("CarDisplayColorFormat", colourName(displayColour(status)));
        o.addProperty("CarStatusFormat", statusName(status));
        o.add("DeviceId", car.get("DeviceId"));
        o.addProperty("DeviceType", Store.integer(car, "DeviceType", 0));
        o.addProperty("GpsTimeFormat", Store.str(car, "GpsTime"));
        o.addProperty("Status_StartTime", Store.str(car, "GpsTime"));
        o.addProperty("TaskStateFormat", taskName(d.get("TaskState").getAsInt()));
        o.addProperty("TravelExceptionState", "正常");
        return o;
    }

    /**
     * The work of the car with the posted plate: the order named by OrderNumber, else its current
     * one (under way before waiting); with none, the car is free.
     */
    private JsonObject work(JsonObject body) {
        String plate = Store.str(body, "PlateNumber");
        JsonObject car = null;
        for (JsonObject c : store.all("cars")) {
            if (Store.str(c, "PlateNumber").equals(plate)) {
                car = c;
            }
        }
        if (car == null) {
            throw new Accounts.Refused("车辆不存在");
        }
        JsonObject order = currentOrder(car, Store.str(body, "OrderNumber"));
        int task = taskState(order);
        JsonObject o = new JsonObject();
        o.addProperty("PlateNumber", plate);
        o.addProperty("TaskState", task);
        o.addProperty("TaskStateFormat", taskName(task));
        if (order != null) {
            o.add("OrderNumber", order.get("OrderCode"));
            o.add("OrderStateFormat", order.get("OrderStateFormat"));
            // the order's first and last stop
            JsonArray stops = order.has("Workflow_Order_Mark_List") && order.get("Workflow_Order_Mark_List").isJsonArray()
                    ? order.getAsJsonArray("Workflow_Order_Mark_List") : new JsonArray();
            o.addProperty("StartAddress", stops.size() == 0 ? "" : stopName(stops.get(0).getAsJsonObject()));
            o.addProperty("EndAddress", stops.size() == 0 ? "" : stopName(stops.get(stops.size() - 1).getAsJsonObject()));
            o.add("DriverName", order.get("DriverName"));
            o.add("UseUserName", order.get("UseStaffName"));
        }
        return o;
    }

    /** A stop as the order lists name it: its short address, else its title. */
    private static String stopName(JsonObject stop) {
        return Store.str(stop, "NeedMarkSimpleAddress").isEmpty() ? Store.str(stop, "NeedMarkTitle") : Store.str(stop, "NeedMarkSimpleAddress");
    }

    private JsonObject currentOrder(JsonObject car, String orderNumber) {
        JsonObject waiting = null;
        for (JsonObject o : store.all("orders")) {
            if (!Store.str(o, "CarId").equals(Store.str(car, "CarId"))) {
                continue;
            }
            if (!orderNumber.isEmpty()) {
                if (orderNumber.equals(Store.str(o, "OrderCode"))) {
                    return o;
                }
            } else if (taskState(o) == TASK_RUNNING) {
                return o;
            } else if (taskState(o) == TASK_WAITING) {
                waiting = o;
            }
        }
        return waiting;
    }

    /** An order under way keeps its car at work, one waiting with its car assigned keeps it waiting. */
    private int taskState(JsonObject order) {
        int state = order == null ? 0 : Store.integer(order, "OrderState", 0);
        if (state == stateCode("running")) {
            return TASK_RUNNING;
        }
        return state == stateCode("waiting") ? TASK_WAITING : TASK_FREE;
    }

    private int stateCode(String key) {
        return store.settings.getAsJsonObject("orderStates").getAsJsonObject(key).get("State").getAsInt();
    }

    static String taskName(int task) {
        return task == TASK_RUNNING ? "作业中" : task == TASK_WAITING ? "待作业" : "空闲中";
    }

    /** The picture a snapshot of the video stand-in gives: a plain dark frame, as a data URL. */
    static String snapshot() {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x37474F));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(img));
    }

    /** A car marker: a disc in the display colour (its code, as the map asks, or its name, as the search asks). */
    static byte[] carIcon(String colour) {
        String name = colour;
        try {
            name = colourName(Integer.parseInt(colour));
        } catch (NumberFormatException e) {
            // already a colour name
        }
        int[] rgb = {0x8E24AA, 0xE53935, 0xFB8C00, 0x43A047, 0x1E88E5};
        String[] names = {"purple", "red", "orange", "green", "blue"};
        int c = 0x9E9E9E;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                c = rgb[i];
            }
        }
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(c));
        g.fillOval(4, 4, 40, 40);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The display colour of a device state, as the device's own state messages give it. */
    static int displayColour(int status) {
        switch (status) {
            case 10:
            case 20:
            case 40:
            case 60:
                return status;
            case 51:
            case 52:
            case 53:
                return 50;
            default:
                return 30;
        }
    }

    /** The name of a display colour. */
    static String colourName(int colour) {
        switch (colour) {
            case 10:
                return "purple";
            case 20:
                return "red";
            case 40:
                return "orange";
            case 50:
                return "green";
            case 60:
                return "blue";
            default:
                return "gray";
        }
    }

    static String statusName(int status) {
        switch (status) {
            case 10:
                return "异常ACC关";
            case 20:
                return "报警";
            case 40:
                return "未定位";
            case 51:
                return "静止ACC开启";
            case 52:
                return "静止ACC关闭";
            case 53:
                return "静止休眠";
            case 60:
                return "行驶";
            case 250:
                return "已过期";
            case 255:
                return "未激活";
            default:
                return "离线";
        }
    }
}
