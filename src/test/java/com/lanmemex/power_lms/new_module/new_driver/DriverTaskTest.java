/*
 * Robolectric tests for grabbing, refusing and returning tasks in the task list, and for adding,
 * switching and closing task tabs on the home bar. The class also holds the static helpers the
 * other driver tests share. Orders are set up directly on the server through post, which sends a
 * JSON body to api/<name> with the logged-in user's token. Every order created by dispatched is
 * recorded in made until cleanUp closes and cancels it. field fetches the order again on each
 * call, so assertions see the server's current state and not the object returned at creation.
 */
package com.lanmemex.power_lms.new_module.new_driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.DriverJieDan_ProgressOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Grab, refuse and return tasks in the task list; the home task bar (add, switch, close). */
@RunWith(RobolectricTestRunner.class)
public class DriverTaskTest {

    /** 接单 on an open task makes it the driver's running task; 还车 there gives it back to grab. */
    @Test
    public void grabsTaskThenReturnsIt() {
        Activity home = home();
        // dispatched(false) sends the order with a car but no driver, so it shows as an open task
        // to grab.
        JsonObject order = dispatched(false);
        AppFlow.click(home, R.id.id_kjrw);
        DriverJieDan_ProgressOrderActivity tasks = AppFlow.follow(home);
        // lin_left in the order's row is the 接单 action, and its dialog is confirmed through
        // txt_right.
        clickInRow(tasks, order, R.id.lin_left);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_right).performClick();
        AppFlow.waitUntil(() -> "接单成功。".equals(AppFlow.lastToast()));
        assertEquals("待上车", stage(order));
        assertEquals("user-driver1", field(order, "DriverUserId"));

        ((androidx.viewpager.widget.ViewPager) tasks.findViewById(R.id.pager)).setCurrentItem(1);
        // After switching to page 1, the list there holds the grabbed order, and the same lin_left
        // in its row now gives it back.
        AppFlow.settle();
        clickInRow(tasks, order, R.id.lin_left);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "还车成功.".equals(AppFlow.lastToast()));
        assertEquals("待接单", stage(order));
        // field returns an empty string for a missing or JSON-null field, so a cleared driver
        // compares equal to "".
        assertEquals("", field(order, "DriverUserId"));
        // TaskType 10 is the list the order must appear in again once returned.
        assertTrue(ids(post("Post_Workflow_Order_TaskPageList", kv("TaskType", "10"))).contains(id(order)));
    }

    /** 拒绝 asks for a reason; the order goes back to dispatch and leaves the driver's list. */
    @Test
    public void refusedTaskGoesBackToDispatch() {
        Activity home = home();
        JsonObject order = dispatched(true);
        AppFlow.click(home, R.id.id_kjrw);
        DriverJieDan_ProgressOrderActivity tasks = AppFlow.follow(home);
        // lin_right in the row is the refuse action; a reason has to be typed into edt_bh before
        // confirming.
        clickInRow(tasks, order, R.id.lin_right);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("车辆故障");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_right).performClick();
        AppFlow.waitUntil(() -> "取消成功。".equals(AppFlow.lastToast()));
        assertEquals("待调度", stage(order));
        assertEquals("车辆故障", field(order, "CancelReason"));
        assertFalse(ids(post("Post_Workflow_Order_TaskPageList", kv("TaskType", "10"))).contains(id(order)));
    }

    /** 添加任务 lists the running tasks; the picked one becomes the home's current task tab. */
    @Test
    public void addsRunningTaskToHomeBar() {
        Activity home = home();
        JsonObject order = running(dispatched(true));
        // The home is relaunched, so it loads the running task that was created after it opened.
        home = relaunch(home);
        AppFlow.click(home, R.id.tv_addrw);
        AppFlow.settle();
        ListView list = (ListView) DriverHomeTest.popup().getContentView().findViewById(R.id.recycler_view);
        // home() cleared other running tasks, so row 0 of the picker is the order just made.
        list.getAdapter().getView(0, null, list).performClick();
        DriverHomeTest.clickInPopup(R.id.tv_sure);
        // h is an effectively final copy of home, which was reassigned above, so the lambdas below
        // can use it.
        Activity h = home;
        AppFlow.waitUntil(() -> tabs(h).contains(field(order, "OrderCode")));
        AppFlow.waitUntil(() -> "待上车".equals(DriverHomeTest.text(h, R.id.tv_zt)));
        assertEquals("user-driver1", field(order, "TaskUserId"));
    }

    /** Tapping another tab switches the current task; its close mark takes it off the bar. */
    @Test
    public void switchesAndClosesTaskTabs() {
        Activity home = home();
        JsonObject first = running(dispatched(true));
        JsonObject second = running(dispatched(true));
        // Both orders are put on the bar directly on the server, so the relaunched home starts
        // with two tabs.
        post("Post_AddRelationTaskOrder", kv("OrderId", id(first)));
        post("Post_AddRelationTaskOrder", kv("OrderId", id(second)));
        Activity h = relaunch(home);
        AppFlow.waitUntil(() -> tabs(h).size() == 2);

        // Tapping a tab asks for confirmation before it becomes current; IsCurrent is then read
        // back as the strings true or false.
        tab(h, field(first, "OrderCode")).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "true".equals(field(first, "IsCurrent")));
        assertEquals("false", field(second, "IsCurrent"));

        // img_close inside the second tab removes it from the bar after confirmation, which also
        // clears that order's TaskUserId.
        tab(h, field(second, "OrderCode")).findViewById(R.id.img_close).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> tabs(h).size() == 1);
        assertEquals(field(first, "OrderCode"), tabs(h).get(0));
        assertEquals("", field(second, "TaskUserId"));
    }

    /** Each test's orders are taken off the driver (task bar, running tasks) and cancelled. */
    @After
    public void cancelOrders() {
        cleanUp();
    }

    static void cleanUp() {
        for (JsonObject o : made) {
            post("Post_CloseTaskOrder", kv("OrderId", id(o)));
            post("Order_Driver_Cancel", kv("OrderId", id(o), "Type", "20"));
        }
        made.clear();
    }

    // ------------------------------------------------------------ helpers

    private static final List<JsonObject> made = new ArrayList<>();

    /** driver1's home, located, with no running tasks left from elsewhere. */
    static Activity home() {
        // The order is fixed: off duty first, then running tasks cleared, then located.
        Activity home = DriverHomeTest.driverHome();
        AppFlow.settle();
        DriverHomeTest.offDuty();
        DriverHomeTest.noRunningTasks();
        DriverHomeTest.locate(home);
        return home;
    }

    /** Opens the home again as the app does after a change made elsewhere. */
    static Activity relaunch(Activity home) {
        // Starts NewDriverMainActivity from the old home, so the new screen loads the current
        // server state from scratch.
        Activity again = AppFlow.launch(new android.content.Intent(home, com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity.class));
        AppFlow.settle();
        DriverHomeTest.locate(again);
        return again;
    }

    /** An order of driver1's company, approved and dispatched with car 京A12345 (to driver1, or to whoever grabs it). */
    static JsonObject dispatched(boolean toMe) {
        // The two marks are 东站 (39.9, 116.4) first and 西站 (39.8, 116.3) second; the navigation
        // tests expect the first one as the pickup place.
        JsonObject body = kv("UseUserPhone", "13911112222", "LinkPhone", "13911112222", "EndAddress", "西站");
        JsonArray marks = new JsonArray();
        marks.add(mark("东站", "39.9", "116.4"));
        marks.add(mark("西站", "39.8", "116.3"));
        body.add("Workflow_Order_Mark_List", marks);
        // The Data of the save answer serves as the order handle; only its OrderId and OrderCode
        // are used later.
        JsonObject o = post("Post_Workflow_Order_Save_20251027", body).getAsJsonObject("Data");
        // The order is recorded right after creation, so cleanUp covers it even if the approval or
        // dispatch step below fails.
        made.add(o);
        JsonObject check = new JsonObject();
        check.add("CheckModel", kv("CheckState", "10", "Feedback", ""));
        check.addProperty("OrderId", id(o));
        // Two NormalProcess_CheckOrder calls are made, the first with CheckModel and the second
        // with DispatchModel. With toMe the dispatch also names staff-1 as driver; without it,
        // only car-1 is set.
        post("NormalProcess_CheckOrder", check);
        JsonObject dispatch = new JsonObject();
        dispatch.add("DispatchModel", toMe ? kv("CheckState", "10", "CarId", "car-1", "DriverId", "staff-1")
                : kv("CheckState", "10", "CarId", "car-1"));
        dispatch.addProperty("OrderId", id(o));
        post("NormalProcess_CheckOrder", dispatch);
        return o;
    }

    /** Grabs the order as driver1, so it runs with the driver. */
    static JsonObject running(JsonObject order) {
        // Grabs the order with car-1, the same car it was dispatched with.
        post("Post_Workflow_Order_Driver_Grab", kv("OrderId", id(order), "GrabCarId", "car-1"));
        return order;
    }

    static String id(JsonObject order) {
        return order.get("OrderId").getAsString();
    }

    /** A field of the order as the server now holds it. */
    static String field(JsonObject order, String name) {
        // Asks the server for the order on every call; nothing is cached.
        JsonObject o = post("NormalProcess_OrderDetailSimple", kv("OrderId", id(order))).getAsJsonObject("Data");
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String stage(JsonObject order) {
        return field(order, "OrderStateFormat");
    }

    private static JsonObject mark(String title, String lat, String lng) {
        // The title is used as both the mark title and its short address.
        return kv("NeedMarkTitle", title, "NeedMarkSimpleAddress", title, "NeedMarkLat", lat, "NeedMarkLng", lng);
    }

    private static List<String> ids(JsonObject answer) {
        List<String> out = new ArrayList<>();
        // Collects the OrderId of each entry in the answer's Data array, in the server's order.
        for (JsonElement e : answer.getAsJsonArray("Data")) {
            out.add(e.getAsJsonObject().get("OrderId").getAsString());
        }
        return out;
    }

    /** The titles of the home's task tabs. */
    static List<String> tabs(Activity home) {
        List<String> out = new ArrayList<>();
        // Each child of lin_add_order is one tab, and its tv_rw1 holds the title, which is the
        // order code.
        ViewGroup bar = home.findViewById(R.id.lin_add_order);
        for (int i = 0; i < bar.getChildCount(); i++) {
            out.add(((TextView) bar.getChildAt(i).findViewById(R.id.tv_rw1)).getText().toString());
        }
        return out;
    }

    private static View tab(Activity home, String title) {
        ViewGroup bar = home.findViewById(R.id.lin_add_order);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (title.equals(((TextView) bar.getChildAt(i).findViewById(R.id.tv_rw1)).getText().toString())) {
                return bar.getChildAt(i);
            }
        }
        // Fails the test at once when no tab has the title.
        throw new AssertionError("no tab " + title);
    }

    /** Clicks a view in the list row that shows the order's code (rows are laid out first). */
    private static void clickInRow(Activity activity, JsonObject order, int id) {
        String code = order.get("OrderCode").getAsString();
        View[] row = new View[1];
        // The decor view is measured and laid out again on every poll, because rows may appear
        // only after the list data arrives.
        AppFlow.waitUntil(() -> {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            return (row[0] = rowOf(root, code)) != null;
        });
        row[0].findViewById(id).performClick();
        AppFlow.settle();
    }

    private static View rowOf(View v, String code) {
        // isShown leaves out rows on pages of the ViewPager that are not visible, where the same
        // order code can also appear.
        if (v.isShown() && v.getId() == R.id.ddbhTV && code.equals(((TextView) v).getText().toString())) {
            View row = v;
            // Climbs from the code label to the first ancestor that contains lin_left, so the
            // returned row holds both action buttons.
            while (row.findViewById(R.id.lin_left) == null) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = rowOf(((ViewGroup) v).getChildAt(i), code);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static JsonObject kv(String... kv) {
        JsonObject body = new JsonObject();
        // Reads the arguments as key and value pairs, and a trailing key without a value is
        // dropped. For example, kv("a", "1", "b") gives {"a":"1"}.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.addProperty(kv[i], kv[i + 1]);
        }
        return body;
    }

    /** Calls the backend stand-in with the logged-in user's token (test arrangement and checks). */
    static JsonObject post(String name, JsonObject body) {
        try {
            // The URL is the server's url() followed by api/ and the name, so url() is expected to
            // end with a slash.
            HttpURLConnection c = (HttpURLConnection) new URL(AppFlow.server().url() + "api/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The token comes from whichever user is logged in through UserManager, so a login
            // must have happened before the first call.
            c.setRequestProperty("Authorization", "Bearer " + UserManager.getLoginBean().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter makes next() return the whole response body as one token. An empty
            // body makes next() throw, and that ends up as an AssertionError.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject answer = new JsonParser().parse(s.next()).getAsJsonObject();
                assertNotNull(name, answer);
                return answer;
            }
        } catch (Exception e) {
            // Every failure is rethrown as an AssertionError carrying the cause: a failed
            // connection, an error status that makes getInputStream throw, or a body that does not
            // parse.
            throw new AssertionError(e);
        }
    }
}
