/*
 * Declares the model, view and presenter roles for the address screens. The model turns each
 * request into an rx Observable, the presenter drives it, and results come back through the view's
 * return callbacks. Each of the four operations (list page, delete, details, and add or update)
 * appears once in every role.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddressDetailsBean;
import com.lanmemex.power_lms.new_module.newMyNeedCar.bean.AddressListBean;

import rx.Observable;

import java.util.List;

public interface AddressListBeanContract {
    interface Model extends BaseModel {
        Observable<List<AddressListBean>> getPageListModel(String keyword, int pageIndex);
        Observable<Boolean> getReal_DeleteModel(String workflow_AddressId);
        Observable<AddressDetailsBean> getDetailsBeanModel(String workflow_AddressId);
        /**
         * In the shown model, type picks add or update, and workflow_AddressId is sent only for an
         * update. Because lng and lat are primitive, callers must supply real numbers.
         */
        Observable<Boolean> getUpdate_AddBeanModel(String type, String workflow_AddressId, String title, String linkMan, String phone
                , double lng, double lat, boolean isDefaultStart, boolean isDefaultEnd);

    }

    interface View extends BaseView {

        void returnPageListView(List<AddressListBean> addressListBean);
        void returnReal_DeleteView(Boolean aBoolean);
        void returnDetailsBeanView(AddressDetailsBean addressDetailsBean);
        void returnUpdate_AddBeanView(Boolean aBoolean);


    }

    abstract class Presenter extends BasePresenter<AddressListBeanContract.View, AddressListBeanContract.Model> {

        public abstract void getPageListPresenter(String keyword, int pageIndex);
        public abstract void getReal_DeletePresenter(String workflow_AddressId);
        public abstract void getDetailsBeanPresenter(String workflow_AddressId);
        public abstract void getUpdate_AddBeanPresenter(String type,String workflow_AddressId, String title, String linkMan, String phone
                , double lng, double lat, boolean isDefaultStart, boolean isDefaultEnd);

    }
}
