/*
 * The Model offers five requests as Observables, the Presenter declares one method for each, and
 * the View has ten result callbacks. Five of those callbacks have no request declared here:
 * privilege, quick order, ordering state, unfinished tip and added order. The person lookup and
 * the default use-car type both also report through returnFailBean, whose action argument tells
 * the two apart.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;

import rx.Observable;

/**
 * MVP contract for the call-a-car page: the new-order template, the user's staff state, the
 * lookup of another person, the default use-car type and the check before an order is added.
 */
public interface MyNeedCarConstract {
    interface Model extends BaseModel {
        Observable<EmptyOrderBean> getEmptyOrderBeansModel();

        Observable<Message2Bean> StaffMagStateModel();

        /**
         * The lookup sends both a name and a phone. The presenter's matching method takes an extra
         * action string that is not part of this request.
         */
        Observable<OtherUserId> OrderOtherUserIdBeanModel(String name, String phone);

        /**
         * The Model takes a field name and a value, but the presenter's setDefaultOrderCarType
         * takes an action and a value. The field name therefore has to be supplied inside the
         * presenter.
         */
        Observable<String> setDefaultOrderCarType(String fieldName, String value);

        /**
         * Checked before an order is added; the IsShowSuiCheRenBean answer comes back through
         * returnCarFlow_Order_Valid_BeforeAdd.
         */
        Observable<IsShowSuiCheRenBean> CarFlow_Order_Valid_BeforeAddModel(String useMode, String linkName, String linkPhone);
    }

    interface View extends BaseView {
        void returnEmptyOrderBean(EmptyOrderBean bean);

        void returnStaffMagState(Message2Bean bean);

        void returnOtherUserIdBean(OtherUserId bean);

        void returnIsHasPrivilege(IsHasWorkBeanchBean bean);

        void returnIsCanFastView(IsCanFastBean bean);

        void returnOrderIsOrdering(IsOrderingBean bean);

        void returnOrder_NoFinishTip(OrderNoFinishTipBean bean);

        void returnCarFlow_Order_Valid_BeforeAdd(IsShowSuiCheRenBean bean);

        void returnAddOrderBean(OrderSuccessBean bean);

        /**
         * Failure of a person lookup, or success of the default use-car type; action names which.
         */
        void returnFailBean(String msg, String action);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEmptyOrderBeans();

        public abstract void StaffMagStatePresenter();

        /**
         * The action is not among the Model's parameters, so it never reaches the request; it only
         * tags the outcome for the View.
         */
        public abstract void getOrderOtherUserIdBean(String action, String name, String phone);

        public abstract void setDefaultOrderCarType(String action, String value);

        public abstract void getCarFlow_Order_Valid_BeforeAddPresenter(String useMode, String linkName, String linkPhone);
    }
}
