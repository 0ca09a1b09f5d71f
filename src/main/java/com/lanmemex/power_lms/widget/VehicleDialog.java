package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * Asks for the plate number of the car the user would like; 确定 hands it to the
 * SelectCarClickListener.
 */
public class VehicleDialog extends DialogFragment {

    public interface SelectCarClickListener {
        void selectCar(String car);
    }

    private SelectCarClickListener listener;

    public void show(FragmentManager manager, String tag, SelectCarClickListener listener) {
        this.listener = listener;
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireContext());
        LinearLayout root = DialogViews.panel(requireContext());
        root.addView(DialogViews.text(requireContext(), "意向车牌号", 18, "#333333"));
        final EditText et = new EditText(requireContext());
        et.setSingleLine(true);
        et.setHint("请输入车牌号");
        root.addView(et);
        TextView tvCancel = DialogViews.button(requireContext(), "取消", "#999999");
        TextView tvSure = DialogViews.button(requireContext(), "确定", "#2A78FE");
        root.addView(DialogViews.row(requireContext(), tvCancel, tvSure));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String car = et.getText().toString().trim().toUpperCase();
                if (car.isEmpty()) {
                    ToastUtil.showToast("请输入车牌号");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.selectCar(car);
                }
            }
        });
        DialogViews.fill(dialog, root);
        return dialog;
    }
}
