/*
 * Serves NewProcressDispatchCarContract.Model with four requests: grabbing an order for a car,
 * adding a common user, and listing cars and drivers. Each method builds a fresh
 * StringBodyParamBuilder body from its arguments, posts it to one endpoint on Api.getDefault(1),
 * and composes RxHelper.handleResult() to return a typed Observable. The class keeps no fields, so
 * the calls share no state and need no fixed order.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarPositionBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.DispatchDriverListBean;
import com.lanmemex.power_lms.new_module.new_business_Procress.contract.NewProcressDispatchCarContract;

import rx.Observable;

import java.util.List;

public class NewProcressDispatchCarModel implements NewProcressDispatchCarContract.Model {
    /**
     * Grabs an order for a car. The car id is sent under GrabCarId, and the position goes as the
     * double Lat and Lng values.
     */
    @Override
    public Observable<String> getWorkflow_Order_Driver_GrabModel(String orderId, String carId, double lat, double lng) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("OrderId",orderId);
        builder.add("GrabCarId",carId);
        builder.add("Lat",lat);
        builder.add("Lng",lng);
        return Api.getDefault(1).Post_Workflow_Order_Driver_Grab(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * Builds the same body as WorkflowCommonUserAddModel in NewProcessModel, with Sort fixed at 0.
     */
    @Override
    public Observable<String> WorkflowCommonUserAddModel(int commonDataType, String name, String phone, String useCarUnit) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("DataType",commonDataType);
        builder.add("Name",name);
        builder.add("Phone",phone);
        builder.add("Sort",0);
        builder.add("UseCarUnit",useCarUnit);
        return Api.getDefault(1).Workflow_Common_User_Add(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * The parameter carUserState is sent under the key CarUseState. It goes with CarTypeId and
     * Keyword, and all three are passed as Strings.
     */
    @Override
    public Observable<List<CarPositionBean>> getOrderCarListModel(String carUserState, String carTypeId, String carKey) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarUseState", carUserState);
        builder.add("CarTypeId", carTypeId);
        builder.add("Keyword", carKey);
        return Api.getDefault(1).Post_Workflow_Order_Car_List(builder.build())
                       .compose(RxHelper.handleResult());
    }

    /**
     * IsDriver is always sent as 1, so Keyword is the only value that changes. The result is a
     * List of DispatchDriverListBean.
     */
    @Override
    public Observable<List<DispatchDriverListBean>> getOrderDriverListModel(String driverKey) {
        StringBodyParamBuilder builder= StringBodyParamBuilder.create();
        builder.add("IsDriver",1);
        builder.add("Keyword",driverKey);
        return Api.getDefault(1).OrderDriverList(builder.build())
                       .compose(RxHelper.handleResult());
    }



}
