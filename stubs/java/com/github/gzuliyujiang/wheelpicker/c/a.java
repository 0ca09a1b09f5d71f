// Stand-in for AndroidPicker: obfuscated name of DateEntity.
package com.github.gzuliyujiang.wheelpicker.c;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class a extends DateEntity {
    /** target. */
    public static a g(int year, int month, int day) {
        return init(new a(), year, month, day);
    }
}
