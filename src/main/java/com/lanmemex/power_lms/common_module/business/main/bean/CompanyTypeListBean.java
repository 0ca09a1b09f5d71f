package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * A kind of company (CompanyTypeList).
 */
public class CompanyTypeListBean {
}
