package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The track-playback slider. Above its thumb it writes two lines, txt (e.g. the mileage so far)
 * and txt2 (e.g. the time of the point), which the playback screens set for the current point.
 * setTouch(false) stops the user from dragging it, e.g. while the track plays.
 */
public class TextThumbSeekBar extends AppCompatSeekBar {
    public static String txt = "";
    public static String txt2 = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private boolean touch = true;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(11 * density);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        lineHeight = 13 * density;
        // Room above the bar for the two lines.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (lineHeight * 2), getPaddingRight(), getPaddingBottom());
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return touch && super.onTouchEvent(event);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect thumb = getThumb() == null ? null : getThumb().getBounds();
        float x = getPaddingLeft() - getThumbOffset() + (thumb == null ? 0 : thumb.centerX());
        float half = Math.max(paint.measureText(txt == null ? "" : txt), paint.measureText(txt2 == null ? "" : txt2)) / 2;
        x = Math.max(half, Math.min(getWidth() - half, x));
        if (txt != null && !txt.isEmpty()) {
            canvas.drawText(txt, x, lineHeight - 2, paint);
        }
        if (txt2 != null && !txt2.isEmpty()) {
            canvas.drawText(txt2, x, lineHeight * 2 - 2, paint);
        }
    }
}
