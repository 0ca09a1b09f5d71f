/*
 * Drives the 临时司机 and 常用联系人 pages opened from the workbench. It adds people through the latest
 * AlertDialog, deletes them to the 已删除 tab, restores them or deletes them for good, then checks
 * the commonUsers records that AppFlow.server() keeps. Saving and deleting each need a second
 * confirmation in an alert, and the helpers click through it. AppFlow.settle() follows each step
 * so the list and server calls finish before anything is read.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Temporary drivers and frequent passengers, kept from the workbench tiles. */
@RunWith(RobolectricTestRunner.class)
public class UseCarPeopleTest {

    /** A driver added from 临时司机 is listed, deleted to 已删除, restored, and deleted for good there. */
    @Test
    public void addsDeletesAndRestoresADriver() throws Exception {
        // Index 0 of AddressBookTest.list is the active list and index 1 the 已删除 list. The tile
        // entered decides the stored DataType: 20 here and 10 for 常用联系人 below.
        Activity people = AddressBookTest.openFromWorkbench("临时司机");
        AppFlow.click(people, R.id.lin_add_left);
        fillAndConfirm("吴临时", "13700000077");
        AppFlow.settle();
        JsonObject driver = person("13700000077");
        assertEquals(20, driver.get("DataType").getAsInt());
        assertEquals("吴临时", driver.get("Name").getAsString());

        // In the edit dialog, tv_bottom deletes and tv_top restores. The alert's txt_right then
        // confirms the choice.
        edit(AddressBookTest.list(people, 0), "吴临时");
        AppFlow.clickInDialog(R.id.tv_bottom);
        AddressBookTest.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertTrue(driver.get("IsDel").getAsBoolean());
        TabLayout tabs = people.findViewById(R.id.tabs);
        // The deleted tab's title carries its count, so one deleted driver gives 已删除(1).
        assertEquals("已删除(1)", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        AppFlow.settle();
        edit(AddressBookTest.list(people, 1), "吴临时");
        AppFlow.clickInDialog(R.id.tv_top);
        AddressBookTest.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertFalse(driver.get("IsDel").getAsBoolean());
    }

    /** A passenger without a phone is refused; one deleted from 已删除 is gone from the server. */
    @Test
    public void passengerNeedsPhoneAndIsDeletedForGoodFromTheBin() throws Exception {
        Activity people = AddressBookTest.openFromWorkbench("常用联系人");
        AppFlow.click(people, R.id.lin_add_left);
        fillAndConfirm("郑乘客", "");
        // An empty phone brings this toast instead of an alert. The same latest dialog is used
        // below to type the phone.
        assertEquals("轻输入姓名或电话", AppFlow.lastToast());
        ((EditText) ShadowAlertDialog.getLatestDialog().findViewById(R.id.edt_jiashiren_yongcheren_sjh)).setText("13700000088");
        AppFlow.clickInDialog(R.id.tv_top);
        AddressBookTest.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        JsonObject passenger = person("13700000088");
        assertEquals(10, passenger.get("DataType").getAsInt());

        edit(AddressBookTest.list(people, 0), "郑乘客");
        AppFlow.clickInDialog(R.id.tv_bottom);
        AddressBookTest.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        ((TabLayout) people.findViewById(R.id.tabs)).getTabAt(1).select();
        AppFlow.settle();
        // Deleting from tab 1 removes the record itself, so record() with the saved
        // Workflow_Common_UserId returns null rather than a row with IsDel set.
        edit(AddressBookTest.list(people, 1), "郑乘客");
        AppFlow.clickInDialog(R.id.tv_bottom);
        AddressBookTest.clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertNull(AppFlow.server().record("commonUsers", passenger.get("Workflow_Common_UserId").getAsString()));
    }

    /** A search after a second page has come lists page 1 again, not added below the rows shown. */
    @Test
    public void searchAfterLoadingMoreListsEachPersonOnce() throws Exception {
        Activity people = AddressBookTest.openFromWorkbench("常用联系人");
        // Twelve passengers, 乘客10 to 乘客21, are added straight through the API so that loading more
        // has rows to add. Their phones are formed like 137000001 + 10 = 13700000110.
        for (int i = 10; i <= 21; i++) {
            Api.getDefault(1).Workflow_Common_User_Add(StringBodyParamBuilder.create().add("DataType", 10)
                    .add("Name", "乘客" + i).add("Phone", "137000001" + i).add("IsDel", false).build())
                    .toBlocking().first();
        }
        try {
            AppFlow.click(people, R.id.tv_search);
            AppFlow.settle();
            // The first search loads page 1 only. Its row count is the baseline the second search
            // must return to.
            int firstPage = AddressBookTest.list(people, 0).getAdapter().getItemCount();
            // the list reached its end: the list asks the page for more, as when scrolled down
            ((OnLoadMoreListener) ((FragmentActivity) people).getSupportFragmentManager().getFragments().get(0)).onLoadMore(null);
            AppFlow.settle();
            assertTrue(AddressBookTest.list(people, 0).getAdapter().getItemCount() > firstPage);
            AppFlow.click(people, R.id.tv_search);
            AppFlow.settle();
            // If the search appended page 1 below the rows already shown, the count would exceed
            // firstPage.
            assertEquals(firstPage, AddressBookTest.list(people, 0).getAdapter().getItemCount());
        } finally {
            // Removes every record whose name starts with 乘客, so the seeded rows do not reach
            // other tests. 郑乘客 starts with 郑 and is left alone.
            for (JsonObject p : AppFlow.server().records("commonUsers")) {
                if (p.get("Name").getAsString().startsWith("乘客")) {
                    Api.getDefault(1).Workflow_Common_User_Delete(StringBodyParamBuilder.create()
                            .add("Workflow_Common_UserId", p.get("Workflow_Common_UserId").getAsString()).build()).toBlocking().first();
                }
            }
        }
    }

    /** Fills the add-person dialog and confirms it. */
    private static void fillAndConfirm(String name, String phone) {
        Dialog d = ShadowAlertDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_jiashiren_yongcheren_xm)).setText(name);
        ((EditText) d.findViewById(R.id.edt_jiashiren_yongcheren_sjh)).setText(phone);
        AppFlow.clickInDialog(R.id.tv_top);
        // The confirmation alert is only expected when a phone was given. With an empty phone the
        // page answers with a toast instead.
        if (!phone.isEmpty()) {
            AddressBookTest.clickInAlert(R.id.txt_right);
        }
    }

    /** Opens the edit dialog of the listed person. */
    private static void edit(RecyclerView list, String name) {
        // The row is found by its shown name, and tapping its tv_cylxr view opens the edit dialog
        // the callers then act on.
        AddressBookTest.row(list, name).findViewById(R.id.tv_cylxr).performClick();
        AppFlow.settle();
    }

    /**
     * Returns the first commonUsers record whose Phone equals the given one. If none matches, it
     * fails the test with that phone in the message.
     */
    private static JsonObject person(String phone) {
        for (JsonObject p : AppFlow.server().records("commonUsers")) {
            if (phone.equals(p.get("Phone").getAsString())) {
                return p;
            }
        }
        throw new AssertionError("no person " + phone);
    }
}
