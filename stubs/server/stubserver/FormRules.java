// Stand-in for the app's backend: the pickers of the car-use order forms (address book, frequent
// passengers and temporary drivers): new entries start out in use, and each list page counts the
// entries in use and the deleted ones of the whole book; the full details of one posted order;
// how a route waypoint is picked; the form's option lists; an order loaded and resubmitted; what the
// order screens read from a saved form (passenger, use time).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class FormRules implements Routes.PartRules {
    private final Store store;

    FormRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        switch (name) {
            case "Address_AddBean":
                add("addresses", body, user, company);
                return Routes.ok(new com.google.gson.JsonPrimitive(true));
            case "Workflow_Common_User_Add":
                add("commonUsers", body, user, company);
                return Routes.ok("操作成功");
            case "Address_DetailsBean": {
                // one address, with its default flags as the edit screen reads them
                JsonObject a = store.find("addresses", body);
                if (a == null) {
                    throw new Accounts.Refused("地址不存在");
                }
                JsonObject d = a.deepCopy();
                boolean start = Store.str(a, "IsDefaultStart").equals("true");
                boolean end = Store.str(a, "IsDefaultEnd").equals("true");
                d.addProperty("IsDefault", start || end);
                d.addProperty("AddressMode", start ? 10 : end ? 20 : 0);
                return Routes.ok(d);
            }
            case "Address_PageList":
                return page("addresses", body, company);
            case "Workflow_Common_User_PageList":
                return page("commonUsers", body, company);
            case "Post_PathwayType":
                // a waypoint is picked the way the company's form picks its stops
                return Routes.ok(new com.google.gson.JsonPrimitive(pathwayType()));
            case "Post_Workflow_Order_Model":
                return details(body);
            case "Workflow_Order_OptionList": {
                // the form's option lists, each one a JSON text under its key
                JsonArray a = new JsonArray();
                for (java.util.Map.Entry<String, JsonElement> e : store.settings.getAsJsonObject("orderOptions").entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Key", e.getKey());
                    o.addProperty("Value", e.getValue().toString());
                    a.add(o);
                }
                return Routes.ok(a);
            }
            case "Post_Workflow_Order_Entity": {
                // the order as posted, its stops under the name the resubmit forms read
                JsonObject o = order(body).deepCopy();
                o.add("Workflow_OrderMarks_List", o.has("Workflow_Order_Mark_List") ? o.get("Workflow_Order_Mark_List") : new JsonArray());
                return Routes.ok(o);
            }
            case "UpdateWorkflow_Order": {
                // a resubmitted order takes the posted values and waits for approval again
                order(body);
                return Routes.ok(toApproval(store.edit("orders", body)));
            }
            case "Post_Workflow_Order_Save_20251027": {
                // 重新提交 posts the order's own id: that order takes the form's values; a new order is Routes' to add
                JsonObject o = null;
                for (JsonObject r : store.all("orders")) {
                    if (Store.str(r, "OrderId").equals(Store.str(body, "Workflow_OrderId"))) {
                        o = r;
                    }
                }
                if (o == null) {
                    return null;
                }
                store.edit("orders", body);
                formValues(store, o, user);
                return Routes.ok(toApproval(o));
            }
            default:
                return null;
        }
    }

    private JsonObject toApproval(JsonObject o) {
        JsonObject check = store.settings.getAsJsonObject("orderStages").getAsJsonObject("check");
        JsonObject state = store.settings.getAsJsonObject("orderStates").getAsJsonObject(Store.str(check, "State"));
        o.addProperty("Stage", "check");
        o.add("OrderState", state.get("State"));
        o.add("OrderStateFormat", state.get("Name"));
        // its approval starts afresh: no approver, dispatcher or reject reason of the last round
        for (String k : new String[]{"CheckedBy", "CheckFeedback", "DispatchedBy", "DispatchFeedback"}) {
            o.remove(k);
        }
        return o;
    }

    /**
     * What the order screens read from a saved form: the passenger (the one the form names, else the
     * applicant), the use mode's name, and the use times as "yyyy-MM-dd HH:mm:ss" (现在 is the saving time).
     */
    static void formValues(Store store, JsonObject o, JsonObject user) {
        o.addProperty("ApplyStaffName", Store.str(user, "UserRealName"));
        o.addProperty("ApplyStaffPhone", Store.str(user, "UserPhone"));
        boolean named = !Store.str(o, "LinkName").isEmpty();
        o.addProperty("UseStaffName", named ? Store.str(o, "LinkName") : Store.str(user, "UserRealName"));
        o.addProperty("UseStaffPhone", Store.str(o, "LinkPhone").isEmpty() ? Store.str(user, "UserPhone") : Store.str(o, "LinkPhone"));
        for (JsonElement g : store.settings.getAsJsonObject("orderForm").getAsJsonArray("ex_Group_NodeFields")) {
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("ex_Workflow_NodeField")) {
                JsonArray options = f.getAsJsonObject().has("OptionList") ? f.getAsJsonObject().getAsJsonArray("OptionList") : new JsonArray();
                for (JsonElement op : options) {
                    if (Store.str(f.getAsJsonObject(), "FieldName").equals("UseMode") && Store.str(op.getAsJsonObject(), "Value").equals(Store.str(o, "UseMode"))) {
                        o.add("UseModeFormat", op.getAsJsonObject().get("Text"));
                    }
                }
            }
        }
        String start = Store.integer(o, "WillUseDateTimeType", 10) == 20 ? dateTime(Store.str(o, "WillUseStartDateTime")) : "";
        start = start.isEmpty() ? Store.now() : start;
        o.addProperty("WillUseStartDateTime", start);
        o.addProperty("WillUseStartDateTimeFormat", start.substring(0, Math.min(16, start.length())));
        o.addProperty("WillUseEndDateTime", dateTime(Store.str(o, "WillUseEndDateTime")));
    }

    /** A picked time ("2024年5月1日 9:00") as "yyyy-MM-dd HH:mm:ss"; "" when none was picked. */
    private static String dateTime(String picked) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy年M月d日 H:mm").parse(picked.trim()));
        } catch (ParseException e) {
            return picked.trim();
        }
    }

    private JsonObject order(JsonObject body) {
        JsonObject o = store.find("orders", body);
        if (o == null) {
            throw new Accounts.Refused("订单不存在");
        }
        return o;
    }

    private void add(String coll, JsonObject body, JsonObject user, String company) {
        JsonObject extra = new JsonObject();
        if (company != null) {
            extra.addProperty("CompanyId", company);
        }
        extra.addProperty("CreateBy", Store.str(user, "UserId"));
        extra.addProperty("IsDel", false);
        store.add(coll, body, extra);
    }

    /** The page of entries on the asked side (in use or deleted), with the counts of both sides. */
    private JsonObject page(String coll, JsonObject body, String company) {
        JsonObject q = body.deepCopy();
        q.remove("IsDel");
        boolean deleted = Store.str(body, "IsDel").equals("true");
        List<JsonObject> side = new ArrayList<>();
        int deletedCount = 0;
        List<JsonObject> all = store.query(coll, q, company);
        for (JsonObject r : all) {
            boolean d = Store.str(r, "IsDel").equals("true");
            if (d) {
                deletedCount++;
            }
            if (d == deleted) {
                side.add(r);
            }
        }
        JsonObject o = Routes.page(side, body);
        JsonObject ext = o.getAsJsonObject("ExtendInfo");
        ext.addProperty("NormalCount", all.size() - deletedCount);
        ext.addProperty("DeletedCount", deletedCount);
        return o;
    }

    private static JsonObject row(String label, String value) {
        JsonObject r = new JsonObject();
        r.addProperty("FieldLabel", label);
        r.addProperty("FieldValue", value);
        return r;
    }

    private int pathwayType() {
        int type = 0;
        for (JsonElement g : store.settings.getAsJsonObject("orderForm").getAsJsonArray("ex_Group_NodeFields")) {
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("ex_Workflow_NodeField")) {
                String key = Store.str(f.getAsJsonObject(), "FieldName");
                if (key.equals("Pathway") || key.equals("StartLocation") && type == 0) {
                    type = Store.integer(f.getAsJsonObject(), "FieldType", 0);
                }
            }
        }
        return type;
    }

    /**
     * The order as the details screen reads it: its application side with the form's fields as label
     * and posted value, the order's own side (state, car and driver, rating), and its stops as address marks.
     */
    private JsonObject details(JsonObject body) {
        JsonObject order = store.find("orders", body);
        if (order == null) {
            throw new Accounts.Refused("订单不存在");
        }
        JsonArray fields = new JsonArray();
        for (JsonElement g : store.settings.getAsJsonObject("orderForm").getAsJsonArray("ex_Group_NodeFields")) {
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("ex_Workflow_NodeField")) {
                JsonObject field = f.getAsJsonObject();
                String key = Store.str(field, "FieldName");
                if (key.equals("UseMode")) {
                    // the passenger chosen, as the form shows the choice
                    fields.add(row(field.get("FieldLabel").getAsString(), Store.str(order, "UseStaffName") + " " + Store.str(order, "UseStaffPhone")));
                } else if (order.has(key) && order.get(key).isJsonPrimitive() && !Store.str(order, key).isEmpty()) {
                    fields.add(row(field.get("FieldLabel").getAsString(), Store.str(order, key)));
                }
            }
        }
        JsonObject apply = order.deepCopy();
        apply.add("Workflow_OrderFields_List", fields);
        // the order's own side: its state and what dispatch gave it, and its rating once rated
        JsonArray own = new JsonArray();
        String stage = Store.str(order, "Stage").isEmpty() ? "check" : Store.str(order, "Stage");
        own.add(row("订单状态", Store.str(store.settings.getAsJsonObject("orderStages").getAsJsonObject(stage), "Name")));
        String[][] dispatched = {{"车牌号", "PlateNumber"}, {"车型", "CarTypeName"}, {"驾驶员", "DriverName"}, {"驾驶员电话", "DriverPhone"}};
        for (String[] d : dispatched) {
            if (!Store.str(order, d[1]).isEmpty()) {
                own.add(row(d[0], Store.str(order, d[1])));
            }
        }
        JsonObject entity = order.deepCopy();
        entity.add("Workflow_OrderFields_List", own);
        entity.addProperty("CommentSource", Store.integer(order, "CommentState", 0) == 30 ? 10 : 0);
        JsonArray marks = new JsonArray();
        if (order.has("Workflow_Order_Mark_List") && order.get("Workflow_Order_Mark_List").isJsonArray()) {
            JsonArray posted = order.getAsJsonArray("Workflow_Order_Mark_List");
            for (JsonElement m : posted) {
                JsonObject need = m.getAsJsonObject();
                JsonObject mark = new JsonObject();
                mark.add("NeedMarkTitle", need.get("NeedMarkTitle"));
                mark.add("SimpleAddress", need.get("NeedMarkSimpleAddress"));
                mark.add("FullAddress", need.get("NeedMarkFullAddress"));
                mark.add("Lat", need.get("NeedMarkLat"));
                mark.add("Lng", need.get("NeedMarkLng"));
                int at = marks.size();
                mark.addProperty("MarkType", at == 0 ? 10 : at == posted.size() - 1 ? 20 : 30);
                mark.add("MarkLevel", need.get("MarkLevel"));
                marks.add(mark);
            }
        }
        JsonObject d = new JsonObject();
        d.add("Order_Entity", entity);
        d.add("Apply_Order_Entity", apply);
        d.add("MarkList", marks);
        return Routes.ok(d);
    }
}
