// Stand-in for the Baidu panorama SDK: callback for the engine's permission check.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
