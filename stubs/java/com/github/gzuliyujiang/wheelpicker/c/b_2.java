// Stand-in for AndroidPicker: obfuscated name of DatimeEntity.
package com.github.gzuliyujiang.wheelpicker.c;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class b_2 extends DatimeEntity {
    /** setDate. */
    public void d(DateEntity date) {
        setDate(date);
    }

    /** setTime. */
    public void e(TimeEntity time) {
        setTime(time);
    }
}
