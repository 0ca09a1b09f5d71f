/*
 * Robolectric tests of the driver's single-car location screen and of the enterprise monitor's car
 * search. carLocation grants location permissions, logs in as driver1 and opens the screen for
 * car-1 the same way the driver home does. panel then reads the bottom panel's private popup by
 * reflection. The tests compare the panel text with the fake server's car record, check that the
 * traffic tap turns traffic on, and check that track playback starts with the car's data. The last
 * test adds a car that has never reported and checks that its panel opens offline and that the
 * no-position toast appears.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.BusinessMainTest;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity.NewSearchActivity;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One car's live location for the driver, its track playback from the car panel, and
 * the enterprise monitor's panel of a car that never reported.
 */
@RunWith(RobolectricTestRunner.class)
public class CarLocationTest {

    /**
     * The driver home's car picker opens the location screen with VehicleMonitoringActivity.goToPage(home, carId)
     * (NewDriverMainActivity onCarLocationClick); the test calls it the same way for 京A12345.
     */
    static VehicleMonitoringActivity carLocation() {
        // Permissions are granted before login, so the location screen has them from the moment it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        // goToPage starts the location activity from home; AppFlow.follow then launches the intent
        // it recorded.
        VehicleMonitoringActivity.goToPage(home, "car-1");
        VehicleMonitoringActivity location = AppFlow.follow(home);
        AppFlow.settle();
        return location;
    }

    /** The car panel the screen shows (DriverCarLocationBottom keeps its popup private). */
    private static View panel(VehicleMonitoringActivity location) {
        // The bottom panel is created only after the car data arrives, so the test waits for the
        // field before reading it.
        AppFlow.waitUntil(() -> location.bottomControlPanel != null);
        try {
            // The lookup is by field name; if mPopupWindow is renamed, the test fails with an
            // AssertionError carrying the reflection error.
            Field f = DriverCarLocationBottom.class.getDeclaredField("mPopupWindow");
            f.setAccessible(true);
            return ((PopupWindow) f.get(location.bottomControlPanel)).getContentView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void panelShowsTheCarAndItsState() {
        View panel = panel(carLocation());
        assertEquals("京A12345", ((TextView) panel.findViewById(R.id.tv_number)).getText().toString());
        // The expected state comes from the server record, not a literal, and only the beginning
        // of the panel text is compared, since the panel may add more after it.
        String state = AppFlow.server().record("cars", "car-1").get("OnLineStatus").getAsString();
        assertTrue(((TextView) panel.findViewById(R.id.state_state)).getText().toString().startsWith(state));
        String facts = ((TextView) panel.findViewById(R.id.tv1)).getText().toString();
        // facts is passed as the failure message, so a mismatch shows the actual panel text.
        assertTrue(facts, facts.startsWith("ACC：开 丨 方向：90°"));
    }

    /** The first tap on 路况 shows the traffic layer (the map starts without it). */
    @Test
    public void firstTrafficTapShowsTraffic() {
        VehicleMonitoringActivity location = carLocation();
        AppFlow.click(location, R.id.tv_land);
        assertTrue(((MapView) location.findViewById(R.id.bmapView)).getMap().isTrafficEnabled());
    }

    @Test
    public void trackPlaybackOpensForTheCar() {
        VehicleMonitoringActivity location = carLocation();
        // tv_gj on the panel starts track playback. Its intent carries type "司机端" and a
        // currentData string that includes the plate.
        panel(location).findViewById(R.id.tv_gj).performClick();
        PointPlayNewLocusActivity track = AppFlow.follow(location);
        assertEquals("司机端", track.getIntent().getStringExtra("type"));
        assertTrue(track.getIntent().getStringExtra("currentData").contains("京A12345"));
    }

    @Test
    public void carThatNeverReportedOpensItsPanel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BusinessMainActivity2 main = BusinessMainTest.enterpriseHome();
        // added as 我的 -> 我的车辆 -> 添加车辆 posts it: no terminal has reported for it
        Api.getDefault(1).BusinessCarAdd(StringBodyParamBuilder.create().add("DepartmentIds", "").add("PlateNumber", "京C55555")
                .add("CarTypeId", "轿车").add("CarNumberColor", 1).add("IconCode", 1).build()).toBlocking().first();
        AppFlow.click(main, R.id.tv_tab_monitor);
        AppFlow.settle();
        // The monitor tab's fragment is found by the tag "tab4". Its iv_left starts the search
        // screen, and nextIntent captures that intent so the test can launch the search itself.
        main.getSupportFragmentManager().findFragmentByTag("tab4").getView().findViewById(R.id.iv_left).performClick();
        Intent open = AppFlow.nextIntent(main);
        NewSearchActivity search = AppFlow.launch(open);
        AppFlow.settle();
        ((EditText) search.findViewById(R.id.et_search)).setText("京C55555");
        AppFlow.click(search, R.id.tv_search);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        AppFlow.waitUntil(() -> results.getAdapter().getItemCount() == 1);
        // tv_right sets the search screen's result for the car found.
        AppFlow.click(search, R.id.tv_right);
        // Robolectric does not return results on its own. receiveResult hands the search's result
        // code and data to main, paired with the intent that opened the search.
        shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // its panel opens: offline, with no time and no position
        View[] panel = new View[1];
        // Other popups can be the latest one at first, so the test polls until the showing popup
        // is the panel for 京C55555.
        AppFlow.waitUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            panel[0] = p != null && p.isShowing() ? p.getContentView() : null;
            return panel[0] != null && panel[0].findViewById(R.id.tv_number) != null
                    && "京C55555".equals(((TextView) panel[0].findViewById(R.id.tv_number)).getText().toString());
        });
        assertEquals("离线", ((TextView) panel[0].findViewById(R.id.state_state)).getText().toString());
        AppFlow.waitUntil(() -> "该设备暂无定位数据.".equals(AppFlow.lastToast()));
    }
}
