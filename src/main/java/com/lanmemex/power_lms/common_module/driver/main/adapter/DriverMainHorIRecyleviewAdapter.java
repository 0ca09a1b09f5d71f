package com.lanmemex.power_lms.common_module.driver.main.adapter;

/**
 * Horizontal list adapter of the driver home. The home only declares a field of this type and
 * never creates or fills one, so it has no members yet.
 */
public class DriverMainHorIRecyleviewAdapter {
}
