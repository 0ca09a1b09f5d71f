package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressOrderDetailsMapActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The order lists of each module and an order on the map screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /** The 用车 tab title counts the open orders and opens 我的订单 on the 进行中 tab, which lists the new order with its stops. */
    @Test
    public void myOrdersListTheNewOrder() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_tab_home);
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.settle();
        AppFlow.click(main, R.id.title);
        NewProcressMyOrderListActivity list = AppFlow.follow(main);
        AppFlow.settle();
        assertEquals("我的订单", ((TextView) list.findViewById(R.id.title_bar_title)).getText().toString());
        View row = OrderFlow.row(list, OrderFlow.code(id));
        assertNotNull(row);
        assertEquals("待审批", ((TextView) row.findViewById(R.id.stateTV)).getText().toString());
        String stops = CreateOrderTest.text(row);
        assertTrue(stops, stops.contains("起|公司总部") && stops.contains("终|北站货场"));
    }

    /** The approval list (workbench 业务审批) lists an order awaiting approval with its buttons; once approved it leaves that tab. */
    @Test
    public void approvalListHoldsOnlyOrdersAwaitingApproval() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String waiting = OrderFlow.postOrder();
        String approved = OrderFlow.postOrder();
        OrderFlow.approve(approved);
        OrderFlow.tile(main, "业务审批");
        Activity list = AppFlow.follow(main);
        View row = OrderFlow.row(list, OrderFlow.code(waiting));
        assertEquals("同意", ((TextView) row.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("驳回", ((TextView) row.findViewById(R.id.tv_right)).getText().toString());
        assertNull(OrderFlow.row(list, OrderFlow.code(approved)));
    }

    /** A row opens the order on the map screen with its state and start point. */
    @Test
    public void rowOpensOrderOnMap() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        OrderFlow.tile(main, "订单管理");
        Activity list = AppFlow.follow(main);
        OrderFlow.row(list, OrderFlow.code(id)).findViewById(R.id.shadbg).performClick();
        NewProcressOrderDetailsMapActivity2 map = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("待审批", ((TextView) map.findViewById(R.id.tv_states)).getText().toString());
        assertEquals("始发地：公司总部", ((TextView) map.findViewById(R.id.tv_location)).getText().toString());
    }
}
