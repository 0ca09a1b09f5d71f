// Stand-in for the app's backend: driver dispatch rules (司机调度). A driver of the company is scheduled
// (已排班) when a dispatch record puts the driver in a region; the list counts and filters by that.
// Staff review (人员管理): a join request waits with CheckState 0; the admin approves it (CheckState 1,
// with department, position and permissions) or rejects it (CheckState 2); a driver's licence is then
// checked (LicenseState 1 passed, 2 sent back with a reason). An approved member's form can be edited.
// Driver management (司机管理): the company's drivers are listed, added and edited.
// Car bindings: a car has any number of drivers and a driver any number of cars; a car of the company
// can be bound to a driver it is not yet bound to, from the driver's side or the car's.
// My documents (我的证件): the user's own staff record of the company, its licence and its bound cars.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the people requests that Routes passes here by name. One name is checked before the
 * switch, and the permission lists are matched against ROLE_KINDS after it; any other name gives
 * null. Each handler reads records of the shared Store (staff, cars, departments, positions,
 * staffRoles, paiban) and narrows them to the company, unless company is null. It wraps its result
 * with Routes.ok or Routes.page. Edits are written onto the staff and car objects the Store hands
 * out. A request that cannot be met throws Accounts.Refused with the message to show, instead of
 * returning an answer.
 */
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
        switch (name) {
            case "PostQueryCheckStaffList_V2":
                return checkList(body, company);
            case "PostCheckingStaffInfo_V2":
                return staffInfo(body, company);
            case "PostCheckedStaffInfo_V2":
                return checkedStaffInfo(body, company);
            case "PostSearchDriverList":
                return driverList(body, company);
            case "Post_DrivingLicense_GetModel":
                return Routes.ok(driverRow(staffOf(body, company)));
            case "PostAddOrEditDriver":
                return addOrEditDriver(body, company);
            case "Post_DepartmentTree":
                return Routes.ok(departments("", company));
            case "PostDictTypeList":
                return Routes.ok(Store.array(store.query("positions", new JsonObject(), company)));
            case "PostRejectContent":
                return Routes.ok(review().get("RejectContent"));
            case "Post_SubmitStaffCheck_V3":
                return submitCheck(body, company);
            case "PostSubmitLicense_V2":
                return submitLicense(body, company);
            case "Post_QueryBinded_CarList":
            case "Post_QueryCanBind_CarList":
                return staffCars(staffOf(body, company), name.equals("Post_QueryBinded_CarList"), Store.str(body, "PlateNumber").trim(), company);
            case "Post_BindCarList":
            case "Post_UnBindCar":
                return bindCars(staffOf(body, company), body, name.equals("Post_BindCarList"), company);
            case "DetailsBD20240829":
                return documents(ownStaff(user, company), company);
            case "SaveBD":
                return saveDocuments(body, user, company);
            case "DeleteBD":
                return deleteDocuments(body, user, company);
            default:
                break;
        }
        for (String[] r : ROLE_KINDS) {
            if (name.equals(r[0])) {
                return roles(body, company, r[1], r[2]);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- staff review

    static final int WAITING = 0, APPROVED = 1, REJECTED = 2;
    /** The list's State filter that asks for the staff waiting for review (the list shows it as 待审核). */
    static final String PENDING_FILTER = "1";
    /** Permission list call, its kind in staffRoles and the staff field that keeps the granted ids. */
    private static final String[][] ROLE_KINDS = {
            {"Post_CheckingStaffInfo_FunctionRole", "System", "RoleIds"},
            {"Post_CheckingStaffInfo_StaffRole", "Staff", "StaffRoleIds"},
            {"Post_CheckingStaffInfo_DataRole", "Car", "DataRoleIds"},
            {"Post_CheckingStaffInfo_Process", "Process", "ProcessRoleIds"}};

    private JsonObject review() {
        return store.settings.getAsJsonObject("staffReview");
    }

    /** The staff record the body names (StaffId or StaffID), when it belongs to the company. */
    private JsonObject staffOf(JsonObject body, String company) {
        String id = Store.str(body, "StaffId").isEmpty() ? Store.str(body, "StaffID") : Store.str(body, "StaffId");
        for (JsonObject st : store.all("staff")) {
            if (id.equals(Store.str(st, "StaffId")) && (company == null || company.equals(Store.str(st, "CompanyId")))) {
                return st;
            }
        }
        throw new Accounts.Refused("人员不存在");
    }

    /** The company's staff waiting for review (State filter 1) or already reviewed (any other), by keyword. */
    private JsonObject checkList(JsonObject body, String company) {
        boolean pending = PENDING_FILTER.equals(Store.str(body, "State"));
        String keyword = Store.str(body, "KeyWord").trim();
        int waiting = 0, checked = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : store.all("staff")) {
            if (company != null && !company.equals(Store.str(st, "CompanyId"))) {
                continue;
            }
            boolean isWaiting = Store.integer(st, "CheckState", APPROVED) == WAITING;
            if (isWaiting) {
                waiting++;
            } else {
                checked++;
            }
            if (isWaiting != pending || !keyword.isEmpty() && !Store.str(st, "Name").contains(keyword) && !Store.str(st, "Phone").contains(keyword)) {
                continue;
            }
            JsonObject r = new JsonObject();
            for (String k : new String[]{"StaffId", "Name", "Phone", "IdCard", "CreateTime", "CheckTime"}) {
                r.addProperty(k, Store.str(st, k));
            }
            r.addProperty("CreateTimeFormat", Store.str(st, "CreateTime"));
            r.addProperty("CheckTimeFormat", Store.str(st, "CheckTime"));
            r.addProperty("IsDriver", Store.integer(st, "IsDriver", 0));
            r.addProperty("IsTenant", false);
            r.addProperty("State", Store.integer(st, "CheckState", APPROVED));
            rows.add(r);
        }
        JsonObject o = Routes.page(rows, body);
        JsonObject ext = new JsonObject();
        ext.addProperty("CheckedCount", checked);
        ext.addProperty("NoCheckCount", waiting);
        o.add("ExtendInfo", ext);
        return o;
    }

    /** The review form: the staff member's details, granted permissions and driving licence. */
    private JsonObject staffInfo(JsonObject body, String company) {
        JsonObject st = staffOf(body, company);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"StaffId", "UserId", "Name", "IdCard", "Phone", "Code", "DepartmentName", "PositionName",
                "EmergencycontactName", "EmergencycontactPhone", "CreateTime", "CheckTime"}) {
            info.addProperty(k, Store.str(st, k));
        }
        info.addProperty("CreateTimeFormat", Store.str(st, "CreateTime"));
        info.addProperty("CheckTimeFormat", Store.str(st, "CheckTime"));
        for (JsonObject c : store.all("companies")) {
            if (Store.str(c, "CompanyId").equals(Store.str(st, "CompanyId"))) {
                info.addProperty("CompanyName", Store.str(c, "CompanyName"));
            }
        }
        info.addProperty("IsDriver", Store.integer(st, "IsDriver", 0));
        info.addProperty("IsHasDriverLicense", Store.integer(st, "IsHasDriverLicense", 0));
        info.addProperty("State", Store.integer(st, "CheckState", APPROVED));
        JsonObject titles = review().getAsJsonObject("Titles");
        String[] nameKeys = {"RoleName", "StaffRoleName", "DataRoleName", "ProcessRoleName"};
        for (int i = 0; i < ROLE_KINDS.length; i++) {
            info.addProperty("Title_" + ROLE_KINDS[i][1], Store.str(titles, ROLE_KINDS[i][1]));
            StringBuilder names = new StringBuilder();
            for (JsonObject role : store.all("staffRoles")) {
                if (granted(st, ROLE_KINDS[i][2], Store.str(role, "ID"))) {
                    names.append(names.length() > 0 ? "、" : "").append(Store.str(role, "Name"));
                }
            }
            info.addProperty(nameKeys[i], names.toString());
        }
        JsonObject o = new JsonObject();
        o.add("StaffInfo", info);
        o.addProperty("Step", Store.integer(st, "Step", 1));
        if (!Store.str(st, "DrivingLicenseID").isEmpty()) {
            JsonObject lic = new JsonObject();
            for (String k : new String[]{"CarClass", "DateOfFirstIssue", "DrivingLicenseID", "LicenseImage1", "LicenseImage2", "Name", "Phone"}) {
                lic.addProperty(k, Store.str(st, k));
            }
            lic.addProperty("DateOfFirstIssueFormat", Store.str(st, "DateOfFirstIssue"));
            lic.addProperty("StaffState", Store.str(st, "LicenseState"));
            o.add("DrivingLicenseInfo", lic);
        }
        return Routes.ok(o);
    }

    /** A reviewed member's form (the edit screen): the review form plus the granted ids, editable once approved. */
    private JsonObject checkedStaffInfo(JsonObject body, String company) {
        JsonObject st = staffOf(body, company);
        JsonObject o = staffInfo(body, company);
        JsonObject info = o.getAsJsonObject("Data").getAsJsonObject("StaffInfo");
        info.addProperty("PositionId", Store.str(st, "PositionId"));
        for (String[] r : ROLE_KINDS) {
            info.add(r[2], st.has(r[2]) ? st.get(r[2]) : new JsonArray());
        }
        info.add("DepartmentIds", st.has("DepartmentIds") ? st.get("DepartmentIds") : new JsonArray());
        info.addProperty("CanEdit", Store.integer(st, "CheckState", APPROVED) == APPROVED);
        return o;
    }

    // ---------------------------------------------------------------- drivers (司机管理)

    private static final String[] DRIVER_FIELDS = {"Name", "Phone", "CarClass", "DateOfFirstIssue", "DrivingLicenseID", "LicenseImage1", "LicenseImage2"};

    private static JsonObject driverRow(JsonObject st) {
        JsonObject r = new JsonObject();
        for (String k : DRIVER_FIELDS) {
            r.addProperty(k, Store.str(st, k));
        }
        r.addProperty("StaffId", Store.str(st, "StaffId"));
        r.addProperty("StaffName", Store.str(st, "Name"));
        r.addProperty("DateOfFirstIssueFormat", Store.str(st, "DateOfFirstIssue"));
        return r;
    }

    /** The company's drivers by keyword (name or phone), as a raw page. */
    private JsonObject driverList(JsonObject body, String company) {
        String keyword = Store.str(body, "Keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : store.all("staff")) {
            if ("driver".equals(Store.str(st, "Role")) && (company == null || company.equals(Store.str(st, "CompanyId")))
                    && (keyword.isEmpty() || Store.str(st, "Name").contains(keyword) || Store.str(st, "Phone").contains(keyword))) {
                rows.add(driverRow(st));
            }
        }
        return Routes.page(rows, body);
    }

    /** Adds a driver to the company (no StaffId) or edits the named driver's licence details. */
    private JsonObject addOrEditDriver(JsonObject body, String company) {
        String phone = Store.str(body, "Phone").trim();
        if (Store.str(body, "Name").trim().isEmpty() || phone.isEmpty()) {
            throw new Accounts.Refused("请输入姓名和手机号");
        }
        boolean add = Store.str(body, "StaffId").isEmpty();
        JsonObject st = add ? new JsonObject() : staffOf(body, company);
        for (JsonObject o : store.all("staff")) {
            if (o != st && phone.equals(Store.str(o, "Phone")) && company != null && company.equals(Store.str(o, "CompanyId"))) {
                throw new Accounts.Refused("该手机号已是本企业人员");
            }
        }
        for (String k : DRIVER_FIELDS) {
            st.addProperty(k, Store.str(body, k).trim());
        }
        if (add) {
            st.addProperty("StaffId", store.newId("staff"));
            st.addProperty("CompanyId", company == null ? "" : company);
            st.addProperty("Role", "driver");
            st.addProperty("State", 1);
            st.addProperty("CheckState", APPROVED);
            st.addProperty("IsDriver", 1);
            st.addProperty("CreateTime", Store.now());
            store.all("staff").add(st);
        }
        return Routes.ok("保存成功");
    }

    private static boolean granted(JsonObject st, String field, String id) {
        if (st.has(field) && st.get(field).isJsonArray()) {
            for (com.google.gson.JsonElement e : st.getAsJsonArray(field)) {
                if (e.isJsonPrimitive() && id.equals(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The permissions of one kind, checked where the staff member holds them. */
    private JsonObject roles(JsonObject body, String company, String kind, String field) {
        JsonObject st = staffOf(body, company);
        JsonArray out = new JsonArray();
        for (JsonObject role : store.all("staffRoles")) {
            if (!kind.equals(Store.str(role, "Type"))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("ID", Store.str(role, "ID"));
            r.addProperty("Name", Store.str(role, "Name"));
            r.addProperty("Description", Store.str(role, "Description"));
            r.addProperty("IsChecked", granted(st, field, Store.str(role, "ID")));
            r.addProperty("IsEnabled", true);
            r.addProperty("IsCheckedStr", "");
            out.add(r);
        }
        return Routes.ok(out);
    }

    /** The company's departments under the parent ("" = top), as a tree. */
    private JsonArray departments(String parent, String company) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.all("departments")) {
            if (company != null && !company.equals(Store.str(d, "CompanyId")) || !parent.equals(Store.str(d, "ParentId"))) {
                continue;
            }
            JsonObject n = new JsonObject();
            n.addProperty("Id", Store.str(d, "DepartmentId"));
            n.addProperty("Name", Store.str(d, "Name"));
            n.addProperty("ParentId", parent);
            n.add("Children", departments(Store.str(d, "DepartmentId"), company));
            out.add(n);
        }
        return out;
    }

    /**
     * Approves (department, position and permissions granted, CheckState 1) or rejects (CheckState 2) a
     * staff member; IsNext asks for the licence check of an approved driver.
     */
    private JsonObject submitCheck(JsonObject body, String company) {
        JsonObject st = staffOf(body, company);
        if (Store.integer(st, "CheckState", APPROVED) == REJECTED) {
            // an approved member may be submitted again (edited); a rejected request stays closed
            throw new Accounts.Refused("该人员已审核");
        }
        boolean agree = "true".equals(Store.str(body, "IsAgree"));
        boolean next = false;
        if (agree) {
            List<String> names = new ArrayList<>();
            for (com.google.gson.JsonElement id : body.has("DepartmentIds") && body.get("DepartmentIds").isJsonArray()
                    ? body.getAsJsonArray("DepartmentIds") : new JsonArray()) {
                for (JsonObject d : store.all("departments")) {
                    if (id.getAsString().equals(Store.str(d, "DepartmentId")) && (company == null || company.equals(Store.str(d, "CompanyId")))) {
                        names.add(Store.str(d, "Name"));
                    }
                }
            }
            JsonObject position = null;
            for (JsonObject p : store.all("positions")) {
                if (Store.str(p, "ID").equals(Store.str(body, "PositionId"))) {
                    position = p;
                }
            }
            if (names.isEmpty() || position == null) {
                throw new Accounts.Refused(names.isEmpty() ? "请选择部门" : "请选择岗位");
            }
            for (String k : new String[]{"DepartmentIds", "RoleIds", "StaffRoleIds", "DataRoleIds", "ProcessRoleIds", "PositionId", "Code"}) {
                if (body.has(k)) {
                    st.add(k, body.get(k));
                }
            }
            st.addProperty("DepartmentName", String.join("、", names));
            st.addProperty("PositionName", Store.str(position, "Name"));
            boolean driver = "true".equals(Store.str(body, "IsDriver"));
            st.addProperty("IsDriver", driver ? 1 : 0);
            st.addProperty("State", 1);
            next = driver && !Store.str(st, "DrivingLicenseID").isEmpty();
            if (next) {
                st.addProperty("LicenseState", WAITING);
                st.addProperty("Step", 2);
            }
        }
        st.addProperty("CheckState", agree ? APPROVED : REJECTED);
        st.addProperty("CheckTime", Store.now());
        JsonObject o = new JsonObject();
        o.addProperty("IsNext", next);
        return Routes.ok(o);
    }

    /** The licence check of an approved driver: passed, or sent back with a reason. */
    private JsonObject submitLicense(JsonObject body, String company) {
        JsonObject st = staffOf(body, company);
        if (Store.integer(st, "CheckState", APPROVED) != APPROVED || Store.integer(st, "LicenseState", APPROVED) != WAITING) {
            throw new Accounts.Refused("该驾驶证无需审核");
        }
        boolean agree = "true".equals(Store.str(body, "IsAgree"));
        String reason = Store.str(body, "CheckComment").trim();
        if (!agree && reason.isEmpty()) {
            throw new Accounts.Refused("请选择驳回理由");
        }
        st.addProperty("LicenseState", agree ? APPROVED : REJECTED);
        st.addProperty("CheckComment", reason);
        return Routes.ok("审核成功");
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
            if (bound(c, staffId)) {
                return Store.str(c, "PlateNumber");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- car bindings

    /** A driver of the company (the drivers 司机管理 lists). */
    static boolean isDriver(JsonObject st, String company) {
        return "driver".equals(Store.str(st, "Role")) && (company == null || company.equals(Store.str(st, "CompanyId")));
    }

    /** The staff ids the car is bound to. */
    private static JsonArray driversOf(JsonObject car) {
        if (!car.has("DriverStaffIds") || !car.get("DriverStaffIds").isJsonArray()) {
            car.add("DriverStaffIds", new JsonArray());
        }
        return car.getAsJsonArray("DriverStaffIds");
    }

    static boolean bound(JsonObject car, String staffId) {
        for (com.google.gson.JsonElement e : car.has("DriverStaffIds") ? driversOf(car) : new JsonArray()) {
            if (e.getAsString().equals(staffId)) {
                return true;
            }
        }
        return false;
    }

    static void bind(JsonObject car, String staffId, boolean on) {
        if (on) {
            driversOf(car).add(staffId);
        } else {
            driversOf(car).remove(new com.google.gson.JsonPrimitive(staffId));
        }
    }

    /** The company's car with the id, else refused. */
    private JsonObject carOf(String carId, String company) {
        for (JsonObject c : store.query("cars", new JsonObject(), company)) {
            if (carId.equals(Store.str(c, "CarId"))) {
                return c;
            }
        }
        throw new Accounts.Refused("车辆不存在");
    }

    /** The company's cars bound to the staff member (bound) or not yet bound to him (bindable), by plate. */
    private JsonObject staffCars(JsonObject st, boolean bound, String plate, String company) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.query("cars", new JsonObject(), company)) {
            if (bound(c, Store.str(st, "StaffId")) == bound && Store.str(c, "PlateNumber").contains(plate)) {
                JsonObject r = new JsonObject();
                for (String k : new String[]{"CarId", "PlateNumber", "CarBrand", "CheLiangXingHao", "CarTypeName", "CarTypeLevelName"}) {
                    r.addProperty(k, Store.str(c, k));
                }
                r.addProperty("StaffId", Store.str(st, "StaffId"));
                out.add(r);
            }
        }
        return Routes.ok(out);
    }

    /** Binds the posted cars (CarIds) to the driver, each one bindable, or unbinds one bound car (CarId). */
    private JsonObject bindCars(JsonObject st, JsonObject body, boolean on, String company) {
        String staffId = Store.str(st, "StaffId");
        List<JsonObject> cars = new ArrayList<>();
        if (on) {
            for (com.google.gson.JsonElement id : body.has("CarIds") && body.get("CarIds").isJsonArray() ? body.getAsJsonArray("CarIds") : new JsonArray()) {
                cars.add(carOf(id.getAsString(), company));
            }
        } else {
            cars.add(carOf(Store.str(body, "CarId"), company));
        }
        if (cars.isEmpty()) {
            throw new Accounts.Refused("请选择车辆");
        }
        for (JsonObject c : cars) {
            if (bound(c, staffId) == on) {
                throw new Accounts.Refused(on ? "车辆" + Store.str(c, "PlateNumber") + "已绑定该司机" : "该车辆未绑定此司机");
            }
        }
        for (JsonObject c : cars) {
            bind(c, staffId, on);
        }
        return Routes.ok(on ? "绑定成功" : "解绑成功");
    }

    // ---------------------------------------------------------------- my documents (我的证件)

    /** The user's own staff record of the company. */
    private JsonObject ownStaff(JsonObject user, String company) {
        for (JsonObject st : store.all("staff")) {
            if (Store.str(st, "UserId").equals(Store.str(user, "UserId")) && Store.str(st, "CompanyId").equals(company)) {
                return st;
            }
        }
        throw new Accounts.Refused("您还不是该企业的人员");
    }

    /**
     * The documents of the staff record, which CarFlow_OrderId names: name, phone, the licence when
     * there is one, and the cars bound to him (BindCars).
     */
    private JsonObject documents(JsonObject st, String company) {
        JsonObject o = new JsonObject();
        o.addProperty("CarFlow_OrderId", Store.str(st, "StaffId"));
        o.addProperty("Name", Store.str(st, "Name"));
        o.addProperty("Phone", Store.str(st, "Phone"));
        if (!Store.str(st, "DrivingLicenseID").isEmpty()) {
            JsonObject lic = new JsonObject();
            for (String k : new String[]{"DrivingLicenseID", "DateOfFirstIssue", "CarClass", "LicenseImage1", "LicenseImage2"}) {
                lic.addProperty(k, Store.str(st, k));
            }
            lic.addProperty("DateOfFirstIssueFormat", Store.str(st, "DateOfFirstIssue"));
            o.add("DrivingLicense", lic);
        }
        JsonArray cars = new JsonArray();
        for (JsonObject c : store.query("cars", new JsonObject(), company)) {
            if (bound(c, Store.str(st, "StaffId"))) {
                JsonObject r = new JsonObject();
                r.addProperty("CarId", Store.str(c, "CarId"));
                r.addProperty("PlateNumber", Store.str(c, "PlateNumber"));
                r.addProperty("CarInfo", Store.str(c, "CarTypeName") + " " + Store.str(c, "CarTypeLevelName") + " | " + Store.str(c, "CarBrand"));
                cars.add(r);
            }
        }
        o.add("BindCars", cars);
        return Routes.ok(o);
    }

    /** The user's own record that the posted CarFlow_OrderId names. */
    private JsonObject ownDocuments(JsonObject body, JsonObject user, String company) {
        JsonObject st = ownStaff(user, company);
        if (!Store.str(st, "StaffId").equals(Store.str(body, "CarFlow_OrderId"))) {
            throw new Accounts.Refused("证件不存在");
        }
        return st;
    }

    /** Saves the name, phone and licence number of the user's documents. */
    private JsonObject saveDocuments(JsonObject body, JsonObject user, String company) {
        JsonObject st = ownDocuments(body, user, company);
        if (Store.str(body, "Name").trim().isEmpty() || Store.str(body, "Phone").trim().isEmpty()) {
            throw new Accounts.Refused("请输入姓名和手机号");
        }
        for (String k : new String[]{"Name", "Phone", "DrivingLicenseID"}) {
            st.addProperty(k, Store.str(body, k).trim());
        }
        return Routes.ok("保存成功");
    }

    /** Deletes the licence of the user's documents. */
    private JsonObject deleteDocuments(JsonObject body, JsonObject user, String company) {
        JsonObject st = ownDocuments(body, user, company);
        for (String k : new String[]{"DrivingLicenseID", "DateOfFirstIssue", "CarClass", "LicenseImage1", "LicenseImage2"}) {
            st.addProperty(k, "");
        }
        return Routes.ok("删除成功");
    }
}
