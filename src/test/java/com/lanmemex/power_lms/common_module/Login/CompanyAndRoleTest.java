/*
 * admin1's login lands on SelectCompanyActivity, whose company picker is a PopupWindow. picker
 * waits for that window and lays it out, companies maps each row's tv_left text to its row view,
 * and pick taps a row and then the tv_wc confirm. The tests check which screen opens after a
 * company or role is chosen, and the identity type saved in SPDefaultHelper: 1 for the enterprise
 * side, 0 for the driver side. The last test reopens the picker from the driver home to switch
 * company.
 */
package com.lanmemex.power_lms.common_module.Login;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a company after login; choose the driver or enterprise role; switch company on the driver home. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAndRoleTest {

    /** The company picker popup (NoCompanyPopwindow) the app shows last. */
    private static View picker() {
        // The wait looks for a showing popup that contains tv_wc, which tells the picker apart
        // from other popups.
        AppFlow.waitUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.tv_wc) != null;
        });
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Measuring and laying out the content at a fixed 1080 by 1920 gives the list its row
        // children, which companies() reads and pick clicks.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The company rows of the picker, by name. */
    private static Map<String, View> companies(View picker) {
        // A LinkedHashMap keeps rows in list order. A repeated name keeps the last row, and
        // children without tv_left are skipped.
        Map<String, View> rows = new LinkedHashMap<>();
        ViewGroup list = picker.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_left);
            if (name != null) {
                rows.put(name.getText().toString(), list.getChildAt(i));
            }
        }
        return rows;
    }

    /** Taps the company's row in the picker, then its confirm button. */
    private static void pick(String company) {
        View picker = picker();
        // A name that is not offered makes get return null, so performClick throws.
        companies(picker).get(company).performClick();
        picker.findViewById(R.id.tv_wc).performClick();
    }

    /** admin1 logs in, is asked for a company and picks it. */
    private static Activity adminPicks(String company) {
        // The cast fails the test unless admin1's login opens the company picker screen.
        SelectCompanyActivity select = (SelectCompanyActivity) AppFlow.loginAs("admin1", "Admin@2024");
        Map<String, View> offered = companies(picker());
        // The account is offered exactly two companies.
        assertEquals(2, offered.size());
        assertTrue(offered.containsKey("城东物流有限公司"));
        pick(company);
        // The screen opened after confirming depends on the editions the chosen company has.
        return AppFlow.follow(select);
    }

    @Test
    public void companyWithOnlyTheEnterpriseEditionOpensTheEnterpriseHome() {
        // admin1 is a manager at 城西运输: only 企业版.
        assertEquals(BusinessMainActivity2.class, adminPicks("城西运输有限公司").getClass());
        // the next start opens this side again (SplashActivity reads the identity type)
        assertEquals(1, SPDefaultHelper.getInt("选择身份类型"));
    }

    @Test
    public void companyWithBothEditionsAsksForTheRole() {
        New_SelectRolesActivity roles = (New_SelectRolesActivity) adminPicks("城东物流有限公司");
        assertTrue(roles.findViewById(R.id.RB_cyf).isShown());
        assertTrue(roles.findViewById(R.id.RB_qy).isShown());
        // The go button stays disabled until a role is checked.
        assertFalse(roles.findViewById(R.id.img_gomain).isEnabled());

        ((RadioButton) roles.findViewById(R.id.RB_qy)).setChecked(true);
        AppFlow.click(roles, R.id.img_gomain);
        // Checking the enterprise button leads to the enterprise home and stores identity type 1.
        assertEquals(BusinessMainActivity2.class.getName(), AppFlow.nextIntent(roles).getComponent().getClassName());
        assertEquals(1, SPDefaultHelper.getInt("选择身份类型"));
    }

    @Test
    public void driverHomeSwitchesCompany() {
        // Location permissions are granted before the driver home opens, so its locating can start
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        New_SelectRolesActivity roles = (New_SelectRolesActivity) adminPicks("城东物流有限公司");
        ((RadioButton) roles.findViewById(R.id.RB_cyf)).setChecked(true);
        AppFlow.click(roles, R.id.img_gomain);
        NewDriverMainActivity home = AppFlow.follow(roles);
        assertEquals(0, SPDefaultHelper.getInt("选择身份类型"));
        // The home answers taps only once it knows where the phone is: the first tap starts locating.
        AppFlow.click(home, R.id.myPositionIV);
        AppFlow.settle();

        // The same picker popup shows again, and pick waits for the newest one.
        AppFlow.click(home, R.id.tv_changebusiness);
        pick("城西运输有限公司");
        TextView company = home.findViewById(R.id.tv_qymc);
        // The company name changes only after the switch is answered, so the test waits for it.
        AppFlow.waitUntil(() -> company.getText().toString().equals("城西运输有限公司"));
    }
}
