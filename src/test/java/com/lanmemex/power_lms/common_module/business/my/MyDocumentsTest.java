/*
 * Robolectric tests of the driver's documents screen, reached from the driver's "my" page.
 * openDocuments and boundPlate open the screen and read its bound-car list. The tests check the
 * fields loaded for staff-1, and that saving writes the edited licence number to the fake server's
 * staff record while deleting empties it. They also check that saving with an empty name leaves
 * the record unchanged, and that a delete naming another staff id is refused. Every UI action is
 * confirmed by reading the record back through AppFlow.server().
 */
package com.lanmemex.power_lms.common_module.business.my;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_documents.activity.MyZhengJianActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 我的证件: driver1 (张建国, staff-1 of 城东物流) sees his licence and bound cars, saves and deletes the licence. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsTest {

    /**
     * Returns the current text of the view with this id; the cast fails the test if the id does
     * not belong to a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps tv_wdzj on the my page, then follows the started intent into the documents activity. It
     * waits until the name field is filled, so callers see the loaded data and not the empty
     * layout.
     */
    private static MyZhengJianActivity openDocuments() {
        DriverMyActivity my = DriverMyTest.openMy();
        AppFlow.click(my, R.id.tv_wdzj);
        MyZhengJianActivity documents = AppFlow.follow(my);
        AppFlow.waitUntil(() -> text(documents, R.id.edt_xm).equals("张建国"));
        return documents;
    }

    private static String boundPlate(Activity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.ircl);
        // Robolectric does not lay the list out by itself. Measuring and laying it out at an exact
        // 1080x2000 makes the adapter create its rows; without this getChildCount stays 0 and the
        // helper reports "" as if no car were bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        // Only the first row is read, so with several bound cars this returns the first row's
        // plate alone.
        return rv.getChildCount() == 0 ? "" : ((TextView) rv.getChildAt(0).findViewById(R.id.tv_number)).getText().toString();
    }

    @Test
    public void showsSavesAndDeletesLicence() {
        DriverMyActivity my = DriverMyTest.openMy();
        // the company binds 京A12345 to him (as 司机管理 → 添加车辆 posts it)
        JsonArray cars = new JsonArray();
        cars.add("car-1");
        // The binding is posted straight to the API, and first() blocks until the reply arrives,
        // so car-1 is already bound when the screen loads its list.
        Api.getDefault(1).Post_BindCarList(StringBodyParamBuilder.create().add("CompanyId", "company-1").add("StaffId", "staff-1")
                .add("CarIds", cars).build()).toBlocking().first();
        AppFlow.click(my, R.id.tv_wdzj);
        MyZhengJianActivity documents = AppFlow.follow(my);
        AppFlow.waitUntil(() -> text(documents, R.id.edt_xm).equals("张建国"));
        assertEquals("13800000001", text(documents, R.id.edt_sjh));
        assertEquals("110101199001011234", text(documents, R.id.edt_jszh));
        // The vehicle-class label keeps its prefix in the text; after the delete below only the
        // prefix is left.
        assertEquals("准驾车型：C1", text(documents, R.id.tv_sel_zjcx));
        assertEquals("初次领证日期：2012-03-01", text(documents, R.id.tv_sel_cclzrq));
        assertEquals("京A12345", boundPlate(documents));

        ((TextView) documents.findViewById(R.id.edt_jszh)).setText("110101199001015678");
        // settle runs the pending save work, so the toast and the server record can be checked
        // without polling.
        AppFlow.click(documents, R.id.tv_sure);
        AppFlow.settle();
        assertEquals("保存成功", AppFlow.lastToast());
        assertEquals("110101199001015678", AppFlow.server().record("staff", "staff-1").get("DrivingLicenseID").getAsString());

        AppFlow.click(documents, R.id.tv_del);
        // The fields are cleared only after the delete reply arrives, so the test polls until the
        // licence field is empty.
        AppFlow.waitUntil(() -> text(documents, R.id.edt_jszh).isEmpty());
        assertEquals("删除成功", AppFlow.lastToast());
        assertEquals("准驾车型：", text(documents, R.id.tv_sel_zjcx));
        // get(...).getAsString() expects the property to still exist with an empty value; a
        // removed property would fail here with a null.
        assertEquals("", AppFlow.server().record("staff", "staff-1").get("DrivingLicenseID").getAsString());
    }

    /** Saving needs a name and a phone, and the documents are named by the user's own record only. */
    @Test
    public void saveNeedsNameAndOwnRecord() {
        MyZhengJianActivity documents = openDocuments();
        ((TextView) documents.findViewById(R.id.edt_xm)).setText("");
        // The save is tapped with an empty name field. The stored Name is unchanged below, which
        // shows the save did not reach the record.
        AppFlow.click(documents, R.id.tv_sure);
        AppFlow.settle();
        assertEquals("张建国", AppFlow.server().record("staff", "staff-1").get("Name").getAsString());
        // 李明's record (staff-2) is not his
        assertEquals("证件不存在", Api.getDefault(1).DeleteBD(StringBodyParamBuilder.create().add("CarFlow_OrderId", "staff-2").build())
                .toBlocking().first().msg);
        // staff-2's licence number is still the seeded value after the refused delete.
        assertEquals("110101198502023456", AppFlow.server().record("staff", "staff-2").get("DrivingLicenseID").getAsString());
    }
}
