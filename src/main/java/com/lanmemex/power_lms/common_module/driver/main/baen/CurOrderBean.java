package com.lanmemex.power_lms.common_module.driver.main.baen;


/** Server reply to the driver's node request; no caller reads a field yet. */
public class CurOrderBean {
}
