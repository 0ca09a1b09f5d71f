package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcressDispatchCarContract;

import java.util.List;

/**
 * 功能:业务流程调度中车辆派遣模块
 */

public class NewprocressDispatchCarPresenter extends NewProcressDispatchCarContract.Presenter {

    //调度中车辆列表
    @Override
    public void getCarPositionBeanPresenter(String carUserState, String carTypeId, String carKey) {
        // carTypeId and carKey go to the model unchanged. An empty list comes back to returnOrderCarList
        // as is, so the view decides what to show when there are no cars.
        mRxManage.add(mModel.getOrderCarListModel(carUserState, carTypeId, carKey).subscribe
                (new RxSubscriber<List<CarPositionBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // All four requests here report failure through the same showErrorTip, so
                        // the message alone does not tell the view which call failed.
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<CarPositionBean> carPositionBeans) {
                        mView.returnOrderCarList(carPositionBeans);
                    }
                }));
    }

    //司机列表
    @Override
    public void getDriverBeanPresenter(String driverKey) {
        mRxManage.add(mModel.getOrderDriverListModel(driverKey).subscribe
                (new RxSubscriber<List<DispatchDriverListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<DispatchDriverListBean> userListbeans) {
                        mView.returnDriverList(userListbeans);
                    }
                }));
    }

    /**
     * This makes the same model call as the passenger screen's add. Name, phone and useCarUnit are all
     * Strings, so a swapped order still compiles but sends the wrong fields.
     */
    @Override
    public void getWorkflowCommonUserAddPresenter(int type, String name, String phone, String useCarUnit) {

        mRxManage.add(mModel.WorkflowCommonUserAddModel(type, name, phone, useCarUnit).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnWorkflowCommonUserAdd(string);
                    }
                }));
    }

    @Override
    public void getWorkflow_Order_Driver_GrabPresenter(String orderId, String carId, double lat, double lng) {
        // lat comes before lng here and in the model call. Both are doubles, so
        // swapping them still compiles but sends the wrong position.
        mRxManage.add(mModel.getWorkflow_Order_Driver_GrabModel(orderId, carId,lat,lng).subscribe
                (new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String string) {
                        mView.returnWorkflow_Order_Driver_GrabView(string);
                    }
                }));
    }
}
