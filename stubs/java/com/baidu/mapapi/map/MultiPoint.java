// Stand-in for the Baidu LBS SDK: many points drawn with one icon on a BaiduMap.
package com.baidu.mapapi.map;

import java.util.List;

public class MultiPoint extends Overlay {
    List<MultiPointItem> items;
    BitmapDescriptor icon;

    public List<MultiPointItem> getMultiPointItems() {
        return items;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
