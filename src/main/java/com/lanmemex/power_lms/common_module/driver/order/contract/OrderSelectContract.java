/*
 * Pairs a Model that loads the company/department tree of cars with a View that builds it. The
 * Presenter declares a single request, getDeptData, which matches the Model's only method.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import rx.Observable;

import java.util.List;

/** Filter screen of the out-car lists: the company/department tree of cars to pick from. */
public interface OrderSelectContract {
    interface Model extends BaseModel {
        Observable<List<CompanyItemBean>> getDeptData();
    }

    interface View extends BaseView {
        void buildDeptTree(List<CompanyItemBean> rows);

        /**
         * No Model or Presenter method here produces a LoadBeForeBean, so this callback has no
         * source within the contract.
         */
        void getLoadBeforeView(LoadBeForeBean loadBeForeBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDeptData();
    }
}
