// Stand-in for TakePhoto 4.x: obfuscated name of TContextWrap.
package com.jph.takephoto.b;

import android.app.Activity;

import com.jph.takephoto.model.TContextWrap;

public class e_2 extends TContextWrap {
    private e_2(Activity activity) {
        super(activity);
    }

    /** of. */
    public static e_2 c(Activity activity) {
        return new e_2(activity);
    }
}
