package com.lanmemex.power_lms.common_module.business.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.HelpBusinessActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** I1, I2, I5: join a company, create one, ask the platform to help one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJoinCreateHelpTest {

    /**
     * The enterprise home; 企业信息 (CreateOrAddBusinessActivity, another part) opens the join and
     * create screens with the intents their own goToPage builds, so these are started from here.
     */
    private static BusinessMainActivity2 home() {
        return BusinessMainTest.enterpriseHome();
    }

    /** Types the text in edt_search, taps tv_search and returns the result row with that name. */
    private static View search(Activity screen, String text, String row) {
        ((EditText) screen.findViewById(R.id.edt_search)).setText(text);
        AppFlow.click(screen, R.id.tv_search);
        View[] found = new View[1];
        AppFlow.waitUntil(() -> {
            BusinessMainTest.layout(screen.getWindow().getDecorView());
            TextView name = BusinessMainTest.find(screen.getWindow().getDecorView(), row);
            return (found[0] = name == null ? null : (View) name.getParent()) != null;
        });
        return found[0];
    }

    private static String button(View row) {
        return ((TextView) row.findViewById(R.id.tv_add)).getText().toString();
    }

    @Test
    public void searchCompanyToJoin() {
        BusinessMainActivity2 info = home();
        PutBusinessActivity.goToPage(info);
        PutBusinessActivity put = AppFlow.follow(info);
        assertEquals("已加入", button(search(put, "物流", "城东物流有限公司")));
        View other = search(put, "物流", "南湖物流有限公司");
        assertEquals("申请加入", button(other));
        other.findViewById(R.id.tv_add).performClick();
        Intent next = AppFlow.nextIntent(put);
        assertEquals("加入企业", next.getStringExtra("title"));
        assertEquals("company-3", next.getStringExtra("companyId"));
    }

    @Test
    public void createdCompanyIsJoined() {
        BusinessMainActivity2 info = home();
        CreateBusiness2Activity.goToPage(info, "", "", "新增");
        CreateBusiness2Activity create = AppFlow.follow(info);
        ((EditText) create.findViewById(R.id.edt_mc)).setText("新城速运有限公司");
        ((EditText) create.findViewById(R.id.edt_xm)).setText("李明");
        ((EditText) create.findViewById(R.id.edt_lxdh)).setText("13800000002");
        AppFlow.click(create, R.id.tv_sure);
        AppFlow.waitUntil(create::isFinishing);
        PutBusinessActivity.goToPage(info);
        PutBusinessActivity put = AppFlow.follow(info);
        assertEquals("已加入", button(search(put, "新城速运", "新城速运有限公司")));
    }

    @Test
    public void createNeedsAName() {
        BusinessMainActivity2 info = home();
        CreateBusiness2Activity.goToPage(info, "", "", "新增");
        CreateBusiness2Activity create = AppFlow.follow(info);
        AppFlow.click(create, R.id.tv_sure);
        AppFlow.settle();
        assertFalse(create.isFinishing());
    }

    @Test
    public void askPlatformToHelpFromCompanyPicker() {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        assertEquals(SelectCompanyActivity.class, select.getClass());
        BusinessMainTest.popup().findViewById(R.id.tv_xz).performClick();
        HelpBusinessActivity help = AppFlow.follow(select);
        View row = search(help, "城西", "城西运输有限公司");
        assertEquals("邀请协助", button(row));
        row.findViewById(R.id.tv_add).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "已申请".equals(button(search(help, "城西", "城西运输有限公司"))));
        View again = search(help, "城西", "城西运输有限公司");
        assertFalse(again.findViewById(R.id.tv_add).isEnabled());
        assertEquals("申请成功。", AppFlow.lastToast());
    }
}
