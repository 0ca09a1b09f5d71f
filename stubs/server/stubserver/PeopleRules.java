// Stand-in for the app's backend: driver dispatch rules (司机调度). A driver of the company is scheduled
// (已排班) when a dispatch record puts the driver in a region; the list counts and filters by that.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class PeopleRules implements Routes.PartRules {
    static final String SCHEDULED = "10", UNSCHEDULED = "20";

    private final Store store;

    PeopleRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (name.equals("Business_PaiBan_Driver_PageList")) {
            return drivers(body, company);
        }
        return null;
    }

    /** The company's reviewed drivers matching the keyword, counted by schedule and filtered by IsPanBan (0 = all) and region. */
    private JsonObject drivers(JsonObject body, String company) {
        String region = Store.str(body, "RegionId");
        String keyword = Store.str(body, "Keyword").trim();
        String want = Store.str(body, "IsPanBan");
        int scheduled = 0, unscheduled = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : store.all("staff")) {
            if (!"driver".equals(Store.str(st, "Role")) || Store.integer(st, "CheckState", 0) != 1 || company != null && !company.equals(Store.str(st, "CompanyId"))
                    || !keyword.isEmpty() && !Store.str(st, "Name").contains(keyword) && !Store.str(st, "Phone").contains(keyword)) {
                continue;
            }
            boolean on = isScheduled(Store.str(st, "StaffId"), region);
            if (on) {
                scheduled++;
            } else {
                unscheduled++;
            }
            if (want.equals(SCHEDULED) && !on || want.equals(UNSCHEDULED) && on) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("DriverId", Store.str(st, "StaffId"));
            r.addProperty("DriverName", Store.str(st, "Name"));
            r.addProperty("DriverPhone", Store.str(st, "Phone"));
            r.addProperty("PlateNumber", plateOf(Store.str(st, "StaffId")));
            r.addProperty("IsPaiBan", on ? SCHEDULED : UNSCHEDULED);
            r.addProperty("IsPaiBanFormat", on ? "已排班" : "未排班");
            rows.add(r);
        }
        JsonObject count = new JsonObject();
        count.addProperty("CountAll", scheduled + unscheduled);
        count.addProperty("CountPaiBan", scheduled);
        count.addProperty("CountNoPaiBan", unscheduled);
        JsonObject o = new JsonObject();
        o.add("Count", count);
        o.add("List", Routes.page(rows, body).get("Data"));
        return Routes.ok(o);
    }

    private boolean isScheduled(String staffId, String region) {
        for (JsonObject p : store.all("paiban")) {
            if (staffId.equals(Store.str(p, "StaffId")) && (region.isEmpty() || region.equals(Store.str(p, "RegionId")))) {
                return true;
            }
        }
        return false;
    }

    private String plateOf(String staffId) {
        for (JsonObject c : store.all("cars")) {
            if (staffId.equals(Store.str(c, "DriverStaffId"))) {
                return Store.str(c, "PlateNumber");
            }
        }
        return "";
    }
}
