/*
 * A dialog suggesting a person who rides along, with name and phone fields. The two buttons
 * dismiss it and call the three-argument callback: cancel sends "消失" with empty strings, and
 * confirm sends "确定" with both trimmed fields. Back goes through the cancel listener to the
 * one-argument callback. Touching outside does not close it.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Suggests adding a person who rides along before ordering again, with fields for the name and
 * phone. "确定" reports the two fields, "取消" reports "消失"; closing with Back reports "消失" through
 * the one-argument callback.
 */
public class AlertDialogUtils_SuiCheRen {

    public interface DialogDataListener {
        void ondialogwc(String action, String edit1, String edit2);

        void ondialogwc(String action);
    }

    /**
     * The listener is called without a null check in each path, so it must not be null.
     */
    public static void showAlertDialog(Context context, String message, final DialogDataListener listener) {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = DialogViews.panel(context);
        root.addView(DialogViews.text(context, "随车人员", 18, "#333333"));
        root.addView(DialogViews.text(context, message, 15, "#666666"));
        final EditText etName = new EditText(context);
        etName.setHint("请输入随车人员姓名");
        etName.setSingleLine(true);
        root.addView(etName);
        final EditText etPhone = new EditText(context);
        etPhone.setHint("请输入随车人员电话");
        etPhone.setSingleLine(true);
        // The phone input type brings up a dial-pad keyboard. It does not check the number's
        // format.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(etPhone);
        TextView tvCancel = DialogViews.button(context, "取消", "#999999");
        TextView tvSure = DialogViews.button(context, "确定", "#2A78FE");
        root.addView(DialogViews.row(context, tvCancel, tvSure));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.ondialogwc("消失", "", "");
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The values are trimmed but not checked, so either one can be empty. The receiver
                // has to handle that.
                listener.ondialogwc("确定", etName.getText().toString().trim(), etPhone.getText().toString().trim());
            }
        });
        // Calling dismiss() from a button does not fire this listener, so each close reports
        // exactly once.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.ondialogwc("消失");
            }
        });
        DialogViews.fill(dialog, root);
        // With outside touches off, Back is the only way this cancel listener fires.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
