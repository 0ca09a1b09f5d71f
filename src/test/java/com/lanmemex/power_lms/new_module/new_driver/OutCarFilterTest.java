package com.lanmemex.power_lms.new_module.new_driver;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOutCarApiListActivity;
import com.lanmemex.power_lms.widget.selTree.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The out-car list's filter screen narrows the list to the cars picked from the company's car tree. */
@RunWith(RobolectricTestRunner.class)
public class OutCarFilterTest {

    /** Filter → 选择车辆 → one car of the tree → 完成 → 确定: only that car's out-car records stay. */
    @Test
    public void pickedCarNarrowsTheList() {
        DriverHomeTest.outWith("京A12345");
        Activity home = DriverHomeTest.outWith("京B67890");
        NewOutCarApiListActivity list = records(home);
        // Rows are tall: only the newest record, 京B67890's, is laid out on the screen.
        AppFlow.waitUntil(() -> shown(list, "京B67890"));

        AppFlow.click(list, R.id.iv_right);
        Activity filter = AppFlow.follow(list);
        AppFlow.settle();
        AppFlow.click(filter, R.id.rel_car_sel2);
        View picker = DriverHomeTest.popup().getContentView();
        scrollTo(picker.findViewById(R.id.id_tree), "京A12345");
        AppFlow.waitUntil(() -> OutCarRecordsTest.find(picker, "京A12345(轿车)") != null);
        rowOf(OutCarRecordsTest.find(picker, "京A12345(轿车)")).performClick();
        AppFlow.settle();
        picker.findViewById(R.id.tv_wc).performClick();
        assertEquals("已选1个", DriverHomeTest.text(filter, R.id.tv_clxz));
        AppFlow.click(filter, R.id.tv_sure);

        AppFlow.waitUntil(() -> shown(list, "京A12345"));
        assertNull(OutCarRecordsTest.find(list.getWindow().getDecorView(), "京B67890"));
    }

    /** 我的 → 出车管理 (lin_ccgl), as the driver reaches it. */
    private static NewOutCarApiListActivity records(Activity home) {
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.lin_ccgl);
        return AppFlow.follow(my);
    }

    /** Scrolls the picker's tree (company, departments, then cars, all open) to the node with the name. */
    private static void scrollTo(ListView tree, String name) {
        AppFlow.waitUntil(() -> tree.getCount() > 0);
        for (int i = 0; i < tree.getCount(); i++) {
            if (name.equals(((Node) tree.getItemAtPosition(i)).getName())) {
                tree.setSelection(i);
            }
        }
        AppFlow.settle();
    }

    private static boolean shown(Activity a, String text) {
        return OutCarRecordsTest.find(a.getWindow().getDecorView(), text) != null;
    }

    /** The tree row (a child of the picker's list) that holds the view. */
    private static View rowOf(TextView v) {
        View p = v;
        while (!(p.getParent() instanceof ListView)) {
            p = (View) p.getParent();
        }
        return p;
    }
}
