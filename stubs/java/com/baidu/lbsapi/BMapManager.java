// Stand-in for the Baidu panorama SDK: the engine manager; nothing to start without the engine.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    private final Context context;

    public BMapManager(Context context) {
        this.context = context;
    }
}
