/*
 * Connects the car form and driver screens' requests to their view. Each method asks mModel for an
 * Observable, subscribes with an RxSubscriber, and forwards the emitted value to one matching
 * mView callback, or the error text to mView.showErrorTip. Nothing is stored between calls, so the
 * view decides the order in which these methods run. Each call starts a fresh request and hands
 * its Subscription to mRxManage.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.presenters;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;

import java.util.List;

/**
 * mModel, mView, mContext and mRxManage come from the contract's Presenter base. Every method
 * dereferences all four, so they must be set before the first call or that call fails with a
 * NullPointerException.
 */
public class clgl_SiJiGuanLiPresenter extends clgl_SiJiGuanLiContract.Presenter {

    @Override
    public void getBusinessCarEntityPresenter() {
        // Subscribing here starts the request. mRxManage is the only holder of the returned
        // Subscription, so this class has no way to cancel this one request on its own.
        mRxManage.add(mModel.getBusinessCarEntityModel().subscribe(new RxSubscriber<NewMyCarEmptyBean>(mContext, false) {
            @Override
            protected void _onNext(NewMyCarEmptyBean data) {
                // The bean goes to the view unchanged, so a null or partly filled bean is for the
                // view to handle.
                mView.returnBusinessCarEntityView(data);
            }

            @Override
            protected void _onError(String message) {
                // Every failure in this class ends in showErrorTip with only its message, so the
                // view cannot tell from the call which request failed.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getVehiclePowerTypeListPresenter() {
        mRxManage.add(mModel.getVehiclePowerTypeListModel().subscribe(new RxSubscriber<List<DongLiLeiXingBean>>(mContext, false) {
            @Override
            protected void _onNext(List<DongLiLeiXingBean> data) {
                // An empty list is forwarded like any other; this method never swaps in a default.
                mView.returnVehiclePowerTypeListView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getBusinessCarDetailsPresenter(String CarId) {
        // CarId is not checked, so a null or empty id goes to the model as given.
        mRxManage.add(mModel.getBusinessCarDetailsModel(CarId).subscribe(new RxSubscriber<MyCarDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(MyCarDetailsBean data) {
                mView.returnBusinessCarDetailsView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * The 21 values go to getBusinessCarAddModel in exactly this order. Seventeen of them are
     * Strings, so two swapped String arguments still compile and would send, say, OwnerName as
     * Brand. SeatCount, CarLength and CarLoad travel as Strings, while CarNumberColor,
     * RelationShip, IconCode and ModuleType are ints.
     */
    @Override
    public void getBusinessCarAddPresenter(String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType) {
        mRxManage.add(mModel.getBusinessCarAddModel(DepartmentIds, PlateNumber, CarTypeId, CarStyleLevelId, Brand, CarModel, CarNumberColor, SeatCount, FuelType, FuelUnit, EmissionStandard, OwnerName, OwnerPhone, RelationShip, CarImg1, CarImg2, CarImg3, CarLength, CarLoad, IconCode, ModuleType).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                // The String reply is passed through raw, and returnBusinessCarAddView decides
                // what it means.
                mView.returnBusinessCarAddView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Takes CarId first, then the same 21 values in the same order as the add call, so both calls
     * share one argument list after the id.
     */
    @Override
    public void getBusinessCarUpdatePresenter(String CarId, String DepartmentIds, String PlateNumber, String CarTypeId, String CarStyleLevelId, String Brand, String CarModel, int CarNumberColor, String SeatCount, String FuelType, String FuelUnit, String EmissionStandard, String OwnerName, String OwnerPhone, int RelationShip, String CarImg1, String CarImg2, String CarImg3, String CarLength, String CarLoad, int IconCode, int ModuleType) {
        mRxManage.add(mModel.getBusinessCarUpdateModel(CarId, DepartmentIds, PlateNumber, CarTypeId, CarStyleLevelId, Brand, CarModel, CarNumberColor, SeatCount, FuelType, FuelUnit, EmissionStandard, OwnerName, OwnerPhone, RelationShip, CarImg1, CarImg2, CarImg3, CarLength, CarLoad, IconCode, ModuleType).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                mView.returnBusinessCarUpdateView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarIconsPresenter() {
        mRxManage.add(mModel.getCarIconsModel().subscribe(new RxSubscriber<List<CarIconsBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CarIconsBean> data) {
                // Unlike the other callbacks, this one is named getViewCarIcons rather than
                // return...View, so renaming it in the contract needs this line changed as well.
                mView.getViewCarIcons(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarBindDriver_ByCarId_ListPresenter(String CarId) {
        mRxManage.add(mModel.getCarBindDriver_ByCarId_ListModel(CarId).subscribe(new RxSubscriber<List<SiJiGuanLiListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<SiJiGuanLiListBean> data) {
                // Bound and unbound drivers arrive as the same SiJiGuanLiListBean type but through
                // separate callbacks, which lets the view keep the two lists apart.
                mView.returnCarBindDriver_ByCarId_ListView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarUnBindDriverPresenter(String CarId, String DriverId) {
        // Unbinding takes one DriverId per call, while getCarBindDriverPresenter binds several at
        // once.
        mRxManage.add(mModel.getCarUnBindDriverModel(CarId, DriverId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                mView.returnCarUnBindDriverView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarUnBindDriver_ByCarId_ListPresenter(String CarId) {
        mRxManage.add(mModel.getCarUnBindDriver_ByCarId_ListModel(CarId).subscribe(new RxSubscriber<List<SiJiGuanLiListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<SiJiGuanLiListBean> data) {
                mView.returnCarUnBindDriver_ByCarId_ListView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarBindDriverPresenter(String CarId, JsonArray DriverIds) {
        // DriverIds is the caller's JsonArray, passed on unchanged; its elements are not checked
        // here.
        mRxManage.add(mModel.getCarBindDriverModel(CarId, DriverIds).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                mView.returnCarBindDriverView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
