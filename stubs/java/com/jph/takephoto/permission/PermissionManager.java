// Stand-in for TakePhoto 4.x: runtime permissions belong to the device, so every check is granted.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

public class PermissionManager {
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        return TPermissionType.GRANTED;
    }

    /** Outcome of a check. */
    public enum TPermissionType {
        GRANTED, DENIED, WAIT
    }
}
