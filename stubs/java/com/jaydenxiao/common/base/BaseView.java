// Stand-in for the jaydenxiao common base module: what every MVP view shows while a request runs.
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
