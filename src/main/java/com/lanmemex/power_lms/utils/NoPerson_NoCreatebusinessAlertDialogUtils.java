package com.lanmemex.power_lms.utils;

import android.app.Dialog;
import android.content.Context;

import com.lanmemex.power_lms.widget.DialogViews;

/**
 * Tells a user who cannot order a car yet what is missing: their staff information, the
 * company's order process, or both. Closing reports "消失"; where the user can fix it, the confirm
 * button reports the case text, which leads to the staff information page.
 */
public class NoPerson_NoCreatebusinessAlertDialogUtils {

    public interface DialogDataListener {
        void ondialogwc(String action);
    }

    public static void showAlertDialog(Context context, final String type, final DialogDataListener listener) {
        String message;
        boolean canFix = true;
        if ("未完善员工信息未创建流程".equals(type)) {
            message = "您还未完善员工信息，且所在单位尚未创建用车流程。请先完善员工信息。";
        } else if ("已完善员工信息未创建流程".equals(type)) {
            message = "所在单位尚未创建用车流程，暂时无法叫车，请联系单位管理员。";
            canFix = false;
        } else {
            message = "您还未完善员工信息，请先完善员工信息后再叫车。";
        }
        Runnable close = new Runnable() {
            @Override
            public void run() {
                listener.ondialogwc("消失");
            }
        };
        Runnable fix = new Runnable() {
            @Override
            public void run() {
                listener.ondialogwc(type);
            }
        };
        Dialog dialog = canFix
                ? DialogViews.confirm(context, "提示", message, "取消", "去完善", close, fix)
                : DialogViews.confirm(context, "提示", message, "取消", "知道了", close, close);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
