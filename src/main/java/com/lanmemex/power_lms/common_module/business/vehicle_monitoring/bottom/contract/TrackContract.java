/*
 * Defines the view, model and presenter roles used by the screen that shows a car's live track.
 * The model returns RxJava Observables for the track point and for two tree queries. The presenter
 * subscribes to the model and reports results back through the view.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;

import java.util.List;

import rx.Observable;

/**
 * Live track of one car and the company/department tree.
 */
public interface TrackContract {

    interface View extends BaseView {
        /**
         * Each call receives a single track point, not a list.
         */
        void returnTrackData(TravelItemBean bean);
    }

    interface Model extends BaseModel {
        Observable<TravelItemBean> getTrackData(String carId);

        /**
         * Both tree queries return the same CompanyItemBean list type. The presenter in this
         * contract declares neither of them.
         */
        Observable<List<CompanyItemBean>> getDeptData();

        Observable<List<CompanyItemBean>> getCompanyLists();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * This is the only request this presenter exposes. Implementations fetch one point for the
         * given car id and pass it to returnTrackData.
         */
        public abstract void getTrackData(String carId);
    }
}
