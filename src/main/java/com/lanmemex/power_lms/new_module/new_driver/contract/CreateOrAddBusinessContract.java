package com.lanmemex.power_lms.new_module.new_driver.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.CompanyListByUserBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NewCompanyListBean;

import rx.Observable;

import java.util.List;

public interface CreateOrAddBusinessContract {
    interface Model extends BaseModel {
        /**
         * There are two company lists. This one returns a single bean with no paging. The next
         * returns a plain list for each ListType.
         */
        Observable<CompanyListByUserBean>getCompanyListByUserModel();
        Observable<List<NewCompanyListBean>>getCompanyListByUser20250922Model(int ListType);
        Observable<String> getCompanyListByUser_ButtonModel(String CompanyId,int ButtonType);
        Observable<RealCheckBean> getRealCheckInfoModel();
    }
    interface View extends BaseView {
        void returnCompanyListByUserView(CompanyListByUserBean data);
        void returnCompanyListByUser20250922View(List<NewCompanyListBean> data);
        void returnCompanyListByUser_ButtonView(String event);
        void getRealCheckInfoView(RealCheckBean realCheckBean, String label);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCompanyListByUserPresenter();
        public abstract void getCompanyListByUser20250922Presenter(int ListType);
        public abstract void getCompanyListByUser_ButtonPresenter(String CompanyId,int ButtonType);
        /**
         * label reaches only the Presenter, since the Model call takes no arguments.
         * getRealCheckInfoView receives it back alongside the result.
         */
        public abstract void getRealCheckInfoPresenter(String label);
    }
}
