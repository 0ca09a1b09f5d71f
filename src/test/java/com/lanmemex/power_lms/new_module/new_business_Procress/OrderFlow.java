package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;

import java.util.List;

/** Test helper for the order workflow jobs: orders posted and moved through the app's own API client, list rows. */
final class OrderFlow {
    private OrderFlow() {
    }

    /** A car-use order from 公司总部 to 北站货场, posted by the logged-in user as the order form posts it; its id. */
    static String postOrder() {
        JsonArray marks = new JsonArray();
        marks.add(mark("公司总部", 39.9087, 116.3975));
        marks.add(mark("北站货场", 39.95, 116.35));
        Api.getDefault(1).Post_Workflow_Order_Save_20251027(StringBodyParamBuilder.create()
                .add("ProcessType", 20).add("CarUsageName", "公务出行").add("Workflow_Order_Mark_List", marks).build())
                .toBlocking().first();
        List<JsonObject> all = AppFlow.server().records("orders");
        return all.get(all.size() - 1).get("OrderId").getAsString();
    }

    private static JsonObject mark(String title, double lat, double lng) {
        JsonObject m = new JsonObject();
        m.addProperty("NeedMarkTitle", title);
        m.addProperty("NeedMarkSimpleAddress", title);
        m.addProperty("NeedMarkLat", lat);
        m.addProperty("NeedMarkLng", lng);
        return m;
    }

    /** Approves (10) the order as the approval screens post it. */
    static void approve(String orderId) {
        JsonObject check = new JsonObject();
        check.addProperty("CheckState", "10");
        check.addProperty("Feedback", "");
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", orderId).add("NodeId", "check").add("CheckModel", check).build()).toBlocking().first();
    }

    /** Dispatches car-1 with driver1 (staff-1) as the dispatch screen posts it. */
    static void dispatch(String orderId) {
        JsonObject car = new JsonObject();
        car.addProperty("CheckState", "10");
        car.addProperty("CarId", "car-1");
        car.addProperty("DriverId", "staff-1");
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", orderId).add("NodeId", "dispatch").add("DispatchModel", car).build()).toBlocking().first();
    }

    static String stage(String orderId) {
        JsonObject o = AppFlow.server().record("orders", orderId);
        return o.has("Stage") ? o.get("Stage").getAsString() : "check";
    }

    static String code(String orderId) {
        return AppFlow.server().record("orders", orderId).get("OrderCode").getAsString();
    }

    /** The shown order row (in any tab page of the list screen) that holds the order code, or null. */
    static View row(Activity list, String orderCode) {
        AppFlow.settle();
        View decor = list.getWindow().getDecorView();
        CreateOrderTest.layout(decor);
        return find(decor, orderCode);
    }

    static View find(View v, String code) {
        if (v instanceof IRecyclerView) {
            RecyclerView r = (RecyclerView) v;
            CreateOrderTest.layout(r);
            for (int i = 0; i < r.getChildCount(); i++) {
                View row = r.getChildAt(i);
                if (row.findViewById(R.id.ddbhTV) != null && CreateOrderTest.text(row).contains(code)) {
                    return row;
                }
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), code);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Clicks the workbench tile with the label (its row is the label's parent) on the 工作台 tab. */
    static void tile(Activity main, String label) {
        AppFlow.click(main, R.id.tv_tab_work);
        AppFlow.settle();
        View page = main.getWindow().getDecorView();
        CreateOrderTest.layout(page);
        View t = text(page, label);
        ((View) t.getParent()).performClick();
        AppFlow.settle();
    }

    static View text(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
