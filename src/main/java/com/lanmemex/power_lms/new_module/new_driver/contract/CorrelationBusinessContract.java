package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;

import rx.Observable;

import java.util.List;

/**
 * Has the same search and submit calls as CommissionSetContract. Its friend list takes the same
 * CompanyId and State as CommissionSetContract's transfer list.
 */
public interface CorrelationBusinessContract {
    interface Model extends BaseModel {
        Observable<List<SearchCompanyBean>>getCompanyFriendSearchModel(String CompanyId, String CompanyName);
        Observable<List<NewCompanyListBean>>getCompanyFriendAPIList20250922Model(String CompanyId, int State);
        Observable<String>getSubmitButtonModel(int ButtonType,String CompanyId1,String CompanyId2);
    }
    interface View extends BaseView {
        void returnCompanyFriendSearchView(List<SearchCompanyBean> list);
        /**
         * The callback gets only the list, not the State that produced it, so the screen has to
         * remember which state it asked for.
         */
        void returnCompanyFriendAPIList20250922View(List<NewCompanyListBean> data);
        void returnSubmitButtonView(String event);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCompanyFriendSearchPresenter(String CompanyId, String CompanyName);
        public abstract void getCompanyFriendAPIList20250922Presenter(String CompanyId, int State);
        public abstract void getSubmitButtonPresenter(int ButtonType,String CompanyId1,String CompanyId2);
    }
}
