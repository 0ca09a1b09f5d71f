/*
 * Tests the workbench address book under Robolectric. openFromWorkbench reaches it, and list and
 * row read each tab's RecyclerView. Tab 0 lists all entries and tab 1 the deleted ones. The tests
 * act on a row, confirm in the latest AlertDialog, then check both the server's address record and
 * the list text. The paging test adds ten entries through Api directly and removes them in a
 * finally block, so they do not stay on the server.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workbench address book; an entry is deleted, listed under 已删除 and restored from there. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Test
    public void deletesAndRestoresAnEntry() throws Exception {
        Activity book = openFromWorkbench("地址簿");
        assertEquals("地址簿", ((TextView) book.findViewById(R.id.title_bar_title)).getText().toString());
        // Deleting seeded entry address-3 sets IsDel true on the server and drops the entry from
        // the all tab.
        row(list(book, 0), "南郊仓库").findViewById(R.id.tv_del).performClick();
        clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertTrue(AppFlow.server().record("addresses", "address-3").get("IsDel").getAsBoolean());
        assertFalse(CreateOrderTest.text(list(book, 0)).contains("南郊仓库"));

        TabLayout tabs = book.findViewById(R.id.tabs);
        // The deleted tab's title carries the count: 1 after the delete and 0 after the restore.
        assertEquals("已删除(1)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        AppFlow.settle();
        // Restore is the tv_again_add button on the deleted row. It clears IsDel and removes the
        // row from tab 1.
        row(list(book, 1), "南郊仓库").findViewById(R.id.tv_again_add).performClick();
        clickInAlert(R.id.txt_right);
        AppFlow.settle();
        assertFalse(AppFlow.server().record("addresses", "address-3").get("IsDel").getAsBoolean());
        assertFalse(CreateOrderTest.text(list(book, 1)).contains("南郊仓库"));
        assertEquals("已删除(0)", tabs.getTabAt(1).getText().toString());
    }

    /** A search after a second page has come lists page 1 again, not added below the rows shown. */
    @Test
    public void searchAfterLoadingMoreListsEachEntryOnce() throws Exception {
        Activity book = openFromWorkbench("地址簿");
        // Ten extra entries get phones from 01088880111 (i=1) to 01088880120 (i=10). Each add is
        // awaited with toBlocking().first() before the next starts.
        for (int i = 1; i <= 10; i++) {
            Api.getDefault(1).Address_AddBean(StringBodyParamBuilder.create().add("Title", "网点" + i)
                    .add("SimpleAddress", "网点" + i).add("FullAddress", "网点" + i).add("LinkMan", "赵调度")
                    .add("Phone", "010888801" + (10 + i)).add("Lat", 39.9).add("Lng", 116.4).add("IsDel", false).build())
                    .toBlocking().first();
        }
        try {
            AppFlow.click(book, R.id.tv_search);
            AppFlow.settle();
            // firstPage is the row count after a search. After onLoadMore appends a page, a new
            // search must bring the count back to exactly firstPage.
            int firstPage = list(book, 0).getAdapter().getItemCount();
            // the list reached its end: the list asks the page for more, as when scrolled down
            ((OnLoadMoreListener) ((FragmentActivity) book).getSupportFragmentManager().getFragments().get(0)).onLoadMore(null);
            AppFlow.settle();
            assertTrue(list(book, 0).getAdapter().getItemCount() > firstPage);
            AppFlow.click(book, R.id.tv_search);
            AppFlow.settle();
            assertEquals(firstPage, list(book, 0).getAdapter().getItemCount());
        } finally {
            // Cleanup runs even when an assertion fails. It removes every entry whose title starts
            // with the prefix, using the real-delete call rather than the IsDel flag.
            for (JsonObject a : AppFlow.server().records("addresses")) {
                if (a.get("Title").getAsString().startsWith("网点")) {
                    Api.getDefault(1).Address_Real_DeleteBean(StringBodyParamBuilder.create()
                            .add("Workflow_AddressId", a.get("Workflow_AddressId").getAsString()).build()).toBlocking().first();
                }
            }
        }
    }

    /** admin1 in the enterprise role opens 工作台 and taps the tile with the label. */
    static Activity openFromWorkbench(String tile) throws Exception {
        // Enterprise login comes from CreateOrderTest. The clicked view is the tile label's
        // nearest ancestor with a click listener.
        BusinessMainActivity2 main = CreateOrderTest.enterprise();
        AppFlow.click(main, R.id.tv_tab_work);
        AppFlow.settle();
        View v = findText(main.getWindow().getDecorView(), tile);
        assertNotNull("no tile " + tile, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Activity next = AppFlow.follow(main);
        AppFlow.settle();
        return next;
    }

    /** The list of the tab's fragment (0 = 全部, 1 = 已删除), laid out. */
    static RecyclerView list(Activity book, int tab) {
        // The tab number indexes the fragment manager's list of fragments.
        Fragment f = ((FragmentActivity) book).getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = f.getView().findViewById(R.id.irc1);
        // The list is laid out first, so its child rows exist when row reads them.
        CreateOrderTest.layout(list);
        return list;
    }

    /** The shown row of the list whose text holds the words. */
    static View row(RecyclerView list, String words) {
        // Only attached children are searched, so a row beyond the laid-out area is not found. The
        // error then quotes the whole list text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (CreateOrderTest.text(list.getChildAt(i)).contains(words)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + words + " in " + CreateOrderTest.text(list));
    }

    static void clickInAlert(int id) {
        Dialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert dialog", d);
        d.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first shown TextView whose whole text equals the given
     * text, or null if there is none.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
