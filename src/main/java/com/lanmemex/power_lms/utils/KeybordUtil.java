/*
 * Hides the soft keyboard for an activity by asking the input method service to close it on the
 * window that currently holds focus.
 */
package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper.
 */
public class KeybordUtil {

    /** Hides the soft keyboard from the activity's focused view. */
    public static void closeKeybord(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies this window's token, so the keyboard
        // is dismissed anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup may give null; in that case nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
