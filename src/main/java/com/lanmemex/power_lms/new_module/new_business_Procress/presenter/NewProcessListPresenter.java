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
 * Presenter for the workflow order screens. Errors are not routed the same way everywhere.
 * Failures of the permission, list, add, save, option value and common user add requests go to
 * returnFailValueDefault. The other lookups go to showErrorTip, and the detail request shows a
 * toast. Moving a request to another route changes what the view reacts to.
 */
public class NewProcessListPresenter extends NewProcessListContract.Presenter {

    // 判断是否有权限
    @Override
    public void PostIsPermissionPresenter(int WorkflowId) {
        // WorkflowId is an int here, while the add call below takes it as a String.
        mRxManage.add(mModel.getIsPermissionModel(WorkflowId).subscribe(new RxSubscriber<IsPermissionBean>(mContext) {
            @Override
            protected void _onError(String message) {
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
    public void PostProcess_Order_Empty_20251027Presenter(String OrderStatus, int PageNo) {
        // OrderStatus and PageNo go to the model unchanged. Nothing here checks or adjusts the
        // page number.
        mRxManage.add(mModel.getProcess_Order_Empty_20251027Model(OrderStatus, PageNo).subscribe(new RxSubscriber<NewProcressMyOrderListBean>(mContext) {
            @Override
            protected void _onError(String message) {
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
    public void AddWorkflow_OrderModelPresenter(String WorkflowId,
                                                String Title,
                                                String SrcAddress,
                                                String TgtAddress,
                                                String DepartureTime,
                                                String AppointmentArrivalTime,
                                                String Remark,
                                                String ContactPerson,
                                                String ContactPhone,
                                                String Applicant,
                                                String ApplicantPhone,
                                                int SeatCount,
                                                String OrgName,
                                                String OrgCode,
                                                int FixedDriver,
                                                int FixedCar,
                                                String VehicleNo,
                                                String Driver,
                                                String DriverPhone,
                                                String CarType,
                                                int CarSeatCount,
                                                String GoodsInfo,
                                                String Weight,
                                                String Volume,
                                                String ReimburseReason,
                                                String ReimburseCostCenter,
                                                String ReimburseProject,
                                                int AllowWarn,
                                                int TransportType,
                                                String ReimburseType,
                                                String ReimburseCurrency,
                                                String ReimburseAmount,
                                                String ReimburseInvoiceNo,
                                                String ReimburseSupplier,
                                                String ReimburseUnit,
                                                String ReimburseQuantity,
                                                String ReimburseSpecification,
                                                String ReimburseRemark,
                                                JsonArray AttachmentIds,
                                                JsonArray Items,
                                                JsonArray WarehousingLine,
                                                int OutboundType,
                                                String Contact,
                                                String ContactPhoneOut,
                                                String ContactAddress,
                                                String Weight1,
                                                int SortOrder,
                                                String Tag1,
                                                String Tag2,
                                                String Tag3,
                                                Boolean FromOrder,
                                                int TacitAssent
    ) {
        // Arguments go to the model strictly by position. Most of them are Strings, so swapping
        // two still compiles but sends values under the wrong fields. Keep this list in the same
        // order as the signature above and the model's parameters. FromOrder is a boxed Boolean
        // and reaches the model even when it is null.
        mRxManage.add(mModel.AddWorkflow_OrderModel(WorkflowId,
                Title,
                SrcAddress,
                TgtAddress,
                DepartureTime,
                AppointmentArrivalTime,
                Remark,
                ContactPerson,
                ContactPhone,
                Applicant,
                ApplicantPhone,
                SeatCount,
                OrgName,
                OrgCode,
                FixedDriver,
                FixedCar,
                VehicleNo,
                Driver,
                DriverPhone,
                CarType,
                CarSeatCount,
                GoodsInfo,
                Weight,
                Volume,
                ReimburseReason,
                ReimburseCostCenter,
                ReimburseProject,
                AllowWarn,
                TransportType,
                ReimburseType,
                ReimburseCurrency,
                ReimburseAmount,
                ReimburseInvoiceNo,
                ReimburseSupplier,
                ReimburseUnit,
                ReimburseQuantity,
                ReimburseSpecification,
                ReimburseRemark,
                AttachmentIds,
                Items,
                WarehousingLine,
                OutboundType,
                Contact,
                ContactPhoneOut,
                ContactAddress,
                Weight1,
                SortOrder,
                Tag1,
                Tag2,
                Tag3,
                FromOrder,
                TacitAssent
        ).subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(CreateProcessSuccessBean processMyOrderListBean) {
                // Add and save both report through returOrder_Save_20251027View, so the view
                // cannot tell from this callback which of the two requests produced the result.
                mView.returOrder_Save_20251027View(processMyOrderListBean);
            }
        }));
    }

    // 流程保存接口
    @Override
    public void PostOrder_Save_20251027Presenter(int id,
                                                 String orderNo,
                                                 String workflowId,
                                                 String title,
                                                 String pickupLocation,
                                                 String appointmentDepartureTime,
                                                 String appointmentAsrivalTime,
                                                 String destination,
                                                 String remark,
                                                 String contactName,
                                                 String contactPhone,
                                                 String applicantName,
                                                 String applicantPhone,
                                                 String orgName,
                                                 int seatCount,
                                                 String orgCode,
                                                 String driverName,
                                                 int mustUseCommonPassenger,
                                                 int fixedCar,
                                                 String vehicleList,
                                                 String vehicleNo,
                                                 String driverPhone,
                                                 String carType,
                                                 int carSeatCount,
                                                 String goodsInfo,
                                                 String weight,
                                                 String volume,
                                                 String reimburseReason,
                                                 String reimburseCostCenter,
                                                 String reimburseProject,
                                                 int vehicleNumberRequired,
                                                 int vehicleTypeRequired,
                                                 String reimburseType,
                                                 String reimburseCurrency,
                                                 String reimburseAmount,
                                                 String reimburseInvoiceNo,
                                                 String reimburseSupplier,
                                                 String reimburseUnit,
                                                 String reimburseQuantity,
                                                 String reimburseSpecification,
                                                 String reimburseRemark,
                                                 JsonArray attachmentIds,
                                                 JsonArray items,
                                                 JsonArray supportWarehouse,
                                                 int revisionVersion,
                                                 String shippingMethod,
                                                 String warehouse,
                                                 String shippingTime,
                                                 String tag4,
                                                 int sortOrder,
                                                 String tag1,
                                                 String tag2,
                                                 String tag3,
                                                 Boolean tacitAssent,
                                                 int tOrderId) {
        // The same positional rule as the add call applies here. The arguments mirror the
        // signature one for one, and many neighbours share a type, so the compiler will not notice
        // a change in order. tacitAssent is a Boolean here, while the add call takes TacitAssent
        // as an int.
        mRxManage.add(mModel.PostOrder_Save_20251027Model(id,
                orderNo,
                workflowId,
                title,
                pickupLocation,
                appointmentDepartureTime,
                appointmentAsrivalTime,
                destination,
                remark,
                contactName,
                contactPhone,
                applicantName,
                applicantPhone,
                orgName,
                seatCount,
                orgCode,
                driverName,
                mustUseCommonPassenger,
                fixedCar,
                vehicleList,
                vehicleNo,
                driverPhone,
                carType,
                carSeatCount,
                goodsInfo,
                weight,
                volume,
                reimburseReason,
                reimburseCostCenter,
                reimburseProject,
                vehicleNumberRequired,
                vehicleTypeRequired,
                reimburseType,
                reimburseCurrency,
                reimburseAmount,
                reimburseInvoiceNo,
                reimburseSupplier,
                reimburseUnit,
                reimburseQuantity,
                reimburseSpecification,
                reimburseRemark,
                attachmentIds,
                items,
                supportWarehouse,
                revisionVersion,
                shippingMethod,
                warehouse,
                shippingTime,
                tag4,
                sortOrder,
                tag1,
                tag2,
                tag3,
                tacitAssent,
                tOrderId
        ).subscribe(new RxSubscriber<CreateProcessSuccessBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(CreateProcessSuccessBean processMyOrderListBean) {
                mView.returOrder_Save_20251027View(processMyOrderListBean);
            }
        }));
    }

    // 查看详情
    @Override
    public void Workflow_Order_EntityPresenter(String orderId) {
        // Unlike the other requests, this subscriber gets false as its second argument. Failures
        // go straight to a toast with the ic_wrong image instead of the view, so the view gets no
        // callback when loading the details fails.
        mRxManage.add(mModel.Workflow_Order_EntityModel(orderId).subscribe(new RxSubscriber<OrderDetailsEntity>(mContext, false) {
            @Override
            protected void _onError(String message) {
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
        // The whole option list arrives in one result, and no paging parameter is sent.
        mRxManage.add(mModel.getOrder_OptionListModel().subscribe(new RxSubscriber<List<OrderOptionListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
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
    public void getValueDefaultUpdateAddPresenter(int Id, int Type, String Name, int SortOrder, String Remark) {
        // Id, Type, Name, SortOrder and Remark go to the model unchanged. The returned String is
        // passed to the view without being read here.
        mRxManage.add(mModel.ValueDefaultUpdateAddModel(Id, Type, Name, SortOrder, Remark).subscribe(new RxSubscriber<String>(mContext) {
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
    public void getWorkflowCommonUserAddPresenter(int Type, String Name, String Phone, String Config, String NamePhone) {
        // NamePhone is never sent to the model. It is only handed back with a success result, and
        // on failure the view gets the message alone. The callback captures it, so it must not be
        // reassigned.
        mRxManage.add(mModel.WorkflowCommonUserAddModel(Type, Name, Phone, Config).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnFailValueDefault(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnWorkflowCommonUserAdd(s, NamePhone);
            }
        }));
    }

    // 修改常用人员接口
    @Override
    public void getWorkflowCommonUserUpdatePresenter(int Id, String Name, String Phone, String Config, String Remark) {
        mRxManage.add(mModel.getWorkflowCommonUserUpdateModel(Id, Name, Phone, Config, Remark).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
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
    public void getWorkflowCommonUserPageListPresenter(int Type, String Key, int Size, boolean add) {
        // Type is sent with the request and handed back with the result, so one view callback can
        // tell apart the lists for different types. add reaches only the model, not the callback.
        mRxManage.add(mModel.getWorkflowCommonUserPageListModel(Type, Key, Size, add).subscribe(new RxSubscriber<UseCarPeopleBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(UseCarPeopleBean objectBaseResult) {
                mView.returnWorkflowCommonUserPageList(objectBaseResult, Type);
            }
        }));
    }

    // 假删除用车人员接口
    @Override
    public void getWorkflowCommonUserReal_FakeDeletePresenter(String Id) {
        // Id is a String here, though the update call above takes an int Id.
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
     * Two parameters have similar names but different roles. The String type is never sent to the
     * model and is only returned to the view, on both paths. The int Type is sent to the model and
     * returned only on success. The anonymous subscriber captures these parameters, so none of
     * them may be reassigned.
     */
    @Override
    public void getOrderOtherUserIdBean20241213(final String type, final String xm, final String lxdh, String s3, int Type) {
        mRxManage.add(mModel.OrderOtherUserIdBeanModel20241213(xm, lxdh, s3, Type)
                .subscribe(new RxSubscriber<OtherUserId>(mContext) {
                    @Override
                    protected void _onNext(OtherUserId otherUserId) {
                        mView.returnOtherUserIdBean20241213(otherUserId, type, Type);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the view gets back the same xm, lxdh and type values it
                        // passed in, together with the message. The int Type is not included.
                        mView.returnFailBean(message, xm, lxdh, type);
                    }
                }));
    }
}
