package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plate keyboard for a plate split in two fields: tag 0 types the province into the province
 * text, then moves on to tag 1, which types digits and letters into the number field. The keys
 * show at the bottom of the activity.
 */
public class KeyboardUtil {
    private final Activity activity;
    private final EditText editText;
    private final TextView provinceView;
    private final PlateKeys keys;
    private int mtag;

    public KeyboardUtil(Activity activity, int mtag, EditText editText, TextView provinceView) {
        this.activity = activity;
        this.editText = editText;
        this.provinceView = provinceView;
        keys = new PlateKeys(activity, new PlateKeys.KeyListener() {
            @Override
            public void onKey(String key) {
                type(key);
            }
        });
        keys.setVisibility(View.GONE);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        content.addView(keys, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setMtag(mtag);
    }

    private void type(String key) {
        if (PlateKeys.DELETE.equals(key)) {
            if (mtag == 0) {
                provinceView.setText("");
            } else {
                PlateKeys.deleteLast(editText);
            }
        } else if (mtag == 0) {
            provinceView.setText(key);
            setMtag(1);
        } else if (editText.length() < 7) {
            editText.getText().append(key);
        }
    }

    public void setMtag(int mtag) {
        this.mtag = mtag;
        keys.showPage(mtag == 0);
    }

    public void hideSoftInputMethod() {
        PlateKeys.hideSystemKeyboard(activity, editText);
    }

    public void showKeyboard() {
        keys.setVisibility(View.VISIBLE);
        keys.bringToFront();
    }

    public void hideKeyboard() {
        keys.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keys.getVisibility() == View.VISIBLE;
    }
}
