/*
 * Sends order-workflow requests for one screen to the model and passes each reply back to the
 * view. Every method follows the same path: it calls one model method, subscribes with an
 * RxSubscriber, and adds that subscription to mRxManage, which it inherits along with mModel,
 * mView and mContext from the contract's Presenter base. A success goes to one view callback. Some
 * callbacks also receive arguments that were never sent to the model, so the view can match a
 * reply to its request. Failures are handled in one of several ways, depending on the method:
 * showErrorTip, returnErrorView with or without a tag, a toast only, both a tip and a toast, a
 * dedicated error callback, or nothing.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMapDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressOrderDetailsBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.PlanDispatchBeforeBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcress_OrderConstract;
import com.lanmemex.power_lms.new_module.new_driver.bean.AddTaskOrderBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.NodeLogsBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OrderStateListBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.OutCarOrderDetailsTravelBean;
import com.lanmemex.power_lms.new_module.new_driver.bean.SubmitStartBean;

import java.util.List;

/**
 * Keeps no fields of its own. Each method starts an independent request, so the methods need no
 * particular call order, and several replies may be pending at once.
 */
public class NewProcress_OrderPresenter extends NewProcress_OrderConstract.Presenter {
    @Override
    public void NormalProcess_CheckOrderPresenter(String type,String orderId, String NodeId, JsonObject CheckModel, JsonObject DispatchModel, JsonArray FormModel) {
        // Only orderId, NodeId and the three JSON parts are sent. type stays local and is captured
        // by the subscriber so it can be returned with the result.
        mRxManage.add(mModel.NormalProcess_CheckOrderModel(orderId,NodeId,CheckModel,DispatchModel,FormModel).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                // The server's string reply and the caller's type go back together, so one view
                // callback can handle every kind of check action.
                mView.returnNormalProcess_CheckOrderView(s,type);
            }
        }));
    }

    @Override
    public void getQueryTravelListPresenter(String orderId) {
        // Requests the travel records of a single order by its id.
        mRxManage.add(mModel.QueryTravelListModel(orderId).subscribe(new RxSubscriber<OutCarOrderDetailsTravelBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                // This runs after showErrorTip, so one failure reaches the user through the view's
                // tip and also through a toast with the error icon.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OutCarOrderDetailsTravelBean outCarOrderDetailsTravelBean) {
                mView.ReturnQueryTravelListView(outCarOrderDetailsTravelBean);
            }
        }));
    }

    @Override
    public void getOutCarPresenter(String orderId, int nodeCode, String nodeName, boolean isConfirm, String carId, String nodeId, String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl, String reasonTitle, String reasonContent, boolean isSkip, double phoneLng, double phoneLat, String MarkNote, String MarkType, JsonArray MarkImages) {
        // All twenty-four arguments are passed to the model in the order they are declared. Note
        // that phoneLng comes before phoneLat, so swapping these two would still compile but would
        // send the coordinates reversed.
        mRxManage.add(mModel.getOutCarModel(orderId, nodeCode, nodeName, isConfirm, carId, nodeId, outCarId, carUsage, useCarRange, useCarTimeStart, useCarTimeEnd, useMode, useStaffId, driverStaffId, mileage, mileageUrl, reasonTitle, reasonContent,isSkip,phoneLng,phoneLat,MarkNote,MarkType,MarkImages).subscribe(new RxSubscriber<OutCarBean>(mContext) {
            @Override
            protected void _onError(String message) {

                // returnErrorView is shared by several methods. The "OutCar" tag tells the view
                // which request failed, so it can undo only that action.
                mView.returnErrorView(message, "OutCar");

            }

            @Override
            protected void _onNext(OutCarBean s) {
                // The nodeCode from the call is returned with the result, so the view
                // can match the reply to the node it submitted even if several requests are
                // pending.
                mView.returnOutCarView(nodeCode, s);
            }
        }));
    }

    @Override
    public void PostConfirmReturnCarPresenter(String orderId, int state, String reason, double phoneLng, double phoneLat){
        // Sends the confirm or reject state and the reason, plus the phone position in lng, lat
        // order.
        mRxManage.add(mModel.getConfirmReturnCarModel(orderId, state, reason,phoneLng,phoneLat).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {

                // Unlike OutCar, SubmitFastNode and AddCarBind, this call passes no tag naming the
                // request. The view therefore cannot tell this failure apart from the other
                // untagged returnErrorView calls.
                mView.returnErrorView(message, "");

            }

            @Override
            protected void _onNext(String s) {
                mView.returnConfirmReturnCarView(s);
            }
        }));
    }

    @Override
    public void getSubmitFastNodePresenter(int ButtonType, boolean IsEndLoop, String NodeId, String orderId, String carId,
                                           String outCarId, String carUsage, String useCarRange, String useCarTimeStart, String useCarTimeEnd, int useMode, String useStaffId, String driverStaffId, String mileage, JsonObject mileageUrl,
                                           String reasonTitle, String reasonContent, boolean isSkip, int nodeCode, String MarkNote, String MarkType, JsonArray MarkImages, String nodeName, double phoneLng, double phoneLat, String markId) {
        // The argument order here differs from getOutCarPresenter. ButtonType, IsEndLoop and
        // NodeId come first, nodeCode follows isSkip, and phoneLng, phoneLat and markId come last.
        // Any edit must keep this order in line with the model's signature, because many of the
        // parameters share the same type.
        mRxManage.add(mModel.postSubmitFastNodeModel(ButtonType, IsEndLoop, NodeId,orderId,carId,outCarId,carUsage,useCarRange,useCarTimeStart,useCarTimeEnd,useMode,useStaffId,driverStaffId,mileage,mileageUrl,reasonTitle,reasonContent,isSkip,nodeCode,MarkNote,MarkType,MarkImages,nodeName,phoneLng,phoneLat,markId).subscribe(new RxSubscriber<SubmitStartBean>(mContext) {
            @Override
            protected void _onError(String message) {

                // The "SubmitFastNode" tag separates this failure from the OutCar and AddCarBind
                // errors, which arrive through the same callback.
                mView.returnErrorView(message, "SubmitFastNode");
            }
            @Override
            protected void _onNext(SubmitStartBean s) {
                // Unlike returnOutCarView, no nodeCode is sent back here, so the view has to track
                // which node it submitted.
                mView.returnSubmitFastNodeView(s);
            }
        }));
    }

    @Override   //订单详情只简单的查询
    public void NormalProcess_OrderDetailSimplePresenter(String orderId, String type, int Module) {
        // type is not sent, only echoed with the result; Module is part of the request.
        mRxManage.add(mModel.NormalProcess_OrderDetailSimpleModel(orderId,Module).subscribe(new RxSubscriber<NewProcressMapDetailsBean>(mContext) {

            @Override
            protected void _onError(String message) {
                // A failure reports only the message, and type is not returned. The view cannot
                // tell which detail request failed if several are pending.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(NewProcressMapDetailsBean mapDetailsBean) {
                mView.returnNormalProcess_OrderDetailSimpleView(mapDetailsBean,type);
            }
        }));
    }

    @Override
    public void PostIsPermissionPresenter(int PermissionType) {
        // Asks the server whether the current user has the permission identified by
        // PermissionType. The answer arrives as an IsPermissionBean.
        mRxManage.add(mModel.getIsPermissionModel(PermissionType).subscribe(new RxSubscriber<IsPermissionBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // A denied or failed check comes through here without a tag, so no
                // returnIsPermissionView callback follows.
                mView.returnErrorView(message, "");
            }
            @Override
            protected void _onNext(IsPermissionBean s) {
                mView.returnIsPermissionView(s);
            }
        }));
    }

    @Override
    public void getOrderStateListPresenter(int orderModule) {
        // Loads the list of order states for one order module.
        mRxManage.add(mModel.getOrderStateListModel(orderModule).subscribe(new RxSubscriber<OrderStateListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // On failure, only a toast is shown and the view gets no callback. Any code that
                // waits for the state list must not rely on one arriving.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OrderStateListBean orderStateListBean) {
                mView.returnOrderStateListView(orderStateListBean);
            }
        }));
    }

    @Override
    public void getCompanyPresenter(String id) {
        // Fetches company details by id. Like getOrderStateListPresenter, it reports failure only
        // as a toast.
        mRxManage.add(mModel.getCompanyModel(id).subscribe(new RxSubscriber<CompanyDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(CompanyDetailsBean companyDetailsBean) {
                mView.ReturnCompanyView(companyDetailsBean);
            }
        }));
    }

    @Override
    public void getWorkflow_OrderPresenter(String workflowOrderId) {
        // Loads the full details of a workflow order, unlike the simple query in
        // NormalProcess_OrderDetailSimplePresenter.
        mRxManage.add(mModel.getWorkflow_OrderModel(workflowOrderId).subscribe(new RxSubscriber<NewProcressOrderDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(NewProcressOrderDetailsBean newProcressOrderDetailsBean) {
                mView.returnWorkflow_OrderView(newProcressOrderDetailsBean);
            }
        }));
    }

    //我的订单接口
    @Override
    public void WorkFlow_MyOrder_PageListPresenter(int OrderState, String OrderId, int PageIndex, String type, int OrderModule, int StateType,boolean IsNeedToDo) {
        // type is sent with the page request and also returned with the rows, so the view can
        // check that a late page still matches the current list. This subscriber, and the one in
        // Order_NoFinishTipPresenter, is the only one built with a second argument of false.
        mRxManage.add(mModel.WorkFlow_MyOrder_PageListModel(OrderState, OrderId,PageIndex ,type ,OrderModule, StateType,IsNeedToDo).subscribe(new RxSubscriber<List<NewProcressMyOrderBean>>(mContext,false) {
            @Override
            protected void _onError(String message) {
                // On failure, only a toast appears. returnWorkFlow_MyOrder_PageListView is not
                // called, so a caller waiting for a page receives neither rows nor an error
                // signal.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<NewProcressMyOrderBean> data) {
                mView.returnWorkFlow_MyOrder_PageListView(data, type);
            }
        }));
    }

    @Override
    public void getOrderCanclePresenter(int Type, String OrderId, String CancelReason, String operation, double phoneLng, double phoneLat) {
        // operation is sent with the cancel request and also echoed to returnMyOrderCancel, so
        // the view knows which state the order was cancelled from.
        mRxManage.add(mModel.getOrderCancleModel(Type, OrderId, CancelReason, operation,phoneLng,phoneLat).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // On failure, operation is not returned, so the tip carries no hint of which
                // cancel action failed.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnMyOrderCancel(s, operation);
            }
        }));
    }

    @Override
    public void getCarFlowOrderEvaluateListPresenter() {
        // Takes no arguments. It loads the evaluation entries as a list and passes that list
        // unchanged to the view.
        mRxManage.add(mModel.getCarFlowOrderEvaluateListModel()
                .subscribe(new RxSubscriber<List<EvaluateListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<EvaluateListBean> beanList) {
                        mView.returnCarFlowOrderEvaluateListBean(beanList);
                    }
                }));
    }

    @Override
    public void getCarFlowOrderEvaluateAddPresenter(String Workflow_OrderId, int StarLevel, int Percentage, String Comment, String Contents, String LevelDesc) {
        // StarLevel, Percentage, Comment, Contents and LevelDesc are all sent with the order id in
        // that order.
        mRxManage.add(mModel.getCarFlowOrderEvaluateAddModel(Workflow_OrderId, StarLevel, Percentage, Comment, Contents, LevelDesc)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        // The server's reply string is dropped. The view is told only that the
                        // evaluation was added.
                        mView.returnCarFlowOrderEvaluateAdd();
                    }
                }));
    }

    @Override
    public void getCarFlowOrderCostPresenter(String orderId) {
        // Loads the cost breakdown for one order and hands the bean directly to the view.
        mRxManage.add(mModel.getCarFlowOrderCostModel(orderId)
                .subscribe(new RxSubscriber<CarFlowOrderCostBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(CarFlowOrderCostBean carFlowOrderCostBean) {
                        mView.returnCarFlowOrderCostBean(carFlowOrderCostBean);
                    }
                }));
    }

    @Override
    public void SetReadedPresenter(String Sys_Notice_InfoId) {
        // Marks one system notice as read using its id.
        mRxManage.add(mModel.SetReadedModel(Sys_Notice_InfoId).subscribe(new RxSubscriber<String>(mContext) {
            // Failures are ignored: no tip, no toast and no view callback. The caller learns the
            // outcome only when it succeeds.
            @Override
            protected void _onError(String message) {
            }

            @Override
            protected void _onNext(String s) {
                mView.returnSetReadedView(s);
            }
        }));
    }

    @Override
    public void getPhoneLocationPresenter(JsonArray PhoneLocationList) {
        // Sends a batch of phone positions as one JSON array in a single request.
        mRxManage.add(mModel.PostPhoneLocationModel(PhoneLocationList).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // This is the only method with its own error callback, so the view can handle
                // upload failures apart from the shared error paths.
                mView.returnPostPhoneLocationErrorView(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnPostPhoneLocationView(s);
            }
        }));
    }

    // 修改车辆
    @Override
    public void Post_ChangeCarModelPresenter(String ID, String OrderId, String DriverStaffId, String NewCarId, String PlateNumber, String ChangeTime, String Reason, boolean IsAgree) {
        // IsAgree is passed straight through. Failure only shows a toast and returnChangeCarView
        // is never called, so the view gets no failure callback.
        mRxManage.add(mModel.Post_ChangeCarModel(ID, OrderId, DriverStaffId, NewCarId, PlateNumber, ChangeTime, Reason,IsAgree).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String s) {
                // The server's string is passed through unchanged.
                mView.returnChangeCarView(s);
            }
        }));
    }

    @Override
    public void ApplyChangeCarPresenter(String OrderId, String NewCarId, String PlateNumber, String ChangeTime, String Reason) {
        // This is a reduced form of Post_ChangeCarModelPresenter. It sends no record ID, no
        // DriverStaffId and no IsAgree flag, only the order, the new car, its plate, the change
        // time and the reason.
        mRxManage.add(mModel.ApplyChangeCarModel(OrderId, NewCarId, PlateNumber, ChangeTime, Reason).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // As with the other change-car call, failure only shows a toast, and
                // ReturnApplyChangeCarView is not called.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String s) {
                mView.ReturnApplyChangeCarView(s);
            }
        }));
    }

    @Override
    public void getCarListPresenter() {
    // Requests the car list with no arguments. The result is a single CarListBean, not a Java
    // list.
    mRxManage.add(mModel.getCarListModel().subscribe(new RxSubscriber<CarListBean>(mContext) {
            @Override
            protected void _onError(String message) {
            mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CarListBean carListBean) {
            mView.returnCarListView(carListBean);
            }
        }));
    }

    @Override
    public void getPlanDispatchBeforePresenter(String orderId,int orderModule) {
        // Loads the planned-dispatch entries of an order before dispatching, filtered by
        // orderModule.
        mRxManage.add(mModel.getPlanDispatchBeforeModel(orderId,orderModule).subscribe(new RxSubscriber<List<PlanDispatchBeforeBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "");
            }

            @Override
            protected void _onNext(List<PlanDispatchBeforeBean> list) {
                mView.returnPlanDispatchBeforeView(list);
            }
        }));
    }

    @Override
    public void getAddPlanDispatchPresenter(String orderId,JsonArray CarList) {
        // CarList is sent as a JSON array, so one call can add several cars to the plan.
        mRxManage.add(mModel.getAddPlanDispatchModel(orderId,CarList).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnErrorView(message, "");
            }

            @Override
            protected void _onNext(String s) {
                mView.returnAddPlanDispatchView(s);
            }
        }));
    }
    @Override
    public void getPlanDispatchRemovePresenter(String childOrderId) {
        // Removes a planned dispatch by its child order id, not by the parent orderId used to
        // create it.
        mRxManage.add(mModel.getPlanDispatchRemoveModel(childOrderId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // Like the other two planned-dispatch calls, this reports failure to
                // returnErrorView without a tag, so the view cannot tell which of the three
                // failed.
                mView.returnErrorView(message, "");
            }

            @Override
            protected void _onNext(String s) {
                mView.returnPlanDispatchRemoveView(s);
            }
        }));
    }

    @Override
    public void getAddRelationTaskOrderPresenter(String orderId) {
        // Despite the name, this sends only orderId and returns a list of AddTaskOrderBean for the
        // view to show.
        mRxManage.add(mModel.AddRelationTaskOrderModel(orderId).subscribe(new RxSubscriber<List<AddTaskOrderBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<AddTaskOrderBean> datas) {
                mView.returnRelationTaskOrderView(datas);
            }
        }));
    }

    @Override
    public void getAddCarBindPresenter(String PlateNumber) {
        // Binds a car by its plate number alone.
        mRxManage.add(mModel.getAddCarBindModel(PlateNumber).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // The "AddCarBind" tag lets the view tell this failure apart from the OutCar and
                // SubmitFastNode errors on the shared callback.
                mView.returnErrorView(message, "AddCarBind");

            }

            @Override
            protected void _onNext(String data) {
                mView.returnAddCarBindView(data);
            }
        }));
    }

    @Override
    public void getOrderRouteProjectListPresenter(String orderId, LatLng startpoint,
                                                  LatLng endpoint, List<NewProcressMapDetailsBean.MarkListBean> tjdAdapterList) {
        // Only orderId reaches the model. The two points and the marker list stay in the presenter
        // and are captured by the subscriber.
        mRxManage.add(mModel.postOrderRouteProjectListModel(orderId).subscribe(new RxSubscriber<ReturnRouteBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ReturnRouteBean data) {
                // The same startpoint, endpoint and list objects the caller passed in are returned
                // next to the route data. The view can then draw the route without keeping its own
                // copy of the request.
                mView.returnOrderRouteProjectList(data,startpoint, endpoint,tjdAdapterList);
            }
        }));
    }

    @Override
    public void getOrderRouteProjectAddPresenter(String orderId, String routeFormat) {
        // Saves a route for the order. routeFormat is sent as an opaque string, and the presenter
        // does not build or check it.
        mRxManage.add(mModel.postOrderRouteProjectAddModel(orderId,routeFormat).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String data) {
                mView.returnOrderRouteProjectAdd(data);
            }
        }));
    }

    @Override
    public void getWorkflow_Order_Driver_GrabPresenter(String OrderId, String GrabCarId, double lat, double lng) {
        // The arguments go to the model in the same order and types as declared: GrabCarId as a
        // String, then lat and lng as doubles.
        mRxManage.add(mModel.getWorkflow_Order_Driver_GrabModel(OrderId,GrabCarId,lat,lng).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String data) {
                // The server's string reply goes to the view unchanged.
                mView.returnWorkflow_Order_Driver_GrabView(data);
            }
        }));
    }

    @Override
    public void getCarFlowPositionBean(String carId, int dataOrigin) {
        // Fetches the current position of one car, with dataOrigin sent next to carId.
        mRxManage.add(mModel.getCarFlowPositionModel(carId,dataOrigin).subscribe(new RxSubscriber<CarLatLngBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CarLatLngBean carLatLngBean) {
                mView.returnCarFlowPosition(carLatLngBean);
            }
        }));
    }

    @Override
    public void getNormal_OrderNodeLogListBean(String OrderId) {
        // Loads the node log entries of one order as a list.
        mRxManage.add(mModel.getNormal_OrderNodeLogListModel(OrderId)
                .subscribe(new RxSubscriber<List<NodeLogsBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<NodeLogsBean> beanList) {
                        mView.returnNormal_OrderNodeLogList(beanList);
                    }
                }));
    }

    @Override
    public void getConfirm_UseUserPresenter(String orderId, double latitude, double longitude, String orderState) {
        // Only orderId and the coordinates are sent, in latitude, longitude order, which is the
        // opposite of the lng, lat order used by the out-car and cancel calls. orderState stays
        // local.
        mRxManage.add(mModel.getConfirm_UseUserModel(orderId, latitude, longitude)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        // Success reuses the cancel callback, with orderState in the operation
                        // slot. The view handles this confirmation like a cancel made from that
                        // state.
                        mView.returnMyOrderCancel(s, orderState);
                    }
                }));
    }




    @Override
    public void Order_NoFinishTipPresenter(int Type,boolean IsList,int PageIndex) {
        // Type, IsList and PageIndex are all sent. As in the page-list call, the subscriber is
        // built with a second argument of false.
        mRxManage.add(mModel.Order_NoFinishTipModel(Type,IsList,PageIndex).subscribe(new RxSubscriber<OrderNoFinishTipBean>(mContext,false) {
            @Override
            protected void _onError(String message) {
                // On failure, only a toast is shown, so returnOrder_NoFinishTip is not called for
                // a failed check.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OrderNoFinishTipBean data) {
                mView.returnOrder_NoFinishTip(data);

            }
        }));
    }

    /* 获取出车轨迹 */
    @Override
    public void getTravelData(String CarOrDriverId,String beginTime,String endTime,int type,int index,int allListSize,int dataOrigin,String plateNumber) {
        // Only CarOrDriverId, beginTime, endTime, dataOrigin and plateNumber reach the model. Failure only
        // shows a toast, so drawTravel is not called for a segment that failed.
        mRxManage.add(mModel.getTravelData(CarOrDriverId,beginTime,endTime,dataOrigin,plateNumber).subscribe(new RxSubscriber<TravelListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(TravelListBean travelListBean) {
                // type, index and allListSize are returned unchanged. When several track segments
                // are requested, each reply carries its own index and the total count, so the view
                // can place it no matter which reply arrives first.
                mView.drawTravel(travelListBean,type,index,allListSize);
            }
        }));
    }

}
