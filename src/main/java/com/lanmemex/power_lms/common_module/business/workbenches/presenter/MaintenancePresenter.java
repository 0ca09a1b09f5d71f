/*
 * Connects the maintenance view to its model through eight requests: a paged list, details, two
 * lookups feeding an add form, the add itself, a check submission, and a plate-number check. Each
 * method subscribes to the matching model Observable, hands the subscription to mRxManage, and
 * sends the emitted value unchanged to one return method on mView. Every failure in this class
 * goes to mView.showErrorTip, which gives the view a single error path for all requests.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;

import java.util.List;

public class MaintenancePresenter extends MaintenanceContract.Presenter {
    @Override
    public void getCarMaintainListPresenter(String plateNumber, String startTime, String endTime, int state, int pageIndex, String orderField, String orderType) {
        // state and pageIndex pass straight to the model and are not range-checked here.
        mRxManage.add(mModel.getCarMaintainListModel(plateNumber, startTime, endTime, state, pageIndex, orderField, orderType).subscribe(new RxSubscriber<MaintainListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MaintainListBean dateBean) {
                mView.returnCarMaintainListView(dateBean);
            }

        }));
    }

    @Override
    public void getCarMaintainDetailsPresenter(String ID) {
        // The model method here is getMaintainDetailsModel, not a name mirroring the presenter's.
        // The pairing between the two is fixed in this line, not by naming.
        mRxManage.add(mModel.getMaintainDetailsModel(ID).subscribe(new RxSubscriber<MaintainDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MaintainDetailsBean dateBean) {
                mView.returnCarMaintainDetailsView(dateBean);
            }

        }));
    }

    @Override
    public void getCarMaintain_AddPresenter(String ModelName) {
        // ModelName is the only argument. The server's String reply is passed on without parsing.
        mRxManage.add(mModel.getCarMaintain_AddModel(ModelName).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnCarMaintain_AddView(result);
            }

        }));
    }

    @Override
    public void getCarMaintain_Model_DataListPresenter(String Keyword, int type) {
        // Keyword and type are forwarded as given. The result is a list of DataListListBean, a
        // type nested inside CarMaintainAddBeforeBean.
        mRxManage.add(mModel.getCarMaintain_Model_DataListModel(Keyword, type).subscribe(new RxSubscriber<List<CarMaintainAddBeforeBean.DataListListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CarMaintainAddBeforeBean.DataListListBean> result) {
                mView.returnCarMaintain_Model_DataListView(result);
            }

        }));
    }

    @Override
    public void getCarMaintain_Project_AddBeforePresenter() {
        // Takes no arguments and forwards the whole CarMaintainAddBeforeBean to the view.
        mRxManage.add(mModel.getCarMaintain_Project_AddBeforeModel().subscribe(new RxSubscriber<CarMaintainAddBeforeBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CarMaintainAddBeforeBean dateBean) {
                mView.returnCarMaintain_Project_AddBeforeView(dateBean);
            }

        }));
    }

    @Override
    public void getCarMaintain_Project_AddPresenter(String toolBarRightText, String id, double lat, double lng, String type, JsonArray images, String companyId, String departmentId, String carId, String plateNumber, int mileage, String operator, String maintainTime, String maintainPlace, String remark, double subtotal, JsonArray details) {
        // All seventeen arguments go to get_CarMaintain_Project_AddModel in the same order, with
        // lat before lng. Many neighbouring arguments share a type, such as the two doubles and
        // the runs of Strings, so reordering them still compiles but changes what the model
        // receives.
        mRxManage.add(mModel.get_CarMaintain_Project_AddModel(toolBarRightText, id, lat, lng, type, images, companyId, departmentId, carId, plateNumber, mileage, operator, maintainTime, maintainPlace, remark, subtotal, details).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnCarMaintain_Project_AddView(result);
            }

        }));
    }

    @Override
    public void getPostCheckPresenter(String ID, int State, String CheckContent, String type) {
        // State is an int, while CheckContent and type are strings. All of them are
        // forwarded unchanged.
        mRxManage.add(mModel.getPostCheckModel(ID, State, CheckContent, type).subscribe(new RxSubscriber<String>(mContext) {
            // State is passed as an int, with no check or mapping applied here.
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
    public void getValidCarIsInPlatformPresenter(String PlateNumber, int validType) {
        // This model method name ends in s. NengHaoPresenter calls getValidCarIsInPlatformModel on
        // its own model instead.
        mRxManage.add(mModel.getValidCarIsInPlatformModels(PlateNumber, validType).subscribe(new RxSubscriber<ValidCarIsInPlatformBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ValidCarIsInPlatformBean dateBean) {
                mView.returnValidCarIsInPlatformView(dateBean);
            }

        }));
    }

}
