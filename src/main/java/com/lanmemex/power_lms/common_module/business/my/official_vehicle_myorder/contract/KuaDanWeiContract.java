/*
 * Defines the presenter, model and view roles of one screen: each Presenter request has a Model
 * call with the same arguments that returns an RxJava Observable, and the View receives either the
 * company tree list or a failure message.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;

import rx.Observable;

import java.util.List;

/**
 * 功能描述:跨单位
 */
public interface KuaDanWeiContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDispatchAuditBeans(String OrderId,String TransferCompanyId);
        /**
         * IsTransfer is handed unchanged to the matching Model call.
         */
        public abstract void getBusinessCompanyTreeRequest(String CompanyId,boolean IsTransfer);
    }

    interface Model extends BaseModel {
        /**
         * Emits a bare String, whereas the tree call emits parsed BusinessCompany_Tree items.
         */
        Observable<String> getOrderDispatchAuditModel(String OrderId,String TransferCompanyId);
        Observable<List<BusinessCompany_Tree>> getBusinessCompanyTreeList(String CompanyId,boolean IsTransfer);
    }

    interface View extends BaseView {
        void returnFailBean(String message);
        void returnBusinessCompanyTreeList( List<BusinessCompany_Tree> dataBeans);
    }
}
