/*
 * Connects a company-help screen's view to its model through independent one-shot requests. Each
 * public method passes its arguments to one model call and registers the subscription with
 * mRxManage. The subscriber then sends either the error message to showErrorTip or the received
 * value to the matching return...View method. No state is kept between calls, so the methods can
 * run in any order. Which request a response belongs to is known only by which view callback it
 * reaches.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.HelpBusinessListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HelpCompangListBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HelpCompanyContract;

import java.util.List;

/**
 * mModel, mView, mContext and mRxManage come from the contract's base presenter and are used here
 * without null checks, so they must be set before any get method is called.
 */
public class HelpCompanyPresenter extends HelpCompanyContract.Presenter {
    @Override
    public void getLoginCompanyPresenter(String id, String title) {
        // The id is forwarded as given; this class neither checks nor transforms it before the
        // request.
        mRxManage.add(mModel.PostLoginCompanyModel(id,title).subscribe(new RxSubscriber<LoginBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                mView.returnLoginCompanyView(loginBean);
            }
        }));
    }

    @Override
    public void getSubmitButtonPresenter(String sysRemoteInitiateId, int buttonType, String refuseReason) {
        // buttonType and refuseReason go to the model together as given; nothing here requires a
        // reason for any button type, so a rule like that must be enforced by the caller or the
        // model.
        mRxManage.add(mModel.PostSubmitButtonModel(sysRemoteInitiateId,buttonType,refuseReason).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnSubmitButtonView(s);
            }
        }));
    }

    @Override
    public void getApplyRemotePresenter(String helpRemark, String companyId) {
        mRxManage.add(mModel.PostApplyRemoteModel(helpRemark,companyId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnApplyRemoteView(s);
            }
        }));
    }

    @Override
    public void getCompanyList_HelpPresenter(String key) {
        // The whole result arrives in one _onNext call and is handed to the view as a single list;
        // an empty list is forwarded like any other and is not treated as an error.
        mRxManage.add(mModel.PostCompanyList_HelpModel(key).subscribe(new RxSubscriber<List<HelpCompangListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<HelpCompangListBean> helpCompangListBean) {
                mView.returnCompanyList_HelpView(helpCompangListBean);
            }
        }));
    }

    @Override
    public void getSys_RemoteReceive_APIPageListPresenter(int pageIndex, int state, String keyword) {
        // pageIndex and state go to the model unchanged, so any range check on them must happen
        // in the caller or the model.
        mRxManage.add(mModel.PostSys_RemoteReceive_APIPageListModel(pageIndex,state,keyword).subscribe(new RxSubscriber<HelpBusinessListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(HelpBusinessListBean helpBusinessListBean) {
                // Only the page just fetched is forwarded, and no earlier pages are kept here, so
                // appending page 2 after page 1 must be done by whoever receives this bean.
                mView.returnSys_RemoteReceive_APIPageListView(helpBusinessListBean);
            }
        }));
    }
}
