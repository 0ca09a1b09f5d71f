package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The plate-number key grid used by KeyboardUtil and KeyboardUtil2, built in code: a page of
 * province abbreviations and a page of digits and letters (no I or O), each with a page switch and
 * a delete key. Taps go to a KeyListener.
 */
class PlateKeys extends LinearLayout {
    static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    static final String LETTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM港澳学警挂";
    static final String DELETE = "删除";
    static final String SWITCH_ABC = "ABC";
    static final String SWITCH_PROVINCE = "省份";

    interface KeyListener {
        void onKey(String key);
    }

    private final KeyListener listener;
    private boolean provincePage;

    PlateKeys(Context context, KeyListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        int pad = DialogViews.dp(context, 4);
        setPadding(pad, pad, pad, pad);
        setClickable(true);
        showPage(true);
    }

    boolean isProvincePage() {
        return provincePage;
    }

    void showPage(boolean province) {
        provincePage = province;
        removeAllViews();
        String keys = province ? PROVINCES : LETTERS;
        int perRow = 10;
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % perRow == 0) {
                row = newRow();
            }
            row.addView(key(String.valueOf(keys.charAt(i))));
        }
        LinearLayout last = newRow();
        last.addView(key(province ? SWITCH_ABC : SWITCH_PROVINCE));
        last.addView(key(DELETE));
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DialogViews.dp(getContext(), 44)));
        return row;
    }

    private TextView key(final String text) {
        Context c = getContext();
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DialogViews.dp(c, 4));
        tv.setBackground(bg);
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, text.length() > 1 ? 2 : 1);
        int m = DialogViews.dp(c, 2);
        lp.setMargins(m, m, m, m);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SWITCH_ABC.equals(text)) {
                    showPage(false);
                } else if (SWITCH_PROVINCE.equals(text)) {
                    showPage(true);
                } else {
                    listener.onKey(text);
                }
            }
        });
        return tv;
    }

    /** Deletes the last character of the field. */
    static void deleteLast(EditText editText) {
        Editable text = editText.getText();
        if (text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    /** Keeps the system keyboard away from the field. */
    static void hideSystemKeyboard(Activity activity, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
