package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Plate keyboard for a plate typed whole into one field: the province first, then digits and
 * letters (at most eight characters). The keys take the place of the layout's KeyboardView,
 * which has no key layout of its own here.
 */
public class KeyboardUtil2 {
    private final Activity activity;
    private final EditText editText;
    private final PlateKeys keys;

    public KeyboardUtil2(Activity activity, EditText editText, KeyboardView keyboardView, String type) {
        this.activity = activity;
        this.editText = editText;
        keys = new PlateKeys(activity, new PlateKeys.KeyListener() {
            @Override
            public void onKey(String key) {
                type(key);
            }
        });
        keys.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) keyboardView.getParent();
        parent.addView(keys, parent.indexOfChild(keyboardView), keyboardView.getLayoutParams());
        keyboardView.setVisibility(View.GONE);
    }

    private void type(String key) {
        if (PlateKeys.DELETE.equals(key)) {
            PlateKeys.deleteLast(editText);
        } else if (editText.length() < 8) {
            editText.getText().append(key);
        }
        keys.showPage(editText.length() == 0);
    }

    /** Switches between the province page and the letter page. */
    public void changeKeyWord() {
        keys.showPage(!keys.isProvincePage());
    }

    public void hideSoftInputMethod() {
        PlateKeys.hideSystemKeyboard(activity, editText);
    }

    public void showKeyboard() {
        keys.showPage(editText.length() == 0);
        keys.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keys.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keys.getVisibility() == View.VISIBLE;
    }
}
