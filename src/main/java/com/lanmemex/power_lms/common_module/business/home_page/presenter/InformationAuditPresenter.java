/*
 * Fetches a page of business staff check entries through the model and hands the outcome to the
 * view. The model's observable is subscribed with an RxSubscriber built on mContext, and that
 * subscription is added to mRxManage. A list that arrives goes to returnBusinessStaffCheckList,
 * and an error message goes to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.home_page.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.home_page.contract.InformationAuditContract;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OldInformationAuditBean;

import java.util.List;

public class InformationAuditPresenter extends InformationAuditContract.Presenter {
    @Override
    public void getBusinessStaffCheckList(String state,int pageIndex ,String companyId,String title,String pageSize,String orderName) {
        //拿Model层返回事件
        mRxManage.add(mModel.getBusinessStaffCheckListModel( state, pageIndex , companyId, title, pageSize, orderName)
                .subscribe(new RxSubscriber<List<OldInformationAuditBean>>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<OldInformationAuditBean> oldInformationAuditBeans) {
                        mView.returnBusinessStaffCheckList(oldInformationAuditBeans);
                    }
                })
        );
    }
}
