/*
 * Reuses the maintenance filter screen but replaces two of its actions. The status popup becomes a
 * single-choice dialog of energy types, and 确定 builds and posts its own filter event instead of
 * the parent's. energyType carries the chosen code between dialog openings and into that event. 取消
 * resets energyType to 0 and then lets the parent handle the click; any other click goes straight
 * to MaintenanceSelectActivity.onViewClicked.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance.MaintenanceSelectActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Filter screen for the energy lists: the time range and plate of the maintenance filter, with the
 * energy type (全部 0, 加油 10, 充电 20) in place of the status. 确定 posts one
 * NengHaoListBean.DataBean on the default EventBus and finishes.
 */
public class NengHaoSelectActivity extends MaintenanceSelectActivity {

    /**
     * TYPE_NAMES and TYPE_CODES are parallel arrays: entry i of one names entry i of the other, so
     * both must keep the same length and order.
     */
    private static final String[] TYPE_NAMES = {"全部", "加油", "充电"};
    private static final int[] TYPE_CODES = {0, 10, 20};
    int energyType = 0;

    public static void goToPage(Activity mActivity) {
        Intent intent = new Intent(mActivity, NengHaoSelectActivity.class);
        mActivity.startActivity(intent);
    }

    /** The status popup of the maintenance filter becomes the energy type choice. */
    @Override
    public void daoHangpopwindow() {
        final TextView tv_type = findViewById(R.id.tv_type);
        // Maps the stored code back to its index so the dialog opens on the current choice. For
        // example, energyType 20 gives index 2, which is 充电; a code not in TYPE_CODES leaves index
        // 0.
        int checked = 0;
        for (int i = 0; i < TYPE_CODES.length; i++) {
            if (TYPE_CODES[i] == energyType) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle("选择能耗类型")
                .setSingleChoiceItems(TYPE_NAMES, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        energyType = TYPE_CODES[which];
                        tv_type.setText(TYPE_NAMES[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            String starttime = ((TextView) findViewById(R.id.tv_start_time)).getText().toString().trim();
            String endtime = ((TextView) findViewById(R.id.tv_end_time)).getText().toString().trim();
            // The start gets ":00" and the end gets ":59" so the range takes in the last second of
            // the end minute; an empty field stays empty instead of becoming just the suffix.
            if (!starttime.equals("")) {
                starttime = starttime + ":00";
            }
            if (!endtime.equals("")) {
                endtime = endtime + ":59";
            }
            String plate = ((EditText) findViewById(R.id.edt_cph)).getText().toString().trim();
            NengHaoListBean.DataBean dataBean = new NengHaoListBean.DataBean(starttime, endtime, energyType, plate, "");
            // selectindex comes from the parent and is sent as text.
            dataBean.setTypeclass(selectindex + "");
            dataBean.setCurtime(System.currentTimeMillis());
            EventBus.getDefault().post(dataBean);
            // Returns so the parent's own handling of tv_sure does not also run.
            finish();
            return;
        }
        if (view.getId() == R.id.tv_cancle) {
            energyType = 0;
        }
        super.onViewClicked(view);
    }
}
