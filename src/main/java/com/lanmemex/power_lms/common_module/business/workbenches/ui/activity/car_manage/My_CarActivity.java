package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage;

import android.app.Activity;
import android.content.Intent;

import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;

/**
 * Car management, opened from the 车辆管理 tile of the work bench: the company's cars as My_CarActivity_oneTab
 * lists them, in MyCarListAdapter's workbench rows (type "工作台"); its add and details screens open on
 * their "工作台" branch for company cars, which belong to a group (ModuleType 20).
 */
public class My_CarActivity extends My_CarActivity_oneTab {

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, My_CarActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        title = "车辆管理";
        listType = "工作台";
        moduleType = 20;
        super.initView();
    }
}
