package com.lanmemex.power_lms.common_module.business.vehicle_monitoring;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B18 and H4: one car's live location for the driver, and its track playback from the car panel. */
@RunWith(RobolectricTestRunner.class)
public class CarLocationTest {

    /**
     * The driver home's car picker opens the location screen with VehicleMonitoringActivity.goToPage(home, carId)
     * (NewDriverMainActivity onCarLocationClick); the test calls it the same way for 京A12345.
     */
    static VehicleMonitoringActivity carLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        VehicleMonitoringActivity.goToPage(home, "car-1");
        VehicleMonitoringActivity location = AppFlow.follow(home);
        AppFlow.settle();
        return location;
    }

    /** The car panel the screen shows (DriverCarLocationBottom keeps its popup private). */
    private static View panel(VehicleMonitoringActivity location) {
        AppFlow.waitUntil(() -> location.bottomControlPanel != null);
        try {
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
        String state = AppFlow.server().record("cars", "car-1").get("OnLineStatus").getAsString();
        assertTrue(((TextView) panel.findViewById(R.id.state_state)).getText().toString().startsWith(state));
        String facts = ((TextView) panel.findViewById(R.id.tv1)).getText().toString();
        assertTrue(facts, facts.startsWith("ACC：开 丨 方向：90°"));
    }

    @Test
    public void trackPlaybackOpensForTheCar() {
        VehicleMonitoringActivity location = carLocation();
        panel(location).findViewById(R.id.tv_gj).performClick();
        PointPlayNewLocusActivity track = AppFlow.follow(location);
        assertEquals("司机端", track.getIntent().getStringExtra("type"));
        assertTrue(track.getIntent().getStringExtra("currentData").contains("京A12345"));
    }
}
