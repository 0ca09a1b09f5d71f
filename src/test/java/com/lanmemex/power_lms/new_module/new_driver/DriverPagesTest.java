package com.lanmemex.power_lms.new_module.new_driver;

import android.app.Activity;
import android.content.Intent;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.DriverJieDan_ProgressOrderActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewOrderNodeLogListActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.WorkBeanchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Pages the driver home opens: tasks, out-car log, clock-in, report, messages. */
@RunWith(RobolectricTestRunner.class)
public class DriverPagesTest {

    private static Activity home() {
        Activity home = DriverHomeTest.driverHome();
        AppFlow.settle();
        DriverHomeTest.locate(home);
        return home;
    }

    private static String opened(Activity home, int id) {
        AppFlow.click(home, id);
        Intent next = AppFlow.nextIntent(home);
        return next.getComponent().getClassName();
    }

    /** 快件任务 opens the task list on the grab tab. */
    @Test
    public void taskTileOpensTaskList() {
        Activity home = home();
        AppFlow.click(home, R.id.id_kjrw);
        Intent next = AppFlow.nextIntent(home);
        assertEquals(DriverJieDan_ProgressOrderActivity.class.getName(), next.getComponent().getClassName());
        AppFlow.launch(next);
    }

    /** 更多 asks for privilege 8000, which the driver has, then opens clock-in. */
    @Test
    public void clockInOpensWithPrivilege() {
        assertEquals(SiJi_DaKa_StateActivity.class.getName(), opened(home(), R.id.lin_right_person));
    }

    /** 上报 opens the report page. */
    @Test
    public void reportOpens() {
        assertEquals(WorkBeanchActivity.class.getName(), opened(home(), R.id.tv_escalation));
    }

    /** The bell opens the message centre. */
    @Test
    public void messageCentreOpens() {
        assertEquals(MessageCenterActivity.class.getName(), opened(home(), R.id.img_xx));
    }

    /** While out with a car, 出车记录 opens that out-car's log with the steps done. */
    @Test
    public void outCarLogShowsSteps() {
        Activity home = DriverHomeTest.outWith("京A12345");
        DriverHomeTest.api("PostSubmitFastNode", "Mileage", "88");
        AppFlow.click(home, R.id.tv_outcar_record);
        NewOrderNodeLogListActivity log = AppFlow.follow(home);
        AppFlow.waitUntil(() -> "京A12345".equals(DriverHomeTest.text(log, R.id.tv_cph)));
        assertEquals("出车中", DriverHomeTest.text(log, R.id.tv_car_type));
    }

    /** A company that is not a boxed-vehicle one (IndustryType 10) gets the general order list. */
    @Test
    public void orderTileOpensOrderListForCompanyType() {
        Activity home = home();
        AppFlow.waitUntil(() -> "城东物流有限公司".equals(DriverHomeTest.text(home, R.id.tv_qymc)));
        assertEquals(com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressMyOrderListActivity.class.getName(),
                opened(home, R.id.lin_dd));
    }

    /** 我的 → 企业信息 lists the companies the driver belongs to. */
    @Test
    public void companyInfoListsMyCompanies() {
        Activity home = home();
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.rel_qyrz);
        Activity info = AppFlow.follow(my);
        AppFlow.waitUntil(() -> shows(info.getWindow().getDecorView(), "城东物流有限公司"));
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
