/*
 * Exercises the enterprise side by logging admin1 in through the company picker popup and the role
 * screen into BusinessMainActivity2, then switching to the my or workbench tab. Profile and order
 * checks read views by id. Workbench tiles are found by their visible text with a depth-first
 * search of the window and tapped through the nearest ancestor that has a click listener. Each
 * test repeats the whole login path through enterpriseTab.
 */
package com.lanmemex.power_lms.common_module.business.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage.My_CarActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Profile, driver and car management, and my orders on the enterprise side: admin1 in 城东物流, enterprise role, 我的 and 工作台 tabs. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseMyTest {

    /** admin1 logs in, keeps the preselected 城东物流, picks the enterprise role and opens the given tab. */
    private static BusinessMainActivity2 enterpriseTab(int tab) {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        // The company picker is a PopupWindow, not an activity, so it is fetched from the
        // application shadow; tv_wc confirms whatever company is preselected.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no company picker", popup);
        popup.getContentView().findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        // RB_qy picks the enterprise role before img_gomain moves on to the main screen.
        AppFlow.click(roles, R.id.RB_qy);
        AppFlow.click(roles, R.id.img_gomain);
        BusinessMainActivity2 main = AppFlow.follow(roles);
        AppFlow.settle();
        AppFlow.click(main, tab);
        AppFlow.settle();
        return main;
    }

    /**
     * Depth-first, this checks a view before its children and returns the first shown TextView
     * whose text matches; views with isShown false are skipped, so a copy on a hidden tab does not
     * match.
     */
    private static View findText(View v, String text) {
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

    /** Taps the workbench tile that shows the text and opens the screen it starts. */
    private static Activity openTile(BusinessMainActivity2 main, String label) {
        View v = findText(main.getWindow().getDecorView(), label);
        assertNotNull("no tile " + label, v);
        // The matched TextView may have no listener, so the loop climbs parents until one has a
        // listener or the parent stops being a View (the root's parent is not a View); if none has
        // one, the click lands on the top view.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return AppFlow.follow(main);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileCompanyAndState() {
        BusinessMainActivity2 main = enterpriseTab(R.id.tv_tab_my);
        AppFlow.waitUntil(() -> text(main, R.id.tv_state).length() > 0);
        assertEquals("当前离线", text(main, R.id.tv_state));
        assertEquals("城东物流有限公司", text(main, R.id.tv_qymc));
        assertEquals("李*", text(main, R.id.tv_name));
        // Unlike the driver page, this count is asserted at once, right after the state text has
        // appeared.
        assertEquals("企业信息(2)", text(main, R.id.img_qyrz));
    }

    @Test
    public void myOrdersOpenOnceThePermissionIsGranted() {
        BusinessMainActivity2 main = enterpriseTab(R.id.tv_tab_my);
        AppFlow.click(main, R.id.lin_wddd);
        Activity orders = AppFlow.follow(main);
        assertEquals(NewProcressMyOrderListActivity.class, orders.getClass());
        // The order screen gets its title as an intent extra, so this checks what the my tab
        // passes to it.
        assertEquals("我的订单", orders.getIntent().getStringExtra("title"));
    }

    @Test
    public void workbenchOpensDriverAndCarManagement() {
        BusinessMainActivity2 main = enterpriseTab(R.id.tv_tab_work);
        assertEquals(MyDriverActivity.class, openTile(main, "司机管理").getClass());
        assertEquals(My_CarActivity.class, openTile(main, "车辆管理").getClass());
    }
}
