package com.lanmemex.power_lms.common_module.business.needcar.bean;

import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import java.util.List;

/**
 * The user's unfinished orders (Post_Workflow_Order_NoFinishTip).
 */
public class OrderNoFinishTipBean {
    private int OrderCount;
    private MyOrderListBean MyOrderListBean;

    public int getOrderCount() {
        return OrderCount;
    }

    public MyOrderListBean getMyOrderListBean() {
        return MyOrderListBean;
    }

    public static class MyOrderListBean {
        private List<NewProcressMyOrderBean> Data;

        public List<NewProcressMyOrderBean> getData() {
            return Data;
        }
    }
}
