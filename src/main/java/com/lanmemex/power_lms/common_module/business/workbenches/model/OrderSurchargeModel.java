/*
 * Handles order surcharges with the server. That covers a pre-add lookup by order and surcharge
 * type, saving a surcharge, a paged list, single-record details and plate validation. Each method
 * packs its arguments into a fresh StringBodyParamBuilder, posts it through Api.getDefault(1) and
 * composes RxHelper.handleResult, or handleResultList for the paged list. Unlike the maintenance
 * and NengHao models, saving has no branch: one endpoint is called and ID is always sent. No state
 * is shared between calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OrderSurchargeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.OrderSurchargeContract;

import rx.Observable;

public class OrderSurchargeModel implements OrderSurchargeContract.Model{
    @Override
    public Observable<OrderSurchargeBeforeBean> getAddModelAPIBeforeModels(String orderId,int SurchargeType) {
        // The pre-add data depends on both the order and the surcharge type, so both keys are sent
        // together.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("OrderId",orderId)
                .add("SurchargeType",SurchargeType);
        return Api.getDefault(1).Post_AddModelAPIBefore(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getAddModelAPIModels(String id,String plateNumber, String orderId, String orderCode, String companyId,
                                                   String departmentId,int SurchargeType,double Money,Double OverTimeMoney,String CardCode,Double Balance,
                                                   Integer BillState,Integer Duration,String Operator,String Remark,String In_Name,String Out_Name,
                                                   String In_Time,String Out_Time,JsonArray uploadImages) {
        // OverTimeMoney, Balance, BillState and Duration are boxed types, so callers can pass null
        // for them, unlike the primitive Money and SurchargeType. Every value, including ID, is
        // added exactly as received.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID",id)
                .add("PlateNumber",plateNumber)
                .add("OrderId",orderId)
                .add("OrderCode",orderCode)
                .add("CompanyId",companyId)
                .add("DepartmentId",departmentId)
                .add("SurchargeType",SurchargeType)
                .add("Money",Money)
                .add("OverTimeMoney",OverTimeMoney)
                .add("CardCode",CardCode)
                .add("Balance",Balance)
                .add("BillState",BillState)
                .add("Duration",Duration)
                .add("Operator",Operator)
                .add("Remark",Remark)
                .add("In_Name",In_Name)
                .add("Out_Name",Out_Name)
                .add("In_Time",In_Time)
                .add("Out_Time",Out_Time)
                .add("UploadImages",uploadImages);
        return Api.getDefault(1).Post_AddModelAPI(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderSurchargeListBean> getOrderSurchargeListModel(String plateNumber,String startTime,String endTime,String operator,
                                                                         String orderCode,int surchargeType,String id,int pageIndex, String orderField, String orderType) {
        // Unlike the other list queries in these models, ID comes from the caller instead of being
        // fixed empty. PageSize is still fixed at 10.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("PlateNumber",plateNumber)
                .add("StartTime",startTime)
                .add("EndTime",endTime)
                .add("Operator",operator)
                .add("OrderCode",orderCode)
                .add("SurchargeType",surchargeType)
                .add("ID",id)
                .add("PageSize",10)
                .add("PageIndex",pageIndex)
                .add("OrderField", orderField)
                .add("OrderType", orderType);
        return Api.getDefault(1).Post_Workflow_OrderSurcharge_PageList(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<OrderSurchargeDetailsBean> getOrderSurchargeModel(String id) {
        // A single ID key selects the surcharge record whose details are returned.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID",id);
        return Api.getDefault(1).Post_Workflow_OrderSurcharge_Model(builder.build()).compose(RxHelper.handleResult());
    }


    //校验车辆是否在平台登记
    @Override
    public Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModels(String PlateNumber, int validType) {
        // This is the same PlateNumber and ValidType check used by MaintenanceModel and
        // NengHaoModel, posted to the shared ValidCarIsInPlatform endpoint.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("PlateNumber", PlateNumber)
                .add("ValidType", validType);
        return Api.getDefault(1).ValidCarIsInPlatform(builder.build()).compose(RxHelper.handleResult());
    }
}
