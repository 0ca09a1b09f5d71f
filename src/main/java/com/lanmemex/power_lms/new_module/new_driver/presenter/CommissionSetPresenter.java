package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CommissionSetContract;

import java.util.List;

/**
 * Each request hands its arguments to the model unchanged and sends the outcome to the view.
 * Failures go to showErrorTip as a message, and results go to the matching return method.
 */
public class CommissionSetPresenter extends CommissionSetContract.Presenter {
    @Override
    public void getCompanyFriendSearchPresenter(String companyName, String companyType) {
        mRxManage.add(mModel.getCompanyFriendSearchModel(companyName,companyType).subscribe(new RxSubscriber<List<SearchCompanyBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<SearchCompanyBean> bean) {
                mView.returnCompanyFriendSearchView(bean);
            }
        }));
    }

    @Override
    public void getCompanyFriend_TransferList20250922Presenter(String companyName, int companyType) {
        mRxManage.add(mModel.getCompanyFriend_TransferList20250922Model(companyName,companyType).subscribe(new RxSubscriber<List<NewCompanyListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<NewCompanyListBean> bean) {
                mView.returnCompanyFriend_TransferList20250922View(bean);
            }
        }));
    }

    @Override
    public void getSubmitButtonPresenter(int isEdit, String searchCom, String transferFee) {
        mRxManage.add(mModel.getSubmitButtonModel(isEdit,searchCom,transferFee).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String bean) {
                mView.returnSubmitButtonView(bean);
            }
        }));
    }
}
