// Stand-in for the jaydenxiao common base module: switches the debug log on or off.
package com.jaydenxiao.common.commonutils;

public class LogUtils {
    public static boolean DEBUG_ENABLE = false;

    public static void logInit(boolean debug) {
        DEBUG_ENABLE = debug;
    }
}
