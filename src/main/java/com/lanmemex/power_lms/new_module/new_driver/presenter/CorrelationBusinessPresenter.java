/*
 * Serves the related-business screen by asking mModel for the company friend API list for a State,
 * for companies matching a name, and for a button action on two company ids. Each answer goes to
 * mView. All three methods share one shape: subscribe with an RxSubscriber on mContext, add the
 * subscription to mRxManage, pass an error message to showErrorTip, and pass the result to the
 * view method named after the request.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.CorrelationBusinessContract;

import java.util.List;

public class CorrelationBusinessPresenter extends CorrelationBusinessContract.Presenter {
    @Override
    public void getCompanyFriendAPIList20250922Presenter(String CompanyId, int State) {
        // CompanyId and State are forwarded unchanged, and nothing here checks them, so null or
        // out-of-range values reach the model as given.
        mRxManage.add(mModel.getCompanyFriendAPIList20250922Model(CompanyId,State).subscribe(new RxSubscriber<List<NewCompanyListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<NewCompanyListBean> bean) {
                mView.returnCompanyFriendAPIList20250922View(bean);
            }
        }));
    }

    @Override
    public void getCompanyFriendSearchPresenter(String CompanyId, String CompanyName) {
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
    public void getSubmitButtonPresenter(int ButtonType, String CompanyId1, String CompanyId2) {
        // This class does not branch on ButtonType, and the String reply reaches
        // returnSubmitButtonView without any parsing.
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
