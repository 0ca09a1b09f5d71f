// Stand-in for the jaydenxiao common base module: the second base screen, of the same shape as BaseActivity.
package com.jaydenxiao.common.base;

public abstract class Base2Activity<P extends BasePresenter, M extends BaseModel> extends BaseActivity<P, M> {
}
