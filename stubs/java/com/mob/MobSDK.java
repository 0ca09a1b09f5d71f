// Stand-in for MobSDK, a share service: the privacy-grant report is a no-op.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
