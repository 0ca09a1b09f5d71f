package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import java.util.List;

import rx.Observable;

/**
 * Vehicle search by plate: the search privilege and the matching vehicles.
 */
public interface SearchConstract {

    interface View extends BaseView {
        void returnIsSearchPrivilege(boolean isPrivilege);

        void searchVehicles(List<CompanyItemBean> beanList);

        void onHistory(String[] strings);
    }

    interface Model extends BaseModel {
        /** Whether the user may also search cars outside the system (lin_isXiTongWai). */
    Observable<Boolean> getSearchPrivilege();

        Observable<List<CompanyItemBean>> searchVehicles(String carNumber, int searchType, int isExterior);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSearchPrivilege();

        public abstract void searchVehicles(String carNumber, int searchType, int isExterior);
    }
}
