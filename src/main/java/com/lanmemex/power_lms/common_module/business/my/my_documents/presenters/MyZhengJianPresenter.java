/*
 * Runs each documents request and passes its outcome to the page. Every method follows the same
 * steps. It subscribes to the model's Observable with an RxSubscriber, adds that subscription to
 * mRxManage, sends a success to the single view callback matching the request, and sends any
 * failure message to showErrorTip. No method changes the data, so whatever the model emits reaches
 * the view as it is. Whether to reload is left to the view, and MyZhengJianActivity reloads after
 * a save or a delete.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.presenters;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean2;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.constract.MyZhengJianContract;

import java.util.List;

public class MyZhengJianPresenter extends MyZhengJianContract.Presenter {

    @Override
    public void getDetailsBDPresenter() {
        // The reply goes to returnDetailsBDView, which MyZhengJianActivity leaves empty; that page
        // loads its details through getDetailsBD20240829Presenter instead.
        mRxManage.add(mModel.getDetailsBDModel().subscribe(new RxSubscriber<MyZhengJianDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(MyZhengJianDetailsBean data) {
                mView.returnDetailsBDView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getDetailsBD20240829Presenter() {
        // This is the page's only details load: its reply fills the fields and supplies the order
        // id that save and delete need.
        mRxManage.add(mModel.getDetailsBD20240829Model().subscribe(new RxSubscriber<MyZhengJianDetailsBean2>(mContext, false) {
            @Override
            protected void _onNext(MyZhengJianDetailsBean2 data) {
                mView.returnDetailsBD20240829View(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getSaveBDPresenter(String carFlowOrderId, String companyId, String name, String phone, String drivingLicenseId, JsonObject selfCars, JsonObject sharedCars) {
        // The arguments reach the model in the same order, and the String reply goes to
        // returnSaveBDView.
        mRxManage.add(mModel.getSaveBDModel(carFlowOrderId, companyId, name, phone, drivingLicenseId, selfCars, sharedCars).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                mView.returnSaveBDView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void saveDeleteBDPresenter(String carFlowOrderId) {
        // Runs the delete request; its reply goes to returnDeleteBDView, not to the save callback.
        mRxManage.add(mModel.getDeleteBD(carFlowOrderId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                mView.returnDeleteBDView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void PostStaffInfo_Submit_V2Presenter(String companyId, int isDriver, int staffStatus) {
        // A success here is reported through returnBusinessStaffAdd.
        mRxManage.add(mModel.StaffInfo_Submit_V2Model(companyId, isDriver, staffStatus).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String data) {
                mView.returnBusinessStaffAdd(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarClassListPresenter() {
        // The list reaches returnCarClassListView exactly as the model emits it.
        mRxManage.add(mModel.getCarClassListModel().subscribe(new RxSubscriber<List<ZhunJiaCheXingBean>>(mContext, false) {
            @Override
            protected void _onNext(List<ZhunJiaCheXingBean> data) {
                mView.returnCarClassListView(data);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
