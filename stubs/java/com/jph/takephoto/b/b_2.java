// Stand-in for TakePhoto 4.x: obfuscated name of InvokeParam.
package com.jph.takephoto.b;

import com.jph.takephoto.model.InvokeParam;

import java.lang.reflect.Method;

public class b_2 extends InvokeParam {
    public b_2(Object proxy, Method method, Object[] args) {
        super(proxy, method, args);
    }
}
