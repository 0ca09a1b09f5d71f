package com.lanmemex.power_lms.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal sums and rounding for mileage totals.
 */
public class ArithUtil {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Rounds the number in value half up to scale decimals and returns it as text; a value that is
     * not a number gives "0".
     */
    public static String accurateDecimal(String value, int scale) {
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }
}
