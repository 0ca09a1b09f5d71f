package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel that reports vertical swipes: when a drag of more than the touch slop ends, the
 * callback gets its distance (negative for up). Taps still reach the children.
 */
public class MyLayout extends LinearLayout {

    public interface MyLayoutCallBack {
        void scrollByY(int dy);
    }

    private MyLayoutCallBack callBack;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public MyLayout(Context context) {
        this(context, null);
    }

    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setCallBack(MyLayoutCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                int dy = (int) (ev.getRawY() - downY);
                dragging = false;
                if (Math.abs(dy) > touchSlop && callBack != null) {
                    callBack.scrollByY(dy);
                }
                return true;
            default:
                return true;
        }
    }
}
