/*
 * Binds only rows inflated from activity_zhengjian_car_ziyou_item; with any other layout id,
 * convert leaves the row untouched. setSelectMode redraws every row to show or hide the action
 * button, whose label is the constructor's type. The button reports the row's staff id and car id
 * through addCar, whatever that label says.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;

import java.util.List;

/**
 * The cars bound to a driver. Each row shows the plate and car details; in select mode the row's
 * action button (its text is the type, e.g. "删除") hands the driver and car ids to the listener.
 */
public class SelectCarAdapter extends CommonRecycleViewAdapter<YiBangDingCarListBean> {

    private String mtype;
    /**
     * False until setSelectMode(true), so action buttons start hidden.
     */
    private boolean selectMode;
    private SelectCarListenter selectCarListenter;

    public SelectCarAdapter(Context context, int layoutId, List<YiBangDingCarListBean> list, String type, SelectCarListenter listenter) {
        super(context, layoutId, list);
        this.mtype = type;
        this.selectCarListenter = listenter;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final YiBangDingCarListBean bean) {
        if (holder.getLayoutId() == R.layout.activity_zhengjian_car_ziyou_item) {
            holder.setText(R.id.tv_number, bean.getPlateNumber());
            // Type and level names are joined by one space; a null name shows as the text null.
            holder.setText(R.id.tv_cardetails, bean.getCarTypeName() + " " + bean.getCarTypeLevelName());
            TextView tv_shanchu = holder.getView(R.id.tv_shanchu);
            tv_shanchu.setText(mtype);
            tv_shanchu.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind and captures this row's bean, so a recycled
            // view reports its current row.
            tv_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the button does nothing.
                    if (selectCarListenter != null) {
                        selectCarListenter.addCar(bean.getStaffId(), bean.getCarId());
                    }
                }
            });
        }
    }

    public interface SelectCarListenter {
        void addCar(String DriverId, String CarId);
    }
}
