/*
 * Ties together a Model that returns Rx Observables for five company requests, a View that
 * receives two of their results, and a Presenter that declares only the create and update actions.
 * The company list, department and company type requests exist on the Model alone, with no
 * matching presenter or view method here.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

/**
 * MVP contract for the company actions of the enterprise side: create a company, change its name
 * and contact, add a department, and list the user's companies and the company types.
 */
public interface HomeLeftContract {
    interface Model extends BaseModel {
        Observable<List<MyCompanyBean>> MyCompanyListModel();

        /**
         * A create answers with a ChangeCompanyBean, which reaches the view through
         * returnBusinessComPanyAddView.
         */
        Observable<ChangeCompanyBean> businessComPanyAddModel(String companyName, String contactP, String contactT);

        Observable<String> PostDepartmentAddModel(String id, String departName);

        Observable<List<CompanyTypeListBean>> companyTypeListModel();

        /**
         * An update answers with a plain String, which is handed on to
         * returnBusiness_ComPany_UpdateView.
         */
        Observable<String> Business_ComPany_UpdateModel(String companyId, String companyName, String contactMan, String contactPho);
    }

    interface View extends BaseView {
        void returnBusinessComPanyAddView(ChangeCompanyBean bean);

        void returnBusiness_ComPany_UpdateView(String str);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void businessComPanyAddPresenter(String companyName, String contactP, String contactT);

        public abstract void Business_ComPany_UpdatePresenter(String companyId, String companyName, String contactMan, String contactPho);
    }
}
