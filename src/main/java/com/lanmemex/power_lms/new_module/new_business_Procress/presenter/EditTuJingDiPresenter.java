/*
 * Carries two requests between view and model: one fetches an Integer for returnPathwayTypeView,
 * the other sends an order id with a JsonArray of routes and passes the String reply to
 * returnModifyOrderRouteView. Both report failure through showErrorTip with the message only.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.EditTuJingDiContract;

public class EditTuJingDiPresenter extends EditTuJingDiContract.Presenter {

    @Override
    public void getPathwayTypePresenter() {
        mRxManage.add(mModel.getPathwayTypeModel().subscribe(new RxSubscriber<Integer>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Integer pathwayBean) {
                mView.returnPathwayTypeView(pathwayBean);
            }
        }));
    }

    @Override
    public void getModifyOrderRoutePresenter(String OrderId, JsonArray Routes) {
        // OrderId and Routes are not echoed back, so the view must itself know which order the
        // String reply belongs to.
        mRxManage.add(mModel.getModifyOrderRouteModel(OrderId, Routes).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnModifyOrderRouteView(s);
            }
        }));
    }
}
