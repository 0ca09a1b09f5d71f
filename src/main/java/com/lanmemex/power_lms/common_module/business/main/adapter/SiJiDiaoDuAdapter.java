/*
 * Fills one row for each PaiBanListBean.ListBean with the driver's name, phone, plate number and
 * paiban state text. A tap on the row passes the driver's name and id to the listener given at
 * construction.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;

import java.util.List;

/**
 * 司机调度列表. type is the tab the list belongs to; the listener opens a driver's dispatch details.
 */
public class SiJiDiaoDuAdapter extends CommonRecycleViewAdapter<PaiBanListBean.ListBean> {
    public String mtype;
    private final SelectItemListenter selectItemListenter;

    public SiJiDiaoDuAdapter(Context context, int layoutId, String type, List<PaiBanListBean.ListBean> mlist, SelectItemListenter listenter) {
        super(context, layoutId, mlist);
        this.mtype = type;
        this.selectItemListenter = listenter;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final PaiBanListBean.ListBean bean) {
        holder.setText(R.id.tv_name, bean.getDriverName());
        holder.setText(R.id.tv_tel, bean.getDriverPhone());
        holder.setText(R.id.tv_cph, bean.getPlateNumber());
        holder.setText(R.id.tv_state, bean.getIsPaiBanFormat());
        // bean is final so the click handler sees this row's bean; a recycled holder gets a fresh
        // listener each time convert runs.
        holder.setOnClickListener(R.id.rel_all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is the driver id, although the interface names that
                // parameter orderId.
                selectItemListenter.selectItemListenter(bean.getDriverName(), bean.getDriverId());
            }
        });
    }

    public interface SelectItemListenter {
        void selectItemListenter(String allmessage, String orderId);
    }
}
