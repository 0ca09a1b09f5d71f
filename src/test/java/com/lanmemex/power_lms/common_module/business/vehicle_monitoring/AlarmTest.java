/*
 * Robolectric tests of the enterprise alarm screens. openList logs in as admin1, confirms the
 * company picker, picks the enterprise role and walks the workbench to a category's list.
 * alarmList then confirms the filter once without changes. find, clickText, layout and row are
 * also used by the filter tests; each forces a fixed-size layout before searching the view tree,
 * because rows and isShown checks need measured views. The tests check the list's counters,
 * handling an alarm with a remark from the list or from a detail screen, and the line-fence width
 * after a zoom, reading results back from the fake server where needed.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.ActiveSafetyAlarmDetailActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.AlarmDetailActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The alarm list of a category from the workbench 告警管理 panel, handling an alarm, its detail (主动安全 too). */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /** The list of the category with 筛选's time left at 不限 (the list opens on the last two days; the seed's alarms are of 2024). */
    static NewAlarmListActivity alarmList(String category) {
        NewAlarmListActivity list = openList(category);
        AppFlow.click(list, R.id.iv_right);
        // follow(list) returns the filter screen that iv_right started. tv_sure is tapped right
        // away, so the filter's default choices are what get applied.
        AppFlow.click(AppFlow.follow(list), R.id.tv_sure);
        return list;
    }

    /** admin1 in 城东物流, enterprise role, 工作台 → 告警管理 → the category tile. */
    static NewAlarmListActivity openList(String category) {
        // After login the returned activity shows a company picker popup; settle lets the popup
        // appear before it is looked up.
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no company picker", popup);
        // tv_wc confirms the picker's current company, which starts the role screen followed next.
        popup.getContentView().findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        AppFlow.click(roles, R.id.RB_qy);
        AppFlow.click(roles, R.id.img_gomain);
        BusinessMainActivity2 main = AppFlow.follow(roles);
        AppFlow.settle();
        // Each tap is followed by settle so the tab switch and panel content are in place before
        // the next text is searched for.
        AppFlow.click(main, R.id.tv_tab_work);
        AppFlow.settle();
        clickText(main.getWindow().getDecorView(), "告警管理");
        AppFlow.settle();
        clickText(main.getWindow().getDecorView(), category);
        NewAlarmListActivity list = AppFlow.follow(main);
        AppFlow.settle();
        return list;
    }

    static void clickText(View root, String text) {
        // A layout is forced first because find skips views that are not shown, and a
        // never-laid-out hierarchy has no valid sizes.
        layout(root);
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Labels often have no click listener of their own, so the walk climbs to the nearest
        // ancestor that has one. If none does, the topmost view reached is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling the main looper runs the work posted by the click, such as starting an activity
        // or expanding a panel.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parent before children, and the first match wins. Text must be equal, not
     * merely contain the label, and hidden views are passed over. Returns null when nothing
     * matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void layout(View v) {
        // Every helper here uses the same exact 1080x1920 size, so rows below that height are
        // never created and cannot be found.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The list row that shows the plate and alarm type. */
    static View row(Activity list, String plate, String type) {
        RecyclerView irc = list.findViewById(R.id.irc);
        // The whole window is laid out so the RecyclerView binds the rows that fit on screen; only
        // those attached children are searched.
        layout(list.getWindow().getDecorView());
        for (int i = 0; i < irc.getChildCount(); i++) {
            View r = irc.getChildAt(i);
            TextView car = r.findViewById(R.id.tv_alarm_car);
            TextView t = r.findViewById(R.id.tv_alarm_type);
            // The type is matched with startsWith because the type view can carry more text, e.g.
            // "驶出围栏 公司总部" for a fence alarm. Rows without a car view are skipped.
            if (car != null && plate.equals(car.getText().toString()) && t.getText().toString().startsWith(type)) {
                return r;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheCategoryOfTheCompany() {
        NewAlarmListActivity list = alarmList("常规告警");
        // The counters fill in only after the list loads asynchronously, so the test waits on the
        // count before checking the other labels.
        AppFlow.waitUntil(() -> text(list, R.id.tv_sel_3).equals("报警条数 2"));
        assertEquals("常规告警", text(list, R.id.title_bar_title));
        assertEquals("报警类型 2", text(list, R.id.tv_sel_1));
        assertEquals("车辆数量 2", text(list, R.id.tv_sel_2));
        assertNotNull(row(list, "京A12345", "超速报警"));
        assertNotNull(row(list, "京B67890", "疲劳驾驶"));
    }

    @Test
    public void handlingAnAlarmNeedsARemarkAndMarksItHandled() {
        NewAlarmListActivity list = alarmList("常规告警");
        AppFlow.waitUntil(() -> row(list, "京A12345", "超速报警") != null);
        row(list, "京A12345", "超速报警").findViewById(R.id.tv_alarm_state).performClick();
        // Confirming with an empty remark shows this toast. The dialog is still there, so the same
        // dialog is then filled in and confirmed.
        AppFlow.clickInDialog(R.id.tv_sure);
        assertEquals("请输入处理意见", AppFlow.lastToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("已联系司机减速");
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> {
            View r = row(list, "京A12345", "超速报警");
            return r != null && ((TextView) r.findViewById(R.id.tv_alarm_state)).getText().toString().equals("已处理");
        });
        // a handled alarm shows its remark instead of asking again
        row(list, "京A12345", "超速报警").findViewById(R.id.tv_alarm_state).performClick();
        AppFlow.settle();
        assertEquals("已联系司机减速", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).getText().toString());
    }

    @Test
    public void fenceAlarmDetailIsHandledWithARemark() {
        NewAlarmListActivity list = alarmList("围栏告警");
        AppFlow.waitUntil(() -> row(list, "京A12345", "驶出围栏") != null);
        assertEquals("驶出围栏 公司总部", ((TextView) row(list, "京A12345", "驶出围栏").findViewById(R.id.tv_alarm_type)).getText().toString());
        row(list, "京A12345", "驶出围栏").performClick();
        AlarmDetailActivity detail = AppFlow.follow(list);
        // The button label "立即处理" appears once the detail has loaded an unhandled alarm, so
        // waiting on it avoids tapping before the data is in.
        AppFlow.waitUntil(() -> text(detail, R.id.tv_yichuli).equals("立即处理"));
        assertEquals("京A12345", text(detail, R.id.tv_number));
        AppFlow.click(detail, R.id.tv_yichuli);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("司机按调度绕行");
        AppFlow.clickInDialog(R.id.tv_sure);
        // Handling from the detail closes it; the list is then checked for the refreshed state.
        AppFlow.waitUntil(detail::isFinishing);
        // the list reloads on the detail's "刷新告警": the alarm now shows as handled
        AppFlow.waitUntil(() -> {
            View r = row(list, "京A12345", "驶出围栏");
            return r != null && ((TextView) r.findViewById(R.id.tv_alarm_state)).getText().toString().equals("已处理");
        });
    }

    /** A line fence is drawn as wide as its range at the zoom; zooming the map redraws it at the new width. */
    @Test
    public void lineFenceWidthFollowsTheZoom() {
        JsonObject alarm = AppFlow.server().record("alarms", "alarm-3");
        // The seed record is changed before the list loads, so the detail receives FenceType 50
        // and the added point when it fetches the alarm.
        alarm.addProperty("FenceType", 50);
        JsonObject point = new JsonObject();
        point.addProperty("Lat", 39.9100);
        point.addProperty("Lng", 116.4000);
        alarm.getAsJsonArray("Points").add(point);
        NewAlarmListActivity list = alarmList("围栏告警");
        AppFlow.waitUntil(() -> row(list, "京A12345", "驶出围栏") != null);
        row(list, "京A12345", "驶出围栏").performClick();
        AlarmDetailActivity detail = AppFlow.follow(list);
        AppFlow.waitUntil(() -> text(detail, R.id.tv_number).equals("京A12345")); // the detail has loaded and drawn its fence
        BaiduMap map = ((MapView) detail.findViewById(R.id.bmapView)).getMap();
        Polyline fence = null;
        // If several polylines are on the map, the last one in overlay order is the one checked.
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) {
                fence = (Polyline) o;
            }
        }
        assertNotNull("no line fence drawn", fence);
        // Only the zoom changes; the target is taken from the current map status, so the map does
        // not move.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(map.getMapStatus().target, 16));
        // 300 * 2.55 = 765, and 2^(18 - 16) = 4; 765 / 4 = 191.25, which is stored as a width of
        // 191.
        assertEquals(191, fence.getWidth()); // FenceRange 300 * 2.55 / 2^(18 - 16)
    }

    @Test
    public void activeSafetyAlarmDetailShowsTheDriverAndIsHandled() {
        NewAlarmListActivity list = alarmList("主动安全");
        AppFlow.waitUntil(() -> row(list, "京A12345", "前向碰撞预警") != null);
        row(list, "京A12345", "前向碰撞预警").performClick();
        ActiveSafetyAlarmDetailActivity detail = AppFlow.follow(list);
        AppFlow.waitUntil(() -> text(detail, R.id.tv_yichuli).equals("立即处理"));
        assertEquals("前向碰撞预警：持续6秒", text(detail, R.id.alarm_type));
        assertEquals("驾驶员：张建国 13800000001  驾驶证：110101199001011234", text(detail, R.id.alarm_person2));
        // The address is resolved after the detail shows, so the test polls until the location
        // text begins with the expected city.
        AppFlow.waitUntil(() -> text(detail, R.id.tv_car_location1).startsWith("北京市"));
        AppFlow.click(detail, R.id.tv_yichuli);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("已提醒司机保持车距");
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(detail::isFinishing);
        // the list reloads on "刷新告警"
        AppFlow.waitUntil(() -> {
            View r = row(list, "京A12345", "前向碰撞预警");
            return r != null && ((TextView) r.findViewById(R.id.tv_alarm_state)).getText().toString().equals("已处理");
        });
        // The remark typed in the dialog is stored on alarm-5 under UserRemark.
        assertEquals("已提醒司机保持车距", AppFlow.server().record("alarms", "alarm-5").get("UserRemark").getAsString());
    }
}
