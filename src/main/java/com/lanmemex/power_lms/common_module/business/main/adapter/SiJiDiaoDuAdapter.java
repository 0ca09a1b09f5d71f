package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.a;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;

import java.util.List;

/**
 * 司机调度列表. type is the tab the list belongs to; the listener opens a driver's dispatch details.
 * The row bean holds no fields yet, so a row shows only its layout.
 */
public class SiJiDiaoDuAdapter extends a<PaiBanListBean.ListBean> {
    public String mtype;
    private final SelectItemListenter selectItemListenter;

    public SiJiDiaoDuAdapter(Context context, int layoutId, String type, List<PaiBanListBean.ListBean> mlist, SelectItemListenter listenter) {
        super(context, layoutId, mlist);
        this.mtype = type;
        this.selectItemListenter = listenter;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.h.a holder, PaiBanListBean.ListBean bean) {
    }

    public interface SelectItemListenter {
        void selectItemListenter(String allmessage, String orderId);
    }
}
