// Stand-in for TakePhoto 4.x: asked before each pick whether it may run. Listeners override the form with
// the parameter type they name (InvokeParam or its obfuscated name b.b_2); the other form hands on to it.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    default PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        return PermissionManager.checkPermission(null, invokeParam.getMethod());
    }

    default PermissionManager.TPermissionType invoke(com.jph.takephoto.b.b_2 invokeParam) {
        return invoke((InvokeParam) invokeParam);
    }
}
