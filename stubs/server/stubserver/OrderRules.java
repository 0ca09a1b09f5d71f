// Stand-in for the app's backend: the car-use order workflow (order form, approval, dispatch,
// driver answers, boarding, trip nodes, rating, details of one order) computed from the orders the
// app has posted. An order moves through stages (check, dispatch, grab, board, trip, done, or
// rejected/cancelled/terminated); each stage has a name and an order state in the seed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class OrderRules implements Routes.PartRules {
    /** The order lists and the module code each one asks about. */
    private static final String[][] LISTS = {{"Post_WorkFlow_MyOrder_PageList", "1000"},
            {"Workflow_Order_PageList_Check", "2000"}, {"Workflow_Order_PageList_Dispatch", "3000"},
            {"Post_Workflow_Order_PageList_DriverGrab", "4100"}, {"Post_Workflow_Order_PageList_Manager", "10000"}};
    private static final List<String> OPEN = Arrays.asList("check", "dispatch", "grab", "board", "trip");
    private static final List<String> CLOSED = Arrays.asList("rejected", "cancelled", "terminated");

    private final Store store;

    OrderRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        switch (name) {
            case "Post_Workflow_Process_Order_Empty_20251027":
            case "Workflow_Process_Order_Empty": {
                // the company's order form: the groups and fields the screen lays out
                JsonObject form = store.settings.getAsJsonObject("orderForm").deepCopy();
                int type = Store.integer(body, "ProcessType", Store.integer(body, "OrderPlanType", 0));
                if (type != 0) {
                    form.addProperty("ProcessType", type);
                }
                for (JsonElement g : form.getAsJsonArray("ex_Group_NodeFields")) {
                    for (JsonElement f : g.getAsJsonObject().getAsJsonArray("ex_Workflow_NodeField")) {
                        if (user != null && Store.str(f.getAsJsonObject(), "FieldName").equals("UseMode")) {
                            // the passenger is first the one filling the form in (本人, "name phone")
                            f.getAsJsonObject().addProperty("DefaultValue", Store.str(user, "UserRealName") + " " + Store.str(user, "UserPhone"));
                            f.getAsJsonObject().addProperty("DefaultValueId", "10");
                        }
                    }
                }
                return Routes.ok(form);
            }
            default:
                break;
        }
        if (user == null) {
            return null;
        }
        String userId = Store.str(user, "UserId");
        for (String[] list : LISTS) {
            if (list[0].equals(name)) {
                int module = Integer.parseInt(list[1]);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : store.query("orders", new JsonObject(), company)) {
                    if (listed(o, module, Store.integer(body, "OrderState", 0), userId)) {
                        rows.add(view(o, module, userId));
                    }
                }
                return Routes.ok(Routes.page(rows, body).get("Data"));
            }
        }
        switch (name) {
            case "Post_OrderState_List": {
                JsonObject tabs = store.settings.getAsJsonObject("orderTabs").getAsJsonObject(Store.str(body, "OrderModule"));
                if (tabs == null) {
                    return Routes.refusal(500, "没有该订单模块");
                }
                JsonArray a = new JsonArray();
                for (JsonElement t : tabs.getAsJsonArray("Tabs")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("Sort", a.size() + 1);
                    d.add("StateCode", t.getAsJsonArray().get(0));
                    d.add("StateName", t.getAsJsonArray().get(1));
                    d.add("Children", new JsonArray());
                    a.add(d);
                }
                JsonObject r = Routes.ok(a);
                JsonObject ext = new JsonObject();
                ext.add("Title", tabs.get("Title"));
                r.add("ExtendInfo", ext);
                return r;
            }
            case "NormalProcess_OrderDetailSimple":
                return Routes.ok(view(order(body), Store.integer(body, "OrderModule", 1000), userId));
            case "NormalProcess_CheckOrder": {
                JsonObject o = order(body);
                boolean dispatch = body.has("DispatchModel") && body.get("DispatchModel").isJsonObject();
                JsonObject model = body.getAsJsonObject(dispatch ? "DispatchModel" : "CheckModel");
                if (model == null) {
                    throw new Accounts.Refused("缺少审批内容");
                }
                if (!stage(o).equals(dispatch ? "dispatch" : "check")) {
                    throw new Accounts.Refused(dispatch ? "订单不在待调度状态" : "订单不在待审批状态");
                }
                boolean agree = Store.integer(model, "CheckState", 0) == 10;
                o.addProperty(dispatch ? "DispatchedBy" : "CheckedBy", userId);
                o.addProperty(dispatch ? "DispatchFeedback" : "CheckFeedback", Store.str(model, "Feedback"));
                if (!agree) {
                    move(o, "rejected");
                } else if (!dispatch) {
                    move(o, "dispatch");
                } else {
                    JsonObject car = byId("cars", "CarId", Store.str(model, "CarId"));
                    JsonObject driver = byId("staff", "StaffId", Store.str(model, "DriverId"));
                    if (car == null && Store.str(model, "TempPlateNumber").isEmpty()) {
                        throw new Accounts.Refused("请选择车辆");
                    }
                    o.addProperty("CarId", Store.str(car, "CarId"));
                    o.addProperty("PlateNumber", car == null ? Store.str(model, "TempPlateNumber") : Store.str(car, "PlateNumber"));
                    o.addProperty("CarTypeName", Store.str(car, "CarTypeName"));
                    o.addProperty("DataOrigin", Store.integer(car, "DataOrigin", 1));
                    o.addProperty("DriverStaffId", Store.str(driver, "StaffId"));
                    o.addProperty("DriverUserId", Store.str(driver, "UserId"));
                    o.addProperty("DriverName", driver == null ? Store.str(model, "TempDriverName") : Store.str(driver, "Name"));
                    o.addProperty("DriverPhone", driver == null ? Store.str(model, "TempDriverPhone") : Store.str(driver, "Phone"));
                    move(o, "grab");
                }
                log(o, dispatch ? (agree ? "调派车辆" : "调度驳回") : (agree ? "订单审批" : "订单驳回"), user);
                store.pushes.order(o, !agree ? "rejected" : dispatch ? "dispatched" : "approved");
                return Routes.ok((JsonElement) null);
            }
            case "Post_Workflow_Order_Driver_Grab": {
                JsonObject o = order(body);
                if (!stage(o).equals("grab")) {
                    throw new Accounts.Refused("该订单已被接单");
                }
                String driver = Store.str(o, "DriverUserId");
                if (!driver.isEmpty() && !driver.equals(userId)) {
                    throw new Accounts.Refused("该订单已派给其他司机");
                }
                String carId = Store.str(body, "GrabCarId");
                if (!carId.isEmpty() && !carId.equals(Store.str(o, "CarId"))) {
                    JsonObject car = byId("cars", "CarId", carId);
                    o.addProperty("CarId", carId);
                    o.addProperty("PlateNumber", Store.str(car, "PlateNumber"));
                    o.addProperty("CarTypeName", Store.str(car, "CarTypeName"));
                }
                for (JsonObject st : store.all("staff")) {
                    if (userId.equals(Store.str(st, "UserId")) && Store.str(st, "CompanyId").equals(Store.str(o, "CompanyId"))) {
                        o.addProperty("DriverStaffId", Store.str(st, "StaffId"));
                        o.addProperty("DriverPhone", Store.str(st, "Phone"));
                    }
                }
                o.addProperty("DriverUserId", userId);
                o.addProperty("DriverName", Store.str(user, "UserRealName"));
                move(o, "board");
                log(o, "司机接单", user);
                store.pushes.order(o, "taken");
                return Routes.ok("接单成功");
            }
            case "Order_Driver_Cancel":
            case "GWC_PostCancelOrder": {
                JsonObject o = order(body);
                if (!OPEN.contains(stage(o))) {
                    throw new Accounts.Refused("订单已结束");
                }
                int type = Store.integer(body, "Type", 20);
                o.addProperty("CancelReason", Store.str(body, "CancelReason"));
                if (type == 10) {
                    // a driver refusing sends the order back to dispatch with neither car nor driver
                    for (String k : new String[]{"DriverUserId", "DriverStaffId", "DriverName", "DriverPhone", "CarId", "PlateNumber"}) {
                        o.addProperty(k, "");
                    }
                    move(o, "dispatch");
                } else {
                    move(o, type == 30 ? "terminated" : "cancelled");
                }
                log(o, type == 10 ? "司机拒绝接单" : type == 30 ? "终止订单" : "取消订单", user);
                return Routes.ok((JsonElement) null);
            }
            case "Post_Confirm_UseUser": {
                JsonObject o = order(body);
                if (!stage(o).equals("board")) {
                    throw new Accounts.Refused("当前订单不能确认上车");
                }
                move(o, "trip");
                log(o, "乘客上车确认", user);
                return Routes.ok((JsonElement) null);
            }
            case "PostSubmitFastNode": {
                // a trip node of an order; node steps without an order in trip are the driver home's
                JsonObject o = store.find("orders", body);
                if (o == null || !stage(o).equals("trip") && !stage(o).equals("board")) {
                    return null;
                }
                if (stage(o).equals("board")) {
                    throw new Accounts.Refused("乘客尚未上车");
                }
                JsonArray nodes = store.settings.getAsJsonArray("orderNodes");
                int at = Store.integer(o, "NodeIndex", 0);
                JsonObject node = nodes.get(at).getAsJsonObject();
                if (Store.integer(body, "NodeCode", 0) != node.get("NodeCode").getAsInt()) {
                    throw new Accounts.Refused("请先完成" + node.get("NodeName").getAsString());
                }
                o.addProperty("NodeIndex", at + 1);
                log(o, node.get("NodeName").getAsString(), user);
                if (at + 1 == nodes.size()) {
                    move(o, "done");
                    o.addProperty("CommentState", 20);
                }
                JsonObject r = new JsonObject();
                r.addProperty("OrderId", Store.str(o, "OrderId"));
                r.addProperty("CarId", Store.str(o, "CarId"));
                // after the last node the order is complete: the app offers what comes next (NextType other than 10)
                r.addProperty("IsNext", at + 1 == nodes.size());
                r.addProperty("NextType", 20);
                r.addProperty("SuccessMessage", node.get("NodeName").getAsString() + "成功");
                r.add("ButtonList", new JsonArray());
                return Routes.ok(r);
            }
            case "Post_ChangeCar": {
                // the dispatcher's answer to a change of car (改派, or a driver's 申请换车): the order takes
                // the car and driver chosen, or keeps its own when refused; either way the request is done
                JsonObject o = order(body);
                if (!OPEN.contains(stage(o))) {
                    throw new Accounts.Refused("订单已结束");
                }
                boolean agree = "true".equals(Store.str(body, "IsAgree"));
                if (agree) {
                    JsonObject car = byId("cars", "CarId", Store.str(body, "NewCarId"));
                    if (car == null) {
                        throw new Accounts.Refused("请选择车辆");
                    }
                    o.addProperty("CarId", Store.str(car, "CarId"));
                    o.addProperty("PlateNumber", Store.str(car, "PlateNumber"));
                    o.addProperty("CarTypeName", Store.str(car, "CarTypeName"));
                    JsonObject driver = byId("staff", "StaffId", Store.str(body, "DriverStaffId"));
                    if (driver != null) {
                        o.addProperty("DriverStaffId", Store.str(driver, "StaffId"));
                        o.addProperty("DriverUserId", Store.str(driver, "UserId"));
                        o.addProperty("DriverName", Store.str(driver, "Name"));
                        o.addProperty("DriverPhone", Store.str(driver, "Phone"));
                    }
                }
                o.addProperty("NewCarId", "");
                log(o, agree ? "改派车辆" : "拒绝换车", user);
                return Routes.ok((JsonElement) null);
            }
            case "PostBusinessCompanyTree": {
                // the other units an order can be handed to
                JsonArray units = new JsonArray();
                for (JsonObject c : store.all("companies")) {
                    if (!Store.str(c, "CompanyId").equals(Store.str(body, "CompanyId"))) {
                        JsonObject u = new JsonObject();
                        u.add("CompanyId", c.get("CompanyId"));
                        u.add("CompanyName", c.get("CompanyName"));
                        units.add(u);
                    }
                }
                return Routes.ok(units);
            }
            case "PostTransferOrder": {
                JsonObject o = order(body);
                JsonObject to = byId("companies", "CompanyId", Store.str(body, "TransferCompanyId"));
                if (to == null || Store.str(to, "CompanyId").equals(Store.str(o, "CompanyId"))) {
                    throw new Accounts.Refused("请选择其他单位");
                }
                if (!stage(o).equals("dispatch")) {
                    throw new Accounts.Refused("订单不在待调度状态");
                }
                o.addProperty("TransferFromCompanyId", Store.str(o, "CompanyId"));
                o.addProperty("CompanyId", Store.str(to, "CompanyId"));
                o.addProperty("IsTransfer", true);
                o.addProperty("TransferType", 20);
                log(o, "转交" + Store.str(to, "CompanyName"), user);
                return Routes.ok((JsonElement) null);
            }
            case "Post_WorkFlow_Order_Evaluate_List":
                return Routes.ok(store.settings.get("evaluateLevels"));
            case "Post_WorkFlow_Order_Evaluate_Add": {
                JsonObject o = order(body);
                if (!stage(o).equals("done") || Store.integer(o, "CommentState", 0) != 20) {
                    throw new Accounts.Refused("该订单不能评价");
                }
                for (String k : new String[]{"StarLevel", "Percentage", "Comment", "Contents", "LevelDesc"}) {
                    o.add(k, body.get(k));
                }
                o.addProperty("CommentState", 30);
                JsonObject e = new JsonObject();
                e.addProperty("OrderId", Store.str(o, "OrderId"));
                e.addProperty("UserId", userId);
                store.add("evaluations", body, e);
                return Routes.ok((JsonElement) null);
            }
            default:
                return null;
        }
    }

    /** Whether an order shows in a module's list under the tab's state code. */
    private boolean listed(JsonObject o, int module, int tab, String userId) {
        String st = stage(o);
        boolean mineDriver = userId.equals(Store.str(o, "DriverUserId"));
        switch (module) {
            case 1000:
            case 10000:
                if (module == 1000 && !userId.equals(Store.str(o, "ApplyUserId"))) {
                    return false;
                }
                return tab == 0 || tab == 20 && OPEN.contains(st) || tab == 30 && st.equals("done") || tab == 40 && CLOSED.contains(st);
            case 2000:
                return tab == 10 ? st.equals("check") : o.has("CheckedBy");
            case 3000:
                return tab == 10 ? st.equals("dispatch") : o.has("DispatchedBy");
            case 4100:
                if (tab == 10) {
                    String driver = Store.str(o, "DriverUserId");
                    return st.equals("grab") && (driver.isEmpty() || mineDriver);
                }
                return mineDriver && (tab == 20 ? st.equals("board") || st.equals("trip") : st.equals("done"));
            default:
                return false;
        }
    }

    /** The order as a list row and as the map screen reads it, with the buttons of the module. */
    private JsonObject view(JsonObject o, int module, String userId) {
        JsonObject v = o.deepCopy();
        String st = stage(o);
        String stageName = stages().getAsJsonObject(st).get("Name").getAsString();
        v.addProperty("Top_Title", Store.str(o, "CarUsageName").isEmpty() ? "用车申请" : Store.str(o, "CarUsageName"));
        v.addProperty("OrderCodeFormat", Store.str(o, "OrderCode"));
        v.addProperty("EscapeOrderStateFormat", stageName);
        v.addProperty("OrderStateFormat", stageName);
        v.addProperty("OrderStateDescription", stageName);
        v.addProperty("CreateTimeFormat", Store.str(o, "CreateTime"));
        v.addProperty("NodeId", st);
        v.addProperty("CarTypeFormat", Store.str(o, "CarTypeName"));
        v.addProperty("Bottom_Info1", orDash(Store.str(o, "CarTypeName")));
        v.addProperty("Bottom_Info2", orDash(Store.str(o, "PlateNumber")));
        v.addProperty("Bottom_Info3", orDash(Store.str(o, "DriverName")));
        v.addProperty("UseUserName", Store.str(o, "UseStaffName"));
        v.addProperty("UseUserPhone", Store.str(o, "UseStaffPhone"));
        String unit = Store.str(o, "UseCarUnit");
        v.addProperty("UseCompanyName", unit.isEmpty() ? Store.str(byId("companies", "CompanyId", Store.str(o, "CompanyId")), "CompanyName") : unit);
        v.addProperty("DriverStaffPhone", Store.str(o, "DriverPhone"));
        v.addProperty("DriverGrabState", st.equals("done") || CLOSED.contains(st) ? 30 : st.equals("board") || st.equals("trip") ? 20 : 10);
        v.addProperty("SelfRuleType", 10);
        // the dispatcher picks the driver along with the car
        v.addProperty("IsCanChangeDriver", true);
        // the route driven (10: its nodes and the car's points) once the driver has taken the order, the planned one (20) before
        v.addProperty("MapRouteType", v.get("DriverGrabState").getAsInt() >= 20 && !Store.str(o, "CarId").isEmpty() ? 10 : 20);
        JsonArray marks = new JsonArray(), addresses = new JsonArray();
        JsonArray posted = o.has("Workflow_Order_Mark_List") && o.get("Workflow_Order_Mark_List").isJsonArray()
                ? o.getAsJsonArray("Workflow_Order_Mark_List") : new JsonArray();
        for (int i = 0; i < posted.size(); i++) {
            JsonObject p = posted.get(i).getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("MarkType", i == 0 ? 10 : i == posted.size() - 1 ? 20 : 30);
            m.addProperty("MarkId", Store.str(o, "OrderId") + "-" + (i + 1));
            // a place can be picked (to navigate or head to) until the order has passed it: the start once the trip runs
            m.addProperty("IsCanSelect", OPEN.contains(st) && !(i == 0 && st.equals("trip")));
            m.addProperty("NeedMarkTitle", Store.str(p, "NeedMarkTitle"));
            m.addProperty("SimpleAddress", Store.str(p, "NeedMarkSimpleAddress").isEmpty() ? Store.str(p, "NeedMarkTitle") : Store.str(p, "NeedMarkSimpleAddress"));
            m.addProperty("FullAddress", Store.str(p, "NeedMarkFullAddress"));
            m.addProperty("Lat", Double.parseDouble("0" + Store.str(p, "NeedMarkLat")));
            m.addProperty("Lng", Double.parseDouble("0" + Store.str(p, "NeedMarkLng")));
            marks.add(m);
            JsonObject a = new JsonObject();
            // the list rows' stop badges: 10 start, 20 waypoint, 30 end
            a.addProperty("Type", i == 0 ? 10 : i == posted.size() - 1 ? 30 : 20);
            a.add("Address", m.get("SimpleAddress"));
            addresses.add(a);
        }
        v.add("MarkList", marks);
        v.add("AddressList", addresses);
        if (module == 1000 && !userId.equals(Store.str(o, "ApplyUserId"))) {
            // screens without a module of their own (a driver's task list) ask as 1000
            module = 4100;
        }
        JsonObject b1 = null, b2 = null;
        if (module == 2000 && st.equals("check")) {
            b1 = button("同意", 11, 10, false);
            b2 = button("驳回", 12, 20, true);
        } else if (module == 3000 && st.equals("dispatch")) {
            b1 = button("派车", 21, 10, false);
            b2 = button("驳回", 22, 20, true);
        } else if (module == 4100 && st.equals("grab")) {
            b1 = button("接单", 31, 10, false);
            b2 = button("拒绝", 32, 20, true);
        } else if (module == 1000 && st.equals("board")) {
            b1 = button("确认上车", 165, 10, false);
        } else if (module == 1000 && st.equals("rejected")) {
            b1 = button("重新提交", 1, 30, false);
        } else if (module == 1000 && st.equals("done") && Store.integer(o, "CommentState", 0) == 20) {
            b2 = button("评价", 1200, 50, false);
        } else if (module == 10000 && OPEN.contains(st)) {
            b1 = button("取消", 41, 20, true);
            b2 = button("终止", 42, 20, true);
        }
        if ((module == 4100 || module == 1000) && (st.equals("board") || st.equals("trip")) && userId.equals(Store.str(o, "DriverUserId"))) {
            // the driver's next trip node, also where he applied for the order himself
            JsonObject node = store.settings.getAsJsonArray("orderNodes").get(Store.integer(o, "NodeIndex", 0)).getAsJsonObject();
            b2 = button(node.get("NodeName").getAsString(), 100, 10, false);
            b2.add("NodeCode", node.get("NodeCode"));
            b2.add("NodeName", node.get("NodeName"));
            b2.addProperty("NodeId", st);
            b2.addProperty("OrderId", Store.str(o, "OrderId"));
            // the home's 去往 offers the same node, towards the first place still ahead (before boarding, the pickup place)
            JsonObject quick = new JsonObject();
            quick.addProperty("QuickType", 10);
            quick.add("SimpleName", node.get("NodeName"));
            for (JsonElement m : marks) {
                if (m.getAsJsonObject().get("IsCanSelect").getAsBoolean()) {
                    quick.addProperty("MarkType", m.getAsJsonObject().get("MarkType").getAsString());
                    break;
                }
            }
            v.add("QuickButton", quick);
        }
        if (module == 3000 && !Store.str(o, "NewCarId").isEmpty()) {
            // a driver's pending 申请换车: the dispatcher may reassign the order (改派)
            JsonObject newCar = byId("cars", "CarId", Store.str(o, "NewCarId"));
            JsonObject change = new JsonObject();
            change.addProperty("ID", Store.str(o, "OrderId"));
            change.addProperty("OrderId", Store.str(o, "OrderId"));
            change.addProperty("NewCarId", Store.str(o, "NewCarId"));
            change.addProperty("NewPlateNumber", Store.str(newCar, "PlateNumber"));
            change.addProperty("OldCarId", Store.str(o, "CarId"));
            change.addProperty("OldPlateNumber", Store.str(o, "PlateNumber"));
            change.addProperty("ChangeReason", Store.str(o, "ChangeReason"));
            change.addProperty("IsCanChangeDriver", true);
            v.add("ButtonChangeCar", change);
        }
        v.add("Button1", b1);
        v.add("Button2", b2);
        v.add("ButtonLeft", b1);
        v.add("ButtonRight", b2);
        return v;
    }

    private static JsonObject button(String label, int type, int icon, boolean feedback) {
        JsonObject b = new JsonObject();
        b.addProperty("ButtonLabel", label);
        b.addProperty("ButtonType", type);
        b.addProperty("IconType", icon);
        b.addProperty("IsFeedBack", feedback);
        return b;
    }

    /** A row's car type, plate or driver not yet chosen; the dispatch screen reads "无意向" as none chosen. */
    private static String orDash(String s) {
        return s.isEmpty() ? "无意向" : s;
    }

    private JsonObject stages() {
        return store.settings.getAsJsonObject("orderStages");
    }

    /** The order's stage; an order the app has just saved waits for approval. */
    private static String stage(JsonObject o) {
        String st = Store.str(o, "Stage");
        return st.isEmpty() ? "check" : st;
    }

    private void move(JsonObject o, String stage) {
        JsonObject state = store.settings.getAsJsonObject("orderStates")
                .getAsJsonObject(stages().getAsJsonObject(stage).get("State").getAsString());
        o.addProperty("Stage", stage);
        o.add("OrderState", state.get("State"));
        o.add("OrderStateFormat", state.get("Name"));
        o.addProperty("UpdateTime", Store.now());
    }

    private JsonObject order(JsonObject body) {
        JsonObject o = store.find("orders", body);
        if (o == null) {
            throw new Accounts.Refused("订单不存在");
        }
        return o;
    }

    private JsonObject byId(String coll, String field, String value) {
        for (JsonObject r : store.all(coll)) {
            if (!value.isEmpty() && value.equals(Store.str(r, field))) {
                return r;
            }
        }
        return null;
    }

    private void log(JsonObject order, String what, JsonObject user) {
        JsonObject l = new JsonObject();
        l.addProperty("OrderId", Store.str(order, "OrderId"));
        l.addProperty("NodeName", what);
        l.addProperty("StateName", what);
        l.addProperty("OperatorName", Store.str(user, "UserRealName"));
        l.addProperty("CreateTime", Store.now());
        l.add("OrderState", order.get("OrderState"));
        store.add("nodeLogs", new JsonObject(), l);
    }
}
