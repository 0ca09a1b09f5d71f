// Stand-in for the Baidu LBS SDK: global switch for the overlay drawing animation.
package com.baidu.mapapi.map;

public class OverlayUtil {
    private static boolean overlayUpgrade = true;

    public static void setOverlayUpgrade(boolean upgrade) {
        overlayUpgrade = upgrade;
    }

}
