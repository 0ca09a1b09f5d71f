/*
 * Keeps one checked index for the whole list. Every bind compares the row's position with that
 * index. A tap moves the index, redraws all rows and then reports the row's name and index. Only
 * the two listed row layouts are drawn.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.List;

/**
 * Single-choice list of names (regions, reject reasons). A tap checks the row and hands its name
 * and index to the listener.
 */
public class GongXiangSelCarAdapter extends CommonRecycleViewAdapter<ChangeCompanyBean> {

    /** Checked row; -1 while nothing is picked. */
    public int checkedPosition = -1;
    private SelectCarListenter selectCarListenter;

    public GongXiangSelCarAdapter(Context context, int layoutId, List<ChangeCompanyBean> list, SelectCarListenter listenter) {
        super(context, layoutId, list);
        this.selectCarListenter = listenter;
    }

    @Override
    public void replaceAll(List<ChangeCompanyBean> elements) {
        // Resetting before the data changes stops an index from the old list marking a row of the
        // new one.
        checkedPosition = -1;
        super.replaceAll(elements);
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final ChangeCompanyBean bean) {
        // Rows of any other layout are left untouched.
        if (holder.getLayoutId() == R.layout.sijidiaodu_paiban_item || holder.getLayoutId() == R.layout.gongxiang_bohui_listitem) {
            CheckBox rb = holder.getView(R.id.rb);
            rb.setText(bean.getCompanyName());
            // The checked state is set on every bind because recycled rows keep the state of the
            // row they showed before.
            rb.setChecked(getPosition(holder) == checkedPosition);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkedPosition = getPosition(holder);
                    // Redrawing every row unchecks the previously checked one. Tapping the checked
                    // row again toggles it off, but the redraw sets it checked again and the
                    // listener is called again with the same index.
                    notifyDataSetChanged();
                    if (selectCarListenter != null) {
                        selectCarListenter.selectCarListenter(bean.getCompanyName(), checkedPosition);
                    }
                }
            });
        }
    }

    public interface SelectCarListenter {
        void selectCarListenter(String companyName, int positon);
    }
}
