package com.lanmemex.power_lms.common_module.business.workbenches;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;


import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** Shared steps of the workbench tests: the admin's way into the enterprise workbench tab. */
final class WorkbenchFlow {
    private WorkbenchFlow() {
    }

    /** admin1 logs in, keeps the preselected 城东物流, picks the enterprise role and opens 工作台. */
    static BusinessMainActivity2 workbench() {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no company picker", popup);
        popup.getContentView().findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        AppFlow.click(roles, R.id.RB_qy);
        AppFlow.click(roles, R.id.img_gomain);
        BusinessMainActivity2 main = AppFlow.follow(roles);
        AppFlow.settle();
        AppFlow.click(main, R.id.tv_tab_work);
        AppFlow.settle();
        AppFlow.settle(); // the tab's counts (WorkflowOrderNeedToDo) answer before a tile is used
        return main;
    }

    /** Clicks a view of the last shown AlertDialog (AlertDialogUtils' confirm dialogs) by id. */
    static void clickInAlert(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert dialog", d);
        d.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the tile or row that shows the text (the nearest clickable view around it). */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            fail("no view shows " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
