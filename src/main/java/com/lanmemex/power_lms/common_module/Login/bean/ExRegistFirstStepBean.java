package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * Answer of the first registration step.
 */
public class ExRegistFirstStepBean {
}
