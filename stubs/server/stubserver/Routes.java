// Stand-in for the app's backend: the table from endpoint name to collection and operation, and the
// few calls whose answer a rule computes (login and account calls, menus, order state moves, counts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Routes {
    /** Calls made before login: they need no token. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "RSAPublicKey", "getLoginVerification", "postLoginImageVerification",
            "postLoginImageVerificationIsCorrect", "login", "getAppVersionModel", "PostIsGrey",
            "PostPasswordRule", "SendRegisterSms", "SendForgetPwdSms", "UserRegister", "ForgetPwd",
            "updatePwd", "PostServerBean", "capturePicture", "location_login2"));

    /** Collection -> id field names (the first holds the id, the others repeat it). */
    private static final String[][] IDS = {
            {"addresses", "ID", "Workflow_AddressId"},
            {"commonUsers", "Workflow_Common_UserId", "ID"},
            {"cars", "CarId"},
            {"orders", "OrderId", "Workflow_OrderId", "CarFlow_OrderId", "ID"},
            {"fuel", "ID"}, {"maintain", "ID"}, {"maintainModels", "ID"}, {"surcharges", "ID"},
            {"costs", "ID"}, {"notices", "Sys_Notice_InfoId", "ID"}, {"marks", "CarFlow_Order_MarkId", "ID"},
            {"alarms", "ID", "AlarmId", "Alarm_SuBiao_AlarmInfoId"}, {"evaluations", "ID"},
            {"remotes", "Sys_RemoteInitiateId", "ID"}, {"departments", "DepartmentId"},
            {"friends", "ID"}, {"defaults", "ID"}, {"nodeLogs", "ID"}, {"phoneLocations", "ID"},
            {"routes", "ID"}, {"outCars", "OutCarId", "ID"}, {"scanLogins", "ID"}, {"carIcons", "IconCode"},
            {"dict", "ID"}, {"banners", "ID"}, {"regions", "RegionId"}, {"paiban", "ID"}};

    /**
     * Endpoint table: name, collection, operation, answer. Operations: add, edit, detail, delete,
     * list (BaseRespose around one page), page (the paged list bean itself), all (every match),
     * set:K=V,K2=@PostedKey (state change on the named records), log (keeps the posted call),
     * find (the record named by id, else the first that matches the posted fields), first (the first
     * match), empty (a blank form).
     * Answers: true, msg (a text), rec (the record), none (empty object).
     */
    private static final String TABLE =
            "Address_AddBean addresses add true\n" +
            "Address_UpdateBean addresses edit true\n" +
            "Address_DetailsBean addresses detail rec\n" +
            "Address_PageList addresses page rec\n" +
            "Address_Real_DeleteBean addresses delete true\n" +
            "Address_Real_DeletesBean addresses delete true\n" +
            "Address_Real_Fake_DeleteBean addresses set:IsDel=true true\n" +
            "Address_Real_Fake_DeletesBean addresses set:IsDel=true true\n" +
            "Address_Real_Fake_RecoverBean addresses set:IsDel=false true\n" +
            "Post_Address_List addresses all rec\n" +
            "Workflow_Common_User_Add commonUsers add msg\n" +
            "Workflow_Common_User_Update commonUsers edit msg\n" +
            "Workflow_Common_User_PageList commonUsers page rec\n" +
            "Workflow_Common_User_Delete commonUsers delete msg\n" +
            "Workflow_Common_User_Deletes commonUsers delete msg\n" +
            "Workflow_Common_User_Real_Fake_Delete commonUsers set:IsDel=true msg\n" +
            "Workflow_Common_User_Real_Fake_Deletes commonUsers set:IsDel=true msg\n" +
            "Workflow_Common_User_Real_Fake_Recover commonUsers set:IsDel=false msg\n" +
            "getOtherUserId commonUsers find rec\n" +
            "getOtherUserId20241213 commonUsers find rec\n" +
            "Post_CarFuel_FuelDiary_Add fuel add msg\n" +
            "Post_CarFuel_FuelDiary_Edit fuel edit msg\n" +
            "Post_CarFuel_FuelDiary_Model fuel detail rec\n" +
            "Post_CarFuel_FuelDiary_PageList fuel page rec\n" +
            "CheckAPI fuel set:State=@State,CheckContent=@CheckContent msg\n" +
            "FuelDiaryPostCancel fuel set:State=@State,CheckContent=@CheckContent msg\n" +
            "Post_CarMaintain_Project_Add maintain add msg\n" +
            "Post_CarMaintain_Project_Edit maintain edit msg\n" +
            "PostModel maintain detail rec\n" +
            "Post_CarMaintain_Project_PageListAPI maintain page rec\n" +
            "CarMaintainPostCheck maintain set:State=@State,CheckContent=@CheckContent msg\n" +
            "PostCancel maintain set:State=@State,CheckContent=@CheckContent msg\n" +
            "Post_CarMaintain_ModelAdd maintainModels add msg\n" +
            "PostCarMaintain_Model_DataList maintainModels all rec\n" +
            "Post_AddModelAPI surcharges add msg\n" +
            "Post_Workflow_OrderSurcharge_Model surcharges detail rec\n" +
            "Post_Workflow_OrderSurcharge_PageList surcharges page rec\n" +
            "Post_Workflow_OrderSurchargeAdd costs add msg\n" +
            "Post_ModelByOrderId costs find rec\n" +
            "NoticeInfoPageList notices page rec\n" +
            "SysNoticeInfoModel notices detail rec\n" +
            "SetReaded notices set:IsRead=true msg\n" +
            "OrderMarkAdd marks add msg\n" +
            "OrderMarkModel marks detail rec\n" +
            "getAlarmList alarms page rec\n" +
            "Post_Alarm_Detail alarms detail rec\n" +
            "PostSuBiaoAlarm_Detail alarms detail rec\n" +
            "updateGjState alarms set:State=1,Remark=@Remark msg\n" +
            "PostCarFlowOrderEvaluateAdd evaluations add msg\n" +
            "Post_WorkFlow_Order_Evaluate_Add evaluations add msg\n" +
            "PostCarFlowOrderEvaluateList evaluations all rec\n" +
            "Post_WorkFlow_Order_Evaluate_List evaluations all rec\n" +
            "PostDepartmentAdd departments add msg\n" +
            "Post_DepartmentTree departments all rec\n" +
            "Post_CompanyFriendAPIList20250922 friends list rec\n" +
            "Post_CompanyFriend_TransferList20250922 friends list rec\n" +
            "Post_SubmitButton friends add msg\n" +
            "Post_Workflow_Value_Default_Add_Update defaults add msg\n" +
            "Post_Workflow_Value_Default_List defaults all rec\n" +
            "SetDefaultValue defaults add msg\n" +
            "GetDefaultValue defaults find rec\n" +
            "PostPhoneLocation phoneLocations log msg\n" +
            "PostOrderRouteProjectAdd routes add msg\n" +
            "PostOrderRouteProjectList routes find rec\n" +
            "ModifyOrderRoute orders edit msg\n" +
            "PostCarIconList carIcons all rec\n" +
            "PostCarOneIcon carIcons detail rec\n" +
            "PostDictTypeList dict all rec\n" +
            "PostCarClassList dict all rec\n" +
            "Business_PaiBan_Driver_RegionList regions all rec\n" +
            "Business_PaiBan_Driver_PageList paiban first rec\n" +
            "Post_Workflow_Order_Car_List cars all rec\n" +
            "BusinessCompanyCarDetails cars detail rec\n" +
            "CarFlowPosition cars detail rec\n" +
            "NewCarFlowPosition cars detail rec\n" +
            "RefreshCar cars detail rec\n" +
            "ValidCarIsInPlatform cars find rec\n" +
            "PostSearchDriverList staff page rec\n" +
            "OrderDriverList staff all rec\n" +
            "Post_DrivingLicense_GetModel staff detail rec\n" +
            "PostAddOrEditDriver staff add msg\n" +
            "UnBindDriver staff set:CarId= msg\n" +
            "PostQueryCheckStaffList_V2 staff page rec\n" +
            "PostCheckingStaffInfo_V2 staff detail rec\n" +
            "PostCheckedStaffInfo_V2 staff detail rec\n" +
            "PostSubmitLicense_V2 staff set:CheckState=1,CheckComment=@CheckComment msg\n" +
            "Post_SubmitStaffCheck_V3 staff set:CheckState=1,State=1 none\n" +
            "Post_Workflow_Order_Model orders detail rec\n" +
            "Post_Workflow_Order_Entity orders detail rec\n" +
            "NormalProcess_OrderDetailSimple orders detail rec\n" +
            "myOrderDetails orders detail rec\n" +
            "PostGWC_OrderDetail orders detail rec\n" +
            "PostOrderDetail orders detail rec\n" +
            "OutCarPostOrderCustomDetail orders detail rec\n" +
            "Workflow_Process_Order_Empty orders first none\n" +
            "UpdateWorkflow_Order orders edit rec\n" +
            "Post_Workflow_Order_PageList_Manager orders list rec\n" +
            "Post_Workflow_Order_PageList_DriverGrab orders list rec\n" +
            "Workflow_Order_PageList_Dispatch orders list rec\n" +
            "Workflow_Order_PageList_Check orders list rec\n" +
            "AllOrderPageList orders list rec\n" +
            "PostGWC_OrderList orders page rec\n" +
            "OrderUseCarAudit orders set:CheckState=@CheckState,CheckReason=@CheckReason none\n" +
            "OrderDispatchAudit orders set:CheckState=@CheckState,CheckReason=@CheckReason msg\n" +
            "NormalProcess_CheckOrder orders set:CheckModel=@CheckModel msg\n" +
            "PostTransferOrder orders set:TransferCompanyId=@TransferCompanyId,IsTransfer=true msg\n" +
            "Post_ApplyChangeCar orders set:NewCarId=@NewCarId,ChangeReason=@Reason msg\n" +
            "PostPlanDispatch orders set:CarList=@CarList msg\n" +
            "Post_ChangeCustomer orders set:TempUnLoadCompany=@TempUnLoadCompany msg\n" +
            "OrderNodeLogList nodeLogs find rec\n" +
            "PostNormal_OrderNodeLogListByOrder nodeLogs all rec\n" +
            "OrderStateLogList nodeLogs all rec\n" +
            "OutCarApiList outCars list rec\n" +
            "OutCarQueryTravelList outCars detail rec\n" +
            "CarFlowOrder_BeginDestination orders set:BeginDestination=true,Mileage=@Mileage msg\n" +
            "CarFlowOrder_Confirm_Driver orders set:DriverConfirmed=true,Mileage=@Mileage msg\n" +
            "OrderConfirmDriver orders set:DriverConfirmed=true msg\n" +
            "OrderReachedBoardingPlace orders set:ReachedBoardingPlace=true msg\n" +
            "Order_Confirm_UseUser orders set:UseUserConfirmed=true msg\n" +
            "Post_Confirm_UseUser orders set:UseUserConfirmed=true msg\n" +
            "Post_CarFlow_Order_Forwarding orders set:Forwarded=true msg\n" +
            "PostCarFlowOrder_ClickStartCar orders detail rec\n" +
            "LoadBefore orders detail rec\n" +
            "Post_CurOrderNode orders detail rec\n" +
            "Post_Workflow_Order_NoFinishDetail orders find rec\n" +
            "PostListByTransFlowOrder orders find rec\n" +
            "SearchByTransFlowOrderId orders all rec\n" +
            "PostPlanDispatchRemove orders set:CarList= msg\n" +
            "PostCarFlowOrderCost costs find rec\n" +
            "Post_OrderNodeToDo nodeLogs log msg\n" +
            "PostBusinessCompanyTree companies all rec\n" +
            "PostPlanDispatchBefore cars all rec\n" +
            "CompanyTypeList dict all rec\n" +
            "PostUserTypeList dict all rec\n" +
            "Workflow_Order_OptionList dict all rec\n" +
            "Post_CheckingStaffInfo_DataRole dict all rec\n" +
            "Post_CheckingStaffInfo_FunctionRole dict all rec\n" +
            "Post_CheckingStaffInfo_Process dict all rec\n" +
            "Post_CheckingStaffInfo_StaffRole dict all rec\n" +
            "Post_CarFuel_FuelDiary_AddBefore fuel empty none\n" +
            "Post_AddModelAPIBefore surcharges empty none\n" +
            "CarMaintain_Project_AddBefore maintain empty none\n" +
            "Post_Workflow_Process_Order_Empty_20251027 orders empty none\n" +
            "CarFlow_Order_Empty orders empty none\n" +
            "IsCanInCar outCars detail msg\n";

    private static final class Entry {
        String coll, op, answer;
    }

    private final Map<String, Entry> table = new HashMap<>();
    private final Store store;
    private final Accounts accounts;
    private final TrackRules tracks;

    Routes(Store store, Accounts accounts) {
        this.store = store;
        this.accounts = accounts;
        parts.add(new OrderRules(store));
        parts.add(new EnterpriseRules(store, accounts));
        parts.add(new DriverRules(store));
        parts.add(new MonitorRules(store));
        parts.add(new VehicleRules(store));
        parts.add(new NoticeRules(store));
        parts.add(new CostRules(store));
        parts.add(new PeopleRules(store));
        parts.add(new FormRules(store));
        parts.add(new OutCarRules(store));
        parts.add(new TreeRules(store));
        tracks = new TrackRules(store);
        parts.add(tracks);
        for (String[] ids : IDS) {
            store.ids(ids[0], Arrays.copyOfRange(ids, 1, ids.length));
        }
        for (String line : TABLE.split("\n")) {
            String[] p = line.trim().split(" ");
            Entry e = new Entry();
            e.coll = p[1];
            e.op = p[2];
            e.answer = p[3];
            table.put(p[0], e);
        }
    }

    int tableSize() {
        return table.size();
    }

    // ---------------------------------------------------------------- answers

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 200);
        o.addProperty("Message", "成功");
        o.add("Data", data);
        return o;
    }

    static JsonObject ok(String data) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("Data", data);
        return o;
    }

    static JsonObject refusal(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        o.add("Data", null);
        return o;
    }

    /** One page of a list; the page fields sit beside Data (the paged beans read them). */
    static JsonObject page(List<JsonObject> all, JsonObject body) {
        int size = Store.integer(body, "PageSize", 0);
        int index = Math.max(1, Store.integer(body, "PageIndex", 1));
        List<JsonObject> part = all;
        if (size > 0) {
            int from = Math.min(all.size(), (index - 1) * size);
            part = all.subList(from, Math.min(all.size(), from + size));
        }
        JsonObject o = ok(Store.array(part));
        o.addProperty("CountItems", all.size());
        o.addProperty("CountPage", size > 0 ? (all.size() + size - 1) / size : 1);
        o.addProperty("PageIndex", index);
        o.addProperty("PageSize", size);
        int deleted = 0;
        for (JsonObject r : all) {
            if (r.has("IsDel") && r.get("IsDel").getAsBoolean()) {
                deleted++;
            }
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("NormalCount", all.size() - deleted);
        ext.addProperty("DeletedCount", deleted);
        o.add("ExtendInfo", ext);
        return o;
    }

    private JsonElement answer(Entry e, JsonObject rec) {
        if ("true".equals(e.answer)) {
            return new com.google.gson.JsonPrimitive(true);
        }
        if ("msg".equals(e.answer)) {
            return new com.google.gson.JsonPrimitive("操作成功");
        }
        if ("none".equals(e.answer)) {
            return new JsonObject();
        }
        return rec;
    }

    // ---------------------------------------------------------------- dispatch

    /** Rules of one part of the app that compute an answer; null when the name is not theirs. */
    interface PartRules {
        JsonObject answer(String name, JsonObject body, JsonObject user, String company);
    }

    /** Each part's own rules, asked before the table. */
    private final List<PartRules> parts = new ArrayList<>();

    /** The calls that carry the phone's position while a car is worked: kept as the car's (TrackRules.posting). */
    private static final Set<String> POSITIONS = new HashSet<>(Arrays.asList("WF_OutCar", "WF_InCar", "PostSubmitFastNode",
            "Post_Workflow_Order_Driver_Grab", "Order_Driver_Cancel", "GWC_PostCancelOrder", "ToReturnCar", "ConfirmReturnCar",
            "Post_Confirm_UseUser"));

    JsonObject handle(String name, JsonObject body, String token) {
        Runnable posted = POSITIONS.contains(name) ? tracks.posting(body, accounts.user(token)) : null;
        JsonObject answer = route(name, body, token);
        if (posted != null && Store.integer(answer, "Code", 0) == 200) {
            posted.run();
        }
        return answer;
    }

    private JsonObject route(String name, JsonObject body, String token) {
        JsonObject user = accounts.user(token);
        String company = user == null ? null : accounts.companyOf(token, body);
        String userId = Store.str(user, "UserId");
        for (PartRules part : parts) {
            JsonObject answer = part.answer(name, body, user, company);
            if (answer != null) {
                return answer;
            }
        }
        JsonObject sp = special(name, body, token, user, company);
        if (sp != null) {
            return sp;
        }
        Entry e = table.get(name);
        if (e == null) {
            return refusal(404, "接口不存在：" + name);
        }
        String op = e.op;
        if (op.equals("add")) {
            JsonObject extra = new JsonObject();
            if (company != null) {
                extra.addProperty("CompanyId", company);
            }
            extra.addProperty("CreateBy", userId);
            extra.addProperty("CreateByUserName", Store.str(user, "UserRealName"));
            JsonObject existing = store.find(e.coll, body);
            return ok(answer(e, existing != null ? store.edit(e.coll, body) : store.add(e.coll, body, extra)));
        }
        if (op.equals("edit")) {
            JsonObject r = store.edit(e.coll, body);
            return r == null ? refusal(500, "记录不存在") : ok(answer(e, r));
        }
        if (op.equals("detail")) {
            JsonObject r = store.find(e.coll, body);
            if (r == null) {
                return refusal(500, "记录不存在");
            }
            return ok(answer(e, r));
        }
        if (op.equals("find")) {
            // the first record that matches the posted fields (a lookup by value, not by id)
            List<JsonObject> l = store.query(e.coll, body, company);
            JsonObject r = store.find(e.coll, body);
            return ok(r != null ? r : l.isEmpty() ? null : l.get(0));
        }
        if (op.equals("first")) {
            List<JsonObject> l = store.query(e.coll, body, company);
            return ok(l.isEmpty() ? new JsonObject() : l.get(0));
        }
        if (op.equals("delete")) {
            return store.delete(e.coll, body) == 0 ? refusal(500, "记录不存在") : ok(answer(e, null));
        }
        if (op.equals("list")) {
            return ok(page(store.query(e.coll, body, company), body).get("Data"));
        }
        if (op.equals("page")) {
            return page(store.query(e.coll, body, company), body);
        }
        if (op.equals("all")) {
            return ok(Store.array(store.query(e.coll, body, company)));
        }
        if (op.equals("empty")) {
            // a blank form: the screen fills it in and posts it to the add call
            return ok(new JsonObject());
        }
        if (op.equals("log")) {
            store.add(e.coll, body, null);
            return ok(answer(e, null));
        }
        if (op.startsWith("set:")) {
            JsonObject values = new JsonObject();
            for (String kv : op.substring(4).split(",")) {
                String k = kv.substring(0, kv.indexOf('='));
                String v = kv.substring(kv.indexOf('=') + 1);
                if (v.startsWith("@")) {
                    values.add(k, body.get(v.substring(1)));
                } else if (v.equals("true") || v.equals("false")) {
                    values.addProperty(k, Boolean.parseBoolean(v));
                } else {
                    values.addProperty(k, v);
                }
            }
            return store.set(e.coll, body, values) == 0 ? refusal(500, "记录不存在") : ok(answer(e, null));
        }
        return refusal(500, "未实现的操作：" + op);
    }

    private static final Set<String> SPECIAL = new HashSet<>(Arrays.asList(
            "RSAPublicKey", "getLoginVerification", "login", "PostMQTTConfig", "getSwitchCompanyByUserId",
            "PostIsGrey", "PostSwitchCompanyValid", "Post_Menus", "getAppVersionModel", "updatePwd",
            "PostPasswordRule", "PostValidPasswordStrong", "ScanCode", "ScanCodeConfirm", "SendRegisterSms",
            "SendForgetPwdSms", "UserRegister", "ForgetPwd", "getUserInfo", "getUploadHead",
            "Post_RealCheckInfo", "PostCompanyModel", "IsHasPrivilege", "IsPermission", "getCurState",
            "StaffMagState", "Post_IsHaveNew", "logout", "postLogout", "PostCloseAccountState", "PostServerBean",
            "Post_CompanyListByUser", "Post_CompanyListByUser20250922", "Post_MyCompanyList", "Post_CompanyListByUser_Button",
            "PostJoinCompany", "BusinessComPanyAdd", "Post_Business_ComPany_Update", "PostCompanyListByNameAndPhone",
            "Post_CompanyFriendSearch", "Post_CompanyList_Help", "getCompanyList",
            "getIsStaff", "SearchPrivilege", "AddWorkflow_Order", "Post_Workflow_Order_Save_20251027", "Post_Workflow_Order_TaskCount",
            "Post_Workflow_Order_TaskPageList", "Post_WorkFlow_MyOrder_PageList", "Post_Workflow_Order_Driver_Grab",
            "OrderDriverGrab", "Order_Driver_Cancel", "GWC_PostCancelOrder", "PostCancelOrder",
            "CarFlow_Order_Driver_Cancel", "myOrderCancel", "ToReturnCar", "CarFlowOrder_Confirm_Finish",
            "ConfirmReturnCar", "Post_Workflow_Order_NoFinishTip", "WorkflowOrderNeedToDo", "Post_Count",
            "Post_AddTaskOrder", "Post_AddRelationTaskOrder", "Post_CloseTaskOrder", "Post_SwichTaskOrder",
            "Post_CurrentNode", "WF_CarList", "Post_CarList", "WF_AddCarBind", "Post_AddCarBind",
            "WF_DeleteCarBind", "Post_DeleteCarBind", "WF_OutCar", "Post_OutCar", "WF_InCar", "Post_InCar",
            "PostSubmitFastNode", "PostOrderStateList", "Post_OrderState_List", "capturePicture",
            "location_login2", "PostJsession"));

    private boolean special(String name) {
        return SPECIAL.contains(name);
    }

    private JsonObject special(String name, JsonObject body, String token, JsonObject user, String company) {
        if (!SPECIAL.contains(name)) {
            return null;
        }
        String userId = Store.str(user, "UserId");
        JsonObject s = store.settings;
        switch (name) {
            case "RSAPublicKey":
                return ok(accounts.rsaPublicKey());
            case "getLoginVerification":
                return ok(accounts.loginVerification());
            case "login":
                return ok(accounts.login(body));
            case "updatePwd":
                return ok(accounts.updatePwd(body, user == null ? null : token));
            case "SendRegisterSms":
                return ok(accounts.sendSms(body, true));
            case "SendForgetPwdSms":
                return ok(accounts.sendSms(body, false));
            case "UserRegister":
                return ok(accounts.register(body));
            case "ForgetPwd":
                return ok(accounts.forgetPwd(body));
            case "PostPasswordRule": {
                JsonObject o = ok((JsonElement) null);
                o.addProperty("Message", accounts.passwordRule());
                return o;
            }
            case "PostValidPasswordStrong":
                return ok((JsonElement) null);
            case "getAppVersionModel":
                return ok(s.get("appVersion"));
            case "PostIsGrey": {
                JsonObject o = new JsonObject();
                o.add("IsGrey", s.get("isGrey"));
                return ok(o);
            }
            case "PostServerBean":
                return ok(s.get("server"));
            case "PostMQTTConfig":
                return ok(s.get("mqtt"));
            case "getSwitchCompanyByUserId":
                return ok(accounts.switchCompanies(token));
            case "PostSwitchCompanyValid":
                return ok(accounts.switchCompany(token, body));
            case "Post_Menus":
                return ok(accounts.menus(token, body));
            case "IsHasPrivilege":
                return ok(accounts.privilege(token, body));
            case "IsPermission": {
                JsonObject q = new JsonObject();
                q.addProperty("OrderModule", Store.str(body, "PermissionType"));
                JsonObject p = accounts.privilege(token, q);
                JsonObject o = new JsonObject();
                o.add("IsHavePermission", p.get("IsHasPrivilege"));
                o.add("Msg", p.get("Message"));
                return ok(o);
            }
            case "getUserInfo": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"UserRealName", "UserNikeName", "HeadPic", "UserPhone", "UserCode"}) {
                    o.addProperty(k, Store.str(user, k));
                }
                return ok(o);
            }
            case "getUploadHead": {
                String pic = "data:image/png;base64," + Store.str(body, "fileBase64");
                user.addProperty("HeadPic", pic);
                return ok(pic);
            }
            case "Post_RealCheckInfo": {
                JsonObject o = new JsonObject();
                o.addProperty("RealCheck", Store.integer(user, "RealCheck", 0));
                return ok(o);
            }
            case "PostCompanyModel": {
                String id = Store.str(body, "CompanyId");
                JsonObject c = accounts.company(id.isEmpty() ? company : id);
                return c == null ? refusal(500, "企业不存在") : ok(c);
            }
            case "getCurState": {
                JsonObject o = new JsonObject();
                o.addProperty("SignType", Store.integer(user, "SignType", 0));
                return ok(o);
            }
            case "StaffMagState": {
                JsonObject o = new JsonObject();
                JsonObject st = accounts.staff(token, body);
                o.addProperty("Value", Store.integer(st, "CheckState", 0));
                return ok(o);
            }
            case "Post_IsHaveNew": {
                boolean any = false;
                for (JsonObject n : store.all("notices")) {
                    if (userId.equals(Store.str(n, "UserId")) && !Store.str(n, "IsRead").equals("true")) {
                        any = true;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("IsHaveNew", any);
                return ok(o);
            }
            case "logout":
                accounts.logout(token);
                return ok("退出成功");
            case "postLogout":
                accounts.close(token, Store.str(body, "ApplyReason"));
                return ok(new com.google.gson.JsonPrimitive(true));
            case "PostCloseAccountState": {
                JsonObject o = new JsonObject();
                o.addProperty("State", Store.integer(user, "CloseState", 0));
                return ok(o);
            }
            case "ScanCode":
            case "ScanCodeConfirm": {
                String content = Store.str(body, "Content");
                if (content.isEmpty()) {
                    throw new Accounts.Refused("二维码无效");
                }
                JsonObject q = new JsonObject();
                q.addProperty("Content", content);
                List<JsonObject> l = store.query("scanLogins", q, null);
                JsonObject r = l.isEmpty() ? null : l.get(0);
                if (name.equals("ScanCode")) {
                    JsonObject extra = new JsonObject();
                    extra.addProperty("UserId", userId);
                    extra.addProperty("State", "scanned");
                    if (r == null) {
                        store.add("scanLogins", q, extra);
                    } else {
                        r.addProperty("UserId", userId);
                        r.addProperty("State", "scanned");
                    }
                    return ok(content);
                }
                if (r == null || !userId.equals(Store.str(r, "UserId"))) {
                    throw new Accounts.Refused("请先扫描二维码");
                }
                r.addProperty("State", "confirmed");
                return ok("登录成功");
            }
            case "Post_CompanyListByUser":
            case "Post_CompanyListByUser20250922":
            case "Post_MyCompanyList": {
                JsonArray mine = new JsonArray(), joined = new JsonArray();
                for (JsonObject st : store.all("staff")) {
                    if (!Store.str(st, "UserId").equals(userId)) {
                        continue;
                    }
                    JsonObject c = accounts.company(Store.str(st, "CompanyId"));
                    JsonObject o = c == null ? new JsonObject() : c.deepCopy();
                    boolean in = Store.integer(st, "State", 1) == 1;
                    o.addProperty("StaffId", Store.str(st, "StaffId"));
                    o.addProperty("State", Store.integer(st, "State", 1));
                    o.addProperty("StateFormat", in ? "已加入" : Store.integer(st, "CheckState", 0) == 2 ? "已驳回" : "待审核");
                    o.addProperty("StateColor", in ? 20 : Store.integer(st, "CheckState", 0) == 2 ? 30 : 10);
                    JsonArray times = new JsonArray();
                    times.add("创建时间：" + Store.str(c, "CreateTime"));
                    o.add("TimeList", times);
                    if (userId.equals(Store.str(c, "CreateUser"))) {
                        o.add("Button1", button("关联企业", 210));
                        o.add("Button2", button("委托设置", 220));
                    } else {
                        // a joined company can be left (240); a request not yet reviewed can be withdrawn (230)
                        o.add("Button1", in ? button("退出企业", 240) : button("取消申请", 230));
                    }
                    (userId.equals(Store.str(c, "CreateUser")) ? mine : joined).add(o);
                }
                if (name.equals("Post_CompanyListByUser")) {
                    JsonObject o = new JsonObject();
                    o.add("JoinCompanys", joined);
                    o.add("MyCompanys", mine);
                    return ok(o);
                }
                if (name.equals("Post_CompanyListByUser20250922")) {
                    // the tab the app asks for: 10 the companies the user created, 20 those the user joined
                    return ok(Store.integer(body, "ListType", 10) == 10 ? mine : joined);
                }
                JsonArray all = new JsonArray();
                all.addAll(mine);
                all.addAll(joined);
                return ok(all);
            }
            case "Post_CompanyListByUser_Button": {
                // a row's button on the joined tab: 230 withdraws the request to join, 240 leaves the company
                JsonObject c = accounts.company(Store.str(body, "CompanyId"));
                int type = Store.integer(body, "ButtonType", 0);
                for (JsonObject st : store.all("staff")) {
                    if (Store.str(st, "UserId").equals(userId) && Store.str(st, "CompanyId").equals(Store.str(c, "CompanyId"))
                            && !userId.equals(Store.str(c, "CreateUser")) && (Store.integer(st, "State", 1) == 1 ? 240 : 230) == type) {
                        store.all("staff").remove(st);
                        return ok("操作成功");
                    }
                }
                throw new Accounts.Refused("无法进行该操作");
            }
            case "PostCompanyListByNameAndPhone":
            case "Post_CompanyFriendSearch":
            case "Post_CompanyList_Help": {
                JsonObject q = new JsonObject();
                q.addProperty("Keyword", Store.str(body, "Keyword") + Store.str(body, "CompanyName"));
                return ok(Store.array(store.query("companies", q, null)));
            }
            case "getIsStaff":
                return ok(new com.google.gson.JsonPrimitive(accounts.staff(token, body) != null));
            case "SearchPrivilege": {
                // the vehicle monitor's search of cars outside the system
                JsonObject q = new JsonObject();
                q.addProperty("MenuId", "系统外车辆");
                return ok(accounts.privilege(token, q).get("IsHasPrivilege"));
            }
            case "PostJoinCompany": {
                JsonObject c = accounts.company(Store.str(body, "CompanyId"));
                if (c == null) {
                    throw new Accounts.Refused("企业不存在");
                }
                for (JsonObject st : store.all("staff")) {
                    if (Store.str(st, "UserId").equals(userId) && Store.str(st, "CompanyId").equals(Store.str(c, "CompanyId"))) {
                        throw new Accounts.Refused("您已申请加入该企业");
                    }
                }
                JsonObject st = new JsonObject();
                st.addProperty("UserId", userId);
                st.addProperty("CompanyId", Store.str(c, "CompanyId"));
                st.addProperty("Name", Store.str(user, "UserRealName"));
                st.addProperty("Phone", Store.str(user, "UserPhone"));
                st.addProperty("IdCard", Store.str(user, "IdCard"));
                st.addProperty("Role", "driver");
                st.addProperty("State", 0);
                st.addProperty("CheckState", 0);
                JsonObject o = new JsonObject();
                o.addProperty("ID", Store.str(store.add("staff", new JsonObject(), st), "StaffId"));
                return ok(o);
            }
            case "BusinessComPanyAdd": {
                if (Store.str(body, "CompanyName").isEmpty()) {
                    throw new Accounts.Refused("请输入企业名称");
                }
                JsonObject extra = new JsonObject();
                extra.addProperty("CreateUser", userId);
                extra.addProperty("State", 1);
                extra.addProperty("StateFormat", "正常");
                JsonObject c = store.add("companies", body, extra);
                c.addProperty("TenantId", Store.str(c, "CompanyId"));
                JsonObject st = new JsonObject();
                st.addProperty("UserId", userId);
                st.addProperty("CompanyId", Store.str(c, "CompanyId"));
                st.addProperty("Name", Store.str(user, "UserRealName"));
                st.addProperty("Phone", Store.str(user, "UserPhone"));
                st.addProperty("Role", "admin");
                st.addProperty("State", 1);
                JsonObject staff = store.add("staff", new JsonObject(), st);
                JsonObject o = new JsonObject();
                o.addProperty("CompanyId", Store.str(c, "CompanyId"));
                o.addProperty("CompanyName", Store.str(c, "CompanyName"));
                o.addProperty("StaffId", Store.str(staff, "StaffId"));
                o.addProperty("TenantId", Store.str(c, "TenantId"));
                o.addProperty("CreateUser", userId);
                return ok(o);
            }
            case "Post_Business_ComPany_Update": {
                JsonObject c = accounts.company(Store.str(body, "CompanyId"));
                if (c == null) {
                    throw new Accounts.Refused("企业不存在");
                }
                store.edit("companies", body);
                return ok("修改成功");
            }
            // ------------------------------------------------------------ orders
            case "AddWorkflow_Order":
            case "Post_Workflow_Order_Save_20251027": {
                JsonObject extra = new JsonObject();
                if (company != null) {
                    extra.addProperty("CompanyId", company);
                }
                extra.addProperty("ApplyUserId", userId);
                extra.addProperty("CreateBy", userId);
                extra.addProperty("UseStaffName", Store.str(user, "UserRealName"));
                extra.addProperty("OrderCode", "DD" + Store.now().replaceAll("\\D", "") + (store.all("orders").size() + 1));
                JsonObject o = store.add("orders", body, extra);
                FormRules.formValues(store, o, user);
                moveOrder(o, "waiting", userId);
                log(o, "创建订单", user);
                return ok(o);
            }
            case "Post_Workflow_Order_TaskCount": {
                JsonObject o = new JsonObject();
                o.addProperty("WaitingTaskCount", tasks(10, userId, company).size());
                o.addProperty("RunningTaskCount", tasks(20, userId, company).size());
                return ok(o);
            }
            case "Post_Workflow_Order_TaskPageList":
                return ok(page(tasks(Store.integer(body, "TaskType", 10), userId, company), body).get("Data"));
            case "Post_WorkFlow_MyOrder_PageList": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject o : store.query("orders", body, null)) {
                    if (userId.equals(Store.str(o, "ApplyUserId")) || userId.equals(Store.str(o, "DriverUserId"))) {
                        mine.add(o);
                    }
                }
                return ok(page(mine, body).get("Data"));
            }
            case "Post_Workflow_Order_Driver_Grab":
            case "OrderDriverGrab": {
                JsonObject o = store.find("orders", body);
                if (o == null) {
                    throw new Accounts.Refused("订单不存在");
                }
                if (Store.integer(o, "OrderState", 0) != stateCode("waiting")) {
                    throw new Accounts.Refused("该订单已被接单");
                }
                String car = Store.str(body, "GrabCarId");
                JsonObject st = accounts.staff(token, body);
                o.addProperty("DriverUserId", userId);
                o.addProperty("DriverStaffId", Store.str(st, "StaffId"));
                o.addProperty("DriverName", Store.str(user, "UserRealName"));
                if (!car.isEmpty()) {
                    o.addProperty("CarId", car);
                    JsonObject c = byId("cars", "CarId", car);
                    o.addProperty("PlateNumber", Store.str(c, "PlateNumber"));
                }
                moveOrder(o, "running", userId);
                log(o, "司机接单", user);
                return ok("接单成功");
            }
            case "Order_Driver_Cancel":
            case "GWC_PostCancelOrder":
            case "PostCancelOrder":
            case "CarFlow_Order_Driver_Cancel":
            case "myOrderCancel": {
                JsonObject o = order(body);
                String reason = Store.str(body, "CancelReason") + Store.str(body, "Reason");
                o.addProperty("CancelReason", reason);
                boolean terminate = Store.integer(body, "Type", 20) == 30;
                moveOrder(o, terminate ? "terminated" : "cancelled", userId);
                log(o, terminate ? "终止订单" : "取消订单", user);
                return ok(terminate ? "订单已终止" : "订单已取消");
            }
            case "ToReturnCar": {
                JsonObject o = order(body);
                o.addProperty("DriverUserId", "");
                o.addProperty("DriverStaffId", "");
                o.addProperty("TaskUserId", "");
                moveOrder(o, "waiting", userId);
                log(o, "司机退单", user);
                return ok("退单成功");
            }
            case "CarFlowOrder_Confirm_Finish":
            case "ConfirmReturnCar": {
                JsonObject o = order(body);
                moveOrder(o, "finished", userId);
                log(o, "订单完成", user);
                return ok("操作成功");
            }
            case "Post_Workflow_Order_NoFinishTip": {
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject o : store.all("orders")) {
                    int st = Store.integer(o, "OrderState", 0);
                    if (userId.equals(Store.str(o, "ApplyUserId")) && (st == stateCode("waiting") || st == stateCode("running"))) {
                        open.add(o);
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("OrderCount", open.size());
                JsonObject l = new JsonObject();
                l.add("Data", Store.array(open));
                r.add("MyOrderListBean", l);
                return ok(r);
            }
            case "WorkflowOrderNeedToDo": {
                JsonObject d = new JsonObject();
                d.addProperty("OrderModule", 10);
                d.addProperty("CountItems", tasks(10, userId, company).size());
                JsonArray a = new JsonArray();
                a.add(d);
                return ok(a);
            }
            case "Post_Count": {
                Map<String, Integer> counts = new HashMap<>();
                for (JsonObject a : store.query("alarms", new JsonObject(), company)) {
                    String t = Store.str(a, "AlarmType1");
                    counts.put(t, counts.containsKey(t) ? counts.get(t) + 1 : 1);
                }
                JsonArray arr = new JsonArray();
                for (Map.Entry<String, Integer> c : counts.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("AlarmType1", Integer.parseInt(c.getKey().isEmpty() ? "0" : c.getKey()));
                    o.addProperty("Count", c.getValue());
                    arr.add(o);
                }
                return ok(arr);
            }
            case "Post_AddTaskOrder":
            case "Post_AddRelationTaskOrder":
            case "Post_CloseTaskOrder":
            case "Post_SwichTaskOrder": {
                boolean close = name.equals("Post_CloseTaskOrder");
                for (JsonObject o : store.findAll("orders", body)) {
                    o.addProperty("TaskUserId", close ? "" : userId);
                }
                if (name.equals("Post_SwichTaskOrder") || name.startsWith("Post_Add")) {
                    for (JsonObject o : store.all("orders")) {
                        o.addProperty("IsCurrent", false);
                    }
                    for (JsonObject o : store.findAll("orders", body)) {
                        o.addProperty("IsCurrent", true);
                    }
                }
                if (name.equals("Post_SwichTaskOrder")) {
                    return ok("切换成功");
                }
                JsonArray bar = new JsonArray();
                for (JsonObject o : store.all("orders")) {
                    if (userId.equals(Store.str(o, "TaskUserId"))) {
                        JsonObject t = new JsonObject();
                        t.addProperty("OrderId", Store.str(o, "OrderId"));
                        t.addProperty("Title", Store.str(o, "OrderCode"));
                        t.addProperty("TaskId", bar.size() + 1);
                        t.addProperty("IsCanClose", true);
                        t.add("IsCurrent", o.has("IsCurrent") ? o.get("IsCurrent") : new com.google.gson.JsonPrimitive(false));
                        bar.add(t);
                    }
                }
                return ok(bar);
            }
            case "Post_CurrentNode": {
                JsonObject o = store.find("orders", body);
                if (o == null) {
                    List<JsonObject> run = tasks(20, userId, company);
                    o = run.isEmpty() ? null : run.get(0);
                }
                JsonObject n = new JsonObject();
                if (o != null) {
                    n.addProperty("OrderId", Store.str(o, "OrderId"));
                    n.addProperty("OrderState", Store.integer(o, "OrderState", 0));
                    n.addProperty("NodeName", Store.str(o, "OrderStateFormat"));
                    n.addProperty("IsShow", true);
                    n.addProperty("IsExsitTask", true);
                    n.addProperty("Address", Store.str(o, "EndAddress"));
                    n.addProperty("UseUserName", Store.str(o, "UseStaffName"));
                    n.addProperty("UseUserPhone", Store.str(o, "LinkPhone"));
                }
                return ok(n);
            }
            case "PostSubmitFastNode": {
                JsonObject o = order(body);
                log(o, Store.str(body, "NodeName").isEmpty() ? "提交节点" : Store.str(body, "NodeName"), user);
                JsonObject r = new JsonObject();
                r.addProperty("OrderId", Store.str(o, "OrderId"));
                r.addProperty("CarId", Store.str(o, "CarId"));
                r.addProperty("IsNext", true);
                r.addProperty("SuccessMessage", "提交成功");
                r.add("ButtonList", new JsonArray());
                return ok(r);
            }
            case "PostOrderStateList":
            case "Post_OrderState_List": {
                JsonArray a = new JsonArray();
                int sort = 0;
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("orderStates").entrySet()) {
                    JsonObject st = e.getValue().getAsJsonObject();
                    JsonObject d = new JsonObject();
                    d.addProperty("Sort", ++sort);
                    d.add("StateCode", st.get("State"));
                    d.add("StateName", st.get("Name"));
                    d.add("Children", new JsonArray());
                    a.add(d);
                }
                JsonObject r = ok(a);
                JsonObject ext = new JsonObject();
                ext.add("Title", s.getAsJsonObject("orderTabs").getAsJsonObject("outCar").get("Title"));
                r.add("ExtendInfo", ext);
                return r;
            }
            // ------------------------------------------------------------ cars and out-car
            case "WF_CarList":
            case "Post_CarList": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject c : store.query("cars", new JsonObject(), company)) {
                    if (userId.equals(Store.str(c, "DriverUserId"))) {
                        mine.add(c);
                    }
                }
                JsonObject r = ok(Store.array(mine));
                JsonObject ext = new JsonObject();
                ext.addProperty("IsCanOutCar", !mine.isEmpty());
                ext.addProperty("FailMessage", mine.isEmpty() ? "您还没有绑定车辆" : "");
                r.add("ExtendInfo", ext);
                return r;
            }
            case "WF_AddCarBind":
            case "Post_AddCarBind": {
                String plate = Store.str(body, "PlateNumber").trim();
                for (JsonObject c : store.query("cars", new JsonObject(), company)) {
                    if (plate.equalsIgnoreCase(Store.str(c, "PlateNumber"))) {
                        String other = Store.str(c, "DriverUserId");
                        if (!other.isEmpty() && !other.equals(userId)) {
                            throw new Accounts.Refused("该车辆已被其他司机绑定");
                        }
                        c.addProperty("DriverUserId", userId);
                        c.addProperty("DriverName", Store.str(user, "UserRealName"));
                        return ok("绑定成功");
                    }
                }
                throw new Accounts.Refused("未找到该车牌号的车辆");
            }
            case "WF_DeleteCarBind":
            case "Post_DeleteCarBind": {
                JsonObject c = store.find("cars", body);
                if (c == null || !userId.equals(Store.str(c, "DriverUserId"))) {
                    throw new Accounts.Refused("未绑定该车辆");
                }
                c.addProperty("DriverUserId", "");
                c.addProperty("DriverName", "");
                return ok("解绑成功");
            }
            case "WF_OutCar":
            case "Post_OutCar": {
                JsonObject c = store.find("cars", body);
                if (c == null) {
                    throw new Accounts.Refused("请选择车辆");
                }
                if (Store.str(c, "OutCarId").length() > 0) {
                    throw new Accounts.Refused("该车辆已出车");
                }
                JsonObject extra = new JsonObject();
                extra.addProperty("DriverUserId", userId);
                extra.addProperty("PlateNumber", Store.str(c, "PlateNumber"));
                extra.addProperty("StartTime", Store.now());
                extra.addProperty("State", 1);
                if (company != null) {
                    extra.addProperty("CompanyId", company);
                }
                JsonObject oc = store.add("outCars", body, extra);
                c.addProperty("OutCarId", Store.str(oc, "OutCarId"));
                c.addProperty("OnLineStatus", "出车中");
                JsonObject r = ok((JsonElement) null);
                r.addProperty("Message", "出车成功");
                r.addProperty("message", "出车成功");
                return r;
            }
            case "WF_InCar":
            case "Post_InCar": {
                JsonObject oc = store.find("outCars", body);
                if (oc == null) {
                    for (JsonObject c : store.findAll("cars", body)) {
                        oc = byId("outCars", "OutCarId", Store.str(c, "OutCarId"));
                    }
                }
                if (oc == null) {
                    throw new Accounts.Refused("没有出车记录");
                }
                oc.addProperty("EndTime", Store.now());
                oc.addProperty("State", 2);
                JsonObject c = byId("cars", "CarId", Store.str(oc, "CarId"));
                if (c != null) {
                    c.addProperty("OutCarId", "");
                    c.addProperty("OnLineStatus", "在线");
                }
                JsonObject r = ok((JsonElement) null);
                r.addProperty("Message", "收车成功");
                r.addProperty("message", "收车成功");
                return r;
            }
            // ------------------------------------------------------------ video host (raw beans)
            case "location_login2": {
                // the video platform account the MQTT settings answer hands out (Vedio)
                JsonObject v = s.getAsJsonObject("mqtt").getAsJsonObject("Vedio");
                boolean known = Store.str(v, "VedioUserName").equals(Store.str(body, "account"));
                boolean ok = known && Store.str(v, "VedioPassword").equals(Store.str(body, "password"));
                JsonObject r = new JsonObject();
                r.addProperty("Result", ok ? 0 : known ? 2 : 1);
                r.addProperty("JSESSIONID", ok ? Store.str(store.add("videoSessions", new JsonObject(), null), "ID") : "");
                return r;
            }
            case "capturePicture": {
                // a session of location_login2 and a device by its number (the app pads it to 12 digits)
                JsonObject car = null;
                for (JsonObject c : store.all("cars")) {
                    if (String.format("%12s", Store.str(c, "DeviceNumber")).replace(' ', '0').equals(Store.str(body, "devIdno"))) {
                        car = c;
                    }
                }
                JsonObject r = new JsonObject();
                int result = byId("videoSessions", "ID", Store.str(body, "jsession")) == null ? 5 : car == null ? 19 : 0;
                r.addProperty("Result", result);
                r.addProperty("DownUrl", result == 0 ? MonitorRules.snapshot() : "");
                return r;
            }
            case "PostJsession":
                return ok(store.newId("jsession"));
            default:
                return null;
        }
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

    private JsonObject order(JsonObject body) {
        JsonObject o = store.find("orders", body);
        if (o == null) {
            throw new Accounts.Refused("订单不存在");
        }
        return o;
    }

    /** Orders of a task tab: 10 = open to grab in the company, 20 = running with this driver. */
    private List<JsonObject> tasks(int type, String userId, String company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.query("orders", new JsonObject(), company)) {
            int st = Store.integer(o, "OrderState", 0);
            if (type == 10 && st == stateCode("waiting")
                    || type == 20 && st == stateCode("running") && userId.equals(Store.str(o, "DriverUserId"))) {
                out.add(o);
            }
        }
        return out;
    }

    private int stateCode(String key) {
        return store.settings.getAsJsonObject("orderStates").getAsJsonObject(key).get("State").getAsInt();
    }

    private void moveOrder(JsonObject o, String key, String userId) {
        JsonObject st = store.settings.getAsJsonObject("orderStates").getAsJsonObject(key);
        o.add("OrderState", st.get("State"));
        o.add("OrderStateFormat", st.get("Name"));
        o.add("EscapeOrderStateFormat", st.get("Name"));
        o.addProperty("UpdateTime", Store.now());
    }

    private void log(JsonObject order, String what, JsonObject user) {
        JsonObject l = new JsonObject();
        l.addProperty("OrderId", Store.str(order, "OrderId"));
        l.addProperty("OutCarId", Store.str(order, "OutCarId"));
        l.addProperty("NodeName", what);
        l.addProperty("StateName", what);
        l.addProperty("OperatorName", Store.str(user, "UserRealName"));
        l.add("OrderState", order.get("OrderState"));
        store.add("nodeLogs", new JsonObject(), l);
    }

    static JsonObject parse(String s) {
        if (s == null || s.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = new JsonParser().parse(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
