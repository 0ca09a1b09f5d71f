/*
 * Relays workflow-order requests from the view to the model. Each method calls one model method,
 * subscribes with an RxSubscriber tied to mContext, registers the subscription with mRxManage and
 * forwards the result to a view callback named for that request. Failures go to different places
 * depending on the method: returnFailValueDefault, showErrorTip, returnFailBean, or a toast raised
 * here that the view never hears about. A view that must react to a failure therefore has to check
 * which route its request takes. Some methods echo caller-supplied values such as tag, Type or
 * type back with the result, so one callback can serve several call sites. The presenter keeps no
 * state of its own between calls.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.CreateProcessSuccessBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.IsPermissionBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.NewProcressMyOrderListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderDetailsEntity;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.OrderOptionListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.bean.UseCarPeopleBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcessListContract;

import java.util.List;

/**
 * Extends the contract's Presenter, which supplies mModel, mView, mContext and mRxManage; this
 * class declares no fields, so every call depends on those being attached first.
 */
public class NewProcessListPresenter extends NewProcessListContract.Presenter {

    // 判断是否有权限
    @Override
    public void PostIsPermissionPresenter(int PermissionType) {
        // PermissionType goes to the model unchanged, and the IsPermissionBean is passed on
        // without being read, so any decision based on it belongs to the view.
        mRxManage.add(mModel.getIsPermissionModel(PermissionType).subscribe(new RxSubscriber<IsPermissionBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // Failure goes to returnFailValueDefault, which the order-list, add, save,
                // value-default and common-user-add requests also use, and it carries only the
                // message, so the view cannot tell from this call alone which request failed.
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(IsPermissionBean isPermissionBean) {
                mView.returnIsPermissionView(isPermissionBean);
            }
        }));
    }

    // 查询需要显示的流程列表数据
    @Override
    public void PostProcess_Order_Empty_20251027Presenter(String OrderId, int ProcessType) {
        // OrderId and ProcessType go to the model unchanged. Nothing here checks or adjusts the
        // page number.
        mRxManage.add(mModel.getProcess_Order_Empty_20251027Model(OrderId, ProcessType).subscribe(new RxSubscriber<NewProcressMyOrderListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // As with the permission check, this failure carries only the message, not the
                // OrderId or ProcessType that were requested.
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(NewProcressMyOrderListBean newProcressMyOrderListBean) {
                mView.returnProcess_Order_Empty_20251027View(newProcressMyOrderListBean);
            }
        }));
    }

    // 新增流程接口
    @Override
    public void AddWorkflow_OrderModelPresenter(String Temp_PlateNumber,
                                                String Temp_DriverPhone,
                                                String Temp_DriverName,
                                                String OutCarId,
                                                String ProcessId,
                                                String NodeId,
                                                String ApplyStaffId,
                                                String ApplyUserId,
                                                String VehiclePowerType,
                                                String UseUserId,
                                                String UseStaffId,
                                                int BillingType,
                                                String CarUsageId,
                                                String CarUsageName,
                                                int UseMode,
                                                int DriverType,
                                                String DriverUserId,
                                                String DriverStaffId,
                                                String ReasonTitle,
                                                String ReasonContent,
                                                int WillUseDateTimeType,
                                                String WillUseStartDateTime,
                                                String WillUseEndDateTime,
                                                String CarTypeId,
                                                String CarTypeLevelId,
                                                String CarBrand,
                                                String WillUseCarPlate,
                                                int WillUseCarSeatNum,
                                                int PassengerNum,
                                                String Remark,
                                                String UseCarRangeId,
                                                String UseCarRangeName,
                                                String LinkName,
                                                String LinkPhone,
                                                String LeaderName,
                                                String LeaderPhone,
                                                String Version,
                                                String UseCarUnit,
                                                JsonArray Workflow_Order_Mark_List,
                                                JsonArray Workflow_Order_Passenger_List,
                                                JsonArray Workflow_Order_Approval_Image_List,
                                                int ProcessType,
                                                String PlanTypeId,
                                                String PlanTypeName,
                                                String ProjectName,
                                                String PlanCode,
                                                int EnumUseCarType,
                                                String CarRoute,
                                                String DepartmentId,
                                                String DepartmentName,
                                                Boolean IsUseCar,
                                                int UseCarCount
    ) {
        // Arguments go to the model strictly by position. Most of them are Strings, so swapping
        // two still compiles but sends values under the wrong fields. Keep this list in the same
        // order as the signature above and the model's parameters. IsUseCar is a boxed Boolean
        // and reaches the model even when it is null.
        mRxManage.add(mModel.AddWorkflow_OrderModel(Temp_PlateNumber,
                Temp_DriverPhone,
                Temp_DriverName,
                OutCarId,
                ProcessId,
                NodeId,
                ApplyStaffId,
                ApplyUserId,
                VehiclePowerType,
                UseUserId,
                UseStaffId,
                BillingType,
                CarUsageId,
                CarUsageName,
                UseMode,
                DriverType,
                DriverUserId,
                DriverStaffId,
                ReasonTitle,
                ReasonContent,
                WillUseDateTimeType,
                WillUseStartDateTime,
                WillUseEndDateTime,
                CarTypeId,
                CarTypeLevelId,
                CarBrand,
                WillUseCarPlate,
                WillUseCarSeatNum,
                PassengerNum,
                Remark,
                UseCarRangeId,
                UseCarRangeName,
                LinkName,
                LinkPhone,
                LeaderName,
                LeaderPhone,
                Version,
                UseCarUnit,
                Workflow_Order_Mark_List,
                Workflow_Order_Passenger_List,
                Workflow_Order_Approval_Image_List,
                ProcessType,
                PlanTypeId,
                PlanTypeName,
                ProjectName,
                PlanCode,
                EnumUseCarType,
                CarRoute,
                DepartmentId,
                DepartmentName,
                IsUseCar,
                UseCarCount
        ).subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
            // Failure is reported through returnFailValueDefault, as for the save call, so a
            // shared failure handler sees the same shape for both.
            @Override
            protected void _onError(String message) {
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(CreateProcessSuccessBean processMyOrderListBean) {
                // Success lands in the same view callback the save request uses, so the view
                // receives a CreateProcessSuccessBean there without being told whether it came
                // from adding or saving; it must track that itself if the difference matters.
                mView.returOrder_Save_20251027View(processMyOrderListBean);
            }
        }));
    }

    // 流程保存接口
    @Override
    public void PostOrder_Save_20251027Presenter(int DriverCount,
                                                 String Workflow_OrderId,
                                                 String OrderCode,
                                                 String Temp_PlateNumber,
                                                 String Temp_DriverPhone,
                                                 String Temp_DriverName,
                                                 String OutCarId,
                                                 String ProcessId,
                                                 String NodeId,
                                                 String ApplyStaffId,
                                                 String ApplyUserId,
                                                 String VehiclePowerType,
                                                 String UseUserId,
                                                 String UseStaffId,
                                                 int BillingType,
                                                 String CarUsageId,
                                                 String CarUsageName,
                                                 int UseMode,
                                                 int DriverType,
                                                 String DriverUserId,
                                                 String DriverStaffId,
                                                 String ReasonTitle,
                                                 String ReasonContent,
                                                 int WillUseDateTimeType,
                                                 String WillUseStartDateTime,
                                                 String WillUseEndDateTime,
                                                 String CarTypeId,
                                                 String CarTypeLevelId,
                                                 String CarBrand,
                                                 String WillUseCarPlate,
                                                 int WillUseCarSeatNum,
                                                 int PassengerNum,
                                                 String Remark,
                                                 String UseCarRangeId,
                                                 String UseCarRangeName,
                                                 String LinkName,
                                                 String LinkPhone,
                                                 String LeaderName,
                                                 String LeaderPhone,
                                                 String Version,
                                                 String UseCarUnit,
                                                 JsonArray Workflow_Order_Mark_List,
                                                 JsonArray Workflow_Order_Passenger_List,
                                                 JsonArray Workflow_Order_Approval_Image_List,
                                                 int ProcessType,
                                                 String PlanTypeId,
                                                 String PlanTypeName,
                                                 String ProjectName,
                                                 String PlanCode,
                                                 int EnumUseCarType,
                                                 String CarRoute,
                                                 String DepartmentId,
                                                 String DepartmentName,
                                                 Boolean IsUseCar,
                                                 int UseCarCount) {
        // The same positional rule as the add call applies here. The arguments mirror the
        // signature one for one, and many neighbours share a type, so the compiler will not notice
        // a change in order.
        mRxManage.add(mModel.PostOrder_Save_20251027Model(DriverCount,
                Workflow_OrderId,
                OrderCode,
                Temp_PlateNumber,
                Temp_DriverPhone,
                Temp_DriverName,
                OutCarId,
                ProcessId,
                NodeId,
                ApplyStaffId,
                ApplyUserId,
                VehiclePowerType,
                UseUserId,
                UseStaffId,
                BillingType,
                CarUsageId,
                CarUsageName,
                UseMode,
                DriverType,
                DriverUserId,
                DriverStaffId,
                ReasonTitle,
                ReasonContent,
                WillUseDateTimeType,
                WillUseStartDateTime,
                WillUseEndDateTime,
                CarTypeId,
                CarTypeLevelId,
                CarBrand,
                WillUseCarPlate,
                WillUseCarSeatNum,
                PassengerNum,
                Remark,
                UseCarRangeId,
                UseCarRangeName,
                LinkName,
                LinkPhone,
                LeaderName,
                LeaderPhone,
                Version,
                UseCarUnit,
                Workflow_Order_Mark_List,
                Workflow_Order_Passenger_List,
                Workflow_Order_Approval_Image_List,
                ProcessType,
                PlanTypeId,
                PlanTypeName,
                ProjectName,
                PlanCode,
                EnumUseCarType,
                CarRoute,
                DepartmentId,
                DepartmentName,
                IsUseCar,
                UseCarCount
        ).subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(CreateProcessSuccessBean processMyOrderListBean) {
                // This callback is shared with the add request above. The save signature differs
                // from add only by the leading DriverCount, Workflow_OrderId and OrderCode, so a
                // field added to one must be added to both, and to their model methods, in the
                // same position.
                mView.returOrder_Save_20251027View(processMyOrderListBean);
            }
        }));
    }

    // 查看详情
    @Override
    public void Workflow_Order_EntityPresenter(String orderId) {
        // This is the only subscriber in this class built with a second argument, false; every
        // other request uses the single-argument RxSubscriber constructor.
        mRxManage.add(mModel.Workflow_Order_EntityModel(orderId).subscribe(new RxSubscriber<OrderDetailsEntity>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // Failure is shown as a toast with the R.drawable.ic_wrong image straight from the
                // presenter, and no view method is called, so a view waiting on
                // returnWorkflow_Order_EntityView gets nothing back when the request fails.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(OrderDetailsEntity orderDetailsEntity) {
                mView.returnWorkflow_Order_EntityView(orderDetailsEntity);
            }
        }));
    }

    // 获取配置信息
    @Override
    public void getOrder_OptionListPresenter() {
        // Takes no arguments; the whole List<OrderOptionListBean> goes to the view as returned,
        // with no filtering and no check for an empty list here.
        mRxManage.add(mModel.getOrder_OptionListModel().subscribe(new RxSubscriber<List<OrderOptionListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                // Unlike the permission, list, add and save requests above, failure here goes to
                // showErrorTip.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<OrderOptionListBean> orderOptionListBeans) {
                mView.returnOrder_OptionListView(orderOptionListBeans);
            }
        }));
    }

    // 新增或修改单选选项
    @Override
    public void getValueDefaultUpdateAddPresenter(int UpdateType, int Page, String FieldName, int DataType, String DefaultValue) {
        // UpdateType, Page, FieldName, DataType and DefaultValue go to the model unchanged. The returned String is
        // passed to the view without being read here.
        mRxManage.add(mModel.ValueDefaultUpdateAddModel(UpdateType, Page, FieldName, DataType, DefaultValue).subscribe(new RxSubscriber<String>(mContext) {
            // UpdateType, Page and DataType are all ints, and FieldName and DefaultValue are both
            // Strings, so swapping two of a kind still compiles but sends them under the wrong
            // fields.
            @Override
            protected void _onError(String message) {
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnValueDefaultUpdateAdd(s);
            }
        }));
    }

    // 添加常用人员接口
    @Override
    public void getWorkflowCommonUserAddPresenter(int Type, String Name, String Phone, String UseCarUnit, String tag) {
        // tag is never sent to the model. It is only handed back with a success result, and
        // on failure the view gets the message alone. The callback captures it, so it must not be
        // reassigned.
        mRxManage.add(mModel.WorkflowCommonUserAddModel(Type, Name, Phone, UseCarUnit).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // This failure shares returnFailValueDefault with the requests listed above and
                // carries no tag, so a view that adds several people at once cannot match a
                // failure to one of them.
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(String s) {
                // s comes from the model and tag from the caller; both are Strings, so the
                // compiler would not catch a swap of their order.
                mView.returnWorkflowCommonUserAdd(s, tag);
            }
        }));
    }

    // 修改常用人员接口
    @Override
    public void getWorkflowCommonUserUpdatePresenter(int DataType, String Name, String Phone, String Workflow_Common_UserId, String UseCarUnit) {
        // None of these arguments is echoed back; the view gets only the model's String.
        mRxManage.add(mModel.getWorkflowCommonUserUpdateModel(DataType, Name, Phone, Workflow_Common_UserId, UseCarUnit).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                // Failure goes to showErrorTip rather than the returnFailValueDefault used by the
                // matching add request, so add and update failures arrive at different view
                // methods.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnWorkflowCommonUserUpdate(s);
            }
        }));
    }

    // 获取常用人员列表
    @Override
    public void getWorkflowCommonUserPageListPresenter(int Type, String Key, int PageIndex, boolean IsDel) {
        // Type is sent with the request and handed back with the result, so one view callback can
        // tell apart the lists for different types. IsDel reaches only the model, not the callback.
        mRxManage.add(mModel.getWorkflowCommonUserPageListModel(Type, Key, PageIndex, IsDel).subscribe(new RxSubscriber<UseCarPeopleBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(UseCarPeopleBean objectBaseResult) {
                // Type is the int captured from this call and must stay effectively final; a reply
                // to an earlier request still carries the Type that request was made with.
                mView.returnWorkflowCommonUserPageList(objectBaseResult, Type);
            }
        }));
    }

    // 假删除用车人员接口
    @Override
    public void getWorkflowCommonUserReal_FakeDeletePresenter(String Id) {
        // Only the Id is sent, and the reply carries no id back, so a view that removes rows on
        // success must remember which Id it asked about.
        mRxManage.add(mModel.getWorkflowCommonUserReal_FakeDeleteModel(Id).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnWorkflowCommonUserReal_FakeDelete(s);
            }
        }));
    }

    /**
     * The String type is never sent to the
     * model and is only returned to the view, on both paths. The int LinkType is sent to the model and
     * returned only on success. The anonymous subscriber captures these parameters, so none of
     * them may be reassigned.
     */
    @Override
    public void getOrderOtherUserIdBean20241213(final String type, final String xm, final String lxdh, String ProcessId, int LinkType) {
        // ProcessId is sent but never returned on either path, so the view has to keep it if the
        // reply must be matched to a process.
        mRxManage.add(mModel.OrderOtherUserIdBeanModel20241213(xm, lxdh, ProcessId, LinkType)
                .subscribe(new RxSubscriber<OtherUserId>(mContext) {
                    @Override
                    protected void _onNext(OtherUserId otherUserId) {
                        // The success path echoes type and LinkType but not xm or lxdh, so the
                        // view must keep those itself if it needs them after success.
                        mView.returnOtherUserIdBean20241213(otherUserId, type, LinkType);
                    }

                    // returnFailBean takes message, xm, lxdh and type in that order, all four
                    // Strings, so reordering them compiles but hands the view the wrong values.
                    @Override
                    protected void _onError(String message) {
                        // On failure the view gets back the same xm, lxdh and type values it
                        // passed in, together with the message. The int LinkType is not included.
                        mView.returnFailBean(message, xm, lxdh, type);
                    }
                }));
    }
}
