package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * Answer of starting a car for an order.
 */
public class Order_StartCar_Data {
}
