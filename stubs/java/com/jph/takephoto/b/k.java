// Stand-in for TakePhoto 4.x: obfuscated name of TakePhotoOptions (k) and its Builder (k.b_2).
package com.jph.takephoto.b;

import com.jph.takephoto.model.TakePhotoOptions;

public class k extends TakePhotoOptions {
    public static class b_2 extends TakePhotoOptions.Builder {
    }
}
