// Stand-in for the Baidu LBS SDK: a change to a map's status, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    MapStatus status;
    LatLng target;
    float zoom = Float.NaN;
    LatLngBounds bounds;
    int width, height;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;

    MapStatusUpdate() {
    }

    /** The status this update gives a map that now shows current in a view of viewWidth x viewHeight px. */
    MapStatus apply(MapStatus current, int viewWidth, int viewHeight) {
        LatLng t = current.target;
        float z = current.zoom, rotate = current.rotate, overlook = current.overlook;
        if (status != null) {
            if (status.target != null) t = status.target;
            z = status.zoom;
            rotate = status.rotate;
            overlook = status.overlook;
        }
        if (target != null) t = target;
        if (!Float.isNaN(zoom)) z = zoom;
        if (bounds != null) {
            int w = width > 0 ? width : viewWidth - paddingLeft - paddingRight;
            int h = height > 0 ? height : viewHeight - paddingTop - paddingBottom;
            t = bounds.getCenter();
            z = BaiduMap.zoomToFit(bounds, Math.max(1, w), Math.max(1, h));
        }
        return new MapStatus(t, BaiduMap.clampZoom(z), rotate, overlook, null, null);
    }
}
