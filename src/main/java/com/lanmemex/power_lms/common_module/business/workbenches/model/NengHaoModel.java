/*
 * Carries NengHao records between the screens and the server. It handles saving (add or edit),
 * details, a pre-add template by energy type, a paged list, review or revocation, and plate
 * validation. Each method fills a new StringBodyParamBuilder, posts it via Api.getDefault(1) and
 * composes RxHelper.handleResult, or handleResultList for the paged list. The save and check
 * methods pick their endpoint by exact string equality, whereas MaintenanceModel matches
 * substrings. No state is kept between calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.EmptyNengHaoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NengHaoListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.ValidCarIsInPlatformBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.NengHaoContract;

import rx.Observable;

public class NengHaoModel implements NengHaoContract.Model{
    @Override
    public Observable<String> getNengHaoAddModel(String toolBarRightText, String id, String OrderId, int EnergyType, String CarId, String DepartmentId, String PlateNumber, int Mileage, String OperationDate, String FuelTypeId1, String FuelTypeId2, double OilPrice, double Quantity, double Money,
                                        String StationName, double Lng, double Lat, String Address, String Remark, String Operator, double ParkFee, int PayType, String PayTypeCode, JsonArray uploadFiles) {
        // All 22 common fields are added for both add and edit, with uploadFiles sent under the
        // key UploadFiles. The id parameter matters only when the edit branch below is taken.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("OrderId", OrderId)
                .add("EnergyType", EnergyType)
                .add("CarId", CarId)
                .add("DepartmentId", DepartmentId)
                .add("PlateNumber", PlateNumber)
                .add("Mileage", Mileage)
                .add("OperationDate", OperationDate)
                .add("FuelTypeId1", FuelTypeId1)
                .add("FuelTypeId2", FuelTypeId2)
                .add("OilPrice", OilPrice)
                .add("Quantity", Quantity)
                .add("Money", Money)
                .add("StationName", StationName)
                .add("Lng", Lng)
                .add("Lat", Lat)
                .add("Address", Address)
                .add("Remark", Remark)
                .add("Operator", Operator)
                .add("ParkFee", ParkFee)
                .add("PayType", PayType)
                .add("PayTypeCode", PayTypeCode)
                .add("UploadFiles", uploadFiles);
        // Exact equality is required, so only a label of precisely "编辑保存" appends ID and edits. A
        // label with extra characters or spaces falls through to the add endpoint, and a null
        // label throws NullPointerException.
        if(toolBarRightText.equals("编辑保存")) {
            builder.add("ID", id);
            return Api.getDefault(1).Post_CarFuel_FuelDiary_Edit(builder.build()).compose(RxHelper.handleResult());
        }else{
            return Api.getDefault(1).Post_CarFuel_FuelDiary_Add(builder.build()).compose(RxHelper.handleResult());
        }
    }

    @Override
    public Observable<NengHaoDetailsBean> getNengHaoDetailsModel(String id) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID",id);
        return Api.getDefault(1).Post_CarFuel_FuelDiary_Model(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<EmptyNengHaoBean> getNengHaoEmptyModel(int energyType) {
        // Here the energy type is an int under EnergyType; the server returns an EmptyNengHaoBean
        // for that type.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("EnergyType",energyType);
        return Api.getDefault(1).Post_CarFuel_FuelDiary_AddBefore(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<NengHaoListBean> getNengHaoListModel(String plateNumber, int pageIndex,String orderField,String orderType,String startTime,String endTime,String energyType,int state) {
        // energyType arrives as a String here, although the add and template calls take an int,
        // and it is forwarded untouched. ID is always empty and PageSize is fixed at 10.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("State",state)
                .add("PlateNumber",plateNumber)
                .add("PageSize",10)
                .add("PageIndex",pageIndex)
                .add("OrderField", orderField)
                .add("OrderType", orderType)
                .add("StartTime", startTime)
                .add("EndTime", endTime)
                .add("EnergyType", energyType)
                .add("ID", "");
        return Api.getDefault(1).Post_CarFuel_FuelDiary_PageList(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> getPostCheckModel(String ID, int State, String CheckContent, String type) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("ID", ID)
                .add("State", State)
                .add("CheckContent", CheckContent);
        // An exact match on "能耗撤销" sends the shared body to FuelDiaryPostCancel. Any other type,
        // such as a review label, goes to CheckAPI, and a null type throws NullPointerException.
        return type.equals("能耗撤销") ?
                Api.getDefault(1).FuelDiaryPostCancel(builder.build()).compose(RxHelper.handleResult())
                : Api.getDefault(1).CheckAPI(builder.build()).compose(RxHelper.handleResult());
    }

    //校验车辆是否在平台登记
    @Override
    public Observable<ValidCarIsInPlatformBean> getValidCarIsInPlatformModel(String PlateNumber, int validType) {
        // This is the same plate check as in the other models: PlateNumber plus ValidType,
        // composed with handleResult.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("PlateNumber", PlateNumber)
                .add("ValidType",validType);
        return Api.getDefault(1).ValidCarIsInPlatform(builder.build()).compose(RxHelper.handleResult());
    }
}
