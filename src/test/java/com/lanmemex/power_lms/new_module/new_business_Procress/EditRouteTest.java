/*
 * Robolectric tests of the route editor for an existing order, launched directly with an Intent
 * that carries the order id and its stops as JSON. Each test makes an order through
 * OrderDetailsTest.createOrder and builds the stop JSON with stops(), which renames the server's
 * NeedMark* fields to the names the marklistgson extra uses. The tests add waypoints with
 * needcar2_txt, fill one from the address book and save it, check that a title with markup
 * characters is shown unchanged, and check that smart sort refuses blank waypoints.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.EditTuJingDianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A waypoint picked from the address book is put into an order's route. */
@RunWith(RobolectricTestRunner.class)
public class EditRouteTest {

    /**
     * Saving must leave the server record with the start, the new waypoint and the end, numbered 1
     * to 3 in that order.
     */
    @Test
    public void addsAWaypointFromTheAddressBook() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String orderId = OrderDetailsTest.createOrder(main);
        // The order map's 修改路线 (tv_two) starts the editor with the order's stops as JSON; that
        // button shows only deep in the order's flow, so its Intent is built here from the stops.
        Activity editor = AppFlow.launch(new Intent(main, EditTuJingDianActivity.class)
                .putExtra("orderId", orderId).putExtra("marklistgson", stops(orderId).toString()));
        // Each click adds one blank waypoint, and the button text counts them against the limit of
        // 15.
        AppFlow.click(editor, R.id.needcar2_txt);
        AppFlow.settle();
        assertEquals("添加途经点(1/15)", ((TextView) editor.findViewById(R.id.needcar2_txt)).getText().toString());

        RecyclerView rows = editor.findViewById(R.id.recycler_view);
        CreateOrderTest.layout(rows);
        // Item 1 is the new waypoint, between the start at item 0 and the end; tapping its address
        // opens the address book.
        CreateOrderTest.item(rows, R.id.tv_address, 1).findViewById(R.id.tv_address).performClick();
        Activity book = AppFlow.follow(editor);
        AppFlow.settle();
        CreateOrderTest.row(book, "南郊仓库").performClick();
        AppFlow.settle();
        assertTrue(book.isFinishing());

        AppFlow.click(editor, R.id.title_bar_right_text);
        // The save from the title bar takes effect only after its confirmation dialog is accepted.
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.settle();
        assertEquals("修改成功", AppFlow.lastToast());
        JsonArray marks = AppFlow.server().record("orders", orderId).getAsJsonArray("Workflow_Order_Mark_List");
        assertEquals(3, marks.size());
        String[] titles = {"公司总部", "南郊仓库", "北站货场"};
        // Worked case: i = 1 expects 南郊仓库 with MarkLevel 2, so the waypoint sits between start and
        // end.
        for (int i = 0; i < 3; i++) {
            JsonObject m = marks.get(i).getAsJsonObject();
            assertEquals(titles[i], m.get("NeedMarkTitle").getAsString());
            assertEquals(i + 1, m.get("MarkLevel").getAsInt());
        }
    }

    /** A stop whose title holds angle brackets or an ampersand shows the title as written. */
    @Test
    public void showsStopTitleWithMarkupCharactersAsWritten() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String orderId = OrderDetailsTest.createOrder(main);
        JsonArray marks = stops(orderId);
        // The changed title exists only in the Intent's JSON; the server record keeps the original
        // title.
        marks.get(0).getAsJsonObject().addProperty("NeedMarkTitle", "1号楼<南门>&停车场");
        Activity editor = AppFlow.launch(new Intent(main, EditTuJingDianActivity.class)
                .putExtra("orderId", orderId).putExtra("marklistgson", marks.toString()));
        AppFlow.settle();
        RecyclerView rows = editor.findViewById(R.id.recycler_view);
        CreateOrderTest.layout(rows);
        String start = CreateOrderTest.text(CreateOrderTest.item(rows, R.id.edt_1, 0));
        // The whole text of the start row becomes the failure message.
        assertTrue(start, start.contains("1号楼<南门>&停车场"));
    }

    /** 智能排序 with two waypoints not yet placed says it cannot sort, and the editor stays open. */
    @Test
    public void smartSortWithBlankWaypointsIsRefused() throws Exception {
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        String orderId = OrderDetailsTest.createOrder(main);
        Activity editor = AppFlow.launch(new Intent(main, EditTuJingDianActivity.class)
                .putExtra("orderId", orderId).putExtra("marklistgson", stops(orderId).toString()));
        TextView add = editor.findViewById(R.id.needcar2_txt);
        AppFlow.click(editor, R.id.needcar2_txt);
        AppFlow.waitUntil(() -> "添加途经点(1/15)".equals(add.getText().toString()));
        AppFlow.click(editor, R.id.needcar2_txt);
        AppFlow.waitUntil(() -> "添加途经点(2/15)".equals(add.getText().toString()));

        // needcar2_txt2 is the smart sort button; both waypoints are still blank, so the editor
        // answers with a toast.
        AppFlow.click(editor, R.id.needcar2_txt2);
        assertEquals("无法进行智能排序.", AppFlow.lastToast());
        assertFalse(editor.isFinishing());
    }

    /** The order's stops as the order map holds them (its MarkList). */
    private static JsonArray stops(String orderId) {
        JsonArray out = new JsonArray();
        // Stops keep the order of the server's Workflow_Order_Mark_List.
        for (JsonElement e : AppFlow.server().record("orders", orderId).getAsJsonArray("Workflow_Order_Mark_List")) {
            JsonObject need = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.add("NeedMarkTitle", need.get("NeedMarkTitle"));
            m.add("SimpleAddress", need.get("NeedMarkSimpleAddress"));
            m.add("FullAddress", need.get("NeedMarkFullAddress"));
            m.add("Lat", need.get("NeedMarkLat"));
            m.add("Lng", need.get("NeedMarkLng"));
            // out.size() is 0 only for the first stop, so the first gets MarkType 10 and each
            // later one 20; a three-stop order gives 10, 20, 20.
            m.addProperty("MarkType", out.size() == 0 ? 10 : 20);
            m.add("MarkLevel", need.get("MarkLevel"));
            out.add(m);
        }
        return out;
    }
}
