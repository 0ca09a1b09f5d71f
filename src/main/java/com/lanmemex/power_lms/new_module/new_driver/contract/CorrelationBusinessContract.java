package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;

import rx.Observable;

import java.util.List;

/**
 * Has the same search and submit calls as CommissionSetContract, but its friend list is paged by
 * pageNo instead of filtered by type.
 */
public interface CorrelationBusinessContract {
    interface Model extends BaseModel {
        Observable<List<SearchCompanyBean>>getCompanyFriendSearchModel(String searchkey, String type);
        Observable<List<NewCompanyListBean>>getCompanyFriendAPIList20250922Model(String orderId, int pageNo);
        Observable<String>getSubmitButtonModel(int type,String companyId,String orderId);
    }
    interface View extends BaseView {
        void returnCompanyFriendSearchView(List<SearchCompanyBean> list);
        /**
         * The callback gets only the list, not the pageNo that produced it, so the screen has to
         * remember which page it asked for.
         */
        void returnCompanyFriendAPIList20250922View(List<NewCompanyListBean> data);
        void returnSubmitButtonView(String event);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCompanyFriendSearchPresenter(String searchkey, String type);
        public abstract void getCompanyFriendAPIList20250922Presenter(String orderId, int pageNo);
        public abstract void getSubmitButtonPresenter(int type,String companyId,String orderId);
    }
}
