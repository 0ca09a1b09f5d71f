// Stand-in for the Baidu LBS SDK: the text label drawn with a marker.
package com.baidu.mapapi.map;

public final class TitleOptions {
    String text;
    int bgColor;
    int fontColor;
    int fontSize;
    float anchorX = 0.5f, anchorY = 0.5f;

    public TitleOptions text(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TitleOptions titleBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TitleOptions titleFontColor(int color) {
        this.fontColor = color;
        return this;
    }

    public int getTitleFontColor() {
        return fontColor;
    }

    public TitleOptions titleFontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public TitleOptions titleAnchor(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
        return this;
    }
}
