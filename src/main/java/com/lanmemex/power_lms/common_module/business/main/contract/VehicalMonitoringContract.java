/*
 * The Model has six requests while the Presenter declares four. The company list and staff
 * requests have view callbacks but no presenter method here. Both car-state requests answer with a
 * single CompanyItemBean, the same type as the entries of the company list, so a refreshed car has
 * the same shape as a listed one.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

/**
 * MVP contract for vehicle monitoring: company/car tree, car state refresh, real-time location and
 * marked addresses.
 */
public interface VehicalMonitoringContract {
    interface Model extends BaseModel {
        Observable<List<CompanyItemBean>> getCompanyLists();

        Observable<List<NewCompanyBean>> getCompanys_v20240419M();

        Observable<Boolean> getIsStaff();

        /**
         * The update is keyed by carId, and isSendLocation is passed through unchanged.
         */
        Observable<CompanyItemBean> getUpdateCarStateModel(String carId, boolean isSendLocation);

        /**
         * Location is looked up by car number rather than by carId, with two int selectors,
         * carNoType and type, whose values the contract does not define.
         */
        Observable<CompanyItemBean> getCarRealTimeLocationModel(String carNo, int carNoType, int type);

        Observable<List<BiaoZhuDianBean>> getAddress_ListModel();
    }

    interface View extends BaseView {
        void returnCompanyListRequest(List<CompanyItemBean> list);

        void returnCompanys_v20240419V(List<NewCompanyBean> list);

        void returnStaff(Boolean staff);

        void returnUpdateCarStateView(CompanyItemBean dataBean);

        void returnCarRealTimeLocationView(CompanyItemBean dataBean);

        void returnAddress_ListView(List<BiaoZhuDianBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCompanys_v20240419P();

        public abstract void getUpdateCarStatePresenter(String carId, boolean isSendLocation);

        public abstract void getCarRealTimeLocationPresenter(String carNo, int carNoType, int type);

        public abstract void getAddress_ListPresenter();
    }
}
