/*
 * Logs in as driver1 and opens 企业信息 from 我的. It checks that tab 0 shows only companies the user
 * created and tab 1 only those joined, both before and after a company is made through
 * CreateBusiness2Activity. Names are found by walking a tab fragment's view tree for a visible
 * TextView with the exact text. waitUntil polls until the lists fill.
 */
package com.lanmemex.power_lms.new_module.new_driver;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 我的 → 企业信息 lists the companies the user created and those the user joined, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest {

    /** driver1 created none and joined 城东物流; a company made through 创建企业 shows under 我创建的企业 only. */
    @Test
    public void tabsListCreatedAndJoinedCompanies() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        DriverHomeTest.locate(home);
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.rel_qyrz);
        Activity companies = AppFlow.follow(my);
        TabLayout tabs = companies.findViewById(R.id.tabs);
        // Tab 1 holds the joined companies. Waiting here also covers the time before the pager has
        // an adapter, while page() returns an empty view.
        AppFlow.waitUntil(() -> find(page(companies, 1), "城东物流有限公司") != null);
        tabs.getTabAt(0).select();
        AppFlow.settle();
        // Tab 0, the created companies, must not show a company the user only joined.
        assertNull(find(page(companies, 0), "城东物流有限公司"));

        AppFlow.click(companies, R.id.rel_create);
        CreateBusiness2Activity create = AppFlow.follow(companies);
        ((EditText) create.findViewById(R.id.edt_mc)).setText("北郊车队有限公司");
        ((EditText) create.findViewById(R.id.edt_xm)).setText("张建国");
        ((EditText) create.findViewById(R.id.edt_lxdh)).setText("13800000001");
        AppFlow.click(create, R.id.tv_sure);
        // Waiting for the create page to finish keeps the tab switching below from starting while
        // it is still open.
        AppFlow.waitUntil(create::isFinishing);

        // each tab reloads when it is shown again
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        AppFlow.waitUntil(() -> find(page(companies, 0), "北郊车队有限公司") != null);
        assertNull(find(page(companies, 0), "城东物流有限公司"));
        tabs.getTabAt(1).select();
        AppFlow.settle();
        assertNotNull(find(page(companies, 1), "城东物流有限公司"));
        assertNull(find(page(companies, 1), "北郊车队有限公司"));
    }

    /** The view of one tab's page. */
    private static View page(Activity companies, int tab) {
        ViewPager pager = companies.findViewById(R.id.view_pager);
        // An empty View makes find return null, so the waitUntil callers keep polling instead of
        // failing on a null adapter.
        if (pager.getAdapter() == null) {
            return new View(companies); // the tabs are set up when the company list answers
        }
        // A tab's fragment has no view until it has been created, and that case also falls back to
        // an empty View.
        View v = ((BaseFragmentAdapter) pager.getAdapter()).getItem(tab).getView();
        return v == null ? new View(companies) : v;
    }

    /**
     * Depth-first search for the first TextView with exactly this text whose own visibility is
     * VISIBLE. A parent's visibility is not checked.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE) {
            return (TextView) v;
        }
        // The instanceof test in the condition skips the loop for views that are not groups, so
        // those leaves end in null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
