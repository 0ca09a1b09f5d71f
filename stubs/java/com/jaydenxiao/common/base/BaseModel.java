// Stand-in for the jaydenxiao common base module: marker for the models of the MVP screens.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
