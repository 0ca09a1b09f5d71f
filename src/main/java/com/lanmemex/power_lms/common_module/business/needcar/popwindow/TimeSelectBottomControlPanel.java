package com.lanmemex.power_lms.common_module.business.needcar.popwindow;

import android.widget.PopupWindow;

/**
 * Bottom time panel of the car-use form. Its hosts only close it (dissmiss), which hides the popup
 * when it is showing.
 */
public class TimeSelectBottomControlPanel {

    private PopupWindow mPopupWindow;

    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
