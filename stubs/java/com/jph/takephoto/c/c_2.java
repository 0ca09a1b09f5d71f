// Stand-in for TakePhoto 4.x: obfuscated name of TakePhotoInvocationHandler.
package com.jph.takephoto.c;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

public class c_2 extends TakePhotoInvocationHandler {
    private c_2(InvokeListener listener) {
        super(listener);
    }

    /** of. */
    public static c_2 b(InvokeListener listener) {
        return new c_2(listener);
    }

    /** bind. */
    public Object a(TakePhoto delegate) {
        return bind(delegate);
    }
}
