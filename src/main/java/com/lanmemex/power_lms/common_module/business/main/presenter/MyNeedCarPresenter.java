/*
 * Each public method starts one model request, adds its subscription to mRxManage and sends the
 * single result to one view callback. Most failures go to showErrorTip. A failed person lookup
 * goes instead to returnFailBean, tagged with the caller's action, and saving the default type
 * also reports its success string through returnFailBean. The methods use only the inherited
 * mModel, mView, mContext and mRxManage, and need no fixed order. mView and mModel must be
 * non-null before any of them runs.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;

/**
 * Runs the call-a-car requests. A failed person lookup goes to returnFailBean with the caller's
 * action, so the view can offer to keep the typed person; a default use-car type that was saved
 * goes there too, with the label the view passed in.
 */
public class MyNeedCarPresenter extends MyNeedCarConstract.Presenter {
    @Override
    public void getEmptyOrderBeans() {
        // Takes no arguments and hands the EmptyOrderBean to returnEmptyOrderBean as received.
        mRxManage.add(mModel.getEmptyOrderBeansModel().subscribe(new RxSubscriber<EmptyOrderBean>(mContext, false) {
            @Override
            protected void _onNext(EmptyOrderBean bean) {
                mView.returnEmptyOrderBean(bean);
            }

            @Override
            protected void _onError(String message) {
                // On failure only a tip is shown and returnEmptyOrderBean is never called, so the
                // view must not wait for it.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void StaffMagStatePresenter() {
        // Same pattern: the Message2Bean goes unchanged to returnStaffMagState, and a failure goes
        // to showErrorTip.
        mRxManage.add(mModel.StaffMagStateModel().subscribe(new RxSubscriber<Message2Bean>(mContext, false) {
            @Override
            protected void _onNext(Message2Bean bean) {
                mView.returnStaffMagState(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * action is final so the anonymous subscriber can capture it. It is not sent to the model; it
     * is only echoed back on failure so the view can tell which request failed.
     */
    @Override
    public void getOrderOtherUserIdBean(final String action, String name, String phone) {
        mRxManage.add(mModel.OrderOtherUserIdBeanModel(name, phone).subscribe(new RxSubscriber<OtherUserId>(mContext, false) {
            @Override
            protected void _onNext(OtherUserId bean) {
                mView.returnOtherUserIdBean(bean);
            }

            @Override
            protected void _onError(String message) {
                // Unlike the other methods, a failed lookup never reaches showErrorTip; the
                // message and action go to returnFailBean instead.
                mView.returnFailBean(message, action);
            }
        }));
    }

    @Override
    public void setDefaultOrderCarType(final String action, String value) {
        // The setting key is always "UseCarTypeId"; only value changes between calls.
        mRxManage.add(mModel.setDefaultOrderCarType("UseCarTypeId", value).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String str) {
                // On success, the returned string goes to returnFailBean with action. That
                // callback therefore receives both person-lookup failures and this success, and
                // the view must tell them apart by the action it passed in.
                mView.returnFailBean(str, action);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarFlow_Order_Valid_BeforeAddPresenter(String useMode, String linkName, String linkPhone) {
        // useMode, linkName and linkPhone go to the model unchanged, and the IsShowSuiCheRenBean
        // comes back as received.
        mRxManage.add(mModel.CarFlow_Order_Valid_BeforeAddModel(useMode, linkName, linkPhone).subscribe(new RxSubscriber<IsShowSuiCheRenBean>(mContext, false) {
            @Override
            protected void _onNext(IsShowSuiCheRenBean bean) {
                mView.returnCarFlow_Order_Valid_BeforeAdd(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
