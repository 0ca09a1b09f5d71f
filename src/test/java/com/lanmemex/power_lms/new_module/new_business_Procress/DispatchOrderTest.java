/*
 * Robolectric tests of the dispatch list that the workbench's 派车管理 tile opens. Each test starts
 * from the main screen that CreateOrderTest.enterprise() returns, posts and approves an order
 * through OrderFlow, opens the tile and finds the order's row by its order code. One test goes
 * from the row's left button through the dispatch screen to the unit list, then checks the order's
 * CompanyId and that its row has left the list. The other rejects from the right button with a
 * reason typed into the dialog.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.KuaDanWeiListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The dispatcher's screen for an approved order, handing it to another unit, rejecting it. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderTest {

    /** 派车 opens the dispatch screen for the order; 跨单位 hands the order to 城西运输 instead. */
    @Test
    public void dispatcherHandsOrderToOtherUnit() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        // OrderFlow.row returns null when no shown row holds the code, so an order missing from
        // the list would make the chained click throw NullPointerException.
        OrderFlow.approve(id);
        OrderFlow.tile(main, "派车管理");
        Activity list = AppFlow.follow(main);
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.lin_left).performClick();
        NewProcressDispatchCarActivity dispatch = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("李明", ((TextView) dispatch.findViewById(R.id.tv_ycr)).getText().toString());
        AppFlow.click(dispatch, R.id.tv_cancle);
        KuaDanWeiListActivity units = AppFlow.follow(dispatch);
        AppFlow.settle();
        AppFlow.click(units, R.id.tv_sure);
        AppFlow.clickInDialog(R.id.tv_sure);
        // The toast follows the dialog's request, so the test polls for it instead of reading it
        // once.
        AppFlow.waitUntil(() -> "成功调派车辆。".equals(AppFlow.lastToast()));
        assertEquals("company-2", AppFlow.server().record("orders", id).get("CompanyId").getAsString());
        // row settles and lays the list out again before searching, so null means the list no
        // longer shows the order.
        assertEquals(null, OrderFlow.row(list, OrderFlow.code(id)));
    }

    /** 调度驳回: the dispatcher rejects an approved order from the dispatch list with a reason. */
    @Test
    public void dispatcherRejectsOrder() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.approve(id);
        OrderFlow.tile(main, "派车管理");
        Activity list = AppFlow.follow(main);
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.lin_right).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_bh)).setText("无车可派");
        AppFlow.clickInDialog(R.id.txt_right);
        // stage reads "check" while the record has no Stage field, so this waits until the reject
        // is stored.
        AppFlow.waitUntil(() -> "rejected".equals(OrderFlow.stage(id)));
        assertEquals("无车可派", AppFlow.server().record("orders", id).get("DispatchFeedback").getAsString());
    }
}
