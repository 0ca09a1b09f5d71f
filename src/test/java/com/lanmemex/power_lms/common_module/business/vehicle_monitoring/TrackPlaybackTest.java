/*
 * Robolectric tests of track playback for 京A12345. openTrack reaches it as CarLocationTest does:
 * it opens the driver's location screen for car-1 and taps tv_gj on the private bottom panel
 * popup. query sets the calendar day and confirms it, and lines collects the polylines on the map.
 * The tests check the point counts, times and start address of two seeded days, that replacing the
 * day replaces the line, and that a day without data draws nothing. They also check that the speed
 * steps only while playing and never goes below 1, and that tapping the moving car leaves the
 * screen open.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.haibin.calendarview.CalendarView;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Track playback of 京A12345, opened from tv_gj of the car panel on the driver's car location screen. */
@RunWith(RobolectricTestRunner.class)
public class TrackPlaybackTest {

    /**
     * The driver home's car picker opens the location screen with VehicleMonitoringActivity.goToPage(home, carId)
     * (NewDriverMainActivity onCarLocationClick); the test calls it the same way, then taps tv_gj on the car panel.
     */
    private static PointPlayNewLocusActivity openTrack() {
        // Location permissions are granted before the location screen starts, as in
        // CarLocationTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        VehicleMonitoringActivity.goToPage(home, "car-1");
        VehicleMonitoringActivity location = AppFlow.follow(home);
        AppFlow.settle();
        // The panel exists only once the car data has arrived, so the reflection below waits for
        // it.
        AppFlow.waitUntil(() -> location.bottomControlPanel != null);
        try {
            // DriverCarLocationBottom keeps its popup private
            Field f = DriverCarLocationBottom.class.getDeclaredField("mPopupWindow");
            f.setAccessible(true);
            ((PopupWindow) f.get(location.bottomControlPanel)).getContentView().findViewById(R.id.tv_gj).performClick();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The tap on tv_gj recorded an intent on the location screen; follow launches it, and
        // settle lets the screen finish starting.
        PointPlayNewLocusActivity track = AppFlow.follow(location);
        AppFlow.settle();
        return track;
    }

    /** Picks a day on the screen's calendar (as a tap on it does) and queries it. */
    private static void query(PointPlayNewLocusActivity track, int year, int month, int day) {
        ((CalendarView) track.findViewById(R.id.calendarView)).scrollToCalendar(year, month, day, false, true);
        // The month is passed as the user reads it: query(track, 2024, 5, 1) yields times of
        // 2024-05-01.
        AppFlow.click(track, R.id.tv_confirm);
    }

    /** The track lines drawn on the map. */
    private static List<Polyline> lines(PointPlayNewLocusActivity track) {
        List<Polyline> out = new ArrayList<>();
        // Every Polyline overlay is kept, in the map's overlay order.
        for (Overlay o : ((MapView) track.findViewById(R.id.mapview)).getMap().getOverlays()) {
            if (o instanceof Polyline) {
                out.add((Polyline) o);
            }
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsTheChosenDaysTrack() {
        PointPlayNewLocusActivity track = openTrack();
        query(track, 2024, 5, 1);
        // tv_gjd starts with the point count once the track has loaded, so the test waits on "6个"
        // before counting lines.
        AppFlow.waitUntil(() -> text(track, R.id.tv_gjd).startsWith("6个"));
        assertEquals(1, lines(track).size());
        // The single line holds all six points of the day.
        assertEquals(6, lines(track).get(0).getPoints().size());
        assertEquals("2024-05-01 08:00:00", text(track, R.id.startTimeAdsTV));
        assertEquals("2024-05-01 08:10:00", text(track, R.id.endTimeAdsTV));
        // the start is looked up as the address nearest to the first point
        AppFlow.waitUntil(() -> text(track, R.id.startAdsTV).equals("北京市东城区建国路1号"));

        // another day: the old track leaves the map
        AppFlow.click(track, R.id.editTV);
        // editTV reopens the day choice. A new query leaves exactly one line, with the other day's
        // two points, so the earlier day's line has been removed.
        query(track, 2024, 4, 30);
        AppFlow.waitUntil(() -> text(track, R.id.tv_gjd).startsWith("2个"));
        assertEquals(1, lines(track).size());
        assertEquals(2, lines(track).get(0).getPoints().size());
    }

    @Test
    public void dayWithoutTrackDrawsNothing() {
        PointPlayNewLocusActivity track = openTrack();
        // The day chosen by tv_last_day has no track in the fake server, so the query ends with
        // the no-data toast and no line.
        AppFlow.click(track, R.id.tv_last_day);
        AppFlow.click(track, R.id.tv_confirm);
        AppFlow.waitUntil(() -> "暂无轨迹数据".equals(AppFlow.lastToast()));
        assertTrue(lines(track).isEmpty());
    }

    @Test
    public void speedStepsOnlyWhilePlaying() {
        PointPlayNewLocusActivity track = openTrack();
        query(track, 2024, 5, 1);
        AppFlow.waitUntil(() -> text(track, R.id.tv_gjd).startsWith("6个"));
        assertEquals("1", text(track, R.id.tv_beishu));
        // Before playback starts, a step up is refused with a toast and the multiplier stays at 1.
        AppFlow.click(track, R.id.rel_jia);
        assertEquals("播放后才能选播放倍数。", AppFlow.lastToast());
        assertEquals("1", text(track, R.id.tv_beishu));

        // Once playing, two steps up reach 4 and two steps down return to 1. A third step down is
        // refused at the minimum.
        AppFlow.click(track, R.id.playIV);
        AppFlow.click(track, R.id.rel_jia);
        AppFlow.click(track, R.id.rel_jia);
        assertEquals("4", text(track, R.id.tv_beishu));
        AppFlow.click(track, R.id.rel_jian);
        AppFlow.click(track, R.id.rel_jian);
        assertEquals("1", text(track, R.id.tv_beishu));
        AppFlow.click(track, R.id.rel_jian);
        assertEquals("已经是最小倍数", AppFlow.lastToast());
        assertEquals("1", text(track, R.id.tv_beishu));
    }

    @Test
    public void tappingThePlayingCarKeepsTheScreen() {
        PointPlayNewLocusActivity track = openTrack();
        query(track, 2024, 5, 1);
        AppFlow.waitUntil(() -> text(track, R.id.tv_gjd).startsWith("6个"));
        AppFlow.click(track, R.id.playIV);
        BaiduMap map = ((MapView) track.findViewById(R.id.mapview)).getMap();
        // A one-slot array holds the marker because the lambda below cannot assign to a local
        // variable.
        Marker[] car = new Marker[1];
        // the moving car is drawn once its icon has loaded
        AppFlow.waitUntil(() -> {
            for (Overlay o : map.getOverlays()) {
                // Markers with extra info are skipped; the last marker without any is taken as the
                // moving car.
                if (o instanceof Marker && o.getExtraInfo() == null) {
                    car[0] = (Marker) o;
                }
            }
            return car[0] != null;
        });
        // The click on the moving car is expected to return false, and the playback screen must
        // not be finishing after it.
        assertFalse(map.performMarkerClick(car[0]));
        assertFalse(track.isFinishing());
    }
}
