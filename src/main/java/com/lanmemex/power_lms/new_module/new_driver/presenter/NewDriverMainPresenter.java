/*
 * Sends each driver-side request, such as orders, fast nodes, car binding, company switching, task
 * lists and menus, through the model and hands the single result back to the view. Every method
 * follows the same path: it calls one model method, subscribes an RxSubscriber that routes success
 * to a view callback and failure to a toast or a view error method, and registers that
 * subscription with mRxManage. The methods share no state beyond the inherited mModel, mView,
 * mContext and mRxManage. None reads anything another sets, so they can be called in any order.
 * Some arguments are never sent and only travel back with the result as tags.
 */
package com.lanmemex.power_lms.new_module.new_driver.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.FildBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.DriverOrderTaskCount;
import com.lanmemex.power_lms.new_module.new_driver.bean.FastCurrentNodeBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.IsCanFastBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;
import com.lanmemex.power_lms.new_module.new_driver.contract.NewDriverMainContract;

import java.util.List;

/**
 * mModel, mView, mContext and mRxManage are not declared here and come from
 * NewDriverMainContract.Presenter. Each method below reads them at call time, so they must be set
 * before any method runs.
 */
public class NewDriverMainPresenter extends NewDriverMainContract.Presenter {

    @Override
    public void getUserInfo() {
        // On success the bean goes to the view unchanged. On failure only a toast with the
        // ic_wrong image appears and getUserInfo is never called, so a view waiting for user data
        // gets no callback at all.
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(mContext) {
            @Override
            protected void _onNext(UserInfoBean bean) {
                mView.getUserInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }


    @Override
    public void getCompanyPresenter(String CompanyId) {
        // CompanyId is forwarded as given. Failure is reported by toast alone, so
        // ReturnCompanyView only ever sees a successful result.
        mRxManage.add(mModel.getCompanyModel(CompanyId).subscribe(new RxSubscriber<CompanyDetailsBean>(mContext) {
            @Override
            protected void _onNext(CompanyDetailsBean bean) {
                mView.ReturnCompanyView(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }


    @Override
    public void getScanCodePresenter(String Content) {
        // This subscriber passes false as the second RxSubscriber argument, unlike the
        // single-argument form used by most methods here. Content is both the request and the tag
        // sent back beside the reply, so the view can match a reply to the code that was scanned.
        mRxManage.add(mModel.getScanCodeModel(Content).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String str) {
                mView.returnScanCodeView(str, Content);
            }

            @Override
            protected void _onError(String message) {
                // Unlike the toast-only methods, scan failures go to the view's showErrorTip.
                mView.showErrorTip(message);
            }
        }));
    }


    @Override
    public void getOrderStateListPresenter() {
        // No argument reaches the model. A failure produces only a toast and no view callback.
        mRxManage.add(mModel.getOrderStateListModel().subscribe(new RxSubscriber<OrderStateListBean>(mContext) {
            @Override
            protected void _onNext(OrderStateListBean bean) {
                mView.returnOrderStateListView(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }



    @Override
    public void getIsCanFastPresenter() {
        // The fixed tag "IsCanFast" lets returnErrorView, which SubmitFastNode and OutCar also
        // use, tell which request failed.
        mRxManage.add(mModel.getIsCanFastModel().subscribe(new RxSubscriber<IsCanFastBean>(mContext) {
            @Override
            protected void _onNext(IsCanFastBean bean) {
                mView.returnIsCanFastView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "IsCanFast");
            }
        }));
    }



    @Override
    public void getFast_CurrentNodePresenter(String OrderId, String Type) {
        // Only OrderId is sent. Type never reaches the model and is handed back with the bean so
        // the view knows why it asked for the current node.
        mRxManage.add(mModel.PostFast_CurrentNodeModel(OrderId).subscribe(new RxSubscriber<FastCurrentNodeBean>(mContext) {
            @Override
            protected void _onNext(FastCurrentNodeBean bean) {
                mView.returnFast_CurrentNodeView(bean, Type);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }



    @Override
    public void getDeleteCarBindPresenter(String CarId) {
        // The server's string reply is forwarded as is. The presenter does not parse or check it.
        mRxManage.add(mModel.getDeleteCarBindModel(CarId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.returnDeleteCarBindView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    @Override
    public void getAddCarBindPresenter(String PlateNumber) {
        // PlateNumber is the only value sent. The reply string goes straight to
        // returnAddCarBindView and failures go to showErrorTip.
        mRxManage.add(mModel.getAddCarBindModel(PlateNumber)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.returnAddCarBindView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    /**
     * operation is sent to the model and also echoed to returnMyOrderCancel, so the callback can
     * branch on which operation finished.
     */
    @Override
    public void getOrderCanclePresenter(int type, String orderId, String cancelReason, String operation, double phoneLng, double phoneLat) {
        // All six arguments reach the model in the order received. The error path calls
        // showErrorTip without operation, so a failure cannot be told apart by operation there.
        mRxManage.add(mModel.getOrderCancleModel(type, orderId, cancelReason, operation, phoneLng, phoneLat).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String str) {
                mView.returnMyOrderCancel(str, operation);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    @Override
    public void getOrderOtherUserIdBean(String Type, String Name, String Phone) {
        // Only Name and Phone are sent. Type is used only on the failure path, through
        // returnFailBean, while the success callback receives the bean without it.
        mRxManage.add(mModel.OrderOtherUserIdBeanModel(Name, Phone)
                .subscribe(new RxSubscriber<OtherUserId>(mContext) {
                    @Override
                    protected void _onNext(OtherUserId bean) {
                        mView.returnOtherUserIdBean(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.returnFailBean(message, Type);
                    }
                }));
    }


    @Override
    public void getChangeCompany(String Operate) {
        // Operate is not sent. The company list comes back paired with it so one callback can
        // serve several operations.
        mRxManage.add(mModel.getChangeCompany().subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext) {
            @Override
            protected void _onNext(List<ChangeCompanyBean> list) {
                mView.getChangeCompanys(list,Operate);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    @Override
    public void getCurStatePresenter() {
        // No argument reaches the model. The state bean is passed on unchanged and failures go to
        // showErrorTip.
        mRxManage.add(mModel.getCurStateModel().subscribe(new RxSubscriber<CurStateBean>(mContext) {
            @Override
            protected void _onNext(CurStateBean bean) {
                mView.returnCurStateView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    /**
     * id is never sent to the server; it only travels to drawTravel. PlateNumber is the value the
     * request carries. Passing one where the other belongs changes either the query or the
     * drawing, but not both.
     */
    @Override
    public void getTravelData(String DeviceId, String StartTime, String EndTime, String id, int DataOrigin, String PlateNumber) {
        // Five of the six arguments are forwarded in this order: DeviceId, StartTime, EndTime,
        // DataOrigin, PlateNumber. On failure drawTravel is never called and only a toast is
        // shown.
        mRxManage.add(mModel.getTravelData(DeviceId, StartTime, EndTime, DataOrigin, PlateNumber).subscribe(new RxSubscriber<TravelListBean>(mContext) {
            @Override
            protected void _onNext(TravelListBean bean) {
                mView.drawTravel(bean, id);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }
        }));
    }


    @Override
    public void getSubmitFastNodePresenter(int ButtonType, boolean IsEndLoop, String NodeId, String OrderId
            , String CarId, String OutCarId, String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd
            , int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl, String ReasonTitle, String ReasonContent
            , boolean IsSkip, int NodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String NodeName
            , double PhoneLng, double PhoneLat, String MarkId) {
        // All 26 arguments are passed by position in exactly the order of this method's parameter
        // list. Many neighbouring parameters are Strings, so swapping two of them here or at the
        // caller still compiles but sends wrong values.
        mRxManage.add(mModel.postSubmitFastNodeModel(ButtonType, IsEndLoop, NodeId, OrderId, CarId, OutCarId, CarUsage
                , UseCarRange, UseCarTimeStart, UseCarTimeEnd, UseMode, UseStaffId, DriverStaffId, Mileage, MileageUrl, ReasonTitle, ReasonContent, IsSkip
                , NodeCode, MarkNote, MarkType, MarkImages, NodeName, PhoneLng, PhoneLat, MarkId)
                .subscribe(new RxSubscriber<SubmitStartBean>(mContext) {
                    @Override
                    protected void _onNext(SubmitStartBean bean) {
                        mView.returnSubmitFastNodeView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failure is tagged "SubmitFastNode" for the shared returnErrorView, and
                        // the SubmitStartBean callback is skipped.
                        mView.returnErrorView(message, "SubmitFastNode");
                    }
                }));
    }



    @Override
    public void getCarFlowPositionBean(String carId, int dataOrigin) {
        // carId and dataOrigin are forwarded unchanged. The position bean goes to
        // returnCarFlowPosition, and failures reach showErrorTip.
        mRxManage.add(mModel.getCarFlowPositionModel(carId, dataOrigin)
                .subscribe(new RxSubscriber<CarLatLngBean>(mContext) {
                    @Override
                    protected void _onNext(CarLatLngBean bean) {
                        mView.returnCarFlowPosition(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void ApplyChangeCarPresenter(String orderId, String newCarId, String plateNumber, String changeTime, String reason) {
        // The five strings are passed in the order received, so caller and model must agree on
        // that order. A failure only toasts, and ReturnApplyChangeCarView is not called.
        mRxManage.add(mModel.ApplyChangeCarModel(orderId, newCarId, plateNumber, changeTime, reason)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.ReturnApplyChangeCarView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }


    /**
     * OrderModule is both the query and the tag returned with the result, so one callback can
     * serve every privilege check.
     */
    @Override
    public void IsHasPrivilegePresenter(String OrderModule) {
        // Like the scan-code request, this subscriber passes false as its second argument. A
        // failure only toasts, so returnIsHasPrivilege is never told that the check could not run.
        mRxManage.add(mModel.IsHasPrivilegeModel(OrderModule)
                .subscribe(new RxSubscriber<IsHasWorkBeanchBean>(mContext, false) {
                    @Override
                    protected void _onNext(IsHasWorkBeanchBean bean) {
                        mView.returnIsHasPrivilege(bean, OrderModule);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }



    @Override
    public void NormalProcess_OrderDetailSimplePresenter(String OrderId) {
        // OrderId is the only input. The detail bean is forwarded unchanged and failures go to
        // showErrorTip.
        mRxManage.add(mModel.NormalProcess_OrderDetailSimpleModel(OrderId)
                .subscribe(new RxSubscriber<NewProcressMapDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(NewProcressMapDetailsBean bean) {
                        mView.returnNormalProcess_OrderDetailSimpleView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    @Override
    public void PostIsCanInCarPresenter(String OutCarId) {
        // This is the only method with its own dedicated error callback,
        // returnIsCanInCarErrorView. That lets the view react to a refused check-in differently
        // from generic errors.
        mRxManage.add(mModel.geIsCanInCarModel(OutCarId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.returnIsCanInCarView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.returnIsCanInCarErrorView(message);
                    }
                }));
    }


    @Override
    public void getOutCarPresenter(String nodeType, String OrderId, int NodeCode, String NodeName, boolean IsConfirm, String CarId,
                                   String NodeId, String OutCarId, String CarUsage, String UseCarRange, String UseCarTimeStart, String UseCarTimeEnd,
                                   int UseMode, String UseStaffId, String DriverStaffId, String Mileage, JsonObject MileageUrl, String ReasonTitle,
                                   String ReasonContent, boolean IsSkip, double PhoneLng, double PhoneLat, String MarkNote, String MarkType, JsonArray MarkImages) {
        // The argument order differs from the fast-node submit: NodeName follows NodeCode here,
        // and MarkNote, MarkType and MarkImages come after the coordinates rather than before
        // NodeName. Copying arguments between the two calls therefore needs care.
        mRxManage.add(mModel.getOutCarModel(nodeType, OrderId, NodeCode, NodeName, IsConfirm, CarId,
                NodeId, OutCarId, CarUsage, UseCarRange, UseCarTimeStart, UseCarTimeEnd, UseMode, UseStaffId,
                DriverStaffId, Mileage, MileageUrl, ReasonTitle, ReasonContent, IsSkip, PhoneLng,
                PhoneLat, MarkNote, MarkType, MarkImages)
                .subscribe(new RxSubscriber<OutCarBean>(mContext) {
                    @Override
                    protected void _onNext(OutCarBean bean) {
                        // NodeCode is handed back with the result, so the view can act on the
                        // node it asked for without keeping its own copy.
                        mView.returnOutCarView(NodeCode, bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // The "OutCar" tag lets returnErrorView tell this failure apart from
                        // IsCanFast and SubmitFastNode.
                        mView.returnErrorView(message, "OutCar");
                    }
                }));
    }


    /**
     * Type is not part of the request. It is kept only so the returned check info is paired
     * with the tag the caller passed.
     */
    @Override
    public void getRealCheckInfoPresenter(String Type) {
        // The model receives no argument at all.
        mRxManage.add(mModel.getRealCheckInfoModel()
                .subscribe(new RxSubscriber<RealCheckBean>(mContext) {
                    @Override
                    protected void _onNext(RealCheckBean bean) {
                        mView.getRealCheckInfoView(bean, Type);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    @Override
    public void getCloseTaskOrderPresenter(String RelationTaskOrderIds) {
        // RelationTaskOrderIds is sent as a single string. The presenter does not split it, so any
        // list format is set by the caller. The returned list goes to the view and failures only
        // toast.
        mRxManage.add(mModel.Post_CloseTaskOrderModel(RelationTaskOrderIds)
                .subscribe(new RxSubscriber<List<AddTaskOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<AddTaskOrderBean> bean) {
                        mView.returnCloseTaskOrderView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }


    @Override
    public void getAddRelationTaskOrderPresenter(String RelationOrderId) {
        // RelationOrderId is sent as is. The result list of AddTaskOrderBean goes to
        // returnRelationTaskOrderView.
        mRxManage.add(mModel.AddRelationTaskOrderModel(RelationOrderId)
                .subscribe(new RxSubscriber<List<AddTaskOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<AddTaskOrderBean> bean) {
                        mView.returnRelationTaskOrderView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void getSwichTaskOrderPresenter(String RelationOrderId) {
        // A failure only toasts, so returnSwichTaskOrderView runs only for a successful switch.
        mRxManage.add(mModel.Post_SwichTaskOrderModel(RelationOrderId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.returnSwichTaskOrderView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }


    @Override
    public void getWorkflow_Order_TaskCountPresenter() {
        // The count bean is forwarded unchanged. On failure the view gets no callback, only a
        // toast.
        mRxManage.add(mModel.Workflow_Order_TaskCountModel()
                .subscribe(new RxSubscriber<DriverOrderTaskCount>(mContext) {
                    @Override
                    protected void _onNext(DriverOrderTaskCount bean) {
                        mView.returnWorkflow_Order_TaskCountView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }


    @Override
    public void getWorkflow_Order_TaskPageListPresenter(int TaskType, String ID, int PageIndex, int allOrderSize, String Type, boolean IsShowAll) {
        // Only TaskType, ID, PageIndex and IsShowAll are sent. allOrderSize and Type stay on the
        // client and return with the page, so the view gets back exactly the values it passed; for
        // example 20 and the same Type for any PageIndex.
        mRxManage.add(mModel.getWorkflow_Order_TaskPageListModel(TaskType, ID, PageIndex, IsShowAll)
                .subscribe(new RxSubscriber<List<NewProcressMyOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NewProcressMyOrderBean> bean) {
                        mView.returnWorkflow_Order_TaskPageListView(bean, allOrderSize, Type);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    @Override
    public void getWorkflow_Order_Driver_GrabPresenter(String OrderId, String GrabCarId, double lat, double lng) {
        // This method takes lat before lng and passes them to the model in that same order, while
        // the cancel and return-car requests take longitude first. Callers must not swap the two
        // doubles.
        mRxManage.add(mModel.getWorkflow_Order_Driver_GrabModel(OrderId, GrabCarId, lat, lng).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String bean) {
                mView.returnWorkflow_Order_Driver_GrabView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    @Override
    public void getPost_AddTaskOrderPresenter(JsonArray OrderIds) {
        // The JsonArray of order ids is forwarded as given, without copying or checking it here.
        mRxManage.add(mModel.Post_AddTaskOrderModel(OrderIds)
                .subscribe(new RxSubscriber<List<AddTaskOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<AddTaskOrderBean> addTaskOrderBean) {
                        mView.returnPost_AddTaskOrderView(addTaskOrderBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    @Override
    public void getCarListPresenter() {
        // No argument reaches the model. The car list bean goes to returnCarListView and failures
        // reach showErrorTip.
        mRxManage.add(mModel.getCarListModel().subscribe(new RxSubscriber<CarListBean>(mContext) {
            @Override
            protected void _onNext(CarListBean bean) {
                mView.returnCarListView(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    @Override
    public void PostIsHaveNewPresenter() {
        // Errors reach showErrorTip, so a failed check shows a tip instead of leaving the view
        // silently unchanged.
        mRxManage.add(mModel.getPost_IsHaveNewModel()
                .subscribe(new RxSubscriber<HaveNewNoticeBean>(mContext) {
                    @Override
                    protected void _onNext(HaveNewNoticeBean haveNewNoticeBean) {
                        mView.returnIsHaveNewView(haveNewNoticeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }



    @Override
    public void Post_MenusModelPresenter() {
        mRxManage.add(mModel.Post_MenusModel()
                .subscribe(new RxSubscriber<List<AppModule>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AppModule> list) {
                        mView.returnPost_MenusView(list);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }
                }));
    }



    @Override
    public void setDefaultOrderCarType(String Type, String FieldName, String Value) {
        mRxManage.add(mModel.setDefaultOrderCarType(FieldName, Value)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String str) {
                        // The view receives the FieldName that was requested, not the server's
                        // reply, and only after the request succeeded. A failed request leaves the
                        // view's car type untouched apart from the error tip.
                        mView.returnDefaultOrderCarTypeView(FieldName);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }




    @Override
    public void PostToReturnCarPresenter(String OrderId, double phoneLng, double phoneLat) {
        // A failure reaches returnErrorView with an empty tag, which differs from IsCanFast,
        // SubmitFastNode and OutCar. The view can still tell this case apart from those three.
        mRxManage.add(mModel.getToReturnCarModel(OrderId, phoneLng, phoneLat)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.returnToReturnCarView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.returnErrorView(message, "");
                    }
                }));
    }


    @Override
    public void PostSwitchCompanyValidPresenter(String CompanyId) {
        // CompanyId is the only value sent. The reply string is forwarded unchanged, and the view
        // decides whether the switch may go ahead.
        mRxManage.add(mModel.PostSwitchCompanyValidModel(CompanyId)
                .subscribe(new RxSubscriber<String>(mContext, true) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.returnPostSwitchCompanyValidView(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }


    /**
     * FieldName is echoed with the result so a single callback can fill whichever field asked for
     * its default value.
     */
    @Override
    public void DefaultValuePresenter(String FieldName) {
        // The field name is the only value sent. The returned FildBean is passed on unchanged, and
        // failures go to showErrorTip.
        mRxManage.add(mModel.DefaultValueModel(FieldName)
                .subscribe(new RxSubscriber<FildBean>(mContext) {
                    @Override
                    protected void _onNext(FildBean bean) {
                        mView.returnDefaultValueView(bean, FieldName);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
