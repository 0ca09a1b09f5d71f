package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E17: the full details of an order, opened from the order's map page (tv_godetails). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Test
    public void showsWhatTheOrderHolds() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String orderId = createOrder(main);
        String code = AppFlow.server().record("orders", orderId).get("OrderCode").getAsString();
        // the order lists open the map page with this Intent (NewProcressMyOrderListAdapter row tap)
        Activity map = AppFlow.launch(new Intent(main, NewProcressOrderDetailsMapActivity2.class)
                .putExtra("orderId", orderId).putExtra("str", "我的").putExtra("Sys_Notice_InfoId", ""));
        AppFlow.settle();
        AppFlow.click(map, R.id.tv_godetails);
        Activity details = AppFlow.follow(map);
        AppFlow.settle();
        assertEquals(code, ((TextView) details.findViewById(R.id.ddbhTV)).getText().toString());
        RecyclerView fields = details.findViewById(R.id.recycler_view_ddxx);
        CreateOrderTest.layout(fields);
        assertTrue(CreateOrderTest.text(fields), CreateOrderTest.text(fields).contains("用车事由|公务出行"));
        RecyclerView stops = details.findViewById(R.id.address);
        CreateOrderTest.layout(stops);
        String shown = CreateOrderTest.text(stops);
        assertTrue(shown, shown.indexOf("东城区建国路1号") >= 0 && shown.indexOf("海淀区北站路8号") > shown.indexOf("东城区建国路1号"));
    }

    /** Creates an order from two address-book stops on the 用车 tab's form; its id. */
    static String createOrder(BusinessMainActivity2 main) {
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        ActivityController<NewProcessListActivity> started = Robolectric.buildActivity(NewProcessListActivity.class, AppFlow.nextIntent(main)).setup();
        NewProcessListActivity form = started.get();
        AppFlow.settle();
        CreateOrderTest.pickFromAddressBook(form, 0, "公司总部");
        CreateOrderTest.pickFromAddressBook(form, 1, "北站货场");
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        String orderId = AppFlow.nextIntent(form).getStringExtra("orderId");
        assertTrue(form.isFinishing());
        // the form finished itself after saving: it goes away as the system would end it
        started.pause().stop().destroy();
        return orderId;
    }
}
