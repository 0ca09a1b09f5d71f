// Stand-in for the app's backend: the driver's current node (out with a car or not, the loading
// and unloading steps between going out and returning the car), the node steps a driver submits,
// and the driver's task lists (orders to grab, running orders to return or put on the home bar).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DriverRules implements Routes.PartRules {
    /** The node codes the home screen knows: going out, returning the car. */
    private static final int START = 10, END = 20;
    /** The steps between going out and returning, in turn: code, name, whether a form is shown. */
    private static final Object[][] STEPS = {{11, "装料", true}, {12, "卸料", false}};

    /** Order stages that leave the driver's task bar. */
    private static final List<String> CLOSED = Arrays.asList("done", "rejected", "cancelled", "terminated");

    private final Store store;
    /** The order workflow's own lists: the driver's tasks are its grab list (module 4100). */
    private final OrderRules orders;

    DriverRules(Store store) {
        this.store = store;
        this.orders = new OrderRules(store);
    }

    /** Tasks of a tab: 10 = orders open to grab, 20 = the driver's running orders, to return or put on the home bar. */
    private List<JsonObject> tasks(int type, JsonObject body, JsonObject user, String company) {
        JsonObject q = new JsonObject();
        q.addProperty("OrderState", type);
        JsonArray rows = orders.answer("Post_Workflow_Order_PageList_DriverGrab", q, user, company).getAsJsonArray("Data");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (type == 20) {
                JsonObject back = new JsonObject(), bar = new JsonObject();
                back.addProperty("ButtonLabel", "还车");
                back.addProperty("ButtonType", 61);
                back.addProperty("IconType", 61);
                bar.addProperty("ButtonLabel", "关联到首页");
                bar.addProperty("ButtonType", 71);
                bar.addProperty("IconType", 71);
                r.add("ButtonLeft", back);
                r.add("ButtonRight", bar);
            }
            out.add(r);
        }
        return out;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        String userId = Store.str(user, "UserId");
        if (name.equals("Post_CurrentNode")) {
            return Routes.ok(currentNode(userId, Store.str(body, "OrderId")));
        }
        if (name.equals("Post_Workflow_Order_TaskPageList")) {
            return Routes.ok(Routes.page(tasks(Store.integer(body, "TaskType", 10), body, user, company), body).get("Data"));
        }
        if (name.equals("Post_Workflow_Order_TaskCount")) {
            JsonObject o = new JsonObject();
            o.addProperty("WaitingTaskCount", tasks(10, new JsonObject(), user, company).size());
            o.addProperty("RunningTaskCount", tasks(20, new JsonObject(), user, company).size());
            return Routes.ok(o);
        }
        if (name.equals("ToReturnCar")) {
            // the driver gives a taken order back: it waits to be grabbed again, by anyone
            JsonObject o = store.find("orders", body);
            if (o == null || !userId.equals(Store.str(o, "DriverUserId"))) {
                throw new Accounts.Refused("不是您的订单");
            }
            for (String k : new String[]{"DriverUserId", "DriverStaffId", "DriverName", "DriverPhone", "TaskUserId"}) {
                o.addProperty(k, "");
            }
            o.addProperty("IsCurrent", false);
            o.addProperty("Stage", "grab");
            JsonObject state = store.settings.getAsJsonObject("orderStates").getAsJsonObject("waiting");
            o.add("OrderState", state.get("State"));
            o.add("OrderStateFormat", state.get("Name"));
            return Routes.ok("还车成功");
        }
        if (name.equals("PostSubmitFastNode")) {
            JsonObject oc = openOutCar(userId);
            if (oc == null) {
                throw new Accounts.Refused("请先出车");
            }
            int step = stepOf(oc);
            JsonObject log = new JsonObject();
            log.addProperty("OutCarId", Store.str(oc, "OutCarId"));
            log.addProperty("OrderId", Store.str(body, "OrderId"));
            log.addProperty("NodeCode", (Integer) STEPS[step][0]);
            log.addProperty("NodeName", (String) STEPS[step][1]);
            log.addProperty("StateName", (String) STEPS[step][1]);
            if (!Store.str(body, "Mileage").isEmpty()) {
                log.addProperty("Mileage", Double.parseDouble(Store.str(body, "Mileage")));
            }
            log.addProperty("HasPhoto", body.has("MileageUrl") && body.get("MileageUrl").isJsonObject()
                    && Store.str(body.getAsJsonObject("MileageUrl"), "FileBase64").length() > 0);
            log.addProperty("OperatorName", Store.str(user, "UserRealName"));
            log.addProperty("RealName", Store.str(user, "UserRealName"));
            log.addProperty("Phone", Store.str(user, "UserPhone"));
            log.addProperty("OrderStateFormat", (String) STEPS[step][1]);
            log.addProperty("CreateTime", Store.now());
            store.add("nodeLogs", new JsonObject(), log);
            oc.addProperty("Step", (step + 1) % STEPS.length);
            JsonObject r = new JsonObject();
            r.addProperty("OrderId", Store.str(body, "OrderId"));
            r.addProperty("CarId", Store.str(oc, "CarId"));
            // with steps left the app asks for the next one; after the last it offers what follows (NextType other than 10)
            r.addProperty("IsNext", step + 1 == STEPS.length);
            r.addProperty("NextType", 20);
            r.addProperty("SuccessMessage", STEPS[step][1] + "成功");
            r.add("ButtonList", new JsonArray());
            return Routes.ok(r);
        }
        if (name.equals("OrderNodeLogList")) {
            String id = Store.str(body, "OutCarId");
            JsonObject oc = null;
            for (JsonObject o : store.all("outCars")) {
                if (id.equals(Store.str(o, "OutCarId"))) {
                    oc = o;
                }
            }
            if (oc == null) {
                throw new Accounts.Refused("没有出车记录");
            }
            JsonArray nodes = new JsonArray();
            for (JsonObject l : store.all("nodeLogs")) {
                if (id.equals(Store.str(l, "OutCarId"))) {
                    nodes.add(l);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("PlateNumber", Store.str(oc, "PlateNumber"));
            r.addProperty("OrderStateFormat", Store.integer(oc, "State", 0) == 1 ? "出车中" : "已收车");
            r.add("NodeList", nodes);
            return Routes.ok(r);
        }
        return null;
    }

    private JsonObject openOutCar(String userId) {
        for (JsonObject oc : store.all("outCars")) {
            if (userId.equals(Store.str(oc, "DriverUserId")) && Store.integer(oc, "State", 0) == 1) {
                return oc;
            }
        }
        return null;
    }

    private static int stepOf(JsonObject oc) {
        return Store.integer(oc, "Step", 0);
    }

    private JsonObject currentNode(String userId, String orderId) {
        JsonObject n = new JsonObject();
        JsonArray bar = new JsonArray();
        JsonObject order = null;
        for (JsonObject o : store.all("orders")) {
            if (userId.equals(Store.str(o, "TaskUserId")) && !CLOSED.contains(Store.str(o, "Stage"))) {
                JsonObject t = new JsonObject();
                t.addProperty("OrderId", Store.str(o, "OrderId"));
                t.addProperty("Title", Store.str(o, "OrderCode"));
                t.addProperty("TaskId", bar.size() + 1);
                t.addProperty("IsCanClose", true);
                t.addProperty("IsCurrent", "true".equals(Store.str(o, "IsCurrent")));
                bar.add(t);
                if ("true".equals(Store.str(o, "IsCurrent"))) {
                    order = o;
                }
            }
            if (!orderId.isEmpty() && orderId.equals(Store.str(o, "OrderId"))) {
                order = o;
            }
        }
        n.add("TaskOrders", bar);
        n.addProperty("IsExsitTask", bar.size() > 0);
        n.addProperty("OrderId", order == null ? "" : Store.str(order, "OrderId"));
        n.addProperty("OrderCode", order == null ? "" : Store.str(order, "OrderCode"));
        n.addProperty("OrderState", order == null ? 0 : Store.integer(order, "OrderState", 0));
        n.addProperty("OrderStateFormat", order == null ? "" : Store.str(order, "OrderStateFormat"));
        n.addProperty("UseUserName", order == null ? "" : Store.str(order, "UseStaffName"));
        n.addProperty("UseUserPhone", order == null ? "" : Store.str(order, "UseStaffPhone"));
        n.addProperty("Address", order == null ? "" : Store.str(order, "EndAddress"));
        JsonObject oc = openOutCar(userId);
        JsonObject outCar = new JsonObject();
        outCar.addProperty("ButtonLabel", "收车");
        outCar.addProperty("NodeCode", END);
        outCar.addProperty("NodeName", "收车");
        outCar.addProperty("IsShow", false);
        n.add("ButtonOutCar", outCar);
        if (oc == null) {
            n.addProperty("NodeCode", START);
            n.addProperty("NodeName", "出车");
            n.addProperty("ButtonLabel", "出车");
            n.addProperty("ButtonDescription", "请选择车辆出车");
            n.addProperty("IsShow", false);
            n.addProperty("CarId", "");
            n.addProperty("OutCarId", "");
            n.addProperty("PlateNumber", "");
            return n;
        }
        Object[] step = STEPS[stepOf(oc)];
        n.addProperty("NodeCode", (Integer) step[0]);
        n.addProperty("NodeId", "node-" + step[0]);
        n.addProperty("NodeName", (String) step[1]);
        n.addProperty("ButtonLabel", (String) step[1]);
        n.addProperty("SubmitButtonLabel", "提交");
        n.addProperty("ButtonDescription", "请到达后点击" + step[1]);
        n.addProperty("IsShow", (Boolean) step[2]);
        n.addProperty("IsRequired", (Boolean) step[2]);
        JsonArray fields = new JsonArray();
        if ((Boolean) step[2]) {
            fields.add(field("Mileage", "里程"));
            fields.add(field("MileageUrl", "里程照片"));
        }
        n.add("FieldList", fields);
        n.addProperty("CarId", Store.str(oc, "CarId"));
        n.addProperty("OutCarId", Store.str(oc, "OutCarId"));
        n.addProperty("PlateNumber", Store.str(oc, "PlateNumber"));
        n.addProperty("OnLineStatusFormat", "出车中");
        n.addProperty("OnLineStatus", "出车中");
        return n;
    }

    private static JsonObject field(String name, String label) {
        JsonObject f = new JsonObject();
        f.addProperty("FieldName", name);
        f.addProperty("FieldLabel", label);
        f.addProperty("IsRequired", true);
        f.addProperty("IsShow", true);
        f.addProperty("IsEdit", true);
        f.addProperty("Text", "");
        f.addProperty("Value", "");
        return f;
    }
}
