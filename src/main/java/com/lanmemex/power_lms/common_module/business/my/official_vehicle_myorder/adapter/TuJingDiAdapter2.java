package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter;

import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;

/**
 * Route mark rows of an order; the host gets row taps (item) and deletions (del) through
 * PushclickListener.
 */
public class TuJingDiAdapter2 {

    public interface PushclickListener {
        void item(NewOrderDetailsBean.OrderMarkListBean orderMarkListBean, int position, int tag);

        void del(int position);
    }
}
