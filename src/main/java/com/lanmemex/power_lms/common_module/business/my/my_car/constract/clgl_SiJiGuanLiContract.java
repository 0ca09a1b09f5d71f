/*
 * Declares the model-view-presenter split for car management: the Model turns each server call
 * into an rx Observable, the Presenter has one void method per Model call with the same arguments,
 * and the View receives results through its callbacks. BasePresenter types the Presenter on this
 * View and Model, which ties the three together. The add and update calls carry the whole car
 * form, with update putting CarId first, so their long parameter lists must keep the same order in
 * Model and Presenter.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.constract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import java.util.List;

import rx.Observable;

/**
 * Car management (车辆管理): the empty car form, add, details, update, car icons, power types and
 * the drivers bound to a car, those not yet bound, and binding them.
 */
public interface clgl_SiJiGuanLiContract {

    /**
     * Each callback takes the already typed result; add, update, bind and unbind report back a
     * plain String.
     */
    interface View extends BaseView {
        void getViewCarIcons(List<CarIconsBean> data);

        void returnBusinessCarEntityView(NewMyCarEmptyBean data);

        void returnBusinessCarDetailsView(MyCarDetailsBean data);

        void returnBusinessCarAddView(String data);

        void returnBusinessCarUpdateView(String data);

        void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> data);

        void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> data);

        void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> data);

        void returnCarBindDriverView(String data);

        void returnCarUnBindDriverView(String data);

        void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data);
    }

    /**
     * Each method builds a request and returns an Observable typed with the result that the
     * matching View callback receives.
     */
    interface Model extends BaseModel {
        Observable<NewMyCarEmptyBean> getBusinessCarEntityModel();

        Observable<List<DongLiLeiXingBean>> getVehiclePowerTypeListModel();

        Observable<MyCarDetailsBean> getBusinessCarDetailsModel(String CarId);

        /**
         * CarNumberColor, RelationShip, IconCode and ModuleType are ints, while SeatCount,
         * CarLength and CarLoad are Strings; image arguments may be local paths or URLs, since the
         * model encodes only non-URL values.
         */
        Observable<String> getBusinessCarAddModel(String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType);

        /**
         * The same form as add with CarId in front; a new field has to be added to both lists in
         * the same place.
         */
        Observable<String> getBusinessCarUpdateModel(String CarId, String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType);

        Observable<List<CarIconsBean>> getCarIconsModel();

        Observable<List<SiJiGuanLiListBean>> getCarBindDriver_ByCarId_ListModel(String CarId);

        /**
         * Unbinds one driver per call, whereas binding below sends many ids at once.
         */
        Observable<String> getCarUnBindDriverModel(String CarId, String DriverId);

        Observable<List<SiJiGuanLiListBean>> getCarUnBindDriver_ByCarId_ListModel(String CarId);

        /**
         * DriverIds is a JsonArray of driver ids, sent as a single value.
         */
        Observable<String> getCarBindDriverModel(String CarId, JsonArray DriverIds);
    }

    /**
     * Its ten abstract methods mirror the Model's ten calls one to one, with the same names ending
     * in Presenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBusinessCarEntityPresenter();

        public abstract void getVehiclePowerTypeListPresenter();

        public abstract void getBusinessCarDetailsPresenter(String CarId);

        public abstract void getBusinessCarAddPresenter(String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType);

        public abstract void getBusinessCarUpdatePresenter(String CarId, String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType);

        public abstract void getCarIconsPresenter();

        public abstract void getCarBindDriver_ByCarId_ListPresenter(String CarId);

        public abstract void getCarUnBindDriverPresenter(String CarId, String DriverId);

        public abstract void getCarUnBindDriver_ByCarId_ListPresenter(String CarId);

        public abstract void getCarBindDriverPresenter(String CarId, JsonArray DriverIds);
    }
}
