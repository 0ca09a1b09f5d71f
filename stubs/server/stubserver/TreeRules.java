// Stand-in for the app's backend: the car tree (getCompanyList) the car pickers and the monitoring
// screens read: each company with its departments (nested by ParentId) and cars, cars under their
// department or, without one, under the company.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class TreeRules implements Routes.PartRules {
    /** Node types of the tree: a car, a company, a department. */
    private static final int CAR = 0, COMPANY = 1, DEPARTMENT = 2;

    private final Store store;

    TreeRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null || !name.equals("getCompanyList")) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (JsonObject st : store.all("staff")) {
            String id = Store.str(st, "CompanyId");
            if (Store.str(st, "UserId").equals(Store.str(user, "UserId")) && Store.integer(st, "State", 1) == 1
                    && (company == null || company.equals(id))) {
                for (JsonObject c : store.all("companies")) {
                    if (id.equals(Store.str(c, "CompanyId"))) {
                        JsonObject n = node(id, null, COMPANY, Store.str(c, "CompanyName"));
                        n.add("Children", children(id, "", id));
                        out.add(n);
                    }
                }
            }
        }
        return Routes.ok(out);
    }

    /** The departments under parent ("" = top) and the cars right under it, with node id nodeId. */
    private JsonArray children(String company, String parent, String nodeId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.all("departments")) {
            if (company.equals(Store.str(d, "CompanyId")) && parent.equals(Store.str(d, "ParentId"))) {
                String id = Store.str(d, "DepartmentId");
                JsonObject n = node(id, nodeId, DEPARTMENT, Store.str(d, "Name"));
                n.add("Children", children(company, id, id));
                out.add(n);
            }
        }
        for (JsonObject car : store.all("cars")) {
            if (company.equals(Store.str(car, "CompanyId")) && parent.equals(Store.str(car, "DepartmentId"))) {
                JsonObject n = node(Store.str(car, "CarId"), nodeId, CAR, Store.str(car, "PlateNumber"));
                n.addProperty("CarId", Store.str(car, "CarId"));
                n.addProperty("CarType", Store.str(car, "CarTypeName"));
                n.addProperty("CarDisplayColorFormat", Store.str(car, "CarDisplayColorFormat"));
                n.addProperty("IconCode", Store.integer(car, "IconCode", 0));
                n.addProperty("DeviceId", Store.str(car, "DeviceId"));
                n.addProperty("DeviceNumber", Store.str(car, "DeviceNumber"));
                if (car.has("Lat") && car.has("Lng")) {
                    n.add("Lat", car.get("Lat"));
                    n.add("Lng", car.get("Lng"));
                }
                n.add("Children", new JsonArray());
                out.add(n);
            }
        }
        return out;
    }

    /** A tree node; the app shows every node's name from CarNumber. */
    private static JsonObject node(String id, String pid, int type, String name) {
        JsonObject n = new JsonObject();
        n.addProperty("Id", id);
        if (pid != null) {
            n.addProperty("Pid", pid);
        }
        n.addProperty("Type", type);
        n.addProperty("CarNumber", name);
        return n;
    }
}
