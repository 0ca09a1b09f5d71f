/*
 * Robolectric tests of the map address screen that the address book opens, once to add a new entry
 * and once to edit an existing one. The add test sets the baidu.location.addr system property
 * before opening the screen and expects that address to be saved as the entry's FullAddress;
 * forgetPlace clears it after every test. Both tests submit with tv_sub and then read the saved
 * entry from the server's addresses records.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessMapAddressActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An address picked on the map is saved to the address book, and an entry is edited there. */
@RunWith(RobolectricTestRunner.class)
public class MapAddressTest {

    /**
     * System properties are process-wide, so leaving this one set would carry the address into
     * later tests.
     */
    @After
    public void forgetPlace() {
        System.clearProperty("baidu.location.addr");
    }

    @Test
    public void savesTheLocatedPlaceAsDefaultStart() throws Exception {
        System.setProperty("baidu.location.addr", "北京市朝阳区望京街10号");
        Activity book = AddressBookTest.openFromWorkbench("地址簿");
        AppFlow.click(book, R.id.tv_sure);
        NewProcessMapAddressActivity map = AppFlow.follow(book);
        AppFlow.settle();
        ((EditText) map.findViewById(R.id.edt_dzpz)).setText("望京办公室");
        ((EditText) map.findViewById(R.id.edt_xm)).setText("钱前台");
        ((EditText) map.findViewById(R.id.edt_lxdh)).setText("13600000066");
        ((RadioButton) map.findViewById(R.id.rb_start)).setChecked(true);
        // Checking rb_start before submitting is what the assertions tie to IsDefaultStart being
        // true.
        AppFlow.click(map, R.id.tv_sub);
        AppFlow.settle();
        JsonObject saved = address("望京办公室");
        assertEquals("北京市朝阳区望京街10号", saved.get("FullAddress").getAsString());
        assertEquals(39.915, saved.get("Lat").getAsDouble(), 1e-6);
        assertTrue(saved.get("IsDefaultStart").getAsBoolean());
        assertTrue(map.isFinishing());
        // After the map screen has closed, the new entry must also be listed in the book's first
        // list.
        AddressBookTest.row(AddressBookTest.list(book, 0), "望京办公室");
    }

    /** Editing shows what the entry holds, keeps it, and saves the changed phone. */
    @Test
    public void editsAnEntryFromTheBook() throws Exception {
        Activity book = AddressBookTest.openFromWorkbench("地址簿");
        AddressBookTest.row(AddressBookTest.list(book, 0), "南郊仓库").findViewById(R.id.tv_edit).performClick();
        NewProcessMapAddressActivity map = AppFlow.follow(book);
        AppFlow.settle();
        assertEquals("南郊仓库", ((EditText) map.findViewById(R.id.edt_dzpz)).getText().toString());
        ((EditText) map.findViewById(R.id.edt_lxdh)).setText("13900000099");
        AppFlow.click(map, R.id.tv_sub);
        AppFlow.settle();
        // address-3 is the record of 南郊仓库; its title and link man must survive an edit that
        // changed only the phone.
        JsonObject saved = AppFlow.server().record("addresses", "address-3");
        assertEquals("13900000099", saved.get("Phone").getAsString());
        assertEquals("南郊仓库", saved.get("Title").getAsString());
        assertEquals("周库管", saved.get("LinkMan").getAsString());
    }

    /**
     * Scans all address records and returns the first whose Title matches exactly, so duplicate
     * titles give the earliest record; no match fails the test with AssertionError.
     */
    private static JsonObject address(String title) {
        for (JsonObject a : AppFlow.server().records("addresses")) {
            if (title.equals(a.get("Title").getAsString())) {
                return a;
            }
        }
        throw new AssertionError("no address " + title);
    }
}
