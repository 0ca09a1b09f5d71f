package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;

import java.util.List;

/**
 * Presenter for vehicle maintenance records. Every call reports failure through showErrorTip and
 * success through the matching return...View method, with the model result unchanged.
 */
public class MaintenancePresenter extends MaintenanceContract.Presenter {
    @Override
    public void getCarMaintainListPresenter(String keyword, String startTime, String endTime, int pageIndex, int pageSize, String carNo, String orderType) {
        // pageIndex and pageSize pass straight to the model and are not range-checked here.
        mRxManage.add(mModel.getCarMaintainListModel(keyword, startTime, endTime, pageIndex, pageSize, carNo, orderType).subscribe(new RxSubscriber<MaintainListBean>(mContext) {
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
    public void getCarMaintainDetailsPresenter(String detailsId) {
        mRxManage.add(mModel.getMaintainDetailsModel(detailsId).subscribe(new RxSubscriber<MaintainDetailsBean>(mContext) {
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
    public void getCarMaintain_AddPresenter(String carNo) {
        mRxManage.add(mModel.getCarMaintain_AddModel(carNo).subscribe(new RxSubscriber<String>(mContext) {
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
    public void getCarMaintain_Model_DataListPresenter(String brandId, int pageType) {
        // The result element type is the nested DataListListBean of CarMaintainAddBeforeBean, the
        // same bean type that the add-before request returns.
        mRxManage.add(mModel.getCarMaintain_Model_DataListModel(brandId, pageType).subscribe(new RxSubscriber<List<CarMaintainAddBeforeBean.DataListListBean>>(mContext) {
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
    public void getCarMaintain_Project_AddPresenter(String carNo, String name, double mileage, double total, String model, JsonArray itemList, String buyDate, String operation, String mDilution, String distance, int ownerCost, String orderNo, String chuLiRen, String registerTime, String startDate, double cost, JsonArray imageArray) {
        // Argument order must match get_CarMaintain_Project_AddModel exactly. Many neighbouring
        // parameters share a type (String or double), so a swapped pair still compiles and sends
        // wrong data.
        mRxManage.add(mModel.get_CarMaintain_Project_AddModel(carNo, name, mileage, total, model, itemList, buyDate, operation, mDilution, distance, ownerCost, orderNo, chuLiRen, registerTime, startDate, cost, imageArray).subscribe(new RxSubscriber<String>(mContext) {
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
    public void getPostCheckPresenter(String auditId, int auditType, String auditStatus, String auditResult) {
        // auditType is an int, while auditStatus and auditResult are strings. All of them are
        // forwarded unchanged.
        mRxManage.add(mModel.getPostCheckModel(auditId, auditType, auditStatus, auditResult).subscribe(new RxSubscriber<String>(mContext) {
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
    public void getValidCarIsInPlatformPresenter(String carNo, int carType) {
        // The view receives the ValidCarIsInPlatformBean as returned by the model.
        mRxManage.add(mModel.getValidCarIsInPlatformModels(carNo, carType).subscribe(new RxSubscriber<ValidCarIsInPlatformBean>(mContext) {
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
