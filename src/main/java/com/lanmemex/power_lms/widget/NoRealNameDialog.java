package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells a user who has not passed real-name verification to do it first. Confirm closes the
 * dialog and runs the SureCallBack, which opens the user's detail page.
 */
public class NoRealNameDialog extends Dialog {
    private SureCallBack sureCallBack;

    public interface SureCallBack {
        void onClick();
    }

    public NoRealNameDialog(Context context) {
        super(context);
    }

    public void setPopCallBack(SureCallBack sureCallBack) {
        this.sureCallBack = sureCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = DialogViews.panel(c);
        root.addView(DialogViews.text(c, "实名认证", 18, "#333333"));
        root.addView(DialogViews.text(c, "您还未完成实名认证，请先完善个人信息并完成实名认证。", 15, "#666666"));
        TextView tvCancel = DialogViews.button(c, "取消", "#999999");
        TextView tvSure = DialogViews.button(c, "去认证", "#2A78FE");
        root.addView(DialogViews.row(c, tvCancel, tvSure));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (sureCallBack != null) {
                    sureCallBack.onClick();
                }
            }
        });
        DialogViews.fill(this, root);
    }
}
