package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;

import rx.Observable;

import java.util.List;

/**
 * Binds the Model, View and Presenter for one screen. The Presenter is typed on the nested View
 * and Model, so a signature change in one needs matching changes in the others.
 */
public interface CommissionSetContract {
    interface Model extends BaseModel {
        Observable<List<NewCompanyListBean>>getCompanyFriend_TransferList20250922Model(String orderId,int type);
        /**
         * Here the search type is a String. The list and submit calls take their type as an int.
         */
        Observable<List<SearchCompanyBean>>getCompanyFriendSearchModel(String searchkey, String type);
        Observable<String>getSubmitButtonModel(int type,String companyId,String orderId);
    }
    interface View extends BaseView {
        void returnCompanyFriend_TransferList20250922View(List<NewCompanyListBean> list);
        void returnCompanyFriendSearchView(List<SearchCompanyBean> list);
        void returnSubmitButtonView(String data);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCompanyFriend_TransferList20250922Presenter(String orderId,int type);
        public abstract void getCompanyFriendSearchPresenter(String searchkey, String type);
        public abstract void getSubmitButtonPresenter(int type,String companyId,String orderId);
    }
}
