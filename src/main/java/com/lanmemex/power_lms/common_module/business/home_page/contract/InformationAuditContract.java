/*
 * The Presenter's single method takes the same six arguments as the Model call, and the list that
 * comes back goes to returnBusinessStaffCheckList. pageIndex is an int, while pageSize travels as
 * text.
 */
package com.lanmemex.power_lms.common_module.business.home_page.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OldInformationAuditBean;

import rx.Observable;

import java.util.List;

/**
 * MVP contract for the staff information audit list: one paged request by state and company.
 */
public interface InformationAuditContract {
    interface Model extends BaseModel {
        /**
         * Order is state, pageIndex, companyId, title, pageSize, orderName; five are strings, so
         * swapping two of them still compiles.
         */
        Observable<List<OldInformationAuditBean>> getBusinessStaffCheckListModel(String state, int pageIndex, String companyId, String title, String pageSize, String orderName);
    }

    interface View extends BaseView {
        void returnBusinessStaffCheckList(List<OldInformationAuditBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBusinessStaffCheckList(String state, int pageIndex, String companyId, String title, String pageSize, String orderName);
    }
}
