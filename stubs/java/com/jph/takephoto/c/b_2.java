// Stand-in for TakePhoto 4.x: obfuscated name of PermissionManager (b_2) and TPermissionType (b_2.c_2).
package com.jph.takephoto.c;

import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.PermissionManager;

import java.lang.reflect.Method;

public class b_2 extends PermissionManager {
    /** checkPermission. */
    public static c_2 a(TContextWrap contextWrap, Method method) {
        return (c_2) checkPermission(contextWrap, method);
    }

    public static class c_2 extends PermissionManager.TPermissionType {
        public c_2(String name) {
            super(name);
        }
    }
}
