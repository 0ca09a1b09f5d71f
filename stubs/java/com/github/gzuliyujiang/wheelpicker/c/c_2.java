// Stand-in for AndroidPicker: obfuscated name of TimeEntity.
package com.github.gzuliyujiang.wheelpicker.c;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class c_2 extends TimeEntity {
    /** target. */
    public static c_2 h(int hour, int minute, int second) {
        return init(new c_2(), hour, minute, second);
    }
}
