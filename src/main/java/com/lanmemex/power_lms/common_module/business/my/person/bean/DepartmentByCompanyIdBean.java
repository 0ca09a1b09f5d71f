package com.lanmemex.power_lms.common_module.business.my.person.bean;

/**
 * A department of a company.
 */
public class DepartmentByCompanyIdBean {
}
