package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import com.aspsine.irecyclerview.IRecyclerView;

/**
 * An IRecyclerView that grows to show all its items instead of scrolling, for lists placed inside
 * a scrolling page. Its item positions start after IRecyclerView's two header rows, as its
 * adapters expect.
 */
public class MaxRecyclerView extends IRecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
