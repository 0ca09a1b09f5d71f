package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;

import rx.Observable;

/**
 * No call here returns a List, so every View callback receives a single bean or a String.
 */
public interface NengHaoContract {
    interface Model extends BaseModel {
        /**
         * Sorting is given by the Strings orderField and orderType, placed after the plate number
         * and the page index.
         */
        Observable<NengHaoListBean> getNengHaoListModel(String plateNumber, int pageIndex, String orderField, String orderType, String startTime, String endTime, String energyType, int state);

        /**
         * There are twenty-four positional parameters mixing int, double and String. Many
         * neighbours share a type, so only position keeps values in their slots. The presenter
         * declares the identical list, and uploadFiles is the only JsonArray.
         */
        Observable<String> getNengHaoAddModel(String toolBarRightText, String id, String OrderId, int EnergyType, String CarId, String DepartmentId, String PlateNumber, int Mileage, String OperationDate, String FuelTypeId1, String FuelTypeId2, double OilPrice, double Quantity, double Money, String StationName, double Lng, double Lat, String Address, String Remark, String Operator, double ParkFee, int PayType, String PayTypeCode, JsonArray uploadFiles);

        Observable<String> getPostCheckModel(String ID, int State, String CheckContent, String type);

        /**
         * Returns the same ValidCarIsInPlatformBean used by the maintenance and surcharge
         * contracts.
         */
        Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModel(String PlateNumber, int validType);

        /**
         * Takes the energy type as an int, as the add call sends it; the list query sends it as a
         * String.
         */
        Observable<EmptyNengHaoBean> getNengHaoEmptyModel(int energyType);

        Observable<NengHaoDetailsBean> getNengHaoDetailsModel(String id);
    }

    interface View extends BaseView {
        void returnNengHaoListView(NengHaoListBean data);

        void returnNengHaoAddView(String data);

        void returnPostCheckView(String data);

        void returnValidCarIsInPlatformView(ValidCarIsInPlatformBean data);

        void returnNengHaoEmptyView(EmptyNengHaoBean data);

        void returnNengHaoDetailsView(NengHaoDetailsBean data);
    }

    abstract class Presenter extends BasePresenter<NengHaoContract.View, NengHaoContract.Model> {
        public abstract void getNengHaoListPresenter(String plateNumber, int pageIndex, String orderField, String orderType, String startTime, String endTime, String energyType, int state);

        public abstract void getNengHaoAddPresenter(String toolBarRightText, String id, String OrderId, int EnergyType, String CarId, String DepartmentId, String PlateNumber, int Mileage, String OperationDate, String FuelTypeId1, String FuelTypeId2, double OilPrice, double Quantity, double Money, String StationName, double Lng, double Lat, String Address, String Remark, String Operator, double ParkFee, int PayType, String PayTypeCode, JsonArray uploadFiles);

        public abstract void getPostCheckPresenter(String ID, int State, String CheckContent, String type);

        public abstract void getValidCarIsInPlatformPresenter(String PlateNumber, int validType);

        public abstract void getNengHaoEmptyPresenter(int energyType);

        public abstract void getNengHaoDetailsPresenter(String id);
    }
}
