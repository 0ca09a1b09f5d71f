/*
 * Reaches the enterprise home as a user does, then checks its home, car service and workbench tabs
 * against what the server sends. enterpriseHome logs in, picks the company in the popup and
 * chooses the enterprise role. tab switches to a tab and lays out its fragment, found by tag; find
 * and clickTile locate a shown text and click its parent. postOrder adds an order through the
 * app's API client so counts can be compared before and after. started and opened read the next
 * intent that a click starts. find is also used by SplashActivityTest.
 */
package com.lanmemex.power_lms.common_module.business.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.business.home_page.ui.activity.ToDoListActivity;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewAddressBookActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise tabs, reached as the app reaches them (admin1 → 城东物流 → 企业). */
@RunWith(RobolectricTestRunner.class)
public class BusinessMainTest {

    /** admin1 logs in, picks 城东物流 in the company popup and chooses the enterprise role. */
    public static BusinessMainActivity2 enterpriseHome() {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        // The login must land on the company picker, which raises the popup read below.
        assertEquals(SelectCompanyActivity.class, select.getClass());
        View popup = popup();
        View row = find(popup, "城东物流有限公司");
        ((View) row.getParent()).performClick();
        popup.findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        assertEquals(New_SelectRolesActivity.class, roles.getClass());
        ((RadioButton) roles.findViewById(R.id.RB_qy)).setChecked(true);
        AppFlow.click(roles, R.id.img_gomain);
        BusinessMainActivity2 main = AppFlow.follow(roles);
        AppFlow.settle();
        return main;
    }

    /** The content of the latest popup window, laid out so its lists have rows. */
    static View popup() {
        PopupWindow[] popup = new PopupWindow[1];
        // Waits until a popup both exists and shows, since it may be raised after the action that
        // asks for it.
        AppFlow.waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        View content = popup[0].getContentView();
        layout(content);
        return content;
    }

    static void layout(View v) {
        // Width is exactly 1080 px and height is unspecified, so a list can measure all its rows;
        // the layout then uses that measured height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The shown TextView with this text under root (tiles, list rows), or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Switches to a bottom tab and returns its page. */
    static View tab(BusinessMainActivity2 main, int tabId, int index) {
        AppFlow.click(main, tabId);
        AppFlow.settle();
        // The fragment is found by the tag "tab" plus the index, so the index must match the tab
        // id: home is 0, car service 1 and workbench 2, as used here.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + index);
        // The page is laid out again on each switch so that find sees rows which arrived since the
        // last layout.
        layout(f.getView());
        return f.getView();
    }

    /** Clicks the workbench tile with this label (the tile row is the label's parent). */
    static void clickTile(View page, String label) {
        TextView t = find(page, label);
        assertNotNull("no tile " + label, t);
        ((View) t.getParent()).performClick();
        AppFlow.settle();
    }

    /** A car-use order from 公司总部 to 北站货场 made by the logged-in user through the app's own API client, its stops as the form posts them. */
    static void postOrder() {
        JsonArray stops = new JsonArray();
        for (String place : new String[]{"公司总部", "北站货场"}) {
            JsonObject stop = new JsonObject();
            stop.addProperty("NeedMarkTitle", place);
            stop.addProperty("NeedMarkSimpleAddress", place);
            stops.add(stop);
        }
        // toBlocking().first() waits for the response, so the order exists before the caller reads
        // any count.
        Api.getDefault(1).Post_Workflow_Order_Save_20251027(StringBodyParamBuilder.create()
                .add("ProcessType", 20).add("Workflow_Order_Mark_List", stops).build())
                .toBlocking().first();
    }

    private static Class<?> opened(Activity from) {
        // Launches the next started intent to learn the class of the screen it opens.
        return AppFlow.launch(AppFlow.nextIntent(from)).getClass();
    }

    /** The screen the next started intent names, with the extra of that key. */
    private static String started(Activity from, String key) {
        Intent next = AppFlow.nextIntent(from);
        // The short class name is cut to its last part, so .ui.activity.CostListActivity becomes
        // CostListActivity, and then the extra is added. A missing bundle or key shows as null, as
        // in "My_CarActivity null".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + (next.getExtras() == null ? null : next.getExtras().get(key));
    }

    /** Orders today, orders being dispatched, to-do count, as the home page shows them. */
    private static int[] counts(View home) {
        int[] ids = {R.id.tv_num_all, R.id.tv_num_pcz, R.id.tv_number};
        int[] n = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // parseInt throws on a blank or non-numeric count, which fails the test.
            n[i] = Integer.parseInt(((TextView) home.findViewById(ids[i])).getText().toString());
        }
        return n;
    }

    @Test
    public void dashboardShowsBannerOrdersAndToDo() {
        BusinessMainActivity2 main = enterpriseHome();
        View home = tab(main, R.id.tv_tab_home, 0);
        int[] before = counts(home);
        // The order is made after the first reading. The tab is then switched away and back so the
        // home shows fresh counts.
        postOrder();
        tab(main, R.id.tv_tab_process, 1);
        tab(main, R.id.tv_tab_home, 0);
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.banner)).getChildCount());
        int[] after = counts(home);
        for (int i = 0; i < after.length; i++) {
            // Each of the three counts must rise by exactly one; for example, 4 orders today
            // becomes 5.
            assertEquals(before[i] + 1, after[i]);
        }
        home.findViewById(R.id.rel_daiban).performClick();
        assertEquals(ToDoListActivity.class, opened(main));
    }

    @Test
    public void periodFilterRecountsOrders() {
        BusinessMainActivity2 main = enterpriseHome();
        postOrder();
        tab(main, R.id.tv_tab_process, 1);
        View home = tab(main, R.id.tv_tab_home, 0);
        TextView total = home.findViewById(R.id.tv_num_all);
        // Today's total is kept as text so it can be compared once the 30-day period is chosen.
        String today = total.getText().toString();
        home.findViewById(R.id.lin_thisday).performClick();
        popup().findViewById(R.id.tv_1).performClick();
        // After tv_1 the label reads 昨日 and the order made today drops out, so the total reaches
        // 0. tv_30 covers today again, so the saved total returns.
        AppFlow.waitUntil(() -> total.getText().toString().equals("0"));
        assertEquals("昨日", ((TextView) home.findViewById(R.id.tv_thisday)).getText().toString());
        home.findViewById(R.id.lin_thisday).performClick();
        popup().findViewById(R.id.tv_30).performClick();
        AppFlow.waitUntil(() -> total.getText().toString().equals(today));
    }

    @Test
    public void workbenchTilesOpenWhatTheServerGrants() {
        BusinessMainActivity2 main = enterpriseHome();
        View work = tab(main, R.id.tv_tab_work, 2);
        clickTile(work, "订单管理");
        // Each started call takes its intent off the queue, so the next tile's intent is read
        // fresh; the number shown is the OrderModule extra that the tile passes.
        assertEquals("NewProcressMyOrderListActivity 10000", started(main, "OrderModule"));
        clickTile(work, "派车管理");
        assertEquals("NewProcressMyOrderListActivity 3000", started(main, "OrderModule"));
        clickTile(work, "车辆管理");
        assertEquals("My_CarActivity null", started(main, "x"));
    }

    @Test
    public void workbenchDirectTilesAndPanels() {
        BusinessMainActivity2 main = enterpriseHome();
        View work = tab(main, R.id.tv_tab_work, 2);
        clickTile(work, "临时司机");
        assertEquals("UseCarPeopleActivity 添加临时司机", started(main, "type"));
        clickTile(work, "地址簿");
        assertEquals(NewAddressBookActivity.class.getName(), AppFlow.nextIntent(main).getComponent().getClassName());
        clickTile(work, "出车管理");
        assertEquals(NewOutCarApiListActivity.class.getName(), AppFlow.nextIntent(main).getComponent().getClassName());
        clickTile(work, "附加费用");
        // 附加费用 opens a panel within the workbench page rather than a new screen, so the page is
        // laid out again before its tiles are looked up.
        assertEquals("附加费用", ((TextView) work.findViewById(R.id.title)).getText().toString());
        layout(work);
        clickTile(work, "停车记录");
        assertEquals("CostListActivity 30", started(main, "ordermodule"));
        // Back closes the panel so that the workbench tiles show again.
        work.findViewById(R.id.title_bar_back).performClick();
        layout(work);
        clickTile(work, "告警管理");
        layout(work);
        clickTile(work, "围栏告警");
        assertEquals("NewAlarmListActivity 围栏告警", started(main, "title"));
    }

    @Test
    public void alarmPanelLetsGoOfTheLoadingDialogWhenTheCountsArrive() {
        BusinessMainActivity2 main = enterpriseHome();
        View work = tab(main, R.id.tv_tab_work, 2);
        clickTile(work, "告警管理");
        // the loading dialog goes once the counts are in
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> find(d.getWindow().getDecorView(), "加载中...") != null));
    }

    @Test
    public void carServiceTabShowsUnfinishedOrdersAndNewOrder() {
        BusinessMainActivity2 main = enterpriseHome();
        postOrder();
        View car = tab(main, R.id.tv_tab_process, 1);
        // The new-order button is tapped before the title is read, so its intent is the one that
        // started reads.
        car.findViewById(R.id.tv_createorder).performClick();
        assertEquals("NewProcessListActivity 新建订单", started(main, "type"));
        TextView title = car.findViewById(R.id.title);
        // The title must hold some count of orders in progress; postOrder ran first, so the count
        // is not required to be a particular number.
        assertTrue(title.getText().toString(), title.getText().toString().matches("用车服务\\(\\d+笔进行中\\)"));
        assertTrue(car.findViewById(R.id.fra_data).isShown());
        title.performClick();
        assertEquals("NewProcressMyOrderListActivity 1000", started(main, "OrderModule"));
    }

    @Test
    public void homeShowsTheOrderSectionToWhoMaySeeOnlyOrders() {
        BusinessMainActivity2 main = enterpriseHome();
        View home = tab(main, R.id.tv_tab_home, 0);
        // Rights with 订单状态 and not 车辆状态, saved and refreshed as a company switch saves and refreshes them.
        List<AppModule> menus = new Gson().fromJson("[{\"Name\":\"企业版\",\"Children\":[{\"Name\":\"首页\",\"Children\":[{\"Name\":\"订单状态\"}]}]}]",
                new TypeToken<List<AppModule>>() {}.getType());
        // The rights are saved first, and then the event with code 1010 makes the page reread
        // them. settle lets the handler run before the checks.
        PurviewUtil.saveAllPurview(menus);
        EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        AppFlow.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.shadowLayout_bottom).getVisibility());
        // With only 订单状态 granted, the order section shows and the car state section is gone.
        assertEquals(View.GONE, home.findViewById(R.id.zuoye_carstate).getVisibility());
    }
}
