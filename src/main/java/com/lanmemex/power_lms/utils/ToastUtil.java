/*
 * Shows one short toast at a time. Each call drops empty text, moves to the main thread when
 * needed, then cancels the toast kept in the shared static field before it makes and shows the new
 * one.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * Short toasts. A new text replaces the one on screen; calls from worker threads are posted to
 * the main thread.
 */
public class ToastUtil {
    private static Toast toast;

    public static void showToast(String msg) {
        showToast(BaseApplication.getAppContext(), msg);
    }

    public static void showToast(Context context, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // A null context falls back to the application's own. Either way only the application
        // context reaches the toast, never an activity.
        final Context app = (context != null ? context : BaseApplication.getAppContext()).getApplicationContext();
        // Toasts are made and shown on the main thread, so calls from any other thread are posted
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(app, msg);
                }
            });
        } else {
            show(app, msg);
        }
    }

    private static void show(Context context, String msg) {
        // Cancelling first makes a new text replace the old one at once instead of queueing behind
        // it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
