// Stand-in for the Baidu LBS SDK: a line through points on a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int width = 5;
    int color;
    boolean dottedLine;
    BitmapDescriptor customTexture;
    List<BitmapDescriptor> textureList;
    List<Integer> textureIndex;

    public List<LatLng> getPoints() {
        return points;
    }


    public int getWidth() {
        return width;
    }

    /**
     * Only stores the width; the SDK also redraws the line on its map.
     */
    public void setWidth(int width) {
        if (width > 0) this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<BitmapDescriptor> getTextureList() {
        return textureList;
    }

    public void setTextureList(List<BitmapDescriptor> textureList) {
        this.textureList = textureList;
    }
}
