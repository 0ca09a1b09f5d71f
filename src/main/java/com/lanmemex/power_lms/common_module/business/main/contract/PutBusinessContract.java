/*
 * A search sends one text and returns a list to returnsearchBusinessList. A join sends one company
 * id and hands a PutBusinessBean to returnputBusiness, so joining needs the id of a company, such
 * as one from a search result.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;

import rx.Observable;

import java.util.List;

/**
 * MVP contract for the join-company screen: search companies by name or phone, and join one.
 */
public interface PutBusinessContract {
    interface Model extends BaseModel {
        /**
         * A single string carries the search text, whether it is a name or a phone.
         */
        Observable<List<SearchCompanyBean>> searchBusinessListModel(String name);

        Observable<PutBusinessBean> putBusinessModel(String companyId);
    }

    interface View extends BaseView {
        void returnsearchBusinessList(List<SearchCompanyBean> list);

        void returnputBusiness(PutBusinessBean putBusinessBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getsearchBusinessListPresenter(String name);

        public abstract void getputBusinessPresenter(String companyId);
    }
}
