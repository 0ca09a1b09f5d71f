// Stand-in for AndroidPicker's LinkageProvider (obfuscated name b_2): the data of three linked wheels.
package com.github.gzuliyujiang.wheelpicker.b;

import java.util.List;

public interface b_2 {
    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
