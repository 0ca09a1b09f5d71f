// Stand-in for the Baidu LBS SDK: the border of a circle or polygon.
package com.baidu.mapapi.map;

public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth <= 0 ? 5 : strokeWidth;
        this.color = color;
    }
}
