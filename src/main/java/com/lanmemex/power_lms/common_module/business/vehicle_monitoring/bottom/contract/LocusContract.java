/*
 * Defines the Model, View and Presenter for the Locus screen, which uses three data sets: a
 * TravelListBean for a plate and time range, a list of BiaoZhuDianBean records, and an
 * AllWeiLanBean for a car and device over a time range. Model methods return Observables, View
 * methods take the matching bean types, and Presenter methods mirror the Model arguments.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.BiaoZhuDianBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import rx.Observable;

import java.util.List;

public interface LocusContract {
    //View
    interface View extends BaseView {
        void drawTravel(TravelListBean data);

        void returnAddress_ListView(List<BiaoZhuDianBean> data);

        void carFenceInNoticeListView(AllWeiLanBean data);

        /** The track screen shows its own loading dialog while the track loads. */
        default void showDialog() {
        }
    }

    //Model
    interface Model extends BaseModel {
        /**
         * QquqryType goes to the server under the key QueryType. The other arguments keep their
         * own names as keys, and LocusModel adds a fixed DataOrigin value of its own.
         */
        Observable<TravelListBean> getTravelData(String StartTime,String EndTime,String PlateNumber,int CarNubColor,int IsExterior,int QquqryType);

        Observable<List<BiaoZhuDianBean>> getAddress_ListModel();

        Observable<AllWeiLanBean> getCarFenceInNoticeList(String CarId,String DeviceId,String StartTime,String EndTime);
    }

    //Presenter
    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getTravelData(String StartTime,String EndTime,String PlateNumber,int CarNubColor,int IsExterior,int QquqryType);

        public abstract void getAddress_ListPresenter();

        public abstract void getCarFenceInNoticeListPresenter(String CarId,String DeviceId,String StartTime,String EndTime);
    }


}
