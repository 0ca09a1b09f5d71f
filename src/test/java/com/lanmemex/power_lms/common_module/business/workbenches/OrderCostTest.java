/*
 * Tests the per-order surcharge screen for a driver. Each test logs in and, through the same API
 * calls the order screens make, saves an order, approves it and dispatches it to car-1. It then
 * opens OrderDetailCostActivity for that order. Fees are added through the add popup and the
 * summary is saved through the confirm dialog. The server's costs record is then checked for
 * total, surcharge types, plate and photo, and reopening the same order shows the saved fees in
 * view mode. The one-element array given to open carries the order id out, so a second open reuses
 * the same order.
 */
package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The surcharge summary of an order, filled in by type and saved. */
@RunWith(RobolectricTestRunner.class)
public class OrderCostTest {

    /**
     * driver1's home with an order dispatched to car-1 (posted, approved and dispatched as the order
     * screens post it), then the surcharge screen opened as the home's fee popup "附加费用" opens it:
     * OrderDetailCostActivity.goToPage(home, orderId, carId).
     */
    private static OrderDetailCostActivity open(String[] orderId) {
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        // Only the first open creates an order; a later call with the filled array reopens that
        // order's saved summary.
        if (orderId[0] == null) {
            orderId[0] = dispatchedOrder();
        }
        OrderDetailCostActivity.goToPage(home, orderId[0], "car-1");
        OrderDetailCostActivity cost = AppFlow.follow(home);
        // The plate appearing shows the screen has loaded car-1's data.
        AppFlow.waitUntil(() -> text(cost, R.id.tv_cph).equals("京A12345"));
        return cost;
    }

    private static String dispatchedOrder() {
        JsonArray marks = new JsonArray();
        marks.add(mark("公司总部"));
        marks.add(mark("北站货场"));
        Api.getDefault(1).Post_Workflow_Order_Save_20251027(StringBodyParamBuilder.create()
                .add("ProcessType", 20).add("CarUsageName", "公务出行").add("Workflow_Order_Mark_List", marks).build())
                .toBlocking().first();
        List<JsonObject> all = AppFlow.server().records("orders");
        // The new order is taken as the last entry of the server's orders list, since the save's
        // response is not read.
        String id = all.get(all.size() - 1).get("OrderId").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("CheckState", "10");
        check.addProperty("Feedback", "");
        // The first call passes the check node and the second passes the dispatch node, assigning
        // car-1 and a driver. Both send CheckState as the string "10".
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", id).add("NodeId", "check").add("CheckModel", check).build()).toBlocking().first();
        JsonObject car = new JsonObject();
        car.addProperty("CheckState", "10");
        car.addProperty("CarId", "car-1");
        car.addProperty("DriverId", "staff-1");
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", id).add("NodeId", "dispatch").add("DispatchModel", car).build()).toBlocking().first();
        return id;
    }

    private static JsonObject mark(String title) {
        JsonObject m = new JsonObject();
        m.addProperty("NeedMarkTitle", title);
        m.addProperty("NeedMarkSimpleAddress", title);
        m.addProperty("NeedMarkLat", 39.9);
        m.addProperty("NeedMarkLng", 116.4);
        return m;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 新增费用: picks the type in the popup's grid, types the amount and confirms. */
    private static void addFee(OrderDetailCostActivity cost, String type, String money) {
        AppFlow.click(cost, R.id.lin_add);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p.getContentView();
        // The fee type is chosen by its label in the popup's grid, and the amount goes into the
        // edit_idcard field before tv_wc confirms.
        WorkbenchFlow.clickText(v, type);
        ((EditText) v.findViewById(R.id.edit_idcard)).setText(money);
        v.findViewById(R.id.tv_wc).performClick();
    }

    private static JsonObject costOf(String orderId) {
        for (JsonObject c : AppFlow.server().records("costs")) {
            if (orderId.equals(c.get("OrderId").getAsString())) {
                return c;
            }
        }
        throw new AssertionError("no surcharge summary of " + orderId);
    }

    @Test
    public void feesAddedByTypeAreSavedAsTheOrdersSummary() {
        String[] id = new String[1];
        OrderDetailCostActivity cost = open(id);
        assertEquals(AppFlow.server().record("orders", id[0]).get("OrderCode").getAsString(), text(cost, R.id.tv_orderid));
        addFee(cost, "停车费", "25");
        addFee(cost, "洗车费", "30.5");
        // 25 plus 30.5 gives 55.5, shown with two decimals.
        assertEquals("55.50", text(cost, R.id.tv_jin_e));
        AppFlow.click(cost, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(cost::isFinishing);
        assertEquals("添加成功", AppFlow.lastToast());
        JsonObject c = costOf(id[0]);
        assertEquals(55.5, c.get("Money").getAsDouble(), 0.001);
        // List entries follow the order the fees were added: 停车费 is stored as SurchargeType 30 and
        // 洗车费 as 40.
        assertEquals(30, c.getAsJsonArray("List").get(0).getAsJsonObject().get("SurchargeType").getAsInt());
        assertEquals(40, c.getAsJsonArray("List").get(1).getAsJsonObject().get("SurchargeType").getAsInt());
        assertEquals("京A12345", c.get("PlateNumber").getAsString());
    }

    @Test
    public void feeWithoutAmountIsRefused() {
        OrderDetailCostActivity cost = open(new String[1]);
        addFee(cost, "停车费", "0");
        assertEquals("金额必须大于0", AppFlow.lastToast());
        // A zero amount is refused with a toast, and the total keeps its initial text "0.0",
        // showing that no fee was added.
        assertEquals("0.0", text(cost, R.id.tv_jin_e));
    }

    @Test
    public void savedSummaryWithPhotoReopensReadOnlyWithItsFees() throws IOException {
        String[] id = new String[1];
        OrderDetailCostActivity cost = open(id);
        addFee(cost, "停车费", "25");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parking.png");
        // Writes a real 4 by 4 PNG into the cache directory, so the path handed to takeSuccess
        // points at an existing image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        AppFlow.click(cost, R.id.tv_tc); // the 停车 photo slot; the camera's result comes back through takeSuccess
        cost.takeSuccess(new TResult(new TImage(photo.getPath(), photo.getPath())));
        AppFlow.click(cost, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(cost::isFinishing);
        JsonObject c = costOf(id[0]);
        // The stored ImageUrl equals the local path that takeSuccess received.
        assertEquals(photo.getPath(), c.getAsJsonArray("Images").get(0).getAsJsonObject().get("ImageUrl").getAsString());

        // Reopening the same order shows the saved summary in view mode, with each fee printed as
        // a decimal amount followed by 元.
        OrderDetailCostActivity again = open(id);
        AppFlow.settle();
        assertTrue(again.findViewById(R.id.iv_right).isShown()); // view mode: the edit pencil shows
        assertNotNull(WorkbenchFlow.findText(again.getWindow().getDecorView(), "停车费 25.0元"));
    }

    @Test
    public void savedSummaryWithoutPhotoReopensWithItsFees() {
        String[] id = new String[1];
        OrderDetailCostActivity cost = open(id);
        addFee(cost, "洗车费", "30");
        AppFlow.click(cost, R.id.tv_right);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(cost::isFinishing);

        OrderDetailCostActivity again = open(id);
        AppFlow.settle();
        assertNotNull(WorkbenchFlow.findText(again.getWindow().getDecorView(), "洗车费 30.0元"));
        assertTrue(again.findViewById(R.id.iv_right).isShown());
    }
}
