package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * Order detail of the older order flow (myOrderDetails); its route marks are OrderMarkListBean.
 */
public class NewOrderDetailsBean {

    public static class OrderMarkListBean {
        private boolean IsMark;
        private String RealMarkTime;
        private String NeedMarkFullAddress;

        public boolean isIsMark() {
            return IsMark;
        }

        public String getRealMarkTime() {
            return RealMarkTime;
        }

        public String getNeedMarkFullAddress() {
            return NeedMarkFullAddress == null ? "" : NeedMarkFullAddress;
        }
    }
}
