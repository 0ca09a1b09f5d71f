/*
 * Builds the request bodies for the documents endpoints and returns each call as an Observable for
 * the presenter to subscribe to. Every method creates a fresh StringBodyParamBuilder and adds only
 * the fields its endpoint takes. It then calls the matching method of Api.getDefault(1) and
 * composes RxHelper.handleResult, so the caller receives the payload type named in the method's
 * signature. The model keeps no state between calls.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.model;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean2;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.constract.MyZhengJianContract;

import java.util.List;

import rx.Observable;

/**
 * My documents: the logged-in staff member's documents (the login fields every body carries name him),
 * saved and deleted by the CarFlow_OrderId the details hand out.
 */
public class MyZhengJianModel implements MyZhengJianContract.Model {

    @Override
    public Observable<MyZhengJianDetailsBean> getDetailsBDModel() {
        // No fields are added, so the body holds only what the builder adds by itself.
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        return Api.getDefault(1).DetailsBD(sb.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MyZhengJianDetailsBean2> getDetailsBD20240829Model() {
        // Sends the same empty body as getDetailsBDModel, but to the DetailsBD20240829 endpoint,
        // whose reply has the MyZhengJianDetailsBean2 shape.
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        return Api.getDefault(1).DetailsBD20240829(sb.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getSaveBDModel(String carFlowOrderId, String companyId, String name, String phone, String drivingLicenseId, JsonObject selfCars, JsonObject sharedCars) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        // The keys are the server's field names and are spelled exactly as shown;
        // MyZhengJianActivity passes null for both car objects.
        sb.add("CarFlow_OrderId", carFlowOrderId);
        sb.add("CompanyId", companyId);
        sb.add("Name", name);
        sb.add("Phone", phone);
        sb.add("DrivingLicenseID", drivingLicenseId);
        sb.add("SelfCars", selfCars);
        sb.add("SharedCars", sharedCars);
        return Api.getDefault(1).SaveBD(sb.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> StaffInfo_Submit_V2Model(String companyId, int isDriver, int staffStatus) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("CompanyId", companyId);
        // The two flags go out as whatever ints the caller gives; no range is checked here.
        sb.add("IsDriver", isDriver);
        sb.add("StaffStatus", staffStatus);
        return Api.getDefault(1).StaffInfo_Submit_V2(sb.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getDeleteBD(String carFlowOrderId) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        // Only the order id is sent, and it has to come from an earlier details reply.
        sb.add("CarFlow_OrderId", carFlowOrderId);
        return Api.getDefault(1).DeleteBD(sb.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ZhunJiaCheXingBean>> getCarClassListModel() {
        // Fetches the licence classes with an empty body.
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostCarClassList(sb.build()).compose(RxHelper.handleResult());
    }
}
