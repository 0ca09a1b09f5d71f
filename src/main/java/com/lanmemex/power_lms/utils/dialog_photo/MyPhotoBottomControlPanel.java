/*
 * A bottom popup with three choices: take a photo, pick from the gallery, or cancel. Each choice
 * text view sends its fixed code, "1", "2" or "3", to the listener. The popup fills the screen
 * width, slides in with the up animation, and closes itself before it reports.
 */
package com.lanmemex.power_lms.utils.dialog_photo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.R;

/**
 * Bottom panel to take a photo ("1"), pick one from the gallery ("2") or cancel ("3"); the choice
 * goes to the ControlPanelListener.
 */
public class MyPhotoBottomControlPanel {

    public interface ControlPanelListener {
        void onPhotoSelectWc(String type);
    }

    private final PopupWindow popupWindow;
    private final ControlPanelListener listener;

    private MyPhotoBottomControlPanel(Context context, String title, ControlPanelListener listener) {
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_take_photo_daka, null);
        // Focusable, so Back and outside touches can close it. That way of closing reports nothing
        // to the listener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimUp);
        choice((TextView) view.findViewById(R.id.tv_avatar_photograph), "1");
        choice((TextView) view.findViewById(R.id.tv_avatar_photo), "2");
        choice((TextView) view.findViewById(R.id.tv_avatar_cancel), "3");
    }

    public static MyPhotoBottomControlPanel newInstance(Context context, String title, ControlPanelListener listener) {
        return new MyPhotoBottomControlPanel(context, title, listener);
    }

    private void choice(TextView view, final String type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel closes first, so the listener gets the choice with the panel already
                // gone, cancel ("3") included.
                dissmiss();
                if (listener != null) {
                    listener.onPhotoSelectWc(type);
                }
            }
        });
    }

    public void show(View parent) {
        // Anchored to the bottom with no offset. With the full-width size this makes a sheet along
        // the screen's lower edge.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }
}
