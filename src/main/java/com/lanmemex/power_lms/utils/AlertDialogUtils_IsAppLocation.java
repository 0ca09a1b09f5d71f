package com.lanmemex.power_lms.utils;

import android.app.Dialog;
import android.content.Context;

import com.lanmemex.power_lms.widget.DialogViews;

/**
 * Warns that the car has no on-board locator, so the app must stay open while driving. Only
 * confirming ("确定") goes on; cancelling just closes the dialog.
 */
public class AlertDialogUtils_IsAppLocation {

    public interface DialogDataListener {
        void ondialogwc(String type);
    }

    public static void showAlertDialog(Context context, String message, final DialogDataListener listener) {
        Dialog dialog = DialogViews.confirm(context, "提示", message, "取消", "确定", null, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.ondialogwc("确定");
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
