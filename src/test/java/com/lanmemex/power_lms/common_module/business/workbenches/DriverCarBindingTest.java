/*
 * Tests driver and car bindings in two ways. One goes through the driver screens, from the driver
 * list to a driver to the car picker. The others call the binding API directly with blocking
 * reads. rows and pick are package-level helpers that CarManagementTest also uses on its lists.
 * plates, bind, unbind and carDrivers each wrap one request pair and return plain strings or the
 * raw response for assertions. The API tests change the shared binding data step by step, so the
 * order of their calls matters.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.AddDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.SelectCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Driver and car bindings: cars bound to a driver (司机管理 → a driver → 添加车辆) and the rules both sides share.
 * Seed: 城东物流 holds 京A12345 (car-1) and 京B67890 (car-2), 城西运输 津C24680 (car-3); none is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverCarBindingTest {

    /** The first texts (tv_number) of the rows a list shows, laid out tall enough for all of them. */
    static List<String> rows(Activity a, int listId) {
        // Lays the list out at 1080 by 4000 pixels, so every row is created before reading. With
        // less height, rows beyond the screen would be missing from the result.
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_number);
            if (t != null) { // IRecyclerView's header and footer rows have none
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Taps the action (tv_shanchu) of the row that shows the text. */
    static void pick(Activity a, String text) {
        // Assumes the matching text's direct parent is the row that holds tv_shanchu. If the text
        // sits deeper in the row layout, the lookup below returns null.
        View row = (View) WorkbenchFlow.findText(a.findViewById(R.id.recycler_view), text).getParent();
        row.findViewById(R.id.tv_shanchu).performClick();
        // Runs work that the click posted to the main looper before returning, so callers see its
        // effects right away.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsPickedCarToDriver() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "司机管理");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        View decor = list.getWindow().getDecorView();
        // A 20000-pixel height lets the driver list lay out every row, so the driver's name can be
        // found and clicked.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 20000);
        WorkbenchFlow.clickText(decor, "张建国");
        AddDriverActivity driver = AppFlow.follow(list);
        AppFlow.settle();
        // The driver starts with no bound cars, so the list shows no rows.
        assertEquals(new ArrayList<String>(), rows(driver, R.id.irc1));

        AppFlow.click(driver, R.id.lin_add_car);
        SelectCarActivity select = AppFlow.follow(driver);
        AppFlow.settle();
        // Sorted because the test does not rely on the picker's row order, only on which cars it
        // offers.
        assertEquals(Arrays.asList("京A12345", "京B67890"), sorted(rows(select, R.id.recycler_view)));
        ((TextView) select.findViewById(R.id.edt_search)).setText("A1");
        // The search only takes effect on the tv_search click. "A1" narrows the list to the single
        // plate containing it.
        AppFlow.click(select, R.id.tv_search);
        AppFlow.settle();
        assertEquals(Arrays.asList("京A12345"), rows(select, R.id.recycler_view));
        pick(select, "京A12345");
        AppFlow.click(select, R.id.title_bar_right_text);
        AppFlow.waitUntil(select::isFinishing);
        // the driver screen reloads its bound cars on the picker's "刷新啦"
        AppFlow.waitUntil(() -> rows(driver, R.id.irc1).equals(Arrays.asList("京A12345")));
    }

    private static List<String> sorted(List<String> l) {
        List<String> out = new ArrayList<>(l);
        java.util.Collections.sort(out);
        return out;
    }

    /**
     * call "bound" queries the driver's bound cars; any other value queries the cars that can
     * still be bound. plate filters by plate text, and an empty string asks for no filtering.
     */
    private static List<String> plates(String call, String staffId, String plate) {
        StringBodyParamBuilder b = StringBodyParamBuilder.create().add("PlateNumber", plate).add("StaffId", staffId);
        BaseRespose<List<YiBangDingCarListBean>> r = (call.equals("bound") ? Api.getDefault(1).Post_QueryBinded_CarList(b.build())
                : Api.getDefault(1).Post_QueryCanBind_CarList(b.build())).toBlocking().first();
        List<String> out = new ArrayList<>();
        for (YiBangDingCarListBean c : r.data) {
            out.add(c.getPlateNumber());
        }
        // Sorted, so comparisons with fixed lists do not depend on the server's order.
        return sorted(out);
    }

    private static BaseRespose<String> bind(String staffId, String... carIds) {
        // CarIds goes out as a JSON array, so one call can bind several cars.
        JsonArray ids = new JsonArray();
        for (String id : carIds) {
            ids.add(id);
        }
        return Api.getDefault(1).Post_BindCarList(StringBodyParamBuilder.create().add("CompanyId", "company-1")
                .add("StaffId", staffId).add("CarIds", ids).build()).toBlocking().first();
    }

    private static BaseRespose<String> unbind(String staffId, String carId) {
        return Api.getDefault(1).Post_UnBindCar(StringBodyParamBuilder.create().add("CarId", carId).add("StaffId", staffId).build())
                .toBlocking().first();
    }

    /**
     * Returns staff ids in the server's order without sorting. Callers compare against
     * single-element lists or use contains.
     */
    private static List<String> carDrivers(boolean bound, String carId) {
        StringBodyParamBuilder b = StringBodyParamBuilder.create().add("CarId", carId);
        BaseRespose<List<SiJiGuanLiListBean>> r = (bound ? Api.getDefault(1).CarBindDriver_ByCarId_List(b.build())
                : Api.getDefault(1).CarUnBindDriver_ByCarId_List(b.build())).toBlocking().first();
        List<String> out = new ArrayList<>();
        for (SiJiGuanLiListBean d : r.data) {
            out.add(d.getStaffId());
        }
        return out;
    }

    /** A car of the company is bindable to a driver until it is bound to him; unbinding makes it bindable again. */
    @Test
    public void bindableCarsAreTheCompanyCarsNotYetBound() {
        WorkbenchFlow.workbench();
        // Before any binding, both of company-1's cars can be bound and none is bound.
        assertEquals(Arrays.asList("京A12345", "京B67890"), plates("can", "staff-4", ""));
        assertEquals(new ArrayList<String>(), plates("bound", "staff-4", ""));

        assertEquals(200, bind("staff-4", "car-1").code);
        assertEquals(Arrays.asList("京A12345"), plates("bound", "staff-4", ""));
        assertEquals(Arrays.asList("京B67890"), plates("can", "staff-4", ""));
        // The plate filter matches on part of the plate. "B6" keeps the one unbound car, and "A1"
        // matches only the car already bound.
        assertEquals(Arrays.asList("京B67890"), plates("can", "staff-4", "B6"));
        assertEquals(new ArrayList<String>(), plates("can", "staff-4", "A1"));
        // another driver's bindings stay his own
        assertEquals(Arrays.asList("京A12345", "京B67890"), plates("can", "staff-5", ""));

        // The batch includes a car already bound to this driver. It is rejected naming that car,
        // and the bound list shows car-2 was not bound either.
        BaseRespose<String> again = bind("staff-4", "car-1", "car-2");
        assertEquals("车辆京A12345已绑定该司机", again.msg);
        assertEquals(Arrays.asList("京A12345"), plates("bound", "staff-4", ""));
        // In the seed, car-3 belongs to 城西运输, so binding it under company-1 fails with the
        // does-not-exist message.
        assertEquals("车辆不存在", bind("staff-4", "car-3").msg);

        assertEquals(200, unbind("staff-4", "car-1").code);
        assertEquals(new ArrayList<String>(), plates("bound", "staff-4", ""));
        assertEquals(Arrays.asList("京A12345", "京B67890"), plates("can", "staff-4", ""));
        // A second unbind of the same pair fails with a message instead of succeeding again.
        assertEquals("该车辆未绑定此司机", unbind("staff-4", "car-1").msg);
    }

    /** The car's side (车辆详情 → 添加司机) reads and changes the same bindings as the driver's side. */
    @Test
    public void carSideSharesTheDriverBindings() {
        WorkbenchFlow.workbench();
        assertEquals(200, bind("staff-6", "car-2").code);
        assertEquals(Arrays.asList("staff-6"), carDrivers(true, "car-2"));
        // After binding, staff-6 drops out of the car's bindable drivers, while staff-7 is still
        // offered.
        assertTrue(!carDrivers(false, "car-2").contains("staff-6") && carDrivers(false, "car-2").contains("staff-7"));
        // the admin (no driver) is never offered
        assertTrue(!carDrivers(false, "car-2").contains("staff-2"));

        JsonArray ids = new JsonArray();
        ids.add("staff-7");
        // Binding from the car's side takes an array of DriverIds. The bound car then shows on the
        // driver's side, which proves both sides share one set of bindings.
        assertEquals(200, Api.getDefault(1).CarBindDriver(StringBodyParamBuilder.create().add("CarId", "car-2").add("DriverIds", ids).build())
                .toBlocking().first().code);
        assertEquals(Arrays.asList("京B67890"), plates("bound", "staff-7", ""));
        // Repeating the same car-side bind is rejected with a message.
        assertEquals("该司机不可绑定此车辆", Api.getDefault(1).CarBindDriver(StringBodyParamBuilder.create().add("CarId", "car-2")
                .add("DriverIds", ids).build()).toBlocking().first().msg);

        // Unbinding from the car's side removes staff-6 from the driver-side query as well.
        assertEquals(200, Api.getDefault(1).CarUnBindDriver(StringBodyParamBuilder.create().add("CarId", "car-2").add("DriverId", "staff-6").build())
                .toBlocking().first().code);
        assertEquals(new ArrayList<String>(), plates("bound", "staff-6", ""));
        assertEquals(Arrays.asList("staff-7"), carDrivers(true, "car-2"));
    }
}
