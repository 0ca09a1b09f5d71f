/*
 * A PermissionX rationale dialog built in code: a message above a right-aligned row of cancel and
 * agree buttons. PermissionX reads the two buttons and the permission list through the overridden
 * getters. The buttons are made in the constructor and kept in final fields, so the getters always
 * return those same views.
 */
package com.lanmemex.power_lms.utils.dialog_photo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

/**
 * Explains why the permissions are asked for, before PermissionX requests them. PermissionX wires
 * the two buttons: the positive one goes on to the request, the negative one cancels it.
 */
public class PermissionDialog extends RationaleDialog {
    /**
     * Returned as given from getPermissionsToRequest, so the caller decides which permissions the
     * request covers.
     */
    private final List<String> permissions;
    private final Button positiveButton;
    private final Button negativeButton;

    public PermissionDialog(Context context, String message, List<String> permissions) {
        super(context);
        this.permissions = permissions;
        // A window feature has to be requested before setContentView. Without a title bar, the
        // whole dialog is the built layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp turned into pixels. For example, at density 3 this gives 48 px of padding on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setText("取消");
        positiveButton = new Button(context);
        positiveButton.setText("同意");
        // Negative goes in first, so with END gravity the row reads cancel then agree, pushed to
        // the right.
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);

        setContentView(root);
    }

    @Override
    public View getPositiveButton() {
        return positiveButton;
    }

    @Override
    public View getNegativeButton() {
        return negativeButton;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
