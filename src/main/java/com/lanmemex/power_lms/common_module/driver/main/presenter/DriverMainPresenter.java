/*
 * Drives the requests of the driver home screen. Every method builds an RxSubscriber with mContext
 * and false, subscribes it to one mModel observable, and adds the subscription to mRxManage, where
 * it is held with the screen's other requests. The methods keep no state of their own, so calls
 * may overlap freely. Where a view callback needs to know which call answered, the caller's
 * argument is held in a final parameter and handed back with the result.
 */
package com.lanmemex.power_lms.common_module.driver.main.presenter;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;

import java.util.List;

/**
 * Each method sends one request through mModel and hands the result to the matching mView
 * callback. A failure goes to mView.returnErrorView, tagged with the request's name.
 */
public class DriverMainPresenter extends DriverMainContract.Presenter {

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(mContext, false) {
            @Override
            protected void _onNext(UserInfoBean bean) {
                mView.getUserInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                // Each tag is a string literal equal to the method name, so renaming a method
                // leaves its old name in the tag unless both change together.
                mView.returnErrorView(message, "getUserInfo");
            }
        }));
    }

    @Override
    public void getIsOutCarPresenter() {
        mRxManage.add(mModel.getIsOutCarModel().subscribe(new RxSubscriber<IsOutCarBean>(mContext, false) {
            @Override
            protected void _onNext(IsOutCarBean bean) {
                // IsOutCarBean declares no fields, so the view learns only that the request
                // succeeded.
                mView.returnIsOutCarView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getIsOutCarPresenter");
            }
        }));
    }

    /**
     * orderModule is sent to the model and also returned with the result, so the view can tell
     * which module an answer concerns when several checks overlap.
     */
    @Override
    public void IsHasPrivilegePresenter(final String orderModule) {
        mRxManage.add(mModel.IsHasPrivilegeModel(orderModule).subscribe(new RxSubscriber<IsHasWorkBeanchBean>(mContext, false) {
            @Override
            protected void _onNext(IsHasWorkBeanchBean bean) {
                mView.returnIsHasPrivilege(bean, orderModule);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "IsHasPrivilegePresenter");
            }
        }));
    }

    /**
     * empId is not sent to the model; it only travels back with the real-check result.
     */
    @Override
    public void getRealCheckInfoPresenter(final String empId) {
        mRxManage.add(mModel.getRealCheckInfoModel().subscribe(new RxSubscriber<RealCheckBean>(mContext, false) {
            @Override
            protected void _onNext(RealCheckBean bean) {
                mView.getRealCheckInfoView(bean, empId);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getRealCheckInfoPresenter");
            }
        }));
    }

    @Override
    public void getCurOrderNodePresenter(final String orderId) {
        mRxManage.add(mModel.getCurOrderNodeModel(orderId).subscribe(new RxSubscriber<CurOrderBean>(mContext, false) {
            @Override
            protected void _onNext(CurOrderBean bean) {
                // CurOrderBean declares no fields, so the view gets no order data from this reply.
                mView.returnCurOrderNodeView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getCurOrderNodePresenter");
            }
        }));
    }

    @Override
    public void uploadImg(final String imgPath, final String imgId, final String headType) {
        mRxManage.add(mModel.uploadImg(imgPath, imgId, headType).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // getImgUrl receives only the returned string; imgPath, imgId and headType are not
                // handed back with it.
                mView.getImgUrl(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "uploadImg");
            }
        }));
    }

    @Override
    public void getOrderNodeToDoPresenter(final String fenceId, final String carId, final String outCarId, final String plateNumber, final String orderId, final int orderState, final JsonObject uploadPound, final boolean isConfirm, final String companyId) {
        // The nine arguments reach the model in the order received. Most are Strings, so a swap in
        // either signature still compiles while sending wrong values.
        mRxManage.add(mModel.getOrderNodeToDoModel(fenceId, carId, outCarId, plateNumber, orderId, orderState, uploadPound, isConfirm, companyId).subscribe(new RxSubscriber<OrderNodeToDoBean>(mContext, false) {
            @Override
            protected void _onNext(OrderNodeToDoBean bean) {
                mView.returnOrderNodeToDoView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getOrderNodeToDoPresenter");
            }
        }));
    }

    @Override
    public void getCurStatePresenter() {
        mRxManage.add(mModel.getCurStateModel().subscribe(new RxSubscriber<CurStateBean>(mContext, false) {
            @Override
            protected void _onNext(CurStateBean bean) {
                mView.returnCurStateView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getCurStatePresenter");
            }
        }));
    }

    @Override
    public void getOrderCanclePresenter(final String orderId, final String cancelReason) {
        mRxManage.add(mModel.getOrderCancleModel(orderId, cancelReason).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // Both the order id and the reason go to the model; the view gets the reply string
                // alone.
                mView.returnOrderCancleView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getOrderCanclePresenter");
            }
        }));
    }

    @Override
    public void getScanCodePresenter(final String content) {
        mRxManage.add(mModel.getScanCodeModel(content).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // The scanned content is returned beside the server reply, so the view receives
                // both.
                mView.returnScanCodeView(bean, content);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getScanCodePresenter");
            }
        }));
    }

    @Override
    public void getInCarPresenter(final String carId) {
        mRxManage.add(mModel.getInCarModel(carId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // carId is sent but not handed back, so returnInCarView gets only the reply
                // string.
                mView.returnInCarView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getInCarPresenter");
            }
        }));
    }

    @Override
    public void getChangeCustomerPresenter(final String orderId, final String unLoadFenceId, final String tempUnLoadCompany) {
        mRxManage.add(mModel.getChangeCustomerModel(orderId, unLoadFenceId, tempUnLoadCompany).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // All three arguments reach the model unchanged; returnChangeCustomerView gets the
                // reply string alone.
                mView.returnChangeCustomerView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getChangeCustomerPresenter");
            }
        }));
    }

    @Override
    public void getAddCarBindPresenter(final String plateNumber) {
        mRxManage.add(mModel.getAddCarBindModel(plateNumber).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // Binding works from a plate number, while getDeleteCarBindPresenter below removes
                // a binding by carId.
                mView.returnAddCarBindView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getAddCarBindPresenter");
            }
        }));
    }

    @Override
    public void getDeleteCarBindPresenter(final String carId) {
        mRxManage.add(mModel.getDeleteCarBindModel(carId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                mView.returnDeleteCarBindView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getDeleteCarBindPresenter");
            }
        }));
    }

    @Override
    public void PostSwitchCompanyValidPresenter(final String switchCompanyId) {
        mRxManage.add(mModel.PostSwitchCompanyValidModel(switchCompanyId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String bean) {
                // Here the company id is sent to the server, unlike getChangeCompany below.
                mView.returnPostSwitchCompanyValidView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "PostSwitchCompanyValidPresenter");
            }
        }));
    }

    @Override
    public void Post_MenusModelPresenter() {
        mRxManage.add(mModel.Post_MenusModel().subscribe(new RxSubscriber<List<AppModule>>(mContext, false) {
            @Override
            protected void _onNext(List<AppModule> bean) {
                // The menu arrives already as a List of AppModule, which the view receives
                // unchanged.
                mView.returnPost_MenusView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "Post_MenusModelPresenter");
            }
        }));
    }

    @Override
    public void getOutCarPresenter(final String carId, final boolean isConfirm) {
        mRxManage.add(mModel.getOutCarModel(carId, isConfirm).subscribe(new RxSubscriber<OutCarBean>(mContext, false) {
            @Override
            protected void _onNext(OutCarBean bean) {
                // isConfirm goes to the model but is not handed back to the view.
                mView.returnOutCarView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getOutCarPresenter");
            }
        }));
    }

    @Override
    public void getCarListPresenter() {
        mRxManage.add(mModel.getCarListModel().subscribe(new RxSubscriber<List<CarListBean.DataBean>>(mContext, false) {
            @Override
            protected void _onNext(List<CarListBean.DataBean> bean) {
                // The view gets the inner DataBean rows rather than the outer CarListBean.
                mView.returnCarListView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getCarListPresenter");
            }
        }));
    }

    @Override
    public void getChangeCompany(final String switchCompanyId) {
        mRxManage.add(mModel.getChangeCompany().subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext, false) {
            @Override
            protected void _onNext(List<ChangeCompanyBean> bean) {
                // The model's getChangeCompany takes no arguments, so switchCompanyId never
                // reaches the server here; it is only passed on to getChangeCompanys with the
                // company list.
                mView.getChangeCompanys(bean, switchCompanyId);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "getChangeCompany");
            }
        }));
    }
}
