/*
 * Walks from the driver's car location screen into the track screens under Robolectric, asserting
 * the texts each screen shows for the cars' data. Each test calls carPanel first: it grants
 * location, logs in as a driver, opens the location screen for car-1, and reads the bottom panel's
 * private popup by reflection. carPanel also fills the location field that every later click
 * follows from. track adds the click into the track screen and a one-day query. rows and treeRow
 * lay a screen out before reading it, because list rows exist only after layout.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.haibin.calendarview.CalendarView;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.DeptActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.GJ_DianZiWeiLanActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TingCheActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TrackActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.XingChengActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.XingChengDetailsActivity;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the track playback screen of 京A12345 opens (选择车辆, 停车, 行程, 围栏) and the
 * driver's 追踪, all from the driver's car location screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackScreensTest {

    /**
     * Set by carPanel and then used as the screen that the panel's clicks start from. It stays
     * null until carPanel has run, so helpers that follow from it must come after that call.
     */
    private VehicleMonitoringActivity location;

    /** The car panel of the driver's car location screen (as NewDriverMainActivity opens it) for 京A12345. */
    private View carPanel() {
        // Granted before the login, so the location screen opened below finds both location
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        VehicleMonitoringActivity.goToPage(home, "car-1");
        location = AppFlow.follow(home);
        AppFlow.settle();
        // bottomControlPanel is filled in after the screen starts. Without this wait, the
        // reflective read below could get a null panel.
        AppFlow.waitUntil(() -> location.bottomControlPanel != null);
        try {
            // DriverCarLocationBottom keeps its popup private
            Field f = DriverCarLocationBottom.class.getDeclaredField("mPopupWindow");
            f.setAccessible(true);
            // The panel's buttons live in the popup's content view rather than in the activity's
            // layout, so callers look up tv_gj and tv_gaojing on this view.
            return ((PopupWindow) f.get(location.bottomControlPanel)).getContentView();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes a test failure rather than a checked exception
            // that every test would have to declare.
            throw new AssertionError(e);
        }
    }

    /** 位移轨迹 of the car panel, with the given day queried. */
    private PointPlayNewLocusActivity track(int year, int month, int day) {
        View panel = carPanel();
        panel.findViewById(R.id.tv_gj).performClick();
        // The panel click starts from the location screen, so the next screen is followed from
        // location rather than from the panel.
        PointPlayNewLocusActivity track = AppFlow.follow(location);
        AppFlow.settle();
        query(track, year, month, day);
        return track;
    }

    /**
     * Moves the calendar to the given day and confirms. The confirm click is what sends the query,
     * so callers wait for the counts in the screen texts instead of reading them at once.
     */
    private static void query(PointPlayNewLocusActivity track, int year, int month, int day) {
        ((CalendarView) track.findViewById(R.id.calendarView)).scrollToCalendar(year, month, day, false, true);
        AppFlow.click(track, R.id.tv_confirm);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the rows of a list screen (tv_1, tv_2, tv_3 of each row). */
    private static List<String[]> rows(Activity a) {
        // RecyclerView creates its row views only during layout, so without this step
        // getChildCount would be 0. Only rows that the layout created are returned. Each row comes
        // back as a three-element array in the order tv_1, tv_2, tv_3.
        AlarmTest.layout(a.getWindow().getDecorView());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        List<String[]> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            out.add(new String[]{((TextView) r.findViewById(R.id.tv_1)).getText().toString(),
                    ((TextView) r.findViewById(R.id.tv_2)).getText().toString(),
                    ((TextView) r.findViewById(R.id.tv_3)).getText().toString()});
        }
        return out;
    }

    /** The tree row whose label is the text. */
    private static View treeRow(Activity a, String label) {
        // Returns null when no laid-out row has the label. Callers use that inside waitUntil to
        // mean the tree has not filled in yet.
        AlarmTest.layout(a.getWindow().getDecorView());
        ListView tree = a.findViewById(R.id.id_tree);
        for (int i = 0; i < tree.getChildCount(); i++) {
            View r = tree.getChildAt(i);
            if (label.equals(((TextView) r.findViewById(R.id.id_treenode_label)).getText().toString())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void carChooserHandsBackOneCar() {
        View panel = carPanel();
        panel.findViewById(R.id.tv_gj).performClick();
        PointPlayNewLocusActivity track = AppFlow.follow(location);
        AppFlow.settle();
        AppFlow.click(track, R.id.tv_device_number);
        // The device number starts the car chooser for a result. Request code 2000 is what the
        // track screen checks when the chosen car comes back.
        ShadowActivity.IntentForResult pick = shadowOf(track).getNextStartedActivityForResult();
        assertEquals(2000, pick.requestCode);
        DeptActivity dept = AppFlow.launch(pick.intent);
        // The tree fills in after its data arrives, so the test waits for one car row before
        // checking the department row and the other car.
        AppFlow.waitUntil(() -> treeRow(dept, "京B67890(商务车)") != null);
        assertTrue(treeRow(dept, "运输部") != null && treeRow(dept, "京A12345(轿车)") != null);

        // none, then both cars of the department: no answer yet
        AppFlow.click(dept, R.id.tv_sure);
        assertEquals("请选择一辆车", AppFlow.lastToast());
        // Ticking the department checkbox selects both of its cars. With two cars chosen, sure
        // leaves the chooser open.
        treeRow(dept, "运输部").findViewById(R.id.cb).performClick();
        AppFlow.click(dept, R.id.tv_sure);
        assertFalse(dept.isFinishing());
        // Clicking one car's row takes it back out of the selection, so exactly one car is left.
        // The result extras (dev-1002, then the plate 京B67890) show that the remaining car is the
        // other one.
        treeRow(dept, "京A12345(轿车)").performClick();

        AppFlow.click(dept, R.id.tv_sure);
        assertTrue(dept.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dept).getResultCode());
        assertEquals("dev-1002", shadowOf(dept).getResultIntent().getStringExtra("DeviceId"));
        assertEquals("黄色", shadowOf(dept).getResultIntent().getStringExtra("DeviceStatus"));
        // Robolectric does not deliver results on its own. receiveResult hands the chooser's code
        // and intent to the track screen, which updates tv_device_number from them.
        shadowOf(track).receiveResult(pick.intent, shadowOf(dept).getResultCode(), shadowOf(dept).getResultIntent());
        assertEquals("京B67890", text(track, R.id.tv_device_number));
        // the query now asks for the chosen car's track
        query(track, 2024, 5, 1);
        // A count of 2 can only come from the newly chosen car, so this shows the query used the
        // chooser's answer.
        AppFlow.waitUntil(() -> text(track, R.id.tv_gjd).startsWith("2个"));
        // and 电子围栏 and 行程 for the chosen car's (京A12345 left a fence that day, 京B67890 none)
        AppFlow.click(track, R.id.tv_dzwl);
        GJ_DianZiWeiLanActivity fences = AppFlow.follow(track);
        AppFlow.waitUntil(() -> "0个围栏  0次进出".equals(text(fences, R.id.tv_txt)));
        AppFlow.click(track, R.id.tv_xc);
        // Only the started intent is read here. The trip list is checked through its json extra,
        // which must carry the chosen plate.
        assertTrue(AppFlow.nextIntent(track).getStringExtra("json").contains("京B67890"));
    }

    @Test
    public void stopsListShowsEachStopWithItsPlace() {
        PointPlayNewLocusActivity track = track(2024, 4, 30);
        // The stop count arrives after the query, so the test waits for it before opening the stop
        // list.
        AppFlow.waitUntil(() -> text(track, R.id.tv_tcjl).startsWith("1个"));
        AppFlow.click(track, R.id.tv_tcjl);
        TingCheActivity stops = AppFlow.follow(track);
        assertEquals("共1次停车", text(stops, R.id.tv_txt));
        // The place column is filled in after the rows appear, so the wait covers both the row
        // count and the place text. Each row holds time span, duration and place.
        AppFlow.waitUntil(() -> rows(stops).size() == 1 && rows(stops).get(0)[2].equals("北京市海淀区北站路8号"));
        assertEquals("2024-04-30 17:00:00 至 2024-04-30 17:10:00", rows(stops).get(0)[0]);
        // Only the start of the duration text is fixed; whatever follows 10分 is left unchecked.
        assertTrue(rows(stops).get(0)[1].startsWith("停车时长：10分"));
    }

    @Test
    public void tripRowOpensTheTripDetail() {
        PointPlayNewLocusActivity track = track(2024, 5, 1);
        AppFlow.waitUntil(() -> text(track, R.id.tv_xc).startsWith("1个"));
        AppFlow.click(track, R.id.tv_xc);
        XingChengActivity trips = AppFlow.follow(track);
        AppFlow.waitUntil(() -> rows(trips).size() == 1);
        assertEquals("2024-05-01 08:00:00 至 2024-05-01 08:10:00", rows(trips).get(0)[0]);
        // The actual row text is passed as the assertion message, so a failure shows what the
        // screen read.
        assertTrue(rows(trips).get(0)[1], rows(trips).get(0)[1].startsWith("里程：2.1km  运行时长：10分"));

        ((RecyclerView) trips.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        XingChengDetailsActivity detail = AppFlow.follow(trips);
        assertEquals("行程详情", text(detail, R.id.title_bar_title));
        // The trip has 6 points, the same count the track screen shows for this day in the fence
        // test.
        AppFlow.waitUntil(() -> text(detail, R.id.tv_gjd).startsWith("6个"));
        assertEquals("2024-05-01 08:10:00", text(detail, R.id.endTimeAdsTV));
    }

    @Test
    public void fenceListShowsTheSpansEntriesAndExits() {
        PointPlayNewLocusActivity track = track(2024, 5, 1);
        AppFlow.waitUntil(() -> text(track, R.id.tv_gjd).startsWith("6个"));
        AppFlow.click(track, R.id.tv_dzwl);
        GJ_DianZiWeiLanActivity fences = AppFlow.follow(track);
        AppFlow.waitUntil(() -> rows(fences).size() == 1);
        assertEquals("1个围栏  1次进出", text(fences, R.id.tv_txt));
        assertEquals("驶出围栏 公司总部", rows(fences).get(0)[0]);

        ((RecyclerView) fences.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        XingChengDetailsActivity detail = AppFlow.follow(fences);
        assertEquals("围栏详情", text(detail, R.id.title_bar_title));
        // Both the fence name and the start time travel as intent extras.
        assertEquals("驶出围栏 公司总部", detail.getIntent().getStringExtra("weillanname"));
        assertEquals("2024-05-01 09:00:00", detail.getIntent().getStringExtra("StartTime"));
    }

    @Test
    public void trackingShowsTheCarAndItsLatestPoint() {
        View panel = carPanel();
        panel.findViewById(R.id.tv_gaojing).performClick();
        TrackActivity tracking = AppFlow.follow(location);
        AppFlow.waitUntil(() -> text(tracking, R.id.tv_txt).contains("2024-05-01 08:10:00"));
        // The map should hold one polyline and one car marker. If either kind appeared more than
        // once, the loop would keep the last one.
        List<Overlay> overlays = ((MapView) tracking.findViewById(R.id.mapview)).getMap().getOverlays();
        Polyline line = null;
        Marker car = null;
        for (Overlay o : overlays) {
            if (o instanceof Polyline) {
                line = (Polyline) o;
            } else if (o instanceof Marker) {
                car = (Marker) o;
            }
        }
        // from where the car was last seen to its newest track point
        assertEquals(2, line.getPoints().size());
        // The marker sits on the line's second point, which is its newest one.
        assertEquals(line.getPoints().get(1), car.getPosition());
        assertTrue(text(tracking, R.id.tv_txt).startsWith("京A12345"));
    }

    @Test
    public void tripReplayPlaysAgainAfterItsEnd() {
        PointPlayNewLocusActivity track = track(2024, 5, 1);
        AppFlow.waitUntil(() -> text(track, R.id.tv_xc).startsWith("1个"));
        AppFlow.click(track, R.id.tv_xc);
        XingChengActivity trips = AppFlow.follow(track);
        AppFlow.waitUntil(() -> rows(trips).size() == 1);
        ((RecyclerView) trips.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        XingChengDetailsActivity detail = AppFlow.follow(trips);
        AppFlow.waitUntil(() -> text(detail, R.id.tv_gjd).startsWith("6个"));

        View play = detail.findViewById(R.id.playIV);
        // The first click starts the replay.
        AppFlow.click(detail, R.id.playIV);
        for (int i = 0; i < 6; i++) {
            // Six presses take tv_beishu to 64 (checked below). At that speed the replay reaches
            // its end within the wait.
            AppFlow.click(detail, R.id.rel_jia);
        }
        assertEquals("64", text(detail, R.id.tv_beishu));
        // at the end the button shows play again
        AppFlow.waitUntil(() -> Integer.valueOf(0).equals(play.getTag()));
        // The test reads tag 0 as stopped and 1 as playing. A click after the end starts the
        // replay again instead of closing the screen.
        AppFlow.click(detail, R.id.playIV);
        assertEquals(1, play.getTag());
        assertFalse(detail.isFinishing());
    }
}
