/*
 * Forwards the commission-setting screen's three requests to mModel and routes each outcome back
 * to mView: a company search by name, the transfer list for a State, and a submit action on two
 * company ids. Every method works the same way. It subscribes to the model's stream with an
 * RxSubscriber built on mContext and registers that subscription with mRxManage. It then sends an
 * error message to showErrorTip and a result to the matching return...View callback.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CommissionSetContract;

import java.util.List;

public class CommissionSetPresenter extends CommissionSetContract.Presenter {
    @Override
    public void getCompanyFriendSearchPresenter(String CompanyId, String CompanyName) {
        // The subscription is handed to mRxManage rather than kept in a field, so this class holds
        // no handle to any request it starts.
        mRxManage.add(mModel.getCompanyFriendSearchModel(CompanyId,CompanyName).subscribe(new RxSubscriber<List<SearchCompanyBean>>(mContext) {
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
    public void getCompanyFriend_TransferList20250922Presenter(String CompanyId, int State) {
        mRxManage.add(mModel.getCompanyFriend_TransferList20250922Model(CompanyId,State).subscribe(new RxSubscriber<List<NewCompanyListBean>>(mContext) {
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
    public void getSubmitButtonPresenter(int ButtonType, String CompanyId1, String CompanyId2) {
        // The result arrives as a plain String and reaches returnSubmitButtonView unparsed, while
        // ButtonType, CompanyId1 and CompanyId2 pass straight through to the model.
        mRxManage.add(mModel.getSubmitButtonModel(ButtonType,CompanyId1,CompanyId2).subscribe(new RxSubscriber<String>(mContext) {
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
