// Stand-in for AndroidPicker's WheelView: shows the current item of its list; a tap moves to the next item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends TextView {
    /** Turns an item into the text shown. */
    public interface Formatter {
        String formatItem(Object item);
    }

    /** Told when the current item changes by a tap. */
    public interface OnSelectedListener {
        void onItemSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private int position;
    private Formatter formatter;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap cycles to the next item, wrapping from the last to the first, and only
                // taps report a selection; the library's wheel is scrolled by dragging.
                if (data.size() > 1) {
                    setCurrentPosition((position + 1) % data.size());
                    if (listener != null) listener.onItemSelected(WheelView.this, position);
                }
            }
        });
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) data.addAll(items);
        setCurrentPosition(Math.min(position, Math.max(0, data.size() - 1)));
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentPosition(int position) {
        this.position = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        refresh();
    }

    public int getCurrentPosition() {
        return position;
    }

    public <T> T getCurrentItem() {
        @SuppressWarnings("unchecked")
        T item = data.isEmpty() ? null : (T) data.get(position);
        return item;
    }

    private void refresh() {
        Object item = data.isEmpty() ? null : data.get(position);
        setText(item == null ? "" : formatter != null ? formatter.formatItem(item) : item.toString());
    }
}
