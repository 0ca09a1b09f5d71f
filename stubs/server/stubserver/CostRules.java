// Stand-in for the app's backend: vehicle cost rules (energy, maintenance and surcharge records). A new
// record waits for review; review approves or rejects a waiting record, revoke withdraws one that is not
// revoked yet; the list rows carry the review buttons of their state. Records are answered with what
// the screens show of the posted values (names of the picked ids, item texts, times).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class CostRules implements Routes.PartRules {
    static final int PENDING = 20, APPROVED = 40, REJECTED = 50, REVOKED = -10;
    /** Revoke calls send this state; the record moves to REVOKED. */
    static final int REVOKE = 10;

    private final Store store;

    CostRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        switch (name) {
            case "Post_CarFuel_FuelDiary_AddBefore":
            case "CarMaintain_Project_AddBefore":
            case "Post_AddModelAPIBefore":
                return Routes.ok(template(name, company));
            case "ValidCarIsInPlatform": {
                JsonObject o = new JsonObject();
                JsonObject car = car(Store.str(body, "PlateNumber"), company);
                o.addProperty("CarId", Store.str(car, "CarId"));
                o.addProperty("IsExist", car != null);
                return Routes.ok(o);
            }
            case "Post_CarFuel_FuelDiary_Add":
                return add("fuel", body, user, company);
            case "Post_CarFuel_FuelDiary_Model": {
                JsonObject r = store.find("fuel", body);
                return r == null ? Routes.refusal(500, "记录不存在") : Routes.ok(fuelView(r));
            }
            case "Post_Workflow_OrderSurcharge_PageList": {
                // a row's time is the one the record was posted with (驶入 for parking and tolls), else its entry time
                List<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonObject r : store.query("surcharges", body, company)) {
                    JsonObject row = r.deepCopy();
                    row.addProperty("OperationDate", Store.str(r, "In_Time").isEmpty() ? Store.str(r, "CreateTime") : Store.str(r, "In_Time"));
                    rows.add(row);
                }
                return Routes.page(rows, body);
            }
            case "Post_CarMaintain_Project_Add":
            case "Post_CarMaintain_Project_Edit": {
                JsonObject edited = store.find("maintain", body);
                JsonObject answer = add("maintain", body, user, company);
                maintainView(edited != null ? edited : last("maintain"), company);
                return answer;
            }
            case "Post_CarMaintain_Project_PageListAPI": {
                // State 0 (the filter's 全部) and -1 (the 全部 tab) list every state
                JsonObject q = body.deepCopy();
                if (Store.integer(q, "State", 0) == 0) {
                    q.remove("State");
                }
                return Routes.page(store.query("maintain", q, company), body);
            }
            case "Post_CarMaintain_ModelAdd": {
                JsonObject m = new JsonObject();
                m.addProperty("title", Store.str(body, "ModelName"));
                m.addProperty("Type", 10);
                JsonObject r = store.add("maintainModels", m, null);
                r.addProperty("id", Store.str(r, "ID"));
                return Routes.ok("添加成功");
            }
            case "Post_ModelByOrderId":
                return orderCost(body);
            case "Post_Workflow_OrderSurchargeAdd":
                return addOrderCost(body, user, company);
            case "CheckAPI":
            case "FuelDiaryPostCancel":
                return move("fuel", body);
            case "CarMaintainPostCheck":
            case "PostCancel":
                return move("maintain", body);
            default:
                return null;
        }
    }

    /** The blank form of an add screen: the company, the user's department and the seed's pick lists. */
    private JsonObject template(String name, String company) {
        JsonObject o = new JsonObject();
        JsonObject c = null;
        for (JsonObject x : store.all("companies")) {
            if (Store.str(x, "CompanyId").equals(company)) {
                c = x;
            }
        }
        o.addProperty("CompanyId", company);
        o.addProperty("CompanyName", Store.str(c, "CompanyName"));
        for (JsonObject d : store.all("departments")) {
            if (Store.str(d, "CompanyId").equals(company)) {
                o.addProperty("DepartmentId", Store.str(d, "DepartmentId"));
                break;
            }
        }
        JsonObject lists = store.settings.getAsJsonObject("costLists");
        if (name.equals("Post_CarFuel_FuelDiary_AddBefore")) {
            o.add("FuelTypeList", lists.get("fuelTypes"));
            o.add("PayTypeList", lists.get("payTypes"));
        } else if (name.equals("CarMaintain_Project_AddBefore")) {
            o.add("DataListList", lists.get("maintainItems"));
        } else {
            o.add("PayTypeList", lists.get("payTypes"));
        }
        return o;
    }

    private JsonObject car(String plate, String company) {
        for (JsonObject c : store.all("cars")) {
            if (!plate.isEmpty() && plate.equals(Store.str(c, "PlateNumber"))
                    && (company == null || company.equals(Store.str(c, "CompanyId")))) {
                return c;
            }
        }
        return null;
    }

    /** A new record (or an edit of one, when its id is posted) goes to review. */
    private JsonObject add(String coll, JsonObject body, JsonObject user, String company) {
        JsonObject r = store.find(coll, body);
        if (r != null) {
            store.edit(coll, body);
        } else {
            JsonObject extra = new JsonObject();
            if (company != null) {
                extra.addProperty("CompanyId", company);
            }
            extra.addProperty("CreateBy", Store.str(user, "UserId"));
            extra.addProperty("CreateByUserName", Store.str(user, "UserRealName"));
            r = store.add(coll, body, extra);
        }
        state(r, PENDING);
        return Routes.ok("提交成功");
    }

    /** Review (State 40 or 50) of a waiting record, or revoke (State 10) of one not yet revoked. */
    private JsonObject move(String coll, JsonObject body) {
        List<JsonObject> l = store.findAll(coll, body);
        if (l.isEmpty()) {
            return Routes.refusal(500, "记录不存在");
        }
        int to = Store.integer(body, "State", 0);
        for (JsonObject r : l) {
            int now = Store.integer(r, "State", 0);
            if (to == REVOKE ? now == REVOKED : now != PENDING || to != APPROVED && to != REJECTED) {
                return Routes.refusal(500, "当前状态不可操作");
            }
        }
        for (JsonObject r : l) {
            state(r, to == REVOKE ? REVOKED : to);
            r.add("CheckContent", body.get("CheckContent"));
        }
        return Routes.ok(to == REVOKE ? "撤销成功" : "审核成功");
    }

    /** Names of the order surcharge types, as the surcharge screen lists them. */
    private static final String[][] ORDER_COST_TYPES = {{"10", "高速费"}, {"20", "路桥费"}, {"30", "停车费"},
            {"40", "洗车费"}, {"50", "食宿费"}, {"999", "其他费"}};

    private JsonObject costOf(String orderId) {
        for (JsonObject c : store.all("costs")) {
            if (!orderId.isEmpty() && orderId.equals(Store.str(c, "OrderId"))) {
                return c;
            }
        }
        return null;
    }

    /** The order's surcharge summary; an order without one gets an empty summary of its car. */
    private JsonObject orderCost(JsonObject body) {
        String orderId = Store.str(body, "OrderId");
        JsonObject c = costOf(orderId);
        if (c != null) {
            return Routes.ok(c);
        }
        JsonObject order = store.find("orders", body);
        if (order == null) {
            return Routes.refusal(500, "订单不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("OrderId", orderId);
        o.addProperty("OrderCode", Store.str(order, "OrderCode"));
        o.addProperty("PlateNumber", Store.str(order, "PlateNumber"));
        o.addProperty("CarTypeName", Store.str(order, "CarTypeName"));
        o.addProperty("Money", 0);
        o.addProperty("Remark", "");
        o.add("List", new com.google.gson.JsonArray());
        o.add("Images", new com.google.gson.JsonArray());
        return Routes.ok(o);
    }

    /** Saves the posted surcharges as the order's summary (replacing an earlier one): typed rows, total, photos. */
    private JsonObject addOrderCost(JsonObject body, JsonObject user, String company) {
        JsonObject order = store.find("orders", body);
        if (order == null) {
            return Routes.refusal(500, "订单不存在");
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"OrderId", "CarId", "PlateNumber", "CarTypeName", "Remark"}) {
            r.addProperty(k, Store.str(body, k));
        }
        r.addProperty("OrderCode", Store.str(order, "OrderCode"));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        double total = 0;
        for (JsonElement e : body.has("List") ? body.getAsJsonArray("List") : new com.google.gson.JsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String type = Store.str(row, "SurchargeType");
            for (String[] t : ORDER_COST_TYPES) {
                if (t[0].equals(type)) {
                    row.addProperty("SurchargeTypeFormat", t[1]);
                }
            }
            total += row.get("Money").getAsDouble();
            list.add(row);
        }
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        for (JsonElement e : body.has("Images") ? body.getAsJsonArray("Images") : new com.google.gson.JsonArray()) {
            JsonObject i = new JsonObject();
            i.add("SurchargeType", e.getAsJsonObject().get("SurchargeType"));
            i.addProperty("ImageUrl", Store.str(e.getAsJsonObject().getAsJsonObject("UploadFile"), "FilePath"));
            images.add(i);
        }
        r.add("List", list);
        r.addProperty("Money", total);
        r.add("Images", images);
        JsonObject old = costOf(Store.str(body, "OrderId"));
        if (old != null) {
            store.all("costs").remove(old);
        }
        JsonObject extra = new JsonObject();
        if (company != null) {
            extra.addProperty("CompanyId", company);
        }
        extra.addProperty("CreateBy", Store.str(user, "UserId"));
        store.add("costs", r, extra);
        return Routes.ok("添加成功");
    }

    private JsonObject last(String coll) {
        List<JsonObject> l = store.all(coll);
        return l.get(l.size() - 1);
    }

    /** A fuel record with the names of the posted ids: fuel type and grade, pay account ("format code"), company. */
    private JsonObject fuelView(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject lists = store.settings.getAsJsonObject("costLists");
        for (JsonElement t : lists.getAsJsonArray("fuelTypes")) {
            for (JsonElement g : t.getAsJsonObject().getAsJsonArray("children")) {
                if (Store.str(g.getAsJsonObject(), "id").equals(Store.str(r, "FuelTypeId2"))) {
                    o.add("FuelType", t.getAsJsonObject().get("title"));
                    o.add("FuelGrade", g.getAsJsonObject().get("title"));
                }
            }
        }
        for (JsonElement p : lists.getAsJsonArray("payTypes")) {
            if (Store.str(p.getAsJsonObject(), "PayType").equals(Store.str(r, "PayType"))) {
                o.addProperty("PayTypeFormat", (Store.str(p.getAsJsonObject(), "PayTypeFormat") + " " + Store.str(r, "PayTypeCode")).trim());
            }
        }
        o.addProperty("CompanyName", Store.str(template("", Store.str(r, "CompanyId")), "CompanyName"));
        return o;
    }

    /** The list row and detail fields of a maintenance record, from what the form posted. */
    private void maintainView(JsonObject r, String company) {
        r.add("Money", r.get("Subtotal"));
        r.add("OperationDate", r.get("MaintainTime"));
        r.add("MaintainTimeFormat", r.get("MaintainTime"));
        r.add("DetailList", r.get("Details"));
        if (r.has("Details") && r.get("Details").isJsonArray()) {
            // each item as the detail rows show it: "保养,机油,5W30,1件,材料费200元,工时费60元"
            for (JsonElement e : r.getAsJsonArray("Details")) {
                JsonObject d = e.getAsJsonObject();
                d.addProperty("Remark", (Store.integer(d, "DetailType", 20) == 10 ? "维修" : "保养") + "," + Store.str(d, "Name") + ","
                        + Store.str(d, "PartsType") + "," + Store.str(d, "Amount") + "件,材料费" + money(d, "TotalMoney")
                        + "元,工时费" + money(d, "HourlyFee") + "元");
            }
        }
        r.addProperty("CreateByName", Store.str(r, "CreateByUserName"));
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        if (r.has("Images") && r.get("Images").isJsonArray()) {
            for (JsonElement f : r.getAsJsonArray("Images")) {
                files.add(Store.str(f.getAsJsonObject(), "FilePath"));
            }
        }
        r.add("UploadFiles", files);
        r.addProperty("CompanyName", Store.str(template("", company), "CompanyName"));
        r.addProperty("CarTypeName", Store.str(car(Store.str(r, "PlateNumber"), company), "CarTypeName"));
    }

    private static String money(JsonObject o, String k) {
        String s = Store.str(o, k);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    private static void state(JsonObject r, int state) {
        r.addProperty("State", state);
        r.addProperty("StateFormat", state == PENDING ? "待审核" : state == APPROVED ? "已审核"
                : state == REJECTED ? "已驳回" : "已撤销");
        r.addProperty("IsCanEdit", state == PENDING || state == REJECTED);
        r.addProperty("UpdateTime", Store.now());
        if (state == PENDING) {
            r.add("ButtonLeft", button("驳回", REJECTED, 20));
            r.add("ButtonRight", button("通过", APPROVED, 10));
        } else {
            r.remove("ButtonLeft");
            r.remove("ButtonRight");
        }
    }

    private static JsonElement button(String label, int type, int icon) {
        JsonObject b = new JsonObject();
        b.addProperty("ButtonLabel", label);
        b.addProperty("ButtonType", type);
        b.addProperty("IconType", icon);
        return b;
    }
}
