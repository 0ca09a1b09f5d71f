// Stand-in for the app's backend: the message centre of the signed-in user (unread counts per message type, the
// announcements page by page, one announcement read).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class NoticeRules implements Routes.PartRules {
    /** BusinessType of an announcement; every other type is a message of that type. */
    private static final int ANNOUNCEMENT = 10;

    private final Store store;

    NoticeRules(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject answer(String name, JsonObject body, JsonObject user, String company) {
        if (user == null) {
            return null;
        }
        if (name.equals("NoticeTypeNumber")) {
            return typeNumbers(user);
        }
        if (name.equals("NoticeInfoPageList")) {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject n : mine(user)) {
                if (Store.integer(n, "BusinessType", 0) == ANNOUNCEMENT) {
                    shown.add(n);
                }
            }
            JsonObject page = Routes.page(shown, body);
            page.add("ExtendInfo", totals(user));
            return page;
        }
        if (name.equals("SysNoticeInfoModel")) {
            JsonObject n = store.find("notices", body);
            if (n == null || !Store.str(n, "UserId").equals(Store.str(user, "UserId"))) {
                throw new Accounts.Refused("公告不存在");
            }
            // opening a notice reads it
            n.addProperty("IsRead", true);
            return Routes.ok(n);
        }
        return null;
    }

    /** The user's notices, newest first. */
    private List<JsonObject> mine(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.all("notices")) {
            if (Store.str(n, "UserId").equals(Store.str(user, "UserId"))) {
                out.add(n);
            }
        }
        out.sort((a, b) -> Store.str(b, "CreateTime").compareTo(Store.str(a, "CreateTime")));
        return out;
    }

    private static boolean unread(JsonObject n) {
        return !Store.str(n, "IsRead").equals("true");
    }

    /** Total: unread messages; GongGaoTotal: unread announcements. */
    private JsonObject totals(JsonObject user) {
        int messages = 0, announcements = 0;
        for (JsonObject n : mine(user)) {
            if (unread(n)) {
                if (Store.integer(n, "BusinessType", 0) == ANNOUNCEMENT) {
                    announcements++;
                } else {
                    messages++;
                }
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("Total", messages);
        t.addProperty("GongGaoTotal", announcements);
        return t;
    }

    /** One row per message type the user has, with its unread count and its latest message. */
    private JsonObject typeNumbers(JsonObject user) {
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject n : mine(user)) {
            int type = Store.integer(n, "BusinessType", 0);
            if (type == ANNOUNCEMENT) {
                continue;
            }
            JsonObject row = types.get(type);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Type", type);
                row.addProperty("TypeName", Store.str(n, "TypeName"));
                row.addProperty("TypeDescription", Store.str(n, "Title"));
                row.addProperty("LastTime", Store.str(n, "CreateTime"));
                row.addProperty("LastTimeFormat", Store.str(n, "CreateTime"));
                row.addProperty("Number", 0);
                types.put(type, row);
            }
            if (unread(n)) {
                row.addProperty("Number", row.get("Number").getAsInt() + 1);
            }
        }
        JsonObject o = totals(user);
        JsonArray list = new JsonArray();
        for (JsonObject row : types.values()) {
            list.add(row);
        }
        o.add("TypeList", list);
        return Routes.ok(o);
    }
}
