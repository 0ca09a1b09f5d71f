/*
 * Declares the requests and callbacks for a screen that lists a CompanyId's company friends by
 * State, searches companies by name and submits an action on a pair of companies. Each Model call
 * returns an rx Observable, each Presenter method is void, and each result is declared to arrive
 * through the View callback paired with it by name.
 */
package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;

import rx.Observable;

import java.util.List;

public interface CommissionSetContract {
    interface Model extends BaseModel {
        Observable<List<NewCompanyListBean>>getCompanyFriend_TransferList20250922Model(String CompanyId,int State);
        Observable<List<SearchCompanyBean>>getCompanyFriendSearchModel(String CompanyId, String CompanyName);
        /**
         * ButtonType chooses the action, and the result is a bare String, matching the single
         * String that returnSubmitButtonView takes.
         */
        Observable<String>getSubmitButtonModel(int ButtonType,String CompanyId1,String CompanyId2);
    }
    interface View extends BaseView {
        void returnCompanyFriend_TransferList20250922View(List<NewCompanyListBean> list);
        void returnCompanyFriendSearchView(List<SearchCompanyBean> list);
        void returnSubmitButtonView(String data);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCompanyFriend_TransferList20250922Presenter(String CompanyId,int State);
        public abstract void getCompanyFriendSearchPresenter(String CompanyId, String CompanyName);
        public abstract void getSubmitButtonPresenter(int ButtonType,String CompanyId1,String CompanyId2);
    }
}
