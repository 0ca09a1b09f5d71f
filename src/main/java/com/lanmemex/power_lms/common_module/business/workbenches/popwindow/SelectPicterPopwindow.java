/*
 * Builds a full-screen popup from popup_take_photo_daka and shows it at the bottom of the
 * activity's decor view as soon as the object is constructed. A tap on tv_paizhao reports 0 and a
 * tap on tv_xiangce reports 1 through SelectPicterListener.onwc, and each then dismisses the
 * popup; tv_quxiao only dismisses. The popup is already showing when the constructor returns, so
 * the caller must call setmControlPanelListener straight away, before any tap reaches the listener
 * field.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;

/**
 * 访问图库or拍照popwindow
 */

public class SelectPicterPopwindow {
    private PopupWindow selectPicterPopupWindow;
    private Context mcontext;
    private SelectPicterListener mSelectPicterListener;

    /**
     * The Context must be an Activity, because addCarPopwindow casts it to reach the decor view;
     * any other Context throws ClassCastException.
     */
    public SelectPicterPopwindow(Context mcontext) {
        this.mcontext = mcontext;
        addCarPopwindow();
    }

    public void addCarPopwindow() {
        final View view = LinearLayout.inflate(mcontext, R.layout.popup_take_photo_daka, null);
        selectPicterPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        selectPicterPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        selectPicterPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RelativeLayout tv_parent = view.findViewById(R.id.my_layout);
        TextView tv_paizhao = view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = view.findViewById(R.id.tv_xiangce);
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        // An alpha of 40 out of 255 leaves the root layout's background mostly see-through.
        tv_parent.getBackground().setAlpha(40);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPicterPopupWindow != null) {
                    selectPicterPopupWindow.dismiss();
                }
            }
        });
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read without a null check, so a tap before
                // setmControlPanelListener throws NullPointerException.
                mSelectPicterListener.onwc(0);
                if (selectPicterPopupWindow != null) {
                    selectPicterPopupWindow.dismiss();
                }
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectPicterListener.onwc(1);
                if (selectPicterPopupWindow != null) {
                    selectPicterPopupWindow.dismiss();
                }
            }
        });
        // Outside touches are off and the window fills the screen, so in this code the three
        // handlers above are what dismiss it.
        selectPicterPopupWindow.setOutsideTouchable(false);
        selectPicterPopupWindow.setFocusable(true);
        selectPicterPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectPicterPopupWindow.showAtLocation(((Activity) mcontext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replaces any earlier listener; only the latest one receives onwc.
     */
    public void setmControlPanelListener(SelectPicterListener listener) {
        mSelectPicterListener = listener;
    }

    public interface SelectPicterListener {
        void onwc(int position);
    }
}
