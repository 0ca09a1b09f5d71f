/*
 * Sends the vehicle maintenance workflow to the server. That covers paged record lists, the data
 * needed before adding a record, selectable entry lookups, record details, review or revocation,
 * plate validation and add-or-edit submission. Each method packs its arguments into a new
 * StringBodyParamBuilder, posts it through Api.getDefault(1) and composes the Observable with
 * RxHelper. The paged list uses handleResultList and the others use handleResult. Two methods pick
 * their endpoint from caller text: getPostCheckModel from type, and
 * get_CarMaintain_Project_AddModel from toolBarRightText. No fields are kept between calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarMaintainAddBeforeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MaintainListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.MaintenanceContract;

import rx.Observable;

import java.util.List;

public class MaintenanceModel implements MaintenanceContract.Model{
    @Override
    public Observable<MaintainListBean> getCarMaintainListModel(String plateNumber, String startTime, String endTime, int state, int pageIndex, String orderField, String orderType) {
        // ID is always sent empty and PageSize is fixed at 10. Only the plate, time range, state,
        // page index and sort field and order vary between calls.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("PlateNumber", plateNumber)
                .add("StartTime", startTime)
                .add("EndTime", endTime)
                .add("State", state)
                .add("ID", "")
                .add("PageSize", 10)
                .add("PageIndex",pageIndex)
                .add("OrderField", orderField)
                .add("OrderType", orderType);
        return Api.getDefault(1).Post_CarMaintain_Project_PageListAPI(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> getCarMaintain_AddModel(String ModelName) {
        // Only the name is sent; the server's reply comes back as a String.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ModelName",ModelName);
        return Api.getDefault(1).Post_CarMaintain_ModelAdd(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CarMaintainAddBeforeBean.DataListListBean>> getCarMaintain_Model_DataListModel(String Keyword, int type) {
        // ShowLevel 0 and an empty ParentId are fixed, so every call queries the same level and
        // parent. Only Keyword and Type change.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("Keyword",Keyword)
                .add("Type",type)
                .add("ShowLevel",0)
                .add("ParentId","");
        return Api.getDefault(1).PostCarMaintain_Model_DataList(builder.build()).compose(RxHelper.handleResult());
    }


    //获取维保工单项目
    @Override
    public Observable<CarMaintainAddBeforeBean> getCarMaintain_Project_AddBeforeModel() {
        // No keys are added; the whole pre-add template comes back as one
        // CarMaintainAddBeforeBean.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).CarMaintain_Project_AddBefore(builder.build()).compose(RxHelper.handleResult());
    }


    //车辆维保记录详情
    @Override
    public Observable<MaintainDetailsBean> getMaintainDetailsModel(String ID) {
        // A single ID key selects the record, posted to the PostModel endpoint.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID", ID);
        return Api.getDefault(1).PostModel(builder.build()).compose(RxHelper.handleResult());
    }


    //维保记录审核，维保撤销时走撤销接口
    @Override
    public Observable<String> getPostCheckModel(String ID, int State, String CheckContent, String type) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID", ID)
                .add("State", State)
                .add("CheckContent", CheckContent);
        // This is a substring test, not equality, so any type text that includes "维保撤销" goes to
        // PostCancel, even with extra text around it. Everything else, including an empty string,
        // goes to CarMaintainPostCheck. Both endpoints receive the identical ID, State and
        // CheckContent body. A null type throws NullPointerException before any request is built
        // into a call.
        return type.contains("维保撤销") ?
                Api.getDefault(1).PostCancel(builder.build()).compose(RxHelper.handleResult())
                : Api.getDefault(1).CarMaintainPostCheck(builder.build()).compose(RxHelper.handleResult());
    }



    //校验车辆是否在平台登记
    @Override
    public Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModels(String PlateNumber,int validType){
        // validType is forwarded unchanged as ValidType; NengHaoModel and OrderSurchargeModel send
        // this same request shape to the same endpoint.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("PlateNumber", PlateNumber)
                .add("ValidType",validType);
        return Api.getDefault(1).ValidCarIsInPlatform(builder.build()).compose(RxHelper.handleResult());
    }


    //添加或编辑维保
    @Override
    public Observable<String> get_CarMaintain_Project_AddModel(String toolBarRightText,String id,double lat, double lng,
                                                               String type, JsonArray images, String companyId, String departmentId,
                                                               String carId, String plateNumber, int mileage, String operator,
                                                               String maintainTime, String maintainPlace, String remark, double subtotal,
                                                               JsonArray details) {
        // These fields are shared by add and edit. The location goes out as SiteLat and SiteLng,
        // and the place goes under the key MaintainPlacte, spelled exactly as written, so changing
        // the string changes the field the body carries. The id parameter is only used on the edit
        // path.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("Type", type)
                .add("Images", images)
                .add("CompanyId", companyId)
                .add("DepartmentId", departmentId)
                .add("CarId", carId)
                .add("PlateNumber", plateNumber)
                .add("SiteLat", lat)
                .add("SiteLng", lng)
                .add("Mileage", mileage)
                .add("Operator", operator)
                .add("MaintainTime", maintainTime)
                .add("MaintainPlacte", maintainPlace)
                .add("Remark", remark)
                .add("Subtotal", subtotal)
                .add("Details", details);
        // This is a substring test on the toolbar label. A label containing "编辑保存" appends ID and
        // posts to the edit endpoint, while any other label posts an add with no ID key at all. A
        // null label throws NullPointerException.
        if(toolBarRightText.contains("编辑保存")){
            builder.add("ID",id);
            return Api.getDefault(1).Post_CarMaintain_Project_Edit(builder.build()).compose(RxHelper.handleResult());
        }else{
            return Api.getDefault(1).Post_CarMaintain_Project_Add(builder.build()).compose(RxHelper.handleResult());
        }
    }

}
