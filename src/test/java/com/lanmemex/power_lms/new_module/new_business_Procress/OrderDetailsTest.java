/*
 * Robolectric test of the order details screen reached from the order's map page, plus
 * createOrder, which other tests use to make an order through the real order form. createOrder
 * switches to the 用车 tab and builds the form activity from the Intent the create button fired. It
 * then picks start and end from the address book, may set another passenger in a popup, submits
 * and confirms, and returns the id from the Intent the form starts. The test checks the map
 * header, then the details screen's order code, form fields, order fields and stop order.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full details of an order, opened from the order's map page (tv_godetails). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /** The form's passenger reaches the map and the details; the details show each form field once. */
    @Test
    public void showsWhatTheOrderHolds() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String orderId = createOrder(main, "王五", "13912345678");
        // The code is read from the server before any screen opens, so it can be compared with the
        // details header.
        String code = AppFlow.server().record("orders", orderId).get("OrderCode").getAsString();
        // the order lists open the map page with this Intent (NewProcressMyOrderListAdapter row tap)
        Activity map = AppFlow.launch(new Intent(main, NewProcressOrderDetailsMapActivity2.class)
                .putExtra("orderId", orderId).putExtra("str", "我的").putExtra("Sys_Notice_InfoId", ""));
        AppFlow.settle();
        // Only the start of the text is fixed; what follows the comma is not checked.
        assertTrue(((TextView) map.findViewById(R.id.tv_ycr)).getText().toString().startsWith("用车人 | 王五,"));
        AppFlow.click(map, R.id.tv_godetails);
        Activity details = AppFlow.follow(map);
        AppFlow.settle();
        assertEquals(code, ((TextView) details.findViewById(R.id.ddbhTV)).getText().toString());
        RecyclerView applied = details.findViewById(R.id.recycler_view_sqxx);
        CreateOrderTest.layout(applied);
        String form = CreateOrderTest.text(applied);
        // The assertions expect each field as label|value text, with the passenger row carrying
        // the name and phone set in createOrder.
        assertTrue(form, form.contains("用车事由|公务出行") && form.contains("用车人|王五 13912345678") && form.contains("用车时间|"));
        RecyclerView own = details.findViewById(R.id.recycler_view_ddxx);
        CreateOrderTest.layout(own);
        // 用车事由 belongs to the applied form, so its absence here keeps each form field to one
        // section.
        assertTrue(CreateOrderTest.text(own), CreateOrderTest.text(own).contains("订单状态|待审批") && !CreateOrderTest.text(own).contains("用车事由"));
        RecyclerView stops = details.findViewById(R.id.address);
        CreateOrderTest.layout(stops);
        String shown = CreateOrderTest.text(stops);
        // indexOf gives -1 for a missing address, so the first check needs the start and the
        // second needs the end after it.
        assertTrue(shown, shown.indexOf("东城区建国路1号") >= 0 && shown.indexOf("海淀区北站路8号") > shown.indexOf("东城区建国路1号"));
    }

    /** Creates an order from two address-book stops on the 用车 tab's form; its id. */
    static String createOrder(BusinessMainActivity2 main) {
        // A null passenger skips the popup and keeps the form's own passenger choice.
        return createOrder(main, null, null);
    }

    /** The same, for another passenger (用车人 → 他人, name and phone) when one is named. */
    static String createOrder(BusinessMainActivity2 main, String passenger, String phone) {
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        // The controller is kept so the finished form can be driven through pause, stop and
        // destroy at the end.
        ActivityController<NewProcessListActivity> started = Robolectric.buildActivity(NewProcessListActivity.class, AppFlow.nextIntent(main)).setup();
        NewProcessListActivity form = started.get();
        AppFlow.settle();
        CreateOrderTest.pickFromAddressBook(form, 0, "公司总部");
        CreateOrderTest.pickFromAddressBook(form, 1, "北站货场");
        if (passenger != null) {
            RecyclerView groups = form.findViewById(R.id.recycler_view);
            CreateOrderTest.layout(groups);
            ((View) OrderFlow.text(groups, "用车人").getParent()).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ListView modes = popup.findViewById(R.id.list_view);
            // Item 1 of the mode list is built from the adapter and clicked directly.
            modes.getAdapter().getView(1, null, modes).performClick();
            ((TextView) popup.findViewById(R.id.edt_jiashiren_yongcheren_xm)).setText(passenger);
            ((TextView) popup.findViewById(R.id.edt_jiashiren_yongcheren_sjh)).setText(phone);
            popup.findViewById(R.id.tv_wc).performClick();
            AppFlow.settle();
        }
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        // The id comes from the Intent the form started after saving, not from the server records.
        String orderId = AppFlow.nextIntent(form).getStringExtra("orderId");
        assertTrue(form.isFinishing());
        // the form finished itself after saving: it goes away as the system would end it
        started.pause().stop().destroy();
        return orderId;
    }
}
