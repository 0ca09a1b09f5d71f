/*
 * Resubmitting a rejected order through the older plan form, NewProcessActivity. Each test logs in
 * as the enterprise user, posts an order and rejects it through the API with reject(). It then
 * opens the form the way the order map does, with the label "重新提交" and the number 20. The first
 * test replaces the end stop, confirms the submit and checks that the order is back in "check"
 * with the new stops. The second test deletes the end stop and checks that the form refuses before
 * any confirm dialog, so the order stays "rejected".
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.needcar.ui.activity.OrderSuccessActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessActivity;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A rejected order is resubmitted from the older plan form and waits for approval again. */
@RunWith(RobolectricTestRunner.class)
public class PlanFormTest {

    @Test
    public void resubmitsRejectedOrder() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        // The order has to be rejected before the form opens; the second test relies on this when
        // it asserts the stage is still "rejected".
        reject(id);
        // only reachable deep in the order's flow: the order map's setBtnTypeClick case 1 opens the form this way
        NewProcessActivity.goToPage(main, "重新提交", id, 20);
        NewProcessActivity plan = AppFlow.follow(main);
        AppFlow.settle();
        assertEquals("重新提交", ((android.widget.TextView) plan.findViewById(R.id.tv_sub)).getText().toString());
        // Slot 1 holds the end point, so picking 南郊仓库 there replaces 北站货场; the assertions below
        // expect it as the second mark, after 公司总部 at index 0.
        CreateOrderTest.pickFromAddressBook(plan, 1, "南郊仓库");
        AppFlow.click(plan, R.id.tv_sub);
        // Submitting only asks for confirmation; the order is sent after tv_sure is clicked in the
        // dialog.
        AppFlow.clickInDialog(R.id.tv_sure);
        // Reads the intent the form started instead of following it, since only the target
        // screen's class is checked.
        Intent success = AppFlow.nextIntent(plan);
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // "check" means the order waits for approval again.
        assertEquals("check", OrderFlow.stage(id));
        JsonArray marks = AppFlow.server().record("orders", id).getAsJsonArray("Workflow_Order_Mark_List");
        assertEquals("公司总部", title(marks, 0));
        assertEquals("南郊仓库", title(marks, 1));
    }

    /** The form holds the order's stops; with the end point removed it is not resubmitted. */
    @Test
    public void refusesResubmitWithoutEndPoint() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String id = OrderFlow.postOrder();
        reject(id);
        NewProcessActivity.goToPage(main, "重新提交", id, 20);
        NewProcessActivity plan = AppFlow.follow(main);
        AppFlow.settle();
        RecyclerView groups = plan.findViewById(R.id.recycler_view);
        CreateOrderTest.layout(groups);
        // The stops list is nested inside the first group's row, so both lists are laid out before
        // their rows can be reached.
        RecyclerView stops = CreateOrderTest.item(groups, R.id.recycler_view, 0).findViewById(R.id.recycler_view);
        CreateOrderTest.layout(stops);
        // Row 1 is the end stop; the assertion passes the row's text as its message, so a failure
        // shows what the row held instead.
        View end = CreateOrderTest.item(stops, R.id.img_del, 1);
        assertTrue(CreateOrderTest.text(end), CreateOrderTest.text(end).contains("北站货场"));
        end.findViewById(R.id.img_del).performClick();
        AppFlow.click(plan, R.id.tv_sub);
        assertEquals("请将起点终点填写完整。", AppFlow.lastToast());
        // The missing end point is caught before the confirm dialog, so the latest dialog is not a
        // BtnClickMessageDialog and nothing is posted.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BtnClickMessageDialog);
        assertEquals("rejected", OrderFlow.stage(id));
    }

    /**
     * Reads NeedMarkTitle of mark i; an index past the list's end throws instead of returning
     * null.
     */
    private static String title(JsonArray marks, int i) {
        return marks.get(i).getAsJsonObject().get("NeedMarkTitle").getAsString();
    }

    /** The approver rejects the order as the approval screens post it. */
    private static void reject(String orderId) {
        JsonObject check = new JsonObject();
        // CheckState is sent as the string "20" together with the feedback text; after this call
        // the stage reads "rejected".
        check.addProperty("CheckState", "20");
        check.addProperty("Feedback", "行程有误");
        // toBlocking().first() waits for the reply, so the rejection is stored on the server
        // before the form loads the order.
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", orderId).add("NodeId", "check").add("CheckModel", check).build()).toBlocking().first();
    }
}
