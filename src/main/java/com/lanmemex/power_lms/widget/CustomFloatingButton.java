/*
 * An image button that can be dragged around by touch and opens NewProcessListActivity when
 * tapped. init, run by every constructor, sets the icon and installs one touch listener. On press
 * the listener stores raw screen coordinates, on each move it shifts the view's translation by the
 * move delta, and on release it compares the last move position with the press point to tell a tap
 * from a drag. Because the view moves by translation, its layout position stays the same and only
 * the drawn position changes.
 */
package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;

public class CustomFloatingButton extends ImageView {
    /**
     * Last raw pointer position, updated on press and on each move, so on release it holds the
     * final move position rather than the release point.
     */
    private float lastX = 0, lastY = 0;
    /**
     * Raw press position, kept for the tap test on release.
     */
    private float beginX = 0, beginY = 0;
    private int screenWidth;
    private int screenHeight;
    private boolean isDragging; // 标志位，用来判断是否正在拖动
    private void init() {
        setBackgroundResource(R.mipmap.icon_chuangjian); // 设置图标
        setScaleType(ScaleType.CENTER_INSIDE); // 设置图标居中显示
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录初始触摸位置
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        beginX = lastX;
                        beginY = lastY;

                        return !v.isClickable();
                    case MotionEvent.ACTION_MOVE:// 动态移动---拖动的时候触发的事件
                        // Raw coordinates are cut to int before taking the delta; e.g. 100.0 then
                        // 100.7 gives delta 0, and a later 101.2 gives delta 1.
                        int dx = (int) event.getRawX();
                        int dy = (int) event.getRawY();
                        int deltaX = dx - (int) lastX;
                        int deltaY = dy - (int) lastY;
                        // Duration 0 applies the new translation at once instead of animating, so
                        // the button keeps up with the finger.
                        v.animate()
                                .translationX(v.getTranslationX() + deltaX)
                                .translationY(v.getTranslationY() + deltaY)
                                .setDuration(0) // 设置为0以即时更新位置
                                .start();
                        lastX = dx;
                        lastY = dy;

                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d("抬起", "up" + event.getX() + ":" + event.getY());
                        // A tap means the last move stayed within 10 pixels of the press on both
                        // axes: a press at (100, 200) and last move at (105, 203) opens the page,
                        // while a last move at (130, 200) is a drag and consumes the release.
                        // getContext() must be an Activity for the cast.
                        if (Math.abs(lastX - beginX) < 10 && Math.abs(lastY - beginY) < 10) {
                            // 点击
                            NewProcessListActivity.goToPage((Activity) getContext(),"新建订单","",20);
                        } else {
                            // 拖动
                            return true;
                        }
                        break;
                }
                // Returning false lets the view's own touch handling run too. Only a drag release
                // returns true, and a press on a view that is not clickable, which would not take it.
                return false;
            }
        });
    }

    public CustomFloatingButton(Context context) {
        super(context);
        init();
    }

    public CustomFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFloatingButton(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    interface DragListenner {
        void onDrag(double distance);
    }


    private DragListenner dragListenner;

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }
}
