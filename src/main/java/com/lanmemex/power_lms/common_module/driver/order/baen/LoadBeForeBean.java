package com.lanmemex.power_lms.common_module.driver.order.baen;


/** What the server knows before loading goods; no caller reads a field yet. */
public class LoadBeForeBean {
}
