/*
 * Shows a list of plain strings in a RecyclerView, and only rows built from the
 * evaluate_order_message layout get content. In those rows each string becomes the label of a
 * checkbox that is shown checked and cannot be changed. The adapter base calls convert for each
 * row, and convert passes the work to setItemValues.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;

import java.util.List;

public class WorkBeanchStrAdapter extends CommonRecycleViewAdapter<String> {

    public List<String> mlist;
    public int wuliaoChecked=0;
    public int carChecked=0;
    public int car_jifeileixing=0;

    public WorkBeanchStrAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
        super(mContext, mLayoutId, mDatas);
        // Keeps the same list reference that the base adapter was given, so changes made through
        // mlist also change the rows the adapter shows.
        this.mlist = mDatas;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String  o) {

        setItemValues(holder, o);
    }


    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String item) {
        // Rows built from any other layout are left as they are.
        if (holder.getLayoutId() == R.layout.evaluate_order_message) {
            //评价选项
            CheckBox cb = (CheckBox) holder.getView(R.id.rb);
            cb.setText(item);
            // The option is always shown checked, and both clicks and enabled state are turned
            // off, so the row only displays a chosen evaluation item.
            cb.setChecked(true);
            cb.setClickable(false);
            cb.setEnabled(false);
            cb.setTextColor(mContext.getResources().getColor(R.color.three_main_color));
        }
    }
}
