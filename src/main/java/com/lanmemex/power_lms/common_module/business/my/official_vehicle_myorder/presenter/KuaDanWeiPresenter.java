/*
 * Passes two requests from the view to the model and routes each outcome back to the view: a
 * company tree list for a company, and a dispatch audit for an order with a transfer company id.
 * Each model observable is subscribed with an RxSubscriber bound to mContext, so an error reaches
 * the view as a message string through showErrorTip and a result reaches a matching view callback.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;

import java.util.List;

public class KuaDanWeiPresenter extends KuaDanWeiContract.Presenter {
    @Override
    public void getBusinessCompanyTreeRequest(String companyId, boolean isTransfer) {
        // Each subscription goes to mRxManage so it is tracked with the presenter's other
        // requests. companyId and isTransfer pass to the model unchanged.
        mRxManage.add(mModel.getBusinessCompanyTreeList(companyId,isTransfer).subscribe(new RxSubscriber<List<BusinessCompany_Tree>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<BusinessCompany_Tree> o) {
                mView.returnBusinessCompanyTreeList(o);
            }
        }));
    }

    @Override
    public void getOrderDispatchAuditBeans(String orderId, String transferCompanyId) {
        // The model's string result is handed to returnFailBean unchanged, so any reading of its
        // content is left to the view.
        mRxManage.add(mModel.getOrderDispatchAuditModel(orderId,transferCompanyId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String string) {
                mView.returnFailBean(string);
            }
        }));
    }
}
