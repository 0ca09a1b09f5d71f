/*
 * Wraps an AlarmTypeBean in a String-keyed tree node, so that NodeHelper.sortDepts2 can link a
 * flat list of these nodes into trees by parent id.
 */
package com.lanmemex.power_lms.widget.tree;

import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;

/**
 * An alarm-type node, carrying its AlarmTypeBean.
 */
public class Dept2 extends Node<String> {
    /**
     * Only the constructor sets this field, because unlike NewDept there is no setter.
     */
    private AlarmTypeBean companyItemBean;

    public Dept2(String id, String parentId, String name, AlarmTypeBean companyItemBean) {
        super(id, parentId, name);
        this.companyItemBean = companyItemBean;
    }

    public AlarmTypeBean getCompanyItemBean() {
        return companyItemBean;
    }
}
