// Stand-in for TakePhoto 4.x: obfuscated name of TakePhotoImpl.
package com.jph.takephoto.app;

import android.app.Activity;

public class b_2 extends TakePhotoImpl {
    public b_2(Activity activity, TakePhoto.TakeResultListener listener) {
        super(activity, listener);
    }
}
