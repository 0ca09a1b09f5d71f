package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.YSH_YuanGongXInXiDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Edit a reviewed staff member (人员管理 → 已审核). Seed: 王磊 (staff-10) is approved in 运输部 as 驾驶员,
 * code D010.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewedStaffTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    /** Lays the screen out tall enough for every row of the list to be bound (the list holds all the company's staff). */
    private static android.view.View tall(Activity a) {
        android.view.View d = a.getWindow().getDecorView();
        d.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 20000);
        return d;
    }

    /** 工作台 → 人员管理. */
    private static Activity staffList() {
        BusinessMainActivity2 main = WorkbenchFlow.workbench();
        WorkbenchFlow.clickText(main.getWindow().getDecorView(), "人员管理");
        Activity list = AppFlow.follow(main);
        AppFlow.settle();
        return list;
    }

    private static void reviewedTab(Activity list) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(1).select();
        AppFlow.settle();
    }

    @Test
    public void editsReviewedMemberFromReviewedTab() {
        Activity list = staffList();
        // the pending tab leaves the approved 王磊 out; the reviewed tab lists him
        assertNull(WorkbenchFlow.findText(tall(list), "王磊"));
        reviewedTab(list);
        assertNotNull(WorkbenchFlow.findText(tall(list), "王磊"));
        assertNotNull(WorkbenchFlow.findText(tall(list), "已审核"));

        WorkbenchFlow.clickText(tall(list), "王磊");
        YSH_YuanGongXInXiDetailsActivity member = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("王磊", text(member, R.id.tv_xm));
        assertEquals("运输部", text(member, R.id.txt_bm2));
        assertEquals("驾驶员", text(member, R.id.txt_gw2));
        assertEquals("D010", text(member, R.id.txt_ygbh2));

        AppFlow.click(member, R.id.iv_right);
        ((TextView) member.findViewById(R.id.txt_ygbh2)).setText("D099");
        AppFlow.click(member, R.id.tv_sure);
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.settle();
        assertEquals("D099", AppFlow.server().record("staff", "staff-10").get("Code").getAsString());
        assertEquals("position-1", AppFlow.server().record("staff", "staff-10").get("PositionId").getAsString());
        // he stays a driver: the form keeps the loaded 是否为驾驶员 unless it is changed
        assertEquals(1, AppFlow.server().record("staff", "staff-10").get("IsDriver").getAsInt());
    }

    /** A department reset that is then cancelled leaves 王磊's departments for the next save. */
    @Test
    public void cancelledDepartmentResetKeepsDepartments() {
        Activity list = staffList();
        reviewedTab(list);
        WorkbenchFlow.clickText(tall(list), "王磊");
        YSH_YuanGongXInXiDetailsActivity member = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("运输部", text(member, R.id.txt_bm2));

        AppFlow.click(member, R.id.iv_right);
        AppFlow.click(member, R.id.rel_ssbm);
        MaintenanceTest.popup().findViewById(R.id.tv_chongzhi).performClick();
        MaintenanceTest.popup().findViewById(R.id.iv_cancle).performClick();
        AppFlow.click(member, R.id.tv_cancle);

        AppFlow.click(member, R.id.iv_right);
        AppFlow.click(member, R.id.tv_sure);
        assertNotEquals("请选择部门。", AppFlow.lastToast());
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(member::isFinishing);
        assertEquals("department-1", AppFlow.server().record("staff", "staff-10").getAsJsonArray("DepartmentIds").get(0).getAsString());
    }

    /** The seed's drivers are professional drivers: 张建国 reads 是否职业司机 是. */
    @Test
    public void seedDriverReadsAsProfessionalDriver() {
        Activity list = staffList();
        reviewedTab(list);
        WorkbenchFlow.clickText(tall(list), "张建国");
        YSH_YuanGongXInXiDetailsActivity member = AppFlow.follow(list);
        AppFlow.settle();
        assertEquals("张建国", text(member, R.id.tv_xm));
        assertEquals("是", text(member, R.id.txt_sfcyjz2));
    }
}
