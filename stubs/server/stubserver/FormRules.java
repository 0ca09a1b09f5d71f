// Stand-in for the app's backend: the pickers of the car-use order forms (address book, frequent
// passengers and temporary drivers): new entries start out in use, and each list page counts the
// entries in use and the deleted ones of the whole book; the full details of one posted order;
// how a route waypoint is picked; the form's option lists; an order loaded and resubmitted.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
                JsonObject o = store.edit("orders", body);
                JsonObject check = store.settings.getAsJsonObject("orderStages").getAsJsonObject("check");
                JsonObject state = store.settings.getAsJsonObject("orderStates").getAsJsonObject(Store.str(check, "State"));
                o.addProperty("Stage", "check");
                o.add("OrderState", state.get("State"));
                o.add("OrderStateFormat", state.get("Name"));
                return Routes.ok(o);
            }
            default:
                return null;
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
     * The order as the details screen reads it: the order and its application side, each with the
     * form's fields as label and posted value, and its stops as address marks.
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
                if (order.has(key) && order.get(key).isJsonPrimitive()) {
                    JsonObject row = new JsonObject();
                    row.add("FieldLabel", field.get("FieldLabel"));
                    row.add("FieldValue", order.get(key));
                    fields.add(row);
                }
            }
        }
        JsonObject entity = order.deepCopy();
        entity.add("Workflow_OrderFields_List", fields);
        JsonArray marks = new JsonArray();
        if (order.has("Workflow_Order_Mark_List") && order.get("Workflow_Order_Mark_List").isJsonArray()) {
            for (JsonElement m : order.getAsJsonArray("Workflow_Order_Mark_List")) {
                JsonObject need = m.getAsJsonObject();
                JsonObject mark = new JsonObject();
                mark.add("NeedMarkTitle", need.get("NeedMarkTitle"));
                mark.add("SimpleAddress", need.get("NeedMarkSimpleAddress"));
                mark.add("FullAddress", need.get("NeedMarkFullAddress"));
                mark.add("Lat", need.get("NeedMarkLat"));
                mark.add("Lng", need.get("NeedMarkLng"));
                mark.add("MarkType", need.get("MarkType"));
                mark.add("MarkLevel", need.get("MarkLevel"));
                marks.add(mark);
            }
        }
        JsonObject d = new JsonObject();
        d.add("Order_Entity", entity);
        d.add("Apply_Order_Entity", entity);
        d.add("MarkList", marks);
        return Routes.ok(d);
    }
}
