package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks how many minutes a stop must last to count as a parking point, starting from the current
 * value; a few common values can be tapped. 确定 hands the text (possibly empty) to the listener.
 */
public class SetDialog extends Dialog {
    private static final String[] PRESETS = {"3", "5", "10", "30"};

    public interface StopCarTimeListener {
        void selectCar(String type);
    }

    private final String number;
    private final StopCarTimeListener listener;

    public SetDialog(Context context, String number, StopCarTimeListener listener) {
        super(context);
        this.number = number;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = DialogViews.panel(c);
        root.addView(DialogViews.text(c, "停车时长设置（分钟）", 18, "#333333"));
        final EditText et = new EditText(c);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setSingleLine(true);
        et.setHint("停留超过多少分钟算作停车");
        et.setText(number == null ? "" : number);
        root.addView(et);
        LinearLayout presets = DialogViews.row(c);
        for (final String p : PRESETS) {
            TextView tv = DialogViews.button(c, p + "分钟", "#2A78FE");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et.setText(p);
                    et.setSelection(p.length());
                }
            });
            presets.addView(tv);
        }
        root.addView(presets);
        TextView tvCancel = DialogViews.button(c, "取消", "#999999");
        TextView tvSure = DialogViews.button(c, "确定", "#2A78FE");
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
                if (listener != null) {
                    listener.selectCar(et.getText().toString().trim());
                }
            }
        });
        DialogViews.fill(this, root);
    }
}
