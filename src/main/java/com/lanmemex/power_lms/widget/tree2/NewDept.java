package com.lanmemex.power_lms.widget.tree2;

import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.widget.tree.Node;

/**
 * A node of the vehicle-monitoring tree: a group or a car (type 0), carrying its NewCompanyBean.
 */
public class NewDept extends Node<String> {
    private NewCompanyBean companyItemBean;

    public NewDept(String id, String parentId, String name, NewCompanyBean companyItemBean) {
        super(id, parentId, name);
        this.companyItemBean = companyItemBean;
    }

    public NewCompanyBean getCompanyItemBean() {
        return companyItemBean;
    }

    public void setCompanyItemBean(NewCompanyBean companyItemBean) {
        this.companyItemBean = companyItemBean;
    }
}
