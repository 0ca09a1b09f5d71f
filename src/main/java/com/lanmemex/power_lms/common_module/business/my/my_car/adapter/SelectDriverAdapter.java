/*
 * Binds each driver bean into a row through the library's convert callback and sends the row's two
 * taps to the one listener given at construction. selectMode is shared by every row: setSelectMode
 * changes it and rebinds all rows, which shows or hides every action button at once.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;

import java.util.List;

/**
 * The drivers bound to a car. Each row shows the name and phone (a tap on the phone hands it to
 * sendTel); in select mode the row's action button (its text is the type, e.g. "删除") hands the
 * driver's staff id to addCar.
 */
public class SelectDriverAdapter extends CommonRecycleViewAdapter<SiJiGuanLiListBean> {
    private String mPageType;
    private String mtype;
    /**
     * False until setSelectMode is called, so the action buttons start hidden.
     */
    private boolean selectMode;
    private SelectCarListenter mListenter;

    public SelectDriverAdapter(String pageType, Context context, int layoutId, List<SiJiGuanLiListBean> list, String type, SelectCarListenter listenter) {
        super(context, layoutId, list);
        this.mPageType = pageType;
        this.mtype = type;
        this.mListenter = listenter;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SiJiGuanLiListBean bean) {
        holder.setText(R.id.tv_number, bean.getName());
        holder.setText(R.id.tv_cardetails, bean.getPhone());
        holder.setOnClickListener(R.id.tv_cardetails, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing phone reads as "" and is not sent, so tapping an empty phone field
                // does nothing.
                if (mListenter != null && !bean.getPhone().equals("")) {
                    mListenter.sendTel(bean.getPhone());
                }
            }
        });
        TextView tv_shanchu = holder.getView(R.id.tv_shanchu);
        // The same type string labels the button and is passed back to addCar.
        tv_shanchu.setText(mtype);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        tv_shanchu.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenter != null) {
                    // A driver with no StaffId is passed as "".
                    mListenter.addCar(mtype, bean.getStaffId());
                }
            }
        });
    }

    public interface SelectCarListenter {
        void addCar(String type, String driverid);

        void sendTel(String tel);
    }
}
