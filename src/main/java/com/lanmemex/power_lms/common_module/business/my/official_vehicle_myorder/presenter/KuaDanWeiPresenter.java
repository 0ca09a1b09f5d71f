package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;

import java.util.List;

public class KuaDanWeiPresenter extends KuaDanWeiContract.Presenter {
    @Override
    public void getBusinessCompanyTreeRequest(String keyword, boolean isLoading) {
        // Each subscription goes to mRxManage so it is tracked with the presenter's other
        // requests. keyword and isLoading pass to the model unchanged.
        mRxManage.add(mModel.getBusinessCompanyTreeList(keyword,isLoading).subscribe(new RxSubscriber<List<BusinessCompany_Tree>>(mContext) {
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
    public void getOrderDispatchAuditBeans(String agree, String reason) {
        mRxManage.add(mModel.getOrderDispatchAuditModel(agree,reason).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String string) {
                // The server's string reply reaches the view through returnFailBean, unchanged.
                mView.returnFailBean(string);
            }
        }));
    }
}
