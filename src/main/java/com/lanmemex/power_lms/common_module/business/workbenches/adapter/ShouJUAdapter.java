/*
 * Binds a list of strings into radio-style rows, checking the one whose layout position minus 2
 * equals position and hiding each row's message block. Nothing in this class handles taps, so the
 * checked row changes only when the public position field is changed and the list is rebound.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;

import java.util.List;

public class ShouJUAdapter extends CommonRecycleViewAdapter<String> {
    /**
     * Checked index, compared as layout position minus 2; for example, position 0 checks the row
     * at layout position 2.
     */
    public int position;

    public ShouJUAdapter(Context context, int layoutId, List<String> mDatas, int position) {
        super(context, layoutId, mDatas);
        this.position = position;
    }

    public String xm = "";
    public String sjh = "";

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, String item) {
        setItemValues(helper, item);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String mData) {
        if (holder.getLayoutId() == R.layout.adapter_jingban_item) {
            RadioButton select = holder.getView(R.id.id_select);
            TextView tv_title = holder.getView(R.id.tv_title);
            LinearLayout lin_message = holder.getView(R.id.lin_message);
            EditText edt_tryc_xm = holder.getView(R.id.edt_tryc_xm);
            EditText edt_tryc_sjh = holder.getView(R.id.edt_tryc_sjh);

            tv_title.setText(mData);
            // Hidden on every bind, so recycled rows never show the message area.
            lin_message.setVisibility(View.GONE);
            if (holder.getLayoutPosition()-2 == position) {
                select.setChecked(true);
                select.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                // Reset explicitly, since a recycled row may still be drawn as checked.
                select.setChecked(false);
                select.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
        }
    }
}
