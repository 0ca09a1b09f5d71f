/*
 * Builds and posts the driver and car-binding requests for this contract's Model. Each method
 * creates a fresh StringBodyParamBuilder, adds named values and builds the body. It then posts the
 * body through one endpoint on Api.getDefault(1) and returns that Observable composed with an
 * RxHelper transformer. The class has no fields, so nothing is kept between calls and the methods
 * can be called in any order.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import rx.Observable;

import java.util.List;

public class SiJiGuanLiModel implements SiJiGuanLiContract.Model {
    @Override
    public Observable<CarAddDriverDiaoDuBean> CarFlow_Order_NoFinishDetailModel(int type, String ID) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        // Keys are sent as written, so their spelling and case must match what the endpoint reads;
        // Type goes as a number and ID as a string.
        sb.add("Type", type);
        sb.add("ID", ID);
        return Api.getDefault(1).Post_Workflow_Order_NoFinishDetail(sb.build())
                .compose(RxHelper.handleResult());
    }


    @Override
    public Observable<SiJiListBean> getSearchDriverListModel(String Keyword, String CheckState, int pageindex) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("Keyword", Keyword);
        // Page size is fixed at 10, so callers move through results by changing only pageindex.
        sb.add("PageSize", 10);
        sb.add("PageIndex", pageindex);
        // Maps the filter code to a CheckState value: "1_0" sends an empty string, "1_1" sends
        // true, "1_2" sends false, and any other code leaves CheckState out of the body.
        // CheckState must not be null, since equals is called on it.
        if (CheckState.equals("1_0")){
            sb.add("CheckState", "");
        }else if (CheckState.equals("1_1")){
            sb.add("CheckState", true);
        }else if (CheckState.equals("1_2")){
            sb.add("CheckState", false);
        }
        // Unlike every other method here, this one composes with handleResultList() instead of
        // handleResult().
        return Api.getDefault(1).PostSearchDriverList(sb.build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<SiJiDetailsBean> getDrivingLicense_GetModel(String StaffId) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("StaffId", StaffId);
        return Api.getDefault(1).Post_DrivingLicense_GetModel(sb.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ZhunJiaCheXingBean>> getCarClassListModel() {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        // No parameters are added, and the empty builder still produces the request body.
        return Api.getDefault(1).PostCarClassList(sb.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 添加司机（注册）
     */
    @Override
    public Observable<String> getAddOrEditDriverModel(String staffId, String Name, String Phone,
                                                      String CarClass, String DateOfFirstIssue, String DrivingLicenseID,
                                                      String LicenseImage1, String LicenseImage2,
                                                      JsonObject Base64File1,
                                                      JsonObject Base64File2) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("StaffId", staffId);
        sb.add("Name", Name);
        sb.add("Phone", Phone);
        sb.add("CarClass", CarClass);
        sb.add("DateOfFirstIssue", DateOfFirstIssue);
        sb.add("DrivingLicenseID", DrivingLicenseID);
        sb.add("LicenseImage1", LicenseImage1);
        sb.add("LicenseImage2", LicenseImage2);
        // The two file arguments are added as JsonObject values, not as strings like the other
        // eight keys.
        sb.add("Base64File1", Base64File1);
        sb.add("Base64File2", Base64File2);
        return Api.getDefault(1).PostAddOrEditDriver(sb.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 解绑司机
     */
    @Override
    public Observable<String> getUnBindDriverModel(String StaffId) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        // Only StaffId is sent, and the result arrives as a String.
        sb.add("StaffId", StaffId);
        return Api.getDefault(1).UnBindDriver(sb.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取司机绑定车辆列表
     */
    @Override
    public Observable<List<YiBangDingCarListBean>> get_QueryBinded_CarModel(String PlateNumber, String StaffId) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("PlateNumber", PlateNumber);
        sb.add("StaffId", StaffId);
        // Posts to the bound-car endpoint. getQueryCanBind_CarListModel sends the same two keys to
        // a different endpoint and parses the reply into the same bean list.
        return Api.getDefault(1).Post_QueryBinded_CarList(sb.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 解除绑定车辆
     */
    @Override
    public Observable<String> getUnBindCarModel(String CarId, String StaffId) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        // Both CarId and StaffId are sent, so the request names the car and the driver together.
        sb.add("CarId", CarId);
        sb.add("StaffId", StaffId);
        return Api.getDefault(1).Post_UnBindCar(sb.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取司机绑定可车辆列表
     */
    @Override
    public Observable<List<YiBangDingCarListBean>> getQueryCanBind_CarListModel(String PlateNumber, String StaffId) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("PlateNumber", PlateNumber);
        sb.add("StaffId", StaffId);
        return Api.getDefault(1).Post_QueryCanBind_CarList(sb.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 绑定车辆
     */
    @Override
    public Observable<String> getBindCarListModel(String CompanyId, String StaffId, JsonArray CarIds) {
        StringBodyParamBuilder sb = StringBodyParamBuilder.create();
        sb.add("CompanyId", CompanyId);
        sb.add("StaffId", StaffId);
        // CarIds is one JsonArray, so several cars can be sent in a single request; CompanyId is
        // added only by this method.
        sb.add("CarIds", CarIds);
        return Api.getDefault(1).Post_BindCarList(sb.build())
                .compose(RxHelper.handleResult());
    }
}
