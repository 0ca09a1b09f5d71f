/*
 * Wraps one page of drivers. getData returns a new empty list when Data is null, so adding to that
 * list changes nothing stored here.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of drivers (PostSearchDriverList).
 */
public class SiJiListBean {
    private List<SiJiDetailsBean> Data;

    public List<SiJiDetailsBean> getData() {
        return Data == null ? new ArrayList<SiJiDetailsBean>() : Data;
    }
}
