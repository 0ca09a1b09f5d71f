// Stand-in for the Baidu LBS SDK: the map window's rectangle in pixels.
package com.baidu.mapapi.map;

public final class WinRound {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    WinRound(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
