// Stand-in for TakePhoto 4.x: runtime permissions belong to the device, so every check is granted.
package com.jph.takephoto.permission;

import com.jph.takephoto.c.b_2;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

public class PermissionManager {
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        return TPermissionType.GRANTED;
    }

    /** Outcome of a check. Its instances are of the obfuscated subtype c.b_2.c_2, so both names hold them. */
    public static class TPermissionType {
        public static final b_2.c_2 GRANTED = new b_2.c_2("GRANTED");
        public static final b_2.c_2 DENIED = new b_2.c_2("DENIED");
        public static final b_2.c_2 WAIT = new b_2.c_2("WAIT");

        private final String name;

        protected TPermissionType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
