// Stand-in for TakePhoto 4.x: obfuscated name of TResult.
package com.jph.takephoto.b;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

public class j extends TResult {
    public j(TImage image) {
        super(image);
    }
}
