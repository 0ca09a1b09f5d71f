package com.lanmemex.power_lms.common_module.business.my.my_driver.adapter;

import android.content.Context;

import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;

import java.util.List;

/**
 * The cars bound to a driver, as in driver management: the same adapter under this package's
 * name (its SelectCarListenter is inherited).
 */
public class SelectCarAdapter extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter.SelectCarAdapter {

    public SelectCarAdapter(Context context, int layoutId, List<YiBangDingCarListBean> list, String type, SelectCarListenter listenter) {
        super(context, layoutId, list, type, listenter);
    }
}
