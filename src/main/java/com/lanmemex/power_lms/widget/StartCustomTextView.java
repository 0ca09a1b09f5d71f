package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line label for tree rows: a name too long for the row is cut at its end with "…".
 */
public class StartCustomTextView extends AppCompatTextView {

    public StartCustomTextView(Context context) {
        super(context);
        init();
    }

    public StartCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setMText(String text) {
        setText(text == null ? "" : text);
    }
}
