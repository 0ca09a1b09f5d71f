/*
 * 改派 end to end. The order is posted, approved and dispatched, and the driver's change request for
 * car-2 is posted directly through the API. The test then goes through the UI: the 派车管理 tile, the
 * second tab, the order's row and the map's 改派 button. This leads to the dispatch screen, whose
 * car picker is filled by shownTab and pick. After confirming, it checks the server's order record
 * and that the map, once reloaded, hides 改派.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment.NewProcressCheckCarFragment;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressCheckCarActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 改派: the dispatcher reassigns a dispatched order whose driver asked for another car. */
@RunWith(RobolectricTestRunner.class)
public class ReassignCarTest {

    /**
     * 派车管理 → 已调度 tab → the order's row → map 改派 → 选车 京B67890 → 立即派车: the order carries the new car
     * and the change request is done, so the map no longer offers 改派.
     */
    @Test
    public void dispatcherReassignsRequestedCar() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.approve(id);
        // driver1 and the first car are dispatched here; the reassignment has to keep this driver,
        // which is checked against DriverUserId below.
        OrderFlow.dispatch(id);
        // the driver's 申请换车 as the order map posts it (NewProcress_OrderModel.ApplyChangeCarModel)
        Api.getDefault(1).Post_ApplyChangeCar(StringBodyParamBuilder.create().add("OrderId", id).add("NewCarId", "car-2")
                .add("PlateNumber", "京B67890").add("ChangeTime", "").add("Reason", "车辆故障").build()).toBlocking().first();

        OrderFlow.tile(main, "派车管理");
        Activity list = AppFlow.follow(main);
        TabLayout tabs = list.findViewById(R.id.tabs);
        // Tabs are added after the list loads; selecting index 1 before there are two tabs would
        // get a null tab.
        AppFlow.waitUntil(() -> tabs.getTabCount() > 1);
        tabs.getTabAt(1).select();
        AppFlow.settle();
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.shadbg).performClick();
        NewProcressOrderDetailsMapActivity2 map = AppFlow.follow(list);
        AppFlow.settle();
        TextView reassign = map.findViewById(R.id.tv_one);
        assertEquals(View.VISIBLE, reassign.getVisibility());
        // 改派 is expected on tv_one because the change request is pending; once it is handled the
        // same view is hidden.
        assertEquals("改派", reassign.getText().toString());

        AppFlow.click(map, R.id.tv_one);
        NewProcressDispatchCarActivity dispatch = AppFlow.follow(map);
        AppFlow.settle();
        AppFlow.click(dispatch, R.id.rel_cl);
        NewProcressCheckCarActivity cars = AppFlow.follow(dispatch);
        AppFlow.settle();
        NewProcressCheckCarFragment all = shownTab(cars);
        pick((ListView) all.getView().findViewById(R.id.listview), "京B67890");
        all.getView().findViewById(R.id.tv_sure).performClick();
        // After tv_sure the picker finishes itself; waiting for that lets settle() deliver its
        // result to the dispatch screen before it is submitted.
        AppFlow.waitUntil(cars::isFinishing);
        AppFlow.settle();
        AppFlow.click(dispatch, R.id.tv_sure);
        AppFlow.clickInDialog(R.id.txt_right);
        AppFlow.waitUntil(() -> "成功调派车辆。".equals(AppFlow.lastToast()));

        JsonObject o = AppFlow.server().record("orders", id);
        assertEquals("car-2", o.get("CarId").getAsString());
        assertEquals("京B67890", o.get("PlateNumber").getAsString());
        // Only the car changes: the order keeps the driver it was dispatched to.
        assertEquals("user-driver1", o.get("DriverUserId").getAsString());
        // the dispatch screen has the map reload the order: the request is done
        AppFlow.settle();
        // reassign still belongs to the map screen opened earlier; it reloads the order when the
        // dispatch screen returns, so the same view goes GONE.
        assertEquals(View.GONE, reassign.getVisibility());
    }

    /** The car list of the shown status tab. */
    private static NewProcressCheckCarFragment shownTab(FragmentActivity cars) {
        for (Fragment f : cars.getSupportFragmentManager().getFragments()) {
            // Several car tabs can be attached at once; only the visible one with a view and
            // carUseState "0" is used. If none matches, an AssertionError is thrown.
            if (f instanceof NewProcressCheckCarFragment && f.getView() != null && f.isVisible()
                    && "0".equals(f.getArguments().getString("carUseState"))) {
                return (NewProcressCheckCarFragment) f;
            }
        }
        throw new AssertionError("no car tab");
    }

    /** Taps the list row that shows the words. */
    private static void pick(ListView list, String words) {
        // Layout first, so the ListView has child rows to scan; only laid-out children are
        // searched.
        CreateOrderTest.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (CreateOrderTest.text(row).contains(words)) {
                // A row with no click listener of its own returns false; the list's item click is
                // then fired with the row's position and id instead.
                if (!row.performClick()) {
                    list.performItemClick(row, i, list.getItemIdAtPosition(i));
                }
                AppFlow.settle();
                return;
            }
        }
        throw new AssertionError("no row " + words);
    }
}
