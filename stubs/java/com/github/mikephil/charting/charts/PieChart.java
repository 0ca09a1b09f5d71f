// Stand-in for MPAndroidChart's PieChart, as customised by this app: it draws its slices round a hole with
// centre text, and tells the listener registered through G when the centre is tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    /** Told when the centre circle is tapped. */
    public interface OnCenterCircleClickListener {
        void selectCenterCircle(boolean isClick);
    }

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private OnCenterCircleClickListener centerListener;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float phaseY = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Registers the centre-tap listener. */
    public void setOnCenterCircleClickListener(OnCenterCircleClickListener listener) {
        this.centerListener = listener;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /**
     * Empty body: nothing is highlighted, while the library highlights the given entries.
     */
    public void highlightValues(Object[] highs) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Offsets become padding in whole pixels; the library converts them from dp and adds them
        // to the offsets it computes.
        setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    /** Draws the slices growing to full size over the given time. */
    public void animateY(int durationMillis, final Easing.EasingFunction easing) {
        final long start = System.currentTimeMillis();
        final int duration = Math.max(1, durationMillis);
        phaseY = 0f;
        post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) duration);
                phaseY = easing.getInterpolation(t);
                invalidate();
                if (t < 1f) postDelayed(this, 16);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only centre taps are reported; drags never rotate the pie and taps never highlight a
        // slice, both of which the library does when rotation and highlight per tap are enabled.
        if (event.getAction() == MotionEvent.ACTION_UP && centerListener != null) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            boolean inCenter = Math.sqrt(dx * dx + dy * dy) <= radius() * holeRadius / 100f;
            centerListener.selectCenterCircle(inCenter);
        }
        return true;
    }

    private float radius() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        // Only slices, hole and centre text are drawn; value labels, legend and description, which
        // the library draws by default, never appear.
        if (data != null && data.getYValueSum() > 0f) {
            PieDataSet set = data.getDataSet();
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float angle = rotationAngle;
            float sum = data.getYValueSum();
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntries().size(); i++) {
                float sweep = 360f * set.getEntries().get(i).getValue() / sum * phaseY;
                paint.setColor(set.getColor(i));
                // Slice space is taken off each sweep as degrees; the library treats it as a gap
                // in dp between slices.
                canvas.drawArc(oval, angle, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().scaledDensity);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = paint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f + paint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += lineHeight;
            }
        }
    }
}
