/*
 * Connects the NengHao view to its model through six requests: a paged list, details, a check
 * submission, an EmptyNengHaoBean lookup by energy type, a plate-number check, and an add call.
 * Each method subscribes to one model Observable, registers it with mRxManage, and forwards the
 * value unchanged to mView. Every error goes to mView.showErrorTip. getPostCheckPresenter and
 * getValidCarIsInPlatformPresenter match MaintenancePresenter's methods of the same name, but they
 * go through NengHaoContract's own model and view.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.NengHaoContract;

public class NengHaoPresenter extends NengHaoContract.Presenter {
    @Override
    public void getNengHaoListPresenter(String plateNumber, int pageIndex, String orderField, String orderType, String startTime, String endTime, String energyType, int state) {
        // Only pageIndex is passed; this request takes no page size parameter (the model sends
        // a fixed 10).
        mRxManage.add(mModel.getNengHaoListModel(plateNumber, pageIndex, orderField, orderType, startTime, endTime, energyType, state).subscribe(new RxSubscriber<NengHaoListBean>(mContext) {
            // _onNext is declared before _onError here; the order of the overrides does not change
            // behaviour.
            @Override
            protected void _onNext(NengHaoListBean result) {
                mView.returnNengHaoListView(result);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getNengHaoDetailsPresenter(String id) {
        // id is the only argument, and the whole NengHaoDetailsBean reaches the view.
        mRxManage.add(mModel.getNengHaoDetailsModel(id).subscribe(new RxSubscriber<NengHaoDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(NengHaoDetailsBean result) {
                mView.returnNengHaoDetailsView(result);
            }

        }));
    }


    @Override
    public void getPostCheckPresenter(String ID, int State, String CheckContent, String type) {
        // Takes the same four arguments and returns the same String reply as
        // MaintenancePresenter.getPostCheckPresenter, but uses this contract's model and view.
        mRxManage.add(mModel.getPostCheckModel(ID, State, CheckContent, type).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnPostCheckView(result);
            }

        }));
    }

    @Override
    public void getNengHaoEmptyPresenter(int energyType) {
        // energyType is an int forwarded unchanged.
        mRxManage.add(mModel.getNengHaoEmptyModel(energyType).subscribe(new RxSubscriber<EmptyNengHaoBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(EmptyNengHaoBean result) {
                mView.returnNengHaoEmptyView(result);
            }

        }));
    }


    @Override
    public void getValidCarIsInPlatformPresenter(String PlateNumber, int validType) {
        // validType is forwarded unchanged as the model's int ValidType.
        mRxManage.add(mModel.getValidCarIsInPlatformModel(PlateNumber, validType).subscribe(new RxSubscriber<ValidCarIsInPlatformBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ValidCarIsInPlatformBean result) {
                mView.returnValidCarIsInPlatformView(result);
            }

        }));
    }

    /**
     * Twenty-four arguments are forwarded positionally. Lng comes before Lat here, the reverse of
     * the maintenance add call.
     */
    @Override
    public void getNengHaoAddPresenter(String toolBarRightText, String id, String OrderId, int EnergyType, String CarId, String DepartmentId, String PlateNumber, int Mileage, String OperationDate, String FuelTypeId1, String FuelTypeId2, double OilPrice, double Quantity, double Money, String StationName, double Lng, double Lat, String Address, String Remark, String Operator, double ParkFee, int PayType, String PayTypeCode, JsonArray uploadFiles) {
        // Many adjacent arguments share a type: OilPrice, Quantity and Money are doubles, and
        // FuelTypeId1 and FuelTypeId2 are Strings. A swapped pair would compile and quietly change
        // what the model receives.
        mRxManage.add(mModel.getNengHaoAddModel(toolBarRightText, id, OrderId, EnergyType, CarId, DepartmentId, PlateNumber, Mileage, OperationDate, FuelTypeId1, FuelTypeId2, OilPrice, Quantity, Money, StationName, Lng, Lat, Address, Remark, Operator, ParkFee, PayType, PayTypeCode, uploadFiles).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                // Only the String reply is passed on. Nothing here reloads the list after a save.
                mView.returnNengHaoAddView(result);
            }

        }));
    }
}
