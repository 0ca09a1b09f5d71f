package com.lanmemex.power_lms.utils;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows filled-in values in bold, while empty fields keep their plain hint.
 */
public class TextOrEditTextUtil {

    /** Sets the text, bold when there is any. */
    public static void textStyleBoldUtil(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        textView.setTypeface(Typeface.defaultFromStyle(TextUtils.isEmpty(text) ? Typeface.NORMAL : Typeface.BOLD));
    }

    /** Keeps the field bold while it holds text and plain while it shows its hint. */
    public static void editStyleBoldUtil(final EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setTypeface(Typeface.defaultFromStyle(editText.length() > 0 ? Typeface.BOLD : Typeface.NORMAL));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.setTypeface(Typeface.defaultFromStyle(s.length() > 0 ? Typeface.BOLD : Typeface.NORMAL));
            }
        });
    }
}
