package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

/**
 * The car picker of a driver, as in driver management: the same screen under this package's name (its
 * goToPage, inherited, opens the driver management copy).
 */
public class SelectCarActivity extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.SelectCarActivity {
}
