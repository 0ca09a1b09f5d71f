/*
 * Adds a clear button to an EditText: init reads styled attributes, puts a right-hand drawable up
 * as the clear icon, empties the text when a touch is released inside that drawable's area, and
 * re-evaluates the icon's visibility on every text change. The typed array stays in a field
 * because the text watcher and setClearIconVisible read it again after construction.
 */
package com.lanmemex.power_lms.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanmemex.power_lms.R;

/**
 * 带有清空按钮的输入框
 */

public class ClearableEditText extends AppCompatEditText {
    //删除按钮的引用
    private Drawable xDrawable;
    TypedArray typedArray;

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
         typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeleteContent_Edit);
        // Index 1 of DeleteContent_Edit must be set in the layout, because getDrawable returns
        // null for a missing attribute and the setBounds call below would then throw.
        xDrawable = typedArray.getDrawable(1);
        //获取EditText的DrawableRight
        xDrawable.setBounds(0, 0, xDrawable.getIntrinsicWidth(), xDrawable.getIntrinsicHeight());
        boolean disable_cursor = typedArray.getBoolean(0, false);
        setClearIconVisible(disable_cursor);

        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // True only inside the right drawable's horizontal band: with width 500, total
                    // right padding 80 and right padding 16, x must fall between 420 and 484.
                    boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) &&
                            (event.getX() < ((getWidth() - getPaddingRight()))) &&
                            (event.getY() > 0) &&
                            (event.getY() < (getHeight()));
                    if (getCompoundDrawables()[2] != null && touchable) {
                        getText().clear();
                    }

                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With text present the attribute at index 0 defaults to true, and with empty text
                // it defaults to false; when the attribute is set in XML, its value decides
                // visibility in both cases.
                if (s.length() > 0) {
                    boolean disable_cursor = typedArray.getBoolean(0, true);
                    setClearIconVisible(disable_cursor);
                } else {
                    boolean disable_cursor = typedArray.getBoolean(0, false);
                    setClearIconVisible(disable_cursor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //方法：设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
    private void setClearIconVisible(boolean visible) {
         // The left drawable is re-read from index 2 on every call so it survives each replacement
         // of the compound drawables; the right slot gets xDrawable or null.
         setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(2), null, visible ? xDrawable : null, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
