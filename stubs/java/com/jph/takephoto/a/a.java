// Stand-in for TakePhoto 4.x: obfuscated name of CompressConfig (a) and its Builder (a.b_2).
package com.jph.takephoto.a;

import com.jph.takephoto.compress.CompressConfig;

public class a extends CompressConfig {
    public static class b_2 extends CompressConfig.Builder {
    }
}
