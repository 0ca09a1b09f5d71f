// Stand-in for the Baidu LBS SDK: the options a MultiPoint is made from.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOption extends OverlayOptions {
    private List<MultiPointItem> items;
    private BitmapDescriptor icon;

    public void setMultiPointItems(List<MultiPointItem> items) {
        this.items = items == null ? new ArrayList<MultiPointItem>() : new ArrayList<>(items);
    }

    public List<MultiPointItem> getMultiPointItems() {
        return items;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    @Override
    Overlay createOverlay() {
        MultiPoint m = new MultiPoint();
        fill(m);
        m.items = items == null ? new ArrayList<MultiPointItem>() : items;
        m.icon = icon;
        return m;
    }
}
