// Stand-in for the app's backend: the enterprise side (home dashboard banner and order statistics,
// company search to join, remote help between companies and platform staff), computed from the seed
// and from what the app has posted.
package stubserver;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class EnterpriseRules implements Routes.PartRules {
    /** TenantUserType of platform staff, who answer requests for remote help. */
    private static final int PLATFORM = 10;
    /** Remote help states: waiting, being helped, closed. */
    private static final int WAITING = 10, HELPING = 20, CLOSED = 30;

    private final Store store;
    private final Accounts accounts;

    EnterpriseRules(Store store, Accounts accounts) {
        this.store = store;
        this.accounts = accounts;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        switch (name) {
            case "BusinessCompanyBannnerList": {
                // the company's banner pictures, with the time the newest of them was changed
                List<JsonObject> banners = store.query("banners", new JsonObject(), company);
                String updated = "";
                for (JsonObject b : banners) {
                    String t = Store.str(b, "UpdateTime").isEmpty() ? Store.str(b, "CreateTime") : Store.str(b, "UpdateTime");
                    if (t.compareTo(updated) > 0) {
                        updated = t;
                    }
                }
                JsonObject ext = new JsonObject();
                ext.addProperty("UpdateTimeFormat", updated);
                ext.addProperty("CompanyId", company == null ? "" : company);
                JsonObject o = new JsonObject();
                o.add("Data", Store.array(banners));
                o.add("ExtendInfo", ext);
                return Routes.ok(o);
            }
            case "CarFlowOrder_Index_Statistics":
                return Routes.ok(statistics(Store.integer(body, "Type", 10), company));
            case "PostCompanyListByNameAndPhone":
                return Routes.ok(Store.array(joinable(Store.str(body, "Keyword"), user)));
            case "Post_CompanyList_Help":
                return Routes.ok(Store.array(helpable(Store.str(body, "Keyword"), user)));
            case "ApplyRemote":
                return Routes.ok(applyRemote(body, user, company));
            case "Post_Sys_RemoteReceive_APIPageList":
                return inbox(body, user);
            case "SubmitButton":
                return Routes.ok(submitButton(body, user));
            case "PostReceiveRemote": {
                JsonObject r = remote(body);
                if (!platform(user) || Store.integer(r, "State", 0) == CLOSED) {
                    throw new Accounts.Refused("无法接受该协助");
                }
                r.addProperty("State", HELPING);
                r.addProperty("StateFormat", "处理中");
                r.addProperty("HelperUserId", Store.str(user, "UserId"));
                r.addProperty("HelperUserName", Store.str(user, "UserRealName"));
                r.addProperty("ReceiveTime", Store.now());
                return Routes.ok(accounts.companyLogin(user, Store.str(r, "CompanyId")));
            }
            case "LoginCompany": {
                String id = Store.str(body, "CompanyId");
                if (!platform(user) || accounts.company(id) == null) {
                    throw new Accounts.Refused("无权登录该企业");
                }
                return Routes.ok(accounts.companyLogin(user, id));
            }
            default:
                return null;
        }
    }

    private static boolean platform(JsonObject user) {
        return Store.integer(user, "TenantUserType", 20) == PLATFORM;
    }

    /** Companies whose name or contact phone holds the keyword, with the user's place in each. */
    private List<JsonObject> search(String keyword) {
        List<JsonObject> out = new ArrayList<>();
        if (keyword.trim().isEmpty()) {
            return out;
        }
        for (JsonObject c : store.all("companies")) {
            if (Store.str(c, "CompanyName").contains(keyword) || Store.str(c, "ContactPhone").contains(keyword)) {
                out.add(c);
            }
        }
        return out;
    }

    private JsonObject staffIn(JsonObject user, String companyId) {
        for (JsonObject st : accounts.staffOf(Store.str(user, "UserId"))) {
            if (Store.str(st, "CompanyId").equals(companyId)) {
                return st;
            }
        }
        return null;
    }

    /** Search to join: State 0 may apply, 1 waits for review, 2 has joined. */
    private List<JsonObject> joinable(String keyword, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : search(keyword)) {
            JsonObject st = null;
            for (JsonObject s : store.all("staff")) {
                if (Store.str(s, "UserId").equals(Store.str(user, "UserId")) && Store.str(s, "CompanyId").equals(Store.str(c, "CompanyId"))) {
                    st = s;
                }
            }
            int state = st == null ? 0 : Store.integer(st, "State", 0) == 1 ? 2 : 1;
            JsonObject o = new JsonObject();
            o.addProperty("CompanyId", Store.str(c, "CompanyId"));
            o.addProperty("CompanyName", Store.str(c, "CompanyName"));
            o.addProperty("State", state);
            o.addProperty("StateFormat", state == 0 ? "申请加入" : state == 1 ? "审核中" : "已加入");
            out.add(o);
        }
        return out;
    }

    private JsonObject pending(String userId, String companyId) {
        for (JsonObject r : store.all("remotes")) {
            if (Store.str(r, "ApplyUserId").equals(userId) && Store.str(r, "CompanyId").equals(companyId)
                    && Store.integer(r, "State", 0) != CLOSED) {
                return r;
            }
        }
        return null;
    }

    /** Search for remote help: platform staff enter a company, others invite the platform to it. */
    private List<JsonObject> helpable(String keyword, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        boolean platform = platform(user);
        for (JsonObject c : search(keyword)) {
            String id = Store.str(c, "CompanyId");
            JsonObject st = staffIn(user, id);
            JsonObject open = pending(Store.str(user, "UserId"), id);
            JsonObject o = new JsonObject();
            o.addProperty("CompanyId", id);
            o.addProperty("CompanyName", Store.str(c, "CompanyName"));
            o.addProperty("StaffId", st == null ? "" : Store.str(st, "StaffId"));
            o.addProperty("TenantUserType", platform ? PLATFORM : 20);
            o.addProperty("IsHasPrivilege", platform || st != null);
            o.addProperty("IsShowRemoteContent", false);
            o.addProperty("ApplyTime", open == null ? "" : Store.str(open, "CreateTime"));
            o.addProperty("IsEnabled", platform || st != null && open == null);
            o.addProperty("ButtonLabel", platform ? "申请协助" : st == null ? "非本企业" : open == null ? "邀请协助" : "已申请");
            out.add(o);
        }
        return out;
    }

    /** A request that the platform help a company (the posted one, else the current one). */
    private String applyRemote(JsonObject body, JsonObject user, String company) {
        String id = Store.str(body, "CompanyId").isEmpty() ? company : Store.str(body, "CompanyId");
        JsonObject c = accounts.company(id);
        if (c == null || staffIn(user, id) == null) {
            throw new Accounts.Refused("您不是该企业的员工");
        }
        if (pending(Store.str(user, "UserId"), id) != null) {
            throw new Accounts.Refused("已申请协助，请等待处理");
        }
        JsonObject r = new JsonObject();
        r.addProperty("CompanyId", id);
        r.addProperty("CompanyName", Store.str(c, "CompanyName"));
        r.addProperty("StaffId", Store.str(staffIn(user, id), "StaffId"));
        r.addProperty("RemoteContent", Store.str(body, "RemoteContent"));
        r.addProperty("ApplyUserId", Store.str(user, "UserId"));
        r.addProperty("ApplyUserName", Store.str(user, "UserRealName"));
        r.addProperty("State", WAITING);
        r.addProperty("StateFormat", "待处理");
        store.pushes.remoteHelp(store.add("remotes", new JsonObject(), r));
        return "申请成功";
    }

    private JsonObject remote(JsonObject body) {
        JsonObject r = store.find("remotes", body);
        if (r == null) {
            throw new Accounts.Refused("协助记录不存在");
        }
        return r;
    }

    /** Answers to a request: 40 refuse, 30 finish (platform); 11 withdraw (who asked). */
    private String submitButton(JsonObject body, JsonObject user) {
        JsonObject r = remote(body);
        int type = Store.integer(body, "ButtonType", 0);
        boolean mine = Store.str(r, "ApplyUserId").equals(Store.str(user, "UserId"));
        String result = type == 40 && platform(user) ? "已拒绝" : type == 30 && platform(user) ? "已完成"
                : type == 11 && mine ? "已撤销" : null;
        if (result == null || Store.integer(r, "State", 0) == CLOSED) {
            throw new Accounts.Refused("无法进行该操作");
        }
        r.addProperty("State", CLOSED);
        r.addProperty("StateFormat", result);
        r.addProperty("ExtContent", Store.str(body, "ExtContent"));
        r.addProperty("CloseTime", Store.now());
        return "提交成功";
    }

    private static JsonObject button(int type, String label) {
        JsonObject b = new JsonObject();
        b.addProperty("ButtonType", type);
        b.addProperty("ButtonLabel", label);
        b.addProperty("IsEnabled", true);
        return b;
    }

    /** The remote help inbox: all requests for platform staff, one's own requests for others. */
    private JsonObject inbox(JsonObject body, JsonObject user) {
        boolean platform = platform(user);
        int state = Store.integer(body, "State", -1);
        String keyword = Store.str(body, "Keyword");
        List<JsonObject> seen = new ArrayList<>();
        int[] counts = new int[4];
        List<JsonObject> all = store.all("remotes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i);
            if (!platform && !Store.str(r, "ApplyUserId").equals(Store.str(user, "UserId"))
                    || !keyword.isEmpty() && !Store.str(r, "CompanyName").contains(keyword)) {
                continue;
            }
            int st = Store.integer(r, "State", 0);
            counts[0]++;
            counts[st / 10]++;
            if (state != -1 && st != state) {
                continue;
            }
            JsonObject o = r.deepCopy();
            o.addProperty("StateColor", st);
            JsonArray times = new JsonArray();
            times.add("申请时间：" + Store.str(r, "CreateTime"));
            if (!Store.str(r, "ReceiveTime").isEmpty()) {
                times.add("接受时间：" + Store.str(r, "ReceiveTime"));
            }
            o.add("TimeList", times);
            if (platform && st == WAITING) {
                o.add("Button1", button(20, "接受协助"));
                o.add("Button2", button(40, "拒绝"));
            } else if (platform && st == HELPING) {
                o.add("Button1", button(20, "进入企业"));
                o.add("Button2", button(30, "完成协助"));
            } else if (!platform && st == WAITING) {
                o.add("Button1", button(11, "撤销申请"));
            }
            seen.add(o);
        }
        JsonObject page = Routes.page(seen, body);
        JsonObject ext = new JsonObject();
        ext.addProperty("Title", "远程协助");
        ext.addProperty("Count", counts[0]);
        ext.addProperty("Count10", counts[1]);
        ext.addProperty("Count20", counts[2]);
        ext.addProperty("Count30", counts[3]);
        ext.addProperty("TenantUserType", platform ? PLATFORM : 20);
        ext.addProperty("IsShowRemoteContent", false);
        page.add("ExtendInfo", ext);
        return page;
    }

    /**
     * Order counts of the company for a period (10 today, 20 yesterday, 31 the last three days,
     * 50 this week, 70 this month), by the time each order was made.
     */
    private JsonObject statistics(int type, String company) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if (type == 20) {
            from.add(Calendar.DAY_OF_MONTH, -1);
            to.add(Calendar.DAY_OF_MONTH, -1);
            to.set(Calendar.HOUR_OF_DAY, 23);
            to.set(Calendar.MINUTE, 59);
            to.set(Calendar.SECOND, 59);
        } else if (type == 31) {
            from.add(Calendar.DAY_OF_MONTH, -2);
        } else if (type == 50) {
            from.setFirstDayOfWeek(Calendar.MONDAY);
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            if (from.after(to)) {
                from.add(Calendar.DAY_OF_MONTH, -7);
            }
        } else if (type == 70) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start = f.format(from.getTime());
        String end = f.format(to.getTime());
        int total = 0, waiting = 0, running = 0, finished = 0;
        JsonObject states = store.settings.getAsJsonObject("orderStates");
        for (JsonObject o : store.query("orders", new JsonObject(), company)) {
            String made = Store.str(o, "CreateTime");
            if (made.compareTo(start) < 0 || made.compareTo(end) > 0) {
                continue;
            }
            total++;
            int st = Store.integer(o, "OrderState", 0);
            if (st == states.getAsJsonObject("waiting").get("State").getAsInt()) {
                waiting++;
            } else if (st == states.getAsJsonObject("running").get("State").getAsInt()) {
                running++;
            } else if (st == states.getAsJsonObject("finished").get("State").getAsInt()) {
                finished++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("TotalCount", total);
        r.addProperty("AssignCount", waiting);
        r.addProperty("UseCarCount", running);
        r.addProperty("CompletedCount", finished);
        return r;
    }
}
